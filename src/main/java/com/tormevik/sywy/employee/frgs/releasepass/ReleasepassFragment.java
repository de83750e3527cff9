/*
 * Shows a paged, pull-to-refresh list of release passes filtered by a status string and an
 * optional date range, and opens a details screen with the tapped item. The refresh and load-more
 * listeners set pageNo and the dates, and getData sends the request with this fragment as
 * callback. onDataLoaded fills the list and records the good state, while onDataNotAvailable
 * restores it. The first load waits until the fragment is both resumed and marked visible, and it
 * runs once. getDataBydate starts a date-filtered refresh whose dates a later plain refresh
 * clears.
 */
package com.tormevik.sywy.employee.frgs.releasepass;

import android.graphics.Color;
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
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Releasepass;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassFragment extends  Fragment implements DataSource.Callback<Releasepass> {

    private List<Releasepass> releasepassList;
    private String status;
    private MyAdapter myAdapter;
    /**
     * Page sent by getData: 1 on refresh and raised by one on each load-more.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * Holds the pageNo, startDate and endDate of the last successful load for rollback on failure;
     * before any success they are 0 and null.
     */
    private int oldPageNo;
    /**
     * True until the first autoRefresh, which keeps the initial load to a single run between
     * onResume and setUserVisibleHint.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false; /* 标志当前fragment已显示*/
    /**
     * Set by getDataBydate so the next refresh keeps the chosen dates.
     */
    private boolean isSearch = false;
    private String startDate,endDate;
    private String oldStartDate, oldEndDate;

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * The status travels in the arguments Bundle and is read back in initWidget.
     */
    public static ReleasepassFragment getInstance(String status) {
        ReleasepassFragment fragment = new ReleasepassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        releasepassList = new ArrayList<>();
        myAdapter = new MyAdapter(releasepassList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Releasepass releasepass = releasepassList.get(position);
                // Hands the whole tapped item to the details screen, taken from the same list the
                // adapter shows.
                ReleasepassDetailsActivity.show(getContext(),releasepass);
            }
        });
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Dates are blanked unless a date search started this refresh, and the search flag
                // is cleared only after getData has sent them.
                pageNo = 1;
                if (!ReleasepassFragment.this.isSearch){
                    startDate = "";
                    endDate = "";
                }
                getData();
                if (ReleasepassFragment.this.isSearch) {
                    ReleasepassFragment.this.isSearch = false;
                }
            }
        });

        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with page 2 loaded, load-more requests page 3 with the current dates,
                // and a failure sets pageNo back to 2.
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
        // Handles the case where the visible hint came before the fragment was shown.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() stays false until the fragment is added and its view is shown, so an early
        // hint defers the load to onResume.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        // The reply arrives in onDataLoaded or onDataNotAvailable on this fragment.
        NetMannager.new_releasepassList(pageNo, pageSize, null, status,  null, startDate,  endDate,this);
    }

    public void  getDataBydate(String startDate,String endDate){
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String key, List<Releasepass> data) {
        // Records this page and these dates as the state to restore if a later request fails.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list and later pages append to it.
        if (pageNo == 1) {
            releasepassList.clear();
        }
        releasepassList.addAll(data);
        myAdapter.notifyDataSetChanged();
        // Both finish calls are made since either a refresh or a load-more may have started the
        // request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int starId, String massage) {
        // Rolling back lets the next load-more ask for the failed page again.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(massage);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_releasepass;
    }

    class MyAdapter extends BaseQuickAdapter<Releasepass, BaseViewHolder> {

        public MyAdapter(@Nullable List<Releasepass> data) {
            super(R.layout.cell_relreasepass, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Releasepass item) {
            String billstatus = item.getNew_billstatus();
            // Codes 100000004 and 100000005 differ only in the corner badge image, and both use
            // the primary color and the completed icon.
            if ("100000004".equals(billstatus)){
                helper.setVisible(R.id.rt_ispass,true);
                helper.setImageResource(R.id.rt_ispass,R.mipmap.releaseepass_top_right1);
                helper.setTextColor(R.id.tx_relea_status,getResources().getColor(R.color.colorPrimary));
                helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete);
            }else if ("100000005".equals(billstatus)){
                helper.setVisible(R.id.rt_ispass,true);
                helper.setImageResource(R.id.rt_ispass,R.mipmap.releaseepass_top_right2);
                helper.setTextColor(R.id.tx_relea_status,getResources().getColor(R.color.colorPrimary));
                helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete);
            }else {
                helper.setTextColor(R.id.tx_relea_status, Color.parseColor("#FF16C0A0"));
                helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_un_compete);
                helper.setVisible(R.id.rt_ispass,false);
            }
            // The status text comes from the status name whichever branch ran.
            helper.setText(R.id.tx_relea_status,item.getNew_billstatusname());
            helper.setText(R.id.tx_company,item.getNew_contactidname());
            helper.setText(R.id.tx_appusername,item.getNew_appuseridname());
            helper.setText(R.id.tx_time,item.getNew_applytime());
            helper.setText(R.id.tx_content,item.getNew_remark());
        }
    }

}
