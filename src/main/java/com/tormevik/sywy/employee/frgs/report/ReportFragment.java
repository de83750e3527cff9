/*
 * Shows a paged, pull-to-refresh list of report forms for one status and opens a report's details
 * when a row is tapped. A refresh or a load-more sets the paging and filter fields, then getData
 * picks a backend query based on the user's role; the first call looks the role up before
 * fetching. Results come back through this fragment's DataSource.Callback methods. Success appends
 * rows and records the request as the last good one; failure rolls the page and dates back to it.
 * The first refresh runs only once, when the fragment is both resumed and visible.
 */
package com.tormevik.sywy.employee.frgs.report;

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
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.AppuserinroleList;
import com.tormevik.sywy.model.card.ReportForm;
import com.tormevik.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends Fragment implements DataSource.Callback<ReportForm> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * Same list instance the adapter renders, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ReportForm> reportFormList;

    private MyAdapter myAdapter;
    private String status;
    private int pageNo;
    /**
     * Page and dates of the last successful response, used by onDataNotAvailable to roll back a
     * failed request.
     */
    private int oldPageNo;
    private int pageSize = 10;
    private String startDate, endDate;
    private String oldStartDate, oldEndDate;
    private boolean isfrist = true;
    /**
     * Role state: 0 until getControlUser resolves it, 1 if the current user is in the role list, 2
     * otherwise; it selects which list query getData sends.
     */
    private int isinrole;
    private boolean isVisibleToUser = false;
    /**
     * True only between getDataBydate and the refresh it triggers, so that one refresh keeps the
     * search filters instead of clearing them.
     */
    private boolean isSearch = false;
    private String new_reportappuserid="", reportContent;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The status stored by getIntance is the filter passed to every list query.
        status = getArguments().getString("status");
        init();
    }

    /**
     * Builds the fragment with its status in the arguments bundle; the bundle is attached first
     * and filled afterwards, which works because the same Bundle object is held.
     */
    public static ReportFragment getIntance(String status) {
        ReportFragment reportFragment = new ReportFragment();
        Bundle bundle = new Bundle();
        reportFragment.setArguments(bundle);
        bundle.putString("status", status);
        return reportFragment;
    }

    void init() {
        reportFormList = new ArrayList<>();
        myAdapter = new MyAdapter(reportFormList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

         mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
             @Override
             public void onLoadmore(RefreshLayout refreshLayout) {
                 // Load-more asks for the next page with the filters already in the fields;
                 // onDataLoaded appends it because pageNo is no longer 1.
                 pageNo++;
                 getData();

             }

             @Override
             public void onRefresh(RefreshLayout refreshLayout) {
                 pageNo = 1;
                // A plain pull-to-refresh drops every filter so the full list reloads; a refresh
                // started by getDataBydate keeps them.
                if(!isSearch){
                    startDate ="";
                    endDate ="";
                    new_reportappuserid ="";
                    reportContent = "";
                }

                 getData();
                 // The flag is cleared after getData has read the filters, so only the next
                 // non-search refresh resets them.
                 if (isSearch)
                     isSearch = false;
             }
         });
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row position indexes reportFormList directly because the adapter displays that
                // same list.
                ReportDetailsActivity.show(getContext(), reportFormList.get(position).getNew_complaintstatus(), reportFormList.get(position).getNew_reportformid());
            }
        });
    }

    public void getData() {


        // Before the role is known (isinrole 0), getControlUser is called instead; it sets the
        // role and calls back into getData, so the page request is only delayed.
        if (isinrole == 1)
            NetMannager.new_reportformappuserinroleList(pageNo, pageSize, Account.getServicecenterid(), status, null, new_reportappuserid,startDate,endDate,reportContent,this);
        else if (isinrole == 2)
            NetMannager.new_reportformList(pageNo, pageSize, Account.getServicecenterid(), status, null,new_reportappuserid,startDate,endDate,reportContent,this);
        else getControlUser();
    }

    /**
     * Stores the search filters and starts a refresh; the refresh resets pageNo to 1, so results
     * replace the list rather than append.
     */
    public void getDataBydate(String serverManId, String startDate, String endDate,String reportContent) {
        this.startDate = startDate;
        this.endDate = endDate;
        new_reportappuserid = serverManId;
        isSearch = true;
        this.reportContent = reportContent;
        mSmartResfreshLayout.autoRefresh();
    }

    public void getControlUser() {
        NetMannager.new_appuserinroleList(new DataSource.Callback<AppuserinroleList>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int messageRes, String message) {
                // A failed role lookup rolls paging back like a failed page load and stops both
                // spinners; isinrole stays 0, so the next getData retries the lookup.
                pageNo = oldPageNo;
                startDate = oldStartDate;
                endDate = oldEndDate;
                mSmartResfreshLayout.finishLoadmore(false);
                mSmartResfreshLayout.finishRefresh(false);
                MyApplication.showToast(message);

            }

            @Override
            public void onDataLoaded(String tag, List<AppuserinroleList> list) {
                // The user counts as in role as soon as any entry matches the current user id; a
                // null or non-matching list falls through to role 2.
                if (list != null)
                    for (AppuserinroleList appuserinroleList : list) {
                        if (Account.getUserId().equals(appuserinroleList.getNew_appuserid())) {
                            isinrole = 1;
                            getData();
                            return;
                        }
                    }


                isinrole = 2;
                getData();
            }

        });
    }

    @Override
    public void onDataLoaded(String tag, List<ReportForm> list) {
        // Snapshot of the request that just succeeded, restored if a later request fails.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 means a refresh or a new search, so old rows are dropped; later pages are
        // appended.
        if (pageNo == 1)
            reportFormList.clear();
        reportFormList.addAll(list);
        myAdapter.notifyDataSetChanged();
        // Both finish calls are made because the same callback serves a refresh and a load-more.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int messageRes, String message) {
        // Rolls back to the last good request: after page 2 succeeds, a failed load-more of page 3
        // returns pageNo to 2, so the next load-more asks for page 3 again.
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

        // Together with setUserVisibleHint, starts the first refresh once the fragment is both
        // resumed and visible, whichever event comes last; isfrist keeps it to one time.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is checked because the hint can arrive before the view exists; in that case
        // onResume performs the first refresh.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /**
     * Binds one report form to the cell_report layout.
     */
    class MyAdapter extends BaseQuickAdapter<ReportForm, BaseViewHolder> {
        public MyAdapter(@Nullable List<ReportForm> data) {
            super(R.layout.cell_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportForm item) {
            helper.setText(R.id.report_id, item.getNew_name());
            helper.setText(R.id.report_content, item.getNew_reportcontent());
            helper.setText(R.id.report_people, item.getNew_reportappuseridname());
            helper.setText(R.id.report_location, item.getNew_repairlocation());
            // Drops the seconds from the report time, turning 13:05:42 into 13:05.
            helper.setText(R.id.report_time, DateUtil.str2Str(item.getNew_reporttime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            helper.setText(R.id.tx_report_state, item.getNew_complaintstatusname());
            // The inspection-type line is hidden when the type name is null or empty; otherwise
            // the name is shown wrapped in a label and parentheses.
            if (TextUtils.isEmpty(item.getNew_inspectiontypename()))
                helper.setVisible(R.id.report_type, false);
            else
                helper.setVisible(R.id.report_type, true).setText(R.id.report_type, "(来自：" + item.getNew_inspectiontypename() + ")");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_report;
    }


}
