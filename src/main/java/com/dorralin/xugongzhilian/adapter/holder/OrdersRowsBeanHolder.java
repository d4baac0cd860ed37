/*
 * Holder for a waybill management row. It caches text views for from and to address, cargo id,
 * name, weight, upload time, user name and status. One findViewById pass per inflated row lets
 * rebinding set text directly.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

/**
 * 运单管理
 */
public class OrdersRowsBeanHolder {

    public TextView tv_fromAddress;
    public TextView tv_toAddress;
    public TextView tv_cg_id;
    public TextView tv_cg_name;
    public TextView tv_cg_weight;
    public TextView tv_cg_upload_time;
    public TextView tv_cg_user_name;
    public TextView tv_status;

    /**
     * The layout must define every id looked up here, since a missing one leaves that field null.
     */
    public OrdersRowsBeanHolder(View convertView) {
        tv_fromAddress = (TextView) convertView.findViewById(R.id.tv_fromAddress);
        tv_toAddress = (TextView) convertView.findViewById(R.id.tv_toAddress);
        tv_cg_id = (TextView) convertView.findViewById(R.id.tv_cg_id);
        tv_cg_name = (TextView) convertView.findViewById(R.id.tv_cg_name);
        tv_cg_weight = (TextView) convertView.findViewById(R.id.tv_cg_weight);
        tv_cg_upload_time = (TextView) convertView.findViewById(R.id.tv_cg_upload_time);
        tv_cg_user_name = (TextView) convertView.findViewById(R.id.tv_cg_user_name);
        tv_status = (TextView) convertView.findViewById(R.id.tv_status);
    }
}
