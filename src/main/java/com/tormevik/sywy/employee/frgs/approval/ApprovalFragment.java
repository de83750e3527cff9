/*
 * Shows a paged, pull-to-refresh list of EnginrepairCard records filtered by the submit status
 * given to getInstance, optionally narrowed to a date range. Pull-to-refresh, load-more and
 * getDataBydate all request a page through NetMannager.new_enginrepairList2 with this fragment as
 * the callback. onDataLoaded or onDataNotAvailable then updates the shared list, the adapter and
 * the refresh indicators. The first load waits until the fragment is both resumed and visible to
 * the user, and page number and dates are saved on each success so that a failed request can
 * restore them.
 */
package com.tormevik.sywy.employee.frgs.approval;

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
import com.tormevik.sywy.employee.activities.home.approval.ApprovalPromissActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFragment extends Fragment implements DataSource.Callback<EnginrepairCard> {
    @BindView(R.id.recyler_inspection_task)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * Submit status from the arguments; every request sends it as a filter, and it decides whether
     * tapping a row opens the approval screen.
     */
    private String new_itemsubmitstatus;
    List<EnginrepairCard> enginrepairCardList;
    /**
     * Page being requested; 1 replaces the list, larger values append to it.
     */
    private int pageNo ;
    private int oldPageNo ;
    private int pageSize = 10;
    MyAdapter myAdapter;
    /**
     * Stays true until the first autoRefresh, so the initial load runs once, whichever of onResume
     * or setUserVisibleHint sees the fragment visible last.
     */
    private boolean isfrist = true;
    private String startDate;
    private String endDate;
    private String oldStartDate;
    private String oldEndDate;
    private boolean isVisibleToUser = false;
    /**
     * Set by getDataBydate and cleared after one refresh, so only that refresh keeps the chosen
     * dates.
     */
    private boolean isSearch= false;

    public static ApprovalFragment getInstance(String data) {

        ApprovalFragment fragment = new ApprovalFragment();
        Bundle buffer = new Bundle();
        fragment.setArguments(buffer);
        // The status goes under the key that initWidget reads back with getArguments.
        buffer.putString("new_itemsubmitstatus",data);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_approval;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        new_itemsubmitstatus = getArguments().getString("new_itemsubmitstatus");
        enginrepairCardList = new ArrayList<>();
        myAdapter = new MyAdapter(enginrepairCardList);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnginrepairCard enginrepairCard = (EnginrepairCard) adapter.getItem(position);
                // Only the status values "100000000" and "100000001" open the approval screen,
                // both with the card's id; with any other status a tap has no effect.
                if (new_itemsubmitstatus.equals("100000000") ){
                    ApprovalPromissActivity.show2(getContext(),enginrepairCard.getNew_enginrepairid());
                }else if (new_itemsubmitstatus.equals("100000001") ){
                    ApprovalPromissActivity.show2(getContext(),enginrepairCard.getNew_enginrepairid());
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdapter);
        mSmartResfreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and set back if it fails: with pages 1
                // and 2 loaded, load-more asks for 3, a failure returns pageNo to 2, and the next
                // attempt asks for 3 again.
                pageNo++;
                NetMannager.new_enginrepairList2(pageNo, pageSize, Account.getServicecenterid(),
                        null, null, new_itemsubmitstatus, null, startDate, endDate, ApprovalFragment.this);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo=1;

                // A plain pull-to-refresh clears the dates so the list has no time filter; a
                // refresh started by getDataBydate keeps them.
                if (!isSearch){
                    startDate = "";
                    endDate = "";
                }
                NetMannager.new_enginrepairList2(pageNo, pageSize, Account.getServicecenterid(),
                        null, null, new_itemsubmitstatus, null, startDate, endDate, ApprovalFragment.this);
                // Clearing the flag after the request means the next manual pull drops the date
                // filter.
                if (isSearch){
                    isSearch = false;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // If the fragment became visible before it resumed, setUserVisibleHint skipped the load,
        // so it is done here.
        if (isfrist&&isVisibleToUser){
            mSmartResfreshLayout.autoRefresh();
            isfrist= false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
          this.isVisibleToUser = isVisibleToUser;
          // isVisible() is false before the view is attached, which keeps autoRefresh off an
          // unbound layout; onResume covers that case later.
          if (isfrist&&isVisibleToUser&&isVisible()){
            mSmartResfreshLayout.autoRefresh();
            isfrist= false;
        }
    }

    public void getDataBydate(String specific_date, String specific_date2) {
        startDate = specific_date;
        endDate = specific_date2;
        isSearch = true;//查询数据标记
        // autoRefresh triggers onRefresh, which requests page 1 with these dates.
        mSmartResfreshLayout.autoRefresh();
    }

    @Override
    public void onDataLoaded(String tag, List<EnginrepairCard> enginrepairCards) {
        // Records the last page that loaded, and its date range, so a failed request can fall
        // back to them.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;
        // Page 1 replaces the list; any later page is appended.
        if (pageNo==1){
            enginrepairCardList.clear();
        }
        enginrepairCardList.addAll(enginrepairCards);
        myAdapter.notifyDataSetChanged();
        // Both indicators are finished because this one callback serves refresh and load-more
        // requests alike.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
        // Restores page and dates from the last successful load; if none has succeeded yet, pageNo
        // becomes 0 and the dates null, so the next load-more asks for page 1.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(message);
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    class MyAdapter extends BaseQuickAdapter<EnginrepairCard, BaseViewHolder> {
        public MyAdapter(@Nullable List<EnginrepairCard> data) {
            super(R.layout.cell_approval, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnginrepairCard item) {
            helper.setText(R.id.tile,item.getNew_repaircontent());
            helper.setText(R.id.name,item.getNew_appuseridname());
            helper.setText(R.id.time,item.getNew_itemtime());
        }
    }
}
