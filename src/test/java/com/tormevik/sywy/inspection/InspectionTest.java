package com.tormevik.sywy.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionHistoryActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionQuestListActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionTaskActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectioncheckActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionchecklineActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionlinevalidationActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.db.UploadPhoto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21-J25: inspection task lists, history, perform, rectify and verify. */
public class InspectionTest extends InspectionBase {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/inspection.json");
        data.getAsJsonObject("files").addProperty("/UploadFile/new_inspectionserviceline/images/p1.jpg", "/9j/4AAQSkZJRgABAQAAAQABAAD/2Q==");
        // IS1 was made today, IS2 long ago: the date filter keeps only IS1
        data.getAsJsonArray("new_inspectionservice").get(0).getAsJsonObject()
                .addProperty("createdon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** J21: the tabs and the date filter pick the cards; the button of a pending card opens the inspection. */
    @Test
    public void taskListFiltersByTabAndDateAndOpensPendingInspection() {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_service);
        RecyclerView all = list(tasks, 0);
        row(all, "二号楼会议室");
        assertEquals(2, all.getAdapter().getItemCount());
        RecyclerView pending = list(tasks, 1);
        waitFor(() -> pending.getAdapter().getItemCount() == 1);

        list(tasks, 0);
        click(tasks, R.id.search);
        click((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView(), R.id.commit);
        waitFor(() -> all.getAdapter().getItemCount() == 1);

        tap(row(all, "一号楼大堂").findViewById(R.id.inspection_uncompeted));
        InspectionAddActivity2 add = next(InspectionAddActivity2.class);
        waitFor(() -> lines(add).size() == 4);
        assertEquals("一号楼大堂", text(add.getWindow().getDecorView(), R.id.location_name));
    }

    /** J22: the lines of a done card with their pictures on the server and the link to the report. */
    @Test
    public void historyShowsLinesPhotosAndReportLink() {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_service);
        tap(row(list(tasks, 0), "二号楼会议室"));
        InspectionHistoryActivity history = next(InspectionHistoryActivity.class);
        RecyclerView lines = history.findViewById(R.id.recyclerview);
        View line = row(lines, "投影仪无信号");
        PhotoAdapter photos = (PhotoAdapter) ((RecyclerView) line.findViewById(R.id.patril_details_photos)).getAdapter();
        assertEquals("p1.jpg", photos.getItem(0));
        tap(line.findViewById(R.id.has_report));
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportDetailsActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getExtras().toString().contains("RF1"));
    }

    /** J23: a service inspection kept as a draft when left, taken up again and submitted. */
    @Test
    public void inspectionDraftIsKeptWhenLeftAndDroppedAfterSubmit() {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_service);
        tap(row(list(tasks, 1), "一号楼大堂").findViewById(R.id.inspection_uncompeted));
        Intent start = startedIntent(InspectionAddActivity2.class);
        ActivityController<InspectionAddActivity2> first = Robolectric.buildActivity(InspectionAddActivity2.class, start).setup();
        InspectionAddActivity2 add = first.get();
        RecyclerView points = add.findViewById(R.id.inspection_point);
        tap(row(points, "1、地面清洁").findViewById(R.id.contain_normal));
        type(add, R.id.remark, "大堂整洁");
        first.pause().stop().destroy();
        waitFor(() -> SQLite.select().from(InspectionsafetylineList.class).queryList().size() == 2);

        add = Robolectric.buildActivity(InspectionAddActivity2.class, start).setup().get();
        InspectionAddActivity2 again = add;
        waitFor(() -> lines(again).stream().anyMatch(InspectionsafetylineList::isUpdate));
        assertEquals("大堂整洁", text(add.getWindow().getDecorView(), R.id.remark));
        tap(row(add.findViewById(R.id.inspection_point), "1、门窗完好").findViewById(R.id.contain_normal));
        click(add, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(add.isFinishing());

        JsonObject card = record("new_inspectionservice", "IS1");
        assertEquals("100000001", card.get("new_billstatus").getAsString());
        assertEquals("大堂整洁", card.get("new_remark").getAsString());
        assertEquals("100000000", card.get("new_verifystatus").getAsString());
        for (JsonObject l : server.records("new_inspectionserviceline"))
            if (l.get("new_inspectionserviceid").getAsString().equals("IS1")) assertTrue(l.get("new_isnormal").getAsBoolean());
        waitFor(() -> SQLite.select().from(InspectionsafetyCard.class).queryList().isEmpty()
                && SQLite.select().from(InspectionsafetylineList.class).queryList().isEmpty());
    }

    /** J23: a night check with a problem (text, photo, question type, report to a department) and the sheet signed. */
    @Test
    public void nightCheckReportsProblemAndIsSigned() throws IOException {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_safe_yj);
        tap(row(list(tasks, 1), "东门岗亭").findViewById(R.id.inspection_uncompeted));
        InspectionAddActivity2 add = next(InspectionAddActivity2.class);
        RecyclerView points = add.findViewById(R.id.inspection_point);
        tap(row(points, "1、值班人员在岗").findViewById(R.id.contain_normal));
        tap(row(points, "2、门禁正常").findViewById(R.id.contain_error));

        Dialog form = dialog(R.id.dialog_commit);
        View f = form.getWindow().getDecorView();
        ((EditText) f.findViewById(R.id.result)).setText("门禁无法关闭");
        Spinner kind = f.findViewById(R.id.sp_question_1);
        kind.setSelection(1);
        idle();
        assertEquals("门窗", text(((Spinner) f.findViewById(R.id.sp_question_2)).getSelectedView(), R.id.text));
        photo(add, f.findViewById(R.id.take_photo));
        ((CheckBox) f.findViewById(R.id.check_isreport)).setChecked(true);
        tap(f.findViewById(R.id.la_new_business));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(f.findViewById(R.id.dialog_commit));
        idle();
        assertFalse(form.isShowing());

        click(add, R.id.commit);
        assertEquals("请先签名", toast());
        click(add, R.id.do_signature);
        Dialog signing = dialog(R.id.signature);
        sign(signing.findViewById(R.id.signature));
        tap(signing.findViewById(R.id.commit));
        click(add, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()));

        JsonObject card = record("new_inspectionsafety", "IY1");
        String sign = card.get("new_usersign").getAsString();
        assertTrue(stored("/UploadFile/new_inspectionsafetyline/images/" + sign));
        assertEquals("100000001", card.get("new_verifystatus").getAsString());
        JsonObject bad = record("new_inspectionsafetyline", "YL2");
        assertFalse(bad.get("new_isnormal").getAsBoolean());
        assertEquals("门禁无法关闭", bad.get("new_result").getAsString());
        assertEquals("QT2", bad.get("new_questiontype1id").getAsString());
        assertEquals("QS1", bad.get("new_questiontype2id").getAsString());
        assertTrue(bad.get("new_whethernews").getAsBoolean());
        assertEquals("100000003", bad.get("new_business").getAsString());
        String picture = bad.get("new_picture").getAsString();
        assertTrue(picture.endsWith(".jpg"));
        List<UploadPhoto> queued = SQLite.select().from(UploadPhoto.class).queryList();
        assertEquals(1, queued.size());
        assertTrue(queued.get(0).getUrl().endsWith(picture));
        assertEquals("new_inspectionsafetylineImg", queued.get(0).getModulePage());
    }

    /** J23: an environment card with a problem needs the next rectifier before it can be sent. */
    @Test
    public void greeningProblemNeedsRectifier() {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_environment_lh);
        tap(row(list(tasks, 1), "中心花园").findViewById(R.id.inspection_uncompeted));
        InspectionAddActivity2 add = next(InspectionAddActivity2.class);
        tap(row(add.findViewById(R.id.inspection_point), "1、草坪修剪").findViewById(R.id.contain_error));
        View f = dialog(R.id.dialog_commit).getWindow().getDecorView();
        ((EditText) f.findViewById(R.id.result)).setText("草长过膝");
        tap(f.findViewById(R.id.dialog_commit));
        idle();

        click(add, R.id.commit);
        assertEquals("请选择环境整改人", toast());
        click(add, R.id.la_app_choese);
        View pick = dialog(R.id.re_appuser).getWindow().getDecorView();
        tap(row(pick.findViewById(R.id.re_appuser), "王保洁"));
        tap(pick.findViewById(R.id.commit));
        assertEquals("王保洁", text(add.getWindow().getDecorView(), R.id.new_appuser1));
        click(add, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()));

        JsonObject card = record("new_inspectionenvironment", "IE1");
        assertEquals("U3", card.get("new_appuser1id").getAsString());
        assertEquals("100000000", card.get("new_isabarbeitung").getAsString());
    }

    /** The problem form refuses an empty feedback and a problem without its type or its department. */
    @Test
    public void problemFormRequiresFeedbackTypeAndDepartment() {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_service);
        tap(row(list(tasks, 1), "一号楼大堂").findViewById(R.id.inspection_uncompeted));
        InspectionAddActivity2 add = next(InspectionAddActivity2.class);
        tap(row(add.findViewById(R.id.inspection_point), "1、地面清洁").findViewById(R.id.contain_error));
        Dialog form = dialog(R.id.dialog_commit);
        View f = form.getWindow().getDecorView();
        tap(f.findViewById(R.id.dialog_commit));
        assertEquals("请输入反馈内容", toast());
        ((EditText) f.findViewById(R.id.result)).setText("地面有水");
        ((Spinner) f.findViewById(R.id.sp_question_1)).setSelection(2);
        idle();
        tap(f.findViewById(R.id.dialog_commit));
        assertEquals("请选择类别", toast());
        ((Spinner) f.findViewById(R.id.sp_question_1)).setSelection(0);
        ((CheckBox) f.findViewById(R.id.check_isreport)).setChecked(true);
        idle();
        tap(f.findViewById(R.id.dialog_commit));
        assertEquals("请选择处理部门", toast());
        assertTrue(form.isShowing());
    }

    /** J24: the rectifier named on the card sends the rectification; anyone else is turned away. */
    @Test
    public void rectifierSendsRectification() throws IOException {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_environment_lh);
        RecyclerView due = list(tasks, 2);
        tap(row(due, "南侧绿篱").findViewById(R.id.inspection_uncompeted));
        assertEquals("您不是该单整改人", toast());
        tap(row(due, "北侧草坪").findViewById(R.id.inspection_uncompeted));
        InspectioncheckActivity check = next(InspectioncheckActivity.class);
        RecyclerView questions = check.findViewById(R.id.question_recycle);
        tap(row(questions, "1、草坪枯黄").findViewById(R.id.tx_verification));
        ShadowActivity.IntentForResult asked = shadowOf(check).getNextStartedActivityForResult();
        InspectionchecklineActivity line = open(InspectionchecklineActivity.class, asked.intent);
        click(line, R.id.commit);
        assertEquals("请填写整改内容", toast());
        type(line, R.id.result, "已补种草皮");
        photo(line, line.findViewById(R.id.take_photo));
        click(line, R.id.commit);
        waitFor(line::isFinishing);
        shadowOf(check).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor(() -> questions.getAdapter().getItemCount() == 0);

        JsonObject l = record("new_inspectionenvironmentline", "EL3");
        assertEquals("已补种草皮", l.get("new_abarbeitungcontent").getAsString());
        assertTrue(l.get("new_abarbeitungpicture").getAsString().endsWith(".jpg"));
        JsonObject card = record("new_inspectionenvironment", "IE2");
        assertEquals("100000001", card.get("new_isabarbeitung").getAsString());
        assertEquals("100000001", card.get("new_verifystatus").getAsString());
        assertEquals("new_inspectionenvironmentlineImg", SQLite.select().from(UploadPhoto.class).queryList().get(0).getModulePage());
    }

    /** J25: a problem of a card awaiting verification is verified with feedback. */
    @Test
    public void problemIsVerified() {
        InspectionTaskActivity tasks = openTasks(R.string.label_inspection_safe_yj);
        tap(row(list(tasks, 2), "西门岗亭").findViewById(R.id.inspection_uncompeted));
        InspectionQuestListActivity quest = next(InspectionQuestListActivity.class);
        tap(row(quest.findViewById(R.id.question_recycle), "1、灭火器在位").findViewById(R.id.tx_verification));
        ShadowActivity.IntentForResult asked = shadowOf(quest).getNextStartedActivityForResult();
        InspectionlinevalidationActivity verify = open(InspectionlinevalidationActivity.class, asked.intent);
        assertEquals("灭火器缺失", text(verify.getWindow().getDecorView(), R.id.content));
        type(verify, R.id.result, "已补齐灭火器");
        click(verify, R.id.commit);
        waitFor(verify::isFinishing);

        JsonObject l = record("new_inspectionsafetyline", "YL3");
        assertEquals("已补齐灭火器", l.get("new_validation").getAsString());
        assertTrue(l.get("new_validationstatus").getAsBoolean());
        JsonObject card = record("new_inspectionsafety", "IY2");
        assertEquals("100000002", card.get("new_verifystatus").getAsString());
    }

    // ---- helpers ----

    private InspectionTaskActivity openTasks(int label) {
        return home(label, InspectionTaskActivity.class);
    }

    private Intent startedIntent(Class<?> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null && type.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /** The list of the tab at index. */
    private RecyclerView list(InspectionTaskActivity tasks, int tab) {
        ViewPager pager = tasks.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        idle();
        return ((FixedPagerAdapter<?>) pager.getAdapter()).getFragments().get(tab).getView().findViewById(R.id.recyler_inspection_task);
    }

    @SuppressWarnings("unchecked")
    private static List<InspectionsafetylineList> lines(InspectionAddActivity2 add) {
        RecyclerView points = add.findViewById(R.id.inspection_point);
        return ((BaseQuickAdapter<InspectionsafetylineList, ?>) points.getAdapter()).getData();
    }

    private void click(ViewGroup root, int id) {
        tap(root.findViewById(id));
    }

    /** Draws a stroke on the signature pad. */
    private void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 30, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 25, 0));
    }
}
