/*
 * Shows settlement information as two tabs, accounts payable and accounts receivable. It uses the
 * same layout pattern as the cargo information screen: a ViewPager backed by CargoinfoAdapter and
 * linked to a TabLayout. bindEvent wires the back button, sets the title and builds the pager from
 * two lists whose order pairs each fragment with its tab label. The back button finishes the
 * activity, and bindValues is empty.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.Fragment.AccountsPayableOfSettleFragment;
import com.dorralin.xugongzhilian.Fragment.AccountsReceivableOfSettleFragment;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.adapter.CargoinfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算信息: two tabs, the accounts payable and the accounts receivable.
 */
public class SettlementInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The pager id is vp_mineinfo in activity_settlement_info, and this field must match it for
     * ButterKnife to fill it.
     */
    @BindView(R.id.vp_mineinfo)
    ViewPager vpMineinfo;
    @BindView(R.id.tl_tab_layout)
    TabLayout tlTabLayout;

    @Override
    protected int setContentView() {
        return R.layout.activity_settlement_info;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.settleinfo));

        // Fragments and titles are matched by index: 0 is payable and 1 receivable.
        vpMineinfo.setAdapter(new CargoinfoAdapter(getSupportFragmentManager(), initFragments(), initTitles()));
        // Builds the tabs from the adapter just set, so it must come after setAdapter. Tabs and
        // pages then follow each other.
        tlTabLayout.setupWithViewPager(vpMineinfo);
    }

    /**
     * 初始化Fragment
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Position 0 is the payable list. Reordering these lines without reordering initTitles
        // would show the wrong labels.
        fragmentList.add(new AccountsPayableOfSettleFragment());
        fragmentList.add(new AccountsReceivableOfSettleFragment());
        return fragmentList;
    }

    /**
     * 初始化Titles
     */
    private List<String> initTitles() {
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.accounts_payable));
        titleList.add(getString(R.string.accounts_receivable));
        return titleList;
    }

    /**
     * Empty: all of this screen's setup is done in bindEvent.
     */
    @Override
    protected void bindValues() {

    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is registered with this listener, so other ids match no
        // case.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
