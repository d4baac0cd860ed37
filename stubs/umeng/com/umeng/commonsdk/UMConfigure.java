/*
 * Stand-in for the Umeng common SDK's UMConfigure, written from this app's calls: init keeps the
 * app key for PushAgent.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static boolean sLogEnabled;
    private static String sAppKey;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
    }

    /** The key given to init, or null before it. */
    public static String getAppKey() {
        return sAppKey;
    }
}
