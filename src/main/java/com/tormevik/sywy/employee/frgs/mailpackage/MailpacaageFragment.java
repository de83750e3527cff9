/*
 * Shows a paged, pull-to-refresh list of Mailpackage records for one status filter, fetched
 * through NetMannager.new_mailpackageList with this fragment as the callback. initWidget turns the
 * "status" argument into a nullable Boolean filter and wires the adapter and the refresh
 * listeners, and each refresh or load-more sets pageNo and calls getData. onDataLoaded replaces
 * the rows on page 1 and appends them otherwise, then records the page and dates as the last good
 * state; onDataNotAvailable rolls back to that state. The first load waits until the fragment is
 * both resumed and visible to the user, tracked by isfrist and isVisibleToUser.
 */
package com.tormevik.sywy.employee.frgs.mailpackage;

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
import com.tormevik.sywy.employee.activities.home.mailpackage.MailpackageDetailsActivity;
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

    /**
     * Backing list shared with tempAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<Mailpackage> tempList;
    private TempAdapter tempAdapter;

    /**
     * Page currently requested: set to 1 on refresh and incremented on load-more before getData
     * sends it.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * Filter passed to the list request: null for argument 0, false for 1, true for 2; any other
     * argument leaves it at its default null.
     */
    private Boolean status;
    /**
     * True until the first automatic refresh has run; onResume and setUserVisibleHint each clear
     * it when they start that refresh, so it runs once.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    private String endDate;

    /**
     * Page number and dates of the last successful load, restored by onDataNotAvailable so a
     * failed request does not leave the paging state ahead of the rows shown.
     */
    private int oldPageNo;
    private String startDate;
    private String oldStartDate, oldEndDate;
    /**
     * Set by getDataBydate so the next refresh keeps the chosen dates instead of clearing them;
     * the refresh listener resets it after that one use.
     */
    private boolean isSearch = false;

    private SignDialog signDialog;


    /**
     * initWidget reads the "status" argument back with no check, so instances need to be built
     * here or otherwise given that argument.
     */
    public static MailpacaageFragment getInstance(int status) {
        MailpacaageFragment fragment = new MailpacaageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        int satatu = getArguments().getInt("status");
        if (satatu == 0) {
            status = null;
        } else if (satatu == 1) {
            status = false;
        } else if (satatu == 2) {
            status = true;
        }
        tempList = new ArrayList<>();
        tempAdapter = new TempAdapter(tempList);
        tempAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Mailpackage card = (Mailpackage) adapter.getItem(position);
                MailpackageDetailsActivity.show(getContext(), card.getNew_mailpackageid());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(tempAdapter);
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A plain pull clears the date range to empty strings. Example: getDataBydate("a",
                // "b") sets isSearch, this pass keeps a to b and clears isSearch, and the next
                // pull sends "" and "".
                pageNo = 1;
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                if (isSearch)
                    isSearch = false;
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after page 2 has loaded, load-more asks for page 3; if that fails,
                // onDataNotAvailable puts pageNo back to 2.
                pageNo = pageNo + 1;
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The host activity must be a com.tormevik.common.app.Activity, or the cast in onClick
        // throws.
        signDialog = new SignDialog(getContext(), "", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                ((Activity) getActivity()).showNotDialog("正在提交数据");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String result) {

            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mailpacaage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a visibility hint that arrived before resume: the deferred first refresh runs
        // here once the fragment is both visible and resumed.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() keeps the refresh from starting before the fragment is shown; in that case
        // onResume performs it later.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }


    /**
     * Sends page, page size, status filter and date range; the literal 1 fills the slot
     * MailpacaageFragment2 fills with its type. Results arrive in onDataLoaded or
     * onDataNotAvailable.
     */
    public void getData() {
        NetMannager.new_mailpackageList(pageNo, pageSize, null, status, null, 1,
                startDate, endDate, null, this);
    }

    /**
     * isSearch must be set before autoRefresh, because the refresh listener reads it to decide
     * whether to keep these dates.
     */
    public void getDataBydate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();
    }


    @Override
    public void onDataLoaded(String tag, List<Mailpackage> callback) {
        // Saves this request's page and dates as the last good state for onDataNotAvailable to
        // roll back to.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        if (pageNo == 1)
            tempList.clear();
        tempList.addAll(callback);
        tempAdapter.notifyDataSetChanged();
        // Both finish calls run so that whichever gesture started the load stops its indicator.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int str, String msg) {
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(msg);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }


    public class TempAdapter extends BaseQuickAdapter<Mailpackage, BaseViewHolder> {


        public TempAdapter(@Nullable List<Mailpackage> data) {
            super(R.layout.cell_mailpackage, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, Mailpackage item) {
            // isNew_status() picks one of two looks: false uses the wait_get icon, its own label
            // and colour and getNew_sendertime(); true uses has_get and getNew_pickuptime(). The
            // date caption is hidden when that time is empty, though the date text is still set.
            helper.setText(R.id.new_company, item.getNew_espressno());
            helper.setText(R.id.new_receivor, item.getNew_takor());
            helper.setText(R.id.new_receiveraddress, item.getNew_receiveraddress());
            if (!item.isNew_status()) {
                helper.setImageResource(R.id.ig_statu, R.mipmap.wait_get);
                helper.setText(R.id.new_nonereceiver, "待签收");
                helper.setTextColor(R.id.new_nonereceiver, Color.parseColor("#2996d7"));
                helper.setText(R.id.date_dsc, "派件日期:");
                helper.setVisible(R.id.date_dsc,!TextUtils.isEmpty(item.getNew_sendertime()));
                helper.setText(R.id.date, item.getNew_sendertime());

            } else {
                helper.setImageResource(R.id.ig_statu, R.mipmap.has_get);
                helper.setText(R.id.new_nonereceiver, "已签收");
                helper.setTextColor(R.id.new_nonereceiver, Color.parseColor("#FF5BD6AD"));
                helper.setText(R.id.date_dsc, "签收日期:");
                helper.setVisible(R.id.date_dsc,!TextUtils.isEmpty(item.getNew_pickuptime()));
                helper.setText(R.id.date, item.getNew_pickuptime());
            }

            helper.setText(R.id.phonenumber, item.getNew_sendersphone());

        }
    }
}
