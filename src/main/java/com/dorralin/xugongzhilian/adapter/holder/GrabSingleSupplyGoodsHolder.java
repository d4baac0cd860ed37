/*
 * Plain holder, not a RecyclerView one, for a supply goods row. It is meant to sit in a row view's
 * tag. It caches origin and destination province and address, goods name, weight, transport cost,
 * upload time, user name and phone, plus the grab or bidding button.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class GrabSingleSupplyGoodsHolder {

    public TextView tv_cg_fprovince;
    public TextView tv_cg_faddress;
    public TextView tv_cg_tprovince;
    public TextView tv_cg_taddress;
    public TextView tv_cg_name;
    public TextView tv_cg_weight;
    public TextView tv_cg_trans_cost;
    public TextView tv_cg_upload_time;
    public TextView tv_cg_user_name;
    public TextView tv_cg_phone;
    public Button btn_grab_or_bidding;

    /**
     * Each lookup returns null if the inflated layout lacks that id, so the layout passed in must
     * contain every id used here before any field is set.
     */
    public GrabSingleSupplyGoodsHolder(View convertView) {
        tv_cg_fprovince = (TextView) convertView.findViewById(R.id.tv_cg_fprovince);
        tv_cg_faddress = (TextView) convertView.findViewById(R.id.tv_cg_faddress);
        tv_cg_tprovince = (TextView) convertView.findViewById(R.id.tv_cg_tprovince);
        tv_cg_taddress = (TextView) convertView.findViewById(R.id.tv_cg_taddress);
        tv_cg_name = (TextView) convertView.findViewById(R.id.tv_cg_name);
        tv_cg_weight = (TextView) convertView.findViewById(R.id.tv_cg_weight);
        tv_cg_trans_cost = (TextView) convertView.findViewById(R.id.tv_cg_trans_cost);
        tv_cg_upload_time = (TextView) convertView.findViewById(R.id.tv_cg_upload_time);
        tv_cg_user_name = (TextView) convertView.findViewById(R.id.tv_cg_user_name);
        tv_cg_phone = (TextView) convertView.findViewById(R.id.tv_cg_phone);
        btn_grab_or_bidding = (Button) convertView.findViewById(R.id.btn_grab_or_bidding);
    }
}
