/*
 * Binds the seven views of an aptitude image row into a UserAptitudeImageAdapter.ViewHolder and
 * clears them again. The constructor looks up each id in the given row view and casts it to the
 * field's type. unbind nulls every field and drops the holder reference, so it can run only once
 * per binding.
 */
package com.dorralin.xugongzhilian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserAptitudeImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAptitudeImageAdapter.ViewHolder target;

  @UiThread
  public UserAptitudeImageAdapter$ViewHolder_ViewBinding(UserAptitudeImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or has
    // another view type, so a layout mismatch shows up as soon as a row is bound.
    target.tvAptitudeType = Utils.findRequiredViewAsType(source, R.id.tv_aptitude_type, "field 'tvAptitudeType'", TextView.class);
    target.ivAptitudeImage = Utils.findRequiredViewAsType(source, R.id.iv_aptitude_image, "field 'ivAptitudeImage'", ImageView.class);
    target.ivAptitudeBorder = Utils.findRequiredViewAsType(source, R.id.iv_aptitude_border, "field 'ivAptitudeBorder'", ImageView.class);
    target.ivAptitudeCard = Utils.findRequiredViewAsType(source, R.id.iv_aptitude_card, "field 'ivAptitudeCard'", ImageView.class);
    target.ivAptitudeCamera = Utils.findRequiredViewAsType(source, R.id.iv_aptitude_camera, "field 'ivAptitudeCamera'", ImageView.class);
    target.tvZoomImage = Utils.findRequiredViewAsType(source, R.id.tv_zoom_image, "field 'tvZoomImage'", TextView.class);
    target.tvDeleteImage = Utils.findRequiredViewAsType(source, R.id.tv_delete_image, "field 'tvDeleteImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAptitudeImageAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAptitudeType = null;
    target.ivAptitudeImage = null;
    target.ivAptitudeBorder = null;
    target.ivAptitudeCard = null;
    target.ivAptitudeCamera = null;
    target.tvZoomImage = null;
    target.tvDeleteImage = null;
  }
}
