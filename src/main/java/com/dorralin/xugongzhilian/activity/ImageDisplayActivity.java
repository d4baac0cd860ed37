/*
 * Shows one image full screen from a URL. invoke stores the URL under "imageUrl", and bindValues
 * reads it back. bindValues then initialises the ImageLoader singleton with default settings and
 * loads the image into the zoomable PhotoView. A tap on the photo, on the surrounding layout or on
 * the back button finishes the activity.
 */
package com.dorralin.xugongzhilian.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.activity.base.BaseActivity;
import com.dorralin.xugongzhilian.utils.ImageUtils;
import com.dorralin.xugongzhilian.view.photoview.PhotoView;
import com.dorralin.xugongzhilian.view.photoview.PhotoViewAttacher;

public class ImageDisplayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The shared loader instance is taken when the activity is created, but it is initialised only
     * in bindValues, before its first displayImage.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_aptitude_image)
    PhotoView ivAptitudeImage;

    /**
     * Callers should start the screen through this method so the extra's key matches the one
     * bindValues reads.
     */
    public static void invoke(Activity activity, String url) {
        Intent intent = new Intent(activity, ImageDisplayActivity.class);
        intent.putExtra("imageUrl", url);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.acitvity_image_display;
    }

    @Override
    protected void bindEvent() {
        toolbarBack.setOnClickListener(this);
    }

    @Override
    protected void bindValues() {
        toolbarTitle.setText("大图展示");
        imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        String url = getIntent().getStringExtra("imageUrl");
        // Alpha 170 of 255 leaves the white background about two-thirds opaque.
        findViewById(R.id.ll_bigimage).setBackgroundColor(Color.argb(170, 255, 255, 255));
        imageLoader.displayImage(url, ivAptitudeImage, ImageUtils.getImageOption());
        // Tapping the image itself also closes the viewer, so no separate close control is needed.
        ivAptitudeImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
        findViewById(R.id.ll_bigimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
