/*
 * Tests the shift handover screens against the test server: the list with its tabs, handing a
 * shift over in PutWorkActivity, taking one over in GetWorkActivity, and reading a finished
 * record. list() logs in as the employee and opens the list, and rows() waits for its two rows.
 * of() gathers the server records of one entity that belong to a handover, so a test can check
 * what a submit wrote to each table. After a hand-over, the new handover is read as the first
 * new_changeshifts record, and its id ties together its lines, its work items and its report form.
 */
package com.tormevik.sywy.handover;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.changeshifts.Changeshifts2Activity;
import com.tormevik.sywy.employee.activities.home.changeshifts.ChangeshiftsdetailsActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.GetWorkActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.PutWorkActivity;
import com.tormevik.sywy.model.db.UploadPhoto;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Handover list, hand over, take over, the record. */
public class ShiftTest extends HandoverBase {

    private Changeshifts2Activity list() {
        employee();
        return open(Changeshifts2Activity.class, new Intent(app, Changeshifts2Activity.class));
    }

    private RecyclerView rows(Changeshifts2Activity list) {
        RecyclerView rv = list.findViewById(R.id.recyler_report);
        // The first tab lists two handovers from the data. After a successful hand-over, reopening
        // the list shows three.
        waitFor(() -> count(rv) == 2);
        return rv;
    }

    /** The server records of an entity that belong to this handover. */
    private List<JsonObject> of(String entity, String id) {
        List<JsonObject> out = new ArrayList<>();
        // Records keep the server's order, so the index-based asserts on lines and work items
        // depend on that order.
        for (JsonObject r : server.records(entity)) if (id.equals(r.get("new_changeshiftsid").getAsString())) out.add(r);
        return out;
    }

    @Test
    public void listOpensTakeOverForMeAndRecordOtherwise() {
        Changeshifts2Activity list = home(R.string.label_home_item_jj, Changeshifts2Activity.class);
        RecyclerView rv = rows(list);
        assertEquals("JJ002", text(row(rv, 1), R.id.changeshifts_id));
        assertEquals("王工", text(row(rv, 1), R.id.put_user));
        ((ViewPager) list.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView done = list.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recyler_report);
        waitFor(() -> count(done) == 1);
        assertEquals("JJ001", text(row(done, 0), R.id.changeshifts_id));
        // Row 1 is a handover waiting for the current user, so it opens the take-over screen. Row
        // 0 opens the read-only record.
        row(rv, 1).performClick();
        next(GetWorkActivity.class);
        row(rv, 0).performClick();
        next(ChangeshiftsdetailsActivity.class);
    }

    /** The open work of the latest handover (CS1, listed after CS2) is handed on; the new handover and its items carry their status names. */
    @Test
    public void handOverKeepsSuccessorLinesAndUnfinishedWork() throws Exception {
        Changeshifts2Activity list = list();
        click(list, R.id.add);
        PutWorkActivity put = next(PutWorkActivity.class);
        RecyclerView goods = put.findViewById(R.id.ir_goods);
        // The work list starts with the one open item carried from the earlier handover, numbered
        // 1.
        waitFor(() -> count(goods) == 1);
        assertEquals("1、空调维修", text(row(goods, 0), R.id.report_details));
        click(put, R.id.la_choese_man);
        Dialog users = shown(R.id.re_appuser);
        RecyclerView re = users.findViewById(R.id.re_appuser);
        waitFor(() -> count(re) == 2);
        // The order of the two users in the dialog is not fixed, so the test picks whichever row
        // shows 王工.
        row(re, text(row(re, 0), R.id.name).equals("王工") ? 0 : 1).performClick();
        click(users, R.id.commit);
        assertEquals("王工", text(put, R.id.tx_choese_man));
        // Clicking contain_error on the second standard line opens the remark dialog. Its text
        // ends up on the second successor line record, read later as lines.get(1).
        row(put.findViewById(R.id.ir_projectstandard), 1).findViewById(R.id.contain_error).performClick();
        type(shown(R.id.content), R.id.content, "门禁故障");
        click(shown(R.id.content), R.id.dialog_commit);
        // On the carried work item, the dialog's text becomes its feedback, and the item is
        // expected to be stored with finish status 100000001 and the name 已完成.
        row(goods, 0).findViewById(R.id.contain_error).performClick();
        type(shown(R.id.content), R.id.content, "已修好");
        click(shown(R.id.content), R.id.dialog_commit);
        // Adds a new work item. It becomes the second work record, with finish status 100000000
        // and the name 未完成.
        click(put, R.id.add_unfinshwork);
        type(shown(R.id.ed_point), R.id.ed_point, "补充灭火器");
        click(shown(R.id.ed_point), R.id.dialog_commit);
        // Marking it done and closing the dialog without committing leaves it not done
        row(goods, 1).findViewById(R.id.contain_error).performClick();
        shown(R.id.content).cancel();
        type(put, R.id.remark, "交班备注");
        addPhoto(put, put.findViewById(R.id.take_photo), false);
        click(put, R.id.commit);
        waitFor(put::isFinishing);
        assertEquals("提交数据成功", toast());

        // The handover is checked for its two user ids, with U3 expected in new_appuserid1 after
        // 王工 was chosen, and for its project standard.
        JsonObject cs = server.records("new_changeshifts").get(0);
        assertEquals("U1", cs.get("new_appuserid").getAsString());
        assertEquals("U3", cs.get("new_appuserid1").getAsString());
        assertEquals("PS1", cs.get("new_projectstandardid").getAsString());
        String photo = cs.get("new_picture").getAsString();
        // The photo is queued locally, not sent. A local UploadPhoto row must exist whose URL ends
        // with the stored name and whose module page is new_changeshiftsImg.
        assertTrue(SQLite.select().from(UploadPhoto.class).queryList().stream()
                .anyMatch(p -> p.getUrl().endsWith("/" + photo) && p.getModulePage().equals("new_changeshiftsImg")));
        assertEquals("100000001", cs.get("new_billstatus").getAsString());
        assertEquals("交班中", cs.get("new_billstatusname").getAsString());
        String id = cs.get("new_changeshiftsid").getAsString();
        // Two successor lines are written for the two standard lines, and only the second carries
        // the typed remark.
        List<JsonObject> lines = of("new_changeshiftsline", id);
        assertEquals(2, lines.size());
        assertEquals("门禁故障", lines.get(1).get("new_remark").getAsString());
        assertTrue(lines.get(1).get("new_isnormal").getAsBoolean());
        List<JsonObject> work = of("new_unfinisheddetail", id);
        assertEquals(2, work.size());
        assertEquals("已修好", work.get(0).get("new_feedbackcontent").getAsString());
        assertEquals(100000001, work.get(0).get("new_finishstatus").getAsInt());
        assertEquals("已完成", work.get(0).get("new_finishstatusname").getAsString());
        assertEquals("补充灭火器", work.get(1).get("new_content").getAsString());
        assertEquals("未完成", work.get(1).get("new_finishstatusname").getAsString());
        assertEquals(100000000, work.get(1).get("new_finishstatus").getAsInt());
        // Exactly one report form record is tied to the new handover.
        assertEquals(1, of("new_changeshiftsreportform", id).size());
        RecyclerView again = open(Changeshifts2Activity.class, new Intent(app, Changeshifts2Activity.class)).findViewById(R.id.recyler_report);
        waitFor(() -> count(again) == 3);
        // The new handover is listed first, with the status name the submit stored.
        assertEquals("交班中", text(row(again, 0), R.id.text_status));
    }

    @Test
    public void handOverNeedsSuccessorAndItemText() {
        click(list(), R.id.add);
        PutWorkActivity put = next(PutWorkActivity.class);
        waitFor(() -> count(put.findViewById(R.id.ir_goods)) == 1);
        click(put, R.id.add_unfinshwork);
        Dialog work = shown(R.id.ed_point);
        // An empty item text is refused and the dialog stays open. A commit without a successor is
        // refused too, and the record count staying at 2 shows that nothing was sent.
        click(work, R.id.dialog_commit);
        assertEquals("请输入交接班事项", toast());
        assertTrue(work.isShowing());
        click(put, R.id.commit);
        assertEquals("请选择接班人", toast());
        assertEquals(2, server.records("new_changeshifts").size());
    }

    @Test
    public void takeOverKeepsSuccessorRemarks() {
        Changeshifts2Activity list = list();
        row(rows(list), 1).performClick();
        GetWorkActivity get = next(GetWorkActivity.class);
        RecyclerView lines = get.findViewById(R.id.ir_projectstandard);
        waitFor(() -> count(lines) == 1);
        assertEquals("王工", text(get, R.id.put_man));
        // Tapping the only line shows the predecessor's remark in a dialog. The text typed there
        // is stored as the line's successor remark.
        row(lines, 0).performClick();
        assertEquals("堆放杂物", text(shown(R.id.tx_put_content), R.id.tx_put_content));
        type(shown(R.id.tx_put_content), R.id.content, "已清理");
        click(shown(R.id.tx_put_content), R.id.dialog_commit);
        click(get, R.id.commit);
        waitFor(get::isFinishing);
        assertEquals("接班成功", toast());
        // Taking over sets CS1's status code and its status name together, and the remark is saved
        // on line CL1.
        assertEquals("100000002", record("new_changeshifts", "CS1").get("new_billstatus").getAsString());
        assertEquals("交班完成", record("new_changeshifts", "CS1").get("new_billstatusname").getAsString());
        assertEquals("已清理", record("new_changeshiftsline", "CL1").get("new_successorremark").getAsString());
    }

    @Test
    public void recordShowsItsFourTables() {
        Changeshifts2Activity list = list();
        row(rows(list), 0).performClick();
        ChangeshiftsdetailsActivity record = next(ChangeshiftsdetailsActivity.class);
        // The header shows the predecessor and the successor joined by an arrow.
        assertEquals("张工  --->  王工", text(record, R.id.tx_location));
        // The tables load asynchronously, so the test waits for the report row before reading any
        // of them.
        waitFor(() -> count(record.findViewById(R.id.re_report)) == 1);
        assertEquals("一切正常", text(record, R.id.tx_details));
        assertEquals("已补办", text(row(record.findViewById(R.id.re_goods), 0), R.id.get_remark));
        assertEquals("更换灯管", text(row(record.findViewById(R.id.re_shixiang), 0), R.id.tx_content));
        View report = row(record.findViewById(R.id.re_report), 0);
        assertEquals("电梯异响", text(report, R.id.tx_content));
        assertEquals("处理中", text(report, R.id.tx_status));
    }
}
