/*
 * Drives the account screens under Robolectric: each test launches a screen, types and clicks
 * through the AppTest helpers, follows with next to the screen it expects, and checks toasts,
 * labels and the test server. State carries between calls through three things: the user stored by
 * UserManage, the session held by UserSessionManager, and the server's sessions and verification
 * codes. Registration and password reset read those codes back to complete their forms. unique
 * supplies the id used in registered names, mobiles and passwords.
 */
package com.dorralin.xugongzhilian;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorralin.xugongzhilian.activity.*;
import com.dorralin.xugongzhilian.entity.UserInfo;
import com.dorralin.xugongzhilian.utils.UserManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, register, forgot password, home, about us, log out, idle log-out. */
public class AccountJobsTest extends AppTest {
    @Test
    public void start_storedUserLogsInAutomaticallyAndOpensHome() {
        // A stored name and password let the start screen log in without the login screen. The
        // cells depend on the account: owner0001 gets 车源信息, while shipper01 does not.
        store("owner0001", "123456");
        StartPageActivity start = launch(StartPageActivity.class);
        MainActivity home = next(start, MainActivity.class);
        assertEquals(Arrays.asList("货源信息", "车源信息", "订单信息", "结算信息", "个人中心", "关于我们"), cells(home));
        // The start screen finishes, so Back from home cannot return to it.
        assertTrue(start.isFinishing());
    }

    @Test
    public void startScreenRoutes() {
        // With no stored user, the start screen goes straight to the login screen.
        next(launch(StartPageActivity.class), UserLoginActivity.class);

        store("shipper01", "wrong-password");
        next(launch(StartPageActivity.class), UserLoginActivity.class);
        awaitToast("用户名或密码错误");
        // A failed automatic login empties the stored password, so later starts go to the login
        // screen.
        assertEquals("", UserManage.getInstance().getUserInfo(RuntimeEnvironment.getApplication()).getPassword());

        store("shipper01", "123456");
        // The same clearing happens when the request cannot reach the server.
        goOffline();
        next(launch(StartPageActivity.class), UserLoginActivity.class);
        awaitToast("网络连接失败");
        assertEquals("", UserManage.getInstance().getUserInfo(RuntimeEnvironment.getApplication()).getPassword());
    }

    @Test
    public void login_imeDoneOpensHomeAndBackTwiceLeaves() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        type(login, R.id.et_username, "shipper01");
        type(login, R.id.et_password, "123456");
        ((EditText) login.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainActivity home = next(login, MainActivity.class);
        assertEquals(Arrays.asList("货源信息", "订单信息", "结算信息", "个人中心", "关于我们"), cells(home));
        RecyclerView grid = home.findViewById(R.id.rv_home_page);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The back-twice check runs on the login screen launched at the start of this test.
        assertTrue(backTwiceExits(login));
    }

    @Test
    public void loginChecks() {
        UserLoginActivity login = launch(UserLoginActivity.class);
        String[][] cases = {{"shipper01", "", "用户名或密码不能为空！"}, {"", "123456", "用户名或密码不能为空！"},
                {"shipper01", "1234567", "用户名或密码错误"}};
        for (String[] c : cases) {
            // Reset so that each case's toast is checked apart from the previous one.
            ShadowToast.reset();
            tryLogin(login, c[0], c[1]);
            awaitToast(c[2]);
        }
        // None of the failed attempts may start another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void register_newUserLogsInAndHasTheChosenPlace() {
        // The same id forms the name, the mobile and, inside register, the password "pass" + id,
        // which userCentre then logs in with.
        String id = unique("");
        register("reg" + id, "139" + id);
        UserCenterActivity centre = userCentre("reg" + id, "pass" + id);
        click(centre, R.id.tv_usercenter_profile);
        UserCenterProfileActivity profile = next(centre, UserCenterProfileActivity.class);
        // The location is awaited rather than read at once. The expected value is the one the
        // final spinner selection in register shows.
        await("basic information", () -> "江苏省南京市玄武区".equals(text(profile, R.id.tv_location)));
        assertEquals("reg" + id, text(profile, R.id.tv_user_name));
    }

    @Test
    public void registrationChecksInOrder() {
        UserRegisterActivity reg = launch(UserRegisterActivity.class);
        // The form keeps earlier input, so each step changes one field and expects the next check
        // in order. "abcde" is 5 characters and the 21-letter name is too long. "12345" and the
        // 16-digit password fail the 6-15 rule. "2391234567" fails the phone check.
        String[][] steps = {
                {null, null, "请选择账户类型"},
                {"rb", null, "用户名不能为空"},
                {"et_username", "abcde", "用户名长度为6-20位"},
                {"et_username", "abcdefghijklmnopqrstu", "用户名长度为6-20位"},
                {"et_username", "abcdef", "密码不能为空"},
                {"et_password", "12345", "密码长度为6-15位"},
                {"et_password", "1234567890123456", "密码长度为6-15位"},
                {"et_password", "123456", "请输入确认密码"},
                {"et_password_confirm", "123457", "两次输入的密码不一致"},
                {"et_password_confirm", "123456", "请输入正确的手机号码"},
                {"et_phone", "2391234567", "请输入正确的手机号码"},
                {"et_phone", "13912345678", "请输入验证码"},
        };
        for (String[] step : steps) {
            ShadowToast.reset();
            // Field ids are looked up by resource name, so each step can name its field as a
            // string.
            if ("rb".equals(step[0])) click(reg, R.id.rb_personal_shipper);
            else if (step[0] != null) type(reg, reg.getResources().getIdentifier(step[0], "id", reg.getPackageName()), step[1]);
            click(reg, R.id.btn_register);
            // The message carries field=value, so a failure shows which step broke the order.
            assertEquals(step[0] + "=" + step[1], step[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void forgotPassword_resetsAndNewPasswordLogsIn() {
        String id = unique("");
        register("fgt" + id, "138" + id);
        UserLoginActivity login = launch(UserLoginActivity.class);
        click(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.et_phone, "138" + id);
        click(forgot, R.id.tv_get_verification_code);
        awaitToast("验证码已发送，请注意查收");
        // The code the server holds for this mobile is typed in, standing for the one the user
        // would receive.
        type(forgot, R.id.et_verification_code, server.lastCode("138" + id));
        type(forgot, R.id.et_new_password, "new" + id);
        type(forgot, R.id.et_new_password_confirm, "new" + id);
        click(forgot, R.id.btn_save);
        awaitToast("密码重置成功");
        // Logging in with the new password shows the reset was stored.
        login("fgt" + id, "new" + id);
    }

    @Test
    public void home_eachCellOpensItsScreen() {
        MainActivity home = login("owner0001", "123456");
        List<String> labels = cells(home);
        // The screens are listed in the order of the owner's cells, so label i must open screen i.
        List<Class<? extends Activity>> screens = Arrays.asList(CargoInfoActivity.class, CarSourceInfoAvtivity.class,
                OrdersInfoActivity.class, SettlementInfoActivity.class, UserCenterActivity.class, AboutUsActivity.class);
        for (int i = 0; i < screens.size(); i++) open(home, labels.get(i), screens.get(i));
    }

    @Test
    public void aboutUs_showsTheAppAndBackCloses() {
        AboutUsActivity about = open(login("shipper02", "123456"), "关于我们", AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.toolbar_title));
        click(about, R.id.toolbar_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void logout_fromUserCentreEndsSessionAndOpensLogin() {
        UserCenterActivity centre = userCentre("owner0002", "123456");
        // The session is read before logout, so the server can be checked for it afterwards.
        String session = UserSessionManager.shareInstance().getSessionID();
        assertTrue(server.hasSession(session));
        click(centre, R.id.btn_user_logout);
        next(centre, UserLoginActivity.class);
        assertTrue(centre.isFinishing());
        // Logout ends the session on the server as well as on the device.
        assertFalse(server.hasSession(session));
        // the stored user is gone: the start screen goes to the login screen
        next(launch(StartPageActivity.class), UserLoginActivity.class);
    }

    @Test
    public void idleLogout_logsOutAndClosesTheScreen() throws Exception {
        MainActivity home = login("shipper01", "123456");
        String session = UserSessionManager.shareInstance().getSessionID();
        // About us opens over the home screen, and Back closes it again
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // Home is resumed by hand so that it is again the current screen when the idle task runs.
        about.pause();
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        about.stop().destroy();
        // 15 minutes without a touch: the idle timer's thread runs its task
        Field task = UserSessionManager.class.getDeclaredField("idleTimerTask");
        task.setAccessible(true);
        Thread timer = new Thread((Runnable) task.get(UserSessionManager.shareInstance()));
        timer.start();
        timer.join();
        next(home, UserLoginActivity.class);
        assertTrue(home.isFinishing());
        assertFalse(server.hasSession(session));
    }

    // ------------------------------------------------------------------ helpers

    /** Stores a user as the login screen does after a login. */
    private static void store(String name, String password) {
        UserInfo.AttributesBean stored = new UserInfo.AttributesBean();
        stored.setUserName(name);
        stored.setPassword(password);
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), stored);
    }

    /**
     * Registers a personal shipper with password "pass" + the name's digits, through the register
     * screen: the second city and county picked under 山东省, then the province 江苏省, which shows
     * its second city and first county: 江苏省南京市玄武区.
     */
    private static void register(String name, String mobile) {
        UserLoginActivity login = launch(UserLoginActivity.class);
        click(login, R.id.btn_register);
        UserRegisterActivity reg = next(login, UserRegisterActivity.class);
        click(reg, R.id.rb_personal_shipper);
        type(reg, R.id.et_username, name);
        // The password is "pass" plus the name without its three-letter prefix: "reg" + id gives
        // "pass" + id.
        String password = "pass" + name.substring(3);
        type(reg, R.id.et_password, password);
        type(reg, R.id.et_password_confirm, password);
        select(reg, R.id.spinner_province, 1);
        select(reg, R.id.spinner_city, 1);
        select(reg, R.id.spinner_county, 1);
        // Going back to province 0 last means the registered location is what the spinners show at
        // the end, not the city and county picked under the other province.
        select(reg, R.id.spinner_province, 0);
        type(reg, R.id.et_phone, mobile);
        click(reg, R.id.tv_get_verification_code);
        awaitToast("验证码已发送，请注意查收");
        type(reg, R.id.et_verification_code, server.lastCode(mobile));
        click(reg, R.id.btn_register);
        awaitToast("注册成功");
    }

    private static void select(Activity screen, int id, int position) {
        Spinner spinner = screen.findViewById(id);
        spinner.setSelection(position);
        // Idling the main looper lets the posted selection callbacks run, so the dependent spinner
        // is refilled before the next select.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses Back twice; true when the app asked to end its process (held back here). */
    @SuppressWarnings("removal")
    private static boolean backTwiceExits(Activity screen) {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        screen.dispatchKeyEvent(back);
        // The first Back only shows this toast; only the second may end the app.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager previous = System.getSecurityManager();
        // This manager allows every permission except process exit, which it turns into an
        // exception, so the app's exit is caught and the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            screen.dispatchKeyEvent(back);
            // Reaching this line means the second Back did not try to exit.
            return false;
        } catch (SecurityException e) {
            return screen.isFinishing();
        } finally {
            // The previous manager is restored even when an assertion fails; the permissive
            // checkPermission is what allows this reset.
            System.setSecurityManager(previous);
        }
    }
}
