/*
 * Fills the grab-details activity's eighteen view fields from the decor view or a given root, and
 * nulls them all on unbind. Construction assigns directly into package-visible fields, so those
 * fields must not be private. unbind can run only once, and afterwards the activity no longer
 * holds references to those views.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class GrabParticularsActivity_ViewBinding implements Unbinder {
  private GrabParticularsActivity target;

  @UiThread
  public GrabParticularsActivity_ViewBinding(GrabParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabParticularsActivity_ViewBinding(GrabParticularsActivity target, View source) {
    this.target = target;

    // All lookups are required, so each of these ids must exist in the layout with the listed view
    // type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTheGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_the_goods_name, "field 'tvTheGoodsName'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.tvProvenanceDestination = Utils.findRequiredViewAsType(source, R.id.tv_provenance_destination, "field 'tvProvenanceDestination'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvThreeHigh = Utils.findRequiredViewAsType(source, R.id.tv_three_high, "field 'tvThreeHigh'", TextView.class);
    target.tvBillingWay = Utils.findRequiredViewAsType(source, R.id.tv_billing_way, "field 'tvBillingWay'", TextView.class);
    target.tvConsignor = Utils.findRequiredViewAsType(source, R.id.tv_consignor, "field 'tvConsignor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvExpectModels = Utils.findRequiredViewAsType(source, R.id.tv_expect_models, "field 'tvExpectModels'", TextView.class);
    target.tvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_arrival_date, "field 'tvArrivalDate'", TextView.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tvContactInformation'", TextView.class);
    target.tvRecipient = Utils.findRequiredViewAsType(source, R.id.tv_recipient, "field 'tvRecipient'", TextView.class);
    target.tvRecipientPhone = Utils.findRequiredViewAsType(source, R.id.tv_recipient_phone, "field 'tvRecipientPhone'", TextView.class);
    target.tvReturnMailingAddress = Utils.findRequiredViewAsType(source, R.id.tv_return_mailing_address, "field 'tvReturnMailingAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The btnGrabSingle field is filled from the btn_bidding id, so a rename on either side must
    // keep this pair matched.
    target.btnGrabSingle = Utils.findRequiredViewAsType(source, R.id.btn_bidding, "field 'btnGrabSingle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabParticularsActivity target = this.target;
    // A second call throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that touches one of these views through the activity's fields gets a
    // NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTheGoodsName = null;
    target.tvDeliveryDate = null;
    target.tvProvenanceDestination = null;
    target.tvWeight = null;
    target.tvThreeHigh = null;
    target.tvBillingWay = null;
    target.tvConsignor = null;
    target.tvPrice = null;
    target.tvExpectModels = null;
    target.tvArrivalDate = null;
    target.tvContactInformation = null;
    target.tvRecipient = null;
    target.tvRecipientPhone = null;
    target.tvReturnMailingAddress = null;
    target.tvRemark = null;
    target.btnGrabSingle = null;
  }
}
