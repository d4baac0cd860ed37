/*
 * Splash screen that signs the user in again with stored credentials. With saved user info it logs
 * in, and on success waits three seconds before opening MainActivity, or MainActivity with the
 * user-center and reminder screens stacked on top when the receive_notification flag is set. A
 * refused login or network error clears the saved password and opens the login screen, and with no
 * saved info the login screen opens at once. Every key press is consumed, so the splash cannot be
 * left early.
 */
package com.dorralin.xugongzhilian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.UserInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.utils.PrefUtils;
import com.dorralin.xugongzhilian.utils.UserManage;

import java.util.Timer;
import java.util.TimerTask;

public class StartPageActivity extends BaseActivity {

    /**
     * Runs the delayed start; cancelled in onDestroy so a start still pending does not fire after
     * the activity is gone.
     */
    private Timer timer = new Timer();

    @Override
    protected int setContentView() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void bindValues() {
        getUserInfo();
    }

    private void getUserInfo() {

        UserManage userManage = UserManage.getInstance();
        if (userManage.hasUserInfo(this)) {
            String user_name = userManage.getUserInfo(this).getUserName();
            String user_password = userManage.getUserInfo(this).getPassword();

            userSessionManager.performUserLogin(this, user_name, user_password, new OkGoCallback<UserInfo>(UserInfo.class, this) {
                @Override
                public void onSucces(UserInfo userInfo) {
                    if (userInfo.isSuccess()) {
                        Intent mainIntent = new Intent(StartPageActivity.this, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("UserInfo", userInfo);
                        mainIntent.putExtras(bundle);
                        // Read once before the delay. When true, the stack becomes main, user
                        // center, reminder, with the reminder on top, and the flag is reset to
                        // false after starting so the next launch opens main only.
                        Boolean receiveNotification = PrefUtils.getBoolean(StartPageActivity.this, "receive_notification", false);
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (receiveNotification == true) {
                                    Intent userCenterIntent = new Intent(StartPageActivity.this, UserCenterActivity.class);
                                    Intent myReminderIntent = new Intent(StartPageActivity.this, UserCenterReminderActivity.class);
                                    Intent[] activities = {mainIntent, userCenterIntent, myReminderIntent};
                                    startActivities(activities);
                                } else {
                                    startActivity(mainIntent);
                                }
                                finish();
                                PrefUtils.putBoolean(StartPageActivity.this, "receive_notification", false);
                            }
                        }, 3000);
                    } else {
                        showToast(userInfo.getInfo());
                        // Only the password is cleared; the rest of the stored user info is saved
                        // back unchanged before the login screen opens.
                        UserInfo.AttributesBean storedUser = userManage.getUserInfo(StartPageActivity.this);
                        storedUser.setPassword("");
                        userManage.saveUserInfo(StartPageActivity.this, storedUser);
                        Intent loginIntent = new Intent(StartPageActivity.this, UserLoginActivity.class);
                        startActivity(loginIntent);
                        finish();
                    }
                }

                @Override
                public void onError(Response<UserInfo> response) {
                    super.onError(response);
                    showToast(getString(R.string.Network_connection_failed));
                    UserInfo.AttributesBean storedUser = userManage.getUserInfo(StartPageActivity.this);
                    storedUser.setPassword("");
                    userManage.saveUserInfo(StartPageActivity.this, storedUser);
                    Intent loginIntent = new Intent(StartPageActivity.this, UserLoginActivity.class);
                    startActivity(loginIntent);
                    finish();
                }
            });
        } else {
            Intent loginIntent = new Intent(StartPageActivity.this, UserLoginActivity.class);
            startActivity(loginIntent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer = null;
        System.gc();
    }

    /**
     * Returning true without calling super consumes every key, back included.
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        //不执行父类点击事件
        return true;
    }
}
