/*
 * Lists car records returned by a condition query in a plain list. bindEvent wires the back button
 * and the title, attaches an empty adapter, and then sends one POST whose successful reply fills
 * the adapter. Only one request is made each time the screen is built; there is no paging or
 * refresh.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.UserCenterCarAdapter;
import com.dorralin.xugongzhilian.entity.GetCarInfoBaseByConditionInfo;
import com.dorralin.xugongzhilian.request.GetCarInfoByConditionRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

import java.util.ArrayList;

/**
 * 我的车辆
 */
public class UserCenterCarActivity extends BaseActivity implements View.OnClickListener {

    private UserCenterCarAdapter userCenterCarAdapter;
    /**
     * PAGE stays 1 in this class and is only read when the request is built.
     */
    private int PAGE = 1;


    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lv_my_car)
    ListView lv_my_car;


    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_car;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.my_car));

        // The adapter must be set before GetMyCarInfo runs, because the reply callback writes into
        // it.
        userCenterCarAdapter = new UserCenterCarAdapter(this);
        lv_my_car.setAdapter(userCenterCarAdapter);


        GetMyCarInfo();
    }


    private void GetMyCarInfo() {
        // Asking for Integer.MAX_VALUE rows of page 1 brings the whole result in one reply, which
        // is why this list needs no paging.
        GetCarInfoByConditionRequest getCarInfoByConditionRequest = new GetCarInfoByConditionRequest(this, PAGE, Integer.MAX_VALUE, 2, 1);
        OkGoUtils.post(getCarInfoByConditionRequest, new OkGoCallback<GetCarInfoBaseByConditionInfo>(GetCarInfoBaseByConditionInfo.class, this) {
            @Override
            public void onSucces(GetCarInfoBaseByConditionInfo data) {
                // A null or unsuccessful reply leaves the list as it was, which is empty on the
                // first load.
                if (data != null && data.isSuccess()) {
                    userCenterCarAdapter.setData((ArrayList) data.getRows());
                }
            }

        });
    }


    @Override
    protected void bindValues() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


}
