/*
 * Binds UserCenterPasswordActivity's six fields to its layout and clears them on unbind. These are
 * the toolbar back button and title, the original, new and confirmation password inputs, and the
 * reset button. No listeners are set in this binding, so the reset button's click handling has to
 * be wired by the activity itself.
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

public class UserCenterPasswordActivity_ViewBinding implements Unbinder {
  private UserCenterPasswordActivity target;

  @UiThread
  public UserCenterPasswordActivity_ViewBinding(UserCenterPasswordActivity target) {
    // Delegates with the window's decor view as the search root, which requires setContentView to
    // have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterPasswordActivity_ViewBinding(UserCenterPasswordActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // All three password inputs must be EditText views. A different type at any of these ids
    // throws and leaves the remaining fields unset.
    target.etOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'etOriginalPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.btnResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterPasswordActivity target = this.target;
    // Rejects a second unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etOriginalPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btnResetPassword = null;
  }
}
