/*
 * Finds whether the app is in the foreground: it looks for its own process among the running
 * processes the ActivityManager reports, then checks that process's importance.
 */
package com.dorralin.xugongzhilian.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 系统工具.
 */
public class SystemUtil {

    /**
     * True when this app's process is in the foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null list is treated as background.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly like the package matches.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // Not listed at all also counts as background.
        return false;
    }
}
