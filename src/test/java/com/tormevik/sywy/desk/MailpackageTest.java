/*
 * Drives the package screens through a staff login and a customer login, with the assertions
 * reading back records from the fake server. Staff tests reach the desk through desk(), which logs
 * in and taps the home cell, and the customer test uses the home tile instead. Taps, scans and
 * typed text then go to the screens, and each test waits for a label or for the screen to finish
 * before it reads a stored field. Record ids such as MP1 and MP3 and the row counts per tab are
 * fixed by the seeded desk data, so changing that data changes these numbers.
 */
package com.tormevik.sywy.desk;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.home.mailpackageActivity.CusMailpackageActivity;
import com.tormevik.sywy.customer.activities.home.mailpackageActivity.CusMailpackageDetailsActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.mailpackage.Mailpackage2Activity;
import com.tormevik.sywy.employee.activities.home.mailpackage.MailpackageAddActivity;
import com.tormevik.sywy.employee.activities.home.mailpackage.MailpackageDeliveDetailsActivity;
import com.tormevik.sywy.employee.activities.home.mailpackage.MailpackageDetails2Activity;
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The staff package desk, registering a package, its courier trace, and the customer's packages. */
public class MailpackageTest extends DeskTest {

    /**
     * Logs in as the staff user emp and opens the package desk from its home cell, then returns
     * the desk screen that the tap starts.
     */
    private Mailpackage2Activity desk() {
        homeCell(login("emp", "123456", MainActivity.class), R.string.label_home_item_bg);
        return next(Mailpackage2Activity.class);
    }

    /** Draws a stroke on the open signature dialog and saves it. */
    private static void sign(Dialog dialog) {
        View pad = dialog.findViewById(R.id.signature);
        // The pad is laid out to 600 by 300 so that all three touch points below, (50,50),
        // (300,200) and (500,100), fall inside it.
        pad.layout(0, 0, 600, 300);
        // All three events share one down time t and are spaced 10 ms apart, so together they read
        // as one down, move and up gesture.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 100, 0));
        // Commit is tapped only after the stroke, so the signature that gets saved holds a drawn
        // line.
        dialog.findViewById(R.id.commit).performClick();
    }

    @Test
    public void deskListsReceivedAndSentPackagesAndSendsOneOut() {
        Mailpackage2Activity desk = desk();
        // Tab 0 should hold two rows, and its first row shows the number followed by the courier
        // name in brackets. Tab 1 should hold one row.
        assertEquals("SF1001(顺丰速运)", text(row(rows(tab(desk, 0), 2), 0), R.id.new_company));
        assertEquals("SF1002", text(row(rows(tab(desk, 1), 1), 0), R.id.new_company));
        // The type filter opens a popup window. Tapping its second entry switches the list to the
        // send-out type, and tab 0 reloads with one row.
        click(desk, R.id.fl_type);
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list), 1);
        assertEquals("快件代发", text(desk, R.id.tv_type));
        RecyclerView sent = rows(tab(desk, 0), 1);
        assertEquals("示例科技有限公司", text(row(sent, 0), R.id.new_receivor));
        tapRow(sent, 0);

        MailpackageDetails2Activity details = next(MailpackageDetails2Activity.class);
        // findViewById gives null when an id is not in the screen's layout, so each assertion
        // checks that this details screen leaves that view out.
        for (int twin : new int[]{R.id.ll_delivelyDetails, R.id.get_qr, R.id.setExpStatus}) assertNull(details.findViewById(twin));
        // The loaded record fills the company field: it must be in before the scan fills it.
        quiet();
        waitFor(() -> visible(details, R.id.ll_qr));
        scan(details, R.id.ll_qr, "YT2002");
        // The scan fills the courier name field by itself, so the test waits for that name before
        // saving with commit2.
        waitFor(() -> "圆通速递".equals(text(details, R.id.et_companyName)));
        click(details, R.id.commit2);
        // The scanned number showing in new_espressno marks that the save has returned, and only
        // then is the server record read.
        waitFor(() -> "YT2002".equals(text(details, R.id.new_espressno)));
        assertEquals("圆通速递", field("new_mailpackage", "MP3", "new_deliverycompany"));
        // A courier and number do not mark it picked up: the picked-up tab stays empty
        assertEquals("false", field("new_mailpackage", "MP3", "new_status"));
        RecyclerView picked = tab(desk, 1);
        // quiet() is called before counting, as in homeCell, so the tab's request has answered and
        // zero is the real count rather than an unfinished load.
        quiet();
        assertEquals(0, picked.getAdapter().getItemCount());
    }

    @Test
    public void deskSignsForAScannedPackage() throws Exception {
        // Scanning SF1001 on the desk opens record MP1 straight away, without a list tap.
        scan(desk(), R.id.qr_code, "SF1001");
        MailpackageDetails2Activity details = next(MailpackageDetails2Activity.class);
        click(details, R.id.commit);
        sign(shown(R.id.signature));
        // The commit button hides once the signature is saved, which marks the point where the
        // server record can be read.
        waitFor(() -> !visible(details, R.id.commit));
        assertEquals("true", field("new_mailpackage", "MP1", "new_status"));
        assertTrue(visible(details, R.id.la_signature));
        // The stored picture name is joined to the upload folder path to check that the image file
        // itself reached the server.
        assertTrue(stored("/UploadFile/new_mailpackage/images/" + field("new_mailpackage", "MP1", "new_picture")));
    }

    @Test
    public void aScanThatCannotReachTheServerSaysWhy() {
        Mailpackage2Activity desk = desk();
        // Stopping the server before the scan makes the lookup fail, so the screen must show the
        // network-failure toast.
        server.stop();
        scan(desk, R.id.qr_code, "SF1001");
        waitFor(() -> "网络请求失败".equals(toast()));
    }

    @Test
    public void deskRegistersAReceivedPackage() throws Exception {
        Mailpackage2Activity desk = desk();
        click(desk, R.id.add);
        MailpackageAddActivity add = next(MailpackageAddActivity.class);
        click(add, R.id.ll_selectType);
        // The type dialog lists its choices in re_appuser. Picking the first row sets the form to
        // the received kind, which relabels the name field.
        Dialog types = shown(R.id.re_appuser);
        tapRow(types.findViewById(R.id.re_appuser), 0);
        types.findViewById(R.id.commit).performClick();
        assertEquals("收件人", text(add, R.id.label_Name));

        scan(add, R.id.ll_qr, "YT2002");
        waitFor(() -> "圆通速递".equals(text(add, R.id.et_companyName)));
        click(add, R.id.ll_selectCompany);
        ReportCustomerActivity picker = next(ReportCustomerActivity.class);
        tapRow(picker.findViewById(R.id.customer_recycler), R.id.customer_name, "示例科技有限公司");
        // Robolectric does not hand a finished screen's result back by itself, so the picker's
        // result code and intent are passed to the form through receiveResult.
        shadowOf(add).receiveResult(started(add, ReportCustomerActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("示例科技有限公司", text(add, R.id.tv_companyName));
        type(add, R.id.et_name, "李经理");
        type(add, R.id.et_tel, "13800000002");
        type(add, R.id.et_receiveAdress, "A座1楼");
        addPhoto(add, add.findViewById(R.id.rv_takePhoto), false);
        click(add, R.id.commit);
        // The form finishes once the save returns, so isFinishing is the wait condition before the
        // server is read.
        waitFor(add::isFinishing);

        // The new package is read as the first record, which only holds if records() lists it
        // before the four seeded ones.
        JsonObject mail = server.records("new_mailpackage").get(0);
        assertEquals("YT2002", mail.get("new_espressno").getAsString());
        assertEquals("1", mail.get("new_type").getAsString());
        // C1 is expected as the id behind the company picked in the customer picker.
        assertEquals("C1", mail.get("new_recipientcompany").getAsString());
        assertTrue(stored("/UploadFile/new_mailpackage/images/" + mail.get("new_picture1").getAsString()));
    }

    @Test
    public void registeringNeedsTheCourierAndTheScannedNumber() {
        click(desk(), R.id.add);
        MailpackageAddActivity add = next(MailpackageAddActivity.class);
        // An empty commit stops at the courier check. After the courier, phone and name are typed,
        // it stops at the missing scanned number, so the checks run in that order.
        click(add, R.id.commit);
        idle();
        assertEquals("请先输入快递公司", toast());
        type(add, R.id.et_companyName, "顺丰速运");
        type(add, R.id.et_tel, "13800000002");
        type(add, R.id.et_name, "张三");
        click(add, R.id.commit);
        idle();
        assertEquals("请先扫码快递单号", toast());
        // Four is the seeded count, so neither refused commit created a record.
        assertEquals(4, server.records("new_mailpackage").size());
    }

    @Test
    public void packageDetailsShowTheCourierTrace() {
        // The first row of tab 0 is SF1001. Its details screen loads the latest trace line, and
        // tapping that line opens the full trace.
        tapRow(rows(tab(desk(), 0), 2), 0);
        MailpackageDetails2Activity details = next(MailpackageDetails2Activity.class);
        waitFor(() -> "已到达深圳".equals(text(details, R.id.tv_lastDelively)));
        click(details, R.id.ll_lastDelively);
        MailpackageDeliveDetailsActivity trace = next(MailpackageDeliveDetailsActivity.class);
        assertEquals("SF1001", text(trace, R.id.tv_expCode));
        assertEquals("顺丰速运", text(trace, R.id.tv_deliverCompany));
        // The trace list should hold two entries, and the second one reads 已揽收.
        assertEquals("已揽收", text(row(rows(trace.findViewById(R.id.rv_delively), 2), 1), R.id.tv_content));
    }

    @Test
    public void customerSignsTheReceiptOfHerPackage() {
        tile(login("cus", "123456", MainActivityCustomer.class), "包裹");
        // Tab 1 of the customer's package list holds the one package waiting for the customer's
        // signature.
        RecyclerView waiting = rows(tab(next(CusMailpackageActivity.class), 1), 1);
        assertEquals("SF1001", text(row(waiting, 0), R.id.new_company));
        tapRow(waiting, 0);
        CusMailpackageDetailsActivity details = next(CusMailpackageDetailsActivity.class);
        waitFor(() -> "待签收".equals(text(details, R.id.status)));
        click(details, R.id.commit);
        sign(shown(R.id.signature));
        // The status label turning to 已签收 marks the save. After it, the record's new_status reads
        // true and its picture names a .jpg file.
        waitFor(() -> "已签收".equals(text(details, R.id.status)));
        assertEquals("true", field("new_mailpackage", "MP1", "new_status"));
        assertTrue(field("new_mailpackage", "MP1", "new_picture").endsWith(".jpg"));
    }
}
