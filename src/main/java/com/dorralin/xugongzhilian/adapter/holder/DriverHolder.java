package com.dorralin.xugongzhilian.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorralin.xugongzhilian.R;

/**
 * Holds the views of one driver row so they are looked up once per inflated view, not on every
 * bind.
 */
public class DriverHolder {
	public CheckBox checkbox;
	public TextView tv_driver_name;
	public TextView tv_driver_phone;

	public DriverHolder(View view) {
		checkbox = (CheckBox) view.findViewById(R.id.cb_checkbox);
		tv_driver_name = (TextView) view.findViewById(R.id.tv_driver_name);
		tv_driver_phone = (TextView) view.findViewById(R.id.tv_driver_phone);
	}
}
