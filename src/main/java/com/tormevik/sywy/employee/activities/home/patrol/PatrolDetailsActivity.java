/*
 * Shows one patrol run's inspection lines. show() packs the patrol time, run id, inspector name
 * and remark into an Intent, and initWidget() reads them back, fills the header and binds an empty
 * list to the adapter. initData() then calls getData(), whose callback appends the fetched lines
 * and refreshes the list. The adapter reads the activity's username field and list, so every row
 * shows the same inspector name. A tap on a row's status badge opens that line's report when the
 * line has a report id.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.db.new_routinginspectionline;
import com.tormevik.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡逻详情
 *
 */
public class PatrolDetailsActivity extends Activity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.patrol_time)
    TextView txTime;
    private int pageIndex = 1;

    private String new_routinginspectionid;

    private List<new_routinginspectionline> new_routinginspectionlineList;

    private Adapter mAdapter;

    private String username;

    /**
     * Starts this screen. The extra keys written here must match the ones initWidget() reads, for
     * example "patrolTime" and "remark".
     */
    public static void show(Context context,String time,String new_routinginspectionid,String inspectionusername,String remark){
        Intent intent=new Intent(context,PatrolDetailsActivity.class);
        intent.putExtra("patrolTime",time);
        intent.putExtra("new_routinginspectionid",new_routinginspectionid);
        intent.putExtra("username",inspectionusername);
        intent.putExtra("remark",remark);
        context.startActivity(intent);

    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        new_routinginspectionid=getIntent().getStringExtra("new_routinginspectionid");
        username=getIntent().getStringExtra("username");
        txTime.setText(getIntent().getStringExtra("patrolTime"));
        String remarktext=getIntent().getStringExtra("remark");
        // A null or empty remark hides the remark view with GONE, so it takes no space, instead of
        // showing a blank line.
        if (TextUtils.isEmpty(remarktext)){
            remark.setVisibility(View.GONE);
        }else{
            remark.setVisibility(View.VISIBLE);
            remark.setText(remarktext);
        }
        // The list is created before the adapter is built on it. getData() later adds rows to this
        // same list and then notifies the adapter.
        new_routinginspectionlineList=new ArrayList<>();

        mAdapter=new Adapter(new_routinginspectionlineList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Child clicks fire only for views registered with addOnClickListener in convert(). That
        // happens only for lines flagged as reported, so badges on other rows raise no event.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                // Position i indexes the same list the adapter shows, so the line read here is the
                // tapped row.
                String new_reportformid=new_routinginspectionlineList.get(i).getNew_reportformid();






                if (view.getId()==R.id.has_report){
                    // A reported line with an empty report id does nothing when tapped.
                    if (!TextUtils.isEmpty(new_reportformid))
                    ReportDetailsActivity.show(PatrolDetailsActivity.this,new_reportformid);

                }

            }
        });



    }

    @Override
    protected void initData() {
        getData();
    }



    public void getData(){
        // Fetches the lines of the run by its id, passing null as the second argument. A failure
        // shows the returned message as a toast.
        NetMannager.new_routinginspectionlineList(new_routinginspectionid, null, new DataSource.Callback<new_routinginspectionline>() {
            @Override
            public void onDataNotAvailable(String key,int strRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String key, List<new_routinginspectionline> list) {

                // A null list is ignored and an empty one leaves the list as it is. Otherwise rows
                // are appended, not replaced, so another call to getData() would add the same
                // lines again.
                if (list ==null){
                    return;
                }

                if (list.size()>0){
                    new_routinginspectionlineList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_details;
    }


    /**
     * Binds each inspection line to a cell_inspection_details row.
     */
    class Adapter extends BaseQuickAdapter<new_routinginspectionline, BaseViewHolder> {

        public Adapter(@Nullable List<new_routinginspectionline> data) {
            super(R.layout.cell_inspection_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, new_routinginspectionline item) {
            helper.setText(R.id.patrol_datials,item.getNew_content());
            // The badge is hidden first because rows are reused, and each branch below shows it
            // again. Order decides the final badge: "unfinished" is set first, then a report flag
            // overwrites it, or, failing that, a non-empty description does. For example, an
            // unfinished line with a description and no report flag ends up showing the error
            // badge.
            helper.setVisible(R.id.has_report,false);
            if (TextUtils.isEmpty(item.getNew_finishtime())){
                helper.setVisible(R.id.has_report,true);
                helper.setText(R.id.has_report,"未完成");
                helper.setBackgroundRes(R.id.has_report,R.mipmap.report_unfinnish);
            }
            if (item.isNew_isreport()){
                helper.setVisible(R.id.has_report,true);
                helper.setText(R.id.has_report,"报  事");
                helper.setBackgroundRes(R.id.has_report,R.mipmap.report_report);
                helper.addOnClickListener(R.id.has_report);
            }else if (!TextUtils.isEmpty(item.getNew_description())){
                helper.setVisible(R.id.has_report,true);
                helper.setBackgroundRes(R.id.has_report,R.mipmap.report_error);
                helper.setText(R.id.has_report,"异  常");
            }
            // The result text is shown only when the description is non-empty.
            if (TextUtils.isEmpty(item.getNew_description())){
                helper.setVisible(R.id.patrol_result,false);
            }else{
                helper.setVisible(R.id.patrol_result,true);
                helper.setText(R.id.patrol_result,item.getNew_description());
            }
            helper.setText(R.id.patrol_man,username);
            // The finish time is written into the view with id patrol_lacation.
            helper.setText(R.id.patrol_lacation,item.getNew_finishtime());
            String urls=item.getNew_picture();
            List<String> photos=new ArrayList<>();
            // The picture field holds several URLs joined by '#'. For example, "a.jpg#b.jpg" gives
            // two photos, while an empty field gives none and the photo strip is hidden.
            if (!TextUtils.isEmpty(urls)){
                photos.addAll(CollectionUtil.toArrayList(urls.split("#")));
            }
            if (photos.size()>0){
                helper.setVisible(R.id.patril_details_photos,true);
                RecyclerView recyclerView=helper.getView(R.id.patril_details_photos);
                PhotoHelper.setPhotoAdapter( PatrolDetailsActivity.this, recyclerView,photos,"new_routinginspectionlineImg");

            }else{
                helper.setVisible(R.id.patril_details_photos,false);
            }
        }
    }
}
