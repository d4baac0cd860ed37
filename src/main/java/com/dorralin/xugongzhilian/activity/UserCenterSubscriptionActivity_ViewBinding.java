/*
 * Binds UserCenterSubscriptionActivity's six fields to its layout, and clears them on unbind.
 * These are the toolbar back button and title, the two text views for cargo origin and
 * destination, the subscription ListView and the add button. No click listeners are attached, so
 * the activity must set them after binding.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserCenterSubscriptionActivity_ViewBinding implements Unbinder {
  private UserCenterSubscriptionActivity target;

  @UiThread
  public UserCenterSubscriptionActivity_ViewBinding(UserCenterSubscriptionActivity target) {
    // Uses the decor view of the activity's window as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterSubscriptionActivity_ViewBinding(UserCenterSubscriptionActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCargoProvenance = Utils.findRequiredViewAsType(source, R.id.tv_cargo_provenance, "field 'tvCargoProvenance'", TextView.class);
    target.tvCargoDestination = Utils.findRequiredViewAsType(source, R.id.tv_cargo_destination, "field 'tvCargoDestination'", TextView.class);
    // The subscription list must be a ListView at lv_subscription, or the type check throws.
    target.lvSubscription = Utils.findRequiredViewAsType(source, R.id.lv_subscription, "field 'lvSubscription'", ListView.class);
    // Only the field is assigned here. Any click behaviour for the add button comes from the
    // activity.
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterSubscriptionActivity target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvCargoProvenance = null;
    target.tvCargoDestination = null;
    target.lvSubscription = null;
    target.btnAdd = null;
  }
}
