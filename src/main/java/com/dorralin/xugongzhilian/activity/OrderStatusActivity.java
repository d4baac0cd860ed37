/*
 * Shows the status history of one order. The order comes from the bundle under "rowsBean"; its id
 * is shown at the top and sent in a status request whose rows fill the list. bindEvent sets up the
 * list and reads rowsBean before bindValues uses it, so that order of calls must hold.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.OrderStatusAdapter;
import com.dorralin.xugongzhilian.entity.OrderStatusInfo;
import com.dorralin.xugongzhilian.entity.OrdersInfo;
import com.dorralin.xugongzhilian.request.GetOrderStatusRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.view.ComputationsHeightListView;

import java.util.List;

public class OrderStatusActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_order_numbering)
    TextView tvOrderNumbering;

    @BindView(R.id.lv_order_status)
    ComputationsHeightListView lvOrderStatus;

    /**
     * Created in bindEvent before the request is sent, so the reply always finds it set.
     */
    private OrderStatusAdapter orderStatusAdapter;

    private OrdersInfo.RowsBean rowsBean;

    /**
     * The last rows received; they are kept only after a reply that reports success.
     */
    private List<OrderStatusInfo.RowsBean> rows;

    @Override
    protected int setContentView() {
        return R.layout.activity_order_status;
    }

    @Override
    protected void bindEvent() {
        toolbarTitle.setText(R.string.OrderStatus);
        toolbarBack.setOnClickListener(this);
        orderStatusAdapter = new OrderStatusAdapter(this);
        lvOrderStatus.setAdapter(orderStatusAdapter);
        rowsBean = (OrdersInfo.RowsBean) getBundle().get("rowsBean");
        GetOrderStatus();

    }

    private void GetOrderStatus() {

        // rowsBean must be non-null here; a missing bundle entry fails with a
        // NullPointerException.
        GetOrderStatusRequest getOrderStatusRequest = new GetOrderStatusRequest(this,rowsBean.getOrderId());
        OkGoUtils.post(getOrderStatusRequest, new OkGoCallback<OrderStatusInfo>
                (OrderStatusInfo.class, this) {
            @Override
            public void onSucces(OrderStatusInfo data) {
                if (data.isSuccess()) {
                    rows = data.getRows();
                    orderStatusAdapter.setData(rows);
                }
                // The server message is shown on both success and failure, while the list is only
                // updated on success.
                showToast(data.getInfo());
            }
        });
    }

    @Override
    protected void bindValues() {
        tvOrderNumbering.setText(rowsBean.getOrderId());
    }

    /**
     * Only the toolbar back arrow is handled, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
