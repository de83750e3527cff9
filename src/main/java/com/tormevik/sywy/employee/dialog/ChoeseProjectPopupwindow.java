/*
 * Shows a popup list of projects and reports the row the user taps. The list is fetched when the
 * popup is shown while it is empty. Each non-null result replaces the rows and calls loadMoreEnd,
 * so one request brings the whole list. A tap stores the chosen project, which the adapter uses to
 * colour that row, passes it to the registered CallBack and closes the popup. The loading, empty
 * and error views are swapped in as the request starts, returns nothing or fails.
 */
package com.tormevik.sywy.employee.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyLoadMoreView;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Project;

import java.util.ArrayList;
import java.util.List;

public class ChoeseProjectPopupwindow extends BaseEquitpopupWindow {
    /**
     * Backing list shared by reference with the adapter. It is cleared and refilled in place and
     * never replaced, so notifyDataSetChanged picks up the new rows.
     */
    private List<Project> projectList = new ArrayList<>();
    private MyAdapter myAdapter;
    private CallBack callBack;
    /**
     * Current selection. The adapter highlights rows whose project id equals it, while a tap
     * compares row objects by reference.
     */
    private Project choeseProject;
    public ChoeseProjectPopupwindow(Context context) {
        super(context);
        initData();
    }

    private void initData(){
        myAdapter = new MyAdapter(projectList);
        myAdapter.bindToRecyclerView(recycle);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        myAdapter.setLoadMoreView(new MyLoadMoreView());
        // Load-more reruns the same full request; no page argument is passed.
        myAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, recycle);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the object that is already chosen closes the popup without calling back.
                if (choeseProject!=null&&choeseProject==projectList.get(position)){
                    dissmiss();
                    return;
                }
                choeseProject = projectList.get(position);
                // Redraws the list so the highlight moves to the new row before the popup closes.
                adapter.notifyDataSetChanged();
                if (callBack!=null){
                    callBack.getChoeseProject(choeseProject);
                }
                dissmiss();
            }
        });

    }
    /**
     * Requests the whole project list. A failure shows the server's message and hands over to
     * loadFail.
     */
    private void getData() {
        NetMannager.systemUserList( new DataSource.Callback<Project>() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                MyApplication.showToast(message);
                ChoeseProjectPopupwindow.this.loadFail();
            }

            @Override
            public void onDataLoaded(String tag, List<Project> list) {
                // A null result only shows the empty view and leaves the current rows in place. An
                // empty result clears the rows first.
                if (list != null) {
                    projectList.clear();
                    if (list.size()==0){
                        myAdapter.loadMoreComplete();
                        myAdapter.loadMoreEnd();
                        myAdapter.setEmptyView(R.layout.view_empty);
                    } else{
                        projectList.addAll(list);
                        myAdapter.notifyDataSetChanged();
                        myAdapter.loadMoreComplete();
                        myAdapter.loadMoreEnd();
                    }
                } else {
                    myAdapter.setEmptyView(R.layout.view_empty);
                }

            }
        });
    }
    private void loadFail(){
        myAdapter.loadMoreFail();
        // The error view only replaces an empty list. When rows are already shown, only the
        // load-more footer reports the failure.
        if (projectList.size()<=0){
            myAdapter.setEmptyView(R.layout.view_error);
        }
    }

    @Override
    public void show(View anchor) {
        super.show(anchor);
        // Fetches only while nothing is loaded, so later shows reuse the rows and selection from
        // the first successful load.
        if (projectList.size()==0){
            // Rebinds the same list to the adapter before the loading view is shown.
            myAdapter.setNewData(projectList);
            myAdapter.setEmptyView(R.layout.view_loading);
            getData();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public class MyAdapter extends BaseQuickAdapter<Project,BaseViewHolder>{


        public MyAdapter(@Nullable List<Project> data) {
            super(R.layout.item_project_choese_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Project item) {
            // Hides R.id.dec on the last row only. With 3 projects, position 2 hides it and
            // positions 0 and 1 show it. Both branches set visibility because holders are reused.
            if (helper.getAdapterPosition()==projectList.size()-1){
                helper.setVisible(R.id.dec,false);
            }else{
                helper.setVisible(R.id.dec,true);
            }
            helper.setText(R.id.content,item.getNew_scno());
            // Uses the highlight colour for the row whose project id matches the selection and the
            // default colour for every other row.
            if (choeseProject!=null&&choeseProject.getNew_projectid().equals(item.getNew_projectid())){
                helper.setTextColor(R.id.content,Color.parseColor("#2996d7"));
            }else {
                helper.setTextColor(R.id.content,Color.parseColor("#5a5b5b"));
            }

        }
    }
    public interface CallBack{
        void getChoeseProject(Project choeseProject);
    }

}
