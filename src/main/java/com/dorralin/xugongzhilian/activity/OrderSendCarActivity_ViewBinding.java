/*
 * Fills the view fields of an OrderSendCarActivity from a view tree and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity's window decor view.
 * Each lookup finds the view by id and casts it to the field's type; the quoted field name labels
 * the error when a view is missing or has another type. unbind nulls every bound field and can run
 * only once, because a second call throws IllegalStateException.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.view.ComputationsHeightListView;

public class OrderSendCarActivity_ViewBinding implements Unbinder {
  private OrderSendCarActivity target;

  @UiThread
  public OrderSendCarActivity_ViewBinding(OrderSendCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSendCarActivity_ViewBinding(OrderSendCarActivity target, View source) {
    // Kept so unbind knows which activity to clear; null afterwards marks the bindings as cleared.
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ll_order_send_car = Utils.findRequiredViewAsType(source, R.id.ll_order_send_car, "field 'll_order_send_car'", LinearLayout.class);
    target.ll_order_send_driver = Utils.findRequiredViewAsType(source, R.id.ll_order_send_driver, "field 'll_order_send_driver'", LinearLayout.class);
    target.lvSendCar = Utils.findRequiredViewAsType(source, R.id.lv_send_car, "field 'lvSendCar'", ComputationsHeightListView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", ComputationsHeightListView.class);
    target.btn_add_send_car = Utils.findRequiredViewAsType(source, R.id.btn_add_send_car, "field 'btn_add_send_car'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSendCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ll_order_send_car = null;
    target.ll_order_send_driver = null;
    target.lvSendCar = null;
    target.lvDriver = null;
    target.btn_add_send_car = null;
  }
}
