/*
 * Connects the receivable settlement fragment's eight annotated view fields to views under the
 * given root, and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType, which
 * throws when the id is missing or the view has another type, naming the quoted field in the
 * message. This file also binds the finish-date row, which the payable binding does not.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class AccountsReceivableOfSettleFragment_ViewBinding implements Unbinder {
  /**
   * target stays set only until unbind, and its null value is the check that stops a second
   * unbind.
   */
  private AccountsReceivableOfSettleFragment target;

  @UiThread
  public AccountsReceivableOfSettleFragment_ViewBinding(
      AccountsReceivableOfSettleFragment target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.rlStartSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_start_selectDate, "field 'rlStartSelectDate'", RelativeLayout.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.rlFinishSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_finish_selectDate, "field 'rlFinishSelectDate'", RelativeLayout.class);
    target.btnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'btnQuery'", Button.class);
    target.lvReceivable = Utils.findRequiredViewAsType(source, R.id.lv_receivable, "field 'lvReceivable'", ListView.class);
    target.tvPayableMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_payable_money_total, "field 'tvPayableMoneyTotal'", TextView.class);
    target.tvPaidMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_paid_money_total, "field 'tvPaidMoneyTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields means a repeated unbind throws "Bindings
    // already cleared." instead of clearing them again.
    AccountsReceivableOfSettleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.rlStartSelectDate = null;
    target.tvFinishTime = null;
    target.rlFinishSelectDate = null;
    target.btnQuery = null;
    target.lvReceivable = null;
    target.tvPayableMoneyTotal = null;
    target.tvPaidMoneyTotal = null;
  }
}
