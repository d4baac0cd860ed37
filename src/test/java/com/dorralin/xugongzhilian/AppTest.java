package com.dorralin.xugongzhilian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorralin.xugongzhilian.activity.MainActivity;
import com.dorralin.xugongzhilian.activity.UserCenterActivity;
import com.dorralin.xugongzhilian.activity.UserLoginActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server replacement runs once per test run on the port that the base
 * address setting names, and the helpers drive the app's screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static int seq;

    /**
     * Starts the server once; the user accepts the permissions that the home screen asks for (a test
     * that needs one refused denies it).
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        if (server == null) {
            server = StubServer.start(Integer.getInteger("stubserver.port", 18765), "stubs/server/seed.json");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // FileProvider keeps the folders of the first test's app by authority; each test's app has its own
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and shows the screen that the intent names. */
    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /** Waits for the screen that the given one starts next, and shows it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        await(expected.getSimpleName() + " to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return launch(expected, started[0]);
    }

    /** Drops the screens started so far. */
    protected static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** The screen started for a result finishes, and Android hands its result to the one that started it. */
    protected static void backTo(Activity child, Activity parent) {
        await(child.getLocalClassName() + " to finish", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String expected) {
        await("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the name and password into the login screen and taps 登录. */
    protected static UserLoginActivity tryLogin(UserLoginActivity login, String name, String password) {
        type(login, R.id.et_username, name);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Logs in through the login screen and returns the home screen that opens. */
    protected static MainActivity login(String name, String password) {
        return next(tryLogin(launch(UserLoginActivity.class), name, password), MainActivity.class);
    }

    /** The labels of the home grid's cells, in order. */
    protected static List<String> cells(MainActivity home) {
        RecyclerView grid = home.findViewById(R.id.rv_home_page);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) labels.add(text(grid.getChildAt(i), R.id.tv_home_grid_item));
        return labels;
    }

    /** Taps the home screen's cell with that label and returns the screen it opens. */
    protected static <T extends Activity> T open(MainActivity home, String label, Class<T> screen) {
        int cell = cells(home).indexOf(label);
        if (cell < 0) throw new AssertionError("no home cell " + label);
        forgetStarted();
        ((RecyclerView) home.findViewById(R.id.rv_home_page)).getChildAt(cell).performClick();
        return next(home, screen);
    }

    /** Logs in and opens the user centre from the home screen. */
    protected static UserCenterActivity userCentre(String name, String password) {
        return open(login(name, password), "个人中心", UserCenterActivity.class);
    }

    /** Logs out through the user centre, as a user does before another one logs in. */
    protected static UserLoginActivity logOut(MainActivity home) {
        UserCenterActivity centre = open(home, "个人中心", UserCenterActivity.class);
        click(centre, R.id.btn_user_logout);
        return next(centre, UserLoginActivity.class);
    }

    /** Logs out through the user centre and logs the other (seed) user in. */
    protected static MainActivity switchUser(MainActivity home, String user) {
        logOut(home);
        forgetStarted();
        return login(user, "123456");
    }

    /** The page of the screen's tab (a fragment) of that class. */
    protected static View page(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The list inside a pull-to-refresh view; its first row is the pull header. */
    protected static ListView listIn(PullToRefreshListView pull) {
        return (ListView) pull.getChildAt(0);
    }

    /** The list's own rows (header and footer rows left out), as its adapter makes them. */
    protected static List<View> rows(ListView lv) {
        List<View> rows = new ArrayList<>();
        for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
            rows.add(lv.getAdapter().getView(i, null, lv));
        }
        return rows;
    }

    /** What the rows show in the view of that id. */
    protected static List<String> texts(ListView lv, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(lv)) texts.add(text(row, id));
        return texts;
    }

    /** Scrolls to the list's end and drags it up, as a user loads the next page. */
    protected static void pullUp(PullToRefreshListView pull) {
        scroll(listIn(pull), 1);
        drag(pull, 400, 100);
    }

    /** Pulls the list up while the network is down, so that page fails to load; then the network is back. */
    protected static void pullUpOffline(PullToRefreshListView pull) {
        OkHttpClient online = OkGo.getInstance().getOkHttpClient();
        goOffline();
        pullUp(pull);
        OkHttpClient offline = OkGo.getInstance().getOkHttpClient();
        await("the page to fail", () -> offline.dispatcher().runningCallsCount() + offline.dispatcher().queuedCallsCount() == 0);
        OkGo.getInstance().setOkHttpClient(online);
    }

    /** Scrolls to the list's top and drags it down, as a user reloads it. */
    protected static void pullDown(PullToRefreshListView pull) {
        scroll(listIn(pull), -1);
        drag(pull, 100, 400);
    }

    private static void scroll(ListView lv, int direction) {
        while (lv.canScrollList(direction)) lv.scrollListBy(direction * lv.getHeight() / 2);
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (float y : new float[]{(fromY + toY) / 2, toY}) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 相机 (0) or 相册 (1) in the dialog shown and returns the intent that the screen starts for a result. */
    protected static Intent pictureFrom(Activity screen, int which) {
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(which);
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Writes a small real JPEG, 64 x 48 in one colour, as a camera or gallery would hold it. */
    protected static void jpeg(OutputStream out, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream o = out) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    /** The prefix and eight digits that no other call in this test run gives, for names and mobiles. */
    protected static String unique(String prefix) {
        return prefix + String.format("%08d", (System.currentTimeMillis() / 100 + seq++) % 100000000);
    }

    /** The network drops: every request of the app fails. */
    protected static void goOffline() {
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> { throw new IOException("offline"); }).build());
    }
}
