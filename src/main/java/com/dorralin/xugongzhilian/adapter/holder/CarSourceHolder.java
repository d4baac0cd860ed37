/*
 * RecyclerView holder for a car source item. It caches nine text views: origin and destination
 * address and province, plate, source type, car type, time and contact phone. Binding code then
 * sets them directly.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class CarSourceHolder extends RecyclerView.ViewHolder {
    public TextView tv_fromAddress;
    public TextView tv_fromProvince;
    public TextView tv_toAddress;
    public TextView tv_toProvince;
    public TextView tv_carPlate;
    public TextView tv_carSourceType;
    public TextView tv_carType;
    public TextView tv_carTime;
    public TextView tv_contactPhone;

    public CarSourceHolder(View view) {
        // The superclass keeps the view as itemView, which RecyclerView uses to recycle and
        // position this holder.
        super(view);
        tv_fromAddress = (TextView) view.findViewById(R.id.tv_from_address);
        tv_fromProvince = (TextView) view.findViewById(R.id.tv_from_province);
        tv_toAddress = (TextView) view.findViewById(R.id.tv_to_address);
        tv_toProvince = (TextView) view.findViewById(R.id.tv_to_province);
        tv_carPlate = (TextView) view.findViewById(R.id.tv_car_plate);
        tv_carSourceType = (TextView) view.findViewById(R.id.tv_car_source_type);
        tv_carType = (TextView) view.findViewById(R.id.tv_car_type);
        tv_carTime = (TextView) view.findViewById(R.id.tv_car_time);
        tv_contactPhone = (TextView) view.findViewById(R.id.tv_contact_phone);
    }
}
