/*
 * Handles two app-internal broadcasts: a tap on a push-message notification and a mark action. For
 * a tapped message, the Taskhistory parcel that PushIntentService.Notification put on the intent
 * is marked read and saved. The screen for its table and category is then opened, and a read
 * receipt is sent for its activity id. For the mark action it opens the launch screen when the app
 * is in the background, and otherwise the main screen chosen by the stored account type.
 */
package com.tormevik.sywy.employee.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormevik.sywy.LunchActivity;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.mannager.MessageNotifyFactory;
import com.tormevik.sywy.employee.mannager.ShortcutBadgerOrderDeviceUtils;
import com.tormevik.sywy.mannager.PushMessageManager;
import com.tormevik.sywy.model.card.Taskhistory;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * <p>自定义消息广播</p>
 */
public class MessageNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // This action string must match the one PushIntentService.Notification sets on the intent
        // behind each message notification's PendingIntent.
        if ("android.intent.action.messageNotify".equals(action)) {
            //--------------------------------------------消息通知进入同意消息栏------------------------------
            //get data
            Taskhistory taskhistory = intent.getParcelableExtra("taskhistory");
            // PushIntentService never posts "new_systemconfiguration" records as notifications,
            // and such records are skipped here as well.
            if (taskhistory != null && !"new_systemconfiguration".equals(taskhistory.getTablename())) {
                //保存对象
                taskhistory.setRead(true);
                // The read flag is stored before navigation starts, so the local history already
                // shows the message as read when the target screen opens.
                taskhistory.save();

                MessageNotifyFactory.startActicityByMessage(
                        context,
                        taskhistory.getTablename(),
                        taskhistory.getNew_taskcategory(),
                        taskhistory.getRegardingobjectid());
                PushMessageManager.getInstance()
                        .sendReadNotify(taskhistory.getActivityId());
            }
        } else if ("android.intent.action.MsgMark".equals(action)) {

            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
            if (ShortcutBadgerOrderDeviceUtils.isApplicationBroughtToBackground(FlowManager.getContext())) {
                context.startActivity(new Intent(context, LunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else { //在前台，跳转相应页面
                // "100000000" opens the employee MainActivity with isLogin false, and "100000001"
                // and "100000002" both open MainActivityCustomer. Any other value starts nothing.
                String newType = Account.getNew_type();
                if (newType.equals("100000000")) {
                    context.startActivity(new Intent(context, MainActivity.class).putExtra("isLogin", false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (newType.equals("100000001")) {
                    context.startActivity(new Intent(context, MainActivityCustomer.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (newType.equals("100000002")) {
                    context.startActivity(new Intent(context, MainActivityCustomer.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                }

            }
        }
    }
}
