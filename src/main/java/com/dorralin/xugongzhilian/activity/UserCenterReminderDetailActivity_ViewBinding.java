/*
 * Looks up the detail screen's toolbar back button, title and the two reminder text views in a
 * view tree and assigns them to the activity's fields, then clears those fields again on unbind.
 * Every lookup is required, so construction must happen after the layout exists, and unbind may
 * run only once per instance.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserCenterReminderDetailActivity_ViewBinding implements Unbinder {
  private UserCenterReminderDetailActivity target;

  @UiThread
  public UserCenterReminderDetailActivity_ViewBinding(UserCenterReminderDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterReminderDetailActivity_ViewBinding(UserCenterReminderDetailActivity target,
      View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvReminderContent = Utils.findRequiredViewAsType(source, R.id.tv_reminder_content, "field 'tvReminderContent'", TextView.class);
    target.tvReminderTime = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tvReminderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterReminderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvReminderContent = null;
    target.tvReminderTime = null;
  }
}
