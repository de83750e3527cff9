/*
 * Tests of repair orders: the list tabs and search, accepting and completing an order, the
 * customer signature, closing, material requisitions and their approval. order() logs a user in,
 * opens the repair list and the order with the given number, and waits until its details have
 * loaded; most tests begin with it. Each test drives the screens and then reads the order's record
 * on the test server, comparing status codes as strings. goods() fills one row of the requisition
 * form, counting rows from below a header row.
 */
package com.tormevik.sywy.report;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.approval.ApprovalActivity;
import com.tormevik.sywy.employee.activities.home.approval.ApprovalPromissActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginreCompeteActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EqutakmatAddActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Repair orders, their handling, material requisitions and their approval. */
public class RepairTest extends Steps {

    /** Opens a repair order from the list's first tab and waits for its details. */
    private EnginrepairDetailsActivity order(String user, String no) {
        // Opens the repair entry on the home page of this user.
        home(user, R.string.label_home_item_rw);
        EnginrepairActivity list = next(EnginrepairActivity.class);
        // Taps the row whose report_id text is the order number.
        tapRow(tab(list, 0), R.id.report_id, no);
        EnginrepairDetailsActivity details = next(EnginrepairDetailsActivity.class);
        // The content field fills only when the order's details arrive, so waiting on it means the
        // screen is ready.
        waitFor(() -> !text(details, R.id.content).isEmpty());
        return details;
    }

    /** The rows of a list once its first page has loaded. */
    private List<String> waitRows(RecyclerView rv) {
        // Waits for the first page; a list that stays empty keeps waiting until waitFor gives up.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rows(rv, R.id.report_id);
    }

    /** Fills the goods row at this index (0 is the first row under the header). */
    private void goods(EqutakmatAddActivity form, int row, String name, String count) {
        RecyclerView rv = form.findViewById(R.id.good_recycler);
        // The recycler has no children until it is laid out, so this must run before getChildAt.
        layout(rv);
        // Child 0 is the header, so row 0 is child 1 and row 2 is child 3.
        View cell = rv.getChildAt(row + 1);
        ((EditText) cell.findViewById(R.id.content)).setText(name);
        ((EditText) cell.findViewById(R.id.count)).setText(count);
    }

    /** The tabs by status, and the date and person search. */
    @Test
    public void repairOrderListFiltersByTabDateAndPerson() {
        home("emp", R.string.label_home_item_rw);
        EnginrepairActivity list = next(EnginrepairActivity.class);
        RecyclerView all = tab(list, 0);
        // The first tab holds all three orders; each other tab holds one order of its status.
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("GD0002"), waitRows(tab(list, 1)));
        assertEquals(Arrays.asList("GD0003"), waitRows(tab(list, 2)));
        assertEquals(Arrays.asList("GD0001"), waitRows(tab(list, 3)));

        // Back to the first tab, so that the search applies to the list of all orders.
        tab(list, 0);
        // A null person searches by date alone.
        search(list, 2024, 6, 15, null);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("GD0003"), rows(all, R.id.report_id));
    }

    /** The executor accepts, adds a helper and completes with a photo and the cost. */
    @Test
    public void executorAcceptsAddsHelperAndCompletes() throws Exception {
        EnginrepairDetailsActivity details = order("wk", "GD0002");
        // This screen has no view with the id img_back.
        assertNull(details.findViewById(R.id.img_back));
        // The accept button appears only after the order loads for its executor.
        waitFor(() -> details.findViewById(R.id.get_enginrepair).getVisibility() == View.VISIBLE);
        click(details, R.id.get_enginrepair);
        waitFor(() -> details.findViewById(R.id.la_opretion).getVisibility() == View.VISIBLE);
        // Accepting sets the order's bill status on the server.
        assertEquals("100000000", record("new_enginrepair", "E2").get("new_billstatus").getAsString());

        click(details, R.id.use_people);
        Dialog people = shown(R.id.re_primarypeople);
        tapRow(people.findViewById(R.id.re_primarypeople), R.id.name, "王师傅");
        // The helper list opens from the help icon in the same dialog.
        tap(people.findViewById(R.id.ig_help));
        tapRow(people.findViewById(R.id.re_helppeople), R.id.name, "张工");
        tap(people.findViewById(R.id.commit));
        waitFor(() -> text(details, R.id.scondman).contains("张工"));
        // After commit the server holds two people records for the order.
        assertEquals(2, server.records("new_enginrepairappuser").size());

        click(details, R.id.compete_task);
        EnginreCompeteActivity done = next(EnginreCompeteActivity.class);
        addPhoto(done, done.findViewById(R.id.re_photos), true);
        type(done, R.id.money, "120");
        type(done, R.id.compete_suggist, "更换压缩机电容");
        click(done, R.id.commit);
        waitFor(done::isFinishing);
        back(details, done);
        JsonObject e2 = record("new_enginrepair", "E2");
        assertEquals("100000001", e2.get("new_billstatus").getAsString());
        // The cost is stored as a number, not as the typed text.
        assertEquals(120, e2.get("new_servicesum").getAsInt());
        assertEquals("更换压缩机电容", e2.get("new_complcond").getAsString());
        assertTrue(e2.get("new_dealpicture").getAsString().endsWith(".jpg"));
        // A completed order offers the customer signature.
        waitFor(() -> details.findViewById(R.id.customer_sign).getVisibility() == View.VISIBLE);
    }

    /** The customer signs a completed order on the pad. */
    @Test
    public void customerSignsCompletedOrder() throws Exception {
        EnginrepairDetailsActivity details = order("emp", "GD0001");
        waitFor(() -> details.findViewById(R.id.customer_sign).getVisibility() == View.VISIBLE);
        click(details, R.id.customer_sign);
        Dialog sign = shown(R.id.signature);
        View pad = sign.findViewById(R.id.signature);
        // The pad has no size until it is measured and laid out, so the touch points below would
        // fall outside it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        // One stroke: down at the left, a move, then up; each triple is action, x and y.
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 50, 150}, {MotionEvent.ACTION_MOVE, 200, 100}, {MotionEvent.ACTION_UP, 400, 200}};
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state.
        for (int[] p : stroke) pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, p[0], p[1], p[2], 0));
        tap(sign.findViewById(R.id.commit));
        // Signing sets the status, and new_sign then holds the name of the stored image.
        waitFor(() -> "100000002".equals(record("new_enginrepair", "E1").get("new_billstatus").getAsString()));
        String name = record("new_enginrepair", "E1").get("new_sign").getAsString();
        waitFor(() -> details.findViewById(R.id.la_sign).getVisibility() == View.VISIBLE);
        assertEquals("签名提交成功", toast());
        // Fetching the image by that name from the server's upload path shows the signature file
        // itself was stored.
        HttpURLConnection image = (HttpURLConnection) new URL(server.url() + "/UploadFile/new_enginrepair/images/" + name).openConnection();
        assertEquals(200, image.getResponseCode());
    }

    /** The executor closes an order; the reason is required. */
    @Test
    public void executorClosesOrderWithReason() {
        EnginrepairDetailsActivity details = order("emp", "GD0003");
        waitFor(() -> details.findViewById(R.id.la_opretion).getVisibility() == View.VISIBLE);
        click(details, R.id.close_task);
        // Closing first asks for confirmation, then for the reason.
        tap(shown(R.id.commit).findViewById(R.id.commit));
        Dialog reason = shown(R.id.content);
        tap(reason.findViewById(R.id.commit));
        // An empty reason is refused.
        assertEquals("请填写处理内容", toast());
        ((EditText) reason.findViewById(R.id.content)).setText("业主取消报修");
        tap(reason.findViewById(R.id.commit));
        waitFor(details::isFinishing);
        JsonObject e3 = record("new_enginrepair", "E3");
        // The closed status and the reason are stored together.
        assertEquals("100000003", e3.get("new_billstatus").getAsString());
        assertEquals("业主取消报修", e3.get("new_closebillreason").getAsString());
    }

    /** Rule: a worker of the base level who is not the executor may not act on the order. */
    @Test
    public void onlyExecutorMayActOnOrder() {
        EnginrepairDetailsActivity details = order("wk", "GD0003");
        // Waits for the load to settle; isShown is false when the view or any ancestor is hidden,
        // so all five actions must be out of sight.
        waitFor(() -> details.findViewById(R.id.la_compete_back).getVisibility() == View.GONE);
        for (int action : new int[]{R.id.compete_task, R.id.close_task, R.id.get_goods, R.id.use_people, R.id.get_enginrepair})
            assertFalse(details.findViewById(action).isShown());
    }

    /** Goods rows and a memo kept with the order, then listed on it. */
    @Test
    public void executorRequestsMaterials() {
        EnginrepairDetailsActivity details = order("emp", "GD0003");
        waitFor(() -> details.findViewById(R.id.get_goods).isShown());
        click(details, R.id.get_goods);
        EqutakmatAddActivity form = next(EqutakmatAddActivity.class);
        // Fills the first row, then add_good appends another before the row at index 2 is filled.
        goods(form, 0, "灯管", "4");
        click(form, R.id.add_good);
        goods(form, 2, "镇流器", "2");
        assertEquals("有其他材料", text(form, R.id.location1));
        // Marks that other materials are needed; the record later shows new_ishaveotheritem true.
        click(form, R.id.location1);
        type(form, R.id.description, "车库B区照明");
        click(form, R.id.commit);
        waitFor(form::isFinishing);
        back(details, form);
        JsonObject e3 = record("new_enginrepair", "E3");
        assertEquals("车库B区照明", e3.get("new_memo").getAsString());
        assertTrue(e3.get("new_ishaveotheritem").getAsBoolean());
        List<String> names = new ArrayList<>();
        // Keeps only the server's materials of E3, in stored order; the first one existed before
        // this test.
        for (JsonObject m : server.records("new_equtakmat")) if ("E3".equals(m.get("new_enginrepairid").getAsString())) names.add(m.get("new_name").getAsString());
        assertEquals(Arrays.asList("电线", "灯管", "镇流器"), names);
        RecyclerView materials = details.findViewById(R.id.recyclerview_equtakmat);
        // The details list must show the names, in any order.
        waitFor(() -> rows(materials, R.id.content).containsAll(names));
    }

    /** Rule: at least one row, each with name and count. */
    @Test
    public void requisitionNeedsNameAndCountInEachRow() {
        EnginrepairDetailsActivity details = order("emp", "GD0003");
        waitFor(() -> details.findViewById(R.id.get_goods).isShown());
        click(details, R.id.get_goods);
        EqutakmatAddActivity form = next(EqutakmatAddActivity.class);
        click(form, R.id.commit);
        // An empty form is refused before any row is checked.
        assertEquals("请填写领料单", toast());
        goods(form, 0, "灯管", "");
        click(form, R.id.commit);
        // showedToast finds any toast shown with this text, not only the latest.
        assertTrue(ShadowToast.showedToast("请把领料单填写完整"));
        assertFalse(form.isFinishing());
        // A count that isn't a number is no count.
        ShadowToast.reset();
        // A count that is not a number is refused like an empty one.
        goods(form, 0, "灯管", "两");
        click(form, R.id.commit);
        assertTrue(ShadowToast.showedToast("请把领料单填写完整"));
    }

    /** The pending requisition approved with an opinion moves to the approved tab. */
    @Test
    public void managerApprovesRequisitionWithOpinion() {
        home("emp", R.string.label_home_item_sp);
        ApprovalActivity list = next(ApprovalActivity.class);
        // The first tab holds pending approvals; rows are matched by their title.
        tapRow(tab(list, 0, R.id.recyler_inspection_task), R.id.tile, "照明线路老化");
        ApprovalPromissActivity approve = next(ApprovalPromissActivity.class);
        RecyclerView materials = approve.findViewById(R.id.recyclerview_equtakmat);
        // Waits until the order's materials have loaded.
        waitFor(() -> rows(materials, R.id.content).contains("电线"));
        type(approve, R.id.compete_suggist_add, "同意领用");
        click(approve, R.id.commit);
        // The action panel hides once the approval is stored.
        waitFor(() -> approve.findViewById(R.id.la_opretion).getVisibility() == View.GONE);
        assertEquals("同意领用", text(approve, R.id.compete_suggist));
        assertEquals(View.VISIBLE, approve.findViewById(R.id.la_appman).getVisibility());
        JsonObject e3 = record("new_enginrepair", "E3");
        // The approver, the item status and the material's status change, while the order's bill
        // status stays as it was.
        assertEquals("U1", e3.get("new_itemapproveuser").getAsString());
        assertEquals("100000001", e3.get("new_itemsubmitstatus").getAsString());
        assertEquals("100000000", e3.get("new_billstatus").getAsString());
        assertEquals("100000001", record("new_equtakmat", "M2").get("new_billstatus").getAsString());
        RecyclerView approved = tab(list, 1, R.id.recyler_inspection_task);
        // The approved order then appears in the second tab.
        waitFor(() -> rows(approved, R.id.tile).contains("照明线路老化"));
    }
}
