/*
 * Lists an order's status history, and each row shows when, by whom and with what status text the
 * order changed. setData appends rows to a list owned by the adapter and redraws. removeAllData
 * clears that list without redrawing, so clearing before a setData replaces the rows with a single
 * redraw.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.OrderStatusHolder;
import com.dorralin.xugongzhilian.entity.OrderStatusInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Owned by the adapter, and setData copies entries into it, so the caller's list is not held.
     */
    private ArrayList<OrderStatusInfo.RowsBean> mOrdersRowsBeanList;

    public OrderStatusAdapter(Context context){

        mContext = context;

        mOrdersRowsBeanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mOrdersRowsBeanList==null?0:mOrdersRowsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrdersRowsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OrderStatusHolder holder;
        if (convertView==null){

            // The holder is built once per inflated row and is reused through the view tag on
            // later binds.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_stutas_car,null);

            holder = new OrderStatusHolder(convertView);

            convertView.setTag(holder);
        }else {
            holder = (OrderStatusHolder) convertView.getTag();
        }

        OrderStatusInfo.RowsBean rowsBean = mOrdersRowsBeanList.get(position);
        //订单状态更新时间
        holder.tv_time.setText(rowsBean.getUpdateTime());
        //订单状态更新用户名
        holder.tv_operator.setText(rowsBean.getUserName());
        //订单状态更新文本
        holder.tv_operating_content.setText(rowsBean.getNewStatusCom());

        return convertView;
    }

    public void setData(List<OrderStatusInfo.RowsBean> ordersRowsBeanList) {

        // Appends, so two calls with five rows each show ten rows.
        mOrdersRowsBeanList.addAll(ordersRowsBeanList);

        notifyDataSetChanged();
    }

    public void removeAllData(){

        mOrdersRowsBeanList.clear();
    }
}
