/*
 * Changes the account password. The user enters the current password and the new one twice. The
 * reset button and the keyboard's done action on the confirm field both run the same checks and
 * request. The checks stop at the first failure and show a toast, and only input that passes all
 * of them is sent. The screen closes only when the server reports success.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.MyPasswordResetRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.utils.StringUtils;

/**
 * 密码重置
 */
public class UserCenterPasswordActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {


    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_original_password)
    EditText etOriginalPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;


    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_password;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.reset_password));
        // Only the confirm field has this listener, so a done action in the other two fields does
        // not submit.
        etConfirmPassword.setOnEditorActionListener(this);
        btnResetPassword.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_reset_password:
                resetPassword();
                break;
        }
    }


    /**
     * 软键盘的完成键监听
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                resetPassword();
                break;
        }

        // Returning false leaves the action unconsumed, so the editor's default handling of it
        // still runs.
        return false;
    }

    /**
     * 密码重置
     */
    private void resetPassword() {

        // Trimming makes input of only spaces count as empty and keeps leading and trailing spaces
        // out of the values sent.
        String oldPassword = etOriginalPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();


        // Checks run in order: old, new and confirm empty, then mismatch. Example: an empty old
        // password together with mismatched new fields reports only the empty old password.
        if (StringUtils.isEmptyOrNull(oldPassword)) {
            showToast("初始密码不能为空！");
        } else if (StringUtils.isEmptyOrNull(newPassword)) {
            showToast("新密码不能为空！");
        } else if (StringUtils.isEmptyOrNull(confirmPassword)) {
            showToast("请再次输入新密码！");
        } else if (!newPassword.equals(confirmPassword)) {
            showToast("确认密码和新密码不一致，请重新输入！");
        } else {
            // Only the old and new passwords go to the server; the confirm value is used only for
            // the local check.
            MyPasswordResetRequest request = new MyPasswordResetRequest(this, oldPassword, newPassword);
            OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class, this) {

                @Override
                public void onSucces(ResponseModel data) {
                    // A null or unsuccessful reply keeps the screen open with the input unchanged,
                    // and this callback shows no message for it.
                    if (data != null && data.isSuccess()){
                        UserCenterPasswordActivity.this.finish();
                        // The toast shows the info text from the server's reply.
                        showToast(data.getInfo());
                    }
                }

            });


        }

    }
}
