/*
 * Dialog that lists service centre bindings and, on commit, sends an update that binds the picked
 * service centre to a project. Each show resets the state from the given project id and the
 * account, reloads the list and preselects the first row whose project id matches. The row tap,
 * the loader, the adapter's highlight and the commit all share the fields new_project,
 * new_servicecenterid and appuserservicecenter. Commit hides the list and shows a progress dialog
 * while the update runs. It then reports the chosen row to the listener on success or reopens the
 * list on failure.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.New_appuserservicecenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务中心
 */
public class ChoeseServiceCenterDialog {
    private Context context;
    private AlertDialog mAlertDialog;
    private TextView commit ;
    private RecyclerView re_appuser;
    private MyAdapter myAdapter;
    private List<New_appuserservicecenter> appuserservicecenterList;
    /**
     * Selected row. It stays null until a row is tapped or the loader finds one matching
     * new_project, and commit requires it.
     */
    private New_appuserservicecenter appuserservicecenter;
    /**
     * Service centre id sent by the update. It can come from the account, a tapped row or the
     * matching loaded row.
     */
    private String new_servicecenterid;
    private String new_project;
    private OnClickListener onClickListener;
    /**
     * Progress dialog, created on first use by showDialog and reused afterwards.
     */
    ProgressDialog dialog;
    public ChoeseServiceCenterDialog(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }


    private void init(){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appuser, null);
        TextView title = view.findViewById(R.id.title);
        title.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryCustomer));
        title.setText("选择服务中心");
        re_appuser = view.findViewById(R.id.re_appuser);
        commit = view.findViewById(R.id.commit);
        commit.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryCustomer));
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the commit button does nothing. This guard is what lets
                // setServicecenter call the listener without a null check.
                if (onClickListener!=null){
                    setServicecenter();
                }
            }
        });
        appuserservicecenterList = new ArrayList<>();
        myAdapter = new MyAdapter(appuserservicecenterList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        myAdapter.notifyDataSetChanged();


        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap copies the row's project id into new_project, so the adapter highlights
                // every row that shares that project id.
                appuserservicecenter = appuserservicecenterList.get(position);
                new_servicecenterid = appuserservicecenter.getNew_servicecenterid();
                new_project = appuserservicecenter.getNew_projectid();
                myAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * The highlighted row and the commit target come from the field new_project. Each show sets
     * that field from the given project id.
     */
    public void show(String new_project){
        this.new_project = new_project;
        appuserservicecenter = null;
        // Starts from the account's service centre. The row of the given project or a row tap
        // replaces it.
        new_servicecenterid = Account.getNew_servicecenterid();

        appuserservicecenterList.clear();
        // Empties the rows while the new request runs, so entries from an earlier show are not
        // offered.
        myAdapter.notifyDataSetChanged();
        getData();

        mAlertDialog.show();
    }
    public void dismiss(){
        mAlertDialog.dismiss();
    }



    /**
     * 获取绑定服务中心信息
     */
    void getData(){
        // On failure only a toast is shown, and the list stays empty from show.
        NetMannager.new_appuserservicecenterList(new DataSource.Callback<New_appuserservicecenter>() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                MyApplication.showToast("获取服务中心失败");
            }

            @Override
            public void onDataLoaded(String tag, List<New_appuserservicecenter> appuserservicecenter) {
                // A null or empty result leaves the list and the selection untouched.
                if (appuserservicecenter!=null&&appuserservicecenter.size()>0){
                    appuserservicecenterList.clear();
                    appuserservicecenterList.addAll(appuserservicecenter);
                    // Only the first row with a matching project id is preselected. With no match,
                    // the account's service centre id set in show stays in place.
                    for (New_appuserservicecenter item : appuserservicecenterList){
                        if (!TextUtils.isEmpty(new_project)&&new_project.equals(item.getNew_projectid())){
                            // Qualified with the class name because the callback parameter shadows
                            // the field of the same name.
                            ChoeseServiceCenterDialog.this.appuserservicecenter = item;
                            new_servicecenterid = item.getNew_servicecenterid();
                            break;
                        }
                    }
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    public interface OnClickListener{
       void onClick(New_appuserservicecenter appuserservicecenter);
    }
    void setServicecenter(){
        // An empty new_project or no selected row means no row has been picked, so the update is not sent.
        if(!TextUtils.isEmpty(new_project)&&appuserservicecenter!=null){
            // The list dialog closes before the request, so only the progress dialog is visible. A
            // failure reopens the list.
            mAlertDialog.dismiss();
            showDialog();
        NetMannager.new_appuserservicecenterUpdate(new_servicecenterid,new_project,new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                dialog.dismiss();
                mAlertDialog.show();
                MyApplication.showToast("设置项目失败");
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                dialog.dismiss();
               // On success the list dialog stays closed and the listener receives the selected
               // row.
               onClickListener.onClick(appuserservicecenter);
            }
        });}
        else{
            MyApplication.showToast("请选择服务中心");
        }
    }

    private class MyAdapter extends BaseQuickAdapter<New_appuserservicecenter,BaseViewHolder>{


        public MyAdapter(@Nullable List<New_appuserservicecenter> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, New_appuserservicecenter item) {
            helper.setText(R.id.name,item.getNew_servicecenteridname());
            // The number view is hidden on every row, so only the name shows, although its colour
            // is still set below.
            helper.setVisible(R.id.number,false);


            // A row is checked and coloured when its non-empty project id equals new_project. The
            // highlight therefore follows new_project, not the selected row object.
            if (!TextUtils.isEmpty(new_project)&&!TextUtils.isEmpty(item.getNew_projectid())&&new_project.equals(item.getNew_projectid())){
                helper.setVisible(R.id.ischeck,true);
                helper.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                helper.setTextColor(R.id.name,Color.parseColor("#2996d7"));
            }else {
                helper.setVisible(R.id.ischeck,false);
                helper.setTextColor(R.id.number, Color.parseColor("#5a5b5b"));
                helper.setTextColor(R.id.name, Color.parseColor("#5a5b5b"));
            }
        }
    }
    public void showDialog(){
        // Created once per dialog and reused, so repeated commits share one progress dialog.
        if (dialog==null){
            dialog = new ProgressDialog(context,R.style.AppTheme_Dialog_Alert_Light);
            //点击外部不可关闭进度圈
            dialog.setCanceledOnTouchOutside(false);
            // The back key can cancel it, unlike a touch outside.
            dialog.setCancelable(true);
            //添加取消监听
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {


                }
            });

        }
        // The message is set on every show because the instance is reused.
        dialog.setMessage("正在更新服务中心");
        dialog.show();
    }
}
