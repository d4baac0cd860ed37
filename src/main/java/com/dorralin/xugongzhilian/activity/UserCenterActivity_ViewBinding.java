/*
 * Links UserCenterActivity's eleven view fields to its layout: the constructor finds each view by
 * resource ID under a root view and stores it in the matching field, and unbind sets those fields
 * back to null. Every listener and visibility change in UserCenterActivity works on these fields,
 * so they must be bound before bindEvent runs.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type, naming
    // the field in its message, so a layout without any one of these eleven IDs fails at once.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rbUsercenterRatingbar = Utils.findRequiredViewAsType(source, R.id.rb_usercenter_ratingbar, "field 'rbUsercenterRatingbar'", RatingBar.class);
    target.tvUsercenterUsername = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_username, "field 'tvUsercenterUsername'", TextView.class);
    target.tvUsercenterProfile = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_profile, "field 'tvUsercenterProfile'", TextView.class);
    target.tvUsercenterReminder = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_reminder, "field 'tvUsercenterReminder'", TextView.class);
    target.tvUsercenterSubscription = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_subscription, "field 'tvUsercenterSubscription'", TextView.class);
    target.tvUsercenterCar = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_car, "field 'tvUsercenterCar'", TextView.class);
    // The field name and the resource ID are spelled differently here; the lookup goes by the ID
    // tv_usercentero_cargo.
    target.tvUsercenterCargo = Utils.findRequiredViewAsType(source, R.id.tv_usercentero_cargo, "field 'tvUsercenterCargo'", TextView.class);
    target.tvUsercenterPassword = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_password, "field 'tvUsercenterPassword'", TextView.class);
    target.btnUserLogout = Utils.findRequiredViewAsType(source, R.id.btn_user_logout, "field 'btnUserLogout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code may touch them once unbind has
    // run.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rbUsercenterRatingbar = null;
    target.tvUsercenterUsername = null;
    target.tvUsercenterProfile = null;
    target.tvUsercenterReminder = null;
    target.tvUsercenterSubscription = null;
    target.tvUsercenterCar = null;
    target.tvUsercenterCargo = null;
    target.tvUsercenterPassword = null;
    target.btnUserLogout = null;
  }
}
