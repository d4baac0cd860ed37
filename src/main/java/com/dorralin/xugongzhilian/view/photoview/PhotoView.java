package com.dorralin.xugongzhilian.view.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView that reports clicks, with the click position relative to its image.
 */
public class PhotoView extends ImageView {

    private PhotoViewAttacher.OnPhotoTapListener mPhotoTapListener;
    private float mLastTouchX;
    private float mLastTouchY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is called for every click on the view, with the click's position across the
     * image (0..1, clamped to the image's edges; 0 when there is no image).
     */
    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPhotoTapListener == null) {
                    return;
                }
                float x = 0;
                float y = 0;
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    getImageMatrix().mapRect(rect);
                    rect.offset(getPaddingLeft(), getPaddingTop());
                    if (rect.width() > 0 && rect.height() > 0) {
                        x = clamp((mLastTouchX - rect.left) / rect.width());
                        y = clamp((mLastTouchY - rect.top) / rect.height());
                    }
                }
                mPhotoTapListener.onPhotoTap(PhotoView.this, x, y);
            }
        });
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mLastTouchX = event.getX();
        mLastTouchY = event.getY();
        return super.onTouchEvent(event);
    }
}
