/*
 * Shows per-business document counts. The reply from NetMannager.new_reportformBusinessReport is
 * regrouped by business into a header, a column title, the data rows and a subtotal row. A grand
 * total fills the summary cells. getData first resets the shared formTotal, then listGroup builds
 * the flattened list while passing each group's subtotal into formTotal, and only then are the
 * summary texts read from it. The multi-type adapter picks a layout from each item's type number.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.ReportformBusinessReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 项目单据信息统计报表
 */
public class ReportBusinessFormActivity extends Activity {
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
    @BindView(R.id.title)
    TextView title;


    /**
     * Flattened display list holding headers, titles, data rows and subtotals. The adapter is
     * built over this instance, and getData refills it in place.
     */
    private List<ReportformBusinessReport> reportformDatailsList;
    private ReportBusinessFormActivity.ReportAdapter reportAdapter;
    private ChoeseDatePopu choeseDatePopu;

    /**
     * Reused across loads. getData sets its four counts to "0" before listGroup passes each group
     * subtotal to its add method, and the summary cells are read from it afterwards.
     */
    private ReportformBusinessReport formTotal=new ReportformBusinessReport();

    public static void show(Context context) {
        // Starts this screen with no extras, so the first request uses empty dates.
        context.startActivity(new Intent(context, ReportBusinessFormActivity.class));
    }

    @OnClick(R.id.search)
    void search() {
        choeseDatePopu.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        reportformDatailsList = new ArrayList<>();
        reportAdapter = new ReportBusinessFormActivity.ReportAdapter(reportformDatailsList);
        recycler_report.setAdapter(reportAdapter);
        recycler_report.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter.expandAll();

        // The popup's chosen start and end strings go straight into getData, which rebuilds every
        // group.
        choeseDatePopu = new ChoeseDatePopu(this, recycler_report){

            @Override
            public void getDate(String start, String end) {
                ReportBusinessFormActivity.this.getData(start, end);
            }
        };
        title.setText("项目单据信息统计报表");
    }

    @Override
    protected void initData() {
        super.initData();
        // The initial request sends empty strings for both dates.
        getData("", "");
    }

    public void getData(String startDate, String endDate) {
        NetMannager.new_reportformBusinessReport(startDate, endDate, new DataSource.Callback<ReportformBusinessReport>() {
            @Override
            public void onDataNotAvailable(String strRes, int errorCode, String errorMsg) {
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String strText, List<ReportformBusinessReport> apiList) {
                reportformDatailsList.clear();
                // This reset must come before listGroup, because listGroup writes into formTotal.
                // An empty reply leaves these zeros on screen.
                formTotal.setNew_num1("0");
                formTotal.setNew_num2("0");
                formTotal.setNew_num3("0");
                formTotal.setNew_num4("0");
                if (apiList != null && apiList.size() > 0) {
                    // Only the grouped, flattened list is shown, never the raw reply.
                    reportformDatailsList.addAll(listGroup(apiList));
                }
                // Read after listGroup finishes, so the summary reflects every group added to
                // formTotal.
                new_num1.setText(String.valueOf(formTotal.getNew_num1()));
                new_num2.setText(String.valueOf(formTotal.getNew_num2()));
                new_num3.setText(String.valueOf(formTotal.getNew_num3()));
                new_num4.setText(String.valueOf(formTotal.getNew_num4()));

                // Runs even on an empty reply, so rows from an earlier range are cleared.
                reportAdapter.notifyDataSetChanged();
                reportAdapter.expandAll();
            }
        });
    }

    /**
     * Flattens the rows into display order, grouped by business. Rows are collected per business
     * name in reply order. A code-to-name map records the code of the first row seen for each
     * name, and the codes are sorted to order the groups. Each group then emits a type 1 header
     * with the name, a type 2 column title, its rows and a type 3 subtotal.
     */
    List<ReportformBusinessReport> listGroup(List<ReportformBusinessReport> reportformBusinessReports) {

        List<ReportformBusinessReport> list = new ArrayList<>();

        // maps is keyed on the business name. code2nameMaps is written only when a name is first
        // seen, so later rows of that name do not change the code that orders its group.
        Map<String, List<ReportformBusinessReport>> maps = new HashMap<>();
        Map<String, String> code2nameMaps = new HashMap<>();

        for (ReportformBusinessReport report : reportformBusinessReports) {
            List<ReportformBusinessReport> reports = maps.get(report.getNew_businessname());
            if (reports == null) {
                List<ReportformBusinessReport> reportformTypeReports = new ArrayList<>();
                reportformTypeReports.add(report);
                maps.put(report.getNew_businessname(), reportformTypeReports);
                code2nameMaps.put(report.getNew_business(), report.getNew_businessname());
            } else {
                reports.add(report);
            }
        }
        List<String> ids = new ArrayList<>();
        Set<String> keys = code2nameMaps.keySet();
        for (String key : keys) {
            ids.add(key);
        }
        // Empty or null codes sort before all others and compare equal to each other. The rest
        // compare as strings. For example, "B2", "", "A1" sort to "", "A1", "B2".
        Collections.sort(ids, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (TextUtils.isEmpty(o1) || TextUtils.isEmpty(o2)) {
                    return TextUtils.isEmpty(o1) == TextUtils.isEmpty(o2) ? 0 : (TextUtils.isEmpty(o1) ? -1 : 1);
                }
                return o1.compareTo(o2);
            }
        });


        for (String id : ids) {
            // The group is found through the name stored for the code, so its rows keep their
            // reply order.
            List<ReportformBusinessReport> reports = maps.get(code2nameMaps.get(id));
            // Subtotal item, typed 3 so the adapter draws it with the all-business row layout.
            ReportformBusinessReport addTotal=new ReportformBusinessReport();
            addTotal.setItemType(3);
            // A group with rows r1 and r2 yields header, title, r1, r2, subtotal. A group with
            // only r1 yields header, title, r1, subtotal, because index 0 is then also the last
            // index.
            for (int i = 0; i < reports.size(); i++) {
                ReportformBusinessReport reportformTypeReport = reports.get(i);
                // group header (business name) and column title before the first row
                if (i == 0) {
                    ReportformBusinessReport pType = new ReportformBusinessReport(1);
                    pType.setNew_businessname(reportformTypeReport.getNew_businessname());
                    list.add(pType);
                    list.add(new ReportformBusinessReport(2));
                }
                // Both branches pass each row to addTotal.add. On the last row the subtotal is
                // appended right after that row.
                if (i==reports.size()-1){
                    addTotal.add(reportformTypeReport);
                    list.add(reportformTypeReport);
                    list.add(addTotal);
                }else {
                    list.add(reportformTypeReport);
                    addTotal.add(reportformTypeReport);
                }
            }
            // Each finished group subtotal is passed on to the grand total.
            formTotal.add(addTotal);
        }
        return list;
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_business_form;
    }

    /**
     * Maps item types to layouts: 1 is the group header, 0 a data row, 2 the column title and 3
     * the subtotal.
     */
    public class ReportAdapter extends BaseMultiItemQuickAdapter<ReportformBusinessReport, BaseViewHolder> {
        public ReportAdapter(List<ReportformBusinessReport> data) {
            super(data);
            addItemType(1, R.layout.report_form_type_item);
            addItemType(0, R.layout.report_form_appuser_item);
            addItemType(2, R.layout.report_form_business_title);
            addItemType(3, R.layout.report_form_all_business_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportformBusinessReport item) {
            // The item type set during listGroup decides which cells are filled.
            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.typeName,  item.getNew_businessname());
                    break;
                case 0:
                    // Data rows shift the columns by one: the new_num1 view shows the report type
                    // name, and new_num2 to new_num5 show counts 1 to 4.
                    helper.setText(R.id.new_repairtype2idname, item.getNew_appuseridname());
                    helper.setText(R.id.new_num1, "" + item.getNew_reporttypename());
                    // content rows also show the counts
                case 3:
                    // Subtotal rows enter here directly and fill only the four count cells, with
                    // the same one-place shift as data rows.
                    helper.setText(R.id.new_num2, "" + item.getNew_num1());
                    helper.setText(R.id.new_num3, "" + item.getNew_num2());
                    helper.setText(R.id.new_num4, "" + item.getNew_num3());
                    helper.setText(R.id.new_num5, "" + item.getNew_num4());
                    break;
                // Column title rows carry no data, so their layout is shown as inflated.
                case 2:

                    break;
                default:
                    break;
            }
        }
    }
}
