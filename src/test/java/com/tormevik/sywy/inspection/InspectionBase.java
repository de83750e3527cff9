package com.tormevik.sywy.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the inspection, patrol and engineering inspection tests (issue 10). */
abstract class InspectionBase extends AppTest {

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, waits for the base-data sync and taps the home cell of the label. */
    protected <T extends AppCompatActivity> T home(int label, Class<T> screen) {
        MainActivity main = login("emp", "123456", MainActivity.class);
        waitFor(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> UpFileService.class.getName().equals(i.getComponent().getClassName())));
        quiet();
        String title = app.getString(label);
        waitFor(() -> find(main.getWindow().getDecorView(), title) != null);
        View cell = find(main.getWindow().getDecorView(), title);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        tap(cell);
        return next(screen);
    }

    /** The row of a list that shows the text, scrolled to. */
    protected View row(RecyclerView list, String text) {
        waitFor(() -> {
            for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
            }
            return find(list, text) != null;
        });
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The server's record of an entity by its id. */
    protected JsonObject record(String entity, String id) {
        return server.records(entity).stream().filter(r -> id.equals(r.get(entity + "id").getAsString())).findFirst().get();
    }

    /** The values of these fields of the server's record, joined by spaces. */
    protected String values(String entity, String id, String... fields) {
        JsonObject r = record(entity, id);
        StringBuilder b = new StringBuilder();
        for (String f : fields) b.append(b.length() > 0 ? " " : "").append(r.get(f).getAsString());
        return b.toString();
    }

    protected String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The start of the next screen of this kind (as next() waits for it, without opening it). */
    protected Intent started(Class<?> screen) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(app).getNextStartedActivity()) != null && i[0].getComponent() != null
                && screen.getName().equals(i[0].getComponent().getClassName()));
        return i[0];
    }

    /** The screen opened last is the details of this report. */
    protected void report(String id) {
        assertTrue(started(ReportDetailsActivity.class).getExtras().toString().contains(id));
    }

    /** Whether the server keeps an uploaded file under this path. */
    protected boolean stored(String path) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        try {
            return c.getResponseCode() == 200;
        } finally {
            c.disconnect();
        }
    }

    /** Answers the scanner that the screen opened with the code. */
    protected void scan(AppCompatActivity screen, String code) {
        ShadowActivity.IntentForResult scanner;
        do scanner = shadowOf(screen).getNextStartedActivityForResult();
        while (!scanner.intent.getComponent().getClassName().endsWith("WeChatCaptureActivity"));
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("code", code));
        idle();
    }

    /** Taps the add cell of a photo strip, takes a picture with the camera and waits for it in the strip. */
    protected void photo(AppCompatActivity activity, RecyclerView strip) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int before = strip.getAdapter().getItemCount();
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ;
        tap(strip.getChildAt(strip.getChildCount() - 1).findViewById(R.id.photo));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        if (camera == null) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            idle();
            camera = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        answerPicture(activity, camera.intent);
        waitFor(() -> strip.getAdapter().getItemCount() == before + 1);
    }
}
