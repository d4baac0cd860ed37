/*
 * Fills the four view fields of UserCenterProfileActivity, the toolbar views, the tab layout and
 * the pager, from a view tree and clears them again in unbind. The one-argument constructor uses
 * the window's decor view. A second unbind throws because target is already null.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserCenterProfileActivity_ViewBinding implements Unbinder {
  private UserCenterProfileActivity target;

  @UiThread
  public UserCenterProfileActivity_ViewBinding(UserCenterProfileActivity target) {
    // The decor view spans the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterProfileActivity_ViewBinding(UserCenterProfileActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name
    // appears in the error if the view is missing or of another type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'tlTabLayout'", TabLayout.class);
    target.vpMyInfo = Utils.findRequiredViewAsType(source, R.id.vp_my_info, "field 'vpMyInfo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterProfileActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tlTabLayout = null;
    target.vpMyInfo = null;
  }
}
