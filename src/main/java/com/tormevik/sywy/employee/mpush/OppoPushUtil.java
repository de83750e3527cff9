package com.tormevik.sywy.employee.mpush;

import android.content.Context;

import com.tormevik.utils.SystemInfoUtil;

/**
 * OPPO push (with the brands PushIntentService reports in the same group: realme, OnePlus, Reno).
 */
public class OppoPushUtil {

    public static boolean isSupportPush(Context context) {
        String brand = SystemInfoUtil.getDeviceBrand().toLowerCase();
        return brand.equals("oppo") || brand.equals("realme") || brand.equals("oneplus") || brand.equals("reno");
    }
}
