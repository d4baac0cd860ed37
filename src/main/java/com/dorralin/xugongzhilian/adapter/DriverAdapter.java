/*
 * Lists a waybill's drivers by name and phone, optionally with a check box that marks one chosen
 * driver. setData holds the caller's list and redraws. setOrderType decides whether the check box
 * is used. setSelectPosition moves the mark and redraws, so the previously checked row unchecks.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.DriverHolder;
import com.dorralin.xugongzhilian.entity.WaybillOperateInfo;

import java.util.ArrayList;

public class DriverAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<WaybillOperateInfo.RowBean.DriverListBean> driverList;
	/**
	 * Only the value 2 turns on the check box. setOrderType changes it without redrawing, so set
	 * it before setData or before the next redraw.
	 */
	private int roadSigns = 0;
	/**
	 * -1 means no row is checked; e.g. after setSelectPosition(3) only row 3 binds as checked.
	 */
	private int selectPosition = -1;

	public DriverAdapter(Context context) {

		mContext = context;

		mInflater = LayoutInflater.from(mContext);
	}


	@Override
	public int getCount() {
		return driverList == null ? 0 : driverList.size();
	}

	@Override
	public WaybillOperateInfo.RowBean.DriverListBean getItem(int position) {
		return driverList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		WaybillOperateInfo.RowBean.DriverListBean driver = driverList.get(position);

		DriverHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_waybill_operate_driverinfo, null);
			holder = new DriverHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DriverHolder) convertView.getTag();
		}
		//roadSigns为2时显示司机选择
		if (roadSigns == 2) {
			holder.checkbox.setVisibility(View.VISIBLE);
			// Each bind sets the check state explicitly, because a recycled row still carries the
			// state of the row it showed before.
			if (selectPosition == position) {
				holder.checkbox.setChecked(true);
			} else {
				holder.checkbox.setChecked(false);
			}
		}
		holder.tv_driver_name.setText(driver.getDriverName());
		holder.tv_driver_phone.setText(driver.getPhone());
		return convertView;
	}

	public void setData(ArrayList<WaybillOperateInfo.RowBean.DriverListBean> driverList) {
		// The list is held by reference, so clearData empties the caller's list too, and clearData
		// does not redraw.
		this.driverList = driverList;
		notifyDataSetChanged();
	}

	public void clearData() {
		if (driverList != null) {
			driverList.clear();
		}
	}

	public void setOrderType(int roadSigns) {
		this.roadSigns = roadSigns;
	}

	public void setSelectPosition(int position) {

		this.selectPosition = position;
		notifyDataSetChanged();

	}
}
