/*
 * Caches the time, operator and operation content text views of one waybill status row. A list
 * adapter can store it in the row's tag and refill it on reuse.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

/**
 * 运单信息列表
 */
public class OrderStatusHolder {
    public TextView tv_time;
    public TextView tv_operator;
    public TextView tv_operating_content;

    public OrderStatusHolder(View convertView) {
        tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        tv_operator = (TextView) convertView.findViewById(R.id.tv_operator);
        tv_operating_content = (TextView) convertView.findViewById(R.id.tv_operating_content);
    }
}
