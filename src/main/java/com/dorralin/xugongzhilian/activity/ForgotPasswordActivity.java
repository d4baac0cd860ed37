/*
 * Lets a user reset a forgotten password with a phone number and an SMS-style code. bindEvent
 * routes taps from the back button, the save button and the get-code text to onClick. onClick
 * finishes, calls save, or checks the phone number and calls getVerificationCode. Both network
 * steps post a request object through OkGoUtils and handle the reply in an OkGoCallback parsed as
 * VerificationCode. The two steps share nothing except what the user has typed in the edit texts.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.entity.VerificationCode;
import com.dorralin.xugongzhilian.request.ForgotPasswordRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.VerificationCodeRequest;
import com.dorralin.xugongzhilian.utils.StringUtils;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;

    /**
     * The base activity inflates this layout, and the bound fields depend on its ids.
     */
    @Override
    protected int setContentView() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void bindEvent() {
        // Title and listeners are set here. bindValues stays empty because this screen loads
        // nothing up front.
        toolbarTitle.setText(getString(R.string.Forgot_Password2));
        toolbarBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvGetVerificationCode.setOnClickListener(this);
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
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_get_verification_code:
                // The number is trimmed first, so surrounding spaces do not fail the phone check.
                String phoneNum = etPhone.getText().toString().trim();
                if (!StringUtils.isPhoneNumberValid(phoneNum) || StringUtils.isEmptyOrNull(phoneNum)) {
                    showToast(getString(R.string.Please_enter_your_phone_number));
                } else {
                    getVerificationCode(phoneNum);
                }
                break;
        }
    }

    private void getVerificationCode(String phoneNum) {
        VerificationCodeRequest verificationCodeRequest = new VerificationCodeRequest(this, phoneNum, false);
        OkGoUtils.post(verificationCodeRequest, new OkGoCallback<VerificationCode>(VerificationCode.class, this) {
            @Override
            public void onSucces(VerificationCode data) {
                showToast(data.getInfo());
                // After success the only visible change is the greyed text. The view keeps its
                // listener, so another tap posts another code request.
                tvGetVerificationCode.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this,R.color.Light_grey));
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with its own toast, so the
     * user sees one problem at a time.
     */
    private void save() {
        String phoneNum = etPhone.getText().toString().trim();
        if (!StringUtils.isPhoneNumberValid(phoneNum) || StringUtils.isEmptyOrNull(phoneNum)) {
            showToast(getString(R.string.Please_enter_your_phone_number));
            return;
        }
        // Unlike the other fields, the code is not trimmed, and it is only checked for being
        // non-empty. Whether it is correct is left to the server.
        String verificationCode = etVerificationCode.getText().toString();
        if (StringUtils.isEmptyOrNull(verificationCode)) {
            showToast(getString(R.string.Please_the_verification_code));
            return;
        }
        String newPassword = etNewPassword.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(newPassword)) {
            showToast(getString(R.string.The_pass_word_cannot_be_empty));
            return;
        }
        // Both length bounds are inclusive: a 6-character password such as "abc123" passes, while
        // 5 or 16 characters are rejected.
        if (newPassword.length() > 15||newPassword.length()<6) {
            showToast(getString(R.string.The_pass_word_6_15));
            return;
        }
        // The confirmation is trimmed the same way, so "secret1 " and "secret1" count as equal.
        String newPasswordConfirm = etNewPasswordConfirm.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(newPasswordConfirm)) {
            showToast(getString(R.string.Please_enter_your_confirmation_password));
            return;
        }
        if (!newPassword.equals(newPasswordConfirm)) {
            showToast(getString(R.string.The_two_passwords_are_inconsistent));
            return;
        }

        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest(this, phoneNum, verificationCode, newPassword);
        // The reply is parsed into the same VerificationCode type. Only a successful reply shows
        // its info, and the activity stays open either way.
        OkGoUtils.post(forgotPasswordRequest, new OkGoCallback<VerificationCode>(VerificationCode.class, this) {
            @Override
            public void onSucces(VerificationCode data) {
                if (data.isSuccess()) {
                    showToast(data.getInfo());
                }
            }
        });
    }
}
