/*
 * Shows a paged list of engineering repair cards for the current account's service center. The
 * list is filtered by a status string given at creation and by an optional date range and app user
 * id from a search. One combined listener handles refresh, which restarts at page 1, and
 * load-more, which advances the page; both call NetMannager with this fragment as the callback.
 * onDataLoaded keeps the page and dates as the last good request and onDataNotAvailable rolls them
 * back. The first automatic refresh waits until the fragment is resumed and visible, and tapping a
 * row opens the details screen for that card's id.
 */
package com.tormevik.sywy.employee.frgs.enginrepair;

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
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnginrepaieFragment extends Fragment implements DataSource.Callback<EnginrepairCard> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    private List<EnginrepairCard> reportFormList;

    private int pageSize = 10;
    /**
     * pageNo is the page being requested; oldPageNo is the last page that loaded, restored when a
     * request fails.
     */
    private int pageNo;
    private int oldPageNo;
    private String status;
    private String startDate, endDate;
    private String oldStartDate, oldEndDate;
    /**
     * Search filter by app user, blanked together with the dates by a plain refresh.
     */
    private String new_appuserid;
    /**
     * Lets only the first of onResume or setUserVisibleHint start an automatic refresh.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;//当前fragment界面是否为可见
    private boolean isSearch = false;

    /**
     * The status string travels in the arguments bundle and initWidget reads it back.
     */
    public static EnginrepaieFragment getIntance(String string) {
        EnginrepaieFragment fragment = new EnginrepaieFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", string);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // getString returns null for a missing key, and that null is passed on as the status
        // filter.
        status = getArguments().getString("status");
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isfrist && isVisibleToUser) {//只有当第一次展示在界面时才开始自动刷新
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    /*** 对用户可见性改变时触发，第一次可见时自动刷新**/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() stops the hint from refreshing before the fragment is shown; onResume then
        // does the first refresh, using the remembered flag.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    void init() {
        // The adapter shares reportFormList, so rows change by updating that list and notifying
        // the adapter.
        reportFormList = new ArrayList<>();
        myAdapter = new MyAdapter(reportFormList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                // The service center id is read from Account on every request, so each page
                // follows the account as it is at that moment.
                NetMannager.new_enginrepairList(pageNo, pageSize, Account.getServicecenterid(), null, status, null, startDate, endDate, new_appuserid, EnginrepaieFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // Outside a search, the dates and user id are blanked so the refresh is
                // unfiltered; during a search they stay as getDataBydate set them, and isSearch is
                // then cleared for the next refresh.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                    new_appuserid = "";
                }
                NetMannager.new_enginrepairList(pageNo, pageSize, Account.getServicecenterid(), null, status, null, startDate, endDate, new_appuserid, EnginrepaieFragment.this);
                if (isSearch)
                    isSearch = false;
            }
        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Passes only the card's id, so the details screen works from the id rather than
                // the row object.
                EnginrepairDetailsActivity.show(getContext(), reportFormList.get(i).getNew_enginrepairid());
            }
        });
    }

    @Override
    public void onDataLoaded(String s, List<EnginrepairCard> list) {
        // A successful response makes the current page and dates the point that a later failure
        // returns to.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list and later pages append, so two loaded pages of 10 rows give 20
        // rows.
        if (pageNo == 1) {
            reportFormList.clear();
        }
        reportFormList.addAll(list);
        myAdapter.notifyDataSetChanged();
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String s, @StringRes int strRes, String str) {
        // Undoes the page increment of a failed load-more: if page 4 fails, pageNo returns to 3
        // and the next load-more asks for 4 again. The toast shows the message text rather than
        // the resource id.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(str);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }
    //搜索的回调
    public void getDataBydate(String startTime, String endTime, String appuserid) {
        // Stores the filters and raises isSearch before autoRefresh, so the refresh listener keeps
        // them for exactly that one request.
        startDate = startTime;
        endDate = endTime;
        new_appuserid = appuserid;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_enginrepaie;
    }

    class MyAdapter extends BaseQuickAdapter<EnginrepairCard, BaseViewHolder> {

        public MyAdapter(@Nullable List<EnginrepairCard> data) {
            super(R.layout.cell_enginrepair, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnginrepairCard item) {
            helper.setText(R.id.report_id, item.getNew_repairtno());
            helper.setText(R.id.report_content, item.getNew_repaircontent());
            helper.setText(R.id.report_people, item.getNew_appuseridname());
            helper.setText(R.id.report_location, item.getNew_repairlocation());
            helper.setText(R.id.report_time, item.getCreatedon());
            helper.setText(R.id.tx_report_state, item.getNew_billstatusname());
        }
    }
}
