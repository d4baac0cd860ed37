/*
 * Connects the @BindView fields of WaybillOperateAvtivity to views found by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root, so it must run after the activity's content view is set. Every lookup is required: a
 * missing id or a view of the wrong type throws an exception whose message names the field. unbind
 * may be called only once; it drops the activity reference and nulls every bound field.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class WaybillOperateAvtivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated call is
   * detected.
   */
  private WaybillOperateAvtivity target;

  @UiThread
  public WaybillOperateAvtivity_ViewBinding(WaybillOperateAvtivity target) {
    // The decor view is the top of the window, so ids anywhere in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillOperateAvtivity_ViewBinding(WaybillOperateAvtivity target, View source) {
    this.target = target;

    // The quoted text appears only in the error message; the class argument is the type the found
    // view is cast to.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvWaybillFromArea = Utils.findRequiredViewAsType(source, R.id.tv_waybill_from_area, "field 'tvWaybillFromArea'", TextView.class);
    target.tvWaybillFromProvince = Utils.findRequiredViewAsType(source, R.id.tv_waybill_from_province, "field 'tvWaybillFromProvince'", TextView.class);
    target.tvWaybillToArea = Utils.findRequiredViewAsType(source, R.id.tv_waybill_to_area, "field 'tvWaybillToArea'", TextView.class);
    target.tvWaybillToProvince = Utils.findRequiredViewAsType(source, R.id.tv_waybill_to_province, "field 'tvWaybillToProvince'", TextView.class);
    target.layoutCarinfo = Utils.findRequiredViewAsType(source, R.id.layout_carinfo, "field 'layoutCarinfo'", LinearLayout.class);
    target.tvWaybillId = Utils.findRequiredViewAsType(source, R.id.tv_waybill_id, "field 'tvWaybillId'", TextView.class);
    target.tvWaybillCargoName = Utils.findRequiredViewAsType(source, R.id.tv_waybill_cargo_name, "field 'tvWaybillCargoName'", TextView.class);
    target.tvWaybillCargoNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_cargo_num, "field 'tvWaybillCargoNum'", TextView.class);
    target.tvWaybillCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_waybill_createtime, "field 'tvWaybillCreatetime'", TextView.class);
    target.tvConsignorName = Utils.findRequiredViewAsType(source, R.id.tv_consignor_name, "field 'tvConsignorName'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.ll_order_send_car = Utils.findRequiredViewAsType(source, R.id.ll_order_send_car, "field 'll_order_send_car'", LinearLayout.class);
    target.ll_order_send_driver = Utils.findRequiredViewAsType(source, R.id.ll_order_send_driver, "field 'll_order_send_driver'", LinearLayout.class);
    target.lvSendCar = Utils.findRequiredViewAsType(source, R.id.lv_send_car, "field 'lvSendCar'", ListView.class);
    target.lvDriver = Utils.findRequiredViewAsType(source, R.id.lv_driver, "field 'lvDriver'", ListView.class);
    target.btnOrderSendCar = Utils.findRequiredViewAsType(source, R.id.btn_order_send_car, "field 'btnOrderSendCar'", Button.class);
    target.btnOrderStatus = Utils.findRequiredViewAsType(source, R.id.btn_order_status, "field 'btnOrderStatus'", Button.class);
    target.btnOrderSignAfter = Utils.findRequiredViewAsType(source, R.id.btn_order_sign_after, "field 'btnOrderSignAfter'", Button.class);
    target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    target.btn_order_car = Utils.findRequiredViewAsType(source, R.id.btn_order_car, "field 'btn_order_car'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillOperateAvtivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases its view, so the activity stops holding the old layout after
    // unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvWaybillFromArea = null;
    target.tvWaybillFromProvince = null;
    target.tvWaybillToArea = null;
    target.tvWaybillToProvince = null;
    target.layoutCarinfo = null;
    target.tvWaybillId = null;
    target.tvWaybillCargoName = null;
    target.tvWaybillCargoNum = null;
    target.tvWaybillCreatetime = null;
    target.tvConsignorName = null;
    target.tv_order_status = null;
    target.ll_order_send_car = null;
    target.ll_order_send_driver = null;
    target.lvSendCar = null;
    target.lvDriver = null;
    target.btnOrderSendCar = null;
    target.btnOrderStatus = null;
    target.btnOrderSignAfter = null;
    target.btnOrderCancel = null;
    target.btn_order_car = null;
  }
}
