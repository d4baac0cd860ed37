/*
 * Lists orders with their from and to addresses, order id, cargo name, quantity, order date,
 * consignee and a status label. Rows accumulate: setData appends to the adapter's own list and
 * redraws, and removeAllData clears it without redrawing. getView fills a recycled
 * OrdersRowsBeanHolder and turns the numeric order status into display text, choosing the code set
 * by the order flag.
 */
package com.dorralin.xugongzhilian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.adapter.holder.OrdersRowsBeanHolder;
import com.dorralin.xugongzhilian.entity.OrdersInfo;

import java.util.ArrayList;
import java.util.List;

public class OrdersInfoAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * A list owned by the adapter and created in the constructor; setData copies entries in from
     * the caller's list.
     */
    private ArrayList<OrdersInfo.RowsBean> mOrdersRowsBeanList;

    public OrdersInfoAdapter(Context context) {

        mContext = context;

        mOrdersRowsBeanList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mOrdersRowsBeanList == null ? 0 : mOrdersRowsBeanList.size();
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

        OrdersRowsBeanHolder holder;
        if (convertView == null) {

            // Inflated with no parent; the holder finds the row's views once and is kept in the
            // tag for reuse.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders_info, null);

            holder = new OrdersRowsBeanHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (OrdersRowsBeanHolder) convertView.getTag();
        }

        OrdersInfo.RowsBean rowsBean = mOrdersRowsBeanList.get(position);

        //发货地
        holder.tv_fromAddress.setText(rowsBean.getFromAddress());
        //收货地
        holder.tv_toAddress.setText(rowsBean.getToAddress());
        //货源单号
        holder.tv_cg_id.setText(rowsBean.getOrderId());
        //货品名称
        holder.tv_cg_name.setText(rowsBean.getCgName());
        //数量
        holder.tv_cg_weight.setText(String.format(mContext.getString(R.string.dun),
                rowsBean.getCgWeight()));
        //上传时间
        holder.tv_cg_upload_time.setText(rowsBean.getOrderDate());
        //收货人
        holder.tv_cg_user_name.setText(rowsBean.getConsignee());
        //订单状态
        String statusString = "";
        // The status label starts empty and is replaced only when the flag is 0 or 1 and the
        // status is one of that flag's codes; otherwise the row shows an empty status field rather
        // than a recycled row's text.
        int orderStatus = rowsBean.getOrderStatus();
        int orderFlag = rowsBean.getOrderFlag();
        // Flag 0 uses codes 1 to 12; e.g. status 3 with flag 0 picks the label of case 3.
        if (orderFlag == 0) {
            switch (orderStatus) {

                case 1:
                    statusString = "待出库";
                    break;
                case 2:
                    statusString = "已出库，未发车";
                    break;
                case 3:
                    statusString = "运输中";
                    break;
                case 4:
                    statusString = "已签收";
                    break;
                case 5:
                    statusString = "已取消";
                    break;
                case 6:
                    statusString = "已签收，已审核";
                    break;
                case 7:
                    statusString = "已对账";
                    break;
                case 8:
                    statusString = "已支付";
                    break;
                case 9:
                    statusString = "已签收，审核未通过";
                    break;
                case 10:
                    statusString = "异常";
                    break;
                case 11:
                    statusString = "对账，待审批";
                    break;
                case 12:
                    statusString = "对账审批不通过";
                    break;

            }
        } else if (orderFlag == 1) {
            // Flag 1 uses the 101 to 110 range with no 107 case, so status 107, or a flag-0 code
            // such as 3 under flag 1, leaves the label empty.
            switch (orderStatus) {

                case 101:
                    statusString = "待出库";
                    break;
                case 102:
                    statusString = "已派车";
                    break;
                case 103:
                    statusString = "运输中";
                    break;
                case 104:
                    statusString = "已签收，待审核";
                    break;
                case 105:
                    statusString = "已取消";
                    break;
                case 106:
                    statusString = "已签收，已审核";
                    break;
                case 108:
                    statusString = "已结算";
                    break;
                case 109:
                    statusString = "已签收，审核未通过";
                    break;
                case 110:
                    statusString = "异常";
                    break;


            }
        }

        // Set on every bind, the empty default included, so the field never keeps text from the
        // recycled row's previous order.
        holder.tv_status.setText(statusString);
        return convertView;
    }

    public void setData(List<OrdersInfo.RowsBean> ordersRowsBeanList) {

        // Adds after the existing rows; call removeAllData first to replace the list instead of
        // extending it.
        mOrdersRowsBeanList.addAll(ordersRowsBeanList);

        notifyDataSetChanged();
    }

    public void removeAllData() {

        // Does not notify, so the list view keeps showing the old rows until setData or
        // notifyDataSetChanged runs.
        mOrdersRowsBeanList.clear();
    }
}
