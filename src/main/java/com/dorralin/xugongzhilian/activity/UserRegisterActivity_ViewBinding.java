/*
 * Binds UserRegisterActivity's seventeen fields to its layout and attaches debounced click
 * listeners to seven of them. Those seven are the toolbar back button, the four account-type radio
 * buttons, the register button and the "get verification code" text. The raw views behind them are
 * kept in this binding's view fields so unbind can detach the listeners. The other ten fields,
 * covering the toolbar, title, text inputs and province, city and county spinners, are plain
 * lookups. unbind nulls all seventeen target fields first, then clears each listener and its
 * stored view, and throws if called a second time.
 */
package com.dorralin.xugongzhilian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorralin.xugongzhilian.R;

public class UserRegisterActivity_ViewBinding implements Unbinder {
  private UserRegisterActivity target;

  /**
   * Each of these seven view fields mirrors a clickable target field. They keep a reference for
   * unbind, which cannot use the target's fields once those are nulled.
   */
  private View viewToolbarBack;

  private View viewRbPersonalOwner;

  private View viewRbPersonalShipper;

  private View viewRbEnterpriseOwner;

  private View viewRbEnterpriseShipper;

  private View viewBtnRegister;

  private View viewTvGetVerificationCode;

  @UiThread
  public UserRegisterActivity_ViewBinding(UserRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisterActivity_ViewBinding(final UserRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done separately, so the same View can be stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity's onViewClicked(View) can tell the sources
        // apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // The title and toolbar are bound without listeners. Only the back button inside the toolbar
    // reacts to clicks.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The four radio buttons all route to onViewClicked(View). With the debounced listener, a
    // second tap before it re-enables is dropped.
    view = Utils.findRequiredView(source, R.id.rb_personal_owner, "field 'rbPersonalOwner' and method 'onViewClicked'");
    target.rbPersonalOwner = Utils.castView(view, R.id.rb_personal_owner, "field 'rbPersonalOwner'", RadioButton.class);
    viewRbPersonalOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_personal_shipper, "field 'rbPersonalShipper' and method 'onViewClicked'");
    target.rbPersonalShipper = Utils.castView(view, R.id.rb_personal_shipper, "field 'rbPersonalShipper'", RadioButton.class);
    viewRbPersonalShipper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_enterprise_owner, "field 'rbEnterpriseOwner' and method 'onViewClicked'");
    target.rbEnterpriseOwner = Utils.castView(view, R.id.rb_enterprise_owner, "field 'rbEnterpriseOwner'", RadioButton.class);
    viewRbEnterpriseOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the four account-type radio buttons, with the same routing and debouncing as the
    // other three.
    view = Utils.findRequiredView(source, R.id.rb_enterprise_shipper, "field 'rbEnterpriseShipper' and method 'onViewClicked'");
    target.rbEnterpriseShipper = Utils.castView(view, R.id.rb_enterprise_shipper, "field 'rbEnterpriseShipper'", RadioButton.class);
    viewRbEnterpriseShipper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight inputs and spinners are plain lookups with no listeners. Each must match its
    // declared type, or binding throws at that id.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    target.spinnerProvince = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'spinnerProvince'", Spinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    target.spinnerCounty = Utils.findRequiredViewAsType(source, R.id.spinner_county, "field 'spinnerCounty'", Spinner.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // The register button routes through the same onViewClicked(View) as the toolbar and radio
    // buttons.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The verification-code text is the last clickable view bound. If it is missing, every earlier
    // field and listener has already been set.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    viewTvGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other six listeners, this one calls the no-argument onViewClicked, so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterActivity target = this.target;
    // Only one unbind is allowed. target is cleared right after this check, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen target fields are nulled before the listeners are removed. Only the listener
    // removal below still needs the stored views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rbPersonalOwner = null;
    target.rbPersonalShipper = null;
    target.rbEnterpriseOwner = null;
    target.rbEnterpriseShipper = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.spinnerProvince = null;
    target.spinnerCity = null;
    target.spinnerCounty = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.btnRegister = null;
    target.tvGetVerificationCode = null;

    // Each listener is cleared through its stored view, and that view reference is then dropped,
    // for all seven clickable views.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewRbPersonalOwner.setOnClickListener(null);
    viewRbPersonalOwner = null;
    viewRbPersonalShipper.setOnClickListener(null);
    viewRbPersonalShipper = null;
    viewRbEnterpriseOwner.setOnClickListener(null);
    viewRbEnterpriseOwner = null;
    viewRbEnterpriseShipper.setOnClickListener(null);
    viewRbEnterpriseShipper = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvGetVerificationCode.setOnClickListener(null);
    viewTvGetVerificationCode = null;
  }
}
