package com.dorralin.xugongzhilian;

import com.dorralin.xugongzhilian.utils.AppUtil;
import com.dorralin.xugongzhilian.utils.GPSTracker;

import java.lang.reflect.Field;

/**
 * The app under test. Robolectric makes a new Application for every test while the app's classes
 * stay loaded, so the singletons that the previous test's Application left behind are cleared
 * before the app's own start runs.
 */
public class TestXuGongZhiLianApp extends XuGongZhiLianApp {
    @Override
    public void onCreate() {
        UserSessionManager.shareInstance().stopIdleTimer();
        UserSessionManager.shareInstance().stopPersistentTimer();
        GPSTracker.sharedInstance(this).stopLocation();
        clear(AppUtil.class, "application");
        clear(UserSessionManager.class, "uniqueInstance");
        clear(GPSTracker.class, "mInstance");
        super.onCreate();
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
