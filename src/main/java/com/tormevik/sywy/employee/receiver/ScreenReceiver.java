package com.tormevik.sywy.employee.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormevik.utils.L;

/**
 * Registered by SupperNotificationListenerService for screen on, screen off and unlock; logs each.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        L.e("ScreenReceiver " + intent.getAction());
    }
}
