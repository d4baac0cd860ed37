/*
 * Binds OrdersInfoActivity's toolbar back button, title and order list to the layout, and clears
 * them on unbind. The order list is the pull-to-refresh list view from the handmark library, so
 * the layout must declare that class for the id.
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

public class OrdersInfoActivity_ViewBinding implements Unbinder {
  private OrdersInfoActivity target;

  @UiThread
  public OrdersInfoActivity_ViewBinding(OrdersInfoActivity target) {
    // The decor view is the root searched for every id below, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdersInfoActivity_ViewBinding(OrdersInfoActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A plain ListView at this id would fail the type check, because the field expects a
    // PullToRefreshListView.
    target.lvOrdersInfo = Utils.findRequiredViewAsType(source, R.id.lv_orders_info, "field 'lvOrdersInfo'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersInfoActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.lvOrdersInfo = null;
  }
}
