/*
 * Checks the location track, push messages and the device-token flow by driving the app's screens
 * through the base helpers and faking system events around them. A GPS fix is fed through the
 * location manager's shadow, push messages arrive as broadcasts of the push library's receive and
 * click actions, and a restart re-runs the application's onCreate. Results are read back from the
 * stub server, the Robolectric log, started activities and the settings in PrefUtils. The stub
 * server lives for the whole run and keeps earlier tests' data, so the tests compare counts taken
 * before and after instead of absolute numbers, and vary coordinates per run.
 */
package com.dorralin.xugongzhilian;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.dorralin.xugongzhilian.activity.*;
import com.dorralin.xugongzhilian.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The location track and push. */
public class BackgroundJobsTest extends AppTest {
    /**
     * The screens expected in start order when a notification is honoured: home, then user centre,
     * then reminders.
     */
    private static final List<String> REMINDERS_OVER_CENTRE = Arrays.asList(MainActivity.class.getName(),
            UserCenterActivity.class.getName(), UserCenterReminderActivity.class.getName());
    /**
     * subList(1, 3) keeps elements 1 and 2, the user centre and reminders, the stack the
     * notification's content intent holds without the home screen.
     */
    private static final List<String> NOTIFICATION_STACK = REMINDERS_OVER_CENTRE.subList(1, 3);

    @Test
    public void locationTrack_uploadedWhileLoggedInStoppedByLogout() {
        MainActivity home = login("owner0001", "123456");
        // nanoTime % 1000000 padded to six digits makes a longitude unique to this run, e.g. 42
        // gives "117.000042". Six decimals also match the server's "longitude,latitude" form, so
        // the await compares "117.000042,34.250000".
        String x = String.format("117.%06d", (int) (System.nanoTime() % 1000000));
        locate(34.25, Double.parseDouble(x), 0);
        // The server records a point only while a user is logged in, so this await proves the
        // upload path end to end.
        await("track point on the server", () -> server.trackPoints("owner0001").contains(x + ",34.250000"));

        logOut(home);
        int uploaded = server.trackPoints("owner0001").size();
        // This fix is stamped 120 s after now in elapsed realtime, so it is a later fix than the
        // first; it must still leave no log line and no new point after logout.
        locate(34.26, 117.5, 120);
        assertFalse(logged("latitude:34.260000"));
        assertEquals(uploaded, server.trackPoints("owner0001").size());
    }

    @Test
    public void locationError_loggedNotUploaded() {
        // the user refuses the location permission
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Count first, because the shared server may already hold shipper02's points from earlier
        // tests.
        int uploaded = server.trackPoints("shipper02").size();
        login("shipper02", "123456");
        // The test matches the logged error text as the app writes it, code included.
        await("error logged", () -> logged("location Error, ErrCode:12"));
        assertEquals(uploaded, server.trackPoints("shipper02").size());
    }

    @Test
    public void push_customToastAndNotificationOpensReminders() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // A "custom" message shows its text as a toast, while a "notification" message posts a
        // system notification.
        receive("custom", "货源已发布");
        awaitToast("货源已发布");

        receive("notification", "运单已签收");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is the one this test caused.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("运单已签收", posted.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntents returns the activity stack the pending intent starts, checked against
        // the centre-then-reminders order.
        Intent[] stack = shadowOf(posted.contentIntent).getSavedIntents();
        assertEquals(NOTIFICATION_STACK, names(stack));
        // Android 8 and later drop a notification without a channel from an app that targets 26 or later
        assertTrue(posted.getChannelId() != null || app.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O);
        // Receiving the notification stores the receive_notification flag that later logins and
        // the start screen honour.
        assertTrue(PrefUtils.getBoolean(app, "receive_notification", false));

        tryLogin(launch(UserLoginActivity.class), "shipper01", "123456");
        // With the flag stored, the login leads to the three screens of REMINDERS_OVER_CENTRE.
        assertEquals(REMINDERS_OVER_CENTRE, awaitStarted(3));
        // the start screen (the user is stored now) honours the flag too, and clears it
        StartPageActivity start = launch(StartPageActivity.class);
        await("start screen leaves", start::isFinishing);
        assertEquals(REMINDERS_OVER_CENTRE, awaitStarted(3));
        assertFalse(PrefUtils.getBoolean(app, "receive_notification", true));

        // Back through the notification's stack: each screen opens from the intent that it holds
        for (int i = stack.length - 1; i >= 0; i--) {
            // From the top of the stack (last intent) down, each screen is created from its own
            // intent, and back must finish it.
            Activity screen = launch(Class.forName(stack[i].getComponent().getClassName()).asSubclass(Activity.class), stack[i]);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void push_openingAMessageInFront() {
        open(); // Robolectric's process is in the foreground
        // Before any login in this test, opening a message starts only the login screen.
        assertEquals(Arrays.asList(UserLoginActivity.class.getName()), awaitStarted(1));
        login("owner0002", "123456");
        open();
        // Once a user is logged in, the same click goes straight to the reminders screen.
        assertEquals(Arrays.asList(UserCenterReminderActivity.class.getName()), awaitStarted(1));
    }

    @Test
    public void push_tokenStoredWhenChangedUploadedOnceResetOnFailure() {
        Context app = RuntimeEnvironment.getApplication();
        // The token is registered when the app starts, so wait until the flag shows it stored.
        await("token stored", () -> PrefUtils.getBoolean(app, "token_updated", false));
        String first = PrefUtils.getString(app, "device_token", "");
        // another device id gives another token, stored and flagged
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        // The changed device id yields a different token on the next start.
        restartApp();
        String token = PrefUtils.getString(app, "device_token", "");
        assertNotEquals(first, token);
        assertTrue(PrefUtils.getBoolean(app, "token_updated", false));
        // the home screen uploads it and clears the flag
        login("owner0002", "123456");
        // Default true means the await passes only once the flag is stored as false.
        await("token uploaded", () -> !PrefUtils.getBoolean(app, "token_updated", true));
        assertEquals(token, server.deviceToken("owner0002"));
        // the same token again leaves the flag cleared
        restartApp();
        assertEquals(token, PrefUtils.getString(app, "device_token", ""));
        // An unchanged token leaves the flag false; default true proves it was stored, not
        // missing.
        assertFalse(PrefUtils.getBoolean(app, "token_updated", true));
        // a failed registration empties the token and the flag
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network the registration fails on restart.
        restartApp();
        // Default null shows the token was stored as an empty string rather than removed.
        assertEquals("", PrefUtils.getString(app, "device_token", null));
        assertFalse(PrefUtils.getBoolean(app, "token_updated", true));
    }

    @Test
    public void tokenUploadFlagKeptOnError() {
        Context app = RuntimeEnvironment.getApplication();
        // The flag must be set first, or the home screen would have nothing to upload.
        await("token stored", () -> PrefUtils.getBoolean(app, "token_updated", false));
        UserLoginActivity login = tryLogin(launch(UserLoginActivity.class), "shipper01", "123456");
        Intent[] home = new Intent[1];
        // The started intent is caught here instead of through next(), so the network can be cut
        // between login and the home screen's creation.
        await("home", () -> (home[0] = shadowOf(login).getNextStartedActivity()) != null);
        // the network drops before the home screen opens
        goOffline();
        launch(MainActivity.class, home[0]);
        await("upload failed", () -> logged("fail to upload device token."));
        // The failed upload leaves the flag set, so the token is still marked as not uploaded.
        assertTrue(PrefUtils.getBoolean(app, "token_updated", false));
    }

    // ------------------------------------------------------------------ helpers

    /** The device's location service reports a GPS fix, secondsLater after now. */
    private static void locate(double latitude, double longitude, int secondsLater) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Wall-clock time of the fix; the elapsed-realtime stamp below carries the secondsLater
        // offset.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + TimeUnit.SECONDS.toNanos(secondsLater));
        Context app = RuntimeEnvironment.getApplication();
        // simulateLocation delivers the fix to the app's registered listeners; idling the main
        // looper runs their callbacks.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log entries may have a null message, so they are skipped.
            if (item.msg != null && item.msg.contains(text)) return true;
        }
        return false;
    }

    /** A push message reaches the device. */
    private static void receive(String displayType, String text) {
        Context app = RuntimeEnvironment.getApplication();
        // Scoped to the app's package so only its receiver gets the message; display_type selects
        // toast or notification.
        app.sendBroadcast(new Intent("com.umeng.message.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "徐工智链").putExtra("text", text).putExtra("custom", text)
                .putExtra("builder_id", 0).putExtra("display_type", displayType));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user opens a push message. */
    private static void open() {
        Context app = RuntimeEnvironment.getApplication();
        // after_open "go_app" asks for the app to be opened on click.
        app.sendBroadcast(new Intent("com.umeng.message.intent.CLICK").setPackage(app.getPackageName())
                .putExtra("title", "徐工智链").putExtra("text", "新消息").putExtra("after_open", "go_app"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app process starts again (same device, same stored settings). */
    private static void restartApp() {
        // The same Application object is re-created, so stored settings and the fake device id
        // carry over.
        RuntimeEnvironment.getApplication().onCreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for count screens to start and returns them in the order they were started. */
    private static List<String> awaitStarted(int count) {
        List<Intent> started = new ArrayList<>();
        await(count + " screens", () -> {
            // Each call hands back the most recently started intent not yet taken, so inserting at
            // index 0 restores start order, e.g. popped reminders, centre, home become home,
            // centre, reminders.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) started.add(0, next);
            return started.size() >= count;
        });
        return names(started.toArray(new Intent[0]));
    }

    private static List<String> names(Intent[] intents) {
        List<String> names = new ArrayList<>();
        // Class names in array order, for comparing whole stacks with a list.
        for (Intent intent : intents) names.add(intent.getComponent().getClassName());
        return names;
    }
}
