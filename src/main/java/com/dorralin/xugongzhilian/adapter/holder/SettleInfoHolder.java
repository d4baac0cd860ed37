/*
 * Holder for a settlement row. It caches text views for order number, receivable amount, payer,
 * payee, settlement date, waybill date and one extra text. The lookups run once per inflated view,
 * so rebinding only sets text.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class SettleInfoHolder {
    public TextView tv_order_numbering;
    public TextView tv_receivable_amount;
    public TextView tv_payer;
    public TextView tv_payee;
    public TextView tv_settlement_date;
    public TextView tv_date_of_waybill;
    public TextView tv_text;

    public SettleInfoHolder(View view){
        tv_order_numbering= (TextView) view.findViewById(R.id.tv_order_numbering);
        tv_receivable_amount= (TextView) view.findViewById(R.id.tv_receivable_amount);
        tv_payer= (TextView) view.findViewById(R.id.tv_payer);
        tv_payee= (TextView) view.findViewById(R.id.tv_payee);
        tv_settlement_date= (TextView) view.findViewById(R.id.tv_settlement_date);
        tv_date_of_waybill= (TextView) view.findViewById(R.id.tv_date_of_waybill);
        tv_text= (TextView) view.findViewById(R.id.tv_text);
    }
}
