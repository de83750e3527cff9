/*
 * Tests the decoration acceptance flow over three acceptances that the list shows in a fixed
 * order. Row 0 needs a check, row 1 a verification and row 2 a sign-off, and the tests write D1,
 * D2 and D3 in turn. Each test logs in through HandoverBase, opens the list, waits for all three
 * rows and taps one, then drives the screen that opens. Afterwards it reads back the records that
 * screen wrote to the server, by table and id.
 */
package com.tormevik.sywy.handover;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepListDetails2Activity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepQuestListActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateacceplineListActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepllinevalidationActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.GetDecorateaccepListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Decoration acceptance list, check, verify, sign off. */
public class DecorationTest extends HandoverBase {

    /**
     * The list loads asynchronously, so it is returned only once all three acceptances are in.
     */
    private RecyclerView accepts(GetDecorateaccepListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyler_report);
        waitFor(() -> count(rv) == 3);
        return rv;
    }

    private RecyclerView accepts() {
        // Logs in for the sync the screens need, then opens the list directly instead of through
        // the home grid.
        employee();
        return accepts(open(GetDecorateaccepListActivity.class, new Intent(app, GetDecorateaccepListActivity.class)));
    }

    @Test
    public void listOpensTheStepEachAcceptanceNeeds() {
        // Only this test reaches the list through the home grid cell.
        RecyclerView rv = accepts(home(R.string.label_home_item_zx, GetDecorateaccepListActivity.class));
        assertEquals("示例科技有限公司", text(row(rv, 0), R.id.company_name));
        assertEquals("待验证", text(row(rv, 1), R.id.tx_status));
        // All three clicks go to the same list, and each must start a different screen, chosen by
        // that acceptance's state.
        row(rv, 0).performClick();
        next(DecorateacceplineListActivity.class);
        row(rv, 1).performClick();
        next(DecorateaccepQuestListActivity.class);
        row(rv, 2).performClick();
        next(DecorateaccepListDetails2Activity.class);
    }

    @Test
    public void checkKeepsLinesHelpersAndProblems() throws Exception {
        row(accepts(), 0).performClick();
        DecorateacceplineListActivity check = next(DecorateacceplineListActivity.class);
        RecyclerView lines = check.findViewById(R.id.inspection_point);
        // The test waits for the three lines and for the helper field, which arrives already
        // holding two names.
        waitFor(() -> count(lines) == 3 && text(check, R.id.choese_appuser).equals("王工,张工"));
        // Marking a line normal needs nothing more, while marking one as an error opens the dialog
        // that takes the problem text.
        row(lines, 1).findViewById(R.id.contain_normal).performClick();
        row(lines, 2).findViewById(R.id.contain_error).performClick();
        Dialog quest = shown(R.id.result);
        ((EditText) quest.findViewById(R.id.result)).setText("线槽外露");
        click(quest, R.id.dialog_commit);
        click(check, R.id.choese_appuser);
        Dialog helpers = shown(R.id.re_appuser);
        row(helpers.findViewById(R.id.re_appuser), 0).performClick();
        click(helpers, R.id.commit);
        // Picking one helper in the dialog replaces the two names it started with.
        assertEquals("王工", text(check, R.id.choese_appuser));
        type(check, R.id.new_checkideal, "整改后复验");
        click(check, R.id.commit);
        waitFor(check::isFinishing);
        assertEquals("提交成功", toast());

        JsonObject accept = record("new_decorateaccept", "D1");
        // The submitted check moves D1's verification state to 100000001 and keeps the text typed
        // as the check result.
        assertEquals("100000001", accept.get("new_verifystatus").getAsString());
        assertEquals("整改后复验", accept.get("new_checkideal").getAsString());
        // DL1 is saved with new_isupdate true, and DL2, which carries the problem text, with
        // false.
        assertTrue(record("new_new_decorateacceptline", "DL1").get("new_isupdate").getAsBoolean());
        JsonObject problem = record("new_new_decorateacceptline", "DL2");
        assertEquals("线槽外露", problem.get("new_feedback").getAsString());
        assertFalse(problem.get("new_isupdate").getAsBoolean());
        // Exactly one helper record is written, for user U3.
        assertEquals(1, server.records("new_decorateacceptuser").size());
        assertEquals("U3", server.records("new_decorateacceptuser").get(0).get("new_appuserid").getAsString());
    }

    @Test
    public void verifyingTheProblemClosesIt() {
        row(accepts(), 1).performClick();
        DecorateaccepQuestListActivity quests = next(DecorateaccepQuestListActivity.class);
        RecyclerView rv = quests.findViewById(R.id.question_recycle);
        // The test waits for both problems; verification is started from the second one.
        waitFor(() -> count(rv) == 2);
        row(rv, 1).findViewById(R.id.tx_verification).performClick();
        DecorateaccepllinevalidationActivity verify = next(DecorateaccepllinevalidationActivity.class);
        assertEquals("卫生间渗水", text(verify, R.id.content));
        type(verify, R.id.result, "已做闭水试验");
        click(verify, R.id.commit);
        waitFor(verify::isFinishing);
        JsonObject line = record("new_new_decorateacceptline", "DL3");
        assertTrue(line.get("new_verifystatus").getAsBoolean());
        assertEquals("已做闭水试验", line.get("new_verifyfeedback").getAsString());
        // Closing DL3 also moves its acceptance D2 to verification state 100000002.
        assertEquals("100000002", record("new_decorateaccept", "D2").get("new_verifystatus").getAsString());
    }

    @Test
    public void signOffKeepsTheSignature() throws Exception {
        row(accepts(), 2).performClick();
        DecorateaccepListDetails2Activity details = next(DecorateaccepListDetails2Activity.class);
        assertEquals("验收合格", text(details, R.id.tx_checkideal));
        RecyclerView lines = details.findViewById(R.id.recyclerview);
        waitFor(() -> count(lines) == 2);
        assertEquals("已复位", text(row(lines, 1), R.id.get_remark));
        click(details, R.id.tx_signature);
        // The signature dialog is confirmed without drawing, and the sign area shows once the save
        // has finished.
        click(shown(R.id.commit), R.id.commit);
        waitFor(() -> details.findViewById(R.id.la_sign).getVisibility() == View.VISIBLE);
        JsonObject accept = record("new_decorateaccept", "D3");
        assertEquals("100000002", accept.get("new_billstatus").getAsString());
        // The bill state becomes 100000002, and the file named in new_sign must exist under the
        // acceptance's image folder on the server.
        assertTrue(stored("/UploadFile/new_decorateaccept/images/" + accept.get("new_sign").getAsString()));
        assertFalse(text(details, R.id.tx_get_time).isEmpty());
    }
}
