/*
 * Lists the cars of a waybill on the car-picking screen of the waybill operation, and one row can
 * be ticked. setData installs the caller's list and setSelectPosition stores the chosen index.
 * Both of these redraw the list, and getView ticks only the row at that index.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.CarHolder;
import com.dorralin.xugongzhilian.entity.WaybillOperateInfo;

import java.util.ArrayList;

/**
 * Desc 操作运单的选车界面的车辆的Adapter
 */

public class CarAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<WaybillOperateInfo.RowBean.CarListBean> carList;
    /**
     * The value -1 means no row is ticked, as positions start at 0.
     */
    private int selectPosition = -1;

    public CarAdapter(Context context) {
        this.mContext = context;

        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return carList == null ? 0 : carList.size();
    }

    @Override
    public WaybillOperateInfo.RowBean.CarListBean getItem(int i) {
        return carList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Needs a non-null list from setData, and getCount reports 0 until then.
        WaybillOperateInfo.RowBean.CarListBean carListBean = carList.get(i);
        CarHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_waybill_operate_carinfo, null);
            holder = new CarHolder(view);
            view.setTag(holder);
        } else {
            holder = (CarHolder) view.getTag();
        }
        holder.tv_plate.setText(carListBean.getCarPlate());
        holder.tv_model_car.setText(carListBean.getCarType());
        holder.tv_conductor.setText(String.format(mContext.getString(R.string.mi), carListBean.getCarLength()));
        // The load column fills the tonnage format string from getCarToucount.
        holder.tv_load.setText(String.format(mContext.getString(R.string.dun), carListBean.getCarToucount()));

        // Checkbox visibility is not set here, so it stays as the inflated layout defines it. Only
        // the checked state is rewritten for each row: with selectPosition 0, only the first row
        // is ticked.
        if (selectPosition == i) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        return view;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller show on the next
     * redraw.
     */
    public void setData(ArrayList<WaybillOperateInfo.RowBean.CarListBean> carList) {
        this.carList = carList;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the caller's own list object and does not redraw. The view updates on the next
     * notifyDataSetChanged.
     */
    public void clearData() {
        if (this.carList != null) {
            this.carList.clear();
        }
    }


    public void setSelectPosition(int position) {
        this.selectPosition = position;
        this.notifyDataSetChanged();
    }
}
