/*
 * Drives the report screens end to end against the stub server. reports() logs in and opens the
 * list, and details() opens one report from the list's first tab. Each test then files, filters,
 * dispatches or confirms a report and checks what the server stored: reports under new_reportform,
 * repair orders under new_enginrepair. Picker screens hand their choice back only through back()
 * once they finish, so every picker step is followed by it. The rule tests, run as emp and as wk,
 * check that validation or the user's role stops a commit or hides a button.
 */
package com.tormevik.sywy.report;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.report.InspectionAddDetailsActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportPutPeopleActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportSearchPeople;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.UploadPhoto_Table;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** File reports, list them, and follow and dispatch them. */
public class ReportTest extends Steps {

    /** Logs in and opens the report list from its home cell. */
    private ReportActivity reports(String user) {
        home(user, R.string.label_home_item_bs);
        return next(ReportActivity.class);
    }

    /** Opens a report from the list's first tab. */
    private ReportDetailsActivity details(ReportActivity list, String no) {
        // Only the first tab's rows are searched, so the report must be listed there.
        tapRow(tab(list, 0), R.id.report_id, no);
        ReportDetailsActivity details = next(ReportDetailsActivity.class);
        // The details arrive after the screen opens; waiting for a non-empty content view keeps
        // callers from reading a blank screen.
        waitFor(() -> !text(details, R.id.content).isEmpty());
        return details;
    }

    /** In the people picker: searches a name and taps it (single choice) or ticks it. */
    private void pickPerson(ReportSearchPeople people, String name) {
        // Only the first character is typed, so the results can hold several people, and the row
        // is then matched by the full name.
        type(people, R.id.search_text, name.substring(0, 1));
        tapRow(people.findViewById(R.id.re_choese_customer), R.id.fullname, name);
    }

    /** From the report list: a household report with a picked customer and a photo. */
    @Test
    public void fileReportFromListForHousehold() throws Exception {
        ReportActivity list = reports("emp");
        click(list, R.id.add);
        InspectionAddDetailsActivity form = next(InspectionAddDetailsActivity.class);
        assertEquals("报事", text(form, R.id.type1));
        // type1 and location2 choose the report type and the household location; the stored record
        // later shows reporttype "3" and repairtype 2 for this choice, against "4" and 1 for the
        // public-area report filed from an inspection.
        click(form, R.id.type1);
        click(form, R.id.location2);
        click(form, R.id.ed_report_customer);
        ReportCustomerActivity customers = next(ReportCustomerActivity.class);
        tapRow(customers.findViewById(R.id.customer_recycler), R.id.customer_name, "甲公司");
        // The picker's result reaches the form only through back(); the form then fills location
        // and contact from the picked customer, as checked next.
        back(form, customers);
        assertEquals("A座1201", text(form, R.id.ed_location));
        assertEquals("赵先生", text(form, R.id.ed_contact));
        type(form, R.id.ed_content, "会议室空调漏水");
        // Adds a photo through the take-photo view, so the stored picture name must end in .jpg.
        addPhoto(form, form.findViewById(R.id.take_photo), true);
        click(form, R.id.commit);
        waitFor(form::isFinishing);
        // The form is done once it finishes, and the first stored report holds its fields.
        JsonObject r = server.records("new_reportform").get(0);
        assertEquals("会议室空调漏水", r.get("new_reportcontent").getAsString());
        assertEquals("3", r.get("new_reporttype").getAsString());
        assertEquals(2, r.get("new_repairtype").getAsInt());
        // Contact and phone come from the picked customer, not from typing.
        assertEquals("C2", r.get("new_contact").getAsString());
        assertEquals("13900000002", r.get("new_reportornum").getAsString());
        assertEquals("U1", r.get("new_reportappuserid").getAsString());
        assertTrue(r.get("new_picture").getAsString().endsWith(".jpg"));
        // Exactly one local photo row must be kept under the report form's module page.
        assertEquals(1, SQLite.select().from(UploadPhoto.class).where(UploadPhoto_Table.modulePage.eq("new_reportformImg")).queryList().size());
    }

    /** From an inspection: a public-area report, contact and phone taken from the account. */
    @Test
    public void fileReportFromInspectionForPublicArea() {
        login("emp", "123456", MainActivity.class);
        // After login, the inspection screen is opened directly with an inspection id and a type
        // extra instead of through its list.
        Intent intent = new Intent(app, InspectionAddActivity2.class).putExtra("inspectionsafetyId", "IS1").putExtra("type", "100000000");
        InspectionAddActivity2 inspection = open(InspectionAddActivity2.class, intent);
        click(inspection, R.id.add_baoshi);
        InspectionAddDetailsActivity form = next(InspectionAddDetailsActivity.class);
        // The phone is already filled when the form opens, before anything is typed.
        assertEquals("13800000001", text(form, R.id.ed_phone));
        type(form, R.id.ed_location, "客服前台");
        type(form, R.id.ed_content, "前台电脑无法开机");
        click(form, R.id.commit);
        waitFor(form::isFinishing);
        JsonObject r = server.records("new_reportform").get(0);
        assertEquals("前台电脑无法开机", r.get("new_reportcontent").getAsString());
        // The reporter info is the signed-in account's name and is never typed.
        assertEquals("张工", r.get("new_reporterinfo").getAsString());
        assertEquals("4", r.get("new_reporttype").getAsString());
        assertEquals(1, r.get("new_repairtype").getAsInt());
        // A public-area report stores an empty contact.
        assertEquals("", r.get("new_contact").getAsString());
    }

    /** Rules: a household report needs a customer; location, content, contact and phone are required. */
    @Test
    public void reportNeedsCustomerForHouseholdAndEveryField() {
        ReportActivity list = reports("emp");
        click(list, R.id.add);
        InspectionAddDetailsActivity form = next(InspectionAddDetailsActivity.class);
        type(form, R.id.ed_location, "三楼");
        type(form, R.id.ed_content, "门禁坏了");
        // Household is chosen with no customer picked, so the first commit must fail on the
        // customer rule.
        click(form, R.id.location2);
        click(form, R.id.commit);
        assertEquals("请先先填写报事客户", toast());
        // Switching to the public area and clearing the content moves the failure to the
        // required-field rule.
        click(form, R.id.location1);
        type(form, R.id.ed_content, "");
        click(form, R.id.commit);
        assertEquals("请把内容补充完整", toast());
        assertFalse(form.isFinishing());
        // After both rejected commits the stub server must hold exactly two reports.
        assertEquals(2, server.records("new_reportform").size());
    }

    /** For a user in the role list (so the role's list): status tabs and the date, reporter and text search. */
    @Test
    public void reportListFiltersByStatusDatePersonAndText() {
        ReportActivity list = reports("emp");
        RecyclerView all = tab(list, 0);
        // The first tab shows every report of the role's list and the second only the pending
        // ones; each count is awaited because the rows are not there at once.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        RecyclerView pending = tab(list, 1);
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("BS0001"), rows(pending, R.id.report_id));

        // The test returns to the first tab before searching, so the filter applies to that list
        // and the same RecyclerView all is checked.
        tab(list, 0);
        // Months are passed one-based and pickDate subtracts one for the picker. The search sets
        // the start day, the content text and the reporter, and only BS0002 must match all three.
        search(list, 2024, 6, 1, "漏水");
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("BS0002"), rows(all, R.id.report_id));
    }

    /** Dispatch: main executor, helper and problem category make a repair order and move the report on. */
    @Test
    public void dispatchReportMakesRepairOrder() {
        ReportActivity list = reports("emp");
        // BS0001 is the pending report, so its dispatch button is still visible.
        ReportDetailsActivity details = details(list, "BS0001");
        View screen = details.getWindow().getDecorView();
        assertEquals("大堂灯不亮", text(screen, R.id.content));
        assertEquals(View.VISIBLE, details.findViewById(R.id.put_enginrepair).getVisibility());
        click(details, R.id.put_enginrepair);
        ReportPutPeopleActivity put = next(ReportPutPeopleActivity.class);
        // The main executor is a single choice, so tapping the name ends the picker. Helpers at
        // la_user_new are ticked and then confirmed with commit before that screen finishes.
        click(put, R.id.la_user_old);
        ReportSearchPeople main = next(ReportSearchPeople.class);
        pickPerson(main, "王师傅");
        back(put, main);
        click(put, R.id.la_user_new);
        ReportSearchPeople helpers = next(ReportSearchPeople.class);
        pickPerson(helpers, "张工");
        click(helpers, R.id.commit);
        back(put, helpers);
        click(put, R.id.getquestiontype);
        // The problem categories come as a dialog found by its list view; a row is tapped, then
        // the dialog's commit confirms it.
        Dialog types = shown(R.id.re_appuser);
        tapRow(types.findViewById(R.id.re_appuser), R.id.name, "水电");
        tap(types.findViewById(R.id.commit));
        assertEquals("王师傅", text(put, R.id.user_old));
        assertEquals("张工", text(put, R.id.user_new));
        click(put, R.id.commit);
        waitFor(put::isFinishing);
        // Handing the dispatch result back makes the details screen refresh: its track fills and
        // the dispatch button goes.
        back(details, put);

        JsonObject order = server.records("new_enginrepair").get(0);
        // The order links to the report and carries the ids of the picked main executor, helper
        // and category.
        assertEquals("RF1", order.get("new_report").getAsString());
        assertEquals("U3", order.get("new_appuserid").getAsString());
        assertEquals("U1", order.get("new_otherappuserid").getAsString());
        assertEquals("RT1", order.get("new_repairtype1id").getAsString());
        assertEquals("待处理", order.get("new_billstatusname").getAsString());
        JsonObject report = server.records("new_reportform").get(0);
        // The report itself moves on and takes the same main executor.
        assertEquals(1, report.get("new_complaintstatus").getAsInt());
        assertEquals("处理中", report.get("new_complaintstatusname").getAsString());
        assertEquals("U3", report.get("new_appuserid").getAsString());
        RecyclerView track = details.findViewById(R.id.task_recycler);
        waitFor(() -> track.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, details.findViewById(R.id.put_enginrepair).getVisibility());
        // The third tab then lists the report with its new state text.
        RecyclerView doing = tab(list, 2);
        waitFor(() -> rows(doing, R.id.report_id).contains("BS0001"));
        assertEquals(Arrays.asList("处理中"), rows(doing, R.id.tx_report_state));
    }

    /** Details with track and materials; the reporter confirms the service. */
    @Test
    public void reporterConfirmsServiceAfterSeeingTrackAndMaterials() {
        ReportDetailsActivity details = details(reports("emp"), "BS0002");
        RecyclerView materials = details.findViewById(R.id.recyclerview_equtakmat);
        RecyclerView track = details.findViewById(R.id.task_recycler);
        // Materials need more than one row and the track exactly one before the status is read.
        waitFor(() -> materials.getAdapter().getItemCount() > 1 && track.getAdapter().getItemCount() == 1);
        assertEquals("待确认", text(details, R.id.service_statu));
        // Confirming the service changes the status text and hides the confirm button.
        click(details, R.id.service_comfuse);
        waitFor(() -> "已确认".equals(text(details, R.id.service_statu)));
        assertEquals(View.GONE, details.findViewById(R.id.service_comfuse).getVisibility());
        // The second stored report must hold this status value once confirmed.
        assertEquals(100000000, server.records("new_reportform").get(1).get("new_complaintstatus").getAsInt());
    }

    /** Rules, for a worker outside the role list (so the plain list): no dispatch without the dispatcher role, no confirming another's report. */
    @Test
    public void onlyDispatcherDispatchesAndOnlyReporterConfirms() {
        // wk is outside the role list, so reports() opens the plain list.
        ReportActivity list = reports("wk");
        ReportDetailsActivity pending = details(list, "BS0001");
        assertEquals(View.GONE, pending.findViewById(R.id.put_enginrepair).getVisibility());
        // isShown also counts hidden parents, so this checks only that the button is not on
        // screen, whatever its own visibility.
        assertFalse(pending.findViewById(R.id.service_comfuse).isShown());
        // The first details screen is closed before the second report is opened from the list.
        pending.finish();
        ReportDetailsActivity done = details(list, "BS0002");
        // BS0002 was filed by someone else, so wk gets no confirm button there.
        assertEquals(View.GONE, done.findViewById(R.id.service_comfuse).getVisibility());
    }

    /** Rules: dispatch needs a main executor and a problem category. */
    @Test
    public void dispatchNeedsExecutorAndCategory() {
        ReportDetailsActivity details = details(reports("emp"), "BS0001");
        click(details, R.id.put_enginrepair);
        ReportPutPeopleActivity put = next(ReportPutPeopleActivity.class);
        // With nothing chosen the executor rule fires first; the category rule is reached only
        // once a main executor is picked.
        click(put, R.id.commit);
        assertEquals("请选择主要执行人", toast());
        click(put, R.id.la_user_old);
        ReportSearchPeople main = next(ReportSearchPeople.class);
        pickPerson(main, "王师傅");
        back(put, main);
        click(put, R.id.commit);
        assertEquals("请选择问题大类", toast());
        // After the two rejected commits the stub server must hold exactly three repair orders.
        assertEquals(3, server.records("new_enginrepair").size());
    }
}
