/*
 * Shows one waybill, passed in through the bundle under "rowsBean", and lets the current user act
 * on it according to user type and transport mode. bindEvent reads the order and fills the header
 * fields and status label. It then shows the buttons the user type allows, builds car-and-driver
 * or driver-only lists from roadSigns, and posts a request whose reply fills those lists. Tapping
 * a list row stores its relPK, which signing requires; dispatch and signing open other screens,
 * whose results return through onActivityResult with request codes 1 and 2. Each action that
 * succeeds updates the cached orderStatus, redraws the label and calls setResult(1) so the caller
 * sees a change.
 */
package com.dorralin.xugongzhilian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.CarAdapter;
import com.dorralin.xugongzhilian.adapter.DriverAdapter;
import com.dorralin.xugongzhilian.common.BasicConstant;
import com.dorralin.xugongzhilian.entity.OrdersInfo;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.SendCarByOrderInfo;
import com.dorralin.xugongzhilian.entity.WaybillOperateInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.OrderCancelRequest;
import com.dorralin.xugongzhilian.request.OrderSendCarRequest;
import com.dorralin.xugongzhilian.request.WaybillOperateRequest;
import com.dorralin.xugongzhilian.utils.DateUtil;
import com.dorralin.xugongzhilian.utils.UserManage;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WaybillOperateAvtivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_waybill_from_area)
    TextView tvWaybillFromArea;
    @BindView(R.id.tv_waybill_to_area)
    TextView tvWaybillToArea;
    @BindView(R.id.tv_waybill_id)
    TextView tvWaybillId;
    @BindView(R.id.tv_waybill_cargo_name)
    TextView tvWaybillCargoName;
    @BindView(R.id.tv_waybill_cargo_num)
    TextView tvWaybillCargoNum;
    @BindView(R.id.tv_waybill_createtime)
    TextView tvWaybillCreatetime;
    @BindView(R.id.tv_consignor_name)
    TextView tvConsignorName;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.ll_order_send_car)
    LinearLayout ll_order_send_car;
    @BindView(R.id.ll_order_send_driver)
    LinearLayout ll_order_send_driver;
    @BindView(R.id.lv_send_car)
    ListView lvSendCar;
    @BindView(R.id.lv_driver)
    ListView lvDriver;
    @BindView(R.id.btn_order_send_car)
    Button btnOrderSendCar;
    @BindView(R.id.btn_order_status)
    Button btnOrderStatus;
    @BindView(R.id.btn_order_sign_after)
    Button btnOrderSignAfter;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_car)
    Button btn_order_car;
    @BindView(R.id.tv_waybill_from_province)
    TextView tvWaybillFromProvince;
    @BindView(R.id.tv_waybill_to_province)
    TextView tvWaybillToProvince;
    @BindView(R.id.layout_carinfo)
    LinearLayout layoutCarinfo;
    /**
     * Rows from the last waybill reply; set only in setData, and only when roadSigns is 1.
     */
    private List<WaybillOperateInfo.RowBean.CarListBean> carList;
    private CarAdapter carAdapter;
    private List<WaybillOperateInfo.RowBean.DriverListBean> driverList;
    private DriverAdapter driverAdapter;
    private String orderId;
    /**
     * Transport mode copied from the order: 1 shows cars and drivers, 2 shows drivers only; any
     * other value creates no adapter and fills no list.
     */
    private int roadSigns = 0;
    /**
     * Key of the selected car or driver row; the empty string means nothing is selected and blocks
     * the sign action.
     */
    private String relPK = "";
    private OrdersInfo.RowsBean rowsBean;
    /**
     * Cached status code, read from the order and then overwritten locally after dispatch,
     * departure, cancel or sign succeeds, so the label changes without a reload; the departure
     * check reads this value.
     */
    private int orderStatus;
    /**
     * Chooses the status code range: 0 uses codes 1 to 12, 1 uses 101 to 110, and any other flag
     * turns every status into an empty label.
     */
    private int orderFlag;

    @Override
    protected int setContentView() {
        return R.layout.activity_waybill_operate;
    }

    @Override
    protected void bindEvent() {
        // The cast throws if the bundle holds another type; every later step reads from rowsBean,
        // so it must be loaded first.
        rowsBean = (OrdersInfo.RowsBean) getBundle().get("rowsBean");
        assert rowsBean != null;
        this.orderId = rowsBean.getOrderId();
        roadSigns = rowsBean.getRoadSigns();

        // Also loads orderStatus and orderFlag, which the click handlers and result handling
        // depend on.
        setWaybillInformation();

        setAvailableOperations();

        // The adapters must exist before the request below is sent, because its reply is handed
        // straight to them in setData.
        setOrdertype(roadSigns);

        // An empty relPk asks for the lists of the whole order rather than of one car or driver.
        getWayBillSendCarInfo(orderId, "");
    }

    @Override
    protected void bindValues() {
        toolbarTitle.setText(getString(R.string.text_waybill_operate));
        toolbarBack.setOnClickListener(this);

        btnOrderSendCar.setOnClickListener(this);
        btnOrderStatus.setOnClickListener(this);
        btn_order_car.setOnClickListener(this);
        btnOrderSignAfter.setOnClickListener(this);
        btnOrderCancel.setOnClickListener(this);
        // Selecting a car row highlights it and keeps its relPK for the sign action; a later tap
        // replaces the earlier choice.
        lvSendCar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carAdapter.setSelectPosition(position);
                WaybillOperateInfo.RowBean.CarListBean item = carAdapter.getItem(position);
                relPK = item.getRelPK();
            }
        });

        // Driver rows take selections only when roadSigns is 2 at the time this runs; otherwise
        // they are display only.
        if (roadSigns == 2) {
            lvDriver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    driverAdapter.setSelectPosition(position);
                    WaybillOperateInfo.RowBean.DriverListBean item = driverAdapter.getItem(position);
                    relPK = item.getRelPk();
                }
            });
        }
    }

    /**
     * 设置可用的操作
     */
    private void setAvailableOperations() {
        //按钮可用操作
        int userType = UserManage.getInstance().getUserType(mContext);
        // Drivers may only track and sign; administrators, owners and service staff get every
        // action, including departure; shippers may cancel but not dispatch; unknown types see
        // none of these buttons. The departure button is changed only in the administrator/owner
        // branch, so in every other case it keeps the visibility set by the layout.
        switch (userType) {
            case BasicConstant.DRIVER:
                btnOrderSendCar.setVisibility(View.GONE);
                btnOrderCancel.setVisibility(View.GONE);
                btnOrderStatus.setVisibility(View.VISIBLE);
                btnOrderSignAfter.setVisibility(View.VISIBLE);
                break;
            case BasicConstant.ADMINISTRATOR:
            case BasicConstant.PERSONALOWNER:
            case BasicConstant.SERVICEMAN:
            case BasicConstant.ENTERPRISEOWNER:
                btnOrderSendCar.setVisibility(View.VISIBLE);
                btnOrderCancel.setVisibility(View.VISIBLE);
                btn_order_car.setVisibility(View.VISIBLE);
                btnOrderStatus.setVisibility(View.VISIBLE);
                btnOrderSignAfter.setVisibility(View.VISIBLE);
                break;
            case BasicConstant.PERSONALSHIPPER:
            case BasicConstant.ENTERPRISESHIPPER:
                btnOrderSendCar.setVisibility(View.GONE);
                btnOrderCancel.setVisibility(View.VISIBLE);
                btnOrderStatus.setVisibility(View.VISIBLE);
                btnOrderSignAfter.setVisibility(View.VISIBLE);
                break;
            default:
                btnOrderSendCar.setVisibility(View.GONE);
                btnOrderCancel.setVisibility(View.GONE);
                btnOrderStatus.setVisibility(View.GONE);
                btnOrderSignAfter.setVisibility(View.GONE);
                break;
        }
    }

    //设置运输类型
    private void setOrdertype(int roadSigns) {
        // Mode 1 labels the main button for vehicle dispatch and wires both lists; mode 2 labels
        // it for driver dispatch, hides the car panel and wires only the driver list.
        if (roadSigns == 1) {
            btnOrderSendCar.setText(R.string.OrderSendCar);
            carAdapter = new CarAdapter(this);
            lvSendCar.setAdapter(carAdapter);
            driverAdapter = new DriverAdapter(this);
            lvDriver.setAdapter(driverAdapter);
        }
        if (roadSigns == 2) {
            btnOrderSendCar.setText(R.string.OrderSendPerson);
            ll_order_send_car.setVisibility(View.GONE);
            driverAdapter = new DriverAdapter(this);
            lvDriver.setAdapter(driverAdapter);
        }
    }

    //获取给运单派车的信息
    private void getWayBillSendCarInfo(String orderId, String relPk) {
        // The callback fills the adapters only when the reply reports success, but it shows the
        // server message whenever any reply arrives, including failures.
        WaybillOperateRequest waybillOperateRequest = new WaybillOperateRequest(this, orderId, relPk);
        OkGoUtils.post(waybillOperateRequest, new OkGoCallback<WaybillOperateInfo>(WaybillOperateInfo.class, this) {
            @Override
            public void onSucces(WaybillOperateInfo data) {
                if (data != null && data.isSuccess()) {
                    WaybillOperateAvtivity.this.setData(data);
                }
                if (data != null) {
                    showToast(data.getInfo());
                }
            }
        });
    }

    private void setData(WaybillOperateInfo data) {
        // Fills the same adapters that setOrdertype created: both in mode 1, only the driver
        // adapter in mode 2, which is also told the mode. The casts require the reply lists to be
        // ArrayList instances.
        if (roadSigns == 1) {
            carList = data.getRow().getCarList();
            carAdapter.setData((ArrayList<WaybillOperateInfo.RowBean.CarListBean>) carList);
            driverList = data.getRow().getDriverList();
            driverAdapter.setData((ArrayList<WaybillOperateInfo.RowBean.DriverListBean>) driverList);
        }
        if (roadSigns == 2) {
            driverList = data.getRow().getDriverList();
            driverAdapter.setOrderType(roadSigns);
            driverAdapter.setData((ArrayList<WaybillOperateInfo.RowBean.DriverListBean>) driverList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_order_send_car:// 派车
                Bundle sendCarBundle = new Bundle();
                sendCarBundle.putSerializable("rowsBean", rowsBean);
                // Request code 1 sends the dispatch screen's result to the dispatch branch of
                // onActivityResult.
                goActivityForResult(this, OrderSendCarActivity.class, sendCarBundle, 1, false);
                break;
            case R.id.btn_order_status:// 状态追踪
                Bundle statusBundle = new Bundle();
                statusBundle.putSerializable("rowsBean", rowsBean);
                goActivity(this, OrderStatusActivity.class, statusBundle, false);
                break;
            case R.id.btn_order_car:// 运单发车
                // Departure is allowed only from status 2 (flag 0, "已出库，未发车") or 102 (flag 1,
                // "已派车"); any other status only shows a toast.
                if (orderStatus == 2 || orderStatus == 102) {
                    OrderSendCar();
                } else {
                    showToast("当前运单状态不可进行发车操作");
                }
                break;
            case R.id.btn_order_sign_after:// 运单签收
                Bundle signForWayBillBundle = new Bundle();
                // Signing needs a selected row: a car in mode 1, a driver in mode 2. For any other
                // mode this check is skipped.
                if (roadSigns == 1 && relPK.equals("")) {
                    showToast("请选择一个车辆进行签收");
                    return;
                }
                if (roadSigns == 2 && relPK.equals("")) {
                    showToast("请选择一位驾驶员进行签收");
                    return;
                }
                signForWayBillBundle.putString("relPK", relPK);
                signForWayBillBundle.putInt("roadSigns", roadSigns);
                signForWayBillBundle.putSerializable("rowsBean", rowsBean);
                // Request code 2 sends the signing screen's result to the sign branch of
                // onActivityResult.
                goActivityForResult(this, SignFroWayBillByCarActivity.class, signForWayBillBundle, 2, false);
                break;
            case R.id.btn_order_cancel:// 运单取消
                OrderCancel();
                break;
            default:
                break;
        }
    }

    //运单发车
    private void OrderSendCar() {
        OrderSendCarRequest orderSendCarRequest = new OrderSendCarRequest(this, orderId);
        OkGoUtils.post(orderSendCarRequest, new OkGoCallback<ResponseModel>(ResponseModel.class, this) {
            @Override
            public void onSucces(ResponseModel data) {
                if (data.isSuccess()) {
                    // The conditional both stores and returns the new code: flag 0 moves to 3 and
                    // any other flag to 103, both labelled "运输中".
                    int newStatus = orderFlag == 0 ? (orderStatus = 3) : (orderStatus = 103);
                    tv_order_status.setText(WaybillOperateAvtivity.this.getStatusText(orderFlag, newStatus));
                    WaybillOperateAvtivity.this.setResult(1);
                }
                showToast(data.getInfo());
            }
        });
    }

    //设置运单信息
    private void setWaybillInformation() {
        tvWaybillFromArea.setText(rowsBean.getFromAddress());
        tvWaybillToArea.setText(rowsBean.getToAddress());

        tvWaybillId.setText(rowsBean.getOrderId());
        tvWaybillCargoName.setText(rowsBean.getCgName());
        tvWaybillCargoNum.setText(String.format(getString(R.string.dun), rowsBean.getCgWeight()));
        String orderDate = rowsBean.getOrderDate();
        Date date;
        try {
            // The stored value includes a time of day; only the date part is shown, and a value
            // that fails to parse leaves the field blank.
            date = DateUtil.toDate(orderDate, "yyyy-MM-dd HH:mm:ss");
            tvWaybillCreatetime.setText(DateUtil.format(date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            tvWaybillCreatetime.setText("");
        }
        tvConsignorName.setText(String.format(getString(R.string.shipper), rowsBean.getConsignee()));
        orderStatus = rowsBean.getOrderStatus();
        orderFlag = rowsBean.getOrderFlag();
        tv_order_status.setText(getStatusText(orderFlag, orderStatus));
    }

    //设置运单状态
    private String getStatusText(int OrderFlag, int orderStatus) {
        String statusString = "";
        // Each flag reads only its own range. For example, flag 1 with 104 gives "已签收，待审核", while
        // flag 1 with 4, or flag 0 with 104, gives "". Codes with no case, such as 107, also give
        // "".
        if (OrderFlag == 0) {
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
                default:
                    statusString = "";
                    break;
            }
        } else if (OrderFlag == 1) {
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
                default:
                    statusString = "";
                    break;
            }
        }
        return statusString;
    }

    //运单取消
    private void OrderCancel() {
        // roadSigns is sent along with the order id; on success the status becomes 5 or 105, both
        // labelled "已取消".
        OrderCancelRequest orderCancelRequest = new OrderCancelRequest(this, orderId, roadSigns);
        OkGoUtils.post(orderCancelRequest, new OkGoCallback<SendCarByOrderInfo>(SendCarByOrderInfo.class, this) {
            @Override
            public void onSucces(SendCarByOrderInfo data) {
                if (data.isSuccess()) {
                    int newStatus = orderFlag == 0 ? (orderStatus = 5) : (orderStatus = 105);
                    tv_order_status.setText(WaybillOperateAvtivity.this.getStatusText(orderFlag, newStatus));
                    WaybillOperateAvtivity.this.setResult(1);
                }
                showToast(data.getInfo());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 counts as a completed action; returning with any other code changes
        // nothing here.
        if (resultCode == 1) {//派车/签收
            // Back from dispatch: marks the order dispatched (2 or 102), reloads the lists so the
            // new car or driver appears, and passes the change up.
            if (requestCode == 1) {
                int newStatus;
                if (orderFlag == 0) {
                    newStatus = orderStatus = 2;
                } else {
                    newStatus = orderStatus = 102;
                }
                tv_order_status.setText(getStatusText(orderFlag, newStatus));
                getWayBillSendCarInfo(orderId, "");
                setResult(1);
            }
            // Back from signing: marks the order signed and approved (6 or 106), reloads the
            // lists, and passes the change up.
            if (requestCode == 2) {
                int newStatus;
                if (orderFlag == 0) {
                    newStatus = orderStatus = 6;
                } else {
                    newStatus = orderStatus = 106;
                }
                tv_order_status.setText(getStatusText(orderFlag, newStatus));
                getWayBillSendCarInfo(orderId, "");
                setResult(1);

            }
        }
    }

}
