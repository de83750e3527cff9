/*
 * Shows engineering repair service counts grouped by repair type, with four summed columns in the
 * summary row. It reuses the per-user screen's layout and sets its own title. Data comes from
 * NetMannager.new_reportformRepairTypeReport for a date range. The first load passes empty
 * strings, and later ranges come from the date popup's getDate callback. Each successful reply
 * clears the shared list, refills it and recomputes the totals. A failed one only shows a toast.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.ReportformRepairTypeReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程维修服务统计报表
 */
public class AppuserTypeFormActivity extends Activity {
    @BindView(R.id.recycler_report)
    RecyclerView recycler_report;
    @BindView(R.id.new_num1)
    TextView new_num1;
    @BindView(R.id.new_num2)
    TextView new_num2;
    @BindView(R.id.new_num3)
    TextView new_num3;
    @BindView(R.id.new_num4)
    TextView new_num4;
    @BindView(R.id.new_num5)
    TextView new_num5;
    @BindView(R.id.title)
    TextView title;


    /**
     * The adapter's data list. getData changes it in place and never assigns a new one.
     */
    private List<ReportformRepairTypeReport> reportformDatailsList;
    private AppuserTypeFormActivity.ReportAdapter reportAdapter;
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        // Starts this screen with no extras, so the first load always uses empty dates.
        context.startActivity(new Intent(context, AppuserTypeFormActivity.class));
    }

    @OnClick(R.id.search)
    void search() {
        // Opens the date popup. Its getDate override reloads the table with the chosen range.
        choeseDatePopu.show();
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        reportformDatailsList = new ArrayList<>();
        // The adapter keeps this list instance, so later clear and addAll calls on it are what the
        // table shows.
        reportAdapter = new AppuserTypeFormActivity.ReportAdapter(reportformDatailsList);
        recycler_report.setAdapter(reportAdapter);
        recycler_report.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter.expandAll();

        // Routes the popup's chosen start and end strings into getData. Each search replaces the
        // whole table.
        choeseDatePopu = new ChoeseDatePopu(this, recycler_report){

            @Override
            public void getDate(String start, String end) {
                AppuserTypeFormActivity.this.getData(start, end);
            }
        };
        // The title is set here because the layout is shared with AppuserReportFormActivity, which
        // does not set it.
        title.setText("工程维修服务统计报表");
        // Only the summary's fifth cell is hidden here. The row layout is left as the adapter
        // draws it.
        new_num5.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The initial request sends empty strings for both dates.
        getData("", "");
    }

    /**
     * Requests the repair-type report. An error is shown as a toast and the table is left
     * unchanged. A success rebuilds the rows and totals.
     */
    public void getData(String startDate, String endDate) {
        NetMannager.new_reportformRepairTypeReport(startDate, endDate, new DataSource.Callback<ReportformRepairTypeReport>() {
            @Override
            public void onDataNotAvailable(String strRes, int errorCode, String errorMsg) {
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String strText, List<ReportformRepairTypeReport> apiList) {
                // A null or empty reply clears the rows and sets the summary cells to zero.
                reportformDatailsList.clear();
                if (apiList != null && apiList.size() > 0) {
                    int num1 = 0;
                    int num2 = 0;
                    int num3 = 0;
                    int num4 = 0;
                    for (ReportformRepairTypeReport bean : apiList) {
                        // The counts arrive as strings and are parsed before summing. For example,
                        // rows with "2" and "5" in new_num1 total 7.
                        num1 = num1 + Integer.valueOf(bean.getNew_num1());
                        num2 = num2 + Integer.valueOf(bean.getNew_num2());
                        num3 = num3 + Integer.valueOf(bean.getNew_num3());
                        num4 = num4 + Integer.valueOf(bean.getNew_num4());
                    }
                    new_num1.setText(String.valueOf(num1));
                    new_num2.setText(String.valueOf(num2));
                    new_num3.setText(String.valueOf(num3));
                    new_num4.setText(String.valueOf(num4));
                    // Rows are added after the totals are computed, and the refresh below draws
                    // both together.
                    reportformDatailsList.addAll(apiList);
                } else {
                    new_num1.setText("0");
                    new_num2.setText("0");
                    new_num3.setText("0");
                    new_num4.setText("0");
                }
                // Runs on both branches, so an empty reply also clears previously shown rows.
                reportAdapter.notifyDataSetChanged();
                reportAdapter.expandAll();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_appuser_report_form;
    }


    /**
     * Draws one repair-type row per item with report_form_content_item, under a repair-type column
     * title header. Unlike the per-user adapter, convert does not touch new_num5.
     */
    public class ReportAdapter extends BaseQuickAdapter<ReportformRepairTypeReport, BaseViewHolder> {
        public ReportAdapter(List<ReportformRepairTypeReport> data) {
            super(R.layout.report_form_content_item, data);
            View headView = LayoutInflater.from(AppuserTypeFormActivity.this).inflate(R.layout.report_form_repairtype_title, null);
            addHeaderView(headView);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportformRepairTypeReport item) {
            helper.setText(R.id.new_repairtype2idname, item.getNew_repairtypename());
            // Concatenating with an empty string turns the returned value into text. A null count
            // would display as the text null.
            helper.setText(R.id.new_num1, "" + item.getNew_num1());
            helper.setText(R.id.new_num2, "" + item.getNew_num2());
            helper.setText(R.id.new_num3, "" + item.getNew_num3());
            helper.setText(R.id.new_num4, "" + item.getNew_num4());
        }
    }
}
