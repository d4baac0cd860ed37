/*
 * Shows the home screen as a three-column grid of the row strings carried in the launching
 * bundle's UserInfo. On entry it also uploads a stored device token once, when a flag marks that
 * token as changed. bindEvent creates the adapter that bindValues then fills, so bindEvent has to
 * run first. The back key uses a two-press exit: a first press only shows a toast, and a second
 * press within two seconds exits the app.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.CheckPermissionsActivity;
import com.dorralin.xugongzhilian.adapter.HomePageAdapter;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.entity.UserInfo;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;
import com.dorralin.xugongzhilian.request.UploadDeviceTokenRequest;
import com.dorralin.xugongzhilian.utils.AppUtil;
import com.dorralin.xugongzhilian.utils.PrefUtils;

import java.util.List;

public class MainActivity extends CheckPermissionsActivity {

    @BindView(R.id.toolbar_back) ImageButton toolbarBack;

    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    @BindView(R.id.rv_home_page) RecyclerView rvHomePage;

    private HomePageAdapter adapter;
    /**
     * Rows taken from UserInfo; this stays null when the bundle holds no UserInfo, and it is
     * passed to the adapter as it is.
     */
    private List<String> rows;



    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindEvent() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvHomePage.setLayoutManager(layoutManager);
        adapter = new HomePageAdapter(this);
        rvHomePage.setAdapter(adapter);
    }

    @Override
    protected void bindValues() {
        toolbarBack.setVisibility(View.GONE);
        toolbarTitle.setText(getString(R.string.home_page));
        getUserRowsInfo();
        adapter.setData(rows);

        // The upload runs only when token_updated is true and device_token is non-empty. Success
        // clears the flag so later entries skip the upload, while an error leaves it set so the
        // next entry retries.
        Boolean tokenUpdated = PrefUtils.getBoolean(mContext, "token_updated", false);
        String token = PrefUtils.getString(this, "device_token", "");

        if (tokenUpdated && !token.isEmpty()){
            UploadDeviceTokenRequest request = new UploadDeviceTokenRequest(this, token);
            OkGoUtils.post(request, new OkGoCallback<ResponseModel>(ResponseModel.class, this) {

                @Override
                public void onStart(Request<ResponseModel, ? extends Request> request) {

                }

                @Override
                public void onSucces(ResponseModel data) {
                    Log.e("MainActivity", "upload device token successfully.");
                    PrefUtils.putBoolean(mContext, "token_updated", false);
                }

                @Override
                public void onError(Response<ResponseModel> response) {
                    Log.e("MainActivity", "fail to upload device token.");
                }
            });
        }

    }

    private void getUserRowsInfo() {
        UserInfo userInfo = (UserInfo) getBundle().get("UserInfo");
        if (userInfo != null) {
            rows = userInfo.getRows();
            Log.e(TAG, "rows.size() = " + rows.size());
        }
    }

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always shows the toast.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 is
            // 1500 ms later, so the app exits; a press at 12500 instead would show the toast
            // again.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                AppUtil.exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
