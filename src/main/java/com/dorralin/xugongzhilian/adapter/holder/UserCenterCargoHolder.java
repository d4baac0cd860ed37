/*
 * Holder for a row of the cargo management list. UserCenterCargoAdapter creates one per inflated
 * item_user_center_cargo view and stores it in the view's tag. On each bind the adapter sets all
 * eight text views and replaces the button's click listener.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class UserCenterCargoHolder {

    public TextView tv_transact_mode;
    public TextView tv_order_status;
    public TextView tv_order_name;
    public TextView tv_order_weight;
    public TextView tv_order_trans_cost;
    public TextView tv_order_upload_time;
    public TextView tv_order_user_name;
    public TextView tv_order_phone;
    public Button btn_grab_or_bidding;

    /**
     * The adapter calls setText and setOnClickListener on these fields without null checks, so the
     * row layout must define every id looked up here.
     */
    public UserCenterCargoHolder(View view) {
        tv_transact_mode = (TextView) view.findViewById(R.id.tv_transact_mode);
        tv_order_status = (TextView) view.findViewById(R.id.tv_order_status);
        tv_order_name = (TextView) view.findViewById(R.id.tv_order_name);
        tv_order_weight = (TextView) view.findViewById(R.id.tv_order_weight);
        tv_order_trans_cost = (TextView) view.findViewById(R.id.tv_order_trans_cost);
        tv_order_upload_time = (TextView) view.findViewById(R.id.tv_order_upload_time);
        tv_order_user_name = (TextView) view.findViewById(R.id.tv_order_user_name);
        tv_order_phone = (TextView) view.findViewById(R.id.tv_order_phone);
        btn_grab_or_bidding = (Button) view.findViewById(R.id.btn_grab_or_bidding);
    }
}
