/*
 * Shows a paged, pull-to-refresh list of service requests for the status passed in the arguments,
 * loaded through NetMannager with this fragment as the callback. Refresh and date search request
 * page 1 and replace the list, and load-more requests the next page and appends to it. Each
 * request goes through getData using the current pageNo, startDate and endDate. A success stores
 * them as the last good state, and a failure restores that state. The first load fires once, when
 * the fragment is both resumed and visible.
 */
package com.tormevik.sywy.customer.frgs.servicerequest;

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
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Servicerequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CusServicerequestFragment extends Fragment implements DataSource.Callback<Servicerequest> {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    /**
     * The adapter is built on servicerequestList, which is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private MyAdapter myAdapter;
    private List<Servicerequest> servicerequestList;

    /**
     * Current page; page 1 clears the list on success, and higher pages append to it.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * Page, start date and end date of the last successful response, put back by
     * onDataNotAvailable.
     */
    private int oldPageNo;
    private String status;
    /**
     * Cleared after the first automatic refresh so the initial load happens only once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;

    /**
     * True only for the one refresh started by getDataBydate, so that refresh keeps its dates.
     */
    private boolean isSearch = false;
    private String startDate;
    private String endDate;
    private String oldStartDate, oldEndDate;

    /**
     * The status is kept in the arguments bundle, which survives fragment recreation, and
     * initWidget reads it back.
     */
    public static CusServicerequestFragment getInstance(String status) {
        CusServicerequestFragment cusServicerequestFragment = new CusServicerequestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        cusServicerequestFragment.setArguments(bundle);
        return cusServicerequestFragment;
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
                // The click position indexes servicerequestList because it is the list the adapter
                // displays.
                Servicerequest servicerequest = servicerequestList.get(position);
                CusServicerquestDetailsActivity.show(getContext(), servicerequest.getNew_servicerequestid());
            }
        });

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // A normal pull-down clears any date filter before requesting page 1.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                //检索状态判断
                if (isSearch) {
                    isSearch = false;
                }
            }
        });

        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2, this asks for page 3. If it fails, pageNo returns
                // to 2. The dates stay unchanged, so a searched range keeps paging within itself.
                pageNo = pageNo + 1;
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
        // Handles the case where visibility was reported before resume.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // isVisible() stays false until the view exists, so an early hint does not touch the
        // unbound refresh layout. onResume then starts the load.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /**
     * All requests read pageNo, pageSize, status and the date fields at call time, so callers set
     * them before calling.
     */
    public void getData() {
        NetMannager.new_servicerequestList(pageNo, pageSize, status,startDate, endDate,this);
    }

    /*
   * 刷新
   * */
    public void reflashData() {
        // Resets to an unfiltered page 1 and requests it directly, without the refresh animation.
        pageNo = 1;
        startDate = "";
        endDate = "";
        isSearch = false;
        getData();
    }

    /*
       * get 按照日期查找
       * */
    public void getDataBydate(String startDate, String endData) {
        // autoRefresh ends up in onRefresh, which keeps these dates because isSearch is true.
        this.startDate = startDate;
        this.endDate = endData;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<Servicerequest> servicerequests) {
        // Records the state behind this response for rollback on a later failure.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        if (pageNo == 1) {
            servicerequestList.clear();
        }
        servicerequestList.addAll(servicerequests);
        myAdapter.notifyDataSetChanged();
        // Either a refresh or a load-more may be running, so both are finished.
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
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_servicerequest;
    }

    class MyAdapter extends BaseQuickAdapter<Servicerequest, BaseViewHolder> {


        public MyAdapter(@Nullable List<Servicerequest> data) {
            super(R.layout.cell_servicerequest_cus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Servicerequest servicerequest) {
            helper.setText(R.id.customer, servicerequest.getNew_contactidname());
            helper.setText(R.id.descrition, servicerequest.getNew_descrition());
            helper.setText(R.id.appusername, servicerequest.getNew_contact());
            helper.setText(R.id.time, servicerequest.getCreatedon());
            helper.setText(R.id.report_id, servicerequest.getNew_billno());
            // Code 100000003 gets the service_finish icon and its own label. Codes 100000000 to
            // 100000002 share the service_time icon and a second label.
            if ("100000003".equals(servicerequest.getNew_billstatus())) {
                helper.setImageResource(R.id.ig_status, R.mipmap.service_finish);
                helper.setText(R.id.text_status, "已处理");
            } else if ("100000002".equals(servicerequest.getNew_billstatus())) {
                helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                helper.setText(R.id.text_status, "待处理");
            } else if ("100000001".equals(servicerequest.getNew_billstatus())) {
                helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                helper.setText(R.id.text_status, "待处理");
            } else if ("100000000".equals(servicerequest.getNew_billstatus())) {
                helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                helper.setText(R.id.text_status, "待处理");
            }

        }
    }


}
