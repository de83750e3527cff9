/*
 * Holds permission name strings as constants so code can refer to them by field. Four share the
 * application package prefix; the last uses a different naming pattern.
 */
package com.tormevik.sywy;

public final class Manifest
{
    public final static class permission {
        public final static String PROCESS_PUSH_MSG = "com.tormevik.sywy.permission.PROCESS_PUSH_MSG";
        public final static String PUSH_PROVIDER = "com.tormevik.sywy.permission.PUSH_PROVIDER";
        public final static String MIPUSH_RECEIVE = "com.tormevik.sywy.permission.MIPUSH_RECEIVE";
        public final static String PUSH_WRITE_PROVIDER = "com.tormevik.sywy.permission.PUSH_WRITE_PROVIDER";
        public final static String sywy = "getui.permission.GetuiService.com.tormevik.sywy";
    }
}
