/*
 * Connects each view field of BiddingDetailsActivity to its view in the layout and later releases
 * them. The constructors look every id up under the source view, cast it to the field's type,
 * store it on the activity and keep the activity in target; unbind sets each of those fields and
 * target back to null. The calls go in that order, each once: a second unbind throws because
 * target is already null.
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

public class BiddingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; null after unbind, which is how a repeated unbind is
   * caught.
   */
  private BiddingDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's content.
   */
  @UiThread
  public BiddingDetailsActivity_ViewBinding(BiddingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each assignment reads only its own id, so the order of the lookups does not matter.
   */
  @UiThread
  public BiddingDetailsActivity_ViewBinding(BiddingDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class, naming the quoted field in the message, so a layout lacking any of these ids fails
    // here rather than on first use.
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
    target.tvXiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshi, "field 'tvXiaoshi'", TextView.class);
    target.tvFenzhong = Utils.findRequiredViewAsType(source, R.id.tv_fenzhong, "field 'tvFenzhong'", TextView.class);
    target.tvMiao = Utils.findRequiredViewAsType(source, R.id.tv_miao, "field 'tvMiao'", TextView.class);
    target.btnJia = Utils.findRequiredViewAsType(source, R.id.btn_jia, "field 'btnJia'", ImageButton.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.btnJian = Utils.findRequiredViewAsType(source, R.id.btn_jian, "field 'btnJian'", ImageButton.class);
    target.tvDangqianjingjia = Utils.findRequiredViewAsType(source, R.id.tv_dangqianjingjia, "field 'tvDangqianjingjia'", TextView.class);
    target.tvLatestbidprice = Utils.findRequiredViewAsType(source, R.id.tv_latestbidprice, "field 'tvLatestbidprice'", TextView.class);
    target.tv_priceGradient = Utils.findRequiredViewAsType(source, R.id.tv_priceGradient, "field 'tv_priceGradient'", TextView.class);
    target.btnBidding = Utils.findRequiredViewAsType(source, R.id.btn_bidding, "field 'btnBidding'", Button.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BiddingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of them after
    // unbind fails with a null pointer.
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
    target.tvXiaoshi = null;
    target.tvFenzhong = null;
    target.tvMiao = null;
    target.btnJia = null;
    target.etPrice = null;
    target.btnJian = null;
    target.tvDangqianjingjia = null;
    target.tvLatestbidprice = null;
    target.tv_priceGradient = null;
    target.btnBidding = null;
  }
}
