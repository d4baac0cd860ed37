/*
 * Binds the seven TextView fields of a UserBasicInformationFragment to the views with matching ids
 * under a root view, then clears them on unbind. The constructor looks up and assigns every field,
 * and unbind nulls the same seven fields. Each instance can be unbound only once, and afterwards
 * the fragment holds no view references from this binding.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserBasicInformationFragment_ViewBinding implements Unbinder {
  private UserBasicInformationFragment target;

  @UiThread
  public UserBasicInformationFragment_ViewBinding(UserBasicInformationFragment target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRegistrationTime = Utils.findRequiredViewAsType(source, R.id.tv_registration_time, "field 'tvRegistrationTime'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBasicInformationFragment target = this.target;
    // A second unbind fails fast here, because this.target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvRegistrationTime = null;
    target.tvUserType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLocation = null;
    target.tvAddress = null;
  }
}
