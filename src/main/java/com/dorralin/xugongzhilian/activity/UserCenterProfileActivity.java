/*
 * Profile screen with two tabs, basic information and qualification pictures, each a fragment in a
 * ViewPager linked to a TabLayout. The fragment list and the title list are built in the same
 * order and handed together to the pager adapter, so entry i of one belongs to entry i of the
 * other. Activity results are forwarded to the fragment at index 1 of the fragment manager.
 */
package com.dorralin.xugongzhilian.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.Fragment.UserAptitudeImageFragment;
import com.dorralin.xugongzhilian.Fragment.UserBasicInformationFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.CheckPermissionsActivity;
import com.dorralin.xugongzhilian.adapter.CargoinfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCenterProfileActivity extends CheckPermissionsActivity implements View.OnClickListener {


    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tl_tab_layout)
    TabLayout tlTabLayout;
    @BindView(R.id.vp_my_info)
    ViewPager vpMyInfo;

    /**
     * Both fragments are stored in fields when the pager list is built.
     */
    private UserBasicInformationFragment userBasicInformationFragment;
    private UserAptitudeImageFragment userAptitudeImageFragment;


    @Override
    protected int setContentView() {
        return R.layout.activity_user_center_profile;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.my_profile));

        // The fragments and titles must have the same length and order, because the adapter pairs
        // them by position.
        vpMyInfo.setAdapter(new CargoinfoAdapter(getSupportFragmentManager(), initFragments(), initTitles()));

        // setupWithViewPager creates one tab per pager page and takes the tab labels from the
        // adapter's page titles.
        tlTabLayout.setupWithViewPager(vpMyInfo);


    }


    /**
     * 初始化Fragment
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();

        // Index 0 holds basic information, matching the first title.
        userBasicInformationFragment = new UserBasicInformationFragment();

        fragmentList.add(userBasicInformationFragment);

        // Index 1 holds qualification pictures; onActivityResult depends on this position.
        userAptitudeImageFragment = new UserAptitudeImageFragment();

        fragmentList.add(userAptitudeImageFragment);

        return fragmentList;
    }


    /**
     * 初始化Titles
     */
    private List<String> initTitles() {
        List<String> titleList = new ArrayList<>();

        // Titles are added in the same order as the fragments: basic information first, then
        // qualification pictures.
        titleList.add(getString(R.string.Basic_information));
        titleList.add(getString(R.string.Pictures_of_qualification));


        return titleList;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result goes to the second fragment held by the fragment manager, which is the
        // qualification-pictures fragment because it was added second. get(1) throws if fewer than
        // two fragments are attached.
        getSupportFragmentManager().getFragments().get(1).onActivityResult(requestCode, resultCode, data);
    }


}
