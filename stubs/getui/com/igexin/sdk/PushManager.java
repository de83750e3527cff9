// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (no push server here): it keeps the
// classes the app registers and, like the SDK once it is set up, hands the app's intent service a
// client id. Messages reach the intent service as described in GTIntentService.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> pushService;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        this.pushService = pushService;
    }

    /**
     * Remembers the service that receives the messages and delivers this install's client id to it.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        this.intentService = intentService;
        SharedPreferences sp = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = sp.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("clientid", clientId).apply();
        }
        try {
            context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        } catch (IllegalStateException e) {
            // Not allowed to start a service from the background: the id comes with the next registration.
        }
    }

    /** The service registered by registerPushIntentService, which messages are delivered to. */
    public Class<? extends GTIntentService> getPushIntentService() {
        return intentService;
    }

    /** No alias is bound to this device in the stand-in, so there is nothing to unbind. */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return true;
    }
}
