package com.tormevik.sywy.background;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.employee.service.PushIntentService;
import com.tormevik.sywy.employee.service.UpFileService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the background-job tests; they play the system's part for the app's services. */
abstract class BackgroundBase extends AppTest {
    private int pushStarts, upFileStarts;
    private ServiceController<UpFileService> upFile;

    @Override
    protected void data(JsonObject data) {
        merge(data, "/background.json");
        // The user's patrol round R9 is due now: each end a day and a time of day, which the app joins.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("HH:mm");
        long now = System.currentTimeMillis();
        Date from = new Date(now - 3600000), to = new Date(now + 3600000);
        JsonObject round = data.getAsJsonArray("new_routinginspection").get(0).getAsJsonObject();
        round.addProperty("new_date", day.format(from));
        round.addProperty("new_begintimename", time.format(from));
        round.addProperty("new_todate", day.format(to));
        round.addProperty("new_endtimename", time.format(to));
        // The picture of report RF9 (and of its repair E9), already on the picture host.
        data.getAsJsonObject("files").addProperty("/UploadFile/new_reportform/images/r9.jpg",
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8AARGDiPwMAHfAD/aAzCYkAAAAASUVORK5CYII=");
    }

    /** A push message arrives: the push stand-in starts the service that the app registered, with the message. */
    protected void push(String json) {
        app.startService(new Intent(app, PushManager.getInstance().getPushIntentService())
                .putExtra("payload", json).putExtra("messageid", "M" + json.hashCode()));
        runPush();
    }

    /** Runs, as the system would, each start of the push service that the app asked for since the last call. */
    protected void runPush() {
        List<Intent> all = shadowOf(app).getAllStartedServices();
        for (; pushStarts < all.size(); pushStarts++)
            if (PushIntentService.class.getName().equals(all.get(pushStarts).getComponent().getClassName()))
                Robolectric.buildService(PushIntentService.class, all.get(pushStarts)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs each start of the upload service asked for since the last call; the service keeps running between starts. */
    protected void runUploads() {
        List<Intent> all = shadowOf(app).getAllStartedServices();
        for (; upFileStarts < all.size(); upFileStarts++) {
            Intent i = all.get(upFileStarts);
            if (!UpFileService.class.getName().equals(i.getComponent().getClassName())) continue;
            if (upFile == null) upFile = Robolectric.buildService(UpFileService.class, i).create();
            upFile.withIntent(i).startCommand(0, upFileStarts);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

}
