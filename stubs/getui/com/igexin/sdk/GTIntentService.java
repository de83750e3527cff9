// Stand-in for the Getui push SDK's com.igexin.sdk.GTIntentService (no push server here). A message is
// delivered by starting the registered subclass with an Intent: EXTRA_PAYLOAD (byte[] or String) with
// EXTRA_MESSAGE_ID reaches onReceiveMessageData, EXTRA_CLIENT_ID reaches onReceiveClientId. The
// callbacks run in onStartCommand, on the thread that delivers the Intent.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_MESSAGE_ID = "messageid";
    public static final String EXTRA_CLIENT_ID = "clientid";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_PAYLOAD)) {
                byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
                if (payload == null) {
                    payload = intent.getStringExtra(EXTRA_PAYLOAD).getBytes();
                }
                GTTransmitMessage msg = new GTTransmitMessage();
                msg.setPayload(payload);
                msg.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
                onReceiveMessageData(this, msg);
            } else if (intent.hasExtra(EXTRA_CLIENT_ID)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
