/*
 * Shows a per-user table of four counts, with a summary row of column totals, loaded from
 * NetMannager.new_enginrepairAppuserReport for a date range. The first request sends empty strings
 * for both dates, and each later range comes from the date popup's getDate callback. Every reply
 * rebuilds the shared row list in place and recomputes the totals. A failure only shows a toast.
 * The fifth count column is hidden in the summary and in every row.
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
import com.tormevik.sywy.model.card.EnginrepairAppuserReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务维修员详细信息
 */
public class AppuserReportFormActivity extends Activity {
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


    /**
     * Backing list of the adapter. getData clears and refills this same instance, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private List<EnginrepairAppuserReport> reportformDatailsList;
    private ReportAdapter reportAdapter;
    /**
     * Created in initWidget. search() calls show on it, so it must exist before the search button
     * is pressed.
     */
    private ChoeseDatePopu choeseDatePopu;

    /**
     * Starts this screen with no extras, so the first load always uses empty dates.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, AppuserReportFormActivity.class));
    }

    @OnClick(R.id.search)
    void search() {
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
        // The adapter is built over reportformDatailsList. If that field were reassigned later,
        // getData would fill a list the adapter no longer shows.
        reportAdapter = new ReportAdapter(reportformDatailsList);
        recycler_report.setAdapter(reportAdapter);
        recycler_report.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter.expandAll();

        // The anonymous popup subclass passes the chosen start and end strings straight into
        // getData, so each search replaces the whole table.
        choeseDatePopu = new ChoeseDatePopu(this, recycler_report){

            @Override
            public void getDate(String start, String end) {
                AppuserReportFormActivity.this.getData(start, end);
            }
        };
        // Hides the summary row's fifth cell to match the rows, where convert hides the same
        // column.
        new_num5.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load sends empty strings for both dates. The popup supplies real ones later.
        getData("", "");
    }

    /**
     * Requests the report for the range and handles the reply in the callback. An error shows its
     * message as a toast and leaves the current table as it is. A success rebuilds the table.
     */
    public void getData(String startDate, String endDate) {
        NetMannager.new_enginrepairAppuserReport(startDate, endDate, new DataSource.Callback<EnginrepairAppuserReport>() {
            @Override
            public void onDataNotAvailable(String strRes, int errorCode, String errorMsg) {
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String strText, List<EnginrepairAppuserReport> apiList) {
                // The list is cleared before the result is checked. A null or empty reply leaves
                // no rows, and the summary cells show zero totals.
                reportformDatailsList.clear();
                new_num1.setText("0");
                new_num2.setText("0");
                new_num3.setText("0");
                new_num4.setText("0");
                if (apiList != null && apiList.size() > 0) {
                    // Totals are summed per column across all rows. For example, two rows with
                    // new_num1 of 3 and 4 give a summary of 7.
                    int num1 = 0;
                    int num2 = 0;
                    int num3 = 0;
                    int num4 = 0;
                    for (EnginrepairAppuserReport bean : apiList) {
                        num1 = num1 + bean.getNew_num1();
                        num2 = num2 + bean.getNew_num2();
                        num3 = num3 + bean.getNew_num3();
                        num4 = num4 + bean.getNew_num4();
                    }
                    new_num1.setText(String.valueOf(num1));
                    new_num2.setText(String.valueOf(num2));
                    new_num3.setText(String.valueOf(num3));
                    new_num4.setText(String.valueOf(num4));
                    reportformDatailsList.addAll(apiList);
                }
                // The refresh runs even on an empty reply, so rows from a previous range
                // disappear.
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
     * Single-type adapter that draws one user row per item, with a column title view added as a
     * header above the rows.
     */
    public class ReportAdapter extends BaseQuickAdapter<EnginrepairAppuserReport, BaseViewHolder> {
        public ReportAdapter(List<EnginrepairAppuserReport> data) {
            super(R.layout.report_form_appuser_item, data);
            View headView = LayoutInflater.from(AppuserReportFormActivity.this).inflate(R.layout.report_form_appuser_title, null);
            addHeaderView(headView);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnginrepairAppuserReport item) {
            helper.setText(R.id.new_repairtype2idname, item.getNew_appuseridname());
            // The counts are ints, and concatenating them with an empty string turns them into
            // text.
            helper.setText(R.id.new_num1, "" + item.getNew_num1());
            helper.setText(R.id.new_num2, "" + item.getNew_num2());
            helper.setText(R.id.new_num3, "" + item.getNew_num3());
            helper.setText(R.id.new_num4, "" + item.getNew_num4());
            // Hides the fifth cell in every row, matching the hidden summary cell.
            helper.setVisible(R.id.new_num5,false);
        }
    }
}
