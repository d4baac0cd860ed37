/*
 * Lets the user assign either a car and drivers, or only people, to the order passed in the
 * bundle, then posts that assignment. The order's roadSigns chooses the mode: 1 shows both the car
 * and driver lists, and 2 hides the car section and shows only drivers. bindEvent reads the order,
 * builds the adapters for the mode and starts the list requests. bindValues wires the clicks that
 * fill carId and driverIdList, which sendCarOrPerson checks and sends. On success the screen
 * returns result code 1 and closes.
 */
package com.dorralin.xugongzhilian.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.CanSendCarAdapter;
import com.dorralin.xugongzhilian.adapter.CanSendDriverAdapter;
import com.dorralin.xugongzhilian.adapter.holder.DriverHolder;
import com.dorralin.xugongzhilian.entity.GetCarInfoBaseByConditionInfo;
import com.dorralin.xugongzhilian.entity.GetDriverInfoBaseByConditionInfo;
import com.dorralin.xugongzhilian.entity.OrdersInfo;
import com.dorralin.xugongzhilian.entity.SendCarByOrderInfo;
import com.dorralin.xugongzhilian.request.GetCarInfoByConditionRequest;
import com.dorralin.xugongzhilian.request.GetDriverInfoByConditionRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.SendCarByOrderRequest;
import com.dorralin.xugongzhilian.request.SendPersonsByOrderRequest;
import com.dorralin.xugongzhilian.view.ComputationsHeightListView;

import java.util.ArrayList;

public class OrderSendCarActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.ll_order_send_car)
    LinearLayout ll_order_send_car;

    @BindView(R.id.ll_order_send_driver)
    LinearLayout ll_order_send_driver;

    @BindView(R.id.lv_send_car)
    ComputationsHeightListView lvSendCar;

    @BindView(R.id.lv_driver)
    ComputationsHeightListView lvDriver;

    @BindView(R.id.btn_add_send_car)
    Button btn_add_send_car;

    private CanSendCarAdapter carAdapter;
    private CanSendDriverAdapter driverAdapter;
    /**
     * Order read from the bundle under "rowsBean"; bindEvent copies its roadSigns and orderId into
     * fields.
     */
    private OrdersInfo.RowsBean rowsBean;
    private int roadSigns;
    private String orderId;
    /**
     * Page number for both list requests; nothing here changes it, so only that one page is
     * requested.
     */
    private int PAGE = 1;
    /**
     * Selected car id; the empty string means no car has been picked yet, and sendCarOrPerson
     * rejects that.
     */
    private String carId = "";
    /**
     * Ids of the drivers whose checkbox is ticked, in the order they were ticked.
     */
    private ArrayList<String> driverIdList;

    @Override
    protected int setContentView() {
        return R.layout.activity_order_send_car;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);

        rowsBean = (OrdersInfo.RowsBean) getBundle().get("rowsBean");
        // rowsBean must be present. The assert only checks this when assertions are enabled;
        // otherwise a missing value fails on the next line with a NullPointerException.
        assert rowsBean != null;
        driverIdList = new ArrayList<>();

        roadSigns = rowsBean.getRoadSigns();
        orderId = rowsBean.getOrderId();
        setOrdertype();

        GetCarAndDriverInfo();

    }

    /**
     * Only roadSigns 1 creates carAdapter; any other value leaves it null, and a value other than
     * 1 or 2 creates no adapter at all.
     */
    private void setOrdertype() {
        if (roadSigns ==1) {
            toolbarTitle.setText(R.string.OrderSendCar);
            btn_add_send_car.setText(R.string.OrderSendCar);
            carAdapter = new CanSendCarAdapter(this);
            lvSendCar.setAdapter(carAdapter);

            driverAdapter = new CanSendDriverAdapter(this);
            lvDriver.setAdapter(driverAdapter);

        }
        if (roadSigns ==2) {
            toolbarTitle.setText(R.string.OrderSendPerson);
            btn_add_send_car.setText(R.string.AddSendPerson);
            ll_order_send_car.setVisibility(View.GONE);

            driverAdapter = new CanSendDriverAdapter(this);
            lvDriver.setAdapter(driverAdapter);

        }
    }

    /**
     * The requests match the adapters built in setOrdertype: both lists for 1, drivers only for 2,
     * and nothing for other values.
     */
    private void GetCarAndDriverInfo() {
        if (roadSigns ==1) {
            GetCarInfo();
            GetDriverInfo();
        }
        if (roadSigns ==2) {
            GetDriverInfo();
        }

    }

    private void GetDriverInfo() {
        GetDriverInfoByConditionRequest getDriverInfoByConditionRequest = new
                GetDriverInfoByConditionRequest(this, Integer.MAX_VALUE,PAGE,1,2,1);
        OkGoUtils.post(getDriverInfoByConditionRequest, new OkGoCallback<GetDriverInfoBaseByConditionInfo>
                (GetDriverInfoBaseByConditionInfo.class, this) {
            @Override
            public void onSucces(GetDriverInfoBaseByConditionInfo data) {
                if (data.isSuccess()) {
                    // Guards against a roadSigns value that created no driver adapter; in that
                    // case the reply is ignored.
                    if (driverAdapter != null){
                        driverAdapter.setData((ArrayList<GetDriverInfoBaseByConditionInfo.RowsBean>)data.getRows());
                    }
                }else {
                    showToast(data.getInfo());
                }
            }
        });
    }

    private void GetCarInfo() {
        GetCarInfoByConditionRequest getCarInfoByConditionRequest = new
                GetCarInfoByConditionRequest(this, PAGE,Integer.MAX_VALUE,2,1);
        OkGoUtils.post(getCarInfoByConditionRequest, new OkGoCallback<GetCarInfoBaseByConditionInfo>
                (GetCarInfoBaseByConditionInfo.class, this) {
            @Override
            public void onSucces(GetCarInfoBaseByConditionInfo data) {
                if (data.isSuccess()) {
                    // carAdapter is null unless roadSigns is 1, so the reply is dropped in the
                    // other modes.
                    if (carAdapter != null){
                        carAdapter.setData((ArrayList<GetCarInfoBaseByConditionInfo.RowsBean>)
                                data.getRows());
                    }
                }else {
                    showToast(data.getInfo());
                }
            }
        });
    }

    @Override
    protected void bindValues() {
        toolbarBack.setOnClickListener(this);
        btn_add_send_car.setOnClickListener(this);

        // Single choice: marks the tapped row in the adapter and replaces carId. The car list is
        // only filled and visible in mode 1.
        lvSendCar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carAdapter.setSelectPosition(position);
                GetCarInfoBaseByConditionInfo.RowsBean item = carAdapter.getItem(position);
                carId = item.getCarId();
                Log.e(TAG, carAdapter.getItem(position).getCarType());
            }
        });

        lvDriver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row view's tag must be the DriverHolder the adapter attached. The click
                // toggles that checkbox, so the whole row acts as the checkbox.
                DriverHolder holder = (DriverHolder) view.getTag();
                holder.checkbox.toggle();
                // 将CheckBox的选中状况记录下来
                if (holder.checkbox.isChecked()) {
                    driverIdList.add(driverAdapter.getItem(position).getDriver_id());
                }else {
                    // remove(Object) drops one matching id, which keeps the list equal to the set
                    // of ticked drivers.
                    driverIdList.remove(driverAdapter.getItem(position).getDriver_id());
                }
                Log.e(TAG, driverAdapter.getItem(position).getDriver_name());

            }
        });

    }

    /**
     * Handles the send button and the toolbar back arrow; clicks on other views are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_send_car:
                sendCarOrPerson();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the selection for the current mode, joins the driver ids into one string and posts
     * it. Nothing is sent while a required choice is missing.
     */
    private void sendCarOrPerson() {
        StringBuilder driverIdStr = new StringBuilder();
        if (roadSigns ==1) {
            if (carId.equals("")) {
                showToast("您还没有选择车辆");
            }else if (driverIdList.size() == 0) {
                showToast("您还没有选择驾驶员");
            }else {
                // A comma goes only between ids, so [d1, d2, d3] gives "d1,d2,d3".
                for (int i = 0; i < driverIdList.size(); i++) {
                    driverIdStr.append(driverIdList.get(i));
                    if (i != (driverIdList.size()-1)) {
                        driverIdStr.append(",");
                    }
                }
                SendCarByOrderRequest sendCarByOrderRequest = new SendCarByOrderRequest
                        (this, orderId, carId ,driverIdStr.toString());
                OkGoUtils.post(sendCarByOrderRequest, new OkGoCallback<SendCarByOrderInfo>
                        (SendCarByOrderInfo.class, this) {
                    @Override
                    public void onSucces(SendCarByOrderInfo data) {
                        if (data.isSuccess()) {
                            // Result code 1 tells the caller the order was assigned. The server
                            // message is shown whether or not the request succeeded.
                            setResult(1);
                            finish();
                        }
                        showToast(data.getInfo());
                    }
                });
            }
        }
        if (roadSigns ==2) {
            if (driverIdList.size() == 0) {
                showToast("您还没有选择驾驶员");
            }else {
                // Each id is prefixed with a comma, so [d1, d2] gives ",d1,d2".
                for (String driverId : driverIdList) {
                    driverIdStr.append(",").append(driverId);
                }
                SendPersonsByOrderRequest sendPersonsByOrderRequest = new SendPersonsByOrderRequest
                        (this, orderId, driverIdStr.toString());
                OkGoUtils.post(sendPersonsByOrderRequest, new OkGoCallback<SendCarByOrderInfo>
                        (SendCarByOrderInfo.class, this) {
                    @Override
                    public void onSucces(SendCarByOrderInfo data) {
                        if (data.isSuccess()) {
                            // Uses the same result code 1 as the car branch, so the caller handles
                            // both modes the same way.
                            setResult(1);
                            finish();
                        }
                        showToast(data.getInfo());
                    }
                });
            }
        }
    }
}
