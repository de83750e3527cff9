/*
 * A notification listener that logs each status-bar notification it is told about. Once connected
 * to the system, it registers a ScreenReceiver for screen on, screen off and user-present
 * broadcasts. The static helpers drive setup from an app screen: openNotificationListenSettings
 * reads the secure setting listing enabled listeners. If this service is absent, it asks the user
 * in a dialog to grant access, then starts the service and toggles its component so the system
 * rebinds it. isNotificationListenerEnabled checks access through NotificationManagerCompat
 * instead.
 */
package com.tormevik.sywy.employee.service;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.tormevik.sywy.employee.receiver.ScreenReceiver;
import com.tormevik.utils.L;

import java.util.Set;

@SuppressLint("OverrideAbstract")
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SupperNotificationListenerService extends NotificationListenerService {


    /**
     * Created on the first connect and reused on later connects.
     */
    ScreenReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        startPush(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {//清楚状态栏
        super.onNotificationPosted(sbn);
        startPush(sbn);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // Reuses the receiver from an earlier connection instead of creating a new object.
        if (receiver == null) {
            receiver = new ScreenReceiver();
        }

        // ACTION_SCREEN_ON and ACTION_SCREEN_OFF are delivered only to receivers registered at
        // runtime, so the filter is registered from this service.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        registerReceiver(receiver, filter);
    }


    /**
     * Only logs the notification. Both the posted and the removed callbacks route here.
     */
    void startPush(StatusBarNotification sbn) {
        L.e("Push----" + sbn.toString());
    }

    public boolean isNotificationListenerEnabled(Context context) { //通知权限是否开启
        // Checks the package name, so it returns true when any listener from this app is enabled,
        // not specifically this class.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Starts the notification listener service so rebind is called to obtain an instance of it
     */
    public static void openNotificationListenSettings(final Context context) {
        try {
            // The system keeps enabled listeners as one string of component names. An empty value
            // means none are enabled, and the check is a substring match on this class name.
            String enabledNotificationListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (TextUtils.isEmpty(enabledNotificationListeners)
                    || !enabledNotificationListeners.contains(SupperNotificationListenerService.class.getName())) {
                // Showing the dialog needs a context that can host windows, such as an Activity.
                // The user can only confirm, which opens settings, or cancel.
                new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle("提示").setMessage("检测到您未授予通知权限，请先授予通知权限").setCancelable(false).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                Intent intent;
                                // Both branches open the same settings action. From API 22 the
                                // framework constant is used, and below that its literal string.
                                if (Build.VERSION.SDK_INT >= 22) {
                                    intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                                } else {
                                    intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                }
                                context.startActivity(intent);
                            }
                        }).setNegativeButton("取消", null).show();
            }

            // This runs whether or not the dialog was shown, so the service is started and rebound
            // even before access is granted.
            context.startService(new Intent(context, SupperNotificationListenerService.class));//启动通知监听服务
            toggleNotificationListenerService(context); //开启监听服务
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我们使用PackageManager来toggle以请求重新绑定。
     */
    public static void toggleNotificationListenerService(Context context) {
        // Disabling and then re-enabling the component with DONT_KILL_APP makes the system drop
        // and re-establish its binding to the listener without killing the process.
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, SupperNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, SupperNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
