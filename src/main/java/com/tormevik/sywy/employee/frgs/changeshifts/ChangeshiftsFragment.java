/*
 * Shows a paged, pull-to-refresh list of shift-handover records filtered by the status given at
 * creation, and loads them through NetMannager with this fragment as the callback. The first load
 * waits until the fragment is both resumed and visible. After that, refresh and load-more drive
 * paging through pageNo. A date search sets startDate and endDate, then triggers a refresh that
 * keeps them for that one request. Each successful response snapshots the page and dates so a
 * failed request can roll them back, and tapping a row opens one of two activities depending on
 * the record's status and its receiving user.
 */
package com.tormevik.sywy.employee.frgs.changeshifts;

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
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.changeshifts.ChangeshiftsdetailsActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.GetWorkActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Changeshifts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChangeshiftsFragment extends Fragment implements DataSource.Callback {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private MyAdapter myAdapter;
    private List<Changeshifts> changeshiftsList;
    /**
     * Current 1-based page: reset to 1 on refresh, incremented on load-more, and restored from
     * oldPageNo when a request fails.
     */
    private int pageNo;
    /**
     * Page, start date and end date of the last successful load, restored by onDataNotAvailable.
     */
    private int oldPageNo;

    private int pageSize = 10;
    private String status;
    private String startDate;
    private String endDate;
    private String oldStartDate, oldEndDate;
    /**
     * True until the first automatic refresh has started; onResume and setUserVisibleHint both
     * check it so the initial load happens once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set only by getDataBydate so the next refresh keeps the chosen dates instead of clearing
     * them.
     */
    private boolean isSearch = false;

    /**
     * Puts the status filter in the arguments that initWidget reads back; a fragment created
     * without these arguments has a null getArguments() there.
     */
    public static ChangeshiftsFragment getInstance(String status) {
        ChangeshiftsFragment changeshiftsFragment = new ChangeshiftsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        changeshiftsFragment.setArguments(bundle);


        return changeshiftsFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_changeshifts;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status");
        changeshiftsList = new ArrayList<>();
        myAdapter = new MyAdapter(changeshiftsList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);


        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Pull-to-refresh always restarts at page 1, which makes onDataLoaded replace the
                // list rather than append to it.
                pageNo = 1;

                //清楚时间
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }


                getData();
                // isSearch is cleared right after the request is sent, so only the refresh started
                // by getDataBydate keeps the search dates, and any later manual refresh clears
                // them again.
                if (isSearch) {
                    isSearch = false;
                }


            }
        });

        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page, e.g. after pages 1 and 2 pageNo becomes 3 and the
                // results are appended; a failure puts it back to 2.
                pageNo = pageNo + 1;
                getData();
            }
        });

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens GetWorkActivity only when the bill status equals the compared code and
                // getNew_appuserid1 equals the logged-in account's id; every other row opens the
                // details screen. When the status matches, getNew_appuserid1 must be non-null
                // because equals is called on it.
                Changeshifts changeshifts = changeshiftsList.get(position);

                //当前界面为待交接的且接班人是本人  操作
                if ("100000001".equals(changeshifts.getNew_billstatus()) && changeshifts.getNew_appuserid1().equals(Account.getNew_appuserid())) {
                    GetWorkActivity.show(getContext(), changeshifts);
                } else {
                    ChangeshiftsdetailsActivity.show(getContext(), changeshifts);
                }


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
        // Covers a visibility hint that arrived while the fragment was not yet shown: the first
        // resume after becoming visible starts the initial load.
        if (isfrist) {
            if (isVisibleToUser) {
                mSmartResfreshLayout.autoRefresh();
                isfrist = false;
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (isfrist) {
            // Requiring isVisible() as well as the hint keeps the refresh from starting while the
            // fragment is not added and shown.
            if (isVisibleToUser && isVisible()) {
                mSmartResfreshLayout.autoRefresh();
                isfrist = false;
            }
        }


    }

    void getData() {


        // Sends the page, the page size, the status and the current date range; the result arrives
        // at onDataLoaded or onDataNotAvailable on this fragment.
        NetMannager.new_changeshiftsList(pageNo, pageSize, null, status, null, startDate, endDate, this);


    }

    /**
     * Stores the range and sets isSearch before autoRefresh, so the refresh listener keeps these
     * dates and resets to page 1.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;


        isSearch = true;
        mSmartResfreshLayout.autoRefresh();


    }

    @Override
    public void onDataLoaded(String requestTag, List d) {
        // Records this successful request's parameters as the point a later failure rolls back to.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the rows and later pages append them; with pageSize 10, full pages give
        // 10 rows after a refresh and 20 after one load-more.
        if (pageNo == 1) {
            changeshiftsList.clear();
        }
        changeshiftsList.addAll(d);
        myAdapter.notifyDataSetChanged();


        // Both finish calls are made because this callback serves refresh and load-more alike,
        // whichever one is running.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String requestTag, @StringRes int strRes, String msg) {
        // Undoes the failed request's page step and date change, so the next load-more asks for
        // the same page again.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(msg);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }


    /**
     * Fills each cell_changeshifts row with the bill number, the handing-over and receiving user
     * names, the time and the status name.
     */
    class MyAdapter extends BaseQuickAdapter<Changeshifts, BaseViewHolder> {


        public MyAdapter(@Nullable List<Changeshifts> data) {
            super(R. layout.cell_changeshifts, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, Changeshifts model) {
            viewHolder.setText(R.id.changeshifts_id,model.getNew_billno());
            viewHolder.setText(R.id.put_user, model.getNew_appuseridname());
            viewHolder.setText(R.id.getuser, model.getNew_appuserid1name());
            viewHolder.setText(R.id.time, model.getNew_time());


            viewHolder.setText(R.id.text_status, model.getNew_billstatusname());



            // One status code gets the finished icon and its colour; every other status shares the
            // in-progress icon and colour.
            if ("100000002".equals(model.getNew_billstatus())) {
                viewHolder.setImageResource(R.id.ig_status, R.mipmap.changeshifts_finish);
                viewHolder.setTextColor(R.id.text_status, Color.parseColor("#FF44A3E0"));


            } else {
                viewHolder.setImageResource(R.id.ig_status, R.mipmap.changeshifts_ing);
                viewHolder.setTextColor(R.id.text_status, Color.parseColor("#FF3FCDA9"));

            }

        }


    }


}
