/*
 * Shows a server-fetched, paged list of orders in a pull-to-refresh list and lets the user open
 * one for further handling. The PAGE counter is shared by the refresh gestures, the reload after a
 * returned result and the network callbacks. Pull-down and reload clear the adapter and reset it
 * to 1, pull-up advances it, and an error or unsuccessful response takes it back by one.
 * getOrdersInfo's callbacks use the adapter built in bindEvent, so bindEvent must have run before
 * a response arrives.
 */
package com.dorralin.xugongzhilian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.OrdersInfoAdapter;
import com.dorralin.xugongzhilian.entity.OrdersInfo;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.OrdersInfoRequest;

public class OrdersInfoActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lv_orders_info)
    PullToRefreshListView lvOrdersInfo;

    /**
     * 1-based page number sent with the next request, paired with the fixed page size
     * HttpConstant.NUMBER_PER_PAGE.
     */
    private int PAGE = 1;
    private OrdersInfoAdapter ordersInfoAdapter;

    @Override
    protected int setContentView() {
        return R.layout.activity_orders_info;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.ordersinfo));
        // BOTH enables the pull-down gesture for a full reload and the pull-up gesture for the
        // next page.
        lvOrdersInfo.setMode(PullToRefreshBase.Mode.BOTH);
        ordersInfoAdapter = new OrdersInfoAdapter(this);
        lvOrdersInfo.setAdapter(ordersInfoAdapter);
        lvOrdersInfo.setOnItemClickListener(this);

        lvOrdersInfo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Drops the shown rows before the first page is requested again.
                ordersInfoAdapter.removeAllData();
                PAGE = 1;
                getOrdersInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request, so the request carries the new number.
                // A failed request rolls it back.
                PAGE++;
                getOrdersInfo();
            }
        });

    }

    /**
     * 获取订单货源
     */
    private void getOrdersInfo() {
        OrdersInfoRequest ordersInfoRequest = new OrdersInfoRequest(OrdersInfoActivity.this, PAGE, HttpConstant.NUMBER_PER_PAGE);
        OkGoUtils.post(ordersInfoRequest, new OkGoCallback<OrdersInfo>(OrdersInfo.class, OrdersInfoActivity.this) {
            @Override
            public void onSucces(OrdersInfo data) {
                // Ends the refresh indicator whatever the response holds; onError does the same.
                lvOrdersInfo.onRefreshComplete();
                if (data != null && data.isSuccess()) {
                    ordersInfoAdapter.setData(data.getRows());
                } else {
                    // A null body or one whose success flag is false counts as a failure and
                    // undoes the page step. For example, a pull-up from 2 to 3 that fails leaves
                    // PAGE at 2.
                    PAGE--;
                }
            }

            @Override
            public void onError(Response<OrdersInfo> response) {
                super.onError(response);
                // Request errors roll the page back just like an unsuccessful response.
                PAGE--;
                lvOrdersInfo.onRefreshComplete();
            }
        });

    }

    @Override
    protected void bindValues() {
        getOrdersInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count the list's pull-to-refresh header row, so the adapter index is position
        // - 1.
        OrdersInfo.RowsBean rowsBean = (OrdersInfo.RowsBean) ordersInfoAdapter.getItem(position - 1);
        Bundle bundle = getBundle();
        bundle.putSerializable("rowsBean",rowsBean);
        // Request code 1 is what onActivityResult checks for when the waybill screen returns.
        goActivityForResult(OrdersInfoActivity.this, WaybillOperateAvtivity.class, bundle, 1, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 1 triggers a full reload from the first page; any other
        // result leaves the list as it was.
        if(resultCode==1&&requestCode==1){
            ordersInfoAdapter.removeAllData();
            PAGE = 1;
            getOrdersInfo();
        }
    }
}
