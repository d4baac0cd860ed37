/*
 * Feeds a list with car rows for the can-send screen and lets at most one row be ticked. The
 * caller hands over a list with setData and picks a row with setSelectPosition. Both of these
 * redraw the list. getView then ticks only the checkbox whose position equals the stored one.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.CarHolder;
import com.dorralin.xugongzhilian.entity.GetCarInfoBaseByConditionInfo;

import java.util.ArrayList;

/**
 * Desc 可发货车辆的Adapter
 */

public class CanSendCarAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<GetCarInfoBaseByConditionInfo.RowsBean> carList;
    /**
     * The value -1 matches no position, since positions start at 0, so no row is ticked until
     * setSelectPosition is called.
     */
    private int selectPosition = -1;

    public CanSendCarAdapter(Context context) {
        this.mContext = context;

        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return carList == null ? 0 : carList.size();
    }

    @Override
    public GetCarInfoBaseByConditionInfo.RowsBean getItem(int i) {
        return carList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reads the list directly, so setData must have been given a non-null list before any row
        // is drawn.
        GetCarInfoBaseByConditionInfo.RowsBean car = carList.get(i);
        CarHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_waybill_operate_carinfo, null);
            holder = new CarHolder(view);
            view.setTag(holder);
        } else {
            holder = (CarHolder) view.getTag();
        }
        // A recycled row can still carry the tick of the row it showed before, so the checkbox is
        // shown and reset before the selection test below.
        holder.checkbox.setVisibility(View.VISIBLE);
        holder.checkbox.setChecked(false);
        holder.tv_plate.setText(car.getCarPlate());
        holder.tv_model_car.setText(car.getCarType());
        holder.tv_conductor.setText(String.format(mContext.getString(R.string.mi), car.getCarLength()));
        holder.tv_load.setText(String.format(mContext.getString(R.string.dun), car.getCarWeight()));
        // With selectPosition 2, only row 2 is ticked, and every other row, recycled or new, is
        // left unticked.
        if (selectPosition == i) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        return view;
    }

    /**
     * Keeps the caller's list itself, not a copy. clearData empties that same list and does not
     * notify, so the view updates only on the next notifyDataSetChanged.
     */
    public void setData(ArrayList<GetCarInfoBaseByConditionInfo.RowsBean> carList) {
        this.carList = carList;
        this.notifyDataSetChanged();
    }

    public void clearData() {
        if (this.carList != null) {
            this.carList.clear();
        }
    }


    /**
     * Any position outside the list, such as -1, leaves every row unticked after the redraw.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
        this.notifyDataSetChanged();
    }
}
