/*
 * Shows a paged list of commercial asset check headers for one status, loaded through NetMannager
 * and driven by SmartRefreshLayout's pull-down and load-more. A pull-down sets pageNo to 1 and
 * clears the date range, unless getDataBydate has set isSearch first. Load-more increments pageNo.
 * Both call getData, and the result comes back to this fragment as the DataSource callback.
 * onDataLoaded replaces the list on page 1 and appends on later pages, and it records the page and
 * dates that succeeded so that onDataNotAvailable can roll back to them. onResume and
 * setUserVisibleHint together start the first automatic refresh once, when the page is both
 * resumed and visible.
 */
package com.tormevik.sywy.employee.frgs.Commercialassets;

import android.graphics.Color;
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
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.commercialassetscheck.CommercialassetsDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Commercialassetscheckheader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommercialassetsFragment extends Fragment implements DataSource.Callback<Commercialassetscheckheader> {
    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * List filter read from the arguments in initWidget and sent unchanged with every request.
     */
    private String status;
    private MyAdapter myAdapter;
    private List<Commercialassetscheckheader> servicerequestList;
    /**
     * pageNo is the 1-based page being requested; oldPageNo is the last page that loaded, and it
     * is restored when a request fails.
     */
    private int pageNo, oldPageNo;
    private String endDate;
    private int pageSize = 10;
    /**
     * Cleared after the first auto refresh, so onResume and setUserVisibleHint trigger it only
     * once between them.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**是否时搜索的时间*/
    private boolean isSearch = false;
    private String startDate;
    /**
     * Date range of the last successful load, restored together with oldPageNo when a request
     * fails.
     */
    private String oldStartDate, oldEndDate;
    /**
     * Puts status into the arguments Bundle, which initWidget reads back, so the value is still
     * there when the framework recreates the fragment.
     */
    public static CommercialassetsFragment getInstance(String status){
        CommercialassetsFragment servicerequestFragment = new CommercialassetsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        servicerequestFragment.setArguments(bundle);
        return servicerequestFragment;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_commercialassets;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Relies on creation through getInstance; without arguments getArguments() returns null
        // and this line throws.
        status =  getArguments().getString("status");
        servicerequestList = new ArrayList<>();
        // servicerequestList is handed to the adapter and then changed in place by onDataLoaded,
        // which calls notifyDataSetChanged after each change.
        myAdapter = new MyAdapter(servicerequestList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the item back from the adapter by position and opens the details screen
                // with its id, month, year and item type name.
                Commercialassetscheckheader vo = (Commercialassetscheckheader) adapter.getItem(i);
                CommercialassetsDetailsActivity.show(getContext(),vo.getNew_commercialassetscheckheaderid(),vo.getNew_month(),vo.getNew_year(),vo.getNew_itemtypename());

            }
        });
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1. When getDataBydate started it, the dates it
                // just set are kept; otherwise the filter is cleared to empty strings.
                pageNo = 1;
                if (!isSearch){
                    startDate = "";
                    endDate = "";
                }
                getData();
                // Reset after use, so the next plain pull-down clears the dates again.
                if (isSearch){
                    isSearch = false;
                }

            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, onDataNotAvailable puts
                // pageNo back: for example, page 3 fails, pageNo returns to 2, and the next
                // load-more asks for 3 again.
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
        // Handles the case where the visibility hint arrived before the resume; setUserVisibleHint
        // handles the opposite order.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() keeps this from firing before the fragment's view is shown; in that case
        // onResume does the first refresh instead.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }
    /**
     * Binds each header into cell_comercialaasets. The icon and colour come from the raw bill
     * status code, while the status text comes from the separate display name.
     */
    class MyAdapter extends BaseQuickAdapter<Commercialassetscheckheader, BaseViewHolder> {
        public MyAdapter(@Nullable List<Commercialassetscheckheader> data) {
            super(R.layout.cell_comercialaasets, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, Commercialassetscheckheader commercialassetscheckheader) {
            helper.setText(R.id.customer,commercialassetscheckheader.getNew_itemtypename());
            String new_month = commercialassetscheckheader.getNew_month();
            // Pads a one-digit month, so "4" becomes "04" and the line reads year-04; empty or
            // longer values are shown as they are.
            if (!TextUtils.isEmpty(new_month) && new_month.length() == 1){
                new_month = "0"+new_month;
            }
            helper.setText(R.id.descrition, commercialassetscheckheader.getNew_year()+"-"+new_month+"");
            helper.setText(R.id.appusername,commercialassetscheckheader.getOwneridname());
            helper.setText(R.id.time,commercialassetscheckheader.getCreatedon());
            helper.setText(R.id.report_id, commercialassetscheckheader.getNew_billno());
            // The constant is the receiver of equals, so a null status matches neither branch.
            if("100000001".equals(commercialassetscheckheader.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status,R.mipmap.commercialassets_is_compete);
                helper.setTextColor(R.id.text_status,getResources().getColor(R.color.colorPrimary));
            }else if("100000000".equals(commercialassetscheckheader.getNew_billstatus())){
                helper.setImageResource(R.id.ig_status,R.mipmap.commercialassets_not_compete);
                helper.setTextColor(R.id.text_status,Color.parseColor("#FF16C0A0"));
            }
            // Prefixing "" turns a null display name into the text "null" instead of passing null.
            helper.setText(R.id.text_status,""+commercialassetscheckheader.getNew_billstatusname());
        }
    }

    public void getData() {
        // The fourth argument is always null here. Page, size, status and date range are passed,
        // and this fragment receives the result as the callback.
        NetMannager.new_commercialassetscheckheaderList(pageNo,pageSize,status,null,startDate,endDate,this);
    }
    /**
     * 下拉刷新选择日期搜索
     * @param startDate
     * @param endDate
     */
    public void getDataBydate(String startDate, String endDate) {
        // The dates are stored before autoRefresh, so the refresh listener sees isSearch set and
        // keeps them instead of clearing them.
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }
    @Override
    public void onDataLoaded(String tag, List<Commercialassetscheckheader> o) {
        // Remembering the request that just succeeded lets onDataNotAvailable undo a later failed
        // load-more or search.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            servicerequestList.clear();
        }
        servicerequestList.addAll(o);
        myAdapter.notifyDataSetChanged();
        // The same callback serves both refresh and load-more, so both finish calls are made.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int errorRes, String message) {
        // A failed search refresh also restores the previous dates, so a following load-more keeps
        // using the range of the list already on screen.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(message);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }
}
