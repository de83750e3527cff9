package com.tormevik.sywy.desk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.model.db.HotCell;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.IntSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the desk tests (release passes, packages, visitors, service requests): their data and the taps on lists, tabs, dialogs, the scanner and the photo picker. */
abstract class DeskTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/desk.json");
    }

    /** Staff home: taps the 客服 cell with this label. */
    protected void homeCell(MainActivity main, int label) {
        RecyclerView grid = main.findViewById(R.id.rv_kefu);
        tapRow(grid, () -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++)
                if (app.getString(label).equals(((HotCell) ((com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter()).getItem(i)).getTitles()))
                    return i;
            return -1;
        });
    }

    /** Customer home: taps the tile with this name. */
    protected void tile(MainActivityCustomer main, String name) {
        RecyclerView grid = main.findViewById(R.id.recycler);
        tapRow(grid, () -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++)
                if (name.equals(((HotCell) ((com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter()).getItem(i)).getTitles()))
                    return i;
            return -1;
        });
    }

    /** The list of a pager tab, after tapping the tab. */
    protected RecyclerView tab(AppCompatActivity a, int index) {
        ((TabLayout) a.findViewById(R.id.tab)).getTabAt(index).select();
        idle();
        ViewPager pager = a.findViewById(R.id.pager);
        View page = ((FixedPagerAdapter<?>) pager.getAdapter()).getItem(index).getView();
        assertNotNull(page);
        return page.findViewById(R.id.recyler_report);
    }

    /** Waits until the list has rows and answers it laid out. */
    protected RecyclerView rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    /** A view of a row once the list is laid out. */
    protected View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row the supplier finds (-1 until it is there). */
    protected void tapRow(RecyclerView list, IntSupplier find) {
        waitFor(() -> find.getAsInt() >= 0);
        row(list, find.getAsInt()).performClick();
        idle();
    }

    protected void tapRow(RecyclerView list, int position) {
        tapRow(list, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position ? position : -1);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** Answers the scanner that the tap on button starts with this code, as the camera would. */
    protected void scan(AppCompatActivity a, int button, String code) {
        click(a, button);
        shadowOf(a).receiveResult(started(a, WeChatCaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("code", code));
        idle();
    }

    /** The last intent started for a result to this screen type or with this action. */
    protected Intent started(AppCompatActivity a, Class<?> type) {
        return started(a, type.getName());
    }

    protected Intent started(AppCompatActivity a, String what) {
        Intent last = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; )
            if (what.equals(r.intent.getAction()) || r.intent.getComponent() != null && what.equals(r.intent.getComponent().getClassName()))
                last = r.intent;
        assertNotNull(what, last);
        return last;
    }

    /** Adds a picture from the gallery to a photo strip: taps its add cell, picks 本地相册 and answers the picker. */
    protected void addPhoto(AppCompatActivity a, RecyclerView strip) throws Exception {
        int before = strip.getAdapter().getItemCount();
        row(strip, before - 1).findViewById(R.id.photo).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(1);
        Intent pick = started(a, Intent.ACTION_PICK);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/p" + System.nanoTime() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> strip.getAdapter().getItemCount() == before + 1);
    }

    protected Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /** Taps the view of the latest dialog that has this id. */
    protected void dialogClick(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Taps the view of the latest dialog that shows this text. */
    protected void dialogClick(String text) {
        View v = find(dialog().getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    protected JsonObject record(String entity, String id) {
        for (JsonObject r : server.records(entity))
            if (r.has(entity + "id") && id.equals(r.get(entity + "id").getAsString())) return r;
        return null;
    }

    protected String field(String entity, String id, String field) {
        JsonObject r = record(entity, id);
        return r == null || !r.has(field) || r.get(field).isJsonNull() ? null : r.get(field).getAsString();
    }

    /** Whether the server keeps the picture uploaded under this module. */
    protected boolean uploaded(String module, String name) throws java.io.IOException {
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/UploadFile/" + module + "/images/" + name).openConnection();
        try {
            return get.getResponseCode() == 200;
        } finally {
            get.disconnect();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
