/*
 * Shows cargo information as two swipeable tabs in a ViewPager linked to a TabLayout. bindEvent
 * wires the back button, sets the title, and gives the pager an adapter built from two lists
 * created in the same order. That shared order is what pairs each fragment with its tab label. The
 * back button closes the screen, and bindValues does nothing.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.Fragment.BidCargoListFragment;
import com.dorralin.xugongzhilian.Fragment.GrabCargoListFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.CargoinfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源信息: two tabs, the cargo open for grabbing and the cargo open for bidding.
 */
public class CargoInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in by ButterKnife from R.layout.activity_cargo_info, so these ids must exist in that
     * layout.
     */
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.vp_cargoinfo)
    ViewPager vpCargoinfo;
    @BindView(R.id.tl_tab_layout)
    TabLayout tlTabLayout;

    @Override
    protected int setContentView() {
        return R.layout.activity_cargo_info;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.cargoinfo));

        // Fragments and titles are matched by index: 0 is the grab list and 1 the bid list.
        vpCargoinfo.setAdapter(new CargoinfoAdapter(getSupportFragmentManager(), initFragments(), initTitles()));
        // The tabs are built from the adapter already set on the pager, so this call must follow
        // setAdapter. Tab selection and page swipes then stay in step.
        tlTabLayout.setupWithViewPager(vpCargoinfo);
    }

    /**
     * 初始化Fragment
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GrabCargoListFragment());
        fragmentList.add(new BidCargoListFragment());
        return fragmentList;
    }

    /**
     * 初始化Titles
     */
    private List<String> initTitles() {
        List<String> titleList = new ArrayList<>();
        // Adding a title here without a matching fragment breaks the index pairing with
        // initFragments.
        titleList.add(getString(R.string.grab));
        titleList.add(getString(R.string.bidding));
        return titleList;
    }

    /**
     * Left empty: this screen has no values to fill in beyond what bindEvent sets up.
     */
    @Override
    protected void bindValues() {

    }

    @Override
    public void onClick(View v) {
        // Only toolbarBack registers this listener, so any other id simply matches no case.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
