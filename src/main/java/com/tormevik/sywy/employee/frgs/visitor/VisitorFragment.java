/*
 * Shows a paged list of lobby visitors for the status passed to getInstance. Pages of pageSize
 * rows are fetched through NetMannager.new_lobbyvisitorList and come back through the
 * DataSource.Callback methods. Pull-to-refresh resets pageNo to 1 and load-more increments it, and
 * both call getData. onDataLoaded replaces the rows on page 1 and appends them otherwise, saving
 * pageNo and the date range, which onDataNotAvailable restores on failure. The first load starts
 * once, from whichever of onResume or setUserVisibleHint first finds the fragment visible, and
 * getDataBydate refreshes the list with a chosen date range.
 */
package com.tormevik.sywy.employee.frgs.visitor;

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
import com.tormevik.sywy.employee.activities.home.visitor.VisitorDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Lobbyvisitor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VisitorFragment extends Fragment implements DataSource.Callback<Lobbyvisitor> {
    //状态
    private String status;
    private MyAdapter myAdapter;
    private List<Lobbyvisitor> tempList;
    /**
     * Page number of the last success: if page 3 fails after page 2 loaded, pageNo goes back to 2,
     * so the next load-more asks for page 3 again.
     */
    private int oldPageNo;//用于失败还原

    /**
     * Stays true until the first automatic refresh starts; clearing it stops later resumes and
     * visibility changes from reloading the list.
     */
    private boolean isfrist = true;
    /**
     * Last value given to setUserVisibleHint; onResume uses it to start the first load only when
     * this page is the one being viewed.
     */
    private boolean isVisibleToUser = false;

    /**
     * The status goes into the argument bundle, where it is kept when the fragment is re-created,
     * and initWidget reads it back.
     */
    public static VisitorFragment getInstance(String status) {
        VisitorFragment fragment = new VisitorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        Bundle bundle = getArguments();
        // Relies on the fragment having been built by getInstance; otherwise getArguments returns
        // null.
        status = bundle.getString("status");
        tempList = new ArrayList<>();
        // onDataLoaded edits tempList and then calls notifyDataSetChanged on this adapter, which
        // was built over that same list.
        myAdapter = new MyAdapter(tempList);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Lobbyvisitor lobbyvisitor = (Lobbyvisitor) adapter.getItem(position);
                VisitorDetailsActivity.show(getContext(), lobbyvisitor.getNew_lobbyvisitorid());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so onDataLoaded clears the list before
                // adding rows.
                pageNo = 1;
                //重置
                if (!isSearch) {
                    // A plain pull drops any date filter, while a refresh started by getDataBydate
                    // keeps its dates; isSearch is cleared after getData, so the next pull drops
                    // the filter again.
                    startDate = "";
                    endDate = "";
                }
                getData();
                //置false
                if (isSearch)
                    isSearch = false;
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page, which onDataLoaded appends; on failure pageNo is set
                // back.
                pageNo++;
                getData();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_visitor;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles the case where the visibility hint came before the view was shown: the first
        // refresh is left until resume.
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
            // isVisible() is false before the fragment is added and shown, and onResume then
            // starts the first load instead.
            if (isVisible()) {
                mSmartResfreshLayout.autoRefresh();
                isfrist = false;
            }
        }
    }

    private int pageNo;
    /**
     * Rows requested per page.
     */
    private int pageSize = 10;
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;


    //----------------------------请求数据-------------------------------------------------
    public void getData() {
        int t = 0;
        // The third request argument is 0 only when the account type equals "100000000", and 1 for
        // any other type.
        if (!Account.getNew_type().equals("100000000")) {
            t = 1;
        }
        NetMannager.new_lobbyvisitorList(pageNo, pageSize, t, status, startDate, endDate, this);
    }

    private String startDate;
    private String endDate;
    /**
     * Date range of the last success, restored on failure so that a failed search does not leave
     * its dates for later load-more requests.
     */
    private String oldStartDate, oldEndDate;
    private boolean isSearch = false;

    //---------------按时间搜索----------------------
    public void getDataBydate(String startDate, String endDate) {
        // The dates are set before autoRefresh so that onRefresh sees isSearch and sends them
        // instead of clearing them.
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<Lobbyvisitor> data) {
        //请求成功
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the rows and later pages are appended; for example, two pages of 10 give
        // 20 rows.
        if (pageNo == 1) {
            tempList.clear();
        }
        tempList.addAll(data);
        myAdapter.notifyDataSetChanged();

        // Both indicators are finished because this callback cannot tell whether a refresh or a
        // load-more made the request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String error) {
        //请求失败
        pageNo = oldPageNo;
        // Page and dates return to the last success, so the next load-more or search starts from
        // the state on screen.
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(error);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    //-----------------------------------适配器---------------------------------------------------
    public class MyAdapter extends BaseQuickAdapter<Lobbyvisitor, BaseViewHolder> {
        public MyAdapter(@Nullable List<Lobbyvisitor> datas) {
            super(R.layout.cell_visitor, datas);
        }

        /**
         * Fills the row's six text views from the visitor's fields.
         */
        @Override
        protected void convert(BaseViewHolder helper, Lobbyvisitor lobbyvisitor) {
            helper.setText(R.id.new_visito, lobbyvisitor.getNew_visitor());
            helper.setText(R.id.new_mobile, lobbyvisitor.getNew_mobile());
            helper.setText(R.id.new_person, lobbyvisitor.getNew_visitorappuseridname());
            helper.setText(R.id.new_tomobile, lobbyvisitor.getNew_tomobile());
            helper.setText(R.id.new_visitpurpose, lobbyvisitor.getNew_visitpurpose());
            helper.setText(R.id.new_visitcompanyname, lobbyvisitor.getNew_visitcompanyname());
        }
    }
}
