/*
 * Shows a paged, pull-to-refresh list of service requests for one status, optionally filtered by a
 * date range, and opens a request's details on tap. Refresh and load-more set pageNo and the
 * dates, then getData sends a single list query whose result comes back through this fragment's
 * callback methods. Success replaces or extends the shared list and records the request. Failure
 * restores the last successful page and dates. The first refresh runs once, when the fragment is
 * both resumed and visible.
 */
package com.tormevik.sywy.employee.frgs.servicerequest;

import android.os.Bundle;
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
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerquestDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Servicerequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ServicerequestFragment extends Fragment implements DataSource.Callback<Servicerequest> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * Shared with the adapter and changed in place, so positions in click events index it
     * directly.
     */
    private List<Servicerequest> servicerequestList;

    private MyAdapter myAdapter;
    private int pageNo;
    /**
     * Page and dates of the last successful response, restored by onDataNotAvailable when a
     * request fails.
     */
    private int oldPageNo;
    private int pageSize = 10;
    private String status;
    private String startDate, endDate;
    private String oldStartDate, oldEndDate;
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set only by getDataBydate so the refresh it triggers keeps the chosen dates.
     */
    private boolean isSearch = false;

    /**
     * The status stored in the arguments is read back in initWidget and sent with every list
     * request.
     */
    public static ServicerequestFragment getInstance(String status) {

        ServicerequestFragment servicerequestFragment = new ServicerequestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        servicerequestFragment.setArguments(bundle);
        return servicerequestFragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        servicerequestList = new ArrayList<>();
        myAdapter = new MyAdapter(servicerequestList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServicerquestDetailsActivity.show(getContext(),servicerequestList.get(position).getNew_servicerequestid());
            }
        });

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // A manual pull-to-refresh clears the date range, so the unfiltered list reloads
                // from page 1.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                // Cleared only after getData has read the dates; load-more keeps using them until
                // the next plain refresh.
                if (isSearch)
                    isSearch = false;
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page; onDataLoaded appends it because pageNo is above 1.
                pageNo++;
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the first refresh if the fragment became visible before it resumed; isfrist
        // ensures this happens once.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() guards against the hint arriving before the view is created; onResume then
        // triggers the refresh instead.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.new_servicerequestList(pageNo, pageSize, status, startDate, endDate, this);
    }

    /**
     * Stores the date range and triggers a refresh, which resets pageNo to 1 and keeps these dates
     * because isSearch is set.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<Servicerequest> list) {
        // Records the request that succeeded so a later failure can roll back to it.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the rows; any later page is appended.
        if (pageNo == 1)
            servicerequestList.clear();
        servicerequestList.addAll(list);
        myAdapter.notifyDataSetChanged();
        // Both spinners are stopped because this callback answers either a refresh or a load-more.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int messageRes, String message) {
        // Rollback: if page 3 fails after page 2 loaded, pageNo returns to 2 and the next
        // load-more requests page 3 again.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(message);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    class MyAdapter extends BaseQuickAdapter<Servicerequest, BaseViewHolder>{
        public MyAdapter(@Nullable List<Servicerequest> data) {
            super(R.layout.cell_servicerequest, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Servicerequest item) {
            helper.setText(R.id.customer,item.getNew_contactidname());
            helper.setText(R.id.descrition,item.getNew_descrition());
            helper.setText(R.id.appusername,item.getNew_contact());
            helper.setText(R.id.time,item.getCreatedon());
            helper.setText(R.id.report_id,item.getNew_billno());

            // One bill status code gets the finished icon and three others share the in-progress
            // icon; any other value leaves the image as it was.
            if("100000003".equals(item.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status,R.mipmap.service_finish);
            }else if ("100000002".equals(item.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status,R.mipmap.service_time);
            }else if ("100000001".equals(item.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status,R.mipmap.service_time);
            } else if ("100000000".equals(item.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status,R.mipmap.service_time);
            }
            helper.setText(R.id.text_status,item.getNew_billstatusname());
        }
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_servicerequest;
    }


}
