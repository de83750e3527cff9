/*
 * Shows a space reservation order list for one integer status, filtered by a name and an optional
 * date range. SmartRefreshLayout handles only the pull-down, and the adapter's own load-more
 * handles paging. getData sends the current page to NetMannager with an anonymous callback. On
 * success, page 1 replaces the list and later pages append, and pageNo advances only while full
 * pages keep arriving. No automatic load happens until refresh supplies a non-empty name; each
 * order row lists its booked time slots as inflated child views.
 */
package com.tormevik.sywy.employee.frgs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.spaceReservation.SpaceReservationDetailsActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.SpaceReservationItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SpaceReservationFragment extends Fragment {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * Read from the arguments in initWidget and sent as the first request parameter.
     */
    private int status;
    private MyAdapter myAdapter;
    private List<SpaceReservationItem> servicerequestList;
    /**
     * Set only through refresh; while it is null or empty, the first automatic load is skipped.
     */
    private String name;

    /**
     * Next page to request. Refresh sets it to 1, and only a successful onDataLoaded moves it
     * forward, never the caller.
     */
    private int pageNo;
    private int pageSize = 10;
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * 是否时搜索的时间
     */
    private boolean isSearch = false;
    private String startDate;
    private String endDate;//日期

    /**
     * Puts status into the arguments Bundle, which initWidget reads back with getInt.
     */
    public static SpaceReservationFragment getInstance(int status) {
        SpaceReservationFragment spaceReservationFragment = new SpaceReservationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        spaceReservationFragment.setArguments(bundle);
        return spaceReservationFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_space_reservation;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getInt("status");
        servicerequestList = new ArrayList<>();
        myAdapter = new MyAdapter(servicerequestList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        myAdapter.bindToRecyclerView(recyclerView);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the order id from servicerequestList at the clicked position and opens its
                // details.
                SpaceReservationDetailsActivity.show(getContext(), servicerequestList.get(position).getJD_BOOKORDERID());
            }
        });
        // Paging uses the adapter's load-more footer, so the layout's own load-more is switched
        // off.
        mSmartResfreshLayout.setEnableLoadmore(false);
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                if (!isSearch){
                    startDate = "";
                    endDate = "";
                }
                // Load-more is re-enabled on every refresh, so paging starts over from page 1.
                myAdapter.setEnableLoadMore(true);
                getData();
                if (isSearch){
                    isSearch = false;
                }
            }
        });
        myAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            public void onLoadMoreRequested() {
                // No increment here: pageNo already points at the next page, set by the previous
                // successful load.
                getData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Stores the search name. If the page is on screen, the list reloads at once; otherwise
     * isfrist is set so that onResume or setUserVisibleHint reload it when the page is next shown.
     */
    public void refresh(String name) {
        this.name = name;
        if (isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            return;
        }
        isfrist = true;


    }


    class MyAdapter extends BaseQuickAdapter<SpaceReservationItem, BaseViewHolder> {

        public MyAdapter(@Nullable List<SpaceReservationItem> data) {
            super(R.layout.item_space_reservation, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpaceReservationItem vo) {
            helper.setText(R.id.orderId, vo.getJD_BOOKORDERNUM())//订单编号
                    .setText(R.id.tv_location, vo.getJD_BOOKNAME())
                    .setText(R.id.tv_money, "￥ " + String.valueOf(vo.getJD_ACTUALAMOUNT()));

            final LinearLayout timeList = helper.getView(R.id.ll_timeList);
            List<SpaceReservationItem.JDSTARTDATETIMEBean> jdSTARTLDATETIME = vo.getJD_STARTDATETIME();
            // The quantity shown is the number of time slots, so getJD_STARTDATETIME must return a
            // list here.
            helper.setText(R.id.tv_num, "数量 * " + jdSTARTLDATETIME.size());
            // Row views are reused, so the previous order's slot views are removed before this
            // order's slots are added.
            timeList.removeAllViews();
            if (jdSTARTLDATETIME.size() > 0) {
                timeList.setVisibility(View.VISIBLE);
                for (SpaceReservationItem.JDSTARTDATETIMEBean jdstartdatetimeBean : jdSTARTLDATETIME) {
                    // One child view per slot shows its time text and, unless its status is "20",
                    // a status label.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_space_reservation_in, null);
                    TextView content = view.findViewById(R.id.tv_content);
                    content.setText(jdstartdatetimeBean.getTime());
                    TextView status = view.findViewById(R.id.tv_status);
                    // Status "20" hides the label and uses the textSetting colour; any other
                    // status shows the label and uses textGrey1 for the time.
                    if ("20".equals(jdstartdatetimeBean.getStatus())) {
                        status.setVisibility(View.GONE);
                        content.setTextColor(getResources().getColor(R.color.textSetting));
                    } else {
                        status.setVisibility(View.VISIBLE);
                        content.setTextColor(getResources().getColor(R.color.textGrey1));

                        //待支付:10, 已核销:30, 已取消:40, 退款中:50, 退款完成:60
                        switch (jdstartdatetimeBean.getStatus()) {
                            case "10":
                                status.setText("待支付");//待支付
                                status.setTextColor(getResources().getColor(R.color.textGrey1));
                                break;
                            case "30":
                                status.setText("已核销");
                                status.setTextColor(getResources().getColor(R.color.red_500));
                                break;
                            case "40":
                                status.setText("已取消");
                                status.setTextColor(getResources().getColor(R.color.textGrey1));
                                break;
                            case "50":
                                status.setText("退款中");
                                status.setTextColor(getResources().getColor(R.color.textGrey1));
                                break;
                            case "60":
                                status.setText("退款完成");
                                status.setTextColor(getResources().getColor(R.color.textGrey1));
                                break;
                        }
                    }
                    timeList.addView(view);

                }
            } else {
                // An order without slots hides the container entirely.
                timeList.setVisibility(View.GONE);
            }

        }
    }

    public void getData() {
        NetMannager.getSpaceReseRvationOrderList(status, name, pageSize, pageNo, startDate, endDate, new DataSource.Callback<SpaceReservationItem>() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String message) {
                // Failure on page 1 ends the pull-down spinner; on a later page it marks the
                // adapter's load-more as failed. pageNo is left unchanged either way.
                if (pageNo == 1) {
                    mSmartResfreshLayout.finishRefresh();
                } else {
                    myAdapter.loadMoreFail();
                }
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<SpaceReservationItem> o) {

                // Page 1 replaces the list and ends the pull-down; later pages append.
                if (pageNo == 1) {
                    servicerequestList.clear();
                    myAdapter.notifyDataSetChanged();
                    servicerequestList.addAll(o);
                    mSmartResfreshLayout.finishRefresh();
                } else {
                    servicerequestList.addAll(o);
                    myAdapter.notifyDataSetChanged();
                }
                myAdapter.loadMoreComplete();
                // Paging stops once fewer rows than pageSize*pageNo have arrived. For example, on
                // page 2 with 10 + 7 rows, 20 > 17 calls loadMoreEnd; with 10 + 10 rows, pageNo
                // moves to 3.
                if (pageSize * pageNo > servicerequestList.size()) {
                    myAdapter.loadMoreEnd();
                } else {
                    pageNo++;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isfrist is cleared even when name is empty, so without a name the first showing loads
        // nothing until refresh is called.
        if (isfrist && isVisibleToUser) {
            if (!TextUtils.isEmpty(name)) {
                mSmartResfreshLayout.autoRefresh();
            }
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() keeps this from firing before the view is shown; onResume covers that order,
        // and an empty name skips the load.
        if (isfrist && isVisibleToUser && isVisible()) {
            if (!TextUtils.isEmpty(name)) {
                mSmartResfreshLayout.autoRefresh();
            }
            isfrist = false;
        }
    }

    /**
     * 下拉刷新选择日期搜索
     *
     * @param startDate
     * @param endDate
     */
    public void getDataBydate(String startDate, String endDate) {
        // The dates are set before autoRefresh, so the refresh listener sees isSearch and keeps
        // them for this one request.
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }
}
