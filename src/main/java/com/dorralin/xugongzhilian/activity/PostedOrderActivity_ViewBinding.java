/*
 * Wires each view of the posted-order screen from its layout into the matching field of a
 * PostedOrderActivity, and clears those fields again when unbound. The constructor does all
 * lookups in one pass against a root view. unbind may run once, after which the target reference
 * and every bound field are null. The field lists in the constructor and in unbind must stay in
 * step: a field added to one but not the other is either never set or never released.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

/**
 * Follows the Butter Knife Unbinder contract: one instance per bound activity, with unbind
 * releasing what the constructor assigned.
 */
public class PostedOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; set by the constructor and cleared by unbind, which
   * uses the null value to detect a second call.
   */
  private PostedOrderActivity target;

  @UiThread
  public PostedOrderActivity_ViewBinding(PostedOrderActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's layout must already be set, or the required lookups throw. Like the
    // two-argument constructor, it is marked for the UI thread because it reads views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostedOrderActivity_ViewBinding(PostedOrderActivity target, View source) {
    // Keeps the target before the lookups so unbind can later clear the same object.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. Butter
    // Knife's findRequiredViewAsType throws when the id is absent or the view has another type,
    // and the quoted field name only appears in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Each class argument must match both the field's declared type in PostedOrderActivity and the
    // view type in the layout, or the cast or the lookup fails.
    target.etCargoName = Utils.findRequiredViewAsType(source, R.id.et_cargo_name, "field 'etCargoName'", EditText.class);
    target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
    target.etCargoWeight = Utils.findRequiredViewAsType(source, R.id.et_cargo_weight, "field 'etCargoWeight'", EditText.class);
    target.tvBillingWay = Utils.findRequiredViewAsType(source, R.id.tv_billing_way, "field 'tvBillingWay'", TextView.class);
    target.tvTransportMode = Utils.findRequiredViewAsType(source, R.id.tv_transport_mode, "field 'tvTransportMode'", TextView.class);
    target.etTransportCost = Utils.findRequiredViewAsType(source, R.id.et_transport_cost, "field 'etTransportCost'", EditText.class);
    target.tvExpectModels = Utils.findRequiredViewAsType(source, R.id.tv_expect_models, "field 'tvExpectModels'", TextView.class);
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tv_payment_mode, "field 'tvPaymentMode'", TextView.class);
    target.tvPayer = Utils.findRequiredViewAsType(source, R.id.tv_payer, "field 'tvPayer'", TextView.class);
    target.etContractNumber = Utils.findRequiredViewAsType(source, R.id.et_contract_number, "field 'etContractNumber'", EditText.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.etAppearanceNumber = Utils.findRequiredViewAsType(source, R.id.et_appearance_number, "field 'etAppearanceNumber'", EditText.class);
    target.etCargoLength = Utils.findRequiredViewAsType(source, R.id.et_cargo_length, "field 'etCargoLength'", EditText.class);
    target.etCargoWidth = Utils.findRequiredViewAsType(source, R.id.et_cargo_width, "field 'etCargoWidth'", EditText.class);
    target.etCargoHeight = Utils.findRequiredViewAsType(source, R.id.et_cargo_height, "field 'etCargoHeight'", EditText.class);
    target.etVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'etVolume'", EditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.etDemandCarLength = Utils.findRequiredViewAsType(source, R.id.et_demand_car_length, "field 'etDemandCarLength'", EditText.class);
    target.etShipperName = Utils.findRequiredViewAsType(source, R.id.et_shipper_name, "field 'etShipperName'", EditText.class);
    target.etShippingContact = Utils.findRequiredViewAsType(source, R.id.et_shipping_contact, "field 'etShippingContact'", EditText.class);
    target.etShippingContactPhone = Utils.findRequiredViewAsType(source, R.id.et_shipping_contact_phone, "field 'etShippingContactPhone'", EditText.class);
    target.tvCargoProvenance = Utils.findRequiredViewAsType(source, R.id.tv_cargo_provenance, "field 'tvCargoProvenance'", TextView.class);
    target.etDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.et_delivery_location, "field 'etDeliveryLocation'", EditText.class);
    target.tvSendCargoDate = Utils.findRequiredViewAsType(source, R.id.tv_send_cargo_date, "field 'tvSendCargoDate'", TextView.class);
    target.etReceivingName = Utils.findRequiredViewAsType(source, R.id.et_receiving_name, "field 'etReceivingName'", EditText.class);
    target.etReceivingUnit = Utils.findRequiredViewAsType(source, R.id.et_receiving_unit, "field 'etReceivingUnit'", EditText.class);
    target.etConsigneeNamePhone = Utils.findRequiredViewAsType(source, R.id.et_consignee_name_phone, "field 'etConsigneeNamePhone'", EditText.class);
    target.etConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.et_consignee_address, "field 'etConsigneeAddress'", EditText.class);
    target.tvCargoDestination = Utils.findRequiredViewAsType(source, R.id.tv_cargo_destination, "field 'tvCargoDestination'", TextView.class);
    target.etArrivalLocation = Utils.findRequiredViewAsType(source, R.id.et_arrival_location, "field 'etArrivalLocation'", EditText.class);
    // The description strings repeat the field names exactly as declared, mixed naming styles
    // included, so a failed lookup names the right field.
    target.tv_arrival_date = Utils.findRequiredViewAsType(source, R.id.tv_arrival_date, "field 'tv_arrival_date'", TextView.class);
    // The radio group and its two buttons are bound separately, so the activity can read the
    // group's checked state and also reach each button directly.
    target.rgRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_radio_group, "field 'rgRadioGroup'", RadioGroup.class);
    target.rb_button1 = Utils.findRequiredViewAsType(source, R.id.rb_button1, "field 'rb_button1'", RadioButton.class);
    target.rb_button2 = Utils.findRequiredViewAsType(source, R.id.rb_button2, "field 'rb_button2'", RadioButton.class);
    target.etReturnsTheName = Utils.findRequiredViewAsType(source, R.id.et_returns_the_name, "field 'etReturnsTheName'", EditText.class);
    target.etReturnsThePhone = Utils.findRequiredViewAsType(source, R.id.et_returns_the_phone, "field 'etReturnsThePhone'", EditText.class);
    target.etReturnMailingAddress = Utils.findRequiredViewAsType(source, R.id.et_return_mailing_address, "field 'etReturnMailingAddress'", EditText.class);
    target.tvWhetherIssued = Utils.findRequiredViewAsType(source, R.id.tv_whether_issued, "field 'tvWhetherIssued'", TextView.class);
    target.tvRoadSigns = Utils.findRequiredViewAsType(source, R.id.tv_road_signs, "field 'tvRoadSigns'", TextView.class);
    target.tvTradingMode = Utils.findRequiredViewAsType(source, R.id.tv_trading_mode, "field 'tvTradingMode'", TextView.class);
    target.tv_bidding_started = Utils.findRequiredViewAsType(source, R.id.tv_bidding_started, "field 'tv_bidding_started'", TextView.class);
    target.tv_bidding_end = Utils.findRequiredViewAsType(source, R.id.tv_bidding_end, "field 'tv_bidding_end'", TextView.class);
    target.et_price_gradient = Utils.findRequiredViewAsType(source, R.id.et_price_gradient, "field 'et_price_gradient'", EditText.class);
    target.tv_bidding_mode = Utils.findRequiredViewAsType(source, R.id.tv_bidding_mode, "field 'tv_bidding_mode'", TextView.class);
    target.tvTypeOfGoodsInAndOut = Utils.findRequiredViewAsType(source, R.id.tv_type_of_goods_in_and_out, "field 'tvTypeOfGoodsInAndOut'", TextView.class);
    target.etConsiderations = Utils.findRequiredViewAsType(source, R.id.et_considerations, "field 'etConsiderations'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The last lookup; if any earlier one throws, the fields after it stay unassigned and the
    // constructor does not complete.
    target.btnPublishedSources = Utils.findRequiredViewAsType(source, R.id.btn_published_sources, "field 'btnPublishedSources'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, because the field is nulled before the views are
    // cleared.
    PostedOrderActivity target = this.target;
    // A second unbind finds the target already null and fails with an IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds no reference to the activity.
    this.target = null;

    // Nulling the fields removes the activity's references to its views. Code that touches one of
    // these fields after unbind gets a NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etCargoName = null;
    target.tvSourceType = null;
    target.etCargoWeight = null;
    target.tvBillingWay = null;
    target.tvTransportMode = null;
    target.etTransportCost = null;
    target.tvExpectModels = null;
    target.tvPaymentMode = null;
    target.tvPayer = null;
    target.etContractNumber = null;
    target.etProductModel = null;
    target.etAppearanceNumber = null;
    target.etCargoLength = null;
    target.etCargoWidth = null;
    target.etCargoHeight = null;
    target.etVolume = null;
    target.etQuantity = null;
    target.etDemandCarLength = null;
    target.etShipperName = null;
    target.etShippingContact = null;
    target.etShippingContactPhone = null;
    target.tvCargoProvenance = null;
    target.etDeliveryLocation = null;
    target.tvSendCargoDate = null;
    target.etReceivingName = null;
    target.etReceivingUnit = null;
    target.etConsigneeNamePhone = null;
    target.etConsigneeAddress = null;
    target.tvCargoDestination = null;
    target.etArrivalLocation = null;
    target.tv_arrival_date = null;
    target.rgRadioGroup = null;
    target.rb_button1 = null;
    target.rb_button2 = null;
    target.etReturnsTheName = null;
    target.etReturnsThePhone = null;
    target.etReturnMailingAddress = null;
    target.tvWhetherIssued = null;
    target.tvRoadSigns = null;
    target.tvTradingMode = null;
    target.tv_bidding_started = null;
    target.tv_bidding_end = null;
    target.et_price_gradient = null;
    target.tv_bidding_mode = null;
    target.tvTypeOfGoodsInAndOut = null;
    target.etConsiderations = null;
    target.etRemark = null;
    // Mirrors the last assignment in the constructor; a field added above needs a matching line
    // here.
    target.btnPublishedSources = null;
  }
}
