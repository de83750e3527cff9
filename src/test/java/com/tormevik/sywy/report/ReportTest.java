package com.tormevik.sywy.report;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.report.InspectionAddDetailsActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.UploadPhoto_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.model.db.HotCell;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33-J35: file, list, and dispatch reports. */
public class ReportTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/report.json");
    }

    /** Logs in and taps the home cell with this title; answers the main screen. */
    private MainActivity home(String user, int label) {
        MainActivity main = login(user, "123456", MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_common);
        String title = main.getString(label);
        int[] at = {-1};
        waitFor(() -> {
            RecyclerView.Adapter<?> a = grid.getAdapter();
            for (int i = 0; a != null && i < a.getItemCount(); i++)
                if (title.equals(((HotCell) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getItem(i)).getTitles())) at[0] = i;
            return at[0] >= 0;
        });
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        return main;
    }

    /** The list of tab i (selected as the user would). */
    private RecyclerView tab(AppCompatActivity screen, int i) {
        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(i).select();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.pager);
        return ((FixedPagerAdapter<?>) pager.getAdapter()).getFragments().get(i).getView().findViewById(R.id.recyler_report);
    }

    /** Lays the list out and taps the row whose text view holds this text. */
    private void tapRow(RecyclerView rv, int textId, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView t = row.findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private List<String> rows(RecyclerView rv, int textId) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        return out;
    }

    /** Sets a date picker the screen opened and confirms it. */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result of a finished screen back to the screen that opened it for a result. */
    private void back(AppCompatActivity caller, AppCompatActivity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add cell of a photo row, picks the camera, and returns a picture from it. */
    private void takePhoto(AppCompatActivity screen, RecyclerView photos) throws Exception {
        int before = photos.getAdapter().getItemCount();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, 400);
        photos.getChildAt(before - 1).findViewById(R.id.photo).performClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent camera;
        do camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStorageDirectory(), out.getPath().replaceFirst("^/external/", ""));
        file.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        waitFor(() -> photos.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void fileReportFromListForHousehold() throws Exception {
        ReportActivity list = reports("emp");
        click(list, R.id.add);
        InspectionAddDetailsActivity form = next(InspectionAddDetailsActivity.class);
        click(form, R.id.type1);
        click(form, R.id.location2);
        click(form, R.id.ed_report_customer);
        ReportCustomerActivity customers = next(ReportCustomerActivity.class);
        tapRow(customers.findViewById(R.id.customer_recycler), R.id.customer_name, "甲公司");
        back(form, customers);
        assertEquals("A座1201", text(form.getWindow().getDecorView(), R.id.ed_location));
        assertEquals("赵先生", text(form.getWindow().getDecorView(), R.id.ed_contact));
        type(form, R.id.ed_content, "会议室空调漏水");
        takePhoto(form, form.findViewById(R.id.take_photo));
        click(form, R.id.commit);
        waitFor(form::isFinishing);
        JsonObject r = server.records("new_reportform").get(0);
        assertEquals("会议室空调漏水", r.get("new_reportcontent").getAsString());
        assertEquals("3", r.get("new_reporttype").getAsString());
        assertEquals(2, r.get("new_repairtype").getAsInt());
        assertEquals("C2", r.get("new_contact").getAsString());
        assertEquals("13900000002", r.get("new_reportornum").getAsString());
        assertEquals("U1", r.get("new_reportappuserid").getAsString());
        assertTrue(r.get("new_picture").getAsString().endsWith(".jpg"));
        assertEquals(1, SQLite.select().from(UploadPhoto.class).where(UploadPhoto_Table.modulePage.eq("new_reportformImg")).queryList().size());
    }

    @Test
    public void fileReportFromInspectionForPublicArea() {
        login("emp", "123456", MainActivity.class);
        Intent intent = new Intent(app, InspectionAddActivity2.class).putExtra("inspectionsafetyId", "IS1").putExtra("type", "100000000");
        InspectionAddActivity2 inspection = open(InspectionAddActivity2.class, intent);
        click(inspection, R.id.add);
        InspectionAddDetailsActivity form = next(InspectionAddDetailsActivity.class);
        assertEquals("13800000001", text(form.getWindow().getDecorView(), R.id.ed_phone));
        type(form, R.id.ed_location, "客服前台");
        type(form, R.id.ed_content, "前台电脑无法开机");
        click(form, R.id.commit);
        waitFor(form::isFinishing);
        JsonObject r = server.records("new_reportform").get(0);
        assertEquals("前台电脑无法开机", r.get("new_reportcontent").getAsString());
        assertEquals("张工", r.get("new_reporterinfo").getAsString());
        assertEquals("4", r.get("new_reporttype").getAsString());
        assertEquals(1, r.get("new_repairtype").getAsInt());
        assertEquals("", r.get("new_contact").getAsString());
    }

    @Test
    public void reportNeedsCustomerForHouseholdAndEveryField() {
        ReportActivity list = reports("emp");
        click(list, R.id.add);
        InspectionAddDetailsActivity form = next(InspectionAddDetailsActivity.class);
        type(form, R.id.ed_location, "三楼");
        type(form, R.id.ed_content, "门禁坏了");
        click(form, R.id.location2);
        click(form, R.id.commit);
        assertEquals("请先先填写报事客户", toast());
        click(form, R.id.location1);
        type(form, R.id.ed_content, "");
        click(form, R.id.commit);
        assertEquals("请把内容补充完整", toast());
        assertFalse(form.isFinishing());
        assertEquals(2, server.records("new_reportform").size());
    }

    private ReportActivity reports(String user) {
        home(user, R.string.label_home_item_bs);
        return next(ReportActivity.class);
    }

    @Test
    public void reportListFiltersByStatusDatePersonAndText() {
        ReportActivity list = reports("emp");
        RecyclerView all = tab(list, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        RecyclerView pending = tab(list, 1);
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("BS0001"), rows(pending, R.id.report_id));

        tab(list, 0);
        click(list, R.id.search);
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();
        panel.findViewById(R.id.la_startDate).performClick();
        pickDate(2024, 6, 1);
        ((EditText) panel.findViewById(R.id.report_content)).setText("漏水");
        panel.findViewById(R.id.la_people).performClick();
        Dialog people = ShadowDialog.getLatestDialog();
        tapRow(people.findViewById(R.id.re_appuser), R.id.name, "张工");
        people.findViewById(R.id.commit).performClick();
        panel.findViewById(R.id.commit).performClick();
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("BS0002"), rows(all, R.id.report_id));
    }
}
