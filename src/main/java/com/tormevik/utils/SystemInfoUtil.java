package com.tormevik.utils;

import android.os.Build;

public class SystemInfoUtil {

    /**
     * The device brand as the system reports it, e.g. "Xiaomi" or "HUAWEI".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
