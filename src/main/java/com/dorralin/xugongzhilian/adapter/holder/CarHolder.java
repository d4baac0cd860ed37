/*
 * Holds the checkbox and four text views of one car row, looked up once from the row view so an
 * adapter can rebind it without repeated findViewById calls.
 */
package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

public class CarHolder {
	public CheckBox checkbox;
	public TextView tv_plate;
	public TextView tv_model_car;
	public TextView tv_conductor;
	public TextView tv_load;

	public CarHolder(View view) {
		checkbox = (CheckBox) view.findViewById(R.id.cb_checkbox);
		tv_plate = (TextView) view.findViewById(R.id.tv_plate);
		tv_model_car = (TextView) view.findViewById(R.id.tv_model_car);
		tv_conductor = (TextView) view.findViewById(R.id.tv_conductor);
		tv_load = (TextView) view.findViewById(R.id.tv_load);
	}
}
