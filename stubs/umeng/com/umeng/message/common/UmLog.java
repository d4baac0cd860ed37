/*
 * Stand-in for the Umeng push SDK's UmLog, written from this app's calls: it logs with
 * android.util.Log.
 */
package com.umeng.message.common;

import android.util.Log;

public class UmLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
