/*
 * Robolectric tests that log an employee in and drive the main screen, checking the home grids,
 * news strip, base-data sync, version offer, message centre, Mine tab, my details and weather
 * setting. data() edits the JSON the base class loads for each test, and uses the TestName rule to
 * change the offered version for tests whose names start a certain way. Most tests begin with
 * main(), which waits until the grid and news strip have filled. They then tap views and check the
 * screens that start, the local DBFlow tables and the records the server object holds. The helpers
 * at the bottom read grid titles, pick dialogs out of those Robolectric has shown, run queued
 * upload-service starts by hand and count table rows.
 */
package com.tormevik.sywy.employee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.employee.activities.AboutActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.MyDetailsActivity;
import com.tormevik.sywy.employee.activities.SetWeatherActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionTaskActivity;
import com.tormevik.sywy.employee.activities.home.SystemHelpActivity;
import com.tormevik.sywy.employee.activities.home.news.NewsActivity;
import com.tormevik.sywy.employee.activities.home.news.NewsDetailsActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.project.ProjectMannagerActivity;
import com.tormevik.sywy.employee.activities.home.visitor.VisitorActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.model.db.Commercialassets;
import com.tormevik.sywy.model.db.Commercialassets_Table;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_business;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_questiontype1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The employee's main screen (home grid, news, sync, update, messages, Mine tab, my details, weather). */
public class EmployeeMainTest extends AppTest {
    /**
     * JUnit applies only public rule fields; data() reads the running method's name from it.
     */
    @Rule
    public TestName test = new TestName();

    /**
     * Runs before the data is used and edits it in place, so every change here is seen by the
     * login and sync that each test starts.
     */
    @Override
    protected void data(JsonObject data) {
        merge(data, "/empmain.json");
        // The first new_appuser record is the employee; its project number and token come back as
        // extras when the project cell is tapped in
        // homeGridShowsTheCellsOfTheMenuAndOpensTheirScreens.
        JsonObject emp = data.getAsJsonArray("new_appuser").get(0).getAsJsonObject();
        emp.addProperty("new_iempprojectno", "GC001");
        emp.addProperty("new_iempaccesstoken", "AT1");
        // The help page goes into the files map Base64-encoded, and mineTabSettingsAndUtilities
        // finds its text through the help screen's web view.
        data.getAsJsonObject("files").addProperty("/help.html",
                Base64.getEncoder().encodeToString("<html><body>使用帮助</body></html>".getBytes(StandardCharsets.UTF_8)));
        JsonObject version = data.getAsJsonArray("appversion").get(0).getAsJsonObject();
        // These are prefix checks. newerVersionIsOfferedAndDownloaded and
        // newerVersionForcedStopsTheSyncUntilUpdated both get version 9.9, only the second also
        // gets istoupdate 1, and sameVersionOffersNothing keeps the loaded version.
        if (test.getMethodName().startsWith("newerVersion")) version.addProperty("version", "9.9");
        if (test.getMethodName().startsWith("newerVersionForced")) version.addProperty("istoupdate", 1);
    }

    @Test
    public void homeGridShowsTheCellsOfTheMenuAndOpensTheirScreens() {
        MainActivity main = main("emp");
        // Sections joined with the menu: only the cells whose code the login menu holds.
        assertEquals(labels(R.string.label_inspection_service, R.string.label_home_item_fk, R.string.label_home_item_bg,
                R.string.label_home_item_fx), titles(main, R.id.rv_kefu));
        // Only the daily-check cell of the security section is in emp's menu.
        assertEquals(labels(R.string.label_home_item_rc), titles(main, R.id.rv_anquan));
        // With no cell of theirs passing the menu filter for emp, these two sections are hidden as
        // a whole.
        assertEquals(View.GONE, main.findViewById(R.id.la_xingzhen).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.la_huanjing).getVisibility());
        // 通用 and 工程 are not joined with the menu: all their cells show.
        assertEquals(7, titles(main, R.id.rv_common).size());
        assertEquals(6, titles(main, R.id.rv_gongcheng).size());

        // One tap per way the grid routes: plain screen, inspection type of the cell, patrol mode, account values.
        tap(main, R.id.rv_kefu, R.string.label_home_item_fk);
        started(VisitorActivity.class);
        tap(main, R.id.rv_kefu, R.string.label_inspection_service);
        Intent inspection = started(InspectionTaskActivity.class);
        // The inspection cell passes its type as a String extra, while the patrol cell passes
        // new_type as an int, so each needs its own getter. getIntExtra falls back to 0 if the int
        // is missing, so the assertion below would fail.
        assertEquals("100000000", inspection.getStringExtra("type"));
        assertEquals(app.getString(R.string.label_inspection_service), inspection.getStringExtra("title"));
        tap(main, R.id.rv_anquan, R.string.label_home_item_rc);
        assertEquals(100000000, started(PatrolActivity.class).getIntExtra("new_type", 0));
        tap(main, R.id.rv_gongcheng, R.string.label_home_item_gc);
        Intent project = started(ProjectMannagerActivity.class);
        // These are the two values data() set on the first app user.
        assertEquals("GC001", project.getStringExtra("iempprojectno"));
        assertEquals("AT1", project.getStringExtra("iempaccesstoken"));
    }

    @Test
    public void userWithoutTheCodesSeesNeitherTheirCellsNorTheWeatherEntry() {
        // emp2's menu holds only the one service code, so the whole security section disappears
        // and the Mine tab hides the weather entry.
        MainActivity main = main("emp2");
        assertEquals(labels(R.string.label_home_item_fw), titles(main, R.id.rv_kefu));
        assertEquals(View.GONE, main.findViewById(R.id.la_anquan).getVisibility());
        tab(main, R.id.action_mine);
        assertEquals(View.GONE, main.findViewById(R.id.weateher_setting).getVisibility());
    }

    @Test
    public void newsStripBannerAndMoreOpenTheNews() throws Exception {
        MainActivity main = main("emp");
        // The strip shows the title of the news item that the banner and the news list also carry.
        assertEquals("停水通知", text(main, R.id.news_content));
        click(main, R.id.news_all);
        NewsDetailsActivity details = next(NewsDetailsActivity.class);
        // page() reads the text from the server at the URL the web view was given, because the
        // shadow web view only records the URL.
        assertTrue(page(details).contains("周六上午九点至十二点停水"));

        ViewGroup banner = main.findViewById(R.id.autoscrollviewpager);
        // Every banner page that shows this title is clicked, and the intent started afterwards
        // must name news N1.
        for (int i = 0; i < banner.getChildCount(); i++)
            if ("停水通知".equals(text(banner.getChildAt(i), R.id.tx_content))) banner.getChildAt(i).performClick();
        assertEquals("N1", started(NewsDetailsActivity.class).getStringExtra("new_infodiffusionid"));

        assertNull(main.findViewById(R.id.tv_more_news)); // one "More news", the one that works
        click(main, R.id.more_news);
        NewsActivity news = next(NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recycler_news);
        // The list fills asynchronously, so the row is clicked only once the adapter holds the
        // single item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals("N1", started(NewsDetailsActivity.class).getStringExtra("new_infodiffusionid"));
    }

    @Test
    public void baseDataSyncFillsTheLocalTablesAndSyncDataRunsItAgain() {
        MainActivity main = main("emp");
        // The sync runs after login. The polling ends when each of the four tables holds its
        // loaded row count: 1, 2, 1 and 1.
        waitFor(() -> count(Customer.class) == 1 && count(Commercialassets.class) == 2 && count(new_questiontype1.class) == 1
                && count(new_business.class) == 1);
        assertEquals("示例科技有限公司", SQLite.select().from(Customer.class).querySingle().getFullname());
        // Of the two asset rows, the one tied to app user U1 is checked by name.
        assertEquals("张工", SQLite.select().from(Commercialassets.class).where(Commercialassets_Table.new_appuserid.eq("U1")).querySingle().getNew_name());
        // The sync also stores the weather code that the weather screen later shows as chosen.
        assertEquals(100000000, BaseData.getWeatherCode(app));

        // Emptying Customer first means the row can only come back from the sync started on the
        // Mine tab.
        SQLite.delete().from(Customer.class).execute();
        tab(main, R.id.action_mine);
        click(main, R.id.la_syncData);
        waitFor(() -> count(Customer.class) == 1);
    }

    @Test
    public void syncDataWithAPasswordChangedElsewhereGoesBackToLogin() throws Exception {
        MainActivity main = main("emp");
        // The password is changed with the session token from outside the phone. The next sync is
        // then refused, which sends the app to LoginActivity with the error toast and finishes the
        // main screen.
        post("/ChangePassword.aspx", "Token=" + Account.getToken() + "&oldpassword=123456&newpassword=654321");
        tab(main, R.id.action_mine);
        click(main, R.id.la_syncData);
        started(LoginActivity.class);
        assertEquals("用户名或密码错误", toast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        MainActivity main = main("emp");
        // With the version raised to 9.9 in data(), the offer dialog appears on its own after
        // login. offer() returns null until then, so polling it works.
        waitFor(() -> offer() != null);
        AlertDialog offer = offer();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm button must start a view intent typed as an Android package, matched by the
        // predicate rather than by class.
        started(i -> Intent.ACTION_VIEW.equals(i.getAction()) && "application/vnd.android.package-archive".equals(i.getType()));
        File apk = new File(Environment.getExternalStorageDirectory(), "Gemdale/down/sywy.apk");
        // The downloaded file at its fixed path must hold exactly the bytes the server serves,
        // compared as Base64.
        assertEquals("UEsDBAoAAAAAAA==", Base64.getEncoder().encodeToString(Files.readAllBytes(apk.toPath())));
        tab(main, R.id.action_mine);
        assertEquals("有新版本", text(main, R.id.update_appversion));
    }

    @Test
    public void newerVersionForcedStopsTheSyncUntilUpdated() {
        // This test logs in without main(), so nothing waits for the grid or the news before the
        // offer is checked.
        login("emp", "123456", MainActivity.class);
        waitFor(() -> offer() != null);
        // The forced offer's negative button reads as leaving the app, and no customer row has
        // been synced when it shows.
        assertEquals("退出App", offer().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(0, count(Customer.class));
    }

    @Test
    public void sameVersionOffersNothing() {
        MainActivity main = main("emp");
        tab(main, R.id.action_mine);
        assertEquals("当前版本为最新版本", text(main, R.id.update_appversion));
        // A manual check at the same version gives only a toast, and offer() stays null.
        click(main, R.id.app_update);
        assertEquals("已是最新版本", toast());
        assertEquals(null, offer());
    }

    @Test
    public void messageCentreListsMarksReadAndOpensTheMessage() {
        MainActivity main = main("emp");
        tab(main, R.id.action_mannager);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // emp holds three unread messages, and the badge shows the same count.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("3", text(main, R.id.messageCount));
        // Outside edit mode the list is laid out with a height, and the batch-read button is
        // hidden.
        assertTrue(list.isShown() && list.getHeight() > 0);
        assertFalse(main.findViewById(R.id.readcomit).isShown());

        // Tapping M1 opens the screen that message points to, here the weather screen, and marks
        // it read on the server. The badge then drops from 3 to 2.
        row(list, 0).performClick();
        started(SetWeatherActivity.class);
        waitFor(() -> "true".equals(message("M1").get("new_read").getAsString()));
        assertEquals("2", text(main, R.id.messageCount));

        // Edit mode: pick the other two and mark them read at once.
        click(main, R.id.tx_check_status);
        row(list, 1).findViewById(R.id.ra_isread).performClick();
        row(list, 2).findViewById(R.id.ra_isread).performClick();
        assertEquals("2", text(main, R.id.tx_readsize));
        click(main, R.id.readcomit);
        // Once both are marked read nothing unread is left, and the badge is hidden rather than
        // showing 0.
        waitFor(() -> main.findViewById(R.id.messageCount).getVisibility() == View.GONE);
        assertEquals("true", message("M2").get("new_read").getAsString());
        assertEquals("true", message("M3").get("new_read").getAsString());
        // After the batch read, the unread marker of the last row is no longer visible.
        assertTrue(row(list, 2).findViewById(R.id.is_read).getVisibility() != View.VISIBLE);
    }

    @Test
    public void batchReadWithoutSelectionSendsNothing() {
        MainActivity main = main("emp");
        tab(main, R.id.action_mannager);
        click(main, R.id.tx_check_status);
        click(main, R.id.readcomit);
        // With nothing picked, the button only shows a toast, and M2 stays unread on the server.
        assertEquals("请先选择消息", toast());
        assertEquals("false", message("M2").get("new_read").getAsString());
    }

    /** A service-supervision message opens the record it names, not the first of its list. */
    @Test
    public void supervisionMessageOpensItsOwnRecord() {
        MainActivity main = main("emp2");
        tab(main, R.id.action_mannager);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // open() builds the started screen from its intent, so its views can be read. The location
        // must come from the record that M4 names.
        InspectionAddActivity2 add = open(InspectionAddActivity2.class, started(InspectionAddActivity2.class));
        assertEquals("二号楼电梯厅", text(add, R.id.location_name));
        waitFor(() -> "true".equals(message("M4").get("new_read").getAsString()));
    }

    @Test
    public void mineTabSettingsAndUtilities() throws Exception {
        MainActivity main = main("emp");
        // A photo waits for upload; with upload only on Wi-Fi and the phone on mobile data it stays.
        File img = new File(Environment.getExternalStorageDirectory(), "Gemdale/img/p1.jpg");
        // Two files share the image folder, but only p1.jpg gets an UploadPhoto row. The module
        // page reportformImg decides its server folder, seen in the final fetch.
        File stale = new File(img.getParentFile(), "old.jpg");
        img.getParentFile().mkdirs();
        Files.write(img.toPath(), new byte[]{1});
        Files.write(stale.toPath(), new byte[]{2});
        UploadPhoto photo = new UploadPhoto();
        photo.setUrl(img.getAbsolutePath());
        photo.setModulePage("reportformImg");
        photo.save();
        tab(main, R.id.action_mine);
        // None of these ids may be in the view tree, so the clicks below reach the one entry left
        // for each action.
        for (int twin : new int[]{R.id.user_helper, R.id.about_im, R.id.sync_data}) assertNull(main.findViewById(twin));
        Switch wifiOnly = main.findViewById(R.id.sw_upload);
        wifiOnly.setChecked(true);
        // The switch writes straight through to Account, which the upload service consults.
        assertTrue(Account.isupfileinwifi());
        // The photo is not sent this time, so one pending item is listed.
        runUploads();
        RecyclerView uploads = main.findViewById(R.id.upload_recycler);
        waitFor(() -> uploads.getAdapter().getItemCount() == 1);
        // la_upload toggles the pending list: the first click shows it with a remaining count of
        // 1, and the second click hides it.
        click(main, R.id.la_upload);
        assertTrue(uploads.isShown());
        assertEquals("剩余 1", text(row(uploads, 0), R.id.upload_size));
        click(main, R.id.la_upload);
        assertFalse(uploads.isShown());
        click(main, R.id.sw_download);
        // The download list's first row names the asset category from the synced data.
        click(main, R.id.la_download);
        RecyclerView downloads = main.findViewById(R.id.download_recycler);
        assertTrue(downloads.isShown());
        assertEquals("商业资产/标识牌", text(row(downloads, 0), R.id.work_name));
        assertEquals(1, count(UploadPhoto.class));

        // Clear cache keeps the photo still to upload, drops the rest and the local inspection tables.
        new_inspection inspection = new new_inspection();
        // An inspection row is saved only so that clearing the cache can be seen dropping it.
        inspection.setNew_inspectionid("I1");
        inspection.save();
        click(main, R.id.clear_cache);
        // The stale file and the inspection rows go, while the file with an UploadPhoto row stays.
        waitFor(() -> !stale.exists() && count(new_inspection.class) == 0);
        assertTrue(img.exists());
        // The confirmation dialog appears and then closes without a tap.
        waitFor(() -> cacheCleared() != null && !cacheCleared().isShowing());

        click(main, R.id.use_help);
        SystemHelpActivity help = next(SystemHelpActivity.class);
        assertTrue(page(help).contains("使用帮助"));
        click(main, R.id.la_about);
        started(AboutActivity.class);
        click(main, R.id.share_tencent);
        // Sharing opens a dialog that holds the share_to_qq view, and shown() finds it.
        assertNotNull(shown(R.id.share_to_qq));
        click(main, R.id.weateher_setting);
        started(SetWeatherActivity.class);

        // Switched off, the upload runs on mobile data and the pending count drops.
        wifiOnly.setChecked(false);
        runUploads();
        waitFor(() -> uploads.getAdapter().getItemCount() == 0 && count(UploadPhoto.class) == 0);
        // The server copy is one character long, matching the single byte written to p1.jpg.
        assertEquals(1, fetch(server.url() + "/UploadFile/reportform/images/p1.jpg").length());
    }

    @Test
    public void myDetailsShowsTheUserAndSyncsAgain() {
        MainActivity main = main("emp");
        // The profile is reached through the portrait, since the ll_mydetails entry is absent.
        assertNull(main.findViewById(R.id.ll_mydetails));
        click(main, R.id.portrait);
        MyDetailsActivity details = next(MyDetailsActivity.class);
        assertEquals("工程部", text(details, R.id.department));
        assertEquals("张工", text(details, R.id.appusername));
        assertEquals("一号服务中心", text(details, R.id.tx_centerservice));
        // The test waits for the login sync before deleting rows, so the row found afterwards
        // comes from the details screen's own sync.
        waitFor(() -> count(Customer.class) == 1);
        SQLite.delete().from(Customer.class).execute();
        click(details, R.id.la_syncData);
        waitFor(() -> count(Customer.class) == 1);
    }

    @Test
    public void chosenWeatherIsKeptOnTheServerAndShownAsChosen() {
        MainActivity main = main("emp");
        tab(main, R.id.action_mine);
        click(main, R.id.weateher_setting);
        SetWeatherActivity weather = next(SetWeatherActivity.class);
        assertTrue(chosen(weather, R.id.weather1)); // as the base-data sync brought it
        assertEquals("雪天", text(weather, R.id.setweater3));
        assertEquals("普通天气", text(weather, R.id.setweater0));
        click(weather, R.id.setweater3);
        waitFor(() -> "设置天气成功".equals(toast()));
        // The choice is written to the first new_systemconfiguration record on the server.
        assertEquals("100000002", server.records("new_systemconfiguration").get(0).get("new_specialweathe").getAsString());
        assertTrue(chosen(weather, R.id.weather3));
        assertFalse(chosen(weather, R.id.weather1));
        // A fresh screen opened with a plain intent also marks weather3, so the choice is read
        // back and not only kept in the first screen's views.
        assertTrue(chosen(open(SetWeatherActivity.class, new Intent(app, SetWeatherActivity.class)), R.id.weather3));
    }

    /** A weather shows as chosen: highlighted in white on blue. */
    private static boolean chosen(SetWeatherActivity screen, int weather) {
        // Both the white text and the exact background colour must match. The cast requires the
        // background to be a plain ColorDrawable, and any other drawable throws
        // ClassCastException.
        TextView v = screen.findViewById(weather);
        return v.getCurrentTextColor() == Color.WHITE && ((ColorDrawable) v.getBackground()).getColor() == 0xFFB0D3FD;
    }

    /** Logs the employee in and waits for the base-data sync to end and the home grid to show. */
    private MainActivity main(String user) {
        // Every user in the loaded data signs in with the same password.
        MainActivity main = login(user, "123456", MainActivity.class);
        // A non-empty common grid together with a news title counts as the end of the login sync.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_common)).getAdapter().getItemCount() > 0
                && !text(main, R.id.news_content).isEmpty());
        return main;
    }

    /**
     * Keeps the order of the ids, so the list compares with titles() in display order.
     */
    private List<String> labels(int... ids) {
        List<String> l = new ArrayList<>();
        for (int id : ids) l.add(app.getString(id));
        return l;
    }

    /**
     * Reads the HotCell titles from the grid's BaseQuickAdapter in adapter order, which is the
     * order the cells are shown.
     */
    private List<String> titles(MainActivity main, int grid) {
        List<String> l = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter) ((RecyclerView) main.findViewById(grid)).getAdapter()).getData())
            l.add(((HotCell) c).getTitles());
        return l;
    }

    private void tap(MainActivity main, int grid, int label) {
        // The row is found by the position of the label's text in titles(), not by a fixed index.
        row(main.findViewById(grid), titles(main, grid).indexOf(app.getString(label))).performClick();
    }

    private void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Idling the main looper runs the tab switch before the test looks up the tab's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the web view of the screen loads, fetched from the server as the view would. */
    private String page(AppCompatActivity screen) throws Exception {
        WebView web = screen.findViewById(R.id.webview1);
        // The test waits until the web view has been handed a URL, then fetches that URL itself.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return fetch(shadowOf(web).getLastLoadedUrl());
    }

    /** A form post to the server from elsewhere than this phone. */
    private void post(String path, String form) throws Exception {
        // setDoOutput turns the request into a POST. A status other than 200 fails the test before
        // the app is touched.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body as UTF-8; try-with-resources closes the stream even when the
            // read fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The update offer among the dialogs shown, if any. */
    private AlertDialog offer() {
        // The match is on the offer's message text, and only on platform AlertDialogs still
        // showing, so a dismissed offer no longer counts.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing() && "发现新版本，是否下载安装？".equals(shadowOf((AlertDialog) d).getMessage().toString()))
                return (AlertDialog) d;
        return null;
    }

    /**
     * This is the position in the list of started services that runUploads has reached. It
     * persists between calls, so each start runs only once.
     */
    private int uploadStarts;

    /** Runs, as the system would, each start of the upload service that the app asked for since the last call. */
    private void runUploads() {
        // Robolectric only records the requested starts. Each UpFileService start is built,
        // created and started with start id 1; any other service is skipped over.
        List<Intent> all = shadowOf(app).getAllStartedServices();
        for (; uploadStarts < all.size(); uploadStarts++)
            if (UpFileService.class.getName().equals(all.get(uploadStarts).getComponent().getClassName()))
                Robolectric.buildService(UpFileService.class, all.get(uploadStarts)).create().startCommand(0, 1);
    }

    /** The dialog that tells the cache was cleared, once shown. */
    private static Dialog cacheCleared() {
        // The first shown support-library AlertDialog is returned, which keeps it apart from the
        // platform dialog that offer() looks for.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof android.support.v7.app.AlertDialog) return d;
        return null;
    }

    private long count(Class<?> table) {
        return SQLite.selectCountOf().from(table).count();
    }

    private JsonObject message(String id) {
        // Returns null when no server message has this activityid, so callers read new_read only
        // for ids they know exist.
        for (JsonObject m : server.records("new_taskhistory")) if (id.equals(m.get("activityid").getAsString())) return m;
        return null;
    }
}
