/*
 * Lists patrol runs page by page in a pull-to-refresh list and opens PatrolDetailsActivity for a
 * tapped run. show() passes a type, a user id, an inspection id and a start day. initWidget()
 * turns the day into a date range, sets the title from the type, wires the date popup and the
 * refresh and load-more listeners, and calls autoRefresh() to fetch the first page. Refresh and
 * load-more share pageIndex, startDate and endDate. Refresh resets to page 1 and replaces the
 * list, while load-more fetches the next page and appends it. A range picked in the popup sets
 * isSearch, so the next refresh uses that range instead of the one from the Intent.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * 巡逻历史
 */
public class PatrolHistoryActivity extends Activity {
    @BindView(R.id.recycler_patrol_history)
    RecyclerView mRecyclerView;

    private Adapter mAdapter;
    private int new_type;
    @BindView(R.id.smartLayout)
    RefreshLayout refreshLayout;
    /**
     * Number of rows asked for in each request.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private List<new_routinginspection> new_routinginspectionList;
    private String new_inspectionid;
    private String fromdate;
    private String todate;
    private String new_appuserid;
    private ChoeseDatePopu choeseDatePopu;
    private String endDate;
    private String startDate;
    @BindView(R.id.title)
    TextView title;
    /**
     * Set by the date popup so that only the next refresh uses the picked range; that refresh
     * clears it.
     */
    private boolean isSearch = false;

    public static void show(Context context,int type,String appuserid,String inspectionid,String date){
        Intent intent=new Intent(context,PatrolHistoryActivity.class);
        intent.putExtra("new_type",type);
        intent.putExtra("new_appuserid",appuserid);
        intent.putExtra("new_inspectionid",inspectionid);
        intent.putExtra("startDate",date);
        context.startActivity(intent);

    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onSearchClick(){
        choeseDatePopu.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_type=getIntent().getIntExtra("new_type",0);
        new_inspectionid=getIntent().getStringExtra("new_inspectionid");
        fromdate=getIntent().getStringExtra("startDate");

        // The passed day becomes the lower bound, and the same day with " 23:59:59" appended
        // becomes the upper bound. With no day given, both bounds stay empty or null.
        if (!TextUtils.isEmpty(fromdate)){
            todate=fromdate+" 23:59:59";

        }else{
            todate="";
        }
        new_appuserid=getIntent().getStringExtra("new_appuserid");

        // Only these two type codes set a title; any other value leaves the layout's title text.
        if (new_type==100000000){
            title.setText("秩序巡逻记录");
        }else if (new_type==100000001){
            title.setText("车场巡逻记录");
        }
        // The popup is anchored to the title view. After a range is picked it calls autoRefresh(),
        // so the refresh listener performs the request.
        choeseDatePopu=new ChoeseDatePopu(this,title) {
            @Override
            public void getDate(String start, String end) {
                startDate=start;
                endDate=end;
                isSearch=true;
                refreshLayout.autoRefresh();
            }
        };
        new_routinginspectionList=new ArrayList<>();
        mAdapter=new Adapter(new_routinginspectionList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                new_routinginspection inspection=new_routinginspectionList.get(position);


                String inspectionId=inspection.getNew_routinginspectionid();
                // Builds the same label as the row: the date reformatted to month and day, a tab,
                // then the begin and end time names joined by "-".
                String time=DateUtil.str2Str(inspection.getNew_date(), "yyyy-MM-dd HH:mm:ss", "MM月dd日")+"\t"+inspection.getNew_begintimename()+"-"+inspection.getNew_endtimename();
               PatrolDetailsActivity.show(PatrolHistoryActivity.this,time,inspectionId,inspection.getNew_appuseridname(),inspection.getNew_remark());

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.change_user){
                    new_routinginspection item=(new_routinginspection) adapter.getItem(position);

                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {


                // The old page is kept so a failed refresh can restore it. On success the list is
                // cleared and replaced.
                final int pageOldIndex=pageIndex;

                pageIndex=1;

                // Without a popup search, the range falls back to the Intent's day, so a plain
                // pull-to-refresh drops any earlier search range.
                if (!isSearch){
                    startDate=fromdate;
                    endDate=todate;
                }



                NetMannager.routinginspectionList(Account.getServicecenterid(), ""+new_type, pageIndex, pageSize, new_appuserid, new_inspectionid, startDate,endDate, new DataSource.Callback<new_routinginspection>() {
                    @Override
                    public void onDataLoaded(String key, List<new_routinginspection> list) {
                        new_routinginspectionList.clear();
                        new_routinginspectionList.addAll(list);
                        mAdapter.notifyDataSetChanged();


                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onDataNotAvailable(String key, @StringRes int strRes, String message) {
                        refreshlayout.finishRefresh();
                        pageIndex=pageOldIndex;

                    }
                });

                // isSearch is cleared as soon as the request is sent, not when it returns.
                // Load-more keeps using whatever startDate and endDate this refresh set.
                if (isSearch){
                    isSearch=false;
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // pageIndex is advanced before the request, and an empty page or a failure steps
                // it back. For example, at page 2 load-more asks for page 3; if that page is
                // empty, pageIndex returns to 2 and the next load-more asks for page 3 again.
                pageIndex++;
                NetMannager.routinginspectionList(Account.getServicecenterid(), ""+new_type, pageIndex, pageSize, new_appuserid, new_inspectionid,startDate, endDate, new DataSource.Callback<new_routinginspection>() {
                    @Override
                    public void onDataLoaded(String key, List<new_routinginspection> list) {

                        if (list.size()==0){
                            pageIndex--;
                        }

                        new_routinginspectionList.addAll(list);
                        mAdapter.notifyDataSetChanged();

                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onDataNotAvailable(String key, @StringRes int strRes, String message) {
                        refreshlayout.finishLoadmore();
                        pageIndex--;

                    }
                });
            }
        });

        // Triggers the first load through the refresh listener, which must already be set above.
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
     * Binds each patrol run to a cell_patrol_history_details row.
     */
    class Adapter extends BaseQuickAdapter<new_routinginspection, BaseViewHolder> {

        public Adapter(@Nullable List<new_routinginspection> data) {
            super(R.layout.cell_patrol_history_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, new_routinginspection item) {
            String oldTime=item.getNew_date();

            // Reformats a "yyyy-MM-dd HH:mm:ss" date into month and day form for the row label.
            String newTime= DateUtil.str2Str(oldTime,"yyyy-MM-dd HH:mm:ss","MM月dd日");

            helper.setText(R.id.time,newTime+" "+item.getNew_begintimename()+"-"+item.getNew_endtimename());
            helper.setText(R.id.principal,item.getNew_appuseridname());
            // Numbers are concatenated with an empty string so they are passed to setText as text.
            helper.setText(R.id.bad_count,""+item.getNew_num5());
            helper.setText(R.id.location_total,""+item.getNew_num1());
            helper.setText(R.id.location_compete,""+item.getNew_num2());
            helper.setText(R.id.location_uncompete,item.getNew_num3());
            helper.setText(R.id.has_error,""+item.getNew_num4());
            // Registering change_user makes its taps reach onItemChildClick.
            helper.addOnClickListener(R.id.change_user);

        }
    }
}
