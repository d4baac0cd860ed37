/*
 * Starts the app from the manifest's launcher activity and follows the screens it opens for a
 * fixed time. It then prints the class and the visible texts of the last screen reached. Each pass
 * of the loop runs the main looper, takes the next activity the current screen asked to start and
 * builds it, and the new activity becomes the screen whose starts are watched.
 */
package com.dorralin.xugongzhilian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app as Android does, its Application and then the
 * manifest's launcher activity, against the server replacement, follows the screens it opens and
 * prints the one it reaches. Not one of the tests: `mvn test` does not run it.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws InterruptedException {
        // The package manager answers with the manifest's launcher intent for the app's own
        // package.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through creation to a resumed, visible state before its
        // starts are read.
        Activity screen = Robolectric.buildActivity(launcherClass(intent), intent).setup().get();
        // The run time comes from the start.seconds system property, default 5; -Dstart.seconds=10
        // gives a deadline 10 000 ms ahead.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the current screen's recorded starts are read, so a start still recorded on an
            // earlier screen is not followed.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                screen = Robolectric.buildActivity(launcherClass(started), started).setup().get();
            }
            // The loop always runs to the deadline, even after the last screen has appeared.
            Thread.sleep(50);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            // A null getComponent(), as for an intent with no explicit class, ends in a
            // NullPointerException here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // Hidden views end the walk, so nothing below them is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins; the hint is printed in brackets only for an empty text, and nothing is
            // printed when both are missing.
            if (text.length() > 0) System.out.println("  " + text);
            else if (hint != null) System.out.println("  [" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
