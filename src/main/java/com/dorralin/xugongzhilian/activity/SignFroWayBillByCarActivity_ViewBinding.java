/*
 * Links SignFroWayBillByCarActivity's six view fields to its layout: the constructor finds each
 * view by resource ID under a root view and stores it in the matching field, and unbind sets those
 * fields back to null.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.view.MyGridView;

public class SignFroWayBillByCarActivity_ViewBinding implements Unbinder {
  private SignFroWayBillByCarActivity target;

  @UiThread
  public SignFroWayBillByCarActivity_ViewBinding(SignFroWayBillByCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignFroWayBillByCarActivity_ViewBinding(SignFroWayBillByCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type, naming
    // the field in its message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvOrderNumbering = Utils.findRequiredViewAsType(source, R.id.tv_order_numbering, "field 'tvOrderNumbering'", TextView.class);
    target.et_sign_for_code = Utils.findRequiredViewAsType(source, R.id.et_sign_for_code, "field 'et_sign_for_code'", EditText.class);
    target.gvMyorderShowimage = Utils.findRequiredViewAsType(source, R.id.gv_myorder_showimage, "field 'gvMyorderShowimage'", MyGridView.class);
    target.btn_confirm_receipt = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receipt, "field 'btn_confirm_receipt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFroWayBillByCarActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvOrderNumbering = null;
    target.et_sign_for_code = null;
    target.gvMyorderShowimage = null;
    target.btn_confirm_receipt = null;
  }
}
