/*
 * Shows a list of Appuser records in a dialog with no title bar and lets the user pick one.
 * Tapping a row stores that record in appuser_check and redraws every row, so only rows whose
 * new_appuserid matches it get the check mark and highlight colour. The commit button passes the
 * stored choice to the listener and closes the dialog; the choice is null if no row was tapped.
 * The constructor builds every view, so setTitle, setAppusers and show can be called right after
 * construction.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.db.Appuser;

import java.util.ArrayList;
import java.util.List;

public class AppuserDialog {

    private TextView commit;
    private Context context;
    private AlertDialog mAlertDialog;
    private MyAdapter myAdapter;
    private List<Appuser> appuserList;
    /**
     * Receives the chosen user on commit; without it the commit button neither reports nor
     * dismisses.
     */
    private OnClickListener onClickListener;
    /**
     * The current choice. setAppusers does not reset it, so a new list that holds an entry with
     * the same id shows that entry as still chosen.
     */
    private Appuser appuser_check;
    private TextView title;
    private RecyclerView re_appuser;

    public AppuserDialog(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appuser, null);
        re_appuser = (RecyclerView) view.findViewById(R.id.re_appuser);
        title = (TextView) view.findViewById(R.id.title);
        commit = (TextView) view.findViewById(R.id.commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(appuser_check);
                    mAlertDialog.dismiss();
                }
            }
        });
        // The adapter keeps this same list object, so later updates must clear and refill it
        // rather than assign a new list to the field.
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
                // Every row is redrawn, not just the tapped one, so the previously chosen row
                // loses its highlight.
                appuser_check = appuserList.get(position);
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * Replaces the rows in place. A null argument leaves the list empty.
     */
    public void setAppusers(List<Appuser> appusers) {
        this.appuserList.clear();
        if (appusers != null)
            this.appuserList.addAll(appusers);
        myAdapter.notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onClick(Appuser appuser);
    }

    private class MyAdapter extends BaseQuickAdapter<Appuser, BaseViewHolder> {

        public MyAdapter(@Nullable List<Appuser> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Appuser appuser) {
            helper.setText(R.id.name, appuser.getNew_name());
            if (!TextUtils.isEmpty(appuser.getNew_tasknum()))
                Integer.parseInt(appuser.getNew_tasknum());
            // The number view is hidden on every row; only its text colour follows the choice.
            helper.setVisible(R.id.number, false);
            // Rows are matched to the choice by new_appuserid rather than by object identity, so
            // an equal id from a reloaded list still counts as chosen.
            if (appuser_check != null && appuser_check.getNew_appuserid().equals(appuser.getNew_appuserid())) {
                helper.setVisible(R.id.ischeck, true);
                // Chosen rows get the highlight colour and unchosen rows get the default colour,
                // so a recycled view never keeps a stale colour.
                helper.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                helper.setTextColor(R.id.name, Color.parseColor("#2996d7"));
            } else {
                helper.setVisible(R.id.ischeck, false);
                helper.setTextColor(R.id.number, Color.parseColor("#5a5b5b"));
                helper.setTextColor(R.id.name, Color.parseColor("#5a5b5b"));
            }
        }
    }
}
