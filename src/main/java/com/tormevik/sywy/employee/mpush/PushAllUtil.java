package com.tormevik.sywy.employee.mpush;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.tormevik.sywy.employee.service.PushIntentService;
import com.tormevik.sywy.employee.service.PushService;

/**
 * Sets up push delivery: the push SDK runs with PushService and hands its messages and the client id
 * to PushIntentService.
 */
public class PushAllUtil {

    public static void initPush(Context context) {
        PushManager.getInstance().initialize(context, PushService.class);
        PushManager.getInstance().registerPushIntentService(context, PushIntentService.class);
    }

    /**
     * Unbinds the alias from this device at log-out.
     */
    public static void clearAlias(Context context, String alias) {
        PushManager.getInstance().unBindAlias(context, alias, true);
    }
}
