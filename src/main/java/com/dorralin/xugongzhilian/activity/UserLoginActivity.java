/*
 * Login screen: checks that a username and a password were entered, logs in through the shared
 * session manager and, on success, saves the returned attributes together with the entered
 * credentials before opening the main screen. Either the login button or the keyboard's Done
 * action on the password field starts a login. A stored preference decides whether the reminder
 * screens open on top of the main screen. Pressing back twice within two seconds exits the app.
 */
package com.dorralin.xugongzhilian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.UserInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.utils.AppUtil;
import com.dorralin.xugongzhilian.utils.PrefUtils;
import com.dorralin.xugongzhilian.utils.StringUtils;
import com.dorralin.xugongzhilian.utils.UserManage;

public class UserLoginActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private long firstTime = 0;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void bindEvent() {

        tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(UserLoginActivity.this, ForgotPasswordActivity.class, false);
            }
        });
        etPassword.setOnEditorActionListener(this);
    }

    @Override
    protected void bindValues() {

    }


    @OnClick(R.id.btn_login)
    public void onBtnLoginClicked() {
        login();
    }

    private void login() {
        // Both values are trimmed, so input made only of spaces counts as empty.
        final String username = etUsername.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();

        if (StringUtils.isEmptyOrNull(username) || StringUtils.isEmptyOrNull(password)) {
            showToast("用户名或密码不能为空！");
        } else {
            requestUserInfo(username, password);
        }
    }

    @OnClick(R.id.btn_register)
    public void onBtnRegisterClicked() {
        goActivity(this, UserRegisterActivity.class, false);
    }

    private void requestUserInfo(final String userName, final String password) {
        userSessionManager.performUserLogin(this, userName, password, new OkGoCallback<UserInfo>(UserInfo.class, this) {
            @Override
            public void onSucces(UserInfo userInfo) {
                // An unsuccessful result shows the server's info message and keeps the user on
                // this screen.
                if (userInfo.isSuccess()){
                    UserInfo.AttributesBean attributes = userInfo.getAttributes();
                    // The entered credentials are copied into the returned attributes so the saved
                    // user record contains them.
                    attributes.setUserName(userName);
                    attributes.setPassword(password);
                    UserManage.getInstance().saveUserInfo(UserLoginActivity.this,attributes);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("UserInfo", userInfo);
                    Intent mainIntent = new Intent(UserLoginActivity.this, MainActivity.class);
                    mainIntent.putExtras(bundle);

                    Boolean receiveNotification = PrefUtils.getBoolean(UserLoginActivity.this, "receive_notification", false);

                    // When receive_notification is true, the three intents start as one stack with
                    // the reminder list on top, and back then leads to the user center and then
                    // the main screen; the preference defaults to false.
                    if (receiveNotification){
                        Intent userCenterIntent =  new Intent(UserLoginActivity.this,UserCenterActivity.class);
                        Intent myReminderIntent = new Intent(UserLoginActivity.this,UserCenterReminderActivity.class);
                        Intent[] intents = new Intent[]{mainIntent,userCenterIntent,myReminderIntent};
                        startActivities(intents);

                    }else {
                        startActivity(mainIntent);
                    }
                }else {
                    showToast(userInfo.getInfo());
                }

            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId){
            case EditorInfo.IME_ACTION_DONE:
                login();
                break;
        }
        // Returning false leaves the event to the default editor handling even after Done has
        // started a login.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()
                == KeyEvent.ACTION_DOWN) {

            // Example: a press at 10000 ms after a hint at 8500 ms gives 1500, not over 2000, so
            // the app exits; a press at 12500 ms instead gives 4000, shows the hint again and
            // moves firstTime to 12500.
            long secondTime = System.currentTimeMillis();
            //判断二次点击时间间隔是否大于2秒
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");

                //更新firstTime
                firstTime = secondTime;
                return true;
            }
            //两次按键小于2秒时，退出应用

            AppUtil.exit();

        }
        // Reached for other keys and after AppUtil.exit(), so the default key handling still runs.
        return super.onKeyDown(keyCode, event);
    }

}
