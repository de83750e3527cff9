/*
 * Shows every Projectstandard row from the local DBFlow database as a single-choice list in a
 * title-less AlertDialog. The constructor builds the view, loads the rows once and wires the
 * clicks, so the list shows the database only as it was at construction. Tapping a row stores it
 * in projectstandard_check and redraws the list so that convert highlights it. The commit button
 * hands the stored row to the caller's listener and closes the dialog.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.tormevik.sywy.model.db.Projectstandard;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class ProjectstandardDialog {
    private AlertDialog mAlertDialog;
    private RecyclerView re_appuser;
    private OnClickListener onClickListener;
    private List<Projectstandard> projectstandardList;
    private MyAdapter myAdapter;
    private Context context;
    /**
     * Holds the currently tapped row. It is null until the first tap and is kept across show and
     * dismiss, because the dialog is built once and reused.
     */
    private Projectstandard projectstandard_check;
    private TextView commit;

    public interface OnClickListener {
        void onClick(Projectstandard appuser);
    }

    public ProjectstandardDialog(Context context, OnClickListener listener) {
        this.context = context;
        this.onClickListener = listener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appuser, null);
        ((TextView) view.findViewById(R.id.title)).setText("选择项目标准库");
        re_appuser = view.findViewById(R.id.re_appuser);
        commit = view.findViewById(R.id.commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the commit button does nothing, not even dismiss. The row
                // passed on is null if nothing was tapped.
                if (onClickListener != null) {
                    onClickListener.onClick(projectstandard_check);
                    mAlertDialog.dismiss();
                }
            }
        });
        // The adapter wraps this same list instance, so addAll followed by notifyDataSetChanged is
        // enough to refresh the view.
        projectstandardList = new ArrayList<>();
        myAdapter = new MyAdapter(projectstandardList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));


        // Runs a synchronous query on the calling thread, once only. Rows added later do not
        // appear until a new dialog is constructed.
        List<Projectstandard> list = SQLite.select().from(Projectstandard.class).queryList();


        projectstandardList.addAll(list);
        myAdapter.notifyDataSetChanged();

        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes projectstandardList directly because it is the adapter's
                // backing list. A full refresh is needed because both the previously checked row
                // and the new one change appearance.
                projectstandard_check = projectstandardList.get(position);
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    private class MyAdapter extends BaseQuickAdapter<Projectstandard, BaseViewHolder> {

        public MyAdapter(@Nullable List<Projectstandard> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Projectstandard dataBean) {

            holder.setText(R.id.name, dataBean.getNew_name());
            holder.setVisible(R.id.number, false);
            // Rows are matched by getNew_projectstandardid, not by object identity, and equals is
            // called on the checked row's id. The hidden number view is still recolored in both
            // branches because recycled holders keep the previous row's colors.
            if (projectstandard_check != null && projectstandard_check.getNew_projectstandardid().equals(dataBean.getNew_projectstandardid())) {
                holder.setVisible(R.id.ischeck, true);
                holder.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                holder.setTextColor(R.id.name, Color.parseColor("#2996d7"));
            } else {
                holder.setVisible(R.id.ischeck, false);
                holder.setTextColor(R.id.number, Color.parseColor("#5a5b5b"));
                holder.setTextColor(R.id.name, Color.parseColor("#5a5b5b"));
            }
        }


    }
}
