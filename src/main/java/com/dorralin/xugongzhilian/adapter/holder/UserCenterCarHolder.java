/*
 * Holder for a car row in the user center. It caches text views for car number, status, type,
 * load, location and phone. They are looked up once per inflated view and reused when the row is
 * recycled.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class UserCenterCarHolder {
    public TextView tv_car_numbering;
    public TextView tv_car_status;
    public TextView tv_car_type;
    public TextView tv_car_load;
    public TextView tv_car_location;
    public TextView tv_car_phone;

    public UserCenterCarHolder(View view) {
        tv_car_numbering = (TextView) view.findViewById(R.id.tv_car_numbering);
        tv_car_status = (TextView) view.findViewById(R.id.tv_car_status);
        tv_car_type = (TextView) view.findViewById(R.id.tv_car_type);
        tv_car_load = (TextView) view.findViewById(R.id.tv_car_load);
        tv_car_location = (TextView) view.findViewById(R.id.tv_car_location);
        tv_car_phone = (TextView) view.findViewById(R.id.tv_car_phone);
    }
}
