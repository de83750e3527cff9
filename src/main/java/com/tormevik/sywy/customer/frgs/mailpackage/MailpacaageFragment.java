/*
 * Shows a paged, pull-to-refresh list of mail packages, filtered by signed state and an optional
 * date range, and opens a package's detail screen by its id when tapped. The integer given to
 * getInstance becomes a three-way Boolean filter. The refresh and load-more listeners set pageNo
 * and the dates, getData sends them to NetMannager with this fragment as the callback, and
 * onDataLoaded or onDataNotAvailable either update the list or roll back to the last good page and
 * dates. The first refresh runs once, when the fragment is both resumed and visible; initData also
 * prepares a signature dialog.
 */
package com.tormevik.sywy.customer.frgs.mailpackage;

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
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.home.mailpackageActivity.CusMailpackageDetailsActivity;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Mailpackage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MailpacaageFragment extends Fragment implements DataSource.Callback<Mailpackage> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;

    private int pageNo;
    /**
     * Last successful page; a failed load restores pageNo from it, so a failed load-more retries
     * the same page next time.
     */
    private int oldPageNo;
    private int pageSize = 10;
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;

    private List<Mailpackage> tempList;
    private TempAdapter tempAdapter;
    private String startDate;
    private String endDate;
    private String oldStartDate, oldEndDate;
    private boolean isSearch = false;

    /**
     * null requests all packages, false only unsigned ones and true only signed ones.
     */
    private Boolean status;
    //签收邮包
    private SignDialog signDialog;

    /**
     * putInt unboxes status, so passing null throws NullPointerException.
     */
    public static MailpacaageFragment getInstance(Integer status) {
        MailpacaageFragment fragment = new MailpacaageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mailpacaage;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        int flag = getArguments().getInt("status");
        // A flag other than 0, 1 or 2 leaves status null and so behaves like 0.
        if (flag == 0) status = null; //全部
        else if (flag == 1) status = false;//未签收
        else if (flag == 2) status = true;//已签收

        tempList = new ArrayList<>();
        tempAdapter = new TempAdapter(tempList);
        tempAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the adapter and passes only its id on to the detail
                // screen.
                Mailpackage mailpackage = (Mailpackage) adapter.getItem(position);
                CusMailpackageDetailsActivity.show(getContext(),mailpackage.getNew_mailpackageid());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(tempAdapter);
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 and drops the date range unless getDataBydate triggered this
                // refresh.
                pageNo = 1;
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                // Cleared once the request is sent, so a searched range lasts for one refresh
                // only.
                if (isSearch)
                    isSearch = false;
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request; onDataNotAvailable restores it if the request
                // fails.
                pageNo++;
                getData();
            }
        });


    }


    @Override
    protected void initData() {
        super.initData();
        // The sign dialog is created once per fragment here. Its save click shows the progress
        // dialog before saving the signature, and this needs the host to be
        // com.tormevik.common.app.Activity.
        signDialog = new SignDialog(getContext(), "", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                ((Activity) getActivity()).showNotDialog("正在提交数据");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String test) {

            }
        });
        signDialog.setCustomerColor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the first refresh that was pending when the visibility hint arrived before the view
        // was ready.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();//第一次可见就刷新
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() prevents autoRefresh before the refresh layout is attached; onResume covers
        // that case.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();//第一次可见就刷新
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.new_mailpackageList(pageNo, pageSize, null, status, null, 1, startDate, endDate, null, this);
    }

    /**
     * Setting isSearch before autoRefresh makes the refresh listener keep these dates.
     */
    public void getDataBydate(String begin, String end) {
        this.startDate = begin;
        this.endDate = end;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }


    @Override
    public void onDataLoaded(String request, List<Mailpackage> mailpackages) {
        // Records the request that succeeded so that a failure can roll back to it.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            tempList.clear();
        }
        tempList.addAll(mailpackages);
        tempAdapter.notifyDataSetChanged();
        // Both finish calls are made because this callback ends either a refresh or a load-more.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);

    }

    @Override
    public void onDataNotAvailable(String request, @StringRes int strRes, String errorMsg) {
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(errorMsg);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    public class TempAdapter extends BaseQuickAdapter<Mailpackage, BaseViewHolder> {
        public TempAdapter(@Nullable List<Mailpackage> data) {
            super(R.layout.cell_mailpackage_cus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Mailpackage item) {
            helper.setText(R.id.new_company, item.getNew_espressno());
            helper.setText(R.id.new_receivor, item.getNew_takor());
            helper.setText(R.id.new_receiveraddress, item.getNew_receiveraddress());
            // Unsigned packages show the dispatch time and signed ones the pickup time. The date
            // label is hidden when that time is empty, while the date text is set in either case.
            if (!item.isNew_status()) {//未签收的
                helper.setImageResource(R.id.ig_statu, R.mipmap.cus_releas_ig);
                helper.setText(R.id.new_nonereceiver, "待签收");
                helper.setTextColor(R.id.new_nonereceiver,Color.parseColor("#ed913a"));
                helper.setText(R.id.date_dsc,"派件日期:");
                helper.setVisible(R.id.date_dsc,!TextUtils.isEmpty(item.getNew_sendertime()));
                helper.setText(R.id.date,item.getNew_sendertime());

            } else {
                helper.setImageResource(R.id.ig_statu, R.mipmap.has_get);
                helper.setText(R.id.new_nonereceiver, "已签收");
                helper.setTextColor(R.id.new_nonereceiver,Color.parseColor("#999999"));
                helper.setText(R.id.date_dsc,"签收日期:");
                helper.setVisible(R.id.date_dsc,!TextUtils.isEmpty(item.getNew_pickuptime()));
                helper.setText(R.id.date,item.getNew_pickuptime());
            }
            helper.setText(R.id.phonenumber,item.getNew_sendersphone());

        }


    }


}
