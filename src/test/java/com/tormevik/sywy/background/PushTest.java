package com.tormevik.sywy.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.service.PushIntentService;
import com.tormevik.sywy.model.card.Taskhistory;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J83-J85, J88, J89: push messages, their notifications and badges, the notification listener. */
public class PushTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/background.json");
    }

    @Test
    public void pushIsKeptNotifiedAndBadged() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        android.content.pm.ActivityInfo home = new android.content.pm.ActivityInfo();
        home.packageName = "com.example.launcher"; home.name = "com.example.launcher.Home";
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo(); ri.activityInfo = home;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), ri);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), ri);
        MainActivity main = login("emp", "123456", MainActivity.class);
        runPush();
        waitFor(() -> server.records("new_appuser").get(0).has("clientid"));
        System.out.println("USER " + server.records("new_appuser").get(0));
        int before = shadowOf(app).getBroadcastIntents().size();
        push("{\"activityid\":\"T3\",\"subject\":\"新报事\",\"description\":\"墙面渗水\",\"tablename\":\"new_reportform\","
                + "\"regardingobjectid\":\"RF9\",\"num\":\"3\"}");
        waitFor(() -> true);
        List<Taskhistory> kept = SQLite.select().from(Taskhistory.class).queryList();
        System.out.println("KEPT " + kept.size() + " " + kept.get(0).getUserId());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) System.out.println("N " + n.extras + " " + n.getChannelId() + " " + n.contentIntent);
        System.out.println("CH " + nm.getNotificationChannel("jindiId").getSound());
        List<Intent> b = shadowOf(app).getBroadcastIntents();
        for (Intent i : b.subList(before, b.size())) System.out.println("B " + i + " " + i.getExtras());
    }

    private void push(String json) {
        app.startService(new Intent(app, PushManager.getInstance().getPushIntentService())
                .putExtra("payload", json).putExtra("messageid", "M" + json.hashCode()));
        runPush();
    }

    private int pushStarts;

    /** Runs, as the system would, each start of the push service that the app asked for since the last call. */
    private void runPush() {
        List<Intent> all = shadowOf(app).getAllStartedServices();
        for (; pushStarts < all.size(); pushStarts++) {
            Intent i = all.get(pushStarts);
            if (PushIntentService.class.getName().equals(i.getComponent().getClassName()))
                Robolectric.buildService(PushIntentService.class, i).create().startCommand(0, 1);
        }
    }
}
