/*
 * A service whose start command only logs and which refuses binding. When it is destroyed, it
 * re-initialises the push SDK with PushService and re-registers PushIntentService so push delivery
 * is set up again. It also offers a helper that creates a quiet notification channel on Android
 * 8.0 and later.
 */
package com.tormevik.sywy.employee.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.tormevik.utils.L;
import com.igexin.sdk.PushManager;

public class HelperService extends Service {


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.e("HelperService");


        // Returns the default start mode chosen by Service.
        return super.onStartCommand(intent, flags, startId);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service can only be started.
        return null;
    }

    @Override
    public void onDestroy() {
        //重新启动Pushservice
        PushManager.getInstance()
                .initialize(this, PushService.class);
        // Registering the intent service routes received messages, client ids and command results
        // to PushIntentService. It runs after initialize.
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        super.onDestroy();
    }


    /**Android 8.0*/
    public String createNotificationChannel(NotificationManager notificationManager) {
        String id="jindiIdService";
        String name="jindiService";
        String description="jindiDescriptionService";
        // Channels exist only from API 26. Below that the method returns null, and
        // NotificationCompat.Builder takes no channel there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            // Vibration and lights are off, and the separate "jindiIdService" id keeps these
            // settings apart from the message channel in PushIntentService.
            mChannel.enableVibration(false);
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.RED);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
            return id;
        }
        else {
            return null;
        }
    }
}
