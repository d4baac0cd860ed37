/*
 * Binds the settlement screen's back button, title, view pager and tab layout from the layout into
 * a SettlementInfoActivity's fields. unbind nulls them again and may be called only once.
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

public class SettlementInfoActivity_ViewBinding implements Unbinder {
  private SettlementInfoActivity target;

  @UiThread
  public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target) {
    // Searches the whole window from its decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.vpMineinfo = Utils.findRequiredViewAsType(source, R.id.vp_mineinfo, "field 'vpMineinfo'", ViewPager.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'tlTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementInfoActivity target = this.target;
    // A repeated unbind finds the target already cleared and throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    // The pager and tab layout are released like the other views; unbind touches only these four
    // fields.
    target.vpMineinfo = null;
    target.tlTabLayout = null;
  }
}
