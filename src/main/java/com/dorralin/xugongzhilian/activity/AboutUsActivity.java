/*
 * Static "about us" screen: bindEvent sets the toolbar title from a string resource and makes the
 * back button close the activity, and bindValues loads nothing.
 */
package com.dorralin.xugongzhilian.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @Override
    protected int setContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void bindEvent() {
        // The activity itself is the click listener, and onClick tells views apart by their id.
        toolbarBack.setOnClickListener(this);
        toolbarTitle.setText(getString(R.string.about_us));
    }

    @Override
    protected void bindValues() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // The only handled click; finishing returns to the previous screen.
                finish();
                break;
        }
    }


}
