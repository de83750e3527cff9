package com.tormevik.sywy.background;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.MyDetailsActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolAddActivity;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_business;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_routinginspection;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upload queue, the connectivity watcher, the local database, NFC check-in, photos and signatures. */
public class UploadTest extends BackgroundBase {

    @After
    public void uploadOnAnyNetwork() {
        UpFileService.isUploadInWifi = false;
    }

    /** A tag that holds no text is refused; the point's tag checks in; the check-in and its photo are sent. */
    @Test
    public void nfcCheckInIsQueuedAndSentWithItsPhoto() throws Exception {
        PatrolAddActivity point = openPoint(login("emp", "123456", MainActivity.class), "东门岗亭");
        tag(point, NdefRecord.createUri("https://example.com/gate-01"));
        assertEquals("请按正确的巡逻点顺序巡逻", toast());
        String photo = checkIn(point);
        assertEquals(1, SQLite.select().from(UploadPhoto.class).queryList().size());
        runUploads();
        waitFor(() -> server.records("new_routinginspectionline").size() == 1);
        JsonObject line = server.records("new_routinginspectionline").get(0);
        assertEquals("R9", line.get("new_routinginspectionid").getAsString());
        assertEquals("L91", line.get("new_inspectionlineid").getAsString());
        assertEquals(photo, line.get("new_picture").getAsString());
        waitFor(() -> SQLite.select().from(UploadPhoto.class).queryList().isEmpty());
        assertTrue(stored("/UploadFile/new_routinginspectionline/images/" + photo));
    }

    /** On mobile data with Wi-Fi-only set, the queue waits and the Mine tab counts it; Wi-Fi coming back sends it. */
    @Test
    public void wifiOnlyQueueWaitsForWifi() throws Exception {
        MainActivity main = login("emp", "123456", MainActivity.class);
        tab(main, R.id.action_mine);
        click(main, R.id.sw_upload); // upload on Wi-Fi only; the phone is on mobile data
        String photo = checkIn(openPoint(main, "东门岗亭"));
        runUploads();
        quiet();
        assertTrue(server.records("new_routinginspectionline").isEmpty());
        tab(main, R.id.action_mine);
        click(main, R.id.la_upload);
        RecyclerView pending = main.findViewById(R.id.upload_recycler);
        layout(pending);
        assertEquals("剩余 1", text((View) find(pending, "图片").getParent(), R.id.upload_size));

        // Wi-Fi connects and the system tells the registered receivers.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        runUploads();
        waitFor(() -> server.records("new_routinginspectionline").size() == 1);
        waitFor(() -> pending.getAdapter().getItemCount() == 0);
        assertTrue(stored("/UploadFile/new_routinginspectionline/images/" + photo));
    }

    /** A version-4 database file is upgraded when the app starts, and the app works on it. */
    @Test
    public void oldDatabaseIsUpgradedAtStart() {
        app.deleteDatabase("estatecare");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("estatecare"), null);
        old.execSQL(FlowManager.getModelAdapter(HotCell.class).getCreationQuery());
        old.execSQL(FlowManager.getModelAdapter(new_commercialassets.class).getCreationQuery().replace(",`new_name` TEXT", ""));
        old.execSQL(FlowManager.getModelAdapter(new_inspection.class).getCreationQuery().replace(",`new_whethersequence` INTEGER", ""));
        old.execSQL("INSERT INTO HotCell(userId, id, titles) VALUES ('U1', 'old', '报事管理')");
        old.setVersion(4);
        old.close();

        // The app starts on a phone that holds this file.
        app.onCreate();
        login("emp", "123456", MainActivity.class);
        quiet();
        assertEquals("报事报修", SQLite.select().from(HotCell.class).where(HotCell_Table.id.eq("old")).querySingle().getTitles());
        assertEquals(1, SQLite.select().from(new_inspection.class).queryList().size());
        SQLiteDatabase file = SQLiteDatabase.openDatabase(app.getDatabasePath("estatecare").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(11, file.getVersion());
        file.rawQuery("SELECT new_name FROM new_commercialassets", null).close();
        file.close();
    }

    /** Clearing the cache wipes the inspection tables; logging out wipes the base data. */
    @Test
    public void clearCacheAndLogOutWipeTheDatabase() {
        MainActivity main = login("emp", "123456", MainActivity.class);
        quiet();
        assertEquals(1, SQLite.select().from(new_routinginspection.class).queryList().size());
        tab(main, R.id.action_mine);
        int shown = ShadowDialog.getShownDialogs().size();
        click(main, R.id.clear_cache);
        // The progress and the "done" dialogs come and go.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == shown + 2
                && ShadowDialog.getShownDialogs().stream().skip(shown).noneMatch(Dialog::isShowing));
        assertTrue(SQLite.select().from(new_inspection.class).queryList().isEmpty());
        assertTrue(SQLite.select().from(new_routinginspection.class).queryList().isEmpty());
        assertFalse(SQLite.select().from(new_business.class).queryList().isEmpty());

        tab(main, R.id.action_home);
        click(main, R.id.portrait);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        MyDetailsActivity details = open(MyDetailsActivity.class, started);
        click(details, R.id.bt_loginout);
        shown(R.id.commit).findViewById(R.id.commit).performClick();
        shadowOf(main).receiveResult(started, MyDetailsActivity.LOGINOUT_CODE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SQLite.select().from(new_business.class).queryList().isEmpty());
    }

    /** A repair's picture opens from the picture host; the customer's signature is uploaded at once and confirms the repair. */
    @Test
    public void signatureIsUploadedAtOnceAndPicturesOpenFromTheServer() throws Exception {
        login("emp", "123456", MainActivity.class);
        runPush();
        push("{\"activityid\":\"T9\",\"subject\":\"维修待签字\",\"tablename\":\"new_enginrepair\",\"regardingobjectid\":\"E9\",\"num\":\"1\"}");
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0).contentIntent.send();
        EnginrepairDetailsActivity repair = next(EnginrepairDetailsActivity.class);
        waitFor(() -> repair.findViewById(R.id.customer_sign).getVisibility() == View.VISIBLE);

        RecyclerView pictures = repair.findViewById(R.id.picture);
        waitFor(() -> pictures.getAdapter().getItemCount() == 1);
        layout(pictures);
        pictures.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog viewer = shown(R.id.vdi_ll_progress);
        waitFor(() -> viewer.findViewById(R.id.vdi_ll_progress).getVisibility() == View.GONE);
        assertNotEquals("图片加载失败", toast());
        assertEquals("1", ((android.widget.TextView) viewer.findViewById(R.id.tv_img_count)).getText().toString());
        viewer.dismiss();

        click(repair, R.id.customer_sign);
        Dialog sign = shown(R.id.signature);
        draw(sign.findViewById(R.id.signature));
        sign.findViewById(R.id.commit).performClick();
        waitFor(() -> "签名提交成功".equals(toast()));
        JsonObject e9 = server.records("new_enginrepair").stream().filter(r -> "E9".equals(r.get("new_enginrepairid").getAsString())).findFirst().get();
        assertEquals("100000002", e9.get("new_billstatus").getAsString());
        assertTrue(stored("/UploadFile/new_enginrepair/images/" + e9.get("new_sign").getAsString()));
    }

    // ---- helpers ----

    /** Once the base data is in, opens the due patrol round from the home grid and taps the point with this name. */
    private PatrolAddActivity openPoint(MainActivity main, String name) {
        quiet();
        runUploads();
        tab(main, R.id.action_home);
        String title = app.getString(R.string.label_home_item_rc);
        waitFor(() -> find(main.getWindow().getDecorView(), title) != null);
        View cell = find(main.getWindow().getDecorView(), title);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        cell.performClick();
        ViewPager tabs = next(PatrolActivity.class).findViewById(R.id.pager);
        RecyclerView points = ((FixedPagerAdapter<?>) tabs.getAdapter()).getFragments().get(0).getView().findViewById(R.id.recyler_patrol);
        waitFor(() -> points.getAdapter().getItemCount() > 0);
        layout(points);
        View row = find(points, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.patrol_contain).performClick();
        return next(PatrolAddActivity.class);
    }

    private static void tab(MainActivity main, int item) {
        main.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The point's own tag is read while the screen is in front; a photo is taken, a note written, and the check-in kept. Answers the photo's name. */
    private String checkIn(PatrolAddActivity point) throws Exception {
        tag(point, NdefRecord.createTextRecord("en", "GATE-01"));
        String photo = takePhoto(point);
        type(point, R.id.ed_feedback, "门禁正常");
        click(point, R.id.commit);
        assertTrue(point.isFinishing());
        return photo;
    }

    /** Holds the phone to a tag with this record while the screen is in front (foreground dispatch). */
    private void tag(PatrolAddActivity screen, NdefRecord record) {
        screen.onNewIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(record)}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo cell; the camera writes a picture and returns. Answers the name the screen keeps for it. */
    private String takePhoto(PatrolAddActivity screen) throws Exception {
        RecyclerView photos = screen.findViewById(R.id.take_photo);
        addPhoto(screen, photos, true);
        return new File(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) photos.getAdapter()).getItem(0).toString()).getName();
    }

    /** Draws a stroke across the signature pad. */
    private static void draw(View pad) {
        layout(pad);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 120, 0));
    }

}
