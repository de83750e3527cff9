/*
 * Shows an alert dialog with no title bar holding a plain list of strings, and reports the tapped
 * string to an OnClickListener. The constructor builds the view and the dialog. setHistory
 * replaces the list and refreshes the adapter, setTitle sets the heading, and show displays it.
 * Tapping a row closes the dialog first and then passes the row's string to the listener if one
 * was given; the commit button only closes.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryDH {
    private TextView close;
    private AlertDialog mAlertDialog;
    private RecyclerView re_appuser;
    private List<String> appuserList;
    private MyAdapter myAdapter;
    private TextView title;

    private OnClickListener onClickListener;
    private Context context;

    public HistoryDH(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_history_dh, null);
        re_appuser = view.findViewById(R.id.re_appuser);
        title = view.findViewById(R.id.title);
        // The view with id commit works as a close button here and reports nothing to the
        // listener.
        close = view.findViewById(R.id.commit);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        appuserList = new ArrayList<>();
        myAdapter = new MyAdapter(appuserList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        myAdapter.notifyDataSetChanged();
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAlertDialog.dismiss();
                // position indexes appuserList, the same list the adapter shows, so the string
                // passed matches the tapped row.
                if (onClickListener != null) onClickListener.onClick(appuserList.get(position));
            }
        });
    }

    public void setTitle(String value) {
        title.setText(value);
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public void setHistory(List<String> list) {
        // Clears before adding so each call replaces the rows; a null list leaves the dialog
        // empty.
        appuserList.clear();
        if (list != null) appuserList.addAll(list);
        myAdapter.notifyDataSetChanged();
    }

    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.name, item);
            helper.setVisible(R.id.number, false);
            // Rows reuse the task cell layout with the number and check views hidden, so only the
            // text shows.
            helper.setVisible(R.id.ischeck, false);
        }
    }

    public interface OnClickListener {
        /**
         * Called with the tapped row's string; the parameter is named phone, but any string in the
         * list is passed.
         */
        void onClick(String phone);
    }
}
