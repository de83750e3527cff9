/*
 * Tests of the patrol feature, each driving the real screens under Robolectric. data() merges the
 * patrol.json fixture and adds rounds whose time window spans the moment the test runs. Each test
 * opens a screen from login or the home page, acts on it, then checks toasts, rows in the local
 * DBFlow tables and records held by the test server. opened() empties the shadow application's
 * queue of started activities, so a started() call after it sees only screens launched later.
 * current() reaches the first fragment of the patrol pager, which holds the points of the round
 * due now.
 */
package com.tormevik.sywy.inspection;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.changePatrolUser.ChangePatrolUserActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolAddActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolDetailsActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolHistoryActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolhistoryAll;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.model.db.Temp_inspection_Upload;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.temp_inspection;
import com.tormevik.sywy.model.db.temp_inspection_Table;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The current patrol round, check-in at a point, patrol history and handing over the duty. */
public class PatrolTest extends InspectionBase {

    /**
     * Extends the fixture so that the sync sees rounds due at the present moment, whatever time
     * the test runs.
     */
    @Override
    protected void data(JsonObject data) {
        // The fixture must be merged first, because the arrays appended to below come from it;
        // Gson's getAsJsonArray gives null for a missing member.
        merge(data, "/patrol.json");
        // Two rounds of the user due now: the daily one along route R1, the car park one along R2.
        // The wire gives each end as a day (new_date, new_todate) and a time of day, which the app joins.
        long now = System.currentTimeMillis();
        // Both formats use the default locale and time zone, so the day and time strings match the
        // clock that System.currentTimeMillis is read against.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("HH:mm");
        // The window runs from one hour before now to one hour after it; at 14:30 it spans 13:30
        // to 15:30. Near midnight the two ends fall on different days, which is why the begin and
        // end days are formatted separately.
        Date from = new Date(now - 3600000), to = new Date(now + 3600000);
        // Another user's round with no begin time; the sync goes on to save the rounds after it
        data.getAsJsonArray("new_routinginspection").add(new JsonParser().parse("{new_routinginspectionid:RI5,new_inspectionid:R2,new_type:100000001,"
                + "new_appuserid:U3,new_servicecenterid:SC1,new_date:'" + day.format(from) + " 00:00:00'}"));
        // Each triple is the round id, its route and its new_type code; both rounds belong to U1
        // at SC1 and share the same window.
        for (String[] r : new String[][]{{"RI1", "R1", "100000000"}, {"RI2", "R2", "100000001"}})
            data.getAsJsonArray("new_routinginspection").add(new JsonParser().parse("{new_routinginspectionid:" + r[0] + ",new_inspectionid:" + r[1]
                    + ",new_type:" + r[2] + ",new_appuserid:U1,new_servicecenterid:SC1,new_genesisfield:new_genesis1,new_date:'" + day.format(from)
                    + " 00:00:00',new_begintimename:'" + time.format(from) + "',new_todate:'" + day.format(to)
                    + " 00:00:00',new_endtimename:'" + time.format(to) + "'}"));
        // An unread task message for U1 whose regardingobjectid points at route R2 and whose
        // tablename names the round table.
        data.getAsJsonArray("new_taskhistory").add(new JsonParser().parse("{activityid:PM1,new_appuserid:U1,subject:'车场巡更',"
                + "tablename:new_routinginspection,new_taskcategory:'100000022',regardingobjectid:R2,createdon:'2024-05-01 08:00:00',new_read:'false'}"));
    }

    /** The message of a round due now opens the patrol screen of its type. */
    @Test
    public void messageOfTheRoundDueNowOpensThePatrol() {
        // Logs in with the fixture's credentials and lands on the main screen.
        MainActivity main = login("emp", "123456", MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mannager);
        // Lets the work started by the tab switch finish before the list is read.
        idle();
        // Clicking the first message row must launch the patrol screen; started fails the test
        // otherwise.
        row((RecyclerView) main.findViewById(R.id.recyclerview), 0).performClick();
        started(PatrolActivity.class);
    }

    /** The points of the round due now, in the route's order; the round is sent with a remark. */
    @Test
    public void currentRoundKeepsOrderAndIsSubmittedWithRemark() {
        // Opens the patrol screen from the home entry with this label.
        PatrolActivity patrol = home(R.string.label_home_item_rc, PatrolActivity.class);
        RecyclerView points = current(patrol);
        // The list loads asynchronously, so the test waits for the route's three points before
        // reading rows.
        waitFor(() -> points.getAdapter().getItemCount() == 3);
        assertEquals("东门", text(points.getChildAt(0), R.id.location_name));
        // Tapping a later point first must not open check-in; opened also drains the queue, so the
        // started() call below sees only the next tap.
        tap(row(points, "西门").findViewById(R.id.patrol_contain));
        assertFalse(opened(PatrolAddActivity.class));
        tap(row(points, "东门").findViewById(R.id.patrol_contain));
        started(PatrolAddActivity.class);

        // Submitting the round asks for a remark in a dialog before anything is sent.
        tap(patrol.findViewById(R.id.submit));
        android.app.Dialog remark = shown(R.id.content);
        ((android.widget.EditText) remark.findViewById(R.id.content)).setText("一切正常");
        tap(remark.findViewById(R.id.commit));
        waitFor(() -> "提交成功".equals(toast()));
        // values joins the requested fields of the record with single spaces, so this checks both
        // the remark and the new bill status.
        assertEquals("一切正常 100000001", values("new_routinginspection", "RI1", "new_remark", "new_billstatus"));
    }

    /** Check-in by the scanned code of the point, with a reported problem and a photo, sent later by the upload service. */
    @Test
    public void checkInByScanIsQueuedAndUploaded() throws IOException {
        PatrolActivity patrol = home(R.string.label_home_item_rc, PatrolActivity.class);
        tap(row(current(patrol), "东门").findViewById(R.id.patrol_contain));
        PatrolAddActivity add = next(PatrolAddActivity.class);
        assertEquals("台风", text(add, R.id.tx_weather));
        assertEquals("台风天加固门窗", text(add, R.id.notify_content_1));
        // Commit is refused until the point's code has been read.
        click(add, R.id.commit);
        assertEquals("请先扫描二维码/NFC校对位置", toast());
        // The code of the second point is refused while the first one is still open.
        scan(add, R.id.find_code, "A002");
        assertEquals("请按正确的巡逻点顺序巡逻", toast());
        // The first point's code given in lower case is accepted.
        scan(add, R.id.find_code, "a001");
        // Marking a problem makes the description required, as the next toast shows.
        tap(add.findViewById(R.id.isreport));
        click(add, R.id.commit);
        assertEquals("请先填写描述问题", toast());
        type(add, R.id.ed_feedback, "门锁损坏");
        addPhoto(add, add.findViewById(R.id.take_photo), true);
        click(add, R.id.commit);
        // A finishing screen means the check-in was accepted and stored locally.
        assertTrue(add.isFinishing());

        // Before any upload, the check-in waits in Temp_inspection_Upload and its photo as one
        // UploadPhoto row.
        Temp_inspection_Upload queued = SQLite.select().from(Temp_inspection_Upload.class).querySingle();
        assertEquals("L1", queued.getNew_inspectionlineid());
        assertEquals(1, SQLite.select().from(UploadPhoto.class).queryList().size());
        // Starts the upload service by hand with start id 1, since nothing schedules it in the
        // test.
        Robolectric.buildService(UpFileService.class).create().startCommand(0, 1);
        // The server already holds two lines for the fixture, so the third one, at index 2, is the
        // new check-in.
        waitFor(() -> server.records("new_routinginspectionline").size() == 3);
        String line = server.records("new_routinginspectionline").get(2).get("new_routinginspectionlineid").getAsString();
        // The picture field may carry any file name as long as it ends in .jpg.
        assertTrue(values("new_routinginspectionline", line, "new_routinginspectionid", "new_inspectionlineid", "new_description", "new_isreport",
                "new_picture").matches("RI1 L1 门锁损坏 true .*\\.jpg"));
        // The queue empties only after the upload succeeded.
        waitFor(() -> SQLite.select().from(Temp_inspection_Upload.class).queryList().isEmpty());
    }

    /** An NFC tag read at a point that must be photographed checks it in, but the photo is still required. */
    @Test
    public void nfcTagChecksInButPhotoIsRequired() {
        PatrolActivity patrol = home(R.string.label_home_item_cc, PatrolActivity.class);
        RecyclerView points = current(patrol);
        // The car park round has four points once loaded.
        waitFor(() -> points.getAdapter().getItemCount() == 4);
        // Takes the point from the local table instead of fixing a name, so the test follows
        // whichever point of new_type 100000001 is marked for a photo.
        temp_inspection must = SQLite.select().from(temp_inspection.class)
                .where(temp_inspection_Table.isMustTakePhoto.is(true), temp_inspection_Table.new_type.eq(100000001)).querySingle();
        tap(row(points, must.getNew_content()).findViewById(R.id.patrol_contain));
        // The intent returned by started builds a controller, so the NFC intent can be delivered
        // to the running screen; setup runs create, start and resume.
        ActivityController<PatrolAddActivity> screen = Robolectric.buildActivity(PatrolAddActivity.class, started(PatrolAddActivity.class)).setup();
        // The tag carries the point's code in upper case as an NDEF text record.
        NdefMessage tag = new NdefMessage(NdefRecord.createTextRecord("en", must.getNew_linecode().toUpperCase()));
        // newIntent delivers the tag as if it were read while the screen is open.
        screen.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{tag}));
        idle();
        click(screen.get(), R.id.commit);
        // The tag checks the point in, yet commit is still refused without a photo and the screen
        // stays open.
        assertEquals("该巡逻点需要拍照哦", toast());
        assertFalse(screen.get().isFinishing());
    }

    /** The rounds summed per day, one round's points and the report of a point. */
    @Test
    public void historyLeadsFromDaysToRoundToReport() {
        PatrolActivity patrol = home(R.string.label_home_item_rc, PatrolActivity.class);
        click(patrol, R.id.patrol_history);
        PatrolhistoryAll days = next(PatrolhistoryAll.class);
        RecyclerView sums = days.findViewById(R.id.recycler_patrol_history);
        // The day row holds three points, two completed and one with a problem.
        android.view.View day = row(sums, "2024-05-01");
        assertEquals("3", text(day, R.id.location_total));
        assertEquals("2", text(day, R.id.location_compete));
        assertEquals("1", text(day, R.id.has_error));
        tap(day);
        PatrolHistoryActivity rounds = next(PatrolHistoryActivity.class);
        // Rows of the rounds list are labelled by month, day and time range.
        tap(row(rounds.findViewById(R.id.recycler_patrol_history), "05月01日 08:00-10:00"));
        PatrolDetailsActivity details = next(PatrolDetailsActivity.class);
        assertEquals("夜班交接", text(details, R.id.remark));
        RecyclerView lines = details.findViewById(R.id.recyclerview);
        tap(row(lines, "门锁损坏").findViewById(R.id.has_report));
        report("RF9");
    }

    /** The duty passes to another person, once both are chosen and differ. */
    @Test
    public void patrolDutyIsHandedOver() {
        ChangePatrolUserActivity change = home(R.string.label_patrol_changeuser, ChangePatrolUserActivity.class);
        click(change, R.id.commit);
        // Commit is refused before the original holder is chosen.
        assertEquals("请先选择原负责人", toast());
        choose(change, R.id.la_user_old, "张工");
        // Choosing the same person on both sides is refused at commit.
        choose(change, R.id.la_user_new, "张工");
        click(change, R.id.commit);
        assertEquals("新负责人与原负责人相同", toast());
        choose(change, R.id.la_user_new, "王保安");
        click(change, R.id.commit);
        waitFor(() -> "更改巡逻负责人成功".equals(toast()));
        // RI1 now belongs to U3, while RI0 keeps U1.
        assertEquals("U3", values("new_routinginspection", "RI1", "new_appuserid"));
        assertEquals("U1", values("new_routinginspection", "RI0", "new_appuserid"));
    }

    /** Whether the screens started since the last look include this one. */
    private boolean opened(Class<?> screen) {
        // Keeps reading until the queue is empty, even after a match, so later checks start from a
        // clear queue.
        boolean found = false;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            found |= i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
        return found;
    }

    /** The list of the current round (first tab). */
    private RecyclerView current(PatrolActivity patrol) {
        ViewPager pager = patrol.findViewById(R.id.pager);
        // The first fragment of the pager is the current round; its view must already exist for
        // findViewById.
        return ((FixedPagerAdapter<?>) pager.getAdapter()).getFragments().get(0).getView().findViewById(R.id.recyler_patrol);
    }

    /** Picks a person in the chooser that the field opens. */
    private void choose(ChangePatrolUserActivity change, int field, String name) {
        click(change, field);
        // The chooser is a dialog whose list has the id re_appuser.
        android.app.Dialog pick = shown(R.id.re_appuser);
        tap(row(pick.findViewById(R.id.re_appuser), name));
        // The choice is only taken once the dialog's commit is tapped.
        tap(pick.findViewById(R.id.commit));
    }
}
