/*
 * Lets the user pick exactly one person from all Commercialassets rows in the local DBFlow
 * database and hands that row to a listener. The rows are loaded once when the dialog is built and
 * are shared by reference between appuserList and the adapter. A row tap stores the pick in
 * appuser_check and redraws the list. Commit refuses to proceed until a pick exists, then reports
 * the pick and dismisses. Nothing resets appuser_check, so a pick survives dismiss and a later
 * show of the same instance.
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
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.db.Commercialassets;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

//子工单，添加负责人的Dialog
public class SubAppuserChoeseDialog {

    private Context context;
    private RecyclerView re_appuser;
    private android.app.AlertDialog mAlertDialog;
    private MyAdapter myAdapter;
    private List<Commercialassets> appuserList;
    private TextView commit,title;

    private Commercialassets appuser_check;//选择的人员
    private OnClickListener onClickListener;

    public SubAppuserChoeseDialog(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener=onClickListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appuser, null);
        title =view.findViewById(R.id.title);
        title.setText("选择负责人");
        re_appuser=view.findViewById(R.id.re_appuser);
        commit=view.findViewById(R.id.commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the commit button does nothing, not even dismiss.
                if(onClickListener!=null){
                    // Without a pick, a toast is shown and the dialog stays open.
                    if(appuser_check==null){
                        MyApplication.showToast("请先选择人员");
                        return;
                    }
                    onClickListener.onClick(appuser_check);
                    mAlertDialog.dismiss();
                }
            }
        });

        appuserList=new ArrayList<>();
        myAdapter=new MyAdapter(appuserList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        // queryList runs synchronously on the calling thread and reads the whole table; rows added
        // later are not shown by this instance.
        List<Commercialassets> list=SQLite.select().from(Commercialassets.class).queryList();
        appuserList.addAll(list);
        myAdapter.notifyDataSetChanged();

        mAlertDialog = new android.app.AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Index i is valid for appuserList because the adapter was built on that same
                // list. A full refresh is used because both the old checked row and the new one
                // must be redrawn.
                appuser_check=appuserList.get(i);
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setTitle(String title){
        this.title.setText(title);
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    private class MyAdapter extends BaseQuickAdapter<Commercialassets,BaseViewHolder> {

        public MyAdapter(@Nullable List<Commercialassets> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Commercialassets item) {
            helper.setText(R.id.name,item.getNew_name());
            int count=0;
            if(!TextUtils.isEmpty(item.getNew_tasknum())){
                count=Integer.parseInt(item.getNew_tasknum());
            }
            // This dialog always hides the task count, whatever the row holds.
            helper.setVisible(R.id.number,false);
            // Rows are matched by new_appuserid rather than by object identity, so the check mark
            // follows the person even if the row object is a different instance.
            if(appuser_check!=null&&appuser_check.getNew_appuserid().equals(item.getNew_appuserid())){
                helper.setVisible(R.id.ischeck,true);
                helper.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                helper.setTextColor(R.id.name, Color.parseColor("#2996d7"));
            }else {
                helper.setVisible(R.id.ischeck,false);
                helper.setTextColor(R.id.number,Color.parseColor("#5a5b5b"));
                helper.setTextColor(R.id.name,Color.parseColor("#5a5b5b"));
            }
        }
    }

    public interface OnClickListener{
        void onClick(Commercialassets appuser);
    }
}
