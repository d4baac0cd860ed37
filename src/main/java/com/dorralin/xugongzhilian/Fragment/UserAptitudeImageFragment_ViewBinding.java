/*
 * ButterKnife binder for UserAptitudeImageFragment: the constructor looks up the R.id.lv_list view
 * in the source and stores it in the fragment's list field, and unbind clears that field again.
 */
package com.dorralin.xugongzhilian.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserAptitudeImageFragment_ViewBinding implements Unbinder {
  private UserAptitudeImageFragment target;

  @UiThread
  public UserAptitudeImageFragment_ViewBinding(UserAptitudeImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no such view or it is not a ListView.
    target.lvAptitudeImages = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvAptitudeImages'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAptitudeImageFragment target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAptitudeImages = null;
  }
}
