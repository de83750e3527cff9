package com.tormevik.sywy.background;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportDetailsActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.employee.receiver.MessageNotificationReceiver;
import com.tormevik.sywy.employee.receiver.ScreenReceiver;
import com.tormevik.sywy.employee.service.SupperNotificationListenerService;
import com.tormevik.sywy.model.card.Taskhistory;
import com.tormevik.sywy.model.card.Taskhistory_Table;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, their notifications and badges, and the notification listener. */
public class PushTest extends BackgroundBase {
    private static final String REPORT = "{\"activityid\":\"T3\",\"subject\":\"新报事\",\"description\":\"三楼走廊墙面渗水\","
            + "\"tablename\":\"new_reportform\",\"regardingobjectid\":\"RF9\",\"num\":\"3\"}";

    /** After log-in the client id is reported; a message is kept, posted with its sound, and its count goes to the launcher. */
    @Test
    public void pushIsKeptNotifiedAndBadged() {
        launcherWithBadges();
        login("emp", "123456", MainActivity.class);
        runPush();
        waitFor(() -> user().has("clientid"));
        assertEquals(clientId(), user().get("clientid").getAsString());
        assertEquals("1", user().get("clienttype").getAsString());

        push(REPORT);
        Taskhistory kept = SQLite.select().from(Taskhistory.class).where(Taskhistory_Table.activityid.eq("T3")).querySingle();
        assertEquals("U1", kept.getUserId());
        Notification shown = notification("新报事");
        assertEquals("三楼走廊墙面渗水", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Uri.parse("android.resource://com.tormevik.sywy/" + R.raw.notice),
                app.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()).getSound());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()) && i.getIntExtra("badge_count", 0) == 3));
    }

    /** The weather message sets the weather code; it is neither kept nor posted. */
    @Test
    public void weatherPushOnlySetsTheWeather() {
        launch();
        assertNotEquals(100000002, BaseData.getWeatherCode(app));
        push("{\"activityid\":\"W1\",\"subject\":\"天气\",\"tablename\":\"new_systemconfiguration\",\"regardingobjectid\":\"100000002\"}");
        assertEquals(100000002, BaseData.getWeatherCode(app));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertNull(SQLite.select().from(Taskhistory.class).where(Taskhistory_Table.activityid.eq("W1")).querySingle());
    }

    /** Not before log-in, and not on the brands that the code leaves to their own push (Huawei); vivo is reported. */
    @Test
    public void clientIdIsReportedOnlyWhenLoggedInAndForReportedBrands() {
        launch();
        runPush();
        quiet();
        ShadowBuild.setBrand("HUAWEI");
        AppCompatActivity login = next(LoginActivity.class);
        type(login, R.id.edit_name, "emp");
        type(login, R.id.edit_password, "123456");
        click(login, R.id.btn_submit);
        next(MainActivity.class);
        runPush();
        quiet();
        assertFalse(user().has("clientid"));

        // On a vivo phone the id that the push service hands over again is reported.
        ShadowBuild.setBrand("vivo");
        app.startService(new Intent(app, com.igexin.sdk.PushManager.getInstance().getPushIntentService()).putExtra("clientid", clientId()));
        runPush();
        waitFor(() -> user().has("clientid"));
        assertEquals("5", user().get("clienttype").getAsString());
    }

    /** The tap marks the message read and opens its screen; the read notice makes the main screen reload its unread count. */
    @Test
    public void tapMarksReadOpensTheMessageAndReloadsTheBadge() throws Exception {
        MainActivity main = login("emp", "123456", MainActivity.class);
        runPush();
        quiet();
        TextView unread = main.findViewById(R.id.messageCount);
        assertEquals("", unread.getText().toString());
        push(REPORT);
        notification("新报事").contentIntent.send();
        ReportDetailsActivity report = next(ReportDetailsActivity.class);
        waitFor(() -> "墙面渗水".equals(text(report, R.id.content)));
        assertTrue(SQLite.select().from(Taskhistory.class).where(Taskhistory_Table.activityid.eq("T3")).querySingle().isRead());
        waitFor(() -> "2".equals(unread.getText().toString()));
        assertEquals(View.VISIBLE, unread.getVisibility());
    }

    /** The account type picks the screen: the same kind of message opens the customer's own report details. */
    @Test
    public void customerTapOpensTheCustomerScreen() throws Exception {
        login("cus", "123456", MainActivityCustomer.class);
        push(REPORT);
        notification("新报事").contentIntent.send();
        CustomerReportDetailsActivity report = next(CustomerReportDetailsActivity.class);
        waitFor(() -> "墙面渗水".equals(text(report, R.id.content)));
    }

    /** A tap on the launcher badge's notification (its broadcast to the receiver) opens the account's main screen. */
    @Test
    public void badgeTapOpensTheMainScreen() {
        login("emp", "123456", MainActivity.class);
        quiet();
        app.sendBroadcast(new Intent("android.intent.action.MsgMark").setComponent(new ComponentName(app, MessageNotificationReceiver.class)));
        MainActivity main = next(MainActivity.class);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_common)).getAdapter().getItemCount() > 0);
    }

    /** The listener is declared with its permission; the home screen asks for the access; once bound, it watches the screen. */
    @Test
    public void homeAsksForNotificationAccess() throws Exception {
        ComponentName listener = new ComponentName(app, SupperNotificationListenerService.class);
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", app.getPackageManager().getServiceInfo(listener, 0).permission);
        login("emp", "123456", MainActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到您未授予通知权限，请先授予通知权限", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings;
        do settings = shadowOf(app).getNextStartedActivity();
        while (!Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(settings.getAction()));

        // The user grants the access; the system binds the listener, which then watches the screen.
        Robolectric.buildService(SupperNotificationListenerService.class).create().get().onListenerConnected();
        boolean watches = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
            watches |= w.broadcastReceiver instanceof ScreenReceiver && w.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)
                    && w.intentFilter.hasAction(Intent.ACTION_USER_PRESENT);
        assertTrue(watches);
    }

    /** The phone's launcher shows badges: it is the home screen and takes the badge broadcast. */
    private void launcherWithBadges() {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
    }

    private Notification notification(String title) {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications())
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        throw new AssertionError("no notification " + title);
    }

    /** The id that the push stand-in handed to the app. */
    private String clientId() {
        for (Intent i : shadowOf(app).getAllStartedServices())
            if (i.hasExtra("clientid")) return i.getStringExtra("clientid");
        return null;
    }

    private JsonObject user() {
        return server.records("new_appuser").stream().filter(u -> "U1".equals(u.get("new_appuserid").getAsString())).findFirst().get();
    }
}
