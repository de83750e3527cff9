/*
 * Shows a paged, pull-to-refresh list of House records for one status and loads each page through
 * NetMannager.new_gethouseList, with this fragment as the callback. The refresh and load-more
 * listeners set the page number and call getData. onDataLoaded then fills the shared houseList and
 * the adapter, while onDataNotAvailable rolls the page and dates back to the last successful
 * request. The first load waits until the fragment is both resumed and visible to the user, and
 * getDataBydate reruns a refresh with a date range. Tapping a row opens one of three activities,
 * chosen from the record's verify and bill status fields.
 */
package com.tormevik.sywy.employee.frgs.gethouseList;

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
import com.tormevik.sywy.employee.activities.home.gethouseList.HouseListDetails2Activity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouselineListActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HousepectionQuestListActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.House;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 接房单列表
 **/
public class GethouseListFragment extends Fragment implements DataSource.Callback<House> {


    /**
     * Stores the status in the arguments Bundle so that initWidget can read it back after the
     * fragment is recreated. A value of 0 later means no status filter, and status must not be
     * null because putInt unboxes it.
     */
    public static GethouseListFragment getInstance(Integer status) {
        GethouseListFragment fragment = new GethouseListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    private MyApdater myApdater;

    private List<House> houseList;

    /**
     * The page currently requested. Refresh resets it to 1, and load-more adds one before calling
     * getData.
     */
    private int pageNo;
    /**
     * Copied from pageNo only after a successful load, so a failed load-more from page 3 to page 4
     * falls back to page 3.
     */
    private int oldPageNo ;  //数据请求失败时还原页码
    private int pageSize=10;

    /**
     * isfrist lets the automatic first refresh happen once. isVisibleToUser keeps the latest
     * ViewPager visibility hint so that onResume can check it.
     */
    private boolean isfrist=true;
    private boolean isVisibleToUser=false;//解决Fragment随着ViewPager切入tab而处于启动状态问题

    private boolean isSearch = false; //判断是否搜索过
    private String startDate;
    private String endDate;
    /**
     * The date range of the last successful load, restored together with pageNo when a request
     * fails.
     */
    private String oldStartDate, oldEndDate;

    private Integer status;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // A 0 argument becomes null, and getData passes that null straight through as the status
        // parameter of the request.
        status = getArguments().getInt("status");

        if (status==0){  //全部状态
            status=null;
        }

        houseList=new ArrayList<>();
        myApdater=new MyApdater(houseList);

        myApdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
                String new_billstatus = houseList.get(position).getNew_billstatus();
                if ("100000001".equals(houseList.get(position).getNew_verifystatus())){   //审核验证状态
                    HousepectionQuestListActivity.show(getContext(), houseList.get(position));
                    return ;
                }
                if ("100000000".equals(new_billstatus)) {  //待处理
                    HouselineListActivity.show(getContext(), houseList.get(position));
                } else {
                    HouseListDetails2Activity.show(getContext(), houseList.get(position));
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myApdater);

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1. The dates are cleared unless getDataBydate
                // started this refresh, and the search flag is dropped after the request. For
                // example, getDataBydate(a, b) loads page 1 for a to b, and a later manual
                // pull-down empties both dates and reloads the unfiltered list.
                pageNo=1;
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
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances the page before requesting. If the request fails, onDataNotAvailable
                // moves it back.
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
        // Either this check or the one in setUserVisibleHint starts the first refresh, whichever
        // sees the fragment both resumed and visible to the user. isfrist stops the other one from
        // repeating it.
        if (isfrist && isVisibleToUser){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // isVisible() guards against a hint that arrives before the view exists, when the refresh
        // layout is not yet bound. In that case onResume does the first refresh.
        if (isfrist && isVisibleToUser && isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist=false;
        }
    }

    public void getData(){
        // The first, third and fifth arguments are always null here. Results come back through
        // onDataLoaded or onDataNotAvailable on this fragment.
        NetMannager.new_gethouseList(pageNo,pageSize,null,status,null,startDate,endDate,this);
    }

    /**
     * Sets the date filter and marks the next refresh as a search, so the refresh listener keeps
     * these dates for page 1 instead of clearing them.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        //调到自动属性会同时调用一次setOnRefreshListener接口操作
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String contentType, List<House> houses) {
        // Records the page and dates just loaded as the fallback for a later failure, then
        // replaces the list on page 1 or appends on later pages. Both finish calls run because the
        // same callback serves refresh and load-more.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        if (pageNo == 1) {
            houseList.clear();
        }
        houseList.addAll(houses);
        myApdater.notifyDataSetChanged();
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);

    }

    @Override
    public void onDataNotAvailable(String contentType, @StringRes int if_Res, String errorMsg) {
        // Returns to the last successful page and dates so the next load-more repeats the failed
        // page. The list itself stays as it was.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(errorMsg);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_gethouse_list;
    }

    class MyApdater extends BaseQuickAdapter<House, BaseViewHolder> {

        public MyApdater(@Nullable List<House> data) {
            super(R.layout.cell_gethouse, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, House item) {

            helper.setText(R.id.company_name,item.getNew_contactidname());
            helper.setText(R.id.appusername,item.getNew_appuseridname());
            helper.setText(R.id.tx_location,item.getNew_checklocation());
            helper.setText(R.id.teime,item.getNew_sendorderstime());
            // The report marker is hidden on every row.
            helper.setVisible(R.id.has_report,false);

            // Bill status sets the icon and label first, and a verify status of 100000001 then
            // overrides both, so such a row shows 待验证 whatever its bill status. Bill status values
            // other than the three listed leave the icon and label unset by this method.
            if ("100000000".equals(item.getNew_billstatus())) {  //待处理
                helper.setImageResource(R.id.img_status, R.mipmap.waitting);
                helper.setText(R.id.tx_status,"待处理");
            } else if ("100000001".equals(item.getNew_billstatus())) {  //已完成
                helper.setImageResource(R.id.img_status, R.mipmap.compete);
                helper.setText(R.id.tx_status,"已完成");
            } else if ("100000002".equals(item.getNew_billstatus())) {
                helper.setImageResource(R.id.img_status, R.mipmap.compete);
                helper.setText(R.id.tx_status,"已签阅");
            }

            if ("100000001".equals(item.getNew_verifystatus())){   //审核验证状态
                helper.setImageResource(R.id.img_status, R.mipmap.waitting);
                helper.setText(R.id.tx_status,"待验证");
            }

        }
    }
}
