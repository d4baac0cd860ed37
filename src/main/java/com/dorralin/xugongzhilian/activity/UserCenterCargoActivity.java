/*
 * Lists the user's posted cargo with pull-to-refresh at both ends and a button that opens the
 * screen for posting a new order. PAGE is shared by the two pull listeners and the request
 * callback. Pull-down resets it to 1 and clears the adapter, and pull-up advances it. A network
 * error or an unsuccessful reply moves it back one, so the next pull asks for the same page again.
 * Coming back from the posting screen with result code 1 starts a refresh, which reloads from page
 * 1.
 */
package com.dorralin.xugongzhilian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.UserCenterCargoAdapter;
import com.dorralin.xugongzhilian.entity.UserCenterCargoInfo;
import com.dorralin.xugongzhilian.request.HttpConstant;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.UserCenterCargoRequest;

/**
 * 我的货源
 */
public class UserCenterCargoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that marks results coming back from PostedOrderActivity; onActivityResult
     * compares against it.
     */
    public static int START_POSTED_ORDER = 1;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lv_my_order)
    PullToRefreshListView lvMyOrder;
    @BindView(R.id.btn_posted_order)
    Button btnPostedOrder;

    private UserCenterCargoAdapter userCenterCargoAdapter;
    /**
     * 1-based page of the last or in-flight request.
     */
    private int PAGE = 1;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_cargo;
    }

    @Override
    protected void bindEvent() {
        btnPostedOrder.setOnClickListener(this);
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.my_cargo));
        // BOTH turns on pull-down and pull-up, so either listener below can fire.
        lvMyOrder.setMode(PullToRefreshBase.Mode.BOTH);
        userCenterCargoAdapter = new UserCenterCargoAdapter(this);
        lvMyOrder.setAdapter(userCenterCargoAdapter);
        lvMyOrder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The adapter is cleared before the request, so the page 1 reply replaces the old
                // rows instead of adding to them.
                PAGE = 1;
                userCenterCargoAdapter.removeAllData();
                UserCenterCargoReq();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // PAGE is advanced before the request is sent; a failed request rolls it back.
                PAGE++;
                UserCenterCargoReq();
            }
        });
        // The first load is sent directly with PAGE 1 and shows no refresh indicator.
        UserCenterCargoReq();

    }

    /**
     * 网络请求
     */
    private void UserCenterCargoReq() {
        // Each request asks for page PAGE with HttpConstant.NUMBER_PER_PAGE rows.
        UserCenterCargoRequest userCenterCargoRequest = new UserCenterCargoRequest(this, PAGE, HttpConstant.NUMBER_PER_PAGE);
        OkGoUtils.post(userCenterCargoRequest, new OkGoCallback<UserCenterCargoInfo>(UserCenterCargoInfo.class, this) {
            @Override
            public void onSucces(UserCenterCargoInfo data) {
                // The indicator is stopped before the result is checked, so it ends on both
                // success and failure replies.
                lvMyOrder.onRefreshComplete();
                if (data != null && data.isSuccess()) {
                    userCenterCargoAdapter.setData(data.getRows());
                } else {
                    // Example: a pull-up moved PAGE from 1 to 2 and the reply was unsuccessful, so
                    // PAGE goes back to 1 and the next pull-up asks for 2 again.
                    PAGE--;
                }
            }

            @Override
            public void onError(Response<UserCenterCargoInfo> response) {
                // super.onError keeps the base callback's error handling before the page is rolled
                // back.
                super.onError(response);
                PAGE--;
                lvMyOrder.onRefreshComplete();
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
            case R.id.btn_posted_order:
                // The screen is started for a result so that onActivityResult can refresh the list
                // after an order is posted.
                goActivityForResult(this, PostedOrderActivity.class, START_POSTED_ORDER, false);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code 1 and this screen's request code must match; any other result
        // leaves the list untouched.
        if (resultCode ==1 && requestCode ==START_POSTED_ORDER){
            // setRefreshing shows the indicator and runs onPullDownToRefresh, so PAGE goes back to
            // 1 and the list reloads.
            lvMyOrder.setRefreshing();
        }
    }
}
