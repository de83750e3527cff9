/*
 * Walks two maintenance orders through the employee screens and checks what server.records holds
 * afterwards. One test signs in by scanning POS-1, reports a problem with a photo on the
 * compressor item of order M1 and submits. The other verifies item MI1 of order M2. Both begin
 * with open, which finds an order row by its note and taps its status action.
 */
package com.tormevik.sywy.stats;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbCheckQuestionActivity;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbDetailsActivity;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbListActivity;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbQuestListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Maintenance orders, doing one (scanned sign-in, items with or without photo, a problem), verifying it. */
public class MaintenanceTest extends EmployeeTest {

    @Test
    public void orderIsDoneItemByItemWithAProblemReported() throws Exception {
        GcwbListActivity list = open("五月维保", "进入巡检");
        GcwbDetailsActivity order = forResult(list, GcwbDetailsActivity.class);
        View root = order.getWindow().getDecorView();
        // Waits for the title and for at least one item row, so the row lookups below do not run
        // against an empty list.
        waitFor(() -> text(root, R.id.tv_wbTitle).equals("空调维保") && root.findViewById(R.id.tv_MettersName) != null);
        View room = row(root, R.id.tv_GroupName, "一号机房");
        // The room's sign-in mark is GONE until POS-1 is scanned, and VISIBLE after it.
        assertEquals(View.GONE, room.findViewById(R.id.tv_SignIn).getVisibility());
        assertNull(order.findViewById(R.id.llay_scanCode)); // one "scan code", the one that works
        scan(order, R.id.llay_ScanCode, "POS-1");
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_SignIn).getVisibility());

        tap(row(root, R.id.tv_MettersName, "检查压缩机").findViewById(R.id.llay_Photo));
        // Later lookups go through the dialog's own views, since commit and take_photo live in the
        // dialog, not in the order screen.
        View dialog = shown(R.id.result).getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.result)).setText("压缩机异响");
        tap(dialog.findViewById(R.id.dialog_commit));
        // A problem text without a photo is refused, so the photo is added before the second
        // commit.
        assertEquals("请上传照片！", toast());
        addPhoto(order, dialog.findViewById(R.id.take_photo), false);
        tap(dialog.findViewById(R.id.dialog_commit));
        click(order, R.id.tv_submit);
        waitFor(() -> "提交成功".equals(toast()));

        JsonObject compressor = null, roof = null;
        // PL1 marks the compressor item, and any other item of M1 is taken as the roof. With more
        // than two items, roof ends as the last one met.
        for (JsonObject i : server.records("new_maintenanceitem"))
            if (i.get("new_maintenanceid").getAsString().equals("M1")) {
                if (i.get("new_pstandardlineid").getAsString().equals("PL1")) compressor = i;
                else roof = i;
            }
        assertEquals("压缩机异响", compressor.get("new_problem").getAsString());
        assertTrue(compressor.get("new_ispic").getAsBoolean() && compressor.get("new_picture").getAsString().endsWith(".jpg"));
        // The problem item gets 100000001 and the untouched roof item gets 100000002. Order M1
        // then takes 100000001, like its problem item.
        assertEquals("100000001", compressor.get("new_billstatus").getAsString());
        assertFalse(roof.get("new_ispic").getAsBoolean());
        assertEquals("100000002", roof.get("new_billstatus").getAsString());
        assertEquals("100000001", record("new_maintenance", "M1").get("new_billstatus").getAsString());
    }

    @Test
    public void reportedProblemIsVerified() {
        GcwbListActivity list = open("四月维保", "问题验证");
        GcwbQuestListActivity quest = next(GcwbQuestListActivity.class);
        View root = quest.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.tv_MettersName) != null);
        assertFalse("a verified item is not offered", shows(root, R.id.tv_MettersName, "检查外机"));
        View verify = row(root, R.id.tv_MettersName, "检查压缩机").findViewById(R.id.llay_Photo);
        assertEquals("验证", text(verify, R.id.tv_Photo));
        tap(verify);
        GcwbCheckQuestionActivity check = next(GcwbCheckQuestionActivity.class);
        assertEquals("一号机房", text(check, R.id.name));
        click(check, R.id.commit);
        // An empty result is refused, and the screen stays open for the text typed next.
        assertEquals("请提交验证结果", toast());
        type(check, R.id.result, "已更换压缩机");
        click(check, R.id.commit);
        waitFor(check::isFinishing);
        JsonObject item = record("new_maintenanceitem", "MI1");
        assertEquals("已更换压缩机", item.get("new_verify").getAsString());
        // After the verification, both item MI1 and order M2 read 100000002.
        assertEquals("100000002", item.get("new_billstatus").getAsString());
        assertEquals("100000002", record("new_maintenance", "M2").get("new_billstatus").getAsString());
    }

    /** Home cell → the order list; taps the action of the order with the note, which the status names. */
    private GcwbListActivity open(String note, String action) {
        GcwbListActivity list = cell(main(), R.string.label_home_item_gcwb, GcwbListActivity.class);
        waitFor(() -> shows(list.getWindow().getDecorView(), R.id.tv_note, note));
        View order = row(list.getWindow().getDecorView(), R.id.tv_note, note);
        // Checking the status text first makes an order in another state fail here rather than
        // open the wrong screen.
        assertEquals(action, text(order, R.id.tv_StatusMsg));
        order.findViewById(R.id.ll_status_start).performClick();
        return list;
    }
}
