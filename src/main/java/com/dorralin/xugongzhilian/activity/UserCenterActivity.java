/*
 * Shows the user-center menu. bindEvent sends clicks on every menu entry and the logout button to
 * onClick and hides the entries that do not apply to the stored user type. bindValues shows the
 * stored user name. onClick opens the matching screen or, for logout, calls the logout request and
 * then finishes.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.common.BasicConstant;
import com.dorralin.xugongzhilian.entity.ResponseModel;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.utils.UserManage;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rb_usercenter_ratingbar)
    RatingBar rbUsercenterRatingbar;
    @BindView(R.id.tv_usercenter_username)
    TextView tvUsercenterUsername;
    @BindView(R.id.tv_usercenter_profile)
    TextView tvUsercenterProfile;
    @BindView(R.id.tv_usercenter_reminder)
    TextView tvUsercenterReminder;
    @BindView(R.id.tv_usercenter_subscription)
    TextView tvUsercenterSubscription;
    @BindView(R.id.tv_usercenter_car)
    TextView tvUsercenterCar;
    /**
     * The layout ID is spelled tv_usercentero_cargo; the onClick case and the binding must use
     * that same ID.
     */
    @BindView(R.id.tv_usercentero_cargo)
    TextView tvUsercenterCargo;
    @BindView(R.id.tv_usercenter_password)
    TextView tvUsercenterPassword;
    @BindView(R.id.btn_user_logout)
    Button btnUserLogout;

    @Override
    protected int setContentView() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.usercenter));
        tvUsercenterProfile.setOnClickListener(this);
        tvUsercenterReminder.setOnClickListener(this);
        tvUsercenterSubscription.setOnClickListener(this);
        tvUsercenterCar.setOnClickListener(this);
        tvUsercenterCargo.setOnClickListener(this);
        tvUsercenterPassword.setOnClickListener(this);

        btnUserLogout.setOnClickListener(this);
        initUserType();
    }

    /**
     * 根据用户类型显示页面
     */
    private void initUserType() {

        int userType = UserManage.getInstance().getUserType(this);

        switch (userType) {
            case BasicConstant.PERSONALSHIPPER:
                tvUsercenterSubscription.setVisibility(View.GONE);
                tvUsercenterCar.setVisibility(View.GONE);
                break;
            case BasicConstant.ENTERPRISESHIPPER:
                tvUsercenterSubscription.setVisibility(View.GONE);
                tvUsercenterCar.setVisibility(View.GONE);
                break;
            case BasicConstant.PERSONALOWNER:
                tvUsercenterCargo.setVisibility(View.GONE);
                break;
            case BasicConstant.ENTERPRISEOWNER:
                tvUsercenterCargo.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void bindValues() {
        String username = UserManage.getInstance().getUserInfo(this).getUsername();
        tvUsercenterUsername.setText(username);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_usercenter_profile:
                goActivity(UserCenterActivity.this, UserCenterProfileActivity.class, false);
                break;
            case R.id.tv_usercenter_reminder:
                goActivity(UserCenterActivity.this, UserCenterReminderActivity.class, false);
                break;
            case R.id.tv_usercenter_subscription:
                goActivity(UserCenterActivity.this, UserCenterSubscriptionActivity.class, false);
                break;
            case R.id.tv_usercenter_car:
                goActivity(UserCenterActivity.this, UserCenterCarActivity.class, false);
                break;
            case R.id.tv_usercentero_cargo:
                goActivity(UserCenterActivity.this, UserCenterCargoActivity.class, false);
                break;
            case R.id.tv_usercenter_password:
                goActivity(UserCenterActivity.this, UserCenterPasswordActivity.class, false);
                break;
            case R.id.btn_user_logout:
                userLogout();
                break;
        }
    }

    /**
     * Finishes on any reply, without checking its success flag, and also on a network error after
     * the base callback has handled it, so the user never stays on this screen after pressing
     * logout.
     */
    private void userLogout() {
        userSessionManager.performUserLogout(mContext, new OkGoCallback<ResponseModel>(ResponseModel.class, mContext) {
            @Override
            public void onSucces(ResponseModel data) {
                finish();
            }

            @Override
            public void onError(Response<ResponseModel> response) {
                super.onError(response);
                finish();
            }
        });
    }
}
