/*
 * Opens the statistics menu from the home screen and checks, for each of the five reports, the
 * totals new_num1 to new_num4 and one expected row. The first test also applies a date range and
 * expects the totals to shrink. The other checks the reports as they first load.
 */
package com.tormevik.sywy.stats;

import android.support.v7.app.AppCompatActivity;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.reportform.AppuserReportFormActivity;
import com.tormevik.sywy.employee.activities.home.reportform.AppuserTypeFormActivity;
import com.tormevik.sywy.employee.activities.home.reportform.ReportBusinessFormActivity;
import com.tormevik.sywy.employee.activities.home.reportform.ReportFormActivity;
import com.tormevik.sywy.employee.activities.home.reportform.ReportFormContactActivity;
import com.tormevik.sywy.employee.activities.home.reportform.ReportFromAllActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Statistics menu, the five reports: the server's counts of its records, for all dates or a range. */
public class ReportsTest extends EmployeeTest {

    @Test
    public void reportFormCountsRecordsOfTheChosenRange() {
        ReportFromAllActivity menu = cell(main(), R.string.label_home_item_tj, ReportFromAllActivity.class);
        ReportFormActivity report = open(menu, "工单处理统计", ReportFormActivity.class, "4", "1", "1", "2");
        // Called only for its check: the report must list a 报事报修 row.
        row(report.getWindow().getDecorView(), R.id.typeName, "报事报修");
        range(report, 2024, 0, 1);
        // After the range, new_num1 falls from 4 to 3 and new_num4 from 2 to 1. The middle totals
        // are not checked again.
        waitFor(() -> text(report, R.id.new_num1).equals("3"));
        assertEquals("1", text(report, R.id.new_num4));
    }

    @Test
    public void theOtherReportsCountTheirRecords() {
        ReportFromAllActivity menu = cell(main(), R.string.label_home_item_tj, ReportFromAllActivity.class);
        // repairs by assignee: waiting, in hand, done, closed
        row(open(menu, "员工工单处理统计", AppuserReportFormActivity.class, "1", "0", "1", "1").getWindow().getDecorView(), R.id.new_repairtype2idname, "张工");
        row(open(menu, "项目单据信息统计", ReportBusinessFormActivity.class, "4", "1", "1", "2").getWindow().getDecorView(), R.id.typeName, "客服部");
        row(open(menu, "客户诉求信息统计", ReportFormContactActivity.class, "4", "1", "1", "0").getWindow().getDecorView(), R.id.new_repairtype2idname, "工程部");
        row(open(menu, "工程维修服务信息统计", AppuserTypeFormActivity.class, "3", "1", "0", "2").getWindow().getDecorView(), R.id.new_repairtype2idname, "水电维修");
    }

    /** Opens a report from the menu and waits for its totals new_num1.. */
    private <T extends AppCompatActivity> T open(ReportFromAllActivity menu, String title, Class<T> screen, String... totals) {
        row(menu.getWindow().getDecorView(), R.id.txt_home_title, title).performClick();
        T report = next(screen);
        int[] ids = {R.id.new_num1, R.id.new_num2, R.id.new_num3, R.id.new_num4};
        // Only the first total is waited for. Once it matches, the data is taken as loaded and the
        // rest are compared at once. Passing more than four totals runs past ids.
        waitFor(() -> text(report, ids[0]).equals(totals[0]));
        // The title is the assertion message, so a failure names the report.
        for (int i = 1; i < totals.length; i++) assertEquals(title, totals[i], text(report, ids[i]));
        return report;
    }

}
