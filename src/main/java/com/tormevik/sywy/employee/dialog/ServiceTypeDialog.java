/*
 * Shows a list of service types in a title-less dialog and reports the tapped one to the caller.
 * show(List) copies the given items into the adapter's backing list and opens the dialog. A tap
 * records the item's code, calls the listener and closes the dialog. The recorded code survives
 * between shows, so reopening the dialog marks the last chosen type in the primary colour with a
 * check mark.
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
import com.tormevik.sywy.model.db.Servicetype;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeDialog {

    private RecyclerView recyclerView;
    private List<Servicetype> servicetypeList;
    private MyAdapter myAdapter;
    private Context context;
    private OnClickListener onClickListener;
    private AlertDialog mAlertDialog;
    /**
     * Code of the last tapped type; an empty value means no row is marked.
     */
    private String code = "";
    private TextView close;
    private TextView title;

    public ServiceTypeDialog(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }

    void init() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside does not close the dialog; only the close button or a choice does.
        mAlertDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service1, null, false);
        title = (TextView) view.findViewById(R.id.title);
        close = (TextView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // The adapter keeps this same list instance, so show() refills it in place rather than
        // replacing it.
        servicetypeList = new ArrayList<>();
        myAdapter = new MyAdapter(servicetypeList);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Servicetype servicetype = servicetypeList.get(position);
                code = servicetype.getNew_code();
                // Only the tapped row is rebound here. show() rebinds every row before the next
                // display, which moves the mark off the previously chosen row.
                myAdapter.notifyItemChanged(position);
                onClickListener.onClick(servicetype);
                mAlertDialog.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(myAdapter);
        mAlertDialog.setView(view);
    }


    class MyAdapter extends BaseQuickAdapter<Servicetype, BaseViewHolder> {

        public MyAdapter(@Nullable List<Servicetype> data) {
            super(R.layout.dialog_servicetype, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Servicetype item) {
            helper.setText(R.id.type_name, item.getNew_servicetypeidname());
            if (!TextUtils.isEmpty(code)) {
                if (item.getNew_code().equals(code)) {
                    helper.setTextColor(R.id.type_name, context.getResources().getColor(R.color.colorPrimary));
                    helper.setVisible(R.id.ischeck, true);
                } else {
                    helper.setTextColor(R.id.type_name, context.getResources().getColor(R.color.textSetting));
                    helper.setVisible(R.id.ischeck, false);
                }
            } else {
                helper.setTextColor(R.id.type_name, context.getResources().getColor(R.color.textSetting));
                helper.setVisible(R.id.ischeck, false);
            }
        }
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * A null list opens the dialog with no rows.
     */
    public void show(List<Servicetype> s) {
        servicetypeList.clear();
        if (s != null) {
            servicetypeList.addAll(s);
        }
        myAdapter.notifyDataSetChanged();
        mAlertDialog.show();
    }

    public interface OnClickListener {
        void onClick(Servicetype serviceContent);
    }

    /**
     * Gives the title and close bars a fixed alternative background colour; it can be called any
     * time after construction.
     */
    public void setCusColor() {
        title.setBackgroundColor(Color.parseColor("#ed913a"));
        close.setBackgroundColor(Color.parseColor("#ed913a"));
    }
}
