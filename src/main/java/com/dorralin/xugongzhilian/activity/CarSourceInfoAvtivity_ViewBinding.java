/*
 * Connects the car-source activity's views to its fields and clears them again. The two-argument
 * constructor looks up each view by id under the given root and assigns it straight into the
 * activity's package-visible fields. The one-argument form uses the window's decor view as that
 * root, so the activity's content view must already be set. unbind sets the same fields back to
 * null and works once per binding.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorralin.xugongzhilian.R;

public class CarSourceInfoAvtivity_ViewBinding implements Unbinder {
  private CarSourceInfoAvtivity target;

  @UiThread
  public CarSourceInfoAvtivity_ViewBinding(CarSourceInfoAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSourceInfoAvtivity_ViewBinding(CarSourceInfoAvtivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so the layout must contain all five ids.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.lv_car_source, "field 'pullToRefreshListView'", PullToRefreshListView.class);
    target.etCarSourceSearch = Utils.findRequiredViewAsType(source, R.id.et_carsource_search, "field 'etCarSourceSearch'", EditText.class);
    target.tvCarSourceSearch = Utils.findRequiredViewAsType(source, R.id.tv_carsource_search, "field 'tvCarSourceSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSourceInfoAvtivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.pullToRefreshListView = null;
    target.etCarSourceSearch = null;
    target.tvCarSourceSearch = null;
  }
}
