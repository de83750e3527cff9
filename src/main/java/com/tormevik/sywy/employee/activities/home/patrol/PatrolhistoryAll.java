/*
 * Shows a paged, pull-to-refresh list of patrol inspection summaries for the logged-in account's
 * service center. The list is filtered by a type taken from the launching intent and, optionally,
 * by a date range. initWidget sets everything up: the type picks the title, and a date popup
 * stores a range and starts a refresh. The refresh and load-more listeners fetch pages through
 * NetMannager into one shared list that the Adapter draws. pageIndex, startDate, endDate and
 * isSearch are shared by these callbacks, so a search must store its dates before autoRefresh runs
 * the refresh listener. Tapping a row opens the detail screen for that record.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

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
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.utils.DateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PatrolhistoryAll extends Activity {
    @BindView(R.id.recycler_patrol_history)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Built in initWidget; its getDate override is the only place that sets isSearch to true.
     */
    private ChoeseDatePopu choeseDatePopu;
    /**
     * The same list instance backs the adapter. Refresh clears and refills it, load more appends
     * to it, and item clicks index into it by position.
     */
    private List<new_routinginspection> new_routinginspectionList;
    private Adapter mAdapter;
    private int pageSize = 10;
    /**
     * One-based number of the last page requested; each request asks for pageSize rows of that
     * page.
     */
    private int pageIndex = 1;
    private String startDate;
    private String endDate;
    /**
     * Set true by the date popup just before autoRefresh. The refresh listener uses the range for
     * that one request, then resets the flag, so a later plain pull clears the dates.
     */
    private boolean isSearch = false;
    /**
     * Read from the intent extra "new_type" with default 0. It is sent as a string with every
     * request and passed on to the detail screen.
     */
    private int new_type;

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onSearchClick() {
        choeseDatePopu.show();
    }


    /**
     * For example, show(ctx, 100000001) puts that value in the intent, so initWidget sets the
     * second title.
     */
    public static void show(Context context, int type) {
        Intent intent=new Intent(context,PatrolhistoryAll.class);
        intent.putExtra("new_type",type);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_type = getIntent().getIntExtra("new_type", 0);
        // Any value other than these two leaves the title text from the layout unchanged.
        if (new_type == 100000000)
        {
            title.setText("秩序巡逻记录");
        }
        else if (new_type == 100000001)
        {
            title.setText("车场巡逻记录");
        }



        choeseDatePopu = new ChoeseDatePopu(this, title) {
            @Override
            public void getDate(String start, String end) {
                startDate = start;
                endDate = end;
                isSearch=true;
                refreshLayout.autoRefresh();
            }
        };

        new_routinginspectionList = new ArrayList<>();
        mAdapter = new Adapter(new_routinginspectionList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);



        // The position indexes straight into the list because the adapter was built over that same
        // list instance.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new_routinginspection new_routinginspection = new_routinginspectionList.get(position);
                String itemid = new_routinginspection.getNew_routinginspectionid();
                String date = DateUtil.str2Str(new_routinginspection.getNew_date(), "yyyy/MM/dd HH:mm:ss", "MM月dd日") + "\t" +
                        new_routinginspection.getNew_begintimename() + "-" + new_routinginspection.getNew_endtimename();
                PatrolHistoryActivity.show(PatrolhistoryAll.this,new_type,new_routinginspection.getNew_appuserid(),new_routinginspection.getNew_inspectionid(),new_routinginspection.getNew_date());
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
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Kept so that a failed refresh puts back the page the list was on. For example,
                // after three pages a failure leaves pageIndex at 3, so the next load more asks
                // for page 4.
                final int pageOldIndex=pageIndex;
                pageIndex = 1;
                // With no pending search, a plain pull clears the range and the results are
                // unfiltered.
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                // The call is asynchronous. The isSearch reset below runs as soon as the request
                // is sent, before either callback, and neither callback reads the flag.
                NetMannager.new_routinginspectionSum(Account.getServicecenterid(), new_type + "", pageIndex, pageSize, startDate, endDate, new DataSource.Callback() {
                    @Override
                    public void onDataLoaded(String message, List datas) {
                        // Refresh replaces the rows instead of appending, so stale pages from
                        // earlier loads disappear.
                        new_routinginspectionList.clear();
                        new_routinginspectionList.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onDataNotAvailable(String message, @StringRes int resId, String extMessage) {
                        refreshlayout.finishRefresh();
                        pageIndex=pageOldIndex;
                    }
                });
                // the chosen date range only applies to the refresh it triggered
                if (isSearch)
                    isSearch = false;
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Incremented before the request so it names the page being asked for, for example
                // 1 becomes 2.
                pageIndex++;
                NetMannager.new_routinginspectionSum(Account.getServicecenterid(), new_type + "", pageIndex, pageSize, startDate, endDate, new DataSource.Callback() {
                    @Override
                    public void onDataLoaded(String message, List datas) {
                        // On an empty page it steps back, so the next load more asks for the same
                        // page again instead of moving past the end.
                        if (datas.size() == 0) {
                            pageIndex--;
                        }
                        new_routinginspectionList.addAll(datas);
                        mAdapter.notifyDataSetChanged();
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onDataNotAvailable(String message, @StringRes int resId, String extMessage) {
                        refreshlayout.finishLoadmore();
                        // A failure also undoes the increment, keeping pageIndex on the last page
                        // that loaded.
                        pageIndex--;
                    }
                });
            }
        });
        // Starts the first load. It comes after the listeners are attached so that the refresh
        // listener receives it.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_history;
    }

    /**
     * Inflates cell_patrol_history for each record in the shared list and fills it in convert.
     */
    class Adapter extends BaseQuickAdapter<new_routinginspection, BaseViewHolder> {

        public Adapter(@Nullable List<new_routinginspection> data) {
            super(R.layout.cell_patrol_history, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, new_routinginspection item) {
            String date = DateUtil.str2Str(item.getNew_date(), "yyyy-MM-dd HH:mm:ss", "MM月dd日") + " "
                    + item.getNew_begintimename() + "-" + item.getNew_endtimename();

            // Shows the raw date string exactly as the record holds it.
            helper.setText(R.id.time, item.getNew_date());
            helper.setText(R.id.principal, item.getNew_appuseridname());
            // The counts are joined with an empty string so the String overload of setText is
            // chosen.
            helper.setText(R.id.bad_count, item.getNew_num5() + "");
            helper.setText(R.id.location_total, item.getNew_num1() + "");
            helper.setText(R.id.location_compete, item.getNew_num2() + "");
            helper.setText(R.id.location_uncompete, item.getNew_num3());
            helper.setText(R.id.has_error, item.getNew_num4() + "");
            // Clicks on change_user go to the listener set with setOnItemChildClickListener in
            // initWidget, not to the row click.
            helper.addOnClickListener(R.id.change_user);
            helper.setText(R.id.lin_name, item.getNew_inspectionidname());

        }
    }
}
