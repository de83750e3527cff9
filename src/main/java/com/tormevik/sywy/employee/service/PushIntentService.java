/*
 * Receives push SDK callbacks and turns each pass-through message into local state and
 * user-visible output. The payload is parsed as JSON into a Taskhistory, and
 * "new_systemconfiguration" records only store a code through setWeather. Every other record is
 * stamped with the user id, saved, shown as a notification whose tap broadcasts back to
 * MessageNotificationReceiver, and its count is applied to the launcher badge. When the SDK
 * reports a client id, the device brand picks a push channel number, and for a logged-in user the
 * id is uploaded for some of those numbers. The notification methods share the serviceId counter.
 */
package com.tormevik.sywy.employee.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.employee.activities.AboutActivity;
import com.tormevik.sywy.employee.mannager.ShortcutBadgerOrderDeviceUtils;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Taskhistory;
import com.tormevik.utils.L;
import com.tormevik.utils.SystemInfoUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * 继承 GTIntentService 接收来⾃个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则⽆法接收消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class PushIntentService extends GTIntentService {

    /**
     * Instance counter starting at 1227 and incremented before each notify, so successive
     * notifications from one service instance get distinct ids.
     */
    public int serviceId = 1227;

    public PushIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        L.e("GTIntentService "+pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset before the JSON is
        // parsed.
        String msgStr = new String(msg.getPayload());
        L.e("GTIntentService "+msg.getMessageId());
        L.e("GTIntentService "+msgStr);
        L.e("getui: " + msgStr);
        // 处理透传消息
        Taskhistory taskhistory = new Gson().fromJson(msgStr, Taskhistory.class);
        if (taskhistory != null) {

            if ("new_systemconfiguration".equals(taskhistory.getTablename())) {

                try {
                    // For configuration messages, regardingobjectid carries the numeric code. A
                    // non-numeric value throws NumberFormatException, which is caught and printed,
                    // and the stored code is left unchanged.
                    setWeather(Integer.parseInt(taskhistory.getRegardingobjectid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Stamps the record with the signed-in user's id before it is saved to the local
                // database.
                taskhistory.setUserId(Account.getUserId());
                taskhistory.setCreatedon(taskhistory.getCreatedon());
                taskhistory.save();
                Notification(taskhistory);

                // num is the unread count from the payload, and an empty or null value becomes
                // "0". Example: "5" sets the badge to 5, and "" sets it to 0.
                String num = taskhistory.getNum();
                if (TextUtils.isEmpty(num)) {
                    num = "0";
                }

                try {
                    // A non-numeric count throws and is caught, so the badge is not touched.
                    setMessageCount(Integer.parseInt(num));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }



        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {

        String deviceBrand = getDeviceBrand();
        L.e("GTIntentService  onReceiveClientId -> clientid = " + clientid + "  ==deviceBrand=" + deviceBrand);
        deviceBrand.toLowerCase();

        L.e("GTIntentService  onReceiveClientId -> clientid = " + clientid + "  ==deviceBrand=" + deviceBrand.toLowerCase());

        // Brands are compared case-insensitively against four groups of names, giving 2, 3, 4 or
        // 5. Any other brand keeps 1.
        int phonePush = 1;
        if (deviceBrand.toLowerCase().equals("huawei"))
            phonePush = 2;
        else if (deviceBrand.toLowerCase().equals("honor"))
            phonePush = 2;
        else if (deviceBrand.toLowerCase().equals("nova"))
            phonePush = 2;
        else if (deviceBrand.toLowerCase().equals("xiaomi"))
            phonePush = 3;
        else if (deviceBrand.equals("Xiaomi"))
            phonePush = 3;
        else if (deviceBrand.toLowerCase().equals("redmi"))
            phonePush = 3;
        else if (deviceBrand.toLowerCase().equals("oppo"))
            phonePush = 4;
        else if (deviceBrand.toLowerCase().equals("realme"))
            phonePush = 4;
        else if (deviceBrand.toLowerCase().equals("oneplus"))
            phonePush = 4;
        else if (deviceBrand.toLowerCase().equals("reno"))
            phonePush = 4;
        else if (deviceBrand.toLowerCase().equals("vivo"))
            phonePush = 5;
        else if (deviceBrand.toLowerCase().equals("iqoo"))
            phonePush = 5;

        // Nothing is uploaded without a logged-in user. Only numbers 1, 4 and 5 upload the client
        // id, and the callbacks just log the method and message.
        if (Account.isLogin()) {
            if (phonePush == 1) {
                NetMannager.AppUserUpdateClientid(clientid, phonePush, new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String method, @StringRes int strRes, String message) {
                        L.e("method" + method);
                        L.e("message" + message);
                    }

                    @Override
                    public void onDataLoaded(String method, List list) {
                        L.e("method" + method);

                    }
                });
            }
            if (phonePush == 5) {
                NetMannager.AppUserUpdateClientid(clientid, phonePush, new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String method, @StringRes int strRes, String message) {
                        L.e("method" + method);
                        L.e("message" + message);
                    }

                    @Override
                    public void onDataLoaded(String method, List list) {
                        L.e("method" + method);

                    }
                });
            }

            if (phonePush == 4) {
                NetMannager.AppUserUpdateClientid(clientid, phonePush, new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String method, @StringRes int strRes, String message) {
                        L.e("method" + method);
                        L.e("message" + message);
                    }

                    @Override
                    public void onDataLoaded(String method, List list) {
                        L.e("method" + method);

                    }
                });
            }
        }


    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        L.e("GTIntentService "+cmdMessage.getPkgName());
    }


    /**
     * Gets or creates the channel first because on Android 8.0 and later the builder needs a
     * channel id.
     */
    public void Notification(Taskhistory taskhistory) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                createNotificationChannel(notificationManager));

        // The intent names MessageNotificationReceiver explicitly and carries the record as a
        // parcel under "taskhistory". FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the
        // app even while it is in the stopped state.
        Intent intent = new Intent();
        intent.putExtra("taskhistory", taskhistory);
        intent.setAction("android.intent.action.messageNotify");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setComponent(new ComponentName("com.tormevik.sywy", "com.tormevik.sywy.employee.receiver.MessageNotificationReceiver"));
        // The request code comes from the current time cast to int. With FLAG_UPDATE_CURRENT,
        // distinct codes keep each notification's extras separate; with a shared code, the newest
        // record would replace the extras of earlier ones.
        PendingIntent sender =
                PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(sender);
        builder.setSmallIcon(R.mipmap.gemdale_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.gemdale_logo));
        builder.setAutoCancel(true);
        builder.setContentTitle(taskhistory.getSubject());
        builder.setContentText(taskhistory.getDescription());

        // This sound applies below API 26; from 8.0 on, the channel's sound is used instead.
        builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notice));
        Notification build;
        // From API 16, build() is used, and getNotification() is the older builder method for
        // earlier versions.
        if (Build.VERSION.SDK_INT >= 16)
            build = builder.build();
        else {
            build = builder.getNotification();

        }

        serviceId++;
        int notificationId = (int) System.currentTimeMillis();
        // The system identifies a notification by its tag and id together. The time-based tag plus
        // the incremented id make each call post a new notification instead of replacing the
        // previous one.
        NotificationManagerCompat.from(FlowManager.getContext()).notify("" + notificationId, serviceId, build);
    }

    /**Android 8.0*/
    public String createNotificationChannel(NotificationManager notificationManager) {
        // This is the message channel, with vibration, lights and the custom sound on the music
        // stream. Creating a channel whose id already exists does not change its sound, vibration
        // or lights, so edits here do not reach installs that already have it.
        String id="jindiId";
        String name="jindi";
        String description="jindiDescription";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableVibration(true);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notice), new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build());
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
            return id;
        }
        else {
            return null;
        }
    }

    /**
     * Posts a custom-layout notification whose tx_click view opens AboutActivity. The text fills
     * both the layout's text view and the fallback content text.
     */
    protected void setSelfNotification(String text) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, AboutActivity.class);
        PendingIntent sender =
                PendingIntent.getActivity(this, ++serviceId, intent, 0);


        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.la_notify);
        rv.setOnClickPendingIntent(R.id.tx_click, sender);
        rv.setTextViewText(R.id.text, text);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                createNotificationChannel(notificationManager));

        builder.setCustomContentView(rv);
        // setContent is the older call that sets the same collapsed view as setCustomContentView.
        builder.setContent(rv);
        builder.setCustomBigContentView(rv);
        builder.setCustomHeadsUpContentView(rv);

        builder.setSmallIcon(R.mipmap.gemdale_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.gemdale_logo));
        builder.setAutoCancel(true);

        builder.setContentText(text);
        builder.setContentIntent(sender);

        Notification build = builder.build();
        serviceId++;
        notificationManager.notify(serviceId, build);
    }

    /**
     * Only the six listed codes are saved through BaseData. Any other value matches no case and
     * nothing is stored.
     */
    void setWeather(int weatherCode) {

        switch (weatherCode) {
            case 100000000:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000000);
                break;
            case 100000001:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000001);
                break;
            case 100000002:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000002);
                break;
            case 100000003:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000003);
                break;
            case 100000004:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000004);
                break;
            case 100000005:
                BaseData.saveWeatherCode(FlowManager.getContext(), 100000005);
                break;
        }
    }

    /**
     * 设置用户未读通知数量 Xiaomi.
     *
     * @param size
     */
    public void setMessageCount(final int size) {
        try {
            // The badge update is posted to the UI thread, while this method is called from the
            // message callback.
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    L.e("getui: size=" + size);
                    ShortcutBadger.applyCount(FlowManager.getContext(), size);
                    // checkMIUIAndSend may return a notification; only then is sendXiaoMiMake
                    // called with the same count, in addition to ShortcutBadger.
                    Notification checkMIUIAndSend = ShortcutBadgerOrderDeviceUtils.checkMIUIAndSend(FlowManager.getContext(), size);
                    if (checkMIUIAndSend != null) {
                        ShortcutBadgerOrderDeviceUtils.sendXiaoMiMake(checkMIUIAndSend, size);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delegates to SystemInfoUtil, and onReceiveClientId uses the result for its brand mapping.
     */
    public static String getDeviceBrand() {
        return SystemInfoUtil.getDeviceBrand();

    }
}
