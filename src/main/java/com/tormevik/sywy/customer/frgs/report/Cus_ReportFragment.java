/*
 * Shows a paged, pull-to-refresh list of report forms for the status passed in the arguments,
 * fetched through NetMannager with this fragment as the callback. A refresh or a date search asks
 * for page 1 and replaces the list, while load-more asks for the next page and appends to it. A
 * successful response saves the page and date range as the last good state, and a failure rolls
 * back to it. The first load fires once, as soon as the fragment is both resumed and visible to
 * the user.
 */
package com.tormevik.sywy.customer.frgs.report;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.ReportForm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class Cus_ReportFragment extends Fragment implements DataSource.Callback<ReportForm> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;


    /**
     * Backing list handed to the adapter; the fragment changes it in place and calls
     * notifyDataSetChanged instead of giving the adapter new data.
     */
    private List<ReportForm> reportFormList;
    private MyAdapter myAdapter;
    private String status;
    /**
     * Page currently requested; 1 means a fresh list, and only page 1 clears the list in
     * onDataLoaded.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * Page of the last successful response, restored when a request fails so the next load-more
     * asks for the same page again.
     */
    private int oldPageNo;
    /**
     * Cleared after the first automatic refresh so that onResume and setUserVisibleHint together
     * start at most one initial load.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set by getDataBydate for exactly one refresh, which keeps the chosen dates instead of
     * blanking them.
     */
    private boolean isSearch = false;  //是否为按日期检索
    private String startDate;
    private String endDate;
    /**
     * Date range of the last successful response, restored together with oldPageNo on failure.
     */
    private String oldStartDate, oldEndDate;


    /**
     * The status goes into the arguments bundle, which Android restores when it recreates the
     * fragment, so initWidget can read it back.
     */
    public static Cus_ReportFragment getInstance(String status) {
        Cus_ReportFragment cusReportFragment = new Cus_ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        cusReportFragment.setArguments(bundle);
        return cusReportFragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        init();
    }

    void init() {
        reportFormList = new ArrayList<>();
        myAdapter = new MyAdapter(R.layout.cell_report, reportFormList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        // Refresh and load-more both send the same query and differ only in the page number and in
        // whether the dates are reset.
        mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 shown, pageNo becomes 3. If that request fails,
                // onDataNotAvailable puts it back to 2.
                pageNo++;
                // startDate and endDate are not reset here, so paging through a date search stays
                // inside the searched range.
                NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null, "", startDate, endDate, null, Cus_ReportFragment.this);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // A plain pull-down drops any earlier date filter. A refresh started by
                // getDataBydate keeps its dates.
                if (!isSearch) {
                    //如果不是检索数据  时间为空
                    startDate = "";
                    endDate = "";
                }
                NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null, "", startDate, endDate, null, Cus_ReportFragment.this);
                //检索状态判断
                if (isSearch) {
                    isSearch = false;
                }

            }

        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes reportFormList directly because the adapter was built on
                // this same list.
                ReportForm reportForm = reportFormList.get(position);
                CustomerReportDetailsActivity.show(getContext(), reportForm.getNew_reportformid(), reportForm.getNew_complaintstatus());

            }
        });

    }

    /*
    * 刷新
    * */
    public void getReflashData() {
        // Starts a page-1, unfiltered request directly, without the refresh-layout animation or
        // the isSearch path.
        pageNo = 1;
        startDate = "";
        endDate = "";
        NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null, "", startDate, endDate, null, this);
        isSearch = false;
    }

    /*
    * get 按照日期查找
    * */
    public void getDataBydate(String startDate, String endData) {
        // The dates are stored before autoRefresh, and isSearch is set to true, so onRefresh sends
        // them with page 1 instead of clearing them.
        this.startDate = startDate;
        this.endDate = endData;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<ReportForm> reportForms) {
        // Saves the state that produced this response as the rollback point for a later failure.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list, and any later page appends to it.
        if (pageNo == 1) {
            reportFormList.clear();
        }
        reportFormList.addAll(reportForms);
        myAdapter.notifyDataSetChanged();
        // Both finish calls are made because either a refresh or a load-more may be the one in
        // progress.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(message);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that was already marked visible before it resumed. setUserVisibleHint
        // covers the reverse order.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the fragment is added and its view is attached, so this skips
        // a hint that arrives before the bound views exist and leaves the load to onResume.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }


    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus__report;
    }

    /**
     * Binds one report form to a row: text fields, a status icon, and an extra marker view.
     */
    class MyAdapter extends BaseQuickAdapter<ReportForm, BaseViewHolder> {


        public MyAdapter(@LayoutRes int layoutResId, @Nullable List<ReportForm> data) {
            super(R.layout.cell_repost_cus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportForm reportForm) {

            helper.setText(R.id.report_id, reportForm.getNew_name());
            helper.setText(R.id.appusername, reportForm.getNew_reportappuseridname());
            helper.setText(R.id.time, reportForm.getNew_reporttime());
            helper.setText(R.id.customer, reportForm.getNew_repairlocation());
            helper.setText(R.id.descrition, reportForm.getNew_reportcontent());
            helper.setText(R.id.text_status, reportForm.getNew_complaintstatusname());
            // The is_comfuse view appears only for status 2.
            if (2 == reportForm.getNew_complaintstatus()) {
                helper.setVisible(R.id.is_comfuse, true);
            } else {
                helper.setVisible(R.id.is_comfuse, false);
            }
            // Status 0 gets cus_doing, 1 gets cus_wait_comfus, and both 2 and 3 get cus_compete.
            if (reportForm.getNew_complaintstatus() == 0) {
                helper.setImageResource(R.id.ig_status, R.mipmap.cus_doing);
            } else if (1 == reportForm.getNew_complaintstatus()) {
                helper.setImageResource(R.id.ig_status, R.mipmap.cus_wait_comfus);
            } else if (2 == reportForm.getNew_complaintstatus()) {
                helper.setImageResource(R.id.ig_status, R.mipmap.cus_compete);
            } else if (3 == reportForm.getNew_complaintstatus()) {
                helper.setImageResource(R.id.ig_status, R.mipmap.cus_compete);
            }

        }
    }
}
