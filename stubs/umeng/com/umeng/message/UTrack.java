/*
 * Stand-in for the Umeng push SDK's UTrack, written from this app's calls: the tracking calls are
 * logged with android.util.Log.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final String TAG = "UTrack";
    private static UTrack sInstance;

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UTrack();
        }
        return sInstance;
    }

    public void trackMsgClick(UMessage msg) {
        Log.i(TAG, "message clicked: " + msg.title);
    }

    public void trackMsgDismissed(UMessage msg) {
        Log.i(TAG, "message dismissed: " + msg.title);
    }
}
