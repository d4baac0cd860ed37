/*
 * Fills the four view fields of UserCenterCargoActivity from a view tree and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as that tree. unbind works
 * only once; a second call throws because target is already null.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorralin.xugongzhilian.R;

public class UserCenterCargoActivity_ViewBinding implements Unbinder {
  private UserCenterCargoActivity target;

  @UiThread
  public UserCenterCargoActivity_ViewBinding(UserCenterCargoActivity target) {
    // The decor view spans the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterCargoActivity_ViewBinding(UserCenterCargoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name
    // appears in the error if the view is missing or of another type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.lvMyOrder = Utils.findRequiredViewAsType(source, R.id.lv_my_order, "field 'lvMyOrder'", PullToRefreshListView.class);
    target.btnPostedOrder = Utils.findRequiredViewAsType(source, R.id.btn_posted_order, "field 'btnPostedOrder'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterCargoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.lvMyOrder = null;
    target.btnPostedOrder = null;
  }
}
