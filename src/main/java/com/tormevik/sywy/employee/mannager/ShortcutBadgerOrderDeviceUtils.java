package com.tormevik.sywy.employee.mannager;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.tormevik.sywy.R;
import com.tormevik.utils.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The static state is shared across calls. mcontext is set only by checkMIUIAndSend, so call that
 * first before clearMsgNot or sendXiaoMiMake.
 */
public class ShortcutBadgerOrderDeviceUtils {
    private static Context mcontext;
    private static int serviceId;
    private static NotificationManager mNotificationManager;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static Notification checkMIUIAndSend(Context context, int number) {
        mcontext = context.getApplicationContext();
        String manufacturer = Build.MANUFACTURER;// 获取手机厂商
        L.i("Build.MANUFACTURER = " + manufacturer + " ,Build.MODEL = " + Build.MODEL);
        // Only on Xiaomi devices with MIUI 6 or later is a notification built. Everywhere else
        // this returns null.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.equals("Xiaomi")) {
            String versionCode = getSystemProperty("ro.miui.ui.version.code");
            String versionName = getSystemProperty("ro.miui.ui.version.name");
            L.e("versionName=" + versionName + "    versionCode=" + versionCode);
            if (!TextUtils.isEmpty(versionName)) {
                // "V12" becomes 12. parseInt throws NumberFormatException if anything other than
                // digits remains.
                String replace = versionName.replace("V", "");
                if (!TextUtils.isEmpty(replace)) {
                    int mm = Integer.parseInt(replace);
                    if (mm > 5) {//说明是MIUI6&以上
                        // A count of zero clears the badge notification and returns null.
                        if (number == 0) {
                            clearMsgNot();
                        } else {
                            L.e("MIUI6&以上");
                            return ShortcutBadgerOrderDeviceUtils.getNotification(context, number);
                        }
                    }
                }
            }
        }
        return null;
    }

    private static Notification getNotification(Context context, int count) {

        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Any previous badge notification is cleared before a new one is built. On Android 8 and
        // later this also deletes the channel, which the next step recreates.
        clearMsgNot();
        if (count==0){
            return null;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MsgMark");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setComponent(new ComponentName("com.tormevik.sywy", "com.tormevik.sywy.employee.receiver.MessageNotificationReceiver"));
        // The current time, cut to int, serves as the request code, so each call gets its own
        // PendingIntent.
        PendingIntent mPendingIntent = PendingIntent.getBroadcast(mcontext, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Below Android 8 this returns null and no channel is created.
        String id = createNotificationChannel(mNotificationManager);//8.0新特性
        Notification build = new NotificationCompat.Builder(context, id)
                .setContentTitle(mcontext.getResources().getString(R.string.app_name))
                .setContentText("您有新消息")// body部分代码
                .setSmallIcon(R.mipmap.gemdale_logo)// 这个是icon设置方法
                .setContentIntent(mPendingIntent)
                .setSound(null, 0)
                .build();

        return build;
    }

    public static void sendXiaoMiMake(Notification notification, int number) {
        if (notification != null) {
            try {
                // extraNotification exists only on MIUI builds. If it is missing, the exception is
                // logged and the notification is still posted, just without a count.
                Object devExtraNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
                final Class<?> extraNotificationCls = devExtraNotification.getClass();
                Method setMessageCount = extraNotificationCls.getDeclaredMethod("setMessageCount", int.class);
                setMessageCount.invoke(devExtraNotification, number);
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotificationManagerCompat compat = NotificationManagerCompat.from(mcontext);
            // serviceId is never assigned, so it stays 0. Posting and cancelling use the same id,
            // so each badge replaces the last one.
            compat.notify(serviceId, notification);
        }
    }

    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is checked. The result is true only when its top activity belongs to
        // another package, and false when no task is returned.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static void clearMsgNot() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created just to get its id and is then deleted, which also removes
            // the notifications posted to it.
            mNotificationManager.deleteNotificationChannel(createNotificationChannel(mNotificationManager));
            mNotificationManager.cancel(serviceId);
        } else {
            mNotificationManager.cancel(serviceId);
        }
    }


    // 创建通知渠道
    @TargetApi(Build.VERSION_CODES.O)
    private static String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = null;
        // 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "jindiIdMark";
            String channelName = "jindiMark";
            int importance = NotificationManager.IMPORTANCE_LOW;
            createNotificationChannel(channelId, channelName, importance, notificationManager);
            channelId = "jindiIdMark";
        }
        return channelId;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(String channelId, String channelName, int importance, NotificationManager notificationManager) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription("jindiDescriptionMark");
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setLightColor(Color.RED);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first line of getprop output is read. This is null when the command prints
            // nothing, and null on IOException.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            L.e("Unable to read sysprop " + propName+"---"+ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    L.e("Exception while closing InputStream---" + e);
                }
            }
        }
        return line;
    }

}
