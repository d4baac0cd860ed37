/*
 * Binds ImageDisplayActivity's toolbar back button, title and image view to its layout, and clears
 * them on unbind. The image view must be the app's own PhotoView type, not a plain ImageView.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;
import com.dorralin.xugongzhilian.view.photoview.PhotoView;

public class ImageDisplayActivity_ViewBinding implements Unbinder {
  private ImageDisplayActivity target;

  @UiThread
  public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target) {
    // The window's decor view is searched, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The found view is checked against PhotoView. Declaring the layout element as any other view
    // class makes this line throw.
    target.ivAptitudeImage = Utils.findRequiredViewAsType(source, R.id.iv_aptitude_image, "field 'ivAptitudeImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDisplayActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivAptitudeImage = null;
  }
}
