/*
 * Tests the house handover flow over three houses that the list shows in a fixed order. Row 0
 * needs a check, row 1 a verification of its problems and row 2 a sign-off, and the tests write
 * H1, H2 and H3 in turn. Each test logs in through HandoverBase, waits for the three rows and taps
 * one. It then fills in the next screen, including photos where the step takes them, and reads
 * back what that screen wrote to the server by table and id.
 */
package com.tormevik.sywy.handover;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.gethouseList.GethouseListActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouseListDetails2Activity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouselineListActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouselinevalidationActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HousepectionQuestListActivity;
import com.tormevik.sywy.model.db.UploadPhoto;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** House handover list, check a house, verify its problems, sign it off. */
public class HouseTest extends HandoverBase {

    private RecyclerView houses() {
        // Logs in for the sync the screens need, and opens the list directly rather than through
        // the home grid.
        employee();
        GethouseListActivity list = open(GethouseListActivity.class, new Intent(app, GethouseListActivity.class));
        RecyclerView rv = list.findViewById(R.id.recyler_report);
        // The list loads asynchronously, so the test waits for all three houses before handing it
        // back.
        waitFor(() -> count(rv) == 3);
        return rv;
    }

    @Test
    public void listShowsStateAndOpensTheStepItNeeds() {
        // Only this test reaches the list through the home grid cell.
        GethouseListActivity list = home(R.string.label_home_item_yz, GethouseListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyler_report);
        waitFor(() -> count(rv) == 3);
        assertEquals("A座101", text(row(rv, 0), R.id.tx_location));
        // The status text follows each house's state: row 0 waits for a check, row 1 for
        // verification and row 2 is done.
        assertEquals("待处理", text(row(rv, 0), R.id.tx_status));
        assertEquals("待验证", text(row(rv, 1), R.id.tx_status));
        assertEquals("已完成", text(row(rv, 2), R.id.tx_status));
        ((ViewPager) list.findViewById(R.id.pager)).setCurrentItem(1);
        RecyclerView open = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyler_report);
        waitFor(() -> count(open) == 1);
        // The clicks go back to the first page's list, and each row must start the screen its
        // state needs.
        row(rv, 0).performClick();
        next(HouselineListActivity.class);
        row(rv, 1).performClick();
        next(HousepectionQuestListActivity.class);
        row(rv, 2).performClick();
        next(HouseListDetails2Activity.class);
    }

    @Test
    public void checkKeepsLinesHelpersProblemsAndPhotos() throws Exception {
        row(houses(), 0).performClick();
        HouselineListActivity check = next(HouselineListActivity.class);
        RecyclerView lines = check.findViewById(R.id.inspection_point);
        // The test waits for the three lines and for the helper field, which arrives already
        // holding two names.
        waitFor(() -> count(lines) == 3 && text(check, R.id.choese_appuser).equals("王工,张工"));
        row(lines, 1).findViewById(R.id.contain_normal).performClick();
        row(lines, 2).findViewById(R.id.contain_error).performClick();
        Dialog quest = shown(R.id.result);
        ((EditText) quest.findViewById(R.id.result)).setText("门框变形");
        click(quest, R.id.dialog_commit);
        assertFalse(quest.isShowing());
        click(check, R.id.choese_appuser);
        Dialog helpers = shown(R.id.re_appuser);
        row(helpers.findViewById(R.id.re_appuser), 0).performClick();
        click(helpers, R.id.commit);
        // Picking one helper replaces the two names the field started with.
        assertEquals("王工", text(check, R.id.choese_appuser));
        type(check, R.id.new_checkideal, "基本合格");
        addPhoto(check, check.findViewById(R.id.photos), false);
        click(check, R.id.commit);
        waitFor(check::isFinishing);

        JsonObject house = record("new_gethouse", "H1");
        // The submitted check sets both the bill state and the verification state of H1 to
        // 100000001, and stores the photo's name, ending in .jpg.
        assertEquals("100000001", house.get("new_billstatus").getAsString());
        assertEquals("100000001", house.get("new_verifystatus").getAsString());
        assertEquals("基本合格", house.get("new_checkideal").getAsString());
        assertTrue(house.get("new_picture").getAsString().endsWith(".jpg"));
        assertTrue(record("new_gethouseline", "HL1").get("new_isupdate").getAsBoolean());
        // The problem line keeps the text typed, question type Q1 and new_isupdate false, while
        // the normal line HL1 has it true.
        JsonObject problem = record("new_gethouseline", "HL2");
        assertEquals("门框变形", problem.get("new_feedback").getAsString());
        assertEquals("Q1", problem.get("new_questiontype1id").getAsString());
        assertFalse(problem.get("new_isupdate").getAsBoolean());
        // Exactly one helper record is written, for user U3.
        assertEquals(1, server.records("new_gethouseuser").size());
        assertEquals("U3", server.records("new_gethouseuser").get(0).get("new_appuserid").getAsString());
    }

    @Test
    public void verifyingTheProblemClosesIt() throws IOException {
        row(houses(), 1).performClick();
        HousepectionQuestListActivity quests = next(HousepectionQuestListActivity.class);
        RecyclerView rv = quests.findViewById(R.id.question_recycle);
        waitFor(() -> count(rv) == 2);
        row(rv, 1).findViewById(R.id.tx_verification).performClick();
        HouselinevalidationActivity verify = next(HouselinevalidationActivity.class);
        assertEquals("客厅裂缝", text(verify, R.id.content));
        // Submitting with an empty result only shows a toast, and the screen stays open.
        click(verify, R.id.commit);
        assertEquals("请提交反馈结果", toast());
        type(verify, R.id.result, "已修补");
        addPhoto(verify, verify.findViewById(R.id.take_photo), true);
        click(verify, R.id.commit);
        waitFor(verify::isFinishing);
        // The photo goes up with the line, from where the screen shows it.
        assertEquals("new_gethouselineImg", SQLite.select().from(UploadPhoto.class).querySingle().getModulePage());
        // Closing HL3 marks it verified with the typed feedback and moves its house H2 to
        // verification state 100000002.
        JsonObject line = record("new_gethouseline", "HL3");
        assertTrue(line.get("new_verifystatus").getAsBoolean());
        assertEquals("已修补", line.get("new_verifyfeedback").getAsString());
        assertEquals("100000002", record("new_gethouse", "H2").get("new_verifystatus").getAsString());
    }

    @Test
    public void signOffKeepsTheSignature() throws Exception {
        row(houses(), 2).performClick();
        HouseListDetails2Activity details = next(HouseListDetails2Activity.class);
        assertEquals("整体良好", text(details, R.id.tx_checkideal));
        RecyclerView lines = details.findViewById(R.id.recyclerview);
        waitFor(() -> count(lines) == 2);
        assertEquals("已紧固", text(row(lines, 1), R.id.get_remark));
        click(details, R.id.tx_signature);
        // The signature dialog is confirmed without drawing, and the sign area shows once the save
        // has finished.
        click(shown(R.id.commit), R.id.commit);
        waitFor(() -> details.findViewById(R.id.la_sign).getVisibility() == View.VISIBLE);
        JsonObject house = record("new_gethouse", "H3");
        assertEquals("100000002", house.get("new_billstatus").getAsString());
        // The file named in new_sign must exist under the house image folder on the server.
        assertTrue(stored("/UploadFile/new_gethouse/images/" + house.get("new_sign").getAsString()));
        // After signing, the signature button is hidden, so the house cannot be signed a second
        // time from this screen.
        assertEquals(View.GONE, details.findViewById(R.id.tx_signature).getVisibility());
    }
}
