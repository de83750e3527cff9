/*
 * Lists inspection bills of one bill type and one status tab, paged through pull-to-refresh and
 * load-more, and routes taps to the history, rectification, verification or inspection screens.
 * initWidget turns the billstatus argument into bill-status and verify-status filters, then
 * initRecycle builds the adapter and listeners. getData picks one of four NetMannager list
 * requests from new_type. onDataLoaded updates the shared list, while onDataNotAvailable rolls the
 * page back. The first load waits until the fragment is both resumed and visible, and
 * getDataBydate refreshes with a date range.
 */
package com.tormevik.sywy.employee.frgs.inspection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionHistoryActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionQuestListActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectioncheckActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：巡检单
 **/
public class InspectionTaskFragment extends Fragment implements DataSource.Callback<InspectionsafetyCard> {

    /**
     * new_type selects the request in getData and is passed to every activity opened from this
     * list. billstatus chooses the filters that initWidget sets.
     */
    public static InspectionTaskFragment getIntance(String new_type,int billstatus) {
        InspectionTaskFragment instance = new InspectionTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("new_type", new_type);
        bundle.putInt("billstatus", billstatus);
        instance.setArguments(bundle);
        return instance;
    }

    @BindView(R.id.smartLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    @BindView(R.id.recyler_inspection_task)
    RecyclerView mRecyclerView;

    /**
     * Starts at 1. pageOldIndex is updated only on success, so a failed load-more from page 2 to
     * page 3 returns to page 2.
     */
    private int pageIndex=1;
    private int pageSize=15;
    private int pageOldIndex;  //数据请求失败时还原页码
    private Adapter mAdapter;
    private List<InspectionsafetyCard> cellInspectionTasks;

    private String new_type;//单据类型
    private String startDate;    //搜索开始时间

    private boolean isfrist=true;
    private boolean isVisibleToUser=false;// 解决Fragment随着ViewPager切入tab而处于启动状态问题

    private boolean isSearch = false; //判断是否进行搜索

    private int billstatus;
    private String endDate;   //搜索结束时间
    private String new_billstatus;
    private String new_verifystatus;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        billstatus = getArguments().getInt("billstatus");
        new_type = getArguments().getString("new_type");
        // Maps the tab number to filter strings: 1 filters on bill status 100000000, 2 filters on
        // verify status 100000001, and 0 and 3 send both empty. Only getData's environment branch
        // tells tab 3 apart. Any other number leaves both fields null.
        if (billstatus ==1 ){  //待处理
            new_billstatus = "100000000";
            new_verifystatus ="";
        }else if (billstatus ==2){   //待验证
            new_billstatus = "";
            new_verifystatus = "100000001";
        }else if (billstatus ==0){   //全部
            new_billstatus = "";
            new_verifystatus = "";
        }else if (billstatus ==3){   //已完成
            new_billstatus = "";
            new_verifystatus = "";
        }
        initRecycle();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Either this check or the one in setUserVisibleHint starts the first refresh once the
        // fragment is both resumed and visible. isfrist keeps it to one time.
        if (isfrist && isVisibleToUser){
            refreshLayout.autoRefresh();
            isfrist=false;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // isVisible() guards against a hint that arrives before the view is bound. onResume then
        // covers that case.
        if (isfrist && isVisibleToUser && isVisible()){
            refreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    void initRecycle(){

        cellInspectionTasks =new ArrayList<>();
        mAdapter = new Adapter(cellInspectionTasks);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                // A tap anywhere on the row opens the history screen, whatever the record's
                // status.
                InspectionsafetyCard rectification = (InspectionsafetyCard) adapter.getItem(position);
                InspectionHistoryActivity.show(getContext(),rectification,new_type);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter,  View view, int position) {
                // Only the button registered in convert reaches here, and the checks run in this
                // order. A record whose new_isabarbeitung is 100000000 opens rectification, but
                // only for its new_appuser1id user. Otherwise a verify status of 100000001 opens
                // the question list for anyone. Otherwise the inspection entry opens only for the
                // new_appuserid user. Other users get a toast and stay on the list.
                InspectionsafetyCard rectification=(InspectionsafetyCard) adapter.getItem(position);
                if (rectification.getNew_isabarbeitung()==100000000){   //是否已整改
                    if (Account.getUserId().equals(rectification.getNew_appuser1id())){   //只有整改人能进入整改页面
                        InspectioncheckActivity.show(getContext(),rectification,new_type);
                    }else {
                        MyApplication.showToast("您不是该单整改人");
                    }

                }else if (!TextUtils.isEmpty(rectification.getNew_verifystatus()) && rectification.getNew_verifystatus().equals("100000001")){
                    InspectionQuestListActivity.show(getContext(),rectification,new_type);
                } else {        //巡检入口
                    if (Account.getUserId().equals(rectification.getNew_appuserid())){   //只有巡检人才能进入巡检页面
                        InspectionAddActivity2.show(getContext(),rectification,new_type);
                    }else {
                        MyApplication.showToast("您不是该单巡检人");
                    }

                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears the dates unless getDataBydate set them,
                // then drops the search flag so the next manual pull-down reloads without a date
                // range.
                pageIndex=1;
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                if (isSearch) {
                    isSearch = false;
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances the page before requesting, and onDataNotAvailable moves it back on
                // failure.
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    public void onDataLoaded(String contentType, List<InspectionsafetyCard> inspectionsafetyCards) {
        // Marks this page as the fallback, then replaces the list on page 1 or appends on later
        // pages. Both finish calls run because one callback serves refresh and load-more.
        pageOldIndex = pageIndex;
        if (pageIndex==1)
            cellInspectionTasks.clear();
        cellInspectionTasks.addAll(inspectionsafetyCards);
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadmore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String contentType, @StringRes int if_Res, String errorMsg) {
        // Restores the last successful page so the next load-more retries the same page. The shown
        // list stays as it was.
        pageIndex = pageOldIndex;
        MyApplication.showToast(errorMsg);
        refreshLayout.finishLoadmore(false);
        refreshLayout.finishRefresh(false);
    }

    // 按单据类型选择对应的列表接口
    void getData(){
        // Five type codes use the safety list, four use the service list and five use the
        // environment list, and every other code falls to the supervision list. All requests pass
        // the same page, filters, type and dates, with null in the same fixed positions.
        switch (new_type){
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                NetMannager.new_inspectionsafetyList(pageIndex,pageSize,null,new_billstatus,new_verifystatus,
                        new_type,null,startDate,endDate,this);
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                NetMannager.new_inspectionserviceList(pageIndex,pageSize,null,new_billstatus,new_verifystatus,
                        new_type,null,startDate,endDate,this);
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                // Only the environment request takes checked and business-status filters. They
                // stay empty except on tab 3: getIntance("100000006", 3) sends new_ischecked 1 and
                // new_businessstatus 100000000 with empty bill and verify status.
                String new_businessstatus = "";
                String new_ischecked = "";

                if (billstatus==3){   //已完成状态
                    new_ischecked = "1";
                    new_businessstatus = "100000000";
                }
                NetMannager.new_inspectionenvironmentList(pageIndex,pageSize,null,new_ischecked,new_billstatus,
                        new_verifystatus,new_businessstatus,
                        new_type,null,startDate,endDate,this);
                break;
            default:
                NetMannager.new_servicesupervisionList(pageIndex,pageSize,null,new_billstatus,new_verifystatus,
                        new_type,null,startDate,endDate,this);
                break;
        }
    }


    /**
     * Sets the date filter and marks the next refresh as a search, so the refresh listener keeps
     * these dates for page 1.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        //调到自动属性会同时调用一次setOnRefreshListener接口操作
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_task;
    }

    class Adapter extends BaseQuickAdapter<InspectionsafetyCard, BaseViewHolder> {

        public Adapter(@Nullable List<InspectionsafetyCard> data) {
            super(R.layout.cell_inspection_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InspectionsafetyCard item) {
            helper.setText(R.id.ins_lacation, item.getNew_inspectionobject());
            helper.setText(R.id.app_username, item.getNew_appuseridname());
            helper.setText(R.id.note, item.getNew_remark());
            helper.setText(R.id.last_inspection_time, item.getNew_finishtime());

            // The status checks follow the child-click routing in the same order, so the label
            // matches where the action button leads: rectification, then verification, then
            // inspection. In the first two branches needcount is hidden and stutas_name names the
            // pending step.
            if (item.getNew_isabarbeitung()==100000000){//未整改
                helper.setVisible(R.id.needcount, false);
                helper.setText(R.id.stutas_name, "待整改");
                helper.setVisible(R.id.inspection_uncompeted,true);
            }else if(!TextUtils.isEmpty(item.getNew_verifystatus()) && item.getNew_verifystatus().equals("100000001")){   //整改验证
                helper.setVisible(R.id.needcount, false);
                helper.setText(R.id.stutas_name, "问题验证");
                helper.setVisible(R.id.inspection_uncompeted,true);
            } else{
                helper.setVisible(R.id.needcount, true);
                // A bill with status 100000001 hides the action button. Any other bill status
                // shows it labelled 进入巡检.
                if (item.getNew_billstatus()==100000001){  //已完成
                    helper.setText(R.id.needcount, "已完成");
                    helper.setVisible(R.id.inspection_uncompeted,false);
                }else {
                    helper.setText(R.id.needcount, "待巡检");  //待巡检
                    helper.setVisible(R.id.inspection_uncompeted,true);
                    helper.setText(R.id.stutas_name, "进入巡检");
                }

            }

            // Registers the action button for the OnItemChildClickListener set in initRecycle. It
            // is registered on every row, even when hidden.
            helper.addOnClickListener(R.id.inspection_uncompeted);
        }
    }
}
