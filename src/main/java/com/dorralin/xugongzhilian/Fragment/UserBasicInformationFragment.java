/*
 * Shows the signed-in user's basic profile as read-only text. initView inflates the layout,
 * initData posts a GetUserInfoRequest, and its callback hands the response to setData, which
 * writes the fields into the bound TextViews; initEvent adds no listeners.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.Fragment.base.BaseFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.entity.BasicUserInfo;
import com.dorralin.xugongzhilian.request.GetUserInfoRequest;
import com.dorralin.xugongzhilian.request.Okgo.OkGoCallback;
import com.dorralin.xugongzhilian.request.Okgo.OkGoUtils;

public class UserBasicInformationFragment extends BaseFragment {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_registration_time)
    TextView tvRegistrationTime;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_user_basic_information, null);
    }

    @Override
    public void initData() {

        GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest(getActivity());
        OkGoUtils.post(getUserInfoRequest, new OkGoCallback<BasicUserInfo>(BasicUserInfo.class, getActivity()) {
            @Override
            public void onSucces(BasicUserInfo data) {
                // Runs in the request callback, so the TextViews are filled only after the
                // response arrives.
                setData(data);
            }
        });
    }

    private void setData(BasicUserInfo data) {
        // Only the first row of the response is shown.
        BasicUserInfo.RowsBean rowsBean = data.getRows().get(0);
        tvUserName.setText(rowsBean.getUserName());
        tvRegistrationTime.setText(rowsBean.getUserRegTime());
        tvUserType.setText(rowsBean.getTypeStr());
        tvName.setText(rowsBean.getUserRealName());
        tvPhone.setText(rowsBean.getUserTel());
        // Province, city and county are joined with no separator, so parts "A", "B" and "C" are
        // shown as "ABC".
        tvLocation.setText(rowsBean.getUserProv() + rowsBean.getUserCity() + rowsBean.getUserCounty());
        tvAddress.setText(rowsBean.getUserAddr());
    }

    @Override
    protected void initEvent() {

    }
}
