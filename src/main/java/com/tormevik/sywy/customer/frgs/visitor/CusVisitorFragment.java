/*
 * Shows a paged, pull-to-refresh list of lobby visitor records filtered by the status passed in
 * the arguments bundle. A refresh resets to page 1 and a load-more advances the page, and both
 * call getData, which asks NetMannager for that page with this fragment as callback. onDataLoaded
 * replaces the list on page 1, appends to it otherwise, and remembers the page and dates.
 * onDataNotAvailable restores those remembered values. The first refresh fires once, when the
 * fragment is both resumed and visible, whichever comes last, and getDataBydate sets a date range
 * that lasts for one refresh.
 */
package com.tormevik.sywy.customer.frgs.visitor;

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
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.home.visitor.CusVisitorDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Lobbyvisitor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CusVisitorFragment extends Fragment implements DataSource.Callback<Lobbyvisitor> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    /**
     * Backing list handed to myAdapter in initWidget; it is changed in place and the adapter
     * notified, so it must not be reassigned afterwards.
     */
    private List<Lobbyvisitor> tempList;
    /**
     * Page index sent to the server; a refresh sets it to 1 before requesting, and a load-more
     * increments it.
     */
    private int pageNo;
    private int pageSize = 10;
    private String startDate, endDate;
    /**
     * Values from the last successful load, restored on failure. Example: page 3 loaded, load-more
     * sets pageNo to 4 and fails, so pageNo goes back to 3 and the next load-more asks for 4
     * again.
     */
    private String oldStartDate, oldEndDate;
    private String status;
    private int oldPageNo;
    /**
     * Guards the single automatic refresh; cleared as soon as onResume or setUserVisibleHint
     * triggers it.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set by getDataBydate so the next refresh keeps the chosen dates instead of clearing them.
     */
    private boolean isSearch = false;

    /**
     * Puts the status in the arguments under "status", the key initWidget reads back, so the
     * fragment must be created here for getArguments to be non-null.
     */
    public static CusVisitorFragment getInstance(String status) {
        CusVisitorFragment fragment = new CusVisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        tempList = new ArrayList<>();
        myAdapter = new MyAdapter(tempList);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Lobbyvisitor lobbyvisitor = (Lobbyvisitor) adapter.getItem(position);
                // Opens the details screen with the tapped record's id.
                CusVisitorDetailsActivity.show(getContext(), lobbyvisitor.getNew_lobbyvisitorid());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // A plain pull-to-refresh clears the date filter; a refresh started by
                // getDataBydate keeps it for this one request.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                // Cleared only after the request is sent, so the following manual refresh drops
                // the dates again.
                if (isSearch) {
                    isSearch = false;
                }
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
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
        // Handles the case where visibility was reported before the view resumed.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isfrist && isVisibleToUser) {
            // If the view is not yet shown, the refresh is left to onResume, which checks the
            // stored isVisibleToUser.
            if (isVisible()) {
                mSmartResfreshLayout.autoRefresh();
                isfrist = false;
            }
        }
    }

    public void getData() {
        boolean isBoss = true;

        if (!Account.getNew_type().equals("100000000")) {
            isBoss = false;
        }

        // The fifth argument is 0 when Account.getNew_type() equals "100000000" and 1 for any
        // other type.
        NetMannager.new_lobbyvisitorList(pageNo, pageSize, isBoss ? 0 : 1, status, startDate, endDate, this);
    }

    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        // autoRefresh runs onRefresh, which sees isSearch, keeps these dates and starts again from
        // page 1.
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<Lobbyvisitor> entities) {
        // Record what succeeded so a later failure can roll back to it.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list contents; later pages are appended.
        if (pageNo == 1) {
            tempList.clear();
        }
        tempList.addAll(entities);
        myAdapter.notifyDataSetChanged();
        // Both finish calls are made because either a refresh or a load-more may be the pending
        // action.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(msg);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_visitor;
    }

    /**
     * Binds each visitor's fields into cell_cus_visitor; its data is tempList itself, so changes
     * show after notifyDataSetChanged.
     */
    public class MyAdapter extends BaseQuickAdapter<Lobbyvisitor, BaseViewHolder> {

        public MyAdapter(@Nullable List<Lobbyvisitor> data) {
            super(R.layout.cell_cus_visitor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Lobbyvisitor item) {
            helper.setText(R.id.new_visito, item.getNew_visitor());
            helper.setText(R.id.new_mobile, item.getNew_mobile());
            helper.setText(R.id.new_person, item.getNew_visitorappuseridname());
            helper.setText(R.id.new_tomobile, item.getNew_tomobile());
            helper.setText(R.id.new_visitpurpose, item.getNew_visitpurpose());
            helper.setText(R.id.new_visitcompanyname, item.getNew_visitcompanyname());
        }
    }

}
