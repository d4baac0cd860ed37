/*
 * Runs a cargo-publishing form: it collects the cargo, shipper, consignee, receipt, trade and
 * bidding details, checks them, and posts them as one AppCargoInfo. bindEvent wires the click
 * handlers, input filters and receipt radio group, then builds the four date pickers and the
 * province/city/district picker from area.json. bindValues can pre-fill the form from a passed
 * rowsBean, and it reads the user's type to decide which fields are required. Selectable fields
 * are filled from string-array popups or pickers, and the region picker writes into one of two
 * sets of province/city/district fields, chosen by selectType. SupplyReleased reads the fields in
 * a fixed order, stops at the first missing one with a toast, turns display labels into numeric
 * codes, and posts the result. A successful reply sets result 1 and closes the screen.
 */
package com.dorralin.xugongzhilian.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.common.BasicConstant;
import com.dorralin.xugongzhilian.entity.AppCargoInfo;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.UserCenterCargoInfo;
import com.dorralin.xugongzhilian.entity.UserInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.PublishCargoRequest;
import com.dorralin.xugongzhilian.utils.JsonUtil;
import com.dorralin.xugongzhilian.utils.StringUtils;
import com.dorralin.xugongzhilian.utils.UserManage;
import com.dorralin.xugongzhilian.view.PointLengthFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every selectable field and as the confirm callback of the
 * region picker. initProvince passes this activity to the picker builder, so onOptionsSelect is
 * called whenever the user confirms a province, city and district.
 */
public class PostedOrderActivity extends BaseActivity implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {

    /**
     * 货物名称
     */
    @BindView(R.id.et_cargo_name)
    EditText etCargoName;
    /**
     * 货源类型
     */
    @BindView(R.id.tv_source_type)
    TextView tvSourceType;
    /**
     * 货物重量
     */
    @BindView(R.id.et_cargo_weight)
    EditText etCargoWeight;
    /**
     * 计费方式
     */
    @BindView(R.id.tv_billing_way)
    TextView tvBillingWay;
    /**
     * 运输方式
     */
    @BindView(R.id.tv_transport_mode)
    TextView tvTransportMode;
    /**
     * 运输费用
     */
    @BindView(R.id.et_transport_cost)
    EditText etTransportCost;
    /**
     * 期望车型
     */
    @BindView(R.id.tv_expect_models)
    TextView tvExpectModels;
    /**
     * 支付方式
     */
    @BindView(R.id.tv_payment_mode)
    TextView tvPaymentMode;
    /**
     * 支付人
     */
    @BindView(R.id.tv_payer)
    TextView tvPayer;



    /**
     * 合同号
     */
    @BindView(R.id.et_contract_number)
    EditText etContractNumber;
    /**
     * 物料代码
     */
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    /**
     * 出厂编号
     */
    @BindView(R.id.et_appearance_number)
    EditText etAppearanceNumber;
    /**
     * 长
     */
    @BindView(R.id.et_cargo_length)
    EditText etCargoLength;
    /**
     * 宽
     */
    @BindView(R.id.et_cargo_width)
    EditText etCargoWidth;
    /**
     * 高
     */
    @BindView(R.id.et_cargo_height)
    EditText etCargoHeight;
    /**
     * 体积
     */
    @BindView(R.id.et_volume)
    EditText etVolume;
    /**
     * 件数
     */
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    /**
     * 需求车长
     */
    @BindView(R.id.et_demand_car_length)
    EditText etDemandCarLength;

    /**
     * 发货方
     */
    @BindView(R.id.et_shipper_name)
    EditText etShipperName;
    /**
     * 发货联系人
     */
    @BindView(R.id.et_shipping_contact)
    EditText etShippingContact;
    /**
     * 发货联系人电话
     */
    @BindView(R.id.et_shipping_contact_phone)
    EditText etShippingContactPhone;
    /**
     * 货源出发地
     */
    @BindView(R.id.tv_cargo_provenance)
    TextView tvCargoProvenance;
    /**
     * 货物地址
     */
    @BindView(R.id.et_delivery_location)
    EditText etDeliveryLocation;
    /**
     * 发货日期
     */
    @BindView(R.id.tv_send_cargo_date)
    TextView tvSendCargoDate;


    //收货人信息
    /**
     * 收货人
     */
    @BindView(R.id.et_receiving_name)
    EditText etReceivingName;
    /**
     * 收货单位
     */
    @BindView(R.id.et_receiving_unit)
    EditText etReceivingUnit;
    /**
     * 收货人电话
     */
    @BindView(R.id.et_consignee_name_phone)
    EditText etConsigneeNamePhone;
    /**
     * 收货地址
     */
    @BindView(R.id.et_consignee_address)
    EditText etConsigneeAddress;
    /**
     * 货源目的地
     */
    @BindView(R.id.tv_cargo_destination)
    TextView tvCargoDestination;
    /**
     * 到货地点
     */
    @BindView(R.id.et_arrival_location)
    EditText etArrivalLocation;

    /**
     * 回单接收
     */
    @BindView(R.id.rg_radio_group)
    RadioGroup rgRadioGroup;
    /**
     * Checked means a receipt is needed: SupplyReleased sends receipt flag 0 for it, and
     * setQuickReleaseData checks it for flag 0.
     */
    @BindView(R.id.rb_button1)
    RadioButton rb_button1;
    /**
     * Checked means no receipt is needed (flag 1), and the three receipt fields then become
     * optional and are not sent.
     */
    @BindView(R.id.rb_button2)
    RadioButton rb_button2;
    /**
     * 回单接收人
     */
    @BindView(R.id.et_returns_the_name)
    EditText etReturnsTheName;
    /**
     * 回单接收人电话
     */
    @BindView(R.id.et_returns_the_phone)
    EditText etReturnsThePhone;
    /**
     * 回单邮寄地址
     */
    @BindView(R.id.et_return_mailing_address)
    EditText etReturnMailingAddress;
    /**
     * On submit, the label "发布" is sent as 2 and "暂存" as 1. setQuickReleaseData maps the stored
     * "2" and "1" back to these labels.
     */
    @BindView(R.id.tv_whether_issued)
    TextView tvWhetherIssued;
    /**
     * 上路标识
     */
    @BindView(R.id.tv_road_signs)
    TextView tvRoadSigns;
    /**
     * 交易方式
     */
    @BindView(R.id.tv_trading_mode)
    TextView tvTradingMode;
    /**
     * 到货日期
     */
    @BindView(R.id.tv_arrival_date)
    TextView tv_arrival_date;
    /**
     * 竞价开始时间
     */
    @BindView(R.id.tv_bidding_started)
    TextView tv_bidding_started;
    /**
     *竞价结束时间
     */
    @BindView(R.id.tv_bidding_end)
    TextView tv_bidding_end;
    /**
     *竞价方式
     */
    @BindView(R.id.tv_bidding_mode)
    TextView tv_bidding_mode;
    /**
     * 价格梯度
     */
    @BindView(R.id.et_price_gradient)
    EditText et_price_gradient;


    /**
     * 货源进出类型
     */
    @BindView(R.id.tv_type_of_goods_in_and_out)
    TextView tvTypeOfGoodsInAndOut;
    /**
     * Sent as typed, untrimmed and optional; it is never checked for content.
     */
    @BindView(R.id.et_considerations)
    EditText etConsiderations;
    /**
     * Sent as typed, untrimmed and optional, like the considerations field.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Tapping it runs SupplyReleased through onClick.
     */
    @BindView(R.id.btn_published_sources)
    Button btnPublishedSources;

    /**
     * Closes the screen without sending anything.
     */
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    /**
     * Set to the cargo-publishing title string in bindValues.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * SupplyReleased reads these three origin fields, not tvCargoProvenance's text. Only the
     * region picker (with selectType 1) or setQuickReleaseData sets them, so text typed elsewhere
     * never reaches the request.
     */
    private String provenance;//发货省
    private String city;//发货市
    private String districtStr;//发货区
    /**
     * The destination counterpart of the origin fields, set by the picker with selectType 2 or by
     * setQuickReleaseData.
     */
    private String destinationProvenance;//收货省
    private String destinationCity;//收货市
    private String destinationDistrict;//收货区

    /**
     * One picker is shared by origin and destination. selectType, set when the picker is opened,
     * tells onOptionsSelect which set of fields to fill.
     */
    private OptionsPickerView pvOptions;//省市区
    /**
     * Taken from the launching bundle. When it is null the form starts blank, apart from the
     * defaults set in bindEvent and bindValues.
     */
    private  UserCenterCargoInfo.RowsBean  rowsBean;//快速发布界面数据

    /**
     * Date-only picker that writes yyyy-MM-dd into tvSendCargoDate.
     */
    private TimePickerView pvSendTime;//发货
    /**
     * Date-only picker that writes yyyy-MM-dd into tv_arrival_date.
     */
    private TimePickerView pvArrivalTime;
    //到货日期
    private  TimePickerView tpBiddingstarted;//竞价开始时间
    /**
     * Picks year through seconds for the bidding end.
     */
    private  TimePickerView tpBiddingEnd;//竞价结束时间



    /**
     * provinceBeanList[i] is a province name, cityList[i] holds its cities, and districtList[i][j]
     * holds the districts of city j of that province. All three are filled once by parseJson and
     * must stay index-aligned, because onOptionsSelect looks up the same indexes in each.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();

    /**
     * Working lists for parseJson. Each is replaced by a fresh list for every province or city, so
     * the lists already added to cityList and districtList are not changed later.
     */
    ArrayList<String> cities;
    ArrayList<List<String>> districts;
    ArrayList<String> district;
    /**
     * Holds 1 when the origin was tapped and 2 when the destination was tapped. It stays 0 until
     * either field is tapped.
     */
    private int selectType;
    /**
     * SupplyReleased sets it from the billing label: true requires the weight, false requires the
     * volume.
     */
    private boolean billingW;

    /**
     * bindValues sets it to true for the administrator, service and internal user types and to
     * false for the shipper and owner types. A type not listed keeps the default true.
     */
    private boolean isGroup=true;//标示合同号、物料代码、出厂编号、长、宽、高、件数、需求车长是否必填
    /**
     * Besides deciding isGroup, it decides whether SupplyReleased asks for the goods in/out type:
     * the two shipper types skip it.
     */
    private int type;//注册类型

    @Override
    protected int setContentView() {
        // Layout that holds every view bound above.
        return R.layout.activity_posted_order;
    }

    @Override
    protected void bindEvent() {

        // This runs before the radio listener is registered below, so this first check does not
        // call it. The three receipt fields keep the layout's enabled state until the selection
        // changes.
        rb_button1.setChecked(true);//默认选中


        // Every selectable field and the two buttons route to onClick, which dispatches on the
        // view id.
        toolbarBack.setOnClickListener(this);
        tvPaymentMode.setOnClickListener(this);
        tvPayer.setOnClickListener(this);
        tvExpectModels.setOnClickListener(this);
        tvTransportMode.setOnClickListener(this);
        tvBillingWay.setOnClickListener(this);
        tvSourceType.setOnClickListener(this);
        tvSendCargoDate.setOnClickListener(this);
        tv_arrival_date.setOnClickListener(this);
        tvCargoProvenance.setOnClickListener(this);
        tvCargoDestination.setOnClickListener(this);
        tvWhetherIssued.setOnClickListener(this);
        tvRoadSigns.setOnClickListener(this);
        tvTradingMode.setOnClickListener(this);
        tvTypeOfGoodsInAndOut.setOnClickListener(this);
        btnPublishedSources.setOnClickListener(this);
        tv_bidding_started.setOnClickListener(this);
        tv_bidding_end.setOnClickListener(this);
        tv_bidding_mode.setOnClickListener(this);

        // Only the length, width, height and demanded car length get this filter. Weight, volume,
        // cost, quantity and price gradient do not.
        etCargoLength.setFilters(new InputFilter[]{new PointLengthFilter()});
        etCargoWidth.setFilters(new InputFilter[]{new PointLengthFilter()});
        etCargoHeight.setFilters(new InputFilter[]{new PointLengthFilter()});
        etDemandCarLength.setFilters(new InputFilter[]{new PointLengthFilter()});
        // The enabled state of the receipt fields follows the choice: rb_button2 (no receipt)
        // disables the receiver name, phone and address. In that case SupplyReleased neither
        // checks nor sends them.
        rgRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_button1.getId()) {
                    rb_button1.setChecked(true);
                    rb_button2.setChecked(false);
                    etReturnsTheName.setEnabled(true);
                    etReturnsThePhone.setEnabled(true);
                    etReturnMailingAddress.setEnabled(true);
                }
                if (checkedId == rb_button2.getId()) {
                    rb_button1.setChecked(false);
                    rb_button2.setChecked(true);
                    etReturnsTheName.setEnabled(false);
                    etReturnsThePhone.setEnabled(false);
                    etReturnMailingAddress.setEnabled(false);
                }
            }
        });
        // initDatePicker also writes today's date into the send and arrival date fields, so both
        // are non-empty before the user touches them. initProvince loads the region lists that the
        // picker needs.
        initDatePicker();
        initProvince();

    }

    @Override
    protected void bindValues() {
         // A RowsBean passed under the key "rowsBean" turns this into a quick release, with every
         // field pre-filled from it.
         rowsBean = (UserCenterCargoInfo.RowsBean) getBundle().get("rowsBean");
        if(rowsBean!=null){
            setQuickReleaseData(rowsBean);
        }
        toolbarTitle.setText(R.string.huoyuanfabu);
        // Reads the current user's type, which decides isGroup and whether the shipper name can be
        // edited.
        UserInfo.AttributesBean user = UserManage.getInstance().getUserInfo(this);
      type=  user.getType();
        switch (type){
            case BasicConstant.ADMINISTRATOR:
            case BasicConstant.SERVICEMAN:
            case BasicConstant.SYSTEM_INTERNAL_USER:
                isGroup=true;
                break;
            case BasicConstant.PERSONALSHIPPER:
            case BasicConstant.ENTERPRISESHIPPER:
            case BasicConstant.PERSONALOWNER:
            case BasicConstant.ENTERPRISEOWNER:
                isGroup=false;
                break;
        }
        if (type==BasicConstant.SERVICEMAN){
            etShipperName.setEnabled(true);
        }else {
            // The user info is fetched again here; the earlier user object holds the same source.
            String username = UserManage.getInstance().getUserInfo(this).getUsername();
            etShipperName.setText(username);
        }

    }

    /**
     * Popups write the chosen string-array entry straight into the tapped text view. Time pickers
     * write formatted dates, and the region picker writes through onOptionsSelect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_published_sources://发布货源
                // All number parsing in SupplyReleased comes before the request is built, so a
                // parse failure leaves nothing posted.
                try {
                    SupplyReleased();
                } catch (NumberFormatException e) {
                    // A number field that holds no number, such as a lone ".", stops the form.
                    showToast("请填写正确的数字");
                }
                break;
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.tv_arrival_date://到货日期
                pvArrivalTime.show(v);
                break;
            case R.id.tv_bidding_end://竞价结束时间
                tpBiddingEnd.show(v);
                break;
            case R.id.tv_bidding_mode://竞价方式
                showPopupView(tv_bidding_mode, getResources().getStringArray(R.array.BiddingMode));
                break;
            case R.id.tv_bidding_started://竞价开始时间
                tpBiddingstarted.show(v);
                break;
            case R.id.tv_billing_way://计费方式
                showPopupView(tvBillingWay, getResources().getStringArray(R.array.BillingWay));
                break;
            case R.id.tv_cargo_destination://货源目的地
                // show() only opens the picker. The selection callback runs later, when the user
                // confirms, so setting selectType just after still decides which fields are
                // filled.
                pvOptions.show();
                selectType = 2;
                break;
            case R.id.tv_cargo_provenance://货源出发地
                pvOptions.show();
                selectType = 1;
                break;
            case R.id.tv_expect_models://期望车型
                showPopupView(tvExpectModels, getResources().getStringArray(R.array.expect_models));
                break;
            case R.id.tv_payer://支付人
                showPopupView(tvPayer, getResources().getStringArray(R.array.Payer));
                break;
            case R.id.tv_payment_mode://支付方式
                showPopupView(tvPaymentMode, getResources().getStringArray(R.array.PaymentMode));
                break;
            case R.id.tv_road_signs://上路标识
                showPopupView(tvRoadSigns, getResources().getStringArray(R.array.RoadSigns));
                break;
            case R.id.tv_send_cargo_date://发货日期
                pvSendTime.show(v);
                break;
            case R.id.tv_source_type://货源类型
                showPopupView(tvSourceType, getResources().getStringArray(R.array.source_type));
                break;
            case R.id.tv_trading_mode://交易方式
                showPopupView(tvTradingMode, getResources().getStringArray(R.array.TradingMode));
                break;
            case R.id.tv_transport_mode://运输方式
                showPopupView(tvTransportMode, getResources().getStringArray(R.array.TransportMode));
                break;
            case R.id.tv_type_of_goods_in_and_out://货源进出类型
                showPopupView(tvTypeOfGoodsInAndOut, getResources().getStringArray(R.array.TypeOfGoodsInAndOut));
                break;
            case R.id.tv_whether_issued://是否发布
                showPopupView(tvWhetherIssued, getResources().getStringArray(R.array.WhetherIssued));
                break;
        }
    }

    /**
     * 弹出popWindow
     */
    public void showPopupView(final TextView views, final String[] datas) {
        // Builds a fresh popup on every tap. The list shows the given entries, and tapping one
        // copies that entry's text into the anchor view and dismisses the window.
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow, null);
        ListView lsvMore = (ListView) contentView.findViewById(R.id.lsvMore);
        lsvMore.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, datas));
        // The popup copies the anchor's measured width and height, so the list appears in a box
        // the size of that single field, directly below it.
        int w = views.getWidth();
        int h = views.getHeight();
        final PopupWindow window = new PopupWindow(contentView, w, h);
        // A background drawable is set so that, with focusable and outside-touchable on, a tap
        // outside the window dismisses it without changing the field.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(views, 0, 0);
        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same datas array given to the adapter, so the displayed
                // text and the stored text match exactly.
                views.setText(datas[position]);
                window.dismiss();
            }
        });
    }

    /**
     * Parses area.json into the three aligned lists before building the picker, so setPicker gets
     * the filled lists. If parsing stops early, the picker shows only what was read.
     */
    private void initProvince() {

        String jsonStr = JsonUtil.getJson(this, "area.json");//读取area.json数据
        parseJson(jsonStr);
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, this)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("省市区选择")//标题
                .setTitleColor(ContextCompat.getColor(this, R.color.black))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_blue_color))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.text_blue_color))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))//标题背景颜色
                .setCyclic(false, false, false)//循环与否
                .setOutSideCancelable(false)//点击外部是否dismiss
                .build();
        // Links the three levels: choosing province i limits the second wheel to cityList[i] and
        // the third to districtList[i][j].
        pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
    }

    /**
     * options1, options2 and options3 index the province, city and district lists filled by
     * parseJson. For example, (0, 1, 2) means the third district of the second city of the first
     * province. selectType, set in onClick, decides whether the choice becomes the origin (1) or
     * the destination (2). Any other value only builds the address text.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String address = provinceBeanList.get(options1) + " "
                + cityList.get(options1).get(options2) + " "
                + districtList.get(options1).get(options2).get(options3);
        // The parts are stored separately because SupplyReleased sends province, city and district
        // as their own fields. The space-joined text is for display only.
        if (selectType == 1) {
            provenance = provinceBeanList.get(options1);
            city = cityList.get(options1).get(options2);
            districtStr = districtList.get(options1).get(options2).get(options3);
            tvCargoProvenance.setText(address);
        } else if (selectType == 2) {
            destinationProvenance = provinceBeanList.get(options1);
            destinationCity = cityList.get(options1).get(options2);
            destinationDistrict = districtList.get(options1).get(options2).get(options3);
            tvCargoDestination.setText(address);
        }
    }

    //按给定格式格式化日期
    private String getTime(Date date, String pattern) {
        // Creates a formatter on each call with the default locale. "yyyy-MM-dd" zero-pads, so
        // month 3 and day 5 come out as "03" and "05".
        return new SimpleDateFormat(pattern).format(date);
    }

    private void initDatePicker() {

        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取当前年月日
        // Calendar.MONTH counts from 0, so 1 is added for display. The default text is not
        // zero-padded, so March 5 shows as "-3-5", while a date picked later shows as "-03-05".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
            tvSendCargoDate.setText(year + "-" + month + "-" + day);
            tv_arrival_date.setText(year + "-" + month + "-" + day);//默认时间



        //时间范围
        Calendar startDate = calendar;
        Calendar endDate = Calendar.getInstance();
        // The end of the range is the same month and day twenty years ahead, shared by all four
        // pickers.
        endDate.set(calendar.get(Calendar.YEAR) + 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        //发货日期
        pvSendTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvSendCargoDate.setText(getTime(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleText("请选择时间")
                .setContentSize(20)//滚轮文字大小
                .setDate(calendar)
                .setRangDate(startDate, endDate)//设置起止时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        //到货日期
        pvArrivalTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_arrival_date.setText(getTime(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleText("请选择时间")
                .setContentSize(20)//滚轮文字大小
                .setDate(calendar)
                .setRangDate(startDate, endDate)//设置起止时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        //竞价开始时间
        tpBiddingstarted = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // All six wheels are shown, and the result is formatted down to seconds, as the
            // bidding start is sent.
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_bidding_started.setText(getTime(date, "yyyy-MM-dd HH:mm:ss"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleText("请选择时间")
                .setContentSize(20)//滚轮文字大小
                .setDate(calendar)
                .setRangDate(startDate, endDate)//设置起止时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        //竞价结束时间
        tpBiddingEnd = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Same setup as the start picker, but the result goes to tv_bidding_end. Nothing here
            // compares the end with the start.
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_bidding_end.setText(getTime(date, "yyyy-MM-dd HH:mm:ss"));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleText("请选择时间")
                .setContentSize(20)//滚轮文字大小
                .setDate(calendar)
                .setRangDate(startDate, endDate)//设置起止时间
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }
    //快速发布填入已有内容
    private void setQuickReleaseData(UserCenterCargoInfo.RowsBean rowsBean) {
        //货物名称
        etCargoName.setText(rowsBean.getCgName());
        //货源类型
        tvSourceType.setText(rowsBean.getCgType());
        //货物重量
        etCargoWeight.setText(rowsBean.getCgWeight()+"");
        //计费方式
        String cgUnit = rowsBean.getCgUnit();
        // Stored codes "1", "2" and "3" become the labels that SupplyReleased later checks to
        // choose between weight and volume. Any other value is shown as it is.
        if(cgUnit.equals("1")){
            cgUnit="按重量";
        }else if(cgUnit.equals("2")){
            cgUnit="按体积";
        }else if(cgUnit.equals("3")){
            cgUnit="按车付费";
        }
        tvBillingWay.setText(cgUnit);

        //运输方式
        tvTransportMode.setText(rowsBean.getCgTransMod());

        //运输费用
        etTransportCost.setText(rowsBean.getCgTransCost()+"");
        //期望车型
        tvExpectModels.setText(rowsBean.getCgCarType());
        // The reverse of SupplyReleased's payment mapping: 1 cash, 2 online, 3 monthly, 4
        // quarterly. Any other code leaves the field empty, and submitting then asks the user to
        // choose.
        int payType = rowsBean.getPayType();
        String paymentMode = "";
        if(payType==1){
            paymentMode="现金";
        }else if(payType==2){
            paymentMode="线上支付";
        }else if(payType==3){
            paymentMode="月结";
        }else if(payType==4){
            paymentMode="季结";
        }
        //支付方式
        tvPaymentMode.setText(paymentMode);
        // Code 1 is the shipper paying and 2 the consignee paying. Any other code leaves the field
        // empty, and submission then asks for it.
        int cgPayType = rowsBean.getCgPayType();
        String payer="";

        if(cgPayType==1){
            payer="发货方付费";
        }else if(cgPayType==2){
            payer="收货方付费";
        }
        //支付人
        tvPayer.setText(payer);
        //合同号
        etContractNumber.setText(rowsBean.getSaleContract());
        //物料代码
        etProductModel.setText(rowsBean.getCgSeqNum());
        //出厂编号
        etAppearanceNumber.setText(rowsBean.getFactoryNum());

        //长
        etCargoLength.setText(rowsBean.getCgLength()+"");
        //宽
        etCargoWidth.setText(rowsBean.getCgWidth()+"");
        //高
        etCargoHeight.setText(rowsBean.getCgHeight()+"");
        //体积
        etVolume.setText(rowsBean.getCgVolume()+"");
        //件数
        etQuantity.setText(rowsBean.getNumberCase()+"");
        //需求车长
        etDemandCarLength.setText(rowsBean.getCgCarLength()+"");
        //发货方
        etShipperName.setText(rowsBean.getCgUserName());

        //发货联系人
        etShippingContact.setText(rowsBean.getCgLinkman());
        //发货联系人电话
        etShippingContactPhone.setText(rowsBean.getCgPhone());

        //货源出发地(发货省、市、区)
        provenance = rowsBean.getCgFprovince();
        // The origin fields are set directly so the form can be submitted without opening the
        // picker. The display text joins the parts without spaces, unlike the picker's text.
        city = rowsBean.getCgFcity();
        districtStr = rowsBean.getCgFcounty();
        tvCargoProvenance.setText(provenance+city+districtStr);
        //货物地址
        etDeliveryLocation.setText(rowsBean.getCgFplace());
        //发货日期
        tvSendCargoDate.setText(rowsBean.getCgDate());
        //收货人
        etReceivingName.setText(rowsBean.getConsignee());
        //收货单位
        etReceivingUnit.setText(rowsBean.getConsiCompany());
        //收货人电话
        etConsigneeNamePhone.setText(rowsBean.getConsiPhone());
        //收货地址
        etConsigneeAddress.setText(rowsBean.getConsiAddr());

        //货源目的地(收货 省、市、区)
        destinationProvenance = rowsBean.getCgTprovince();
        // Destination fields filled the same way as the origin, so SupplyReleased's destination
        // checks pass without the picker.
        destinationCity = rowsBean.getCgTcity();
        destinationDistrict = rowsBean.getCgTcounty();
        tvCargoDestination.setText(destinationProvenance+destinationCity+destinationDistrict);
        //到货地点
        etArrivalLocation.setText(rowsBean.getCgTplace());
        //到货日期
        tv_arrival_date.setText(rowsBean.getCgEndDate());

        //回单接收
        int receiptFlag = rowsBean.getReceiptFlag();//0 ：需要  1：不需要
        // Flag 0 selects "receipt needed" and flag 1 selects "no receipt". Any other value leaves
        // the current radio choice as it is.
        if(receiptFlag==0){
            rb_button1.setChecked(true);
        }else if(receiptFlag==1){
            rb_button2.setChecked(true);
        }
        //回单接收人
        etReturnsTheName.setText(rowsBean.getReceiptMan());
        //回单接受人电话
        etReturnsThePhone.setText(rowsBean.getReceiptTel());
        //回单地址
        etReturnMailingAddress.setText(rowsBean.getReceiptAddr());

        //是否发布
        String cgIspublish = rowsBean.getCgIspublish();
        // The stored "1" (temporary) and "2" (published) become the labels that SupplyReleased
        // turns back into 1 and 2.
        if(cgIspublish.equals("1")){//1是未发布
            cgIspublish="暂存";
        }else if(cgIspublish.equals("2")){
            cgIspublish="发布";
        }
        tvWhetherIssued.setText(cgIspublish);

        // 1 becomes "运载" and 2 becomes "驾驶", the reverse of the submit mapping. Other codes show
        // an empty field.
        int roadSigns = rowsBean.getRoadSigns();//1运载 2驾驶
        String roadSignsStr="";
        if(roadSigns==1){
            roadSignsStr="运载";
        }else if(roadSigns==2){
            roadSignsStr="驾驶";
        }
        //上路标识
        tvRoadSigns.setText(roadSignsStr);

        // 1 becomes grab order and 2 becomes bidding. With bidding, SupplyReleased requires the
        // four bidding fields filled below.
        int tradeMode = rowsBean.getTradeMode();
        String tradeModeStr="";
        if(tradeMode==1){
            tradeModeStr="抢单";
        }else if(tradeMode==2){
            tradeModeStr="竞价";
        }
        //交易方式
        tvTradingMode.setText(tradeModeStr);

        //竞价开始时间
        tv_bidding_started.setText(rowsBean.getTradeBegin());
        //竞价结束时间
        tv_bidding_end.setText(rowsBean.getTradeEnd());
        //价格梯度
        et_price_gradient.setText(rowsBean.getPriceGradient()+"");
        //竞价方式
        int evalMethod = rowsBean.getEvalMethod();
        String evalMethodStr="";
        // 1 becomes lowest-price wins and 2 becomes overall evaluation, the reverse of the codes
        // SupplyReleased sends.
        if(evalMethod==1){
            evalMethodStr="最低价中标";
        }else if (evalMethod==2){
            evalMethodStr="综合评标";
        }
        tv_bidding_mode.setText(evalMethodStr);
        //货源进出类型
        tvTypeOfGoodsInAndOut.setText(rowsBean.getCgSourceType());
        //注意事项
        etConsiderations.setText(rowsBean.getCgMatters());
        //备注
        etRemark.setText(rowsBean.getCgComment());

    }

    //发布货源
    private void SupplyReleased() {

        // Fields are checked in screen order and copied into appCargoInfo one at a time. The first
        // missing required value shows its toast and returns, so later fields are not checked and
        // no request is sent.
        final AppCargoInfo appCargoInfo = new AppCargoInfo();

        //货物名称
        String cargoname = etCargoName.getText().toString().trim();
        // trim() means a name made only of spaces counts as empty.
        if (StringUtils.isEmptyOrNull(cargoname)) {
            showToast("货物名不能为空");
            return;
        } else {
            appCargoInfo.setCgName(cargoname);
        }

        //货源类型
        String sourceType = tvSourceType.getText().toString();
        if (StringUtils.isEmptyOrNull(sourceType)) {
            showToast("货物类型不能为空");
            return;
        } else {
            // The type is sent as the chosen label text, not as a code.
            appCargoInfo.setCgType(sourceType);
        }


        //计费方式
        String billingWay = tvBillingWay.getText().toString();
        if (StringUtils.isEmptyOrNull(billingWay)) {
            showToast("请选择计费方式");
            return;
        } else {
            // The billing label itself is sent as the unit; only payment, payer, receipt, publish,
            // road sign, trade mode and bidding mode are turned into codes.
            appCargoInfo.setCgUnit(billingWay);
        }
        // For example, "按体积" sets billingW to false, so only the volume is required and sent
        // below, and any typed weight is left out.
        if (billingWay.equals("按重量") || billingWay.equals("按车付费")) {
            billingW = true;
        } else if (billingWay.equals("按体积")) {
            billingW = false;
        }

        //货物重量
        String cargoWeight = etCargoWeight.getText().toString().trim();
        //体积
        String volume = etVolume.getText().toString().trim();
        // Only one of weight and volume is checked and copied. The other stays unset in
        // appCargoInfo even when the user typed it.
        if (billingW) {
            if (StringUtils.isEmptyOrNull(cargoWeight)) {
                showToast("请选择货物重量");
                return;
            } else {
                // A value such as "12.5" is parsed to 12.5. Text that is not a number throws, and
                // onClick catches it.
                appCargoInfo.setCgWeight(Double.parseDouble(cargoWeight));
            }
        } else {
            if (StringUtils.isEmptyOrNull(volume)) {
                showToast("请填写体积");
                return;
            } else {
                appCargoInfo.setCgVolume(Double.parseDouble(volume));
            }
        }

        //运输方式
        String transportMode = tvTransportMode.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(transportMode)) {
            showToast("运输方式不能为空");
            return;
        } else {
            appCargoInfo.setCgTransMod(transportMode);
        }

        //运输费用
        String transportCost = etTransportCost.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(transportCost)) {
            showToast("运输费用不能为空");
            return;
        } else {
            appCargoInfo.setCgTransCost(Double.parseDouble(transportCost));
        }
        //期望车型
        String expectModels = tvExpectModels.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(expectModels)) {
            showToast("期望车型不能为空");
            return;
        } else {
            appCargoInfo.setCgCarType(expectModels);
        }
        //支付方式
        int PaymentMode = 0;
        String PaymentModeStr = tvPaymentMode.getText().toString().trim();
        if (PaymentModeStr.equals("现金")) {
            PaymentMode = 1;
        } else if (PaymentModeStr.equals("线上支付")) {
            PaymentMode = 2;
        } else if (PaymentModeStr.equals("月结")) {
            PaymentMode = 3;
        } else if (PaymentModeStr.equals("季结")) {
            PaymentMode = 4;
        }
        if (PaymentMode == 0) {
            showToast("请选择运费支付方式");
            return;
        } else {
            appCargoInfo.setPayType(PaymentMode);
        }
        //支付人
        int Payer = 0;
        String PayerStr = tvPayer.getText().toString().trim();
        if (PayerStr.equals("发货方付费")) {
            Payer = 1;
        } else if (PayerStr.equals("收货方付费")) {
            Payer = 2;
        }
        if (Payer == 0) {
            showToast("请选择运费支付方");
            return;
        } else {
            appCargoInfo.setCgPayType(Payer);
        }


        //合同号
        String contractNumber = etContractNumber.getText().toString().trim();
        // When isGroup is false the check is skipped, but the value is still copied, even if it is
        // empty.
        if (isGroup && StringUtils.isEmptyOrNull(contractNumber)) {
            showToast("请填写销售合同号");
            return;
        } else {
            appCargoInfo.setSaleContract(contractNumber);
        }

        //物料代码
        String productModel = etProductModel.getText().toString().trim();
        if (isGroup && StringUtils.isEmptyOrNull(productModel)) {
            showToast("请填写货物编号");
            return;
        } else {
            appCargoInfo.setCgSeqNum(productModel);
        }



        //出厂编号
        String AppearanceNumber = etAppearanceNumber.getText().toString().trim();
        if (isGroup && StringUtils.isEmptyOrNull(AppearanceNumber)) {
            showToast("请填写出厂编号");
            return;
        } else {
            appCargoInfo.setFactoryNum(AppearanceNumber);
        }
        //长
        String cargolengthStr = etCargoLength.getText().toString().trim();
        // Unlike the three text fields above, a dimension is only parsed and sent when isGroup is
        // true. For other user types a typed length is left out.
        if (isGroup) {
            if (StringUtils.isEmptyOrNull(cargolengthStr)) {
                showToast("请填写长度");
                return;
            } else {
                appCargoInfo.setCgLength(Double.parseDouble(cargolengthStr));
            }
        }
        //宽
        String cargowidthStr = etCargoWidth.getText().toString().trim();
        if (isGroup) {
            if (StringUtils.isEmptyOrNull(cargowidthStr)) {
                showToast("请填写宽度");
                return;
            } else {
                appCargoInfo.setCgWidth(Double.parseDouble(cargowidthStr));
            }
        }
        //高
        String cargoHeight = etCargoHeight.getText().toString().trim();
        if (isGroup) {
            if (StringUtils.isEmptyOrNull(cargoHeight)) {
                showToast("请填写高度");
                return;
            } else {
                appCargoInfo.setCgHeight(Double.parseDouble(cargoHeight));
            }
        }
        //件数
        String quantity = etQuantity.getText().toString().trim();
        if (isGroup) {
            if (StringUtils.isEmptyOrNull(quantity)) {
                showToast("请填写件数");
                return;
            } else {
                // The piece count goes through Double.parseDouble, so "3" is sent as 3.0 and "2.5"
                // is accepted.
                appCargoInfo.setNumberCase(Double.parseDouble(quantity));
            }
        }
        //需求车长
        String demandCarLength = etDemandCarLength.getText().toString().trim();
        if (isGroup) {
            if (StringUtils.isEmptyOrNull(demandCarLength)) {
                showToast("请填写需求车长");
                return;
            } else {
                appCargoInfo.setCgCarLength(Double.parseDouble(demandCarLength));
            }
        }

        //发货方
        String shipperName = etShipperName.getText().toString().trim();
        // For non-service users this holds the username written by bindValues, so it passes unless
        // cleared.
        if (StringUtils.isEmptyOrNull(shipperName)) {
            showToast("请填写发货方");
            return;
        } else {
            appCargoInfo.setCgUserName(shipperName);
        }

        //发货联系人
        String ShippingContact = etShippingContact.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(ShippingContact)) {
            showToast("请填写发货联系人");
            return;
        } else {
            appCargoInfo.setCgLinkman(ShippingContact);
        }
        //发货联系人电话
        String ShippingContactPhone = etShippingContactPhone.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(ShippingContactPhone)) {
            showToast("请填写联系方式");
            return;
        } else {
            appCargoInfo.setCgPhone(ShippingContactPhone);
        }
        //货源出发地
        if (StringUtils.isEmptyOrNull(provenance)) {
            showToast("请选择发货省");
            return;
        } else {
            appCargoInfo.setCgFprovince(provenance);
        }
        if (StringUtils.isEmptyOrNull(city)) {
            showToast("请选择发货市");
            return;
        } else {
            appCargoInfo.setCgFcity(city);
        }
        if (StringUtils.isEmptyOrNull(districtStr)) {
            showToast("请选择发货区/县");
            return;
        } else {
            appCargoInfo.setCgFcounty(districtStr);
        }
        //货物地址
        String DeliveryLocation = etDeliveryLocation.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(DeliveryLocation)) {
            showToast("请填写发货地点");
            return;
        } else {
            appCargoInfo.setCgFplace(DeliveryLocation);
        }
        //发货日期
        String SendCargoDate = tvSendCargoDate.getText().toString().trim();
        // initDatePicker writes today's date here, so the check passes unless the text was
        // replaced with an empty value.
        if (StringUtils.isEmptyOrNull(SendCargoDate)) {
            showToast("请填写发货日期");
            return;
        } else {
            appCargoInfo.setCgDate(SendCargoDate);
        }

        //收货人信息
        //收货人
        String ReceivingName = etReceivingName.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(ReceivingName)) {
            showToast("请填写收货方");
            return;
        } else {
            appCargoInfo.setConsignee(ReceivingName);
        }
        //收货单位
        String receivingUnit = etReceivingUnit.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(receivingUnit)) {
            showToast("请填写收货单位");
            return;
        } else {
            appCargoInfo.setConsiCompany(receivingUnit);
        }
        //收货人电话
        String consigneeNamePhone = etConsigneeNamePhone.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(consigneeNamePhone)) {
            showToast("请填写收货人电话");
            return;
        } else {
            appCargoInfo.setConsiPhone(consigneeNamePhone);
        }
        //收货地址
        String ConsigneeAddress = etConsigneeAddress.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(ConsigneeAddress)) {
            showToast("请填写收货地址");
            return;
        } else {
            appCargoInfo.setConsiAddr(ConsigneeAddress);
        }
        //货源目的地
        if (StringUtils.isEmptyOrNull(destinationProvenance)) {
            showToast("请选择收货省");
            return;
        } else {
            appCargoInfo.setCgTprovince(destinationProvenance);
        }
        if (StringUtils.isEmptyOrNull(destinationCity)) {
            showToast("请选择收货市");
            return;
        } else {
            appCargoInfo.setCgTcity(destinationCity);
        }
        if (StringUtils.isEmptyOrNull(destinationDistrict)) {
            showToast("请选择收货区/县");
            return;
        } else {
            appCargoInfo.setCgTcounty(destinationDistrict);
        }
        //到货地点
        String ArrivalLocation = etArrivalLocation.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(ArrivalLocation)) {
            showToast("请选择到货地点");
            return;
        } else {
            appCargoInfo.setCgTplace(ArrivalLocation);
        }

        //到货日期
        String arrival_date = tv_arrival_date.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(arrival_date)) {
            showToast("请选择到货日期");
            return;
        } else {
            appCargoInfo.setCgEndDate(arrival_date);
        }

        //回单接收
        if (rb_button1.isChecked()) {
            appCargoInfo.setReceiptFlag(0);
        } else {
            appCargoInfo.setReceiptFlag(1);
        }
        //回单接收人
        String ReturnsTheName = etReturnsTheName.getText().toString().trim();
        // The receipt receiver, phone and address are required and sent only when a receipt is
        // needed. Otherwise they are skipped even if filled.
        if (rb_button1.isChecked()) {
            if (StringUtils.isEmptyOrNull(ReturnsTheName)) {
                showToast("请填写回单接收人");
                return;
            } else {
                appCargoInfo.setReceiptMan(ReturnsTheName);
            }
        }
        //回单接受人电话
        String ReturnsThePhone = etReturnsThePhone.getText().toString().trim();
        if (rb_button1.isChecked()) {
            if (StringUtils.isEmptyOrNull(ReturnsThePhone)) {
                showToast("请填写回单接收人电话");
                return;
            } else {
                appCargoInfo.setReceiptTel(ReturnsThePhone);
            }
        }
        //回单地址
        String ReturnMailingAddress = etReturnMailingAddress.getText().toString().trim();
        if (rb_button1.isChecked()) {

            if (StringUtils.isEmptyOrNull(ReturnMailingAddress)) {
                showToast("请填写回单邮寄地址");
                return;
            } else {
                appCargoInfo.setReceiptAddr(ReturnMailingAddress);
            }
        }
        //是否发布
        String WhetherIssued = tvWhetherIssued.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(WhetherIssued)) {
            showToast("请选择是否发布");
            return;
        }
        // Only emptiness is checked: "发布" becomes 2, "暂存" becomes 1, and the code is sent as a
        // string.
        int whetherIssued = 0;
        if (WhetherIssued.equals("发布")) {
            whetherIssued = 2;
        } else if (WhetherIssued.equals("暂存")) {
            whetherIssued = 1;
        }
        appCargoInfo.setCgIspublish(whetherIssued + "");

        //上路标识
        String RoadSigns = tvRoadSigns.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(RoadSigns)) {
            showToast("请选择上路标识");
            return;
        }
        // "运载" becomes 1 and "驾驶" becomes 2, sent as an int.
        int roadSigns = 0;
        if (RoadSigns.equals("运载")) {
            roadSigns = 1;
        } else if (RoadSigns.equals("驾驶")) {
            roadSigns = 2;
        }
        appCargoInfo.setRoadSigns(roadSigns);
        //交易方式
        String TradingMode = tvTradingMode.getText().toString().trim();
        if (StringUtils.isEmptyOrNull(TradingMode)) {
            showToast("请选择交易方式");
            return;
        }
        // "抢单" becomes 1 and "竞价" becomes 2. Only 2 leads into the bidding checks below.
        int tradingMode =0;
        if (TradingMode.equals("抢单")) {
            tradingMode = 1;
        } else if (TradingMode.equals("竞价")) {
            tradingMode = 2;
        }
        appCargoInfo.setTradeMode(tradingMode);



        //竞价
        if(tradingMode==2){
            //竞价开始时间
            String biddingStartedDate = tv_bidding_started.getText().toString().trim();
            // The start and end are sent as the formatted text from the pickers, with no check
            // that the end comes after the start.
            if (StringUtils.isEmptyOrNull(biddingStartedDate)) {
                showToast("请选择竞价开始时间");
                return;
            } else {
                appCargoInfo.setTradeBegin(biddingStartedDate);
            }
            //竞价结束时间
            String biddingEndDate = tv_bidding_end.getText().toString().trim();
            if (StringUtils.isEmptyOrNull(biddingEndDate)) {
                showToast("请选择竞价结束时间");
                return;
            } else {
                appCargoInfo.setTradeEnd(biddingEndDate);
            }

            //价格梯度
            String priceGradient = et_price_gradient.getText().toString().trim();
            if (StringUtils.isEmptyOrNull(priceGradient)) {
                showToast("请填写价格梯度");
                return;
            } else {
                // The gradient must be a whole number. "5" parses, but "0.5" throws
                // NumberFormatException and shows the number toast from onClick.
                appCargoInfo.setPriceGradient(Integer.parseInt(priceGradient));
            }
            //竞价方式
            String biddingMode = tv_bidding_mode.getText().toString().trim();
            if (StringUtils.isEmptyOrNull(biddingMode)) {
                showToast("请选择竞价方式");
                return;
            }
            int biddingMod=0;
            if(biddingMode.equals("最低价中标")){
                biddingMod = 1;
            }else if(biddingMode.equals("综合评标")){
                biddingMod = 2;
            }
            // "最低价中标" becomes 1 and "综合评标" becomes 2. This only runs for bidding trades.
            appCargoInfo.setEvalMethod(biddingMod);
        }


        //货源进出类型 注册类型4、5不需要
        if (type!=BasicConstant.PERSONALSHIPPER&&type!=BasicConstant.ENTERPRISESHIPPER) {
            String TypeOfGoodsInAndOut = tvTypeOfGoodsInAndOut.getText().toString().trim();
            if (StringUtils.isEmptyOrNull(TypeOfGoodsInAndOut)) {
                showToast("请选择货源进出类型");
                return;
            } else {
                appCargoInfo.setCgSourceType(TypeOfGoodsInAndOut);
            }
        }


        //注意事项
        String considerations = etConsiderations.getText().toString();
        // Optional free text, sent without trimming.
        appCargoInfo.setCgMatters(considerations);
        //备注
        String remark = etRemark.getText().toString();
        appCargoInfo.setCgComment(remark);


        // The request is built only after every check passed, so a failed check or a parse error
        // never reaches the network.
        PublishCargoRequest request = new PublishCargoRequest(this, appCargoInfo);
        OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class, mContext) {
            @Override
            public void onSucces(ResponseModel data) {
                // The server's info message is shown whether or not the publish succeeded.
                if (data != null) {
                    if(data.isSuccess()){
                        // Result code 1 tells the calling screen that the cargo was published
                        // before this activity closes.
                        setResult(1);
                        finish();
                    }
                    showToast(data.getInfo());
                }
            }
            @Override
            public void onError(Response<ResponseModel> response) {
                // Error handling is left entirely to OkGoCallback; this screen stays open for
                // another try.
                super.onError(response);
            }
        });

    }


    /**
     * Expects an array of provinces, each with "name" and "cityList", and each city with "name"
     * and an "areaList" of strings. For example, a first province with two cities gives
     * provinceBeanList[0], cityList[0] of size 2, and districtList[0] of size 2.
     */
    public void parseJson(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject proObject = jsonArray.optJSONObject(i);
                // getString throws if "name" is missing. That ends the whole loop in the catch,
                // and the lists keep what was added before.
                String proName = proObject.getString("name");
                // A province with an empty name is skipped together with all its cities, so the
                // three lists stay the same length.
                if (!proName.equals("")) {
                    provinceBeanList.add(proName);
                    JSONArray jsonCityArr = proObject.optJSONArray("cityList");
                    cities = new ArrayList<>();
                    districts = new ArrayList<>();
                    for (int j = 0; j < jsonCityArr.length(); j++) {
                        JSONObject cityObject = jsonCityArr.optJSONObject(j);
                        String cityName = cityObject.optString("name");
                        // An empty city name skips that city and its areas, keeping cities and
                        // districts index-aligned within the province.
                        if (!cityName.equals("")) {
                            cities.add(cityName);
                            district = new ArrayList<>();
                            JSONArray jsonAreaArr = cityObject.optJSONArray("areaList");
                            for (int k = 0; k < jsonAreaArr.length(); k++) {
                                String areaName = jsonAreaArr.getString(k);
                                // Empty area names are dropped, so a city can end up with an empty
                                // district list.
                                if (!areaName.equals("")) {
                                    district.add(areaName);
                                }
                            }
                            districts.add(district);
                        }
                    }
                    // Both lists for a province are added only after all its cities are parsed, at
                    // the same index as its name in provinceBeanList.
                    districtList.add(districts);
                    cityList.add(cities);
                }
            }
        } catch (JSONException e) {
            // The failure is only printed to the stack trace; the picker is built from whatever
            // was parsed.
            e.printStackTrace();
        }
    }
}
