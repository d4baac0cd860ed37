/*
 * Binds UserCenterCarActivity's toolbar back button, title and car list to the layout, and clears
 * all three on unbind. No listeners are attached here, so the activity wires its own clicks.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserCenterCarActivity_ViewBinding implements Unbinder {
  private UserCenterCarActivity target;

  @UiThread
  public UserCenterCarActivity_ViewBinding(UserCenterCarActivity target) {
    // Uses the activity window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterCarActivity_ViewBinding(UserCenterCarActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field keeps the underscore name lv_my_car, matching the id. The view must be a ListView
    // or the lookup throws.
    target.lv_my_car = Utils.findRequiredViewAsType(source, R.id.lv_my_car, "field 'lv_my_car'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterCarActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.lv_my_car = null;
  }
}
