/*
 * Lists maintenance records page by page for the status passed to getInstance. They are fetched
 * through NetMannager.maintenanceList with an optional date range and come back through the
 * DataSource.Callback methods. Refresh resets pageNo to 1 and replaces meterReadingList, load-more
 * increments pageNo and appends, and a failure restores the last successful page and dates. The
 * first load starts once, on the first visible moment. Each row's look depends on its bill status.
 * Tapping a row, or its ll_status_start button, opens the details screen; for status "100000001"
 * the button opens the question list instead.
 */
package com.tormevik.sywy.employee.frgs.weibao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbDetailsActivity;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbQuestListActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.CellGcwbBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养视图
 */
public class GcwbFragment extends Fragment implements DataSource.Callback<CellGcwbBean> {

    //状态
    private String status;
    private MyApdater myApdater;
    /**
     * Backs the adapter, and both click listeners index into it by adapter position, so it must
     * hold exactly the rows shown.
     */
    private List<CellGcwbBean> meterReadingList;
    private int oldPageNo;//用于失败还原

    /**
     * Stays true until the first automatic refresh starts, so the list loads on its own only once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;

    /**
     * The status goes into the argument bundle; initWidget later turns an empty value into null.
     */
    public static GcwbFragment getInstance(String status) {
        GcwbFragment fragment = new GcwbFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        Bundle bundle = getArguments();
        // A missing or empty status becomes null, so maintenanceList gets null rather than "" when
        // there is no status filter.
        status = bundle.getString("status", "");
        if (TextUtils.isEmpty(status)) {
            status = null;
        }
        meterReadingList = new ArrayList<>();
        // The adapter and the click handlers share meterReadingList, so the edits in onDataLoaded,
        // followed by notifyDataSetChanged, keep positions in step.
        myApdater = new MyApdater(meterReadingList);
        myApdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CellGcwbBean meterReading = meterReadingList.get(position);
                String lineId = meterReading.getNew_maintenanceid();
                // The cast needs the host to be a com.tormevik.common.app.Activity, or it throws
                // ClassCastException.
                GcwbDetailsActivity.show((Activity) getActivity(), lineId, 101);
            }
        });
        // Child clicks fire only for views registered by addOnClickListener in convert, which here
        // is only ll_status_start; the id check keeps other views out if more are added.
        myApdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_status_start) {
                    CellGcwbBean meterReading = meterReadingList.get(position);
                    String lineId = meterReading.getNew_maintenanceid();
                    // Rows with status "100000001", shown as 待验证 with button text 问题验证, open the
                    // question list; all other statuses open the details screen with the same 101
                    // argument as a row tap.
                    if ("100000001".equals(meterReading.getNew_billstatus())) {
                        GcwbQuestListActivity.show(getActivity(), lineId);
                    } else {
                        GcwbDetailsActivity.show((Activity) getActivity(), lineId, 101);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myApdater);

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so onDataLoaded clears the list first.
                pageNo = 1;
                //重置
                if (!isSearch) {
                    // Without a pending search the date filter is dropped; after a getDataBydate
                    // refresh, isSearch is cleared below, so the next pull drops it too.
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
                // If this page fails, onDataNotAvailable sets pageNo back, so the same page is
                // requested again next time.
                pageNo++;
                getData();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_gethouse_list;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the first load when the visibility hint came while the view was not yet shown.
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
            // Until the fragment is shown, the first load is left to onResume.
            if (isVisible()) {
                mSmartResfreshLayout.autoRefresh();
                isfrist = false;
            }
        }
    }

    private int pageNo;
    private int pageSize = 10;
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;


    //----------------------------请求数据-------------------------------------------------
    public void getData() {
        // The fourth argument is always null here, and status is null when none was given.
        NetMannager.maintenanceList(pageNo, pageSize, status, null, startDate, endDate, this);
    }

    private String startDate;
    private String endDate;
    private String oldStartDate, oldEndDate;
    private boolean isSearch = false;

    //---------------按时间搜索----------------------
    public void getDataBydate(String startDate, String endDate) {
        // Stored before autoRefresh so that onRefresh sees isSearch and keeps these dates.
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<CellGcwbBean> data) {
        //请求成功
        oldPageNo = pageNo;
        // The dates of this success become the fallback that a failed later request restores.
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the rows and later pages are added at the end; for example, two pages of
        // 10 give 20 rows.
        if (pageNo == 1) {
            meterReadingList.clear();
        }
        meterReadingList.addAll(data);
        myApdater.notifyDataSetChanged();

        // Both indicators are finished because this callback cannot tell whether a refresh or a
        // load-more made the request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String error) {
        //请求失败
        pageNo = oldPageNo;
        // Page and dates return to the last success, so a failed search does not leave its dates
        // for later load-more requests.
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(error);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }


    //-----------------------------------适配器---------------------------------------------------
    class MyApdater extends BaseQuickAdapter<CellGcwbBean, BaseViewHolder> {
        /**
         * Rows use the cell_gcwb layout; initWidget passes in meterReadingList.
         */
        public MyApdater(@Nullable List<CellGcwbBean> datas) {
            super(R.layout.cell_gcwb, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, CellGcwbBean meterReading) {
            // Rows with status "100000002" show the bill number, the 已完成 label in colorPrimary and
            // the ig_status image, and hide ll_status_start, so they offer no child click.
            if ("100000002".equals(meterReading.getNew_billstatus())) {
                helper.setVisible(R.id.ll_billno, true);
                helper.setText(R.id.tv_billno, meterReading.getNew_billno());
                helper.setText(R.id.tv_status, "已完成");
                // getResources here is the fragment's, reached from this inner adapter class.
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.colorPrimary));
                helper.setVisible(R.id.ig_status, true);
                helper.setVisible(R.id.ll_status_start, false);
            } else if ("100000001".equals(meterReading.getNew_billstatus())) {
                helper.setVisible(R.id.ll_billno, false);
                helper.setText(R.id.tv_status, "待验证");
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.textSetting));
                helper.setVisible(R.id.ig_status, false);
                helper.setVisible(R.id.ll_status_start, true);
                helper.setText(R.id.tv_StatusMsg, "问题验证");
            } else {
                // Any other status, null included, is shown as 待巡检 with button text 进入巡检.
                helper.setVisible(R.id.ll_billno, false);
                helper.setText(R.id.tv_status, "待巡检");
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.textSetting));
                helper.setVisible(R.id.ig_status, false);
                helper.setVisible(R.id.ll_status_start, true);
                helper.setText(R.id.tv_StatusMsg, "进入巡检");
            }

            helper.setText(R.id.tv_operationer, meterReading.getNew_appusername());
            helper.setText(R.id.tv_time, meterReading.getCreatedon());
            helper.setText(R.id.tv_note, meterReading.getNew_remark());

            helper.setText(R.id.tv_WbType, meterReading.getNew_maintenancetypename());
            // Registers ll_status_start for child clicks, which the listener set in initWidget
            // handles.
            helper.addOnClickListener(R.id.ll_status_start);
        }
    }
}
