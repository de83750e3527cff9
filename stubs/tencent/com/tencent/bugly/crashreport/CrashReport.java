// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (no crash-report service here): the
// user id is only kept.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String userId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }
}
