/*
 * Binds the views of InvitationCardActivity and wires its five clickable views. The copy button
 * calls the no-argument onViewClicked(). The WeChat, QQ, QR-code and SMS rows call
 * onViewClicked(View), which picks an action by view id. Each clickable view is held in a field so
 * unbind can detach its listener. unbind clears the target's seven bound fields and throws on a
 * second call.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.widget.BGButton;

public class InvitationCardActivity_ViewBinding implements Unbinder {
  public InvitationCardActivity target;

  /**
   * Click sources are kept apart from the target's fields, because the QR-code and SMS rows have
   * no field on the activity.
   */
  public View viewBtnInvitationCardCopyCode;

  public View viewLlInvitationCardQrCode;

  public View viewLlInvitationCardSms;

  public View viewLlWechatShare;

  public View viewLlQqShare;

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target, View source) {
    this.target = target;

    View view;
    // The copy button is both a field and a click source: castView checks that it is a BGButton
    // before storing it.
    view = Utils.findRequiredView(source, R.id.btn_invitation_card_copy_code, "field 'pBtnInvitationCardCopyCode' and method 'onViewClicked'");
    target.pBtnInvitationCardCopyCode = Utils.castView(view, R.id.btn_invitation_card_copy_code, "field 'pBtnInvitationCardCopyCode'", BGButton.class);
    viewBtnInvitationCardCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This button alone calls the no-argument overload, which copies the code and needs no
        // view id.
        target.onViewClicked();
      }
    });
    target.pTvInvitationCardCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_card_code, "field 'pTvInvitationCardCode'", TextView.class);
    target.pSmlInvitationCardRefresh = Utils.findRequiredViewAsType(source, R.id.sml_invitation_card_refresh, "field 'pSmlInvitationCardRefresh'", SmartRefreshLayout.class);
    target.pTvInvitationCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_invitation_card_title, "field 'pTvInvitationCardTitle'", TextView.class);
    // The two share rows are stored on the target as LinearLayouts and also pass the clicked view
    // to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.ll_wechat_share, "field 'llWechatShare' and method 'onViewClicked'");
    target.llWechatShare = Utils.castView(view, R.id.ll_wechat_share, "field 'llWechatShare'", LinearLayout.class);
    viewLlWechatShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_share, "field 'llQqShare' and method 'onViewClicked'");
    target.llQqShare = Utils.castView(view, R.id.ll_qq_share, "field 'llQqShare'", LinearLayout.class);
    viewLlQqShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The QR image is bound only as a field and gets no listener.
    target.mIvInvitaionCardQrCode = Utils.findRequiredViewAsType(source, R.id.iv_invitation_card_qr_code, "field 'mIvInvitaionCardQrCode'", ImageView.class);
    // The QR-code and SMS rows are found only as click sources; onViewClicked(View) tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ll_invitation_card_qr_code, "method 'onViewClicked'");
    viewLlInvitationCardQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invitation_card_sms, "method 'onViewClicked'");
    viewLlInvitationCardSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCardActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pBtnInvitationCardCopyCode = null;
    target.pTvInvitationCardCode = null;
    target.pSmlInvitationCardRefresh = null;
    target.pTvInvitationCardTitle = null;
    target.llWechatShare = null;
    target.llQqShare = null;
    target.mIvInvitaionCardQrCode = null;

    // Each of the five stored click sources has its listener removed before its reference is
    // dropped.
    viewBtnInvitationCardCopyCode.setOnClickListener(null);
    viewBtnInvitationCardCopyCode = null;
    viewLlInvitationCardQrCode.setOnClickListener(null);
    viewLlInvitationCardQrCode = null;
    viewLlInvitationCardSms.setOnClickListener(null);
    viewLlInvitationCardSms = null;
    viewLlWechatShare.setOnClickListener(null);
    viewLlWechatShare = null;
    viewLlQqShare.setOnClickListener(null);
    viewLlQqShare = null;
  }
}
