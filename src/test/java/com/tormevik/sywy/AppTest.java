package com.tormevik.sywy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.stubserver.StubServer;
import com.tormevik.sywy.employee.frgs.assist.PermissiomFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: starts the stub server on its own data (test data.json, changed by
 * {@link #data(JsonObject)}), points the app at it through the sywy.server setting, and drives the
 * app from LunchActivity as its user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the storage roots of the first test of the run: each test has its own.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        JsonObject data;
        try (InputStream in = AppTest.class.getResourceAsStream("/data.json")) {
            data = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        data(data);
        server = StubServer.start(0, data.toString());
        System.setProperty("sywy.server", server.url());
    }

    @After
    public void stopServer() {
        // Calls still in flight would answer into the next test.
        quiet();
        System.clearProperty("sywy.server");
        server.stop();
    }

    /** A test changes its server's data here before the server starts. */
    protected void data(JsonObject data) {
    }

    /** Adds the records of a test resource (entity name to records) to the server's data. */
    protected static void merge(JsonObject data, String resource) {
        try (InputStream in = AppTest.class.getResourceAsStream(resource)) {
            JsonObject more = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String entity : more.keySet()) {
                if (!data.has(entity)) data.add(entity, new com.google.gson.JsonArray());
                data.getAsJsonArray(entity).addAll(more.getAsJsonArray(entity));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no call is in flight, including the calls that answers start. */
    protected void quiet() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.tormevik.sywy.net.NetWork.getRetrofit().callFactory()).dispatcher();
        do waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen that the app starts and opens it. */
    protected <T extends AppCompatActivity> T next(Class<T> type) {
        return open(type, started(type));
    }

    /** The start of the next screen of this kind (as next() waits for it, without opening it); earlier starts are passed over. */
    protected Intent started(Class<?> type) {
        return started(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    protected Intent started(Predicate<Intent> which) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && which.test(next[0]));
        return next[0];
    }

    protected <T extends AppCompatActivity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** LunchActivity: the permission sheet asks, the host grants, and the app routes on. */
    protected LunchActivity launch() {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PermissiomFragment sheet = (PermissiomFragment) lunch.getSupportFragmentManager()
                .findFragmentByTag(PermissiomFragment.class.getName());
        if (sheet != null) {
            sheet.getDialog().findViewById(R.id.btn_submit).performClick();
            shadowOf(app).grantPermissions(PERMISSIONS);
            int[] granted = new int[PERMISSIONS.length];
            ((Fragment) sheet).onRequestPermissionsResult(0x0100, PERMISSIONS, granted);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return lunch;
    }

    /** Logs in from the start of the app; answers the screen the log-in opens. */
    protected <T extends AppCompatActivity> T login(String user, String password, Class<T> lands) {
        launch();
        AppCompatActivity login = next(com.tormevik.sywy.employee.activities.login.LoginActivity.class);
        type(login, R.id.edit_name, user);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_submit);
        return next(lands);
    }

    /** The newest dialog on screen that holds this view, once it shows. */
    protected android.app.Dialog shown(int id) {
        android.app.Dialog[] dialog = new android.app.Dialog[1];
        waitFor(() -> {
            java.util.List<android.app.Dialog> all = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = all.size() - 1; i >= 0 && dialog[0] == null; i--)
                if (all.get(i).isShowing() && all.get(i).findViewById(id) != null) dialog[0] = all.get(i);
            return dialog[0] != null;
        });
        return dialog[0];
    }

    protected void type(AppCompatActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(AppCompatActivity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        tap(view);
    }

    /** Taps a view as a user can: only one that is shown and has room on the drawn screen, with what it posts run. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of pager tab i of a screen, once the tab is tapped. */
    protected RecyclerView tab(AppCompatActivity screen, int i) {
        return tab(screen, i, R.id.recyler_report);
    }

    protected RecyclerView tab(AppCompatActivity screen, int i, int listId) {
        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(i).select();
        idle();
        View page = ((FixedPagerAdapter<?>) ((ViewPager) screen.findViewById(R.id.pager)).getAdapter()).getItem(i).getView();
        assertNotNull(page);
        return page.findViewById(listId);
    }

    /** Taps the view in the newest showing dialog that holds it. */
    protected void dialogClick(int id) {
        shown(id).findViewById(id).performClick();
        idle();
    }

    /** Taps the button that opens the scanner, and answers the scanner with the code that its camera would read. */
    protected void scan(AppCompatActivity screen, int button, String code) {
        click(screen, button);
        ShadowActivity.IntentForResult[] scanner = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (scanner[0] = shadowOf(screen).getNextStartedActivityForResult()) != null && scanner[0].intent.getComponent() != null
                && WeChatCaptureActivity.class.getName().equals(scanner[0].intent.getComponent().getClassName()));
        shadowOf(screen).receiveResult(scanner[0].intent, Activity.RESULT_OK, new Intent().putExtra("code", code));
        idle();
    }

    /** Adds a picture to a photo strip: taps its add cell, picks the camera or the album where the screen offers both, and answers with a picture. */
    protected void addPhoto(AppCompatActivity screen, RecyclerView strip, boolean camera) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int before = strip.getAdapter().getItemCount();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ;
        tap(row(strip, before - 1).findViewById(R.id.photo));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        if (asked == null) {
            shadowOf((android.app.AlertDialog) shown(android.R.id.button1)).clickOnItem(camera ? 0 : 1);
            asked = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, asked.intent.getAction());
        answerPicture(screen, asked.intent);
        waitFor(() -> strip.getAdapter().getItemCount() == before + 1);
    }

    /** The camera or the album that the screen asked answers with a picture: written where the camera was told, or picked from the album. */
    protected void answerPicture(AppCompatActivity screen, Intent asked) throws IOException {
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File storage = Environment.getExternalStorageDirectory(), picture = out == null
                ? new File(storage, "DCIM/p" + System.nanoTime() + ".jpg") : new File(storage, out.getPath().replaceFirst("^/external/", ""));
        picture.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, out == null ? new Intent().setData(Uri.fromFile(picture)) : null);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The shown text view with this text under root, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Lays a view out at phone size, so that a list's rows exist as views. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The row view at an adapter position, once the list holds it. */
    protected View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The server's record of an entity with this id. */
    protected JsonObject record(String entity, String id) {
        for (JsonObject r : server.records(entity)) if (r.has(entity + "id") && id.equals(r.get(entity + "id").getAsString())) return r;
        throw new AssertionError(entity + " " + id);
    }

    /** The first of the server's records of an entity that matches, or null. */
    protected JsonObject find(String entity, Predicate<JsonObject> which) {
        return server.records(entity).stream().filter(which).findFirst().orElse(null);
    }

    protected static String s(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    /** Whether the server keeps a file under this path (it serves what it keeps). */
    protected boolean stored(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try {
            return c.getResponseCode() == 200;
        } finally {
            c.disconnect();
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
