/*
 * Tests the inspection families (service, night safety check, greening environment, cleaning and
 * garbage) across the task list, history, perform, rectify and verify screens. data merges
 * /inspection.json, stores one picture file, and stamps IS1 with the current time so that the date
 * filter keeps it. start() opens a family's list from home and captures the intent of a pending
 * card. perform() opens that intent, problem() opens the problem form for a line, and list()
 * switches the pager tab and returns that fragment's list. Results are checked through values()
 * against server records, and through the local UploadPhoto and draft tables.
 */
package com.tormevik.sywy.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.Inspection.*;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inspection task lists, history, perform, rectify and verify. */
public class InspectionTest extends InspectionBase {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/inspection.json");
        // The value is the Base64 content served for p1.jpg, the picture that the history line is
        // expected to list.
        data.getAsJsonObject("files").addProperty("/UploadFile/new_inspectionserviceline/images/p1.jpg", "/9j/4AAQSkZJRgABAQAAAQABAAD/2Q==");
        // IS1 was made today, IS2 long ago: the date filter keeps only IS1
        data.getAsJsonArray("new_inspectionservice").get(0).getAsJsonObject()
                .addProperty("createdon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** The tabs and the date filter pick the cards; the button of a pending card opens the inspection. */
    @Test
    public void taskListFiltersByTabAndDateAndOpensPendingInspection() {
        InspectionTaskActivity tasks = home(R.string.label_inspection_service, InspectionTaskActivity.class);
        RecyclerView all = list(tasks, 0);
        // row() scrolls until the card shows, so the total count is read only after the list has
        // loaded.
        row(all, "二号楼会议室");
        assertEquals(2, all.getAdapter().getItemCount());
        RecyclerView pending = list(tasks, 1);
        // Only one of the two cards is pending, so the second tab lists one.
        waitFor(() -> pending.getAdapter().getItemCount() == 1);

        list(tasks, 0);
        click(tasks, R.id.search);
        // The filter popup is committed with its defaults. With IS1 dated now and IS2 long ago,
        // one card is left.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.commit));
        waitFor(() -> all.getAdapter().getItemCount() == 1);

        tap(row(all, "一号楼大堂").findViewById(R.id.inspection_uncompeted));
        InspectionAddActivity2 add = next(InspectionAddActivity2.class);
        // None of these ids may exist in the perform screen's layout.
        for (int twin : new int[]{R.id.finish, R.id.add, R.id.delete_sign, R.id.tv_point_add}) assertNull(add.findViewById(twin));
        // The card's four lines load before its name is read.
        waitFor(() -> lines(add).size() == 4);
        assertEquals("一号楼大堂", text(add, R.id.location_name));
    }

    /** The lines of a done card with their pictures on the server and the link to the report. */
    @Test
    public void historyShowsLinesPhotosAndReportLink() {
        InspectionTaskActivity tasks = home(R.string.label_inspection_service, InspectionTaskActivity.class);
        tap(row(list(tasks, 0), "二号楼会议室"));
        InspectionHistoryActivity history = next(InspectionHistoryActivity.class);
        View line = row(history.findViewById(R.id.recyclerview), "投影仪无信号");
        PhotoAdapter photos = (PhotoAdapter) ((RecyclerView) line.findViewById(R.id.patril_details_photos)).getAdapter();
        // The photo adapter holds the stored file name, not a full URL.
        assertEquals("p1.jpg", photos.getItem(0));
        tap(line.findViewById(R.id.has_report));
        report("RF1");
    }

    /** A service inspection kept as a draft when left, taken up again and submitted. */
    @Test
    public void inspectionDraftIsKeptWhenLeftAndDroppedAfterSubmit() {
        Intent start = start(R.string.label_inspection_service, "一号楼大堂");
        // The screen is built with an ActivityController so that it can be paused, stopped and
        // destroyed like a left screen, then started again with the same intent.
        ActivityController<InspectionAddActivity2> first = Robolectric.buildActivity(InspectionAddActivity2.class, start).setup();
        tap(row(first.get().findViewById(R.id.inspection_point), "1、地面清洁").findViewById(R.id.contain_normal));
        type(first.get(), R.id.remark, "大堂整洁");
        // Leaving the screen must save the draft: two line rows in the local
        // InspectionsafetylineList table.
        first.pause().stop().destroy();
        waitFor(() -> SQLite.select().from(InspectionsafetylineList.class).queryList().size() == 2);

        InspectionAddActivity2 add = Robolectric.buildActivity(InspectionAddActivity2.class, start).setup().get();
        // The second instance restores the draft. A line flagged isUpdate shows that the earlier
        // answer came back.
        waitFor(() -> lines(add).stream().anyMatch(InspectionsafetylineList::isUpdate));
        assertEquals("大堂整洁", text(add, R.id.remark));
        assertFalse("only a night check is signed", add.findViewById(R.id.do_signature).isShown());
        tap(row(add.findViewById(R.id.inspection_point), "1、门窗完好").findViewById(R.id.contain_normal));
        click(add, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()) && add.isFinishing());

        // The status, the remark and the verify status must be 100000001, the typed remark and
        // 100000000.
        assertEquals("100000001 大堂整洁 100000000", values("new_inspectionservice", "IS1", "new_billstatus", "new_remark", "new_verifystatus"));
        assertEquals("true", values("new_inspectionserviceline", "SL2", "new_isnormal"));
        // After the submit, both local draft tables are emptied.
        waitFor(() -> SQLite.select().from(InspectionsafetyCard.class).queryList().isEmpty()
                && SQLite.select().from(InspectionsafetylineList.class).queryList().isEmpty());
    }

    /** A night check with a problem (text, photo, question type, report to a department) and the sheet signed. */
    @Test
    public void nightCheckReportsProblemAndIsSigned() throws IOException {
        InspectionAddActivity2 add = perform(R.string.label_inspection_safe_yj, "东门岗亭");
        tap(row(add.findViewById(R.id.inspection_point), "1、值班人员在岗").findViewById(R.id.contain_normal));
        View f = problem(add, "2、门禁正常", "门禁无法关闭");
        ((Spinner) f.findViewById(R.id.sp_question_1)).setSelection(1);
        idle();
        assertEquals("门窗", text(((Spinner) f.findViewById(R.id.sp_question_2)).getSelectedView(), R.id.text));
        addPhoto(add, f.findViewById(R.id.take_photo), true);
        ((CheckBox) f.findViewById(R.id.check_isreport)).setChecked(true);
        tap(f.findViewById(R.id.la_new_business));
        // Item 0 of the department list is chosen, and the server then expects new_business
        // 100000003.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(f.findViewById(R.id.dialog_commit));

        click(add, R.id.commit);
        // A night check is refused until the sheet is signed.
        assertEquals("请先签名", toast());
        click(add, R.id.do_signature);
        Dialog signing = shown(R.id.signature);
        // One drawn stroke counts as a signature, so the next commit goes through.
        sign(signing.findViewById(R.id.signature));
        tap(signing.findViewById(R.id.commit));
        click(add, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()));

        // new_usersign holds the name of the uploaded signature file, which must be stored under
        // the safety line images folder.
        assertTrue(stored("/UploadFile/new_inspectionsafetyline/images/" + values("new_inspectionsafety", "IY1", "new_usersign")));
        assertEquals("100000001", values("new_inspectionsafety", "IY1", "new_verifystatus"));
        // The line's fields in order: not normal, the feedback, both question type ids, reported,
        // and the department value.
        assertEquals("false 门禁无法关闭 QT2 QS1 true 100000003", values("new_inspectionsafetyline", "YL2", "new_isnormal", "new_result",
                "new_questiontype1id", "new_questiontype2id", "new_whethernews", "new_business"));
        UploadPhoto queued = SQLite.select().from(UploadPhoto.class).querySingle();
        // The single queued photo is the one whose name the line stores in new_picture.
        assertTrue(queued.getUrl().endsWith(values("new_inspectionsafetyline", "YL2", "new_picture")));
        assertEquals("new_inspectionsafetylineImg", queued.getModulePage());
    }

    /** An environment card with a problem needs the next rectifier before it can be sent. */
    @Test
    public void greeningProblemNeedsRectifier() {
        InspectionAddActivity2 add = perform(R.string.label_inspection_environment_lh, "中心花园");
        tap(problem(add, "1、草坪修剪", "草长过膝").findViewById(R.id.dialog_commit));
        click(add, R.id.commit);
        // A greening card with a problem is refused until an environment rectifier is chosen.
        assertEquals("请选择环境整改人", toast());
        click(add, R.id.la_app_choese);
        Dialog pick = shown(R.id.re_appuser);
        tap(row(pick.findViewById(R.id.re_appuser), "王保洁"));
        tap(pick.findViewById(R.id.commit));
        click(add, R.id.commit);
        waitFor(() -> "提交成功".equals(toast()));

        // The chosen rectifier U3 is saved on the card, together with new_isabarbeitung 100000000.
        assertEquals("U3 100000000", values("new_inspectionenvironment", "IE1", "new_appuser1id", "new_isabarbeitung"));
    }

    /** The problem form refuses an empty feedback and a problem without its type or its department. */
    @Test
    public void problemFormRequiresFeedbackTypeAndDepartment() {
        InspectionAddActivity2 add = perform(R.string.label_inspection_service, "一号楼大堂");
        View f = problem(add, "1、地面清洁", "");
        tap(f.findViewById(R.id.dialog_commit));
        // The form checks the feedback first, then the category, then the department.
        assertEquals("请输入反馈内容", toast());
        ((EditText) f.findViewById(R.id.result)).setText("地面有水");
        ((Spinner) f.findViewById(R.id.sp_question_1)).setSelection(2);
        tap(f.findViewById(R.id.dialog_commit));
        assertEquals("请选择类别", toast());
        ((Spinner) f.findViewById(R.id.sp_question_1)).setSelection(0);
        ((CheckBox) f.findViewById(R.id.check_isreport)).setChecked(true);
        tap(f.findViewById(R.id.dialog_commit));
        assertEquals("请选择处理部门", toast());
        // The form stays open after every refusal.
        assertTrue(f.isShown());
    }

    /** The rectifier named on the card sends the rectification; anyone else is turned away. */
    @Test
    public void rectifierSendsRectification() throws IOException {
        InspectionTaskActivity tasks = home(R.string.label_inspection_environment_lh, InspectionTaskActivity.class);
        // No greening card awaits verification (none has new_verifystatus), so that tab lists none
        RecyclerView toVerify = list(tasks, 3);
        quiet();
        assertEquals(0, toVerify.getAdapter().getItemCount());
        RecyclerView due = list(tasks, 2);
        // The card of another rectifier only shows the toast. The next card is the current user's
        // and opens the rectification screen.
        tap(row(due, "南侧绿篱").findViewById(R.id.inspection_uncompeted));
        assertEquals("您不是该单整改人", toast());
        tap(row(due, "北侧草坪").findViewById(R.id.inspection_uncompeted));
        InspectioncheckActivity check = next(InspectioncheckActivity.class);
        RecyclerView questions = check.findViewById(R.id.question_recycle);
        tap(row(questions, "1、草坪枯黄").findViewById(R.id.tx_verification));
        ShadowActivity.IntentForResult asked = shadowOf(check).getNextStartedActivityForResult();
        // The line screen is opened by hand from the for-result intent captured from the check
        // screen.
        InspectionchecklineActivity line = open(InspectionchecklineActivity.class, asked.intent);
        click(line, R.id.commit);
        assertEquals("请填写整改内容", toast());
        type(line, R.id.result, "已补种草皮");
        addPhoto(line, line.findViewById(R.id.take_photo), true);
        click(line, R.id.commit);
        waitFor(line::isFinishing);
        // Handing RESULT_OK back must make the check screen reload and drop the rectified
        // question, which leaves none.
        shadowOf(check).receiveResult(asked.intent, Activity.RESULT_OK, null);
        waitFor(() -> questions.getAdapter().getItemCount() == 0);

        // The rectification text and a .jpg picture name are saved on line EL3, joined by values()
        // with a space.
        assertTrue(values("new_inspectionenvironmentline", "EL3", "new_abarbeitungcontent", "new_abarbeitungpicture").matches("已补种草皮 .*\\.jpg"));
        // Rectifying the card's only question sets both the rectification status and the verify
        // status of IE2 to 100000001.
        assertEquals("100000001 100000001", values("new_inspectionenvironment", "IE2", "new_isabarbeitung", "new_verifystatus"));
        assertEquals("new_inspectionenvironmentlineImg", SQLite.select().from(UploadPhoto.class).querySingle().getModulePage());
    }

    /** A night check's rectification updates its safety line and queues its photo under that line's class. */
    @Test
    public void safetyRectificationUpdatesTheSafetyLine() throws IOException {
        InspectionTaskActivity tasks = home(R.string.label_inspection_safe_yj, InspectionTaskActivity.class);
        // The first tab of the night check family lists the card that awaits rectification.
        tap(row(list(tasks, 0), "南门岗亭").findViewById(R.id.inspection_uncompeted));
        InspectioncheckActivity check = next(InspectioncheckActivity.class);
        tap(row(check.findViewById(R.id.question_recycle), "1、监控在线").findViewById(R.id.tx_verification));
        InspectionchecklineActivity line = open(InspectionchecklineActivity.class, shadowOf(check).getNextStartedActivityForResult().intent);
        type(line, R.id.result, "已恢复监控");
        addPhoto(line, line.findViewById(R.id.take_photo), true);
        click(line, R.id.commit);
        waitFor(line::isFinishing);
        // The rectification is written to safety line YL4, not to an environment line, and its
        // card IY3 is marked rectified.
        assertEquals("已恢复监控", values("new_inspectionsafetyline", "YL4", "new_abarbeitungcontent"));
        assertEquals("100000001", values("new_inspectionsafety", "IY3", "new_isabarbeitung"));
        assertEquals("new_inspectionsafetylineImg", SQLite.select().from(UploadPhoto.class).querySingle().getModulePage());
    }

    /** The kind menu opens cleaning and garbage removal by their own codes. */
    @Test
    public void kindMenuOpensCleaningAndGarbageByTheirCodes() {
        InspectionActivity menu = open(InspectionActivity.class, new Intent(app, InspectionActivity.class));
        click(menu, R.id.lay_bj);
        // Each kind opens the same task list, told apart only by its type extra: 100000019 for
        // cleaning and 100000017 for garbage.
        assertEquals("100000019", started(InspectionTaskActivity.class).getStringExtra("type"));
        click(menu, R.id.lay_lj);
        assertEquals("100000017", started(InspectionTaskActivity.class).getStringExtra("type"));
    }

    /** A problem of a card awaiting verification is verified with feedback. */
    @Test
    public void problemIsVerified() {
        InspectionTaskActivity tasks = home(R.string.label_inspection_safe_yj, InspectionTaskActivity.class);
        tap(row(list(tasks, 2), "西门岗亭").findViewById(R.id.inspection_uncompeted));
        InspectionQuestListActivity quest = next(InspectionQuestListActivity.class);
        tap(row(quest.findViewById(R.id.question_recycle), "1、灭火器在位").findViewById(R.id.tx_verification));
        InspectionlinevalidationActivity verify = open(InspectionlinevalidationActivity.class, shadowOf(quest).getNextStartedActivityForResult().intent);
        // The verify screen shows the problem recorded on the line before any feedback is typed.
        assertEquals("灭火器缺失", text(verify, R.id.content));
        type(verify, R.id.result, "已补齐灭火器");
        click(verify, R.id.commit);
        waitFor(verify::isFinishing);

        // The feedback and a true validation status are stored on YL3, and the card IY2 moves to
        // verify status 100000002.
        assertEquals("已补齐灭火器 true", values("new_inspectionsafetyline", "YL3", "new_validation", "new_validationstatus"));
        assertEquals("100000002", values("new_inspectionsafety", "IY2", "new_verifystatus"));
    }

    /** Opens the family's task list from home and taps the button of the pending card: the inspection's start. */
    private Intent start(int label, String card) {
        InspectionTaskActivity tasks = home(label, InspectionTaskActivity.class);
        // Tab 1 holds the pending cards. started() returns the intent the tap launched, so the
        // caller decides how to open the screen.
        tap(row(list(tasks, 1), card).findViewById(R.id.inspection_uncompeted));
        return started(InspectionAddActivity2.class);
    }

    private InspectionAddActivity2 perform(int label, String card) {
        return open(InspectionAddActivity2.class, start(label, card));
    }

    /** Marks the line not normal and types the feedback into the problem form; answers the form. */
    private View problem(InspectionAddActivity2 add, String line, String feedback) {
        tap(row(add.findViewById(R.id.inspection_point), line).findViewById(R.id.contain_error));
        // The form is the dialog that contains dialog_commit. Its decor view is returned so
        // callers can reach the spinners, the check box and the buttons.
        View f = shown(R.id.dialog_commit).getWindow().getDecorView();
        ((EditText) f.findViewById(R.id.result)).setText(feedback);
        return f;
    }

    /** The list of the tab at index. */
    private RecyclerView list(InspectionTaskActivity tasks, int tab) {
        ViewPager pager = tasks.findViewById(R.id.pager);
        pager.setCurrentItem(tab);
        // idle() lets the pager settle on the page, so the fragment's view exists before it is
        // searched.
        idle();
        return ((FixedPagerAdapter<?>) pager.getAdapter()).getFragments().get(tab).getView().findViewById(R.id.recyler_inspection_task);
    }

    @SuppressWarnings("unchecked")
    private static List<InspectionsafetylineList> lines(InspectionAddActivity2 add) {
        RecyclerView points = add.findViewById(R.id.inspection_point);
        // Reads the adapter's backing data directly, to count the lines and check their isUpdate
        // flags.
        return ((BaseQuickAdapter<InspectionsafetylineList, ?>) points.getAdapter()).getData();
    }

    /** Draws a stroke on the signature pad. */
    private void sign(View pad) {
        // Three events share the down time t and move from (5,5) through (30,20) to (40,25) within
        // 20 ms, which makes a single stroke on the pad.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 30, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 25, 0));
    }
}
