/*
 * Butter Knife binding for ThirdPartyLoginActivity. The constructor looks up each required view by
 * id, stores it in the activity's fields, and routes clicks on both buttons to onViewClicked,
 * which tells them apart by view id. unbind reverses this once, clearing the fields and detaching
 * the two listeners.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class ThirdPartyLoginActivity_ViewBinding implements Unbinder {
  public ThirdPartyLoginActivity target;

  public View btCodeView;

  public View btBindView;

  @UiThread
  public ThirdPartyLoginActivity_ViewBinding(final ThirdPartyLoginActivity target, View source) {
    this.target = target;

    View view;
    target.pEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'pEtPhone'", EditText.class);
    target.pEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'pEtCode'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message. The raw view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'pBtCode' and method 'onViewClicked'");
    target.pBtCode = Utils.castView(view, R.id.bt_code, "field 'pBtCode'", BGButton.class);
    btCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // quick double tap does not open two captchas or send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'pBtBind' and method 'onViewClicked'");
    target.pBtBind = Utils.castView(view, R.id.bt_bind, "field 'pBtBind'", BGButton.class);
    btBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'pCbAgree'", CheckBox.class);
    target.pTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'pTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyLoginActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pEtPhone = null;
    target.pEtCode = null;
    target.pBtCode = null;
    target.pBtBind = null;
    target.pCbAgree = null;
    target.pTvAgreement = null;

    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btBindView.setOnClickListener(null);
    btBindView = null;
  }
}
