package com.dorralin.xugongzhilian.view.photoview;

import android.view.View;

/**
 * Holds the tap callback of PhotoView.
 */
public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /**
         * @param view the PhotoView
         * @param x    where the tap fell across the image, from 0 (left edge) to 1 (right edge)
         * @param y    where the tap fell down the image, from 0 (top edge) to 1 (bottom edge)
         */
        void onPhotoTap(View view, float x, float y);
    }
}
