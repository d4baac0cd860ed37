/*
 * Fills the cargo-info activity's back button, title, pager and tab layout fields from the view
 * tree and nulls them on unbind. It uses the same scheme as the other bindings: a constructor that
 * looks the views up once, with the decor view as the default root, and a single-use unbind.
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

public class CargoInfoActivity_ViewBinding implements Unbinder {
  private CargoInfoActivity target;

  @UiThread
  public CargoInfoActivity_ViewBinding(CargoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoInfoActivity_ViewBinding(CargoInfoActivity target, View source) {
    this.target = target;

    // Every id here is required, and a missing or wrongly typed view stops construction with an
    // exception naming the field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.vpCargoinfo = Utils.findRequiredViewAsType(source, R.id.vp_cargoinfo, "field 'vpCargoinfo'", ViewPager.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'tlTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoInfoActivity target = this.target;
    // The target is read into a local and then cleared, so a repeated unbind is reported instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.vpCargoinfo = null;
    target.tlTabLayout = null;
  }
}
