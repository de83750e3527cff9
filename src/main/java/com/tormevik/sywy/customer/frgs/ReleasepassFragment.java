/*
 * Shows a paged, pull-to-refresh list of release passes, filtered by the status string given to
 * getInstance and optionally by a date range, and opens the detail screen for a tapped pass. The
 * SmartRefreshLayout refresh and load-more listeners set pageNo and the dates, then getData asks
 * NetMannager for that page with this fragment as the callback. onDataLoaded replaces the list for
 * page 1 or appends to it, and records the page and dates as the last good request.
 * onDataNotAvailable rolls back to those values. The first refresh runs only once, when the
 * fragment is both resumed and visible to the user.
 */
package com.tormevik.sywy.customer.frgs;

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
import com.tormevik.sywy.customer.activities.home.releasepass.ReleasepassDetailsCusActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Releasepass;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//放行条
public class ReleasepassFragment extends Fragment implements DataSource.Callback<Releasepass> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    private int pageNo;
    /**
     * Page and dates of the last successful load. They start at 0 and null, so a failed first
     * refresh leaves pageNo at 0, and the next load-more then asks for page 1, which clears the
     * list as a fresh page.
     */
    private int oldPageNo;
    private int pageSize = 10;
    /**
     * Guards the single automatic refresh; onResume or setUserVisibleHint clears it, whichever
     * first sees the fragment visible.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;

    private MyAdapter myAdapter;
    private List<Releasepass> releasepassList;

    private String startDate;
    private String endDate;
    private String oldStartDate, oldEndDate;
    private boolean isSearch = false;//是否从搜索日期
    /**
     * Read from the arguments in initWidget and passed unchanged to every list request.
     */
    private String status;

    /**
     * The status travels in the arguments under "status", so it is restored when the system
     * recreates the fragment; initWidget reads it back.
     */
    public static ReleasepassFragment getInstance(String status) {
        ReleasepassFragment fragment = new ReleasepassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_releasepass2;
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
                // The position indexes releasepassList, the list the adapter was built with, which
                // onDataLoaded refills before notifying the adapter.
                Releasepass releasepass = releasepassList.get(position);
                ReleasepassDetailsCusActivity.show(getContext(), releasepass);
            }
        });
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1. Unless getDataBydate started it, the date
                // range is dropped, so a plain pull-down covers all dates.
                pageNo = 1;
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                // Clearing the flag once the request is sent makes the date range apply to this
                // one refresh only; the next pull-down clears it.
                if (isSearch)
                    isSearch = false;
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo advances before the request, and onDataNotAvailable puts it back on
                // failure. Example: after pages 1 and 2, load-more asks for 3; a failure restores
                // 2, so the next load-more asks for 3 again.
                pageNo++;
                getData();
            }
        });
    }
    /**
     * Reloads page 1 with no date range by calling getData directly, bypassing the refresh
     * listener and its animation.
     */
    public  void reflashData(){
        pageNo = 1;
        startDate = "";
        endDate = "";
        isSearch = false;
        getData();

    }


    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles a visibility hint that arrived before the view existed: the first resume after
        // that runs the pending first refresh.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();//第一次可见就刷新
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() stops autoRefresh from running before the view and its refresh layout are
        // attached; in that case onResume does the first refresh later.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();//第一次可见就刷新
            isfrist = false;
        }

    }

    //获取 放行条列表
    public void getData() {
        NetMannager.new_releasepassList(pageNo, pageSize, null, status, null, startDate, endDate, this);
    }
    /**
     * Stores the range and sets isSearch before autoRefresh, so the refresh listener keeps these
     * dates instead of clearing them.
     */
    public void getDataBydate(String startDate,String endDate){
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();

    }


    @Override
    public void onDataLoaded(String request, List<Releasepass> releasepasses) {
        // Snapshots the request that succeeded so that a later failure can roll back to it.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        if (pageNo == 1) {
            releasepassList.clear();
        }
        releasepassList.addAll(releasepasses);
        myAdapter.notifyDataSetChanged();
        // Both finish calls are made because this one callback serves refresh and load-more alike.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);

    }

    @Override
    public void onDataNotAvailable(String request, @StringRes int strRes, String errorMsg) {
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(errorMsg);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    class MyAdapter extends BaseQuickAdapter<Releasepass, BaseViewHolder> {
        public MyAdapter(@Nullable List<Releasepass> data) {
            super(R.layout.cell_relreasepass, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Releasepass item) {
            String new_billstatus = item.getNew_billstatus();
            // The two compared status strings each show rt_ispass with its own icon and a
            // completed-style colour and icon. Any other status hides rt_ispass, which has to be
            // done explicitly because rows are recycled.
            if("100000004".equals(new_billstatus)){
                helper.setVisible(R.id.rt_ispass,true);
                helper.setImageResource(R.id.rt_ispass,R.mipmap.release_cus);
                helper.setTextColor(R.id.tx_relea_status,getResources().getColor(R.color.colorPrimaryCustomer));
                helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete_cus);
            }else if("100000005".equals(new_billstatus)){
                helper.setVisible(R.id.rt_ispass,true);
                helper.setImageResource(R.id.rt_ispass,R.mipmap.releaseno_cus);
                helper.setTextColor(R.id.tx_relea_status,getResources().getColor(R.color.colorPrimaryCustomer));
                helper.setText(R.id.tx_relea_status,"完成");
                helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_compete_cus);
            }else {
                helper.setTextColor(R.id.tx_relea_status,Color.parseColor("#FF16C0A0"));
                helper.setImageResource(R.id.ig_relea_status,R.mipmap.releaseepass_un_compete_cus);
                helper.setVisible(R.id.rt_ispass,false);
            }
            // Runs after the branches, so the label always ends up as the record's status name.
            helper.setText(R.id.tx_relea_status, item.getNew_billstatusname());
            helper.setText(R.id.tx_company, item.getNew_contactidname());
            helper.setText(R.id.tx_appusername, item.getNew_appuseridname());
            helper.setText(R.id.tx_time, item.getNew_applytime());
            helper.setText(R.id.tx_content, item.getNew_remark());
        }
    }
}
