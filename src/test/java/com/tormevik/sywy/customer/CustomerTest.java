/*
 * Robolectric tests drive the customer screens against a local HTTP server that holds JSON
 * records, then check both what the screens show and what the server stored. data() extends the
 * fixture before each test with two punches on another day of this month. Only for tests whose
 * names start with "forced", it also adds an appversion row. Each test logs a user in, moves
 * through tabs and tiles with the helpers at the bottom, and polls with waitFor until asynchronous
 * work has landed. post() and page() reach the server directly over HTTP, apart from the app's own
 * client.
 */
package com.tormevik.sywy.customer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.common.widget.canlendar.model.CalendarDate;
import com.tormevik.common.widget.canlendar.view.MonthPager;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.MyWebViewActivity;
import com.tormevik.sywy.customer.activities.home.CustomerNewsActivity;
import com.tormevik.sywy.customer.activities.home.attendance.Attendance2Activity;
import com.tormevik.sywy.customer.activities.home.attendance.AttendanceHistoryActivity;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportActivity;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportAddActivity;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportDetailsActivity;
import com.tormevik.sywy.employee.activities.AboutActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.New_contactconfigurationlist;
import com.tormevik.sywy.model.db.UploadPhoto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer side: main screen and tiles, reports, news and questionnaires, attendance, settings, messages. */
public class CustomerTest extends AppTest {
    /**
     * data() reads the running test's method name from this rule to decide whether to add the
     * appversion row.
     */
    @Rule
    public TestName name = new TestName();
    /** A day of this month other than today, on which cus clocked in and out. */
    private final CalendarDate other = new CalendarDate().getDay() == 1 ? new CalendarDate().dayOffset(1) : new CalendarDate().monthOffset(0);

    /**
     * Builds the server's records for the test: customer.json first, then the attendance rows,
     * which replace any new_attendance member the merge brought, because JsonObject.add overwrites
     * a key.
     */
    @Override
    protected void data(JsonObject data) {
        merge(data, "/customer.json");
        // Zero-padded yyyy-MM-dd, so month 3 day 7 gives "-03-07" at the end; the punch times
        // below start with this string, which is what mine() and the history screen match on.
        String day = String.format("%d-%02d-%02d", other.getYear(), other.getMonth(), other.getDay());
        // The day is concatenated in before formatting, so the template keeps three %s slots:
        // shift sort, time of day and position. Gson's parser accepts the single quotes and
        // unquoted keys.
        String punch = "{new_appuserid:'U2',new_appuseridname:'李经理',new_servicecenterid:'SC1',new_shiftsort:'%s',new_punchtime:'" + day + " %s',new_punchposition:'%s'}";
        // Shift sort 100000000 at 08:55:00 and 100000001 at 18:05:00. The history test expects
        // these as the start and end rows, cut to 08:55 and 18:05.
        data.add("new_attendance", new JsonParser().parse("[" + String.format(punch, "100000000", "08:55:00", "一号楼东门") + ","
                + String.format(punch, "100000001", "18:05:00", "一号楼西门") + "]"));
        // Only forcedUpdateOffersOnlyUpdateOrQuit matches this prefix, so no other test sees the
        // update dialog.
        if (name.getMethodName().startsWith("forced"))
            data.add("appversion", new JsonParser().parse("[{filetype:'android',version:'9.9',url:'/Download/app.apk',istoupdate:1}]"));
    }

    // Main screen: the tiles are the server's rows in their order; a company that does not let its staff report hides 报事 from them

    @Test
    public void tilesFollowServerRowsAndSyncLogsInAgain() throws IOException {
        // cst's tiles lack 报事; the list is compared in order, so a reordering fails too.
        MainActivityCustomer main = customer("cst");
        assertEquals(Arrays.asList("考勤", "放行", "服务申请", "包裹", "访客", "文件通告"), tiles(main));
        // The company's admin allows reporting; a sync from Settings logs in again and takes it
        JsonObject admin = post("/login.aspx", "UserCode=cadm&Password=123456").getAsJsonObject("result");
        // The change goes to the server from outside the app, so the app learns of it only when
        // its sync logs in again.
        post("/contactUpdate.aspx", "Token=" + admin.get("Token").getAsString() + "&new_contactid=C3&new_whetherallowreport=true");
        tab(main, R.id.action_mine);
        click(main, R.id.la_syncData);
        // Waits for the sync's dialogs to close before reading the stored flag and rows.
        settle();
        assertTrue(Account.isNew_whetherallowreport());
        // Seven configuration rows, one more than the six tiles asserted above.
        assertEquals(7, SQLite.select().from(New_contactconfigurationlist.class).queryList().size());
        // The password was changed elsewhere: the next sync sends the user to log in
        post("/ChangePassword.aspx", "Token=" + Account.getToken() + "&oldpassword=123456&newpassword=654321");
        // The app's stored password no longer matches, so this sync's login fails: the test
        // expects the login screen, main finishing and the error toast.
        click(main, R.id.la_syncData);
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(ShadowToast.showedToast("用户名或密码错误"));
    }

    @Test
    public void tilesAskUserWithoutProjectToVerify() {
        MainActivityCustomer main = customer("cnew");
        tile(main, "考勤");
        assertEquals("您还未进行身份验证", toast());
        // Drains every intent started so far; any one carrying a component would mean a screen
        // opened, so the test fails on it.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; )
            assertEquals(null, started.getComponent()); // no screen opens
    }

    @Test
    public void forcedUpdateOffersOnlyUpdateOrQuit() {
        // Calls login directly rather than customer(), because settle() waits until no AlertDialog
        // shows, and this dialog cannot be dismissed by the user.
        login("cus", "123456", MainActivityCustomer.class);
        // A one-element array lets the lambda store the dialog it finds, since captured locals
        // must be effectively final.
        AlertDialog[] update = new AlertDialog[1];
        // Picks the dialog by its message out of all dialogs shown so far, as loading dialogs may
        // share the list.
        waitFor(() -> (update[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "发现新版本，是否下载安装？".equals(shadowOf((AlertDialog) d).getMessage().toString())).findFirst().orElse(null)) != null);
        assertEquals("退出App", update[0].getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("更新", update[0].getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Not cancelable, so back or an outside tap cannot get past it.
        assertFalse(shadowOf(update[0]).isCancelable());
    }

    // Customer reports

    @Test
    public void adminFilesReportWithTypeContentAndPhoto() throws Exception {
        CustomerReportActivity list = reports("cadm");
        RecyclerView all = tab(list, 0);
        // Only the company's own report: not another company's (RF8) nor a public one the staff filed (RF9)
        waitFor(() -> count(all) == 1);
        assertEquals("空调不制冷", text(row(all, 0), R.id.descrition));
        click(list, R.id.add);
        // Robolectric records started activities without launching them, so the test takes the
        // intent the list started for a result and opens the add screen from a copy of it.
        Intent started = forResult(list, i -> i.getComponent() != null);
        CustomerReportAddActivity add = open(CustomerReportAddActivity.class, new Intent(started));
        // The defaults shown before any choice is made.
        assertEquals("咨询", text(add, R.id.type2));
        assertEquals("公区", text(add, R.id.location1));
        click(add, R.id.type2);
        click(add, R.id.location1);
        type(add, R.id.ed_location, "丙公司会议室");
        // Content is still empty, so commit only toasts and the screen stays open.
        click(add, R.id.commit);
        assertEquals("请把内容补充完整", toast());
        type(add, R.id.ed_content, "投影仪无法开机");
        addPhoto(add, add.findViewById(R.id.take_photo), false);
        click(add, R.id.commit);
        waitFor(add::isFinishing);
        // The test expects the report just filed to come first among the server's records.
        JsonObject report = server.records("new_reportform").get(0);
        assertEquals("投影仪无法开机", s(report, "new_reportcontent"));
        assertEquals("丙公司会议室", s(report, "new_repairlocation"));
        assertEquals("2", s(report, "new_reporttype"));
        assertEquals("1", s(report, "new_repairtype"));
        // None of these four fields was typed on the screen; they come from the logged-in cadm
        // account.
        assertEquals("周总", s(report, "new_reporterinfo"));
        assertEquals("13800000031", s(report, "new_reportornum"));
        assertEquals("C3", s(report, "new_contact"));
        assertEquals("CA", s(report, "new_reportappuserid"));
        assertTrue(s(report, "new_picture").endsWith(".jpg"));
        // Exactly one photo queued for upload under the report form's module page.
        assertEquals(1, SQLite.select().from(UploadPhoto.class).queryList().stream().filter(p -> "new_reportformImg".equals(p.getModulePage())).count());
        // Hands the add screen's result back by hand, as Robolectric does not; the list then
        // reloads and shows the new report on top.
        shadowOf(list).receiveResult(started, shadowOf(add).getResultCode(), null);
        waitFor(() -> count(all) == 2);
        assertEquals("投影仪无法开机", text(row(all, 0), R.id.descrition));
    }

    @Test
    public void adminFollowsConfirmsAndRatesReport() {
        CustomerReportActivity list = reports("cadm");
        // Tab index 3 holds reports awaiting confirmation; the fixture has one.
        RecyclerView waiting = tab(list, 3);
        waitFor(() -> count(waiting) == 1);
        row(waiting, 0).performClick();
        CustomerReportDetailsActivity details = next(CustomerReportDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        // These buttons are not in the customer's details layout at all, so findViewById returns
        // null.
        assertNull(details.findViewById(R.id.toengineerepair));
        assertNull(details.findViewById(R.id.commitbtn));
        RecyclerView materials = details.findViewById(R.id.recyclerview_equtakmat);
        // Materials load after the screen opens, so the test waits for a row before reading the
        // other fields.
        waitFor(() -> shows(materials, "压缩机"));
        assertEquals("待确认", text(screen, R.id.service_statu));
        assertEquals("空调不制冷", text(screen, R.id.content));
        assertEquals("张工", text(screen, R.id.compete_peple));
        assertEquals("已更换压缩机", text(screen, R.id.new_complcond));
        assertEquals("300.0", text(screen, R.id.money));
        assertTrue(shows(details.findViewById(R.id.task_recycler), "维修已完成"));
        // the repair order has loaded, so its button finds it
        waitFor(this::idleNet);
        click(details, R.id.more_details);
        assertFalse(ShadowToast.showedToast("参数错误"));
        // The rating button stays hidden until the report is confirmed.
        assertFalse(details.findViewById(R.id.commit_grade).isShown());

        click(details, R.id.service_comfuse);
        waitFor(() -> "已确认".equals(text(screen, R.id.service_statu)));
        // Confirming sets the status to 100000000 and adds a track entry.
        assertEquals("100000000", s(report("RF7"), "new_complaintstatus"));
        assertTrue(server.records("new_reportformtrack").stream().anyMatch(t -> "报事已确认".equals(s(t, "new_content"))));
        click(details, R.id.commit_grade);
        // With no stars chosen, commit only toasts.
        assertEquals("请为人员评分", toast());
        // The fourth star in the staff row and the fifth in the service row give the grades 4 and
        // 5 checked below.
        details.findViewById(R.id.custom_start).findViewById(R.id.custom_start4).performClick();
        details.findViewById(R.id.service_start).findViewById(R.id.custom_start5).performClick();
        type(details, R.id.new_remark, "维修及时");
        click(details, R.id.commit_grade);
        // The rating button is gone once the rating is saved.
        waitFor(() -> details.findViewById(R.id.commit_grade).getVisibility() == View.GONE);
        JsonObject rated = report("RF7");
        assertEquals("4", s(rated, "new_appusergrade"));
        assertEquals("5", s(rated, "new_servicegrade"));
        assertEquals("维修及时", s(rated, "new_remark"));
        // Rating leaves the confirmed status as it was.
        assertEquals("100000000", s(rated, "new_complaintstatus"));
    }

    // News and questionnaires: the backend's pages, opened with the user's token on this machine's server

    @Test
    public void newsAndQuestionnairesOpenServerPages() throws IOException {
        MainActivityCustomer main = customer("cus");
        ViewPager news = main.findViewById(R.id.autoscrollviewpager2);
        waitFor(() -> {
            // ViewPager pages exist only after layout, so each poll lays the pager out before
            // counting pages and children.
            layout(news);
            return news.getAdapter().getCount() == 1 && news.getChildCount() == 1 && shows(news, "停水通知");
        });
        news.getChildAt(0).performClick();
        // page() fetches the URL the WebView loaded and returns the server's HTML, so the check is
        // on real content.
        assertTrue(page(next(CustomerNewsActivity.class)).contains("周六上午九点至十二点停水。"));
        click(main, R.id.more_news);
        MyWebViewActivity list = next(MyWebViewActivity.class);
        assertEquals("消息", text(list, R.id.title));
        assertTrue(page(list).contains("<li>停水通知</li>"));
        tile(main, "文件通告");
        MyWebViewActivity questionnaires = next(MyWebViewActivity.class);
        assertEquals("我的问卷", text(questionnaires, R.id.title));
        assertTrue(page(questionnaires).contains("<li>物业满意度调查</li>"));
    }

    // Attendance: clock in and out, then the records of the month by day

    @Test
    public void clocksInAndOutAndShowsRecordsByDay() {
        MainActivityCustomer main = customer("cus");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5);
        here.setLongitude(114.1);
        // The punch screen reads this last known GPS fix; the stored position is latitude and
        // longitude joined by a comma.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        tile(main, "考勤");
        Attendance2Activity punch = next(Attendance2Activity.class);
        View screen = punch.getWindow().getDecorView();
        // The button label tells which punch comes next, clock-in first.
        waitFor(() -> "上班打卡".equals(text(screen, R.id.punch)));
        click(punch, R.id.punch);
        waitFor(() -> "下班打卡".equals(text(screen, R.id.punch)));
        assertTrue(ShadowToast.showedToast("打卡成功"));
        click(punch, R.id.punch);
        // Same yyyy-MM-dd form as the punch times, so mine(today) matches by prefix.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor(() -> mine(today).size() == 2);
        // mine() lists newest first, so get(1) is the clock-in (100000000) and get(0) the
        // clock-out (100000001).
        assertEquals(Arrays.asList("100000000", "100000001"), Arrays.asList(s(mine(today).get(1), "new_shiftsort"), s(mine(today).get(0), "new_shiftsort")));
        assertEquals("22.5,114.1", s(mine(today).get(0), "new_punchposition"));

        click(punch, R.id.history);
        AttendanceHistoryActivity history = next(AttendanceHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.list);
        // Today's two punches show as one row with both the start and the end part visible.
        waitFor(() -> count(list) == 1);
        assertEquals("李经理", text(row(list, 0), R.id.name));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.la_start_work).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.la_end_work).getVisibility());
        // Switches the list to the fixture's other day, whose rows were added in data().
        tapDay(history, other);
        assertEquals(other.getStringDate(), text(history, R.id.date));
        // Loading is asynchronous, so the test waits for the 08:55 time, cut from the stored
        // 08:55:00.
        waitFor(() -> count(list) == 1 && "08:55".equals(text(row(list, 0), R.id.start_work_time)));
        assertEquals("一号楼东门", text(row(list, 0), R.id.start_work_adress));
        assertEquals("18:05", text(row(list, 0), R.id.end_work_time));
        // The row's date is MM-dd; month 3 day 7 shows "03-07".
        assertEquals(String.format("%02d-%02d", other.getMonth(), other.getDay()), text(row(list, 0), R.id.date));
        // The header moves back one month.
        click(history, R.id.lastMonth);
        CalendarDate last = new CalendarDate().monthOffset(-1);
        assertEquals(last.getStringDate(), text(history, R.id.date));
    }

    // Settings: what the account tests do not reach, about, clear cache (sync is in the first test)

    @Test
    public void settingsShowAboutAndClearCacheButQueuedPhotos() throws IOException {
        MainActivityCustomer main = customer("cst");
        tab(main, R.id.action_mine);
        // cst may not report, so the report switch and the second-password entry stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.la_canreport).getVisibility());
        assertFalse(main.findViewById(R.id.setCanReport).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.la_updata_sencond_password).getVisibility());
        click(main, R.id.la_about);
        next(AboutActivity.class);
        // The cache clear is expected to remove files here and in the app's cache dir.
        File dir = new File(Environment.getExternalStorageDirectory(), "Gemdale/img");
        File queued = file(dir, "q.jpg"), old = file(dir, "o.jpg"), cached = file(app.getCacheDir(), "c.tmp");
        // Registering q.jpg as queued for upload is what must keep it through the clear.
        new UploadPhoto(queued.getAbsolutePath(), "new_reportformImg", false).save();
        click(main, R.id.clear_cache);
        // Waits for the deletion, then for dialogs to close, and checks again so late deletions
        // are caught.
        waitFor(() -> !old.exists());
        settle();
        assertFalse(old.exists());
        assertFalse(cached.exists());
        assertTrue(queued.exists());
    }

    // Messages: the unread ones are marked; a tap marks it read on the server and opens its screen

    @Test
    public void messageTapMarksReadAndOpensItsScreen() {
        MainActivityCustomer main = customer("cst");
        // The messages tab; the fixture gives cst two messages.
        tab(main, R.id.action_mannager);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> count(list) == 2);
        assertEquals("报事待确认", text(row(list, 0), R.id.title));
        // The first message is unread and shows the marker; the second does not.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.is_read).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.is_read).getVisibility());
        row(list, 0).performClick();
        idle();
        CustomerReportDetailsActivity details = next(CustomerReportDetailsActivity.class);
        // Polls the server until message T1 is stored as read.
        waitFor(() -> "true".equals(s(find("new_taskhistory", m -> "T1".equals(s(m, "activityid"))), "new_read")));
        // The row's marker goes away in the list behind the details screen.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.is_read).getVisibility());
        // Only who filed the report confirms it
        waitFor(() -> "空调不制冷".equals(text(details, R.id.content)));
        // cst did not file this report, so the confirm button is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.service_comfuse).getVisibility());
    }

    // helpers

    private MainActivityCustomer customer(String user) {
        // Every fixture user shares this password; waits for the login's dialogs before returning.
        MainActivityCustomer main = login(user, "123456", MainActivityCustomer.class);
        settle();
        return main;
    }

    /** Waits until no loading dialog or other dialog is showing. */
    private void settle() {
        // A dialog counts only while showing and only if it is one of the two AlertDialog classes.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && (d instanceof android.support.v7.app.AlertDialog || d instanceof AlertDialog)));
    }

    /**
     * Selects a bottom item by its menu id, then idles so the switch takes effect before the
     * caller looks.
     */
    private void tab(MainActivityCustomer main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_c)).setSelectedItemId(item);
        idle();
    }

    /**
     * Reads titles from the adapter's data, not from drawn rows, so it works before layout; the
     * order is the adapter's order.
     */
    private List<String> tiles(MainActivityCustomer main) {
        List<String> titles = new ArrayList<>();
        for (Object cell : ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter()).getData())
            titles.add(((HotCell) cell).getTitles());
        return titles;
    }

    /**
     * Waits until the tile exists, then clicks the row at the title's index in the adapter data.
     */
    private void tile(MainActivityCustomer main, String title) {
        RecyclerView grid = main.findViewById(R.id.recycler);
        waitFor(() -> tiles(main).contains(title));
        row(grid, tiles(main).indexOf(title)).performClick();
        idle();
    }

    /**
     * Only users who see the 报事 tile can use this; cst does not.
     */
    private CustomerReportActivity reports(String user) {
        tile(customer(user), "报事");
        return next(CustomerReportActivity.class);
    }

    /**
     * Returns 0 while no adapter is set yet, so polls can start before the list is filled.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Whether the view (a list: once laid out) shows the text. */
    private static boolean shows(View v, String text) {
        // A RecyclerView creates its rows only on layout, so it is laid out before its children
        // are searched.
        if (v instanceof RecyclerView) layout(v);
        // Matches on contains, not equals, and searches depth first through every child.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The page the screen's WebView loaded: on the stub server, with the user's token; answers what the server sends. */
    private String page(AppCompatActivity screen) throws IOException {
        // The URL must start with the server, login.aspx and the current token as the first query
        // parameter, followed by more parameters.
        String url = shadowOf((WebView) screen.findViewById(R.id.webview1)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/login.aspx?token=" + Account.getToken() + "&"));
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A status other than 200 fails the test before the body is read.
            assertEquals(200, get.getResponseCode());
            return new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            get.disconnect();
        }
    }

    /** A form post to the server, as another device would send it. */
    private JsonObject post(String path, String form) throws IOException {
        // The caller passes the form already URL-encoded; it is sent as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try {
            JsonObject reply = new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A result code other than 1 fails the test here, so callers only get successful
            // replies.
            assertEquals(1, reply.getAsJsonObject("result").get("code").getAsInt());
            return reply;
        } finally {
            c.disconnect();
        }
    }

    /** The newest intent that a screen started for a result (to hand that result back). */
    private static Intent forResult(AppCompatActivity a, Predicate<Intent> which) {
        // Each read removes the entry from the shadow's queue, so non-matching intents read before
        // the match are gone afterwards.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; )
            if (which.test(r.intent)) return r.intent;
        throw new AssertionError("nothing started for a result");
    }

    /** Taps the day in the month page the calendar shows. */
    private void tapDay(AttendanceHistoryActivity history, CalendarDate day) {
        // The pager holds several month pages; the shown one is the child whose tag equals the
        // current item index.
        MonthPager pager = history.findViewById(R.id.calendar_view);
        layout(history.getWindow().getDecorView());
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++)
            if (Integer.valueOf(pager.getCurrentItem()).equals(pager.getChildAt(i).getTag())) month = pager.getChildAt(i);
        assertNotNull(month);
        // Cell index is the first day's offset plus day minus 1: offset 3 and day 10 give cell 12,
        // which is column 5 and row 1.
        int cell = day.monthOffset(0).getFirstDayOfWeek() + day.getDay() - 1, rows = day.getWeekCount();
        // The centre of that cell in a seven-column grid: x = 5.5 × width / 7 and y = 1.5 × height
        // / rows.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        // A down then an up at the same point, 10 ms apart, is a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The attendance records of cus on a day, newest first. */
    private List<JsonObject> mine(String day) {
        // U2 is the user the fixture's punches belong to; the punch time is matched by its date
        // prefix.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : server.records("new_attendance"))
            if ("U2".equals(s(a, "new_appuserid")) && s(a, "new_punchtime").startsWith(day)) out.add(a);
        return out;
    }

    private boolean idleNet() {
        // Reaches the app's Retrofit client and casts its call factory to OkHttpClient to read the
        // dispatcher's queues.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.tormevik.sywy.net.NetWork.getRetrofit().callFactory()).dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
    }

    private static File file(File dir, String name) throws IOException {
        // Creates the directory if needed and writes one byte, so the file exists with content.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(1);
        }
        return f;
    }

    private JsonObject report(String id) {
        // The report whose new_reportformid equals id.
        return find("new_reportform", r -> id.equals(s(r, "new_reportformid")));
    }
}
