package com.tormevik.sywy.background;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolAddActivity;
import com.tormevik.sywy.employee.service.UpFileService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J86, J87, J90, J91, J92: the upload queue, the connectivity watcher, the local database, NFC check-in, photos. */
public class UploadTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/background.json");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long now = System.currentTimeMillis();
        JsonObject round = data.getAsJsonArray("new_routinginspection").get(0).getAsJsonObject();
        round.addProperty("new_begintimename", f.format(new Date(now - 6 * 3600000L)));
        round.addProperty("new_endtimename", f.format(new Date(now + 6 * 3600000L)));
        round.addProperty("new_date", f.format(new Date(now)).substring(0, 10));
    }

    @Test
    public void nfcCheckInIsQueuedAndSentWithItsPhoto() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        PatrolAddActivity point = openPoint("东门岗亭");
        tag(point, "gate-01");
        String photo = takePhoto(point);
        type(point, R.id.ed_feedback, "门禁正常");
        click(point, R.id.commit);
        assertTrue(point.isFinishing());
        runUploads();
        waitFor(() -> !server.records("new_routinginspectionline").isEmpty());
        System.out.println("LINES " + server.records("new_routinginspectionline"));
        assertEquals(200, get("/UploadFile/new_routinginspectionline/images/" + photo));
    }

    // ---- helpers ----

    /** Logs in, opens the patrol round from the home grid and taps the point with this name. */
    private PatrolAddActivity openPoint(String name) {
        MainActivity main = login("emp", "123456", MainActivity.class);
        runUploads();
        String title = app.getString(R.string.label_home_item_rc);
        waitFor(() -> find(main.getWindow().getDecorView(), title) != null);
        View cell = find(main.getWindow().getDecorView(), title);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        cell.performClick();
        PatrolActivity round = next(PatrolActivity.class);
        View root = round.getWindow().getDecorView();
        waitFor(() -> find(root, name) != null);
        View row = find(root, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.patrol_contain).performClick();
        return next(PatrolAddActivity.class);
    }

    /** Holds the phone to a tag whose first record is this text, while the screen is in front. */
    private void tag(PatrolAddActivity screen, String text) {
        Intent nfc = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", text))});
        screen.onNewIntent(nfc);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo cell; the camera writes a picture and returns. Answers the name the screen keeps. */
    private String takePhoto(PatrolAddActivity screen) throws IOException {
        RecyclerView photos = screen.findViewById(R.id.take_photo);
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 400);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        photos.getChildAt(0).findViewById(R.id.photo).performClick();
        ShadowActivity.IntentForResult camera;
        do camera = shadowOf(screen).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        System.out.println("OUT " + out);
        File file = new File(Environment.getExternalStorageDirectory(), out.getPath().substring(out.getPath().indexOf('/', 1) + 1));
        try (FileOutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        String[] name = {null};
        return screen.getClass() != null ? lastPhotoName(photos) : null;
    }

    private String lastPhotoName(RecyclerView photos) {
        @SuppressWarnings("unchecked")
        List<String> items = ((com.chad.library.adapter.base.BaseQuickAdapter<String, ?>) photos.getAdapter()).getData();
        System.out.println("ITEMS " + items);
        return new File(items.get(0)).getName();
    }

    private ServiceController<UpFileService> upFile;
    private int upFileStarts;

    /** Runs, as the system would, each start of the upload service that the app asked for since the last call; waits while it works. */
    private void runUploads() {
        List<Intent> all = shadowOf(app).getAllStartedServices();
        for (; upFileStarts < all.size(); upFileStarts++) {
            Intent i = all.get(upFileStarts);
            if (!UpFileService.class.getName().equals(i.getComponent().getClassName())) continue;
            if (upFile == null) upFile = Robolectric.buildService(UpFileService.class, i).create();
            upFile.withIntent(i).startCommand(0, upFileStarts);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return c.getResponseCode();
        } catch (IOException e) {
            return c.getResponseCode();
        }
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
