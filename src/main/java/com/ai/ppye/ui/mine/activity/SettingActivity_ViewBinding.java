/*
 * Binds a SettingActivity to its inflated layout. The constructor finds each required view under
 * source and stores eight of them in the activity's fields. It also attaches a debounced click
 * listener to ten views, and every listener forwards to the activity's single onClick(View). Each
 * clickable view is kept in a field here so that unbind can detach its listener later. unbind must
 * run at most once after construction; it nulls the activity's view fields, removes every listener
 * and drops the references held here.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks that the bindings were already
   * cleared.
   */
  public SettingActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is assigned once in the
   * constructor and nulled in unbind.
   */
  public View msgRemindView;

  public View updateView;

  public View switchView;

  public View modifyMobileNumberView;

  public View modifyLoginPasswordView;

  public View shippingAddressView;

  public View bindWechatView;

  public View bindQqView;

  public View signOutView;

  public View updateOperationsCenterView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, store it and
    // attach the listener.
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view is not a TextView, so a layout mismatch fails at bind time.
    target.pTvSettingModifyMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_setting_modify_mobile_number, "field 'pTvSettingModifyMobileNumber'", TextView.class);
    target.pTvSettingBindWechatNickname = Utils.findRequiredViewAsType(source, R.id.tv_setting_bind_wechat_nickname, "field 'pTvSettingBindWechatNickname'", TextView.class);
    target.pTvSettingBindQqNickname = Utils.findRequiredViewAsType(source, R.id.tv_setting_bind_qq_nickname, "field 'pTvSettingBindQqNickname'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    // The view is found once, then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.ib_setting_msg_remind, "field 'pIbSettingMsgRemind' and method 'onClick'");
    target.pIbSettingMsgRemind = Utils.castView(view, R.id.ib_setting_msg_remind, "field 'pIbSettingMsgRemind'", ImageButton.class);
    msgRemindView = view;
    // Every listener passes the tapped view to the same target.onClick, so one handler serves all
    // ten views. The debouncing base class drops repeated taps that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pTvSettingUpdate = Utils.findRequiredViewAsType(source, R.id.tv_setting_update, "field 'pTvSettingUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_update, "field 'pRlSttingUpdate' and method 'onClick'");
    target.pRlSttingUpdate = Utils.castView(view, R.id.rl_setting_update, "field 'pRlSttingUpdate'", RelativeLayout.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_switch, "field 'pRlSettingSwitch' and method 'onClick'");
    target.pRlSettingSwitch = Utils.castView(view, R.id.rl_setting_switch, "field 'pRlSettingSwitch'", RelativeLayout.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pTvSettingSwitch = Utils.findRequiredViewAsType(source, R.id.tv_setting_switch, "field 'pTvSettingSwitch'", TextView.class);
    // These five views get only a click listener; the activity keeps no field for them, so the
    // field here is the binding's only reference.
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_mobile_number, "method 'onClick'");
    modifyMobileNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_login_password, "method 'onClick'");
    modifyLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_my_shipping_address, "method 'onClick'");
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_bind_wechat, "method 'onClick'");
    bindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_bind_qq, "method 'onClick'");
    bindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings_sign_out, "method 'onClick'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_update_operations_center, "method 'onClick'");
    updateOperationsCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled, so the rest of the method can
    // still reach it while a second unbind sees null and throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pTvSettingModifyMobileNumber = null;
    target.pTvSettingBindWechatNickname = null;
    target.pTvSettingBindQqNickname = null;
    target.pIbSettingMsgRemind = null;
    target.pTvSettingUpdate = null;
    target.pRlSttingUpdate = null;
    target.pRlSettingSwitch = null;
    target.pTvSettingSwitch = null;

    // Clearing a listener releases the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    msgRemindView.setOnClickListener(null);
    msgRemindView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    modifyMobileNumberView.setOnClickListener(null);
    modifyMobileNumberView = null;
    modifyLoginPasswordView.setOnClickListener(null);
    modifyLoginPasswordView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    bindWechatView.setOnClickListener(null);
    bindWechatView = null;
    bindQqView.setOnClickListener(null);
    bindQqView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    updateOperationsCenterView.setOnClickListener(null);
    updateOperationsCenterView = null;
  }
}
