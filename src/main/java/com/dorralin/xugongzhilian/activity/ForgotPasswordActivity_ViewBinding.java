/*
 * Binds ForgotPasswordActivity's eight fields to its layout and clears them on unbind. These are
 * the toolbar back button and title, the phone, new password and confirmation inputs, the
 * verification code input with its "get code" text view, and the save button. No click listeners
 * are attached here, so the activity must wire its own events.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the activity window's decor view as the search root, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // Fields are assigned in this order, so a missing or wrongly typed view throws at the first
    // bad id and leaves the later fields null.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Throws if this binding was already unbound. Clearing this.target first makes any later call
    // fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etPhone = null;
    target.etNewPassword = null;
    target.etNewPasswordConfirm = null;
    target.btnSave = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
  }
}
