/*
 * Shows a table of five counts per business, with a date filter and a grand-total row in the
 * screen header. initWidget sets up a single-layout adapter over a shared list, a column-title
 * header view, the screen title and a date popup whose callback reruns getData; initData loads
 * once with empty dates. Each successful response replaces the list contents, sums the five counts
 * across all rows into the header TextViews, and refreshes the adapter.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.tormevik.sywy.model.card.ReportformContactReport;

import java.util.ArrayList;
import java.util.List;

public class ReportFormContactActivity extends Activity {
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
    private ReportAdapter reportAdapter;
    private List<ReportformContactReport> reportformDatailsList;
    /**
     * Created in initWidget; its getDate override passes the picked dates to getData.
     */
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ReportFormContactActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_appuser_report_form;
    }

    @OnClick(R.id.search)
    void search() {
        // search() and back() are called from the click listeners set up by the generated binding.
        choeseDatePopu.show();
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter holds this list, so later loads clear and refill it rather than replace it.
        reportformDatailsList = new ArrayList<>();
        reportAdapter = new ReportAdapter(reportformDatailsList);
        recycler_report.setAdapter(reportAdapter);
        recycler_report.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter.expandAll();
        choeseDatePopu = new ChoeseDatePopu(this, recycler_report) {
            @Override
            public void getDate(String startDate, String endDate) {
                getData(startDate, endDate);
            }
        };
        title.setText("客户诉求信息统计报表");
    }

    @Override
    protected void initData() {
        super.initData();
        // On first load, empty start and end dates go to NetMannager unchanged.
        getData("", "");
    }

    public void getData(String startDate, String endDate) {
        NetMannager.new_reportformContactReport(startDate, endDate, new DataSource.Callback<ReportformContactReport>() {
            @Override
            public void onDataNotAvailable(String strRes, int code, String msg) {
                // After a failure the previous rows and totals stay on screen; only the message is
                // shown.
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List<ReportformContactReport> tList) {

                // The rows are cleared on every response. new_num1 to new_num5 are summed inside
                // the if and reset to zero when the response is empty.
                reportformDatailsList.clear();
                if (tList != null && tList.size() > 0) {
                    // Each count goes through Integer.valueOf and is added as an int; for two rows
                    // with counts 2 and 5, the first header shows 7.
                    int newNum1 = 0, newNum2 = 0, newNum3 = 0, newNum4 = 0, newNum5 = 0;
                    for (ReportformContactReport reportformAppuserReport : tList) {
                        newNum1 += Integer.valueOf(reportformAppuserReport.getNew_num1());
                        newNum2 += Integer.valueOf(reportformAppuserReport.getNew_num2());
                        newNum3 += Integer.valueOf(reportformAppuserReport.getNew_num3());
                        newNum4 += Integer.valueOf(reportformAppuserReport.getNew_num4());
                        newNum5 += Integer.valueOf(reportformAppuserReport.getNew_num5());
                    }

                    new_num1.setText(String.valueOf(newNum1));
                    new_num2.setText(String.valueOf(newNum2));
                    new_num3.setText(String.valueOf(newNum3));
                    new_num4.setText(String.valueOf(newNum4));
                    new_num5.setText(String.valueOf(newNum5));

                    // Rows are added only after the totals are computed, in the response's order,
                    // with no grouping or sorting.
                    reportformDatailsList.addAll(tList);
                } else {
                    new_num1.setText("0");
                    new_num2.setText("0");
                    new_num3.setText("0");
                    new_num4.setText("0");
                    new_num5.setText("0");
                }
                reportAdapter.notifyDataSetChanged();
                reportAdapter.expandAll();
            }
        });
    }

    public class ReportAdapter extends BaseQuickAdapter<ReportformContactReport, BaseViewHolder> {

        public ReportAdapter(List<ReportformContactReport> data) {
            // Every row uses one item layout. The title layout is added once as a header view, so
            // it stays above the rows and is not touched when the list is cleared and refilled.
            super(R.layout.report_form_appuser_item, data);
            addHeaderView(LayoutInflater.from(ReportFormContactActivity.this).inflate(R.layout.report_form_contact_title, null));
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportformContactReport item) {
            // The business name is placed in the view with id new_repairtype2idname from the row
            // layout.
            helper.setText(R.id.new_repairtype2idname, item.getNew_businessname());
            helper.setText(R.id.new_num1, item.getNew_num1() + "");
            helper.setText(R.id.new_num2, item.getNew_num2() + "");
            helper.setText(R.id.new_num3, item.getNew_num3() + "");
            helper.setText(R.id.new_num4, item.getNew_num4() + "");
            helper.setText(R.id.new_num5, item.getNew_num5() + "");
        }
    }
}
