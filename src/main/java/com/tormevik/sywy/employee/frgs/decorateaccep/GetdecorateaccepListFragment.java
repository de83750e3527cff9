/*
 * Shows a paged list of Decorateaccep records, filtered by the status given at creation and by an
 * optional date range, and opens one of three screens when a row is tapped. Pull-to-refresh resets
 * to page 1 and load-more advances the page. Both go through getData, which passes this fragment
 * to NetMannager as the callback. onDataLoaded then stores the page and dates as the last good
 * request, and onDataNotAvailable rolls them back to it. The first automatic refresh waits until
 * the fragment is both resumed and visible, and getDataBydate lets a host start a date-filtered
 * refresh.
 */
package com.tormevik.sywy.employee.frgs.decorateaccep;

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
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepListDetails2Activity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepQuestListActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateacceplineListActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own data callback, so every request it starts reports back through onDataLoaded or
 * onDataNotAvailable on this instance.
 */
public class GetdecorateaccepListFragment extends Fragment implements DataSource.Callback<Decorateaccep> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * Number of rows asked for in each request.
     */
    private int pageSize = 10;
    /**
     * pageNo is the page being requested; oldPageNo is the last page that loaded, used to undo a
     * failed increment.
     */
    private int pageNo;
    private int oldPageNo;
    /**
     * Null means no status filter; see initWidget.
     */
    private Integer status;
    private String startDate, endDate;
    /**
     * Date range of the last successful request, restored when a request fails.
     */
    private String oldStartDate, oldEndDate;
    /**
     * Cleared after the first automatic refresh, so onResume and setUserVisibleHint together start
     * it at most once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;//当前fragment界面是否为可见
    /**
     * Set by getDataBydate so the next refresh keeps the search dates instead of blanking them.
     */
    private boolean isSearch = false;

    /**
     * Callers must pass a non-null value, because it is unboxed into putInt; the bundle carries it
     * across fragment recreation.
     */
    public static GetdecorateaccepListFragment getInstance(Integer string) {
        GetdecorateaccepListFragment fragment = new GetdecorateaccepListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", string);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A status of 0, which is also what getInt returns for a missing key, becomes null so the
        // request carries no status filter.
        status = getArguments().getInt("status");
        if (status == 0) {
            status = null;
        }
        // The adapter wraps this same list, so clear and addAll on houseList change what the
        // RecyclerView shows once it is notified.
        houseList = new ArrayList<>();
        myApdater = new MyApdater(houseList);
        myApdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String new_billstatus = houseList.get(position).getNew_billstatus();
                // Routing order matters: verify status "100000001" wins over the bill status, then
                // bill status "100000000" opens the line list, and anything else opens the details
                // screen. For example, a row with bill status "100000000" and verify status
                // "100000001" goes to the quest list.
                if ("100000001".equals(houseList.get(position).getNew_verifystatus())) {
                    DecorateaccepQuestListActivity.show(getContext(), houseList.get(position));
                } else if (new_billstatus.equals("100000000")) {
                    DecorateacceplineListActivity.show(getContext(), houseList.get(position));
                } else {
                    DecorateaccepListDetails2Activity.show(getContext(), houseList.get(position));
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myApdater);

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; unless a search set the dates, they are
                // blanked so the list is not limited by date.
                pageNo = 1;
                if (!isSearch) {

                    startDate = "";
                    endDate = "";
                }
                getData();
                // The search flag lasts for this one refresh only, so a later pull-to-refresh
                // drops the search dates again.
                if (isSearch)
                    isSearch = false;
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // onDataNotAvailable undoes this increment if the page fails.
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
        if (isfrist && isVisibleToUser) {//只有当第一次展示在界面时才开始自动刷新
            // autoRefresh fires the refresh listener set in initWidget, which loads page 1.
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /*** 对用户可见性改变时触发，第一次可见时自动刷新**/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() stops the hint from refreshing before the fragment is shown; in that case
        // isVisibleToUser is remembered and onResume does the first refresh.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {

        // The outcome arrives in onDataLoaded or onDataNotAvailable through the callback passed as
        // the last argument.
        NetMannager.new_decorateacceptList(pageNo, pageSize, null, status, null, startDate, endDate, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_gethouse_list;
    }

    class MyApdater extends BaseQuickAdapter<Decorateaccep, BaseViewHolder> {

        public MyApdater(@Nullable List<Decorateaccep> data) {
            super(R.layout.cell_gethouse, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Decorateaccep item) {
            helper.setText(R.id.company_name, item.getNew_contactname());
            helper.setText(R.id.appusername, item.getNew_appuseridname());
            helper.setText(R.id.tx_location, item.getNew_checklocation());
            helper.setText(R.id.teime, item.getNew_sendorderstime());
            helper.setVisible(R.id.has_report, false);

            if ("100000000".equals(item.getNew_billstatus())) {
                helper.setImageResource(R.id.img_status, R.mipmap.waitting);
                helper.setText(R.id.tx_status, "待处理");
            } else if ("100000001".equals(item.getNew_billstatus())) {
                helper.setImageResource(R.id.img_status, R.mipmap.compete);
                helper.setText(R.id.tx_status, "已完成");
            } else if ("100000002".equals(item.getNew_billstatus())) {
                helper.setImageResource(R.id.img_status, R.mipmap.compete);
                helper.setText(R.id.tx_status, "已签阅");
            }
            // Checked last so it overrides the bill-status label, matching the click routing,
            // which also checks this first.
            if ("100000001".equals(item.getNew_verifystatus())) {
                helper.setImageResource(R.id.img_status, R.mipmap.waitting);
                helper.setText(R.id.tx_status, "待验证");
            }
        }
    }

    private MyApdater myApdater;
    private List<Decorateaccep> houseList;

    @Override
    public void onDataLoaded(String s, List<Decorateaccep> list) {

        // A successful response makes the current page and dates the new rollback point for
        // onDataNotAvailable.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list and later pages append; a refresh followed by two load-mores of
        // 10 rows each leaves 30 rows.
        if (pageNo == 1) {
            houseList.clear();
        }
        houseList.addAll(list);
        myApdater.notifyDataSetChanged();
        // Both finish calls are made because this callback does not know whether a refresh or a
        // load-more started the request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String s, @StringRes int strRes, String str) {
        // Rolls back to the last successful request. If a load-more from page 2 to 3 fails, pageNo
        // returns to 2, so the next load-more retries page 3.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(strRes);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    /**
     * Stores the range and marks a search so the refresh started by autoRefresh keeps these dates;
     * if that request fails, the dates fall back to the previous successful ones.
     */
    public void getDataBydate(String startTime, String endTime) {
        startDate = startTime;
        endDate = endTime;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }
}
