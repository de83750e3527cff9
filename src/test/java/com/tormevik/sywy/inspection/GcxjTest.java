/*
 * Tests the engineering inspection screens: the points of the first tab, checking one point by
 * scanning its code, and the history from a day down to one report. data merges /gcxj.json and,
 * only for tests whose names start with "ordered", changes the status of the second route line.
 * That is why the TestName rule is a field that data() reads. The check screen is opened by the
 * test from the intent the list started for a result, and its result code is then fed back to the
 * list.
 */
package com.tormevik.sywy.inspection;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.gcxunjian.GcxjActivity;
import com.tormevik.sywy.employee.activities.home.gcxunjian.GcxjPatrolDetailsActivity;
import com.tormevik.sywy.employee.activities.home.gcxunjian.GcxjPatrolhistoryAll;
import com.tormevik.sywy.employee.activities.home.gcxunjian.GcxjXLActivity;
import com.tormevik.sywy.model.db.UploadPhoto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The engineering inspection points, checking one point and the history. */
public class GcxjTest extends InspectionBase {
    @Rule
    public TestName name = new TestName();

    @Override
    protected void data(JsonObject data) {
        merge(data, "/gcxj.json");
        // The ordered-route case has both points of its route still to do
        if (name.getMethodName().startsWith("ordered"))
            data.getAsJsonArray("new_inspectionprojectline").get(1).getAsJsonObject().addProperty("new_billstatus", "100000000");
    }

    /** On a route walked in order, a point opens only once the one before it is checked. */
    @Test
    public void orderedRouteOpensOnlyTheNextPoint() {
        GcxjActivity gcxj = home(R.string.label_home_item_gcxj, GcxjActivity.class);
        RecyclerView points = points(gcxj);
        // A point that may not be opened yet has no click listener on its container, while the
        // next point in order has one.
        assertFalse(row(points, "消防泵").findViewById(R.id.patrol_contain).hasOnClickListeners());
        assertTrue(row(points, "配电柜").findViewById(R.id.patrol_contain).hasOnClickListeners());
    }

    /** A point is checked once its code is scanned, with the result, a reported problem and a photo. */
    @Test
    public void pointIsCheckedByItsScannedCode() throws IOException {
        GcxjActivity gcxj = home(R.string.label_home_item_gcxj, GcxjActivity.class);
        RecyclerView points = points(gcxj);
        tap(row(points, "配电柜").findViewById(R.id.patrol_contain));
        // The list starts the check screen for a result. The test opens it itself from that intent
        // and later hands its result code back.
        ShadowActivity.IntentForResult asked = shadowOf(gcxj).getNextStartedActivityForResult();
        GcxjXLActivity check = open(GcxjXLActivity.class, asked.intent);
        waitFor(() -> "检查柜内温度".equals(text(check, R.id.tx_new_genesis)));
        click(check, R.id.commit);
        assertEquals("请先扫描二维码", toast());
        // Scanning another point's code, G-02, is refused with the same toast as no scan at all.
        // Only G-01 lets the commit go further.
        scan(check, R.id.add_code, "G-02");
        click(check, R.id.commit);
        assertEquals("请先扫描二维码", toast());
        scan(check, R.id.add_code, "G-01");
        // Ticking isreport makes a problem description required before submit.
        tap(check.findViewById(R.id.isreport));
        click(check, R.id.commit);
        assertEquals("请先填写描述问题", toast());
        type(check, R.id.ed_feedback, "柜内温度偏高");
        addPhoto(check, check.findViewById(R.id.take_photo), true);
        click(check, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(check.isFinishing());

        // values joins the fields with spaces, so one regex checks the status, the description,
        // the report flag and that the picture name ends in .jpg.
        assertTrue(values("new_inspectionprojectline", "GL1", "new_billstatus", "new_description", "new_isreport", "new_picture")
                .matches("100000001 柜内温度偏高 true .*\\.jpg"));
        // Checking the only open point also moves the project GP1 to status 100000001.
        assertEquals("100000001", values("new_inspectionproject", "GP1", "new_billstatus"));
        assertEquals("new_routinginspectionlineImg", SQLite.select().from(UploadPhoto.class).querySingle().getModulePage());
        // Feeding the check screen's result code back to the list makes it reload, so the point
        // shows a completion time.
        shadowOf(gcxj).receiveResult(asked.intent, shadowOf(check).getResultCode(), null);
        waitFor(() -> !text(row(points, "配电柜"), R.id.compete_time).isEmpty());
    }

    /** The history sums a day's points and leads to their results and reports. */
    @Test
    public void historyLeadsFromDayToPointsAndReport() {
        GcxjActivity gcxj = home(R.string.label_home_item_gcxj, GcxjActivity.class);
        click(gcxj, R.id.patrol_history);
        GcxjPatrolhistoryAll days = next(GcxjPatrolhistoryAll.class);
        View day = row(days.findViewById(R.id.recycler_patrol_history), "2024-05-03");
        // The day totals two points: one checked and one not.
        assertEquals("2", text(day, R.id.location_total));
        assertEquals("1", text(day, R.id.location_compete));
        assertEquals("1", text(day, R.id.location_uncompete));
        tap(day);
        GcxjPatrolDetailsActivity details = next(GcxjPatrolDetailsActivity.class);
        // The has_report button of the point with the reported problem opens the report details
        // for RF8.
        tap(row(details.findViewById(R.id.recyclerview), "水压偏低").findViewById(R.id.has_report));
        report("RF8");
    }

    /** The points of the first tab. */
    private RecyclerView points(GcxjActivity gcxj) {
        ViewPager pager = gcxj.findViewById(R.id.pager);
        // Fragment 0 is the first tab. Its view must already exist, which holds once home() has
        // returned the activity.
        return ((FixedPagerAdapter<?>) pager.getAdapter()).getFragments().get(0).getView().findViewById(R.id.recyler_report);
    }
}
