/*
 * Lists past engineering inspections of the type passed in by show, ten per page, inside a
 * pull-to-refresh layout. A refresh reloads page 1 and replaces the list. A load-more fetches the
 * next page with the same date range and appends it. The date picker stores a range, sets isSearch
 * and triggers a refresh, which is the only path that keeps the range; a plain pull refresh clears
 * it. Tapping a row opens GcxjPatrolDetailsActivity for that inspection.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.utils.DateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GcxjPatrolhistoryAll extends Activity {
    private Adapter mAdapter;
    private List<new_routinginspection> new_routinginspectionList;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_patrol_history)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartLayout)
    RefreshLayout refreshLayout;
    private String startDate;
    private String endDate;
    private ChoeseDatePopu choeseDatePopu;

    /**
     * new_type is sent as an int extra and read back with 0 as the default.
     */
    public static void show(Context content, int new_type) {
        Intent intent = new Intent(content, GcxjPatrolhistoryAll.class);
        intent.putExtra("new_type", new_type);
        content.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_history;
    }

    private int new_type;
    private int pageSize = 10;
    /**
     * 1-based page number sent with each request; load-more advances it and moves it back when a
     * page fails or comes back empty.
     */
    private int pageIndex = 1;

    @OnClick(com.tormevik.sywy.R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(com.tormevik.sywy.R.id.search)
    void onSearchClick() {
        choeseDatePopu.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_type = getIntent().getIntExtra("new_type", 0);
        title.setText("工程巡逻历史");
        // A picked range goes through autoRefresh rather than a direct request, so the refresh
        // spinner and the page reset apply to searches too.
        choeseDatePopu = new ChoeseDatePopu(this, title) {
            @Override
            public void getDate(String startDate, String endDate) {
                GcxjPatrolhistoryAll.this.startDate = startDate;
                GcxjPatrolhistoryAll.this.endDate = endDate;
                isSearch = true;
                refreshLayout.autoRefresh();
            }
        };
        new_routinginspectionList = new ArrayList<>();
        mAdapter = new Adapter(new_routinginspectionList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new_routinginspection item = new_routinginspectionList.get(position);
                // Passes an empty remark, so the detail screen hides its remark view.
                GcxjPatrolDetailsActivity.show(GcxjPatrolhistoryAll.this, item.getNew_date(), item.getNew_inspectionid(), item.getNew_appuseridname(), "");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.change_user) {
                    new_routinginspection item = (new_routinginspection) adapter.getItem(position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Saved so that a failed refresh puts the page number back instead of leaving it
                // at 1.
                final int pageOldIndex = pageIndex;
                pageIndex = 1;
                // A pull refresh not started by a search clears the dates, so it fetches every
                // date; a search keeps the picked range.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                NetMannager.new_inspectionprojectSum(pageIndex, pageSize, null, ""+new_type, null, startDate, endDate, new DataSource.Callback() {

                    @Override
                    public void onDataLoaded(String s, List list) {
                        // Replaces rather than appends, since page 1 starts the list over.
                        new_routinginspectionList.clear();
                        new_routinginspectionList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onDataNotAvailable(String strRes, @StringRes int code, String message) {
                        refreshlayout.finishRefresh();
                        pageIndex = pageOldIndex;
                    }
                });
                // Reset right after the request is sent, so the next manual pull refresh clears
                // the range again.
                if (isSearch) {
                    isSearch = false;
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the call asks for the next page; for example,
                // from 2 it asks for page 3.
                pageIndex++;
                NetMannager.new_inspectionprojectSum(pageIndex, pageSize, null, "" + new_type, null, startDate, endDate, new DataSource.Callback() {

                    @Override
                    public void onDataLoaded(String s, List list) {
                        // An empty page means no more data. Stepping back makes the next load-more
                        // ask for the same page rather than skip ahead; for example, index 3 asks
                        // for page 4, gets nothing, and returns to 3.
                        if (list.size() == 0) {
                            pageIndex--;
                        }
                        new_routinginspectionList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onDataNotAvailable(String strRes, @StringRes int code, String message) {
                        refreshlayout.finishLoadmore();
                        pageIndex--;
                    }
                });
            }
        });
        // Starts the first load; initData adds nothing, so this refresh is what fills the list.
        refreshLayout.autoRefresh();
    }

    /**
     * Set only by the date picker and cleared by the refresh it triggers.
     */
    private boolean isSearch = false;

    @Override
    protected void initData() {
        super.initData();
    }

    class Adapter extends BaseQuickAdapter<new_routinginspection, BaseViewHolder> {

        public Adapter(@Nullable List<new_routinginspection> data) {
            super(R.layout.cell_patrol_history, data);
        }

        /**
         * Fills one history row with the inspection date, the responsible user, four counters and
         * the inspection name; the change_user view is registered for child clicks.
         */
        @Override
        protected void convert(BaseViewHolder helper, new_routinginspection item) {
            String time = DateUtil.str2Str(item.getNew_date(), "yyyy-MM-dd HH:mm:ss", "MM月dd日") + " " + item.getNew_begintimename() + "-" + item.getNew_endtimename();
            helper.setText(R.id.time, item.getNew_date());
            helper.setText(R.id.principal, item.getNew_appuseridname());
            helper.setText(R.id.bad_count, item.getNew_num4()+"");
            helper.setText(R.id.location_total, item.getNew_num1()+"");
            helper.setText(R.id.location_compete, item.getNew_num2()+"");
            helper.setText(R.id.location_uncompete, item.getNew_num3());
            helper.setText(R.id.has_error, "0");
            helper.addOnClickListener(R.id.change_user);
            helper.setText(R.id.lin_name, item.getNew_inspectionidname());
        }
    }
}
