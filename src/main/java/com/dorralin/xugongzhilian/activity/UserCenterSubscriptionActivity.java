/*
 * Shows the user's route subscriptions in a list and lets them add one by choosing an origin and a
 * destination from a three-level province, city and district picker. bindEvent wires the list to
 * its adapter and fetches the first page, while bindValues parses area.json into three parallel
 * lists that feed the picker. Tapping either address field opens the same picker and records in
 * selectType which field it serves, and the selection callback writes the chosen names into the
 * matching origin or destination fields. Adding posts all six names and reloads the list on
 * success.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.SubscriptionAdapter;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.SubListInfo;
import com.dorralin.xugongzhilian.request.AddSubRequest;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.SubscriptionRequest;
import com.dorralin.xugongzhilian.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterSubscriptionActivity extends BaseActivity implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_cargo_provenance)
    TextView tvCargoProvenance;
    @BindView(R.id.tv_cargo_destination)
    TextView tvCargoDestination;

    @BindView(R.id.lv_subscription)
    ListView lvSubscription;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Origin names, filled only by a selection made while selectType is 1; addSub refuses to post
     * while any of them is empty.
     */
    private String provenance = "";
    private String city = "";
    private String districtStr = "";

    /**
     * Destination counterparts, filled when selectType is 2.
     */
    private String destinationProvenance = "";
    private String destinationCity = "";
    private String destinationDistrict = "";

    private int selectType;//选择了始发地还是目的地  等于1时为始发地，等于2时为目的地

    private SubscriptionAdapter subscriptionAdapter;
    /**
     * Page number sent with the list request; nothing in this class changes it, so every fetch
     * asks for the first page.
     */
    private int PAGE = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_subscription;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.my_subscription));
        btnAdd.setOnClickListener(this);
        tvCargoProvenance.setOnClickListener(this);
        tvCargoDestination.setOnClickListener(this);
        subscriptionAdapter = new SubscriptionAdapter(this);
        lvSubscription.setAdapter(subscriptionAdapter);
        getSubscription();
    }

    /**
     * Requests one page of HttpConstant.NUMBER_PER_PAGE subscriptions and replaces the adapter's
     * data with the returned rows; a null or unsuccessful response leaves the list as it was.
     */
    private void getSubscription() {
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest(this, PAGE, HttpConstant.NUMBER_PER_PAGE);
        OkGoUtils.post(subscriptionRequest, new OkGoCallback<SubListInfo>(SubListInfo.class, this) {
            @Override
            public void onSucces(SubListInfo data) {
                if (data != null) {
                    if (data.isSuccess()) {
                        subscriptionAdapter.setData((ArrayList) data.getRows());
                    }
                }
            }
        });
    }

    @Override
    protected void bindValues() {
        initProvince();
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {

        // The three indices address the parallel lists built by parseJson, options2 within the
        // chosen province's cities and options3 within that city's districts, so those lists must
        // stay index-aligned; the three names are joined with single spaces for display.
        String tx = provinceBeanList.get(options1) + " "
                + cityList.get(options1).get(options2) + " "
                + districtList.get(options1).get(options2).get(options3);

        // With selectType still 0, because no field was tapped, neither branch runs and the
        // selection is dropped.
        if (selectType == 1) {
            provenance = provinceBeanList.get(options1);
            city = cityList.get(options1).get(options2);
            districtStr = districtList.get(options1).get(options2).get(options3);
            tvCargoProvenance.setText(tx);
        } else if (selectType == 2) {
            destinationProvenance = provinceBeanList.get(options1);
            destinationCity = cityList.get(options1).get(options2);
            destinationDistrict = districtList.get(options1).get(options2).get(options3);
            tvCargoDestination.setText(tx);
        }
    }


    private OptionsPickerView pvOptions;

    /**
     * Parallel picker data: entry i of cityList and districtList belongs to province i, and
     * districtList.get(i).get(j) holds the districts of city j in that province.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();//省集合
    ArrayList<List<String>> cityList = new ArrayList<>();//市集合
    ArrayList<List<List<String>>> districtList = new ArrayList<>();//区集合


    private void initProvince() {
        String json = JsonUtil.getJson(this, "area.json");//获取area.json文件数据
        parseJson(json);
        pvOptions = new OptionsPickerView.Builder(this, this)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("省市区选择")//标题
                .setTitleColor(ContextCompat.getColor(this, R.color.black))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_blue_color))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.text_blue_color))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))//标题背景颜色
                .setCyclic(false, false, false)//循环与否
                .setOutSideCancelable(false)// 点击外部不dismiss
                .build();
        // Passing the three levels together lets the picker cascade from province to city to
        // district.
        pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_add:
                addSub();
                break;
            case R.id.tv_cargo_provenance://货物始发地
                // show() does not wait for a choice; the result arrives later through
                // onOptionsSelect, by which time selectType below has been set.
                pvOptions.show();
                selectType = 1;
                break;
            case R.id.tv_cargo_destination://货物目的地
                pvOptions.show();
                selectType = 2;
                break;
        }
    }

    private void addSub() {

        // The origin is checked first, so with both ends missing only the origin message appears.
        if (provenance.equals("")||city.equals("")||districtStr.equals("")){
            showToast("您还没有选择始发地城市");
            return;
        }
        if (destinationProvenance.equals("")||destinationCity.equals("")||destinationDistrict.equals("")){
            showToast("您还没有选择目的地城市");
            return;
        }

        AddSubRequest addSubRequest = new AddSubRequest(this,provenance,city,districtStr,destinationProvenance,destinationCity,destinationDistrict);
        OkGoUtils.post(addSubRequest, new OkGoCallback<ResponseModel>(ResponseModel.class, this) {
            @Override
            public void onSucces(ResponseModel data) {
                if (data.isSuccess()){
                    // Refetches the list so the new subscription appears; on failure the server's
                    // info text is shown instead.
                    getSubscription();
                }else showToast(data.getInfo());
            }
        });
    }

    /**
     * Scratch lists used by parseJson; each loop pass assigns new instances, so lists already
     * handed to the picker data are not modified afterwards.
     */
    ArrayList<String> cities;
    ArrayList<String> district;
    ArrayList<List<String>> districts;

    public void parseJson(String str) {
        try {
            JSONObject provinceObject;
            JSONArray jsonArray = new JSONArray(str);
            //遍历省集合
            for (int i = 0; i < jsonArray.length(); i++) {
                provinceObject = jsonArray.optJSONObject(i);
                String provinceName = provinceObject.getString("name");
                // A province with an empty name is skipped before anything is added for it, so it
                // gets no city or district entry either and the three lists keep the same length.
                if (!provinceName.equals("")) {
                    provinceBeanList.add(provinceName);
                } else continue;


                //遍历市集合
                JSONArray jsonCityArr = provinceObject.optJSONArray("cityList");
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (int j = 0; j < jsonCityArr.length(); j++) {
                    JSONObject cityObject = jsonCityArr.optJSONObject(j);

                    String cityName = cityObject.optString("name");
                    // Skipping an empty city name before its district list is built keeps cities
                    // and districts aligned within one province.
                    if (!cityName.equals("")) {
                        cities.add(cityName);
                    } else continue;

                    //遍历区集合
                    district = new ArrayList<>();
                    JSONArray jsonAreaArr = cityObject.optJSONArray("areaList");

                    for (int k = 0; k < jsonAreaArr.length(); k++) {
                        // Area entries are read as plain strings, unlike provinces and cities,
                        // which are objects with a name field.
                        String areaName = jsonAreaArr.getString(k);
                        if (!areaName.equals("")) {
                            district.add(areaName);
                        } else continue;
                    }
                    districts.add(district);
                }
                // Both lists receive their entry only after all cities are read, so the province's
                // position here matches its position in provinceBeanList.
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (JSONException e) {
            // Parsing stops at the first JSON error and the exception is only printed.
            e.printStackTrace();
        }
    }
}
