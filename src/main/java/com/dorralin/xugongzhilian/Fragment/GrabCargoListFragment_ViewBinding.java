/*
 * Binds GrabCargoListFragment's only view field, a PullToRefreshListView with lv_car_go_info, and
 * clears it on unbind. The required lookup throws when the view is missing or has another type.
 * Nulling target on the first unbind makes a repeat call throw.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorralin.xugongzhilian.R;

public class GrabCargoListFragment_ViewBinding implements Unbinder {
  private GrabCargoListFragment target;

  @UiThread
  public GrabCargoListFragment_ViewBinding(GrabCargoListFragment target, View source) {
    this.target = target;

    target.lvCarGoInfo = Utils.findRequiredViewAsType(source, R.id.lv_car_go_info, "field 'lvCarGoInfo'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind call throw.
    GrabCargoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCarGoInfo = null;
  }
}
