/*
 * Drives account jobs through the screens against the stub server, then checks the screens, the
 * toasts and the records the server keeps. The jobs are log-in refusals and relaunch, registration
 * and password reset by SMS code, password changes, log-out, service-centre switches, the staff
 * report switch, personnel scanning, QR sharing, and the agreement and about pages. Each test
 * starts with launch() and reaches its screen through the helpers at the end, whose settle() waits
 * until no loading dialog shows. A refusal the screen makes itself is read from the latest toast
 * at once; an answer from the server is awaited with waitFor.
 */
package com.tormevik.sywy.acount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.widget.dialog.LoadingDialog2;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.UpdataSencondPasswordActivity;
import com.tormevik.sywy.customer.activities.home.personnelmanagement.PersonnelManagementActivity;
import com.tormevik.sywy.employee.activities.AboutActivity;
import com.tormevik.sywy.employee.activities.AgreementActivity;
import com.tormevik.sywy.employee.activities.ForgetPasswordActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.MyDetailsActivity;
import com.tormevik.sywy.employee.activities.RePasswordActivity;
import com.tormevik.sywy.employee.activities.RegisterActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log-in and account jobs. */
public class AcountTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        // Adds the records of /acount.json to the shared data before the stub server starts, so
        // every test in this class sees them.
        merge(data, "/acount.json");
    }

    /** Lets the calls still running answer in this test, so that none lands in the next one. */
    // The refusals of the log-in screen

    @Test
    public void loginRefusesWrongPasswordUnknownTypeAndEmptyFields() {
        launch();
        LoginActivity login = next(LoginActivity.class);
        // An empty password is refused on the screen itself, so the latest toast is checked at
        // once, without waiting for a call.
        submit(login, "emp", "");
        assertEquals("账户名或密码不能为空", toast());
        submit(login, "emp", "bad");
        // showedToast matches any toast shown so far in the test, so this waits only for the
        // server's refusal to arrive.
        waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
        submit(login, "wait", "123456");
        waitFor(() -> ShadowToast.showedToast("请等待账户审核"));
        // The log-in screen stays open after all three refusals.
        assertFalse(login.isFinishing());
    }

    // A customer admin lands on the customer screen, and a later start goes straight there

    @Test
    public void customerAdminLogsInAndRelaunchSkipsLogin() {
        login("adm", "123456", MainActivityCustomer.class);
        settle();
        // A second launch() finds the saved log-in; had it routed to LoginActivity, next() would
        // pass that start over and time out waiting for the customer screen.
        launch();
        next(MainActivityCustomer.class);
        settle();
    }

    // Register with the SMS code the server sent

    @Test
    public void registerWithSmsCodeOpensCustomerScreen() {
        RegisterActivity reg = fromLogin(R.id.register, RegisterActivity.class);
        type(reg, R.id.phonenumber, "13900000009");
        click(reg, R.id.getcode);
        // Waits for the countdown text, which ends in "s", before reading the code the stub server
        // issued for this number.
        waitFor(() -> text(reg, R.id.getcode).endsWith("s"));
        type(reg, R.id.check_code, server.smsCode("13900000009"));
        type(reg, R.id.password, "abc123");
        click(reg, R.id.register_cb);
        click(reg, R.id.register);
        // With only the first box ticked, the screen refuses at once, before any call.
        assertEquals("请先阅读且同意隐私协议条款", toast());
        click(reg, R.id.register_cb_two);
        click(reg, R.id.register);
        next(MainActivityCustomer.class);
        settle();
        // The new user record holds the typed password, and Account now carries that record's id.
        JsonObject user = user("new_mobile", "13900000009");
        assertEquals("abc123", user.get("new_password").getAsString());
        assertEquals(s(user, "new_appuserid"), Account.getNew_appuserid());
    }

    @Test
    public void registerRefusesWrongSmsCode() {
        RegisterActivity reg = fromLogin(R.id.register, RegisterActivity.class);
        type(reg, R.id.phonenumber, "13900000009");
        click(reg, R.id.getcode);
        waitFor(() -> server.smsCode("13900000009") != null);
        // Types a code that differs from the issued one: "000000", or "111111" when "000000" is
        // the code that was issued.
        type(reg, R.id.check_code, "000000".equals(server.smsCode("13900000009")) ? "111111" : "000000");
        type(reg, R.id.password, "abc123");
        click(reg, R.id.register_cb);
        click(reg, R.id.register_cb_two);
        click(reg, R.id.register);
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        // No user record may exist for the number after the refusal.
        assertNull(find("new_appuser", u -> "13900000009".equals(s(u, "new_mobile"))));
    }

    // Forgot password

    @Test
    public void forgotPasswordSetsNewPasswordWithSmsCode() {
        ForgetPasswordActivity forget = fromLogin(R.id.forget_password, ForgetPasswordActivity.class);
        type(forget, R.id.phonenumber, "13800000002");
        click(forget, R.id.getcode);
        waitFor(() -> server.smsCode("13800000002") != null);
        type(forget, R.id.check_code, server.smsCode("13800000002"));
        // Submitting without a new password is refused on the screen, so the toast is checked at
        // once.
        click(forget, R.id.get_new_password);
        assertEquals("密码", toast());
        type(forget, R.id.password, "newpw1");
        click(forget, R.id.get_new_password);
        waitFor(forget::isFinishing);
        assertEquals("密码修改成功，请使用新密码登录哦", toast());
        // Passes only because 13800000002 is the phone of the user cus in the test data.
        assertEquals("newpw1", user("new_usercode", "cus").get("new_password").getAsString());
    }

    // Change password: employee through My details, customer through Settings

    @Test
    public void employeeChangesPasswordFromMyDetails() {
        MyDetailsActivity details = myDetails("emp");
        click(details, R.id.la_updata_password);
        RePasswordActivity re = next(RePasswordActivity.class);
        type(re, R.id.old_password, "123456");
        type(re, R.id.new_password, "654321");
        click(re, R.id.commit);
        // The success toast comes first; the dialog with the new-password notice is then looked up
        // among the shown dialogs.
        waitFor(() -> ShadowToast.showedToast("修改密码成功"));
        Dialog done = shown(android.R.id.message);
        assertTrue(done.isShowing());
        assertEquals("下次登录时，请输入新密码", text(done.getWindow().getDecorView(), android.R.id.message));
        // The server's record of emp holds the new password.
        assertEquals("654321", user("new_usercode", "emp").get("new_password").getAsString());
    }

    @Test
    public void customerPasswordChangeRefusesShortOrWrongPassword() {
        MainActivityCustomer main = settings("cus");
        click(main, R.id.la_updata_password);
        RePasswordActivity re = next(RePasswordActivity.class);
        type(re, R.id.old_password, "123456");
        type(re, R.id.new_password, "12345");
        click(re, R.id.commit);
        // A five-character new password is refused on the screen before any call.
        assertEquals("密码长度需大于6", toast());
        type(re, R.id.old_password, "000000");
        type(re, R.id.new_password, "654321");
        click(re, R.id.commit);
        waitFor(() -> ShadowToast.showedToast("原密码错误"));
        // Neither attempt changed the stored password of cus.
        assertEquals("123456", user("new_usercode", "cus").get("new_password").getAsString());
    }

    // Second (approval) password of the customer admin

    @Test
    public void customerAdminChangesSecondPassword() {
        MainActivityCustomer main = settings("adm");
        click(main, R.id.la_updata_sencond_password);
        UpdataSencondPasswordActivity second = next(UpdataSencondPasswordActivity.class);
        type(second, R.id.old_password, "888888");
        type(second, R.id.new_password, "246810");
        click(second, R.id.commit);
        waitFor(second::isFinishing);
        assertEquals("更改密码成功", toast());
        // The second password is read from contact record C2, not from an appuser record.
        assertEquals("246810", find("contact", c -> "C2".equals(s(c, "contactid"))).get("new_password").getAsString());
    }

    // Log out

    @Test
    public void employeeLogsOutFromMyDetails() {
        MainActivity main = login("emp", "123456", MainActivity.class);
        settle();
        click(main, R.id.portrait);
        // The intent is kept so that the result of My details can be handed back to main below.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        MyDetailsActivity details = open(MyDetailsActivity.class, started);
        click(details, R.id.bt_loginout);
        dialogClick(R.id.commit);
        assertTrue(details.isFinishing());
        assertEquals(MyDetailsActivity.LOGINOUT_CODE, shadowOf(details).getResultCode());
        // The result is delivered to main by hand; on LOGINOUT_CODE, main goes on to the log-in
        // screen.
        shadowOf(main).receiveResult(started, MyDetailsActivity.LOGINOUT_CODE, null);
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = next(LoginActivity.class);
        assertEquals("", Account.getToken());
        // The token is cleared, while the user name stays filled in on the log-in screen.
        assertEquals("emp", text(login, R.id.edit_name));
    }

    @Test
    public void customerLogsOutFromSettings() {
        MainActivityCustomer main = settings("cus");
        // None of these ids may exist in the customer screen's views; findViewById must return
        // null for each.
        for (int twin : new int[]{R.id.btn_qrcode, R.id.la_share, R.id.btn_exit, R.id.la_choeseservice, R.id.btn_aboot,
                R.id.btn_clear_cache, R.id.btn_updatapassword, R.id.btn_updata_sencond_password})
            assertNull(main.findViewById(twin));
        click(main, R.id.bt_loginout);
        dialogClick(R.id.commit);
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Account reports no log-in once the customer screen has finished.
        assertFalse(Account.isLogin());
    }

    // Employee switches project and service centre

    @Test
    public void employeeSwitchesServiceCentre() {
        MainActivity main = login("mgr", "123456", MainActivity.class);
        settle();
        click(main, R.id.department);
        // The department label opens a popup list, and the newest popup window of the app is that
        // list.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycle);
        View row = row(list, "SC002");
        row.performClick();
        settle();
        JsonObject me = user("new_usercode", "mgr");
        assertEquals("SC2", s(me, "new_servicecenterid"));
        // The switch sets both the service centre SC2 and the project P2 on the server's record of
        // mgr.
        assertEquals("P2", s(me, "new_projectid"));
        assertEquals("二号服务中心", Account.getNew_servicecenteridname());
        assertEquals("二号服务中心", text(main, R.id.department));
    }

    // Customer switches service centre

    @Test
    public void customerSwitchesServiceCentre() {
        MainActivityCustomer main = settings("cus");
        click(main, R.id.service_center);
        Dialog dialog = shown(R.id.re_appuser);
        RecyclerView list = dialog.findViewById(R.id.re_appuser);
        row(list, "二号服务中心").performClick();
        // The pick only takes effect on commit; the server record is then awaited, as the call
        // answers on another thread.
        dialog.findViewById(R.id.commit).performClick();
        waitFor(() -> "SC2".equals(s(user("new_usercode", "cus"), "new_servicecenterid")));
        assertEquals("P2", s(user("new_usercode", "cus"), "new_projectid"));
        // The label updates after the answer, so it too is awaited.
        waitFor(() -> "二号服务中心".equals(text(main, R.id.tx_centerservice)));
        assertEquals("SC2", Account.getNew_servicecenterid());
    }

    // Customer admin allows staff to report

    @Test
    public void customerAdminAllowsStaffToReport() {
        MainActivityCustomer main = settings("adm");
        Switch canReport = main.findViewById(R.id.can_report);
        assertEquals(View.VISIBLE, main.findViewById(R.id.la_canreport).getVisibility());
        // The switch starts unchecked for adm in the test data.
        assertFalse(canReport.isChecked());
        click(main, R.id.setCanReport);
        // Awaits the switch, then checks that Account and contact record C2 both hold the new
        // setting, the latter as the string "true".
        waitFor(canReport::isChecked);
        assertTrue(Account.isNew_whetherallowreport());
        assertEquals("true", s(find("contact", c -> "C2".equals(s(c, "contactid"))), "new_whetherallowreport"));
    }

    // Personnel management: a scanned code joins the person to the company

    @Test
    public void scannedCodeJoinsPersonToCompany() {
        MainActivityCustomer main = customer("cus");
        RecyclerView tiles = main.findViewById(R.id.recycler);
        row(tiles, "人员管理").performClick();
        PersonnelManagementActivity people = next(PersonnelManagementActivity.class);
        WebView page = people.findViewById(R.id.webview1);
        // The personnel page is a web page served by the stub server, opened with the session
        // token in its query.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.url() + "/login.aspx?token="));
        click(people, R.id.qr_code);
        Intent scan = shadowOf(people).getNextStartedActivityForResult().intent;
        assertEquals(WeChatCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Answers the scanner with "UP", the appuser id of the person to join.
        shadowOf(people).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", "UP"));
        waitFor(() -> ShadowToast.showedToast("操作成功"));
        // The page is reloaded exactly once after the join succeeds.
        assertEquals(1, shadowOf(page).getReloadInvocations());
        JsonObject person = user("new_appuserid", "UP");
        assertEquals("C1", s(person, "new_contactid"));
        // The person now carries contact C1 and service centre SC1.
        assertEquals("SC1", s(person, "new_servicecenterid"));
    }

    // My QR code and share

    @Test
    public void showsMyQrCodeAndSharesTheApp() {
        MainActivityCustomer main = settings("cus");
        click(main, R.id.qr_code);
        Dialog qr = shown(R.id.ig_qrcode);
        assertTrue(qr.isShowing());
        assertNotNull(((ImageView) qr.findViewById(R.id.ig_qrcode)).getDrawable());
        qr.dismiss();
        click(main, R.id.share_tencent);
        Dialog share = shown(R.id.share_to_wx);
        assertNotNull(((ImageView) share.findViewById(R.id.qr_code)).getDrawable());
        share.findViewById(R.id.share_to_wx).performClick();
        // Tapping the share button closes the dialog.
        assertFalse(share.isShowing());
    }

    // About and the agreements

    @Test
    public void aboutShowsVersionAndAgreementsShowTheirTexts() {
        RegisterActivity reg = fromLogin(R.id.register, RegisterActivity.class);
        click(reg, R.id.jingdi_agreement);
        AgreementActivity terms = next(AgreementActivity.class);
        assertEquals("服务使用条款", text(terms, R.id.agree_title));
        assertTrue(text(terms, R.id.agreement_tv).startsWith("Terms of Use"));
        click(reg, R.id.jingdi_agreement_two);
        AgreementActivity privacy = next(AgreementActivity.class);
        assertEquals("隐私协议条款", text(privacy, R.id.agree_title));
        assertTrue(text(privacy, R.id.agreement_tv).startsWith("Privacy Policy"));
        // The about page is reached from an employee's My details, after a fresh log-in in the
        // same test.
        MyDetailsActivity details = myDetails("emp");
        click(details, R.id.la_about);
        AboutActivity about = next(AboutActivity.class);
        assertEquals("V 1.0", text(about, R.id.version));
    }

    // helpers

    private void submit(LoginActivity login, String user, String password) {
        // Types into both fields each time, so a value left from the previous submit is
        // overwritten.
        type(login, R.id.edit_name, user);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_submit);
    }

    private <T extends AppCompatActivity> T fromLogin(int link, Class<T> screen) {
        // Opens the log-in screen from a fresh launch and follows one of its links to the screen
        // asked for.
        launch();
        click(next(LoginActivity.class), link);
        return next(screen);
    }

    /** Waits until no base-data sync or other loading dialog is showing. */
    private void settle() {
        // getShownDialogs keeps dialogs that were dismissed, so only a LoadingDialog2 that is
        // still showing holds the wait.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog2 && d.isShowing()));
    }

    private MainActivityCustomer customer(String user) {
        // Logs in with 123456 and waits out the loading dialog before the screen is used.
        MainActivityCustomer main = login(user, "123456", MainActivityCustomer.class);
        settle();
        return main;
    }

    /** The customer's Settings tab. */
    private MainActivityCustomer settings(String user) {
        MainActivityCustomer main = customer(user);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_c)).setSelectedItemId(R.id.action_mine);
        // Runs the main looper so that the Settings tab is shown before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The employee's My details, from the home header. */
    private MyDetailsActivity myDetails(String user) {
        MainActivity main = login(user, "123456", MainActivity.class);
        settle();
        // The home screen's calls answer first: one of them shows the notification-access dialog.
        quiet();
        click(main, R.id.portrait);
        MyDetailsActivity details = next(MyDetailsActivity.class);
        settle();
        return details;
    }

    /** The row of a list that shows the text, once the list has loaded it. */
    private View row(RecyclerView list, String text) {
        // Waits until a laid-out child shows the text, then finds it once more to return it.
        waitFor(() -> child(list, text) != null);
        return child(list, text);
    }

    private static View child(RecyclerView list, String text) {
        // Each call lays the list out at 1080x1920 so that rows loaded since then become child
        // views; only rows that fit in that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++)
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    private static boolean contains(View v, String text) {
        // Unlike AppTest.find, this ignores whether the view is shown, and it matches only the
        // exact whole text.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private JsonObject user(String field, String value) {
        // The first new_appuser record whose field holds the value as a string, or null when none
        // does.
        return find("new_appuser", u -> value.equals(s(u, field)));
    }
}
