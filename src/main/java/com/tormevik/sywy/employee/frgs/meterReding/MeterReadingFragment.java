/*
 * Shows a paged list of meter-reading records, fetched through NetMannager.meterreadingList with
 * this fragment as the callback. Pull-to-refresh reloads page 1, and load-more asks for the next
 * page. Results come back through onDataLoaded, which replaces or extends the list, or through
 * onDataNotAvailable, which rolls back the paging and date state. The first load starts once, as
 * soon as the fragment is both resumed and visible to the user. Tapping a row opens its detail
 * screen.
 */
package com.tormevik.sywy.employee.frgs.meterReding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.meterReading.MeterReadingDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.CellMeterReading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 抄表记录
 * */
public class MeterReadingFragment extends Fragment implements DataSource.Callback<CellMeterReading> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    /**
     * Adapter that draws each reading; it is built around meterReadingList.
     */
    private MyApdater myApdater;
    private List<CellMeterReading> meterReadingList;
    private int pageNo;
    private int pageSize = 10;
    /**
     * Page number and date range of the last successful load, restored when a request fails.
     */
    private int oldPageNo;
    /**
     * Set to false once the first automatic refresh has fired, so that refresh happens only once.
     */
    private boolean isfrist = true;
    /**
     * Status filter passed to the request; null when the argument was 0.
     */
    private Integer status;
    private String startDate;
    private String endDate;
    private String oldStartDate, oldEndDate;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    private boolean isVisibleToUser = false;
    /**
     * Set by getDataBydate so the next refresh keeps the chosen dates instead of clearing them.
     */
    private boolean isSearch = false;

    public static MeterReadingFragment getInstance(Integer status) {
        MeterReadingFragment fragment = new MeterReadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getInt("status");
        // A status of 0 is sent as null rather than as the number 0.
        if (status == 0) {
            status = null;
        }
        meterReadingList = new ArrayList<>();
        myApdater = new MyApdater(meterReadingList);
        myApdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the tapped position to find the reading's id, and opens its detail screen
                // with request code 101.
                String new_meterreadingid = meterReadingList.get(position).getNew_meterreadingid();
                MeterReadingDetailsActivity.show((Activity) getActivity(), new_meterreadingid, 101);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myApdater);

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                // A plain pull clears the date range. isSearch is reset after the request goes
                // out, so only the refresh started by getDataBydate keeps the dates, and the next
                // manual pull clears them.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                if (isSearch) {
                    isSearch = false;
                }
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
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
        // Runs the first load when the hint already said visible before resume. The same check in
        // setUserVisibleHint covers the opposite order.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is checked because the hint can arrive before the fragment is shown.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.meterreadingList(pageNo, pageSize, status, startDate, endDate, this);
    }

    /**
     * Stores the range and marks a search; the refresh this starts then reloads from page 1 with
     * these dates.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String key, List<CellMeterReading> meterreadingList) {
        // A success saves the current page and dates as the rollback point for later failures.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list and later pages extend it. For example, if page 2 fails after
        // page 1 loaded, pageNo returns to 1, so the next load-more asks for page 2 again.
        if (pageNo == 1) {
            meterReadingList.clear();
        }
        this.meterReadingList.addAll(meterreadingList);
        myApdater.notifyDataSetChanged();
        // Both are finished because either a refresh or a load-more may have started this request.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int strRes, String str) {
        // Undoes the pageNo increment and the date change made before the failed request.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(str);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    class MyApdater extends BaseQuickAdapter<CellMeterReading, BaseViewHolder> {

        public MyApdater(@Nullable List<CellMeterReading> data) {
            super(R.layout.cell_meterread, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, CellMeterReading cellMeterRead) {
            // Bill status 2 shows the bill number, status icon and primary-colored label, and
            // hides the start section. Any other value reverses this. Both branches set every view
            // because recycled holders keep their old state.
            if (cellMeterRead.getNew_billstatus()==2){
                helper.setVisible(R.id.ll_billno,true);
                helper.setText(R.id.tv_billno, cellMeterRead.getNew_billno());
                helper.setText(R.id.tv_status,"已完成");
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.colorPrimary));
                helper.setVisible(R.id.ig_status,true);
                helper.setVisible(R.id.ll_status_start,false);
            }else{
                helper.setVisible(R.id.ll_billno,false);
                helper.setText(R.id.tv_status,"待完成");
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.textSetting));
                helper.setVisible(R.id.ig_status,false);
                helper.setVisible(R.id.ll_status_start,true);

            }
            helper.setText(R.id.tv_operationer, cellMeterRead.getNew_appuseridname());
            helper.setText(R.id.tv_time, cellMeterRead.getNew_time());
            // The note is cleared to empty on every row.
            helper.setText(R.id.tv_note, "");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_gethouse_list;
    }

}
