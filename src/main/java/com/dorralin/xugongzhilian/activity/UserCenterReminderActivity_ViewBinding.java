/*
 * Binds UserCenterReminderActivity's toolbar back button, title and reminder list to the layout,
 * and clears them on unbind. The reminder list must be declared in the layout as the handmark
 * PullToRefreshListView.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorralin.xugongzhilian.R;

public class UserCenterReminderActivity_ViewBinding implements Unbinder {
  private UserCenterReminderActivity target;

  @UiThread
  public UserCenterReminderActivity_ViewBinding(UserCenterReminderActivity target) {
    // The decor view is searched, so the activity's content view has to be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterReminderActivity_ViewBinding(UserCenterReminderActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field name differs from the id: pullToRefreshListView is filled from lv_my_reminder, and
    // error messages name the field, not the id.
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.lv_my_reminder, "field 'pullToRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterReminderActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.pullToRefreshListView = null;
  }
}
