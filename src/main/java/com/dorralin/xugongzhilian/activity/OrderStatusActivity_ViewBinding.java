/*
 * Fills the four view fields of an OrderStatusActivity by id from a view tree, using the
 * activity's window decor view by default, and clears them on unbind. Each lookup casts to the
 * field's type and uses the quoted field name in the error if the view is missing or has another
 * type. unbind works only once; a second call throws IllegalStateException because target is
 * already null.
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
import com.dorralin.xugongzhilian.view.ComputationsHeightListView;

public class OrderStatusActivity_ViewBinding implements Unbinder {
  private OrderStatusActivity target;

  @UiThread
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvOrderNumbering = Utils.findRequiredViewAsType(source, R.id.tv_order_numbering, "field 'tvOrderNumbering'", TextView.class);
    target.lvOrderStatus = Utils.findRequiredViewAsType(source, R.id.lv_order_status, "field 'lvOrderStatus'", ComputationsHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    OrderStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvOrderNumbering = null;
    target.lvOrderStatus = null;
  }
}
