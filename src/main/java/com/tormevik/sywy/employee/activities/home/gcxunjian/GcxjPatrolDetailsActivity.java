/*
 * Shows the detail lines of one inspection. show packs the time, inspection id, user name and
 * remark into the intent. initWidget reads them back, hides the remark when it is empty, and sets
 * up the list adapter over new_routinginspectionlineList. initData then calls getData, which asks
 * NetMannager for the inspection by its id and appends the line list of the first returned record.
 * Each row shows a status badge, a description, the passed user name and any photos, and tapping a
 * report badge opens the linked report.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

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
import com.tormevik.sywy.model.card.GcxjDetailBean;
import com.tormevik.sywy.model.card.GcxjListBean;
import com.tormevik.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class GcxjPatrolDetailsActivity extends Activity {
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.patrol_time)
    TextView txTime;
    private Adapter mAdapter;
    /**
     * Backing list shared with mAdapter; getData appends into it, and the adapter shows new rows
     * only after notifyDataSetChanged.
     */
    private List<GcxjDetailBean> new_routinginspectionlineList;
    private String new_routinginspectionid;
    private String username;

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * All four values travel as string extras; an empty or null remark makes this screen hide the
     * remark view.
     */
    public static void show(Context context, String patrolTime, String new_routinginspectionid, String username, String remark) {
        Intent intent = new Intent(context, GcxjPatrolDetailsActivity.class);
        intent.putExtra("patrolTime", patrolTime);
        intent.putExtra("new_routinginspectionid", new_routinginspectionid);
        intent.putExtra("username", username);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_routinginspectionid = getIntent().getStringExtra("new_routinginspectionid");
        username = getIntent().getStringExtra("username");
        txTime.setText(getIntent().getStringExtra("patrolTime"));
        String remark = getIntent().getStringExtra("remark");
        if (TextUtils.isEmpty(remark)) {
            this.remark.setVisibility(View.GONE);
        }else {
            this.remark.setVisibility(View.VISIBLE);
            this.remark.setText(remark);
        }
        new_routinginspectionlineList = new ArrayList<>();
        mAdapter = new Adapter(new_routinginspectionlineList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Child clicks arrive here only for views registered with addOnClickListener in convert,
        // which is done just for reported lines; the report id check also skips rows with no
        // linked report.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String new_reportformid = new_routinginspectionlineList.get(position).getNew_reportformid();
                if (view.getId() == R.id.has_report && !TextUtils.isEmpty(new_reportformid)) {
                    ReportDetailsActivity.show(GcxjPatrolDetailsActivity.this, new_reportformid);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private int pageIndex = 1;

    public void getData() {
        // Only the inspection id filter is set; every other filter is passed as null.
        NetMannager.new_inspectionprojectList(null, null, null
                , null, null, null, new_routinginspectionid, new DataSource.Callback<GcxjListBean>() {
            @Override
            public void onDataNotAvailable(String strRes, int code, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String s, List<GcxjListBean> list) {
                // Only the first record's line list is used. An empty or null result leaves the
                // list unchanged, and a failure shows the server message as a toast.
                if (list != null && list.size() > 0) {
                    List<GcxjDetailBean> linelist = list.get(0).getLinelist();
                    if (linelist != null) {
                        // Appends without clearing, so calling getData a second time would list
                        // the rows twice.
                        new_routinginspectionlineList.addAll(linelist);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_details;
    }

    class Adapter extends BaseQuickAdapter<GcxjDetailBean, BaseViewHolder> {

        public Adapter(@Nullable List<GcxjDetailBean> data) {
            super(R.layout.cell_inspection_details, data);
        }

        /**
         * Binds one line. The badge starts hidden. A missing finish time shows it as unfinished. A
         * reported line then overrides that with a clickable report badge; otherwise a non-empty
         * description overrides it with an exception badge. Example: a line with no finish time
         * and isreport true ends up showing the report badge.
         */
        @Override
        protected void convert(BaseViewHolder helper, GcxjDetailBean item) {
            helper.setText(R.id.patrol_datials, item.getNew_content());
            // Reset first because rows are recycled, so a badge shown for an earlier item does not
            // carry over to this one.
            helper.setVisible(R.id.has_report, false);
            if (TextUtils.isEmpty(item.getNew_finishtime())) {
                helper.setVisible(R.id.has_report, true);
                helper.setText(R.id.has_report, "未完成");
                helper.setBackgroundRes(R.id.has_report, R.mipmap.report_unfinnish);
            }

            if (item.isNew_isreport()) {
                helper.setVisible(R.id.has_report, true);
                helper.setText(R.id.has_report, "报  事");
                helper.setBackgroundRes(R.id.has_report, R.mipmap.report_report);
                helper.addOnClickListener(R.id.has_report);
            } else if (!TextUtils.isEmpty(item.getNew_description())) {
                helper.setVisible(R.id.has_report, true);
                helper.setBackgroundRes(R.id.has_report, R.mipmap.report_error);
                helper.setText(R.id.has_report, "异  常");
            }
            if (TextUtils.isEmpty(item.getNew_description())) {
                helper.setVisible(R.id.patrol_result, false);
            } else {
                helper.setVisible(R.id.patrol_result, true);
                helper.setText(R.id.patrol_result, item.getNew_description());
            }
            // Every row shows the user name passed in the intent, not a value from the line; the
            // lacation view receives the finish time.
            helper.setText(R.id.patrol_man, username);
            helper.setText(R.id.patrol_lacation, item.getNew_finishtime());
            String new_picture = item.getNew_picture();
            List<String> imageslist = new ArrayList<>();
            if (!TextUtils.isEmpty(new_picture)) {
                // Photo paths are stored in one string separated by '#'; for example "a.jpg#b.jpg"
                // gives two images.
                imageslist.addAll(CollectionUtil.toArrayList(new_picture.split("#")));
            }
            // With no pictures the photo grid is hidden; otherwise PhotoHelper fills the nested
            // RecyclerView with the list.
            if (imageslist.size() <= 0) {
                helper.setVisible(R.id.patril_details_photos, false);
            } else {
                helper.setVisible(R.id.patril_details_photos, true);
                RecyclerView mRecyclerView = helper.getView(R.id.patril_details_photos);
                PhotoHelper.setPhotoAdapter(GcxjPatrolDetailsActivity.this, mRecyclerView, imageslist, "new_routinginspectionlineImg");
            }
        }
    }
}
