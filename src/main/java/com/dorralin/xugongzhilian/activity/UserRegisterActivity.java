/*
 * Runs the account registration screen. The user picks one of four account types by hand-managed
 * radio buttons, fills in username and password fields, chooses a province, city and county from
 * cascading spinners fed by a bundled area.json, and requests an SMS code for a phone number
 * before submitting. bindEvent loads the location list and wires the spinner and keyboard
 * listeners, and bindValues builds the three adapters. bindValues hands locationList to the
 * province adapter, and the listeners call cityAdapter and countyAdapter, so the list must be
 * loaded and the adapters created before any selection fires. The province, city, county and
 * userType fields carry the choices into submit(), which validates them and posts the request.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.CityAdapter;
import com.dorralin.xugongzhilian.adapter.CountyAdapter;
import com.dorralin.xugongzhilian.adapter.ProvinceAdapter;
import com.dorralin.xugongzhilian.common.BasicConstant;
import com.dorralin.xugongzhilian.entity.LocationInfo;
import com.dorralin.xugongzhilian.entity.RegisterInfo;
import com.dorralin.xugongzhilian.entity.RegisterReqMode;
import com.dorralin.xugongzhilian.entity.VerificationCode;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.RegisterRequest;
import com.dorralin.xugongzhilian.request.VerificationCodeRequest;
import com.dorralin.xugongzhilian.utils.JsonUtil;
import com.dorralin.xugongzhilian.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the editor-action listener so that pressing Done on the verification code field runs
 * the same validation and submit path as the register button.
 */
public class UserRegisterActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rb_personal_owner)
    RadioButton rbPersonalOwner;
    @BindView(R.id.rb_personal_shipper)
    RadioButton rbPersonalShipper;
    @BindView(R.id.rb_enterprise_owner)
    RadioButton rbEnterpriseOwner;
    @BindView(R.id.rb_enterprise_shipper)
    RadioButton rbEnterpriseShipper;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.spinner_province)
    Spinner spinnerProvince;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.spinner_county)
    Spinner spinnerCounty;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    //用户类型（0：未选择，6：个人货主，7：企业货主，4：个人货运，5：企业货运）
    private int userType = 0;
    /**
     * Names of the currently selected city, county and province. They stay null until a spinner
     * item is selected, and submit() checks only province and city.
     */
    private String city;
    private String county;
    private String province;
    /**
     * Full province to city to county tree parsed from area.json. It is the province adapter's
     * data source.
     */
    private List<LocationInfo> locationList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CountyAdapter countyAdapter;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void bindEvent() {
        // Reads the bundled area.json text through JsonUtil.
        String json = JsonUtil.getJson(this, "area.json");
        // The anonymous TypeToken subclass keeps the generic List<LocationInfo> type at runtime,
        // so the parser can build typed LocationInfo elements instead of raw maps.
        locationList = (List<LocationInfo>) JsonUtil.parseJsonToList(json, new TypeToken<List<LocationInfo>>() {
        }.getType());
        // Logs how many provinces were parsed. This call needs locationList to be non-null.
        Log.e(TAG, locationList.size() + "");
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same ProvinceAdapter instance that bindValues attached to the spinner. The local
                // variable shadows the field.
                ProvinceAdapter provinceAdapter = (ProvinceAdapter) spinnerProvince.getAdapter();
                LocationInfo locationInfo = provinceAdapter.getItem(position);
                province = locationInfo.getName();
                spinnerCity.setClickable(true);
                // Both child adapters are cleared before the city list is refilled, so the county
                // spinner never shows areas from the previous province. It is refilled once the
                // city spinner reports its own selection.
                cityAdapter.clearData();
                countyAdapter.clearData();
                cityAdapter.setData((ArrayList<LocationInfo.CityListBean>) locationInfo.getCityList());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The city adapter holds the beans set by the province listener, so position
                // indexes that province's city list.
                LocationInfo.CityListBean cityListBean = cityAdapter.getItem(position);
                city = cityListBean.getName();
                spinnerCounty.setClickable(true);
                countyAdapter.clearData();
                // A city's areas are plain name strings, so the county adapter takes a String list
                // directly.
                countyAdapter.setData((ArrayList<String>) cityListBean.getAreaList());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // County is stored as the selected name string itself.
                county = countyAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only the verification code field gets the editor listener, so Done submits only from the
        // last field.
        etVerificationCode.setOnEditorActionListener(this);
    }


    @Override
    protected void bindValues() {
        // The city and county adapters start empty and are filled only through the province and
        // city selection listeners.
        toolbarTitle.setText(getString(R.string.register));
        provinceAdapter = new ProvinceAdapter(this);
        provinceAdapter.setData((ArrayList<LocationInfo>) locationList);
        spinnerProvince.setAdapter(provinceAdapter);
        cityAdapter = new CityAdapter(this);
        spinnerCity.setAdapter(cityAdapter);
        countyAdapter = new CountyAdapter(this);
        spinnerCounty.setAdapter(countyAdapter);

    }


    /**
     * One handler for register, the four account-type buttons and toolbar back. Each type button
     * routes through setUserType, which keeps the four buttons mutually exclusive.
     */
    @OnClick({R.id.btn_register, R.id.rb_personal_owner, R.id.rb_personal_shipper, R.id.rb_enterprise_owner, R.id.rb_enterprise_shipper, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                submit();
                break;
            case R.id.rb_personal_owner:
                //个人货主
                setUserType(R.id.rb_personal_owner);
                break;
            case R.id.rb_personal_shipper:
                //个人货运
                setUserType(R.id.rb_personal_shipper);
                break;
            case R.id.rb_enterprise_owner:
                //企业货主
                setUserType(R.id.rb_enterprise_owner);
                break;
            case R.id.rb_enterprise_shipper:
                //企业货运
                setUserType(R.id.rb_enterprise_shipper);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * The checks run in order, and the first failure shows its toast and stops, so register() runs
     * only when every check passes. Emptiness is tested on trimmed text, but the length limits use
     * the untrimmed text. For example, a username of three spaces then "abc" passes the empty
     * check and has length 6, so it is accepted. A username of "abc" has length 3 and gets the
     * 6–20 message. An invalid phone gets the same message as an empty one. County is not
     * validated.
     */
    private void submit() {
        // validate
        if (userType == 0) {
            showToast(getString(R.string.Please_select_account_type));
        } else if (StringUtils.isEmptyOrNull(etUsername.getText().toString().trim())) {
            showToast(getString(R.string.The_user_name_cannot_be_empty));
        } else if (etUsername.getText().length() > 20 || etUsername.getText().length() < 6) {
            showToast(getString(R.string.The_user_name_6_20));
        } else if (StringUtils.isEmptyOrNull(etPassword.getText().toString().trim())) {
            showToast(getString(R.string.The_pass_word_cannot_be_empty));
        } else if (etPassword.getText().length() > 15 || etPassword.getText().length() < 6) {
            showToast(getString(R.string.The_pass_word_6_15));
        } else if (StringUtils.isEmptyOrNull(etPasswordConfirm.getText().toString().trim())) {
            showToast(getString(R.string.Please_enter_your_confirmation_password));
        } else if (!etPassword.getText().toString().trim().equals(etPasswordConfirm.getText().toString().trim())) {
            showToast(getString(R.string.The_two_passwords_are_inconsistent));
        } else if (StringUtils.isEmptyOrNull(province)) {
            showToast(getString(R.string.Please_select_a_province));
        } else if (StringUtils.isEmptyOrNull(city)) {
            showToast(getString(R.string.Please_select_the_city));
        } else if (StringUtils.isEmptyOrNull(etPhone.getText().toString().trim())) {
            showToast(getString(R.string.Please_enter_your_phone_number));
        } else if (!StringUtils.isPhoneNumberValid(etPhone.getText().toString().trim())) {
            showToast(getString(R.string.Please_enter_your_phone_number));
        } else if (StringUtils.isEmptyOrNull(etVerificationCode.getText().toString().trim())) {
            showToast(getString(R.string.Please_the_verification_code));
        } else {
            register();
        }
    }

    /***
     * 注册
     */
    private void register() {
        // Builds the request from trimmed inputs and the stored area names. County is sent as
        // whatever was last selected, possibly null.
        RegisterReqMode registerReqMode = new RegisterReqMode();
        registerReqMode.setProvince(province);
        registerReqMode.setCity(city);
        registerReqMode.setCounty(county);
        registerReqMode.setMobile(etPhone.getText().toString().trim());
        registerReqMode.setPassword(etPassword.getText().toString().trim());
        registerReqMode.setUserName(etUsername.getText().toString().trim());
        registerReqMode.setUserType(userType);
        registerReqMode.setRegCode(etVerificationCode.getText().toString().trim());
        RegisterRequest registerRequest = new RegisterRequest(this, registerReqMode);
        // On success the server's info text is only shown as a toast. The screen stays open and
        // the fields are not cleared.
        OkGoUtils.post(registerRequest, new OkGoCallback<RegisterInfo>(RegisterInfo.class, this) {
            @Override
            public void onSucces(RegisterInfo data) {
                showToast(data.getInfo());
            }
        });
    }

    /**
     * Compares the clicked id against each button's id. On a match it stores the matching
     * BasicConstant and checks only that button while unchecking the other three. For example,
     * rb_enterprise_owner gives ENTERPRISEOWNER, and only that button is checked. An id matching
     * none leaves userType and the buttons unchanged.
     */
    private void setUserType(int id) {
        if (id == rbPersonalOwner.getId()) {
            userType = BasicConstant.PERSONALOWNER;
            rbPersonalOwner.setChecked(true);
            rbPersonalShipper.setChecked(false);
            rbEnterpriseOwner.setChecked(false);
            rbEnterpriseShipper.setChecked(false);
        }
        if (id == rbEnterpriseOwner.getId()) {
            userType = BasicConstant.ENTERPRISEOWNER;
            rbPersonalOwner.setChecked(false);
            rbPersonalShipper.setChecked(false);
            rbEnterpriseOwner.setChecked(true);
            rbEnterpriseShipper.setChecked(false);
        }
        if (id == rbPersonalShipper.getId()) {
            userType = BasicConstant.PERSONALSHIPPER;
            rbPersonalOwner.setChecked(false);
            rbPersonalShipper.setChecked(true);
            rbEnterpriseOwner.setChecked(false);
            rbEnterpriseShipper.setChecked(false);
        }
        if (id == rbEnterpriseShipper.getId()) {
            userType = BasicConstant.ENTERPRISESHIPPER;
            rbPersonalOwner.setChecked(false);
            rbPersonalShipper.setChecked(false);
            rbEnterpriseOwner.setChecked(false);
            rbEnterpriseShipper.setChecked(true);
        }
    }

    //发送手机验证码 用于注册
    @OnClick(R.id.tv_get_verification_code)
    public void onViewClicked() {
        // Validates the number locally before any request, using the same trimmed-phone rules that
        // submit() applies.
        String phoneNum = etPhone.getText().toString().trim();
        if (!StringUtils.isPhoneNumberValid(phoneNum) || StringUtils.isEmptyOrNull(phoneNum)) {
            showToast(getString(R.string.Please_enter_your_phone_number));
        } else {
            getVerificationCode(phoneNum);
        }
    }

    /***
     * 获取验证码
     *
     * @param phoneNum
     */
    private void getVerificationCode(String phoneNum) {
        // Posts the SMS code request for the validated number.
        VerificationCodeRequest verificationCodeRequest = new VerificationCodeRequest(this, phoneNum, true);
        OkGoUtils.post(verificationCodeRequest, new OkGoCallback<VerificationCode>(VerificationCode.class, this) {
            @Override
            public void onSucces(VerificationCode data) {
                showToast(data.getInfo());
                // On success only the text colour turns light grey. The view and its click handler
                // stay active, so tapping again sends another request.
                tvGetVerificationCode.setTextColor(ContextCompat.getColor(UserRegisterActivity.this, R.color.Light_grey));
            }
        });
    }

    /**
     * Only IME_ACTION_DONE triggers submit(), and other actions are ignored. Returning false
     * leaves the action unconsumed, so the keyboard's default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                submit();
                break;
        }
        return false;
    }
}
