package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.DriverHolder;
import com.dorralin.xugongzhilian.entity.GetDriverInfoBaseByConditionInfo;

import java.util.ArrayList;

/**
 * Shows the drivers available for dispatch, with the name and phone on each row, from a list given
 * through setData. Unlike the car adapters it keeps no selected position. Because of that, getView
 * draws every row with a visible, unticked checkbox.
 */
public class CanSendDriverAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<GetDriverInfoBaseByConditionInfo.RowsBean> driverList;

    public CanSendDriverAdapter(Context context) {
        this.mContext = context;

        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return driverList == null ? 0 : driverList.size();
    }

    @Override
    public GetDriverInfoBaseByConditionInfo.RowsBean getItem(int i) {
        return driverList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an id points to a different driver once the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // getCount returns 0 while driverList is null, so the list asks for no rows until setData
        // has supplied one.
        GetDriverInfoBaseByConditionInfo.RowsBean driver = driverList.get(i);
        DriverHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_waybill_operate_driverinfo, null);
            holder = new DriverHolder(view);
            view.setTag(holder);
        } else {
            holder = (DriverHolder) view.getTag();
        }
        holder.tv_driver_name.setText(driver.getDriver_name());
        holder.tv_driver_phone.setText(driver.getDriver_phone());
        // Reset on every bind, so a tick on a recycled row does not carry over to the driver now
        // shown.
        holder.checkbox.setVisibility(View.VISIBLE);
        holder.checkbox.setChecked(false);

        return view;
    }

    /**
     * Keeps the caller's list itself. clearData clears that list without notifying the view.
     */
    public void setData(ArrayList<GetDriverInfoBaseByConditionInfo.RowsBean> driverList) {
        this.driverList = driverList;
        this.notifyDataSetChanged();
    }

    public void clearData() {
        if (this.driverList != null) {
            this.driverList.clear();
        }
    }
}
