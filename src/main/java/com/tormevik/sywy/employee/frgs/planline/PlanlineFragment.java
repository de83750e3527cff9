/*
 * Shows a paged, pull-to-refresh list of plan lines filtered by a status string and an optional
 * date range, and opens a details screen for a tapped row. The refresh and load-more listeners set
 * pageNo and the dates. getData sends the request with this fragment as callback, and onDataLoaded
 * or onDataNotAvailable then either fills the list or rolls the paging state back. The first load
 * waits until the fragment is both resumed and marked visible, and it happens once. getDataBydate
 * lets outside code start a date-filtered refresh, and a later plain refresh drops those dates.
 */
package com.tormevik.sywy.employee.frgs.planline;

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
import com.tormevik.sywy.employee.activities.home.planline.PlanDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Planline;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PlanlineFragment extends Fragment implements DataSource.Callback<Planline> {
    private List<Planline> planlineList;
    private String status;
    private MyAdapter myAdapter;
    /**
     * Page sent by getData: set to 1 on refresh and raised by one on load-more.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * Holds the pageNo, startDate and endDate of the last successful load, which
     * onDataNotAvailable restores; before any success they are 0 and null.
     */
    private int oldPageNo;
    /**
     * Stays true until the first autoRefresh, so between them onResume and setUserVisibleHint
     * start the initial load only once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false; /* 标志当前fragment已显示*/
    /**
     * Set by getDataBydate so the next refresh keeps its dates instead of blanking them.
     */
    private boolean isSearch = false;
    private String startDate,endDate;
    private String oldStartDate, oldEndDate;

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * The status goes into the arguments Bundle that initWidget reads, and a fragment created
     * another way has no arguments there.
     */
    public static PlanlineFragment getInstance(String status) {
        PlanlineFragment fragment = new PlanlineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        planlineList = new ArrayList<>();
        myAdapter = new MyAdapter(planlineList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes planlineList, the list the adapter was built with, so taps map
                // to the item shown in that row.
                Planline planline = planlineList.get(position);
                PlanDetailsActivity.show(getContext(),planline.getNew_serviceplanlineid(),planline.getNew_safetyplanlineid(),planline.getNew_environmentplanlineid());
            }
        });
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The search flag is read before getData and cleared only after it has sent the
                // dates, so a later pull-to-refresh sends empty dates.
                pageNo = 1;
                if (!PlanlineFragment.this.isSearch){
                    startDate = "";
                    endDate = "";
                }
                getData();
                if (PlanlineFragment.this.isSearch) {
                    PlanlineFragment.this.isSearch = false;
                }
            }
        });

        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, load-more asks for page 3 with the same dates,
                // and if that fails onDataNotAvailable sets pageNo back to 2.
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
        // Covers a visible hint that arrived while the fragment was not yet shown.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the fragment is added and its view is shown, so an early hint
        // only records the flag and onResume does the load.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.new_planlineList(pageNo, pageSize, null, status,startDate,endDate,this);
    }

    public void  getDataBydate(String startDate,String endDate){
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String key, List<Planline> data) {
        // Records this page and these dates as the last good state to roll back to.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list and later pages append, and an empty page appends nothing.
        if (pageNo == 1) {
            planlineList.clear();
        }
        planlineList.addAll(data);
        myAdapter.notifyDataSetChanged();
        // Both finish calls are made because this callback cannot tell whether a refresh or a
        // load-more started the request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int starId, String massage) {
        // Rolling back makes the next load-more request the failed page again; a failed first load
        // leaves pageNo at 0 and the dates null.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(massage);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_planline;
    }

    class MyAdapter extends BaseQuickAdapter<Planline, BaseViewHolder> {

        public MyAdapter(@Nullable List<Planline> data) {
            super(R.layout.cell_planline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Planline item) {
            helper.setText(R.id.plan_name, item.getNew_name());
            helper.setText(R.id.plan_type, item.getNew_projectplantypename());
            helper.setText(R.id.plan_finish_time, item.getNew_planfinishtime());
            // Any other status value sets neither status view, so the row keeps whatever those
            // views already held.
            if ("100000002".equals(item.getNew_billstatus())) {
                helper.setImageResource(R.id.ig_status, R.mipmap.service_finish);
                helper.setText(R.id.text_status, "已完成");
            } else if ("100000001".equals(item.getNew_billstatus())) {
                helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                helper.setText(R.id.text_status, "已提交");
            }else if("100000000".equals(item.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status, R.mipmap.service_time);
                helper.setText(R.id.text_status, "草稿");
            }
        }
    }
}
