/*
 * Reacts to connectivity-change broadcasts. Below API 21 it queries the Wi-Fi and mobile networks
 * separately and only logs which of the four on/off combinations holds. From API 21 on it reads
 * the active network and starts UpFileService when that network is a connected Wi-Fi or mobile
 * link. Any other connected type, a disconnected network or no active network is only logged.
 */
package com.tormevik.sywy.employee.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.tormevik.utils.LogUtil;

public class NetReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.e("网络状态发生变化");
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Mobile info is null-checked because a device without telephony can have no mobile
            // network entry.
            boolean mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();

            // Example: with Wi-Fi connected and no mobile info, mobileConnected is false, so the
            // second branch logs Wi-Fi connected and mobile data off.
            if (wifiNetworkInfo.isConnected() && mobileConnected) {
                LogUtil.e("WIFI已连接,移动数据已连接");
            } else if (wifiNetworkInfo.isConnected() && !mobileConnected) {
                LogUtil.e("WIFI已连接,移动数据已断开");
            } else if (!wifiNetworkInfo.isConnected() && mobileConnected) {
                LogUtil.e("WIFI已断开,移动数据已连接");
            } else {
                LogUtil.e("WIFI已断开,移动数据已断开");
            }

        }else {
            LogUtil.e("API level 大于23");
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络连接信息
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, for example in
            // airplane mode.
            if (networkInfo != null) {
                // 判断是否连接
                if (networkInfo.isConnected()) {
                    // 获取网络连接的类型
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        LogUtil.e("连接到wifi");
                        // Wi-Fi and mobile both start the same upload service, so either kind of
                        // usable connection triggers it.
                        UpFileService.start(context);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        LogUtil.e("连接到手机网络");
                        UpFileService.start(context);
                    }
                } else {
                    LogUtil.e("无网络连接");
                }
            } else {
                LogUtil.e("not connected to the internet");
            }
        }


    }
}
