/*
 * Drives the service-request screens for staff and customers against the fake server. Staff tests
 * open the desk from its home cell, then open pending requests by matching their bill number in
 * the list and move them through agree, refuse and feedback. Form tests fill a new request through
 * the customer picker, the type dialog and the two time pickers. Each step waits on a label or on
 * the screen finishing, then reads new_billstatus and other fields back from the stored records.
 */
package com.tormevik.sywy.desk;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerequestActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerequestAddActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerequestActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerequestAddActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerquestDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The staff service request desk, a new request for a customer, and the customer's requests. */
public class ServicerequestTest extends DeskTest {

    private ServicerequestActivity desk() {
        homeCell(login("emp", "123456", MainActivity.class), R.string.label_home_item_fw);
        return next(ServicerequestActivity.class);
    }

    /** Opens a pending request from its list row (found by its bill number). */
    private ServicerquestDetailsActivity pending(ServicerequestActivity desk, String id) {
        // Tab 1 should hold two pending requests. The row is matched by the bill number read from
        // the server record rather than by its position.
        RecyclerView list = rows(tab(desk, 1), 2);
        tapRow(list, R.id.report_id, field("new_servicerequest", id, "new_billno"));
        return next(ServicerquestDetailsActivity.class);
    }

    /** Picks the service type with this name (the dialog is opened again until the types have come). */
    private void pickType(AppCompatActivity form, String name) {
        // A one-element array lets the lambda pass the list it found back out, because a local
        // variable assigned inside a lambda must be effectively final.
        RecyclerView[] types = new RecyclerView[1];
        waitFor(() -> {
            // Each try opens the type dialog. If the list is still empty, the types have not
            // arrived, so the dialog is closed and waitFor tries again; the dialog is left open
            // only once it has rows to tap.
            click(form, R.id.tx_service_type);
            types[0] = shown(R.id.recycler).findViewById(R.id.recycler);
            if (types[0].getAdapter().getItemCount() > 0) return true;
            dialogClick(R.id.close);
            return false;
        });
        tapRow(types[0], R.id.type_name, name);
    }

    /** Picks the start and end time as the pickers offer them. */
    private void pickTimes(AppCompatActivity form) {
        // The end picker refuses to open before a start time is set, so the start is confirmed
        // first. Each picker is accepted with the value it offers.
        click(form, R.id.ed_begian_time);
        dialogClick("确定");
        click(form, R.id.ed_end_time);
        dialogClick("确定");
    }

    @Test
    public void deskAgreesToARequestAndFeedsBack() {
        ServicerquestDetailsActivity details = pending(desk(), "SR1");
        // Waiting for the note makes sure the record has loaded before the agree button is tapped.
        waitFor(() -> "需要投影仪".equals(text(details, R.id.ed_note)));
        click(details, R.id.agree);
        dialogClick(R.id.commit);
        // After agreeing, the feedback commit button appears and the operation bar is hidden.
        waitFor(() -> visible(details, R.id.commit));
        assertEquals("100000002", field("new_servicerequest", "SR1", "new_billstatus"));
        assertFalse(visible(details, R.id.la_opretion));

        // Feedback is typed into the dialog's content field. Committing it closes the details
        // screen and stores both the text and the next status.
        click(details, R.id.commit);
        ((EditText) shown(R.id.content).findViewById(R.id.content)).setText("已开放三号会议室");
        dialogClick(R.id.commit);
        waitFor(details::isFinishing);
        assertEquals("100000003", field("new_servicerequest", "SR1", "new_billstatus"));
        assertEquals("已开放三号会议室", field("new_servicerequest", "SR1", "new_feedbackremark"));
    }

    @Test
    public void onlyTheApproverDecidesAndMayRefuse() {
        ServicerequestActivity desk = desk();
        ServicerquestDetailsActivity notMine = pending(desk, "SR2");
        // For SR2 the operation bar stays hidden once the applicant has loaded, while for SR1
        // below it shows.
        waitFor(() -> "李经理".equals(text(notMine, R.id.ed_applicant)));
        assertFalse(visible(notMine, R.id.la_opretion));

        ServicerquestDetailsActivity mine = pending(desk, "SR1");
        waitFor(() -> visible(mine, R.id.la_opretion));
        click(mine, R.id.dissagree);
        dialogClick(R.id.commit);
        // Refusing hides the bar, stores 100000000 and leaves no feedback button.
        waitFor(() -> !visible(mine, R.id.la_opretion));
        assertEquals("100000000", field("new_servicerequest", "SR1", "new_billstatus"));
        assertFalse(visible(mine, R.id.commit));
    }

    @Test
    public void deskFilesARequestForACustomer() {
        click(desk(), R.id.add);
        ServicerequestAddActivity add = next(ServicerequestAddActivity.class);
        click(add, R.id.ed_customer);
        ReportCustomerActivity picker = next(ReportCustomerActivity.class);
        tapRow(picker.findViewById(R.id.customer_recycler), R.id.customer_name, "示例科技有限公司");
        // The picker's result is passed back to the form by hand, as in the package tests.
        shadowOf(add).receiveResult(started(add, ReportCustomerActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("示例科技有限公司", text(add, R.id.ed_customer));
        type(add, R.id.ed_phone, "13800000002");
        type(add, R.id.ed_applicant, "李经理");
        pickType(add, "会议室");
        pickTimes(add);
        type(add, R.id.ed_note, "周五上午开会");
        click(add, R.id.commit);
        waitFor(add::isFinishing);

        JsonObject request = server.records("new_servicerequest").get(0);
        // C1 is expected as the picked company's id, and ST2 as the id behind the meeting-room
        // type row.
        assertEquals("C1", request.get("new_contactid").getAsString());
        assertEquals("ST2", request.get("new_servicetypeid").getAsString());
        assertEquals("100000001", request.get("new_billstatus").getAsString());
        // The begin date is compared with the text the form shows, so the test does not depend on
        // which time the picker offered.
        assertEquals(text(add, R.id.ed_begian_time), request.get("new_begindate").getAsString());
    }

    @Test
    public void newRequestNeedsACustomerAndAStartTime() {
        click(desk(), R.id.add);
        ServicerequestAddActivity add = next(ServicerequestAddActivity.class);
        // With nothing filled in, commit first asks for the company. Tapping the end time before a
        // start is refused with its own toast, and the three seeded records remain.
        click(add, R.id.commit);
        idle();
        assertEquals("请选择公司", toast());
        click(add, R.id.ed_end_time);
        idle();
        assertEquals("请先选择开始时间", toast());
        assertEquals(3, server.records("new_servicerequest").size());
    }

    @Test
    public void customerAppliesForUnloadingAndFollowsHerRequests() {
        tile(login("cus", "123456", MainActivityCustomer.class), "服务申请");
        CusServicerequestActivity mine = next(CusServicerequestActivity.class);
        // Waiting for three rows before adding lets the later wait for four rows prove that one
        // request was added.
        rows(tab(mine, 0), 3);
        click(mine, R.id.add);
        CusServicerequestAddActivity add = next(CusServicerequestAddActivity.class);
        // The customer form prefills the company and phone of the logged-in customer.
        assertEquals("示例科技有限公司", text(add, R.id.ed_customer));
        assertEquals("13800000002", text(add, R.id.ed_phone));
        pickType(add, "卸货平台");
        pickTimes(add);
        // The unloading type needs the unloading company and place. Without them the form refuses
        // with a toast and stays open.
        click(add, R.id.commit);
        idle();
        assertEquals("请把信息补充完整", toast());
        type(add, R.id.tx_downgoods_company, "顺达物流");
        type(add, R.id.ed_downgoods_location, "北门卸货区");
        click(add, R.id.commit);
        waitFor(add::isFinishing);
        JsonObject request = server.records("new_servicerequest").get(0);
        assertEquals("北门卸货区", request.get("new_unloadaddress").getAsString());
        shadowOf(mine).receiveResult(started(mine, CusServicerequestAddActivity.class), shadowOf(add).getResultCode(), null);
        rows(tab(mine, 0), 4);

        // Tab 2 holds one handled request, and its details show the handler's note and name.
        tapRow(rows(tab(mine, 2), 1), 0);
        CusServicerquestDetailsActivity details = next(CusServicerquestDetailsActivity.class);
        waitFor(() -> "已安排保安引导".equals(text(details, R.id.deal_note)));
        assertEquals("张工", text(details, R.id.deal_man));
        assertTrue(visible(details, R.id.la_deal_man));
        assertEquals("顺达物流", text(details, R.id.tx_downgoods_company));
        assertEquals("北门卸货区", text(details, R.id.ed_downgoods_location));
    }
}
