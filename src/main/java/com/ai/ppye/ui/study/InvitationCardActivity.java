/*
 * Shows the current baby's invitation card: a title with the baby's name, the invite code, and
 * share actions. initData2 reads the baby id and calls loadCard, whose result reaches
 * showCardShared. That method fills the views and asks the presenter to refresh the code using the
 * card's time; the new code arrives in showCardSaved. refreshState decides whether loading and
 * error callbacks go through the page state layout (84) or end the pull-to-refresh with a toast
 * (85). onResult switches the screen to 85.
 */
package com.ai.ppye.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.InvitationCardDTO;
import com.ai.ppye.ppw.QrCodePpw;
import com.ai.ppye.presenter.InvitationCardPresenter;
import com.ai.ppye.view.InvitationCardView;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.ActivityNavigator;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;
import unnamed.ShareHelper;
import unnamed.SmsHelper;
import unnamed.SpUtils;
import unnamed.ClipboardUtils;
import unnamed.ObjectUtils;

public class InvitationCardActivity extends MBaseActivity<InvitationCardPresenter> implements InvitationCardView, ResultCallback2 {
    @BindView(R.id.btn_invitation_card_copy_code)
    public BGButton pBtnInvitationCardCopyCode;
    @BindView(R.id.tv_invitation_card_code)
    public TextView pTvInvitationCardCode;
    @BindView(R.id.sml_invitation_card_refresh)
    public SmartRefreshLayout pSmlInvitationCardRefresh;
    @BindView(R.id.tv_invitation_card_title)
    public TextView pTvInvitationCardTitle;
    @BindView(R.id.ll_wechat_share)
    public LinearLayout llWechatShare;
    @BindView(R.id.ll_qq_share)
    public LinearLayout llQqShare;
    @BindView(R.id.iv_invitation_card_qr_code)
    public ImageView mIvInvitaionCardQrCode;

    // 84: first load through the page state layout, 85: pull-to-refresh
    public int refreshState = 84;
    /**
     * Read once in initData2 from the "main_baby_id" preference and reused for every load and code
     * refresh.
     */
    public long babyId;
    /**
     * Null until the first successful load; onViewClicked ignores share clicks until then.
     */
    public InvitationCardDTO card;


    public static void start() {
        ActivityNavigator.startActivity(InvitationCardActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_card;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void initListener() {
        pSmlInvitationCardRefresh.a(this);
    }

    @Override
    public void initData2(Bundle extras) {
        setTitleText2("邀请卡");
        babyId = (Long) SpUtils.get("main_baby_id");
        loadCard();
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    public void loadCard() {
        // Only the first load shows the state layout's loading view; a pull-to-refresh keeps the
        // content on screen.
        if (refreshState == 84) {
            stateLayoutManager.showLoading();
        }
        presenter.getInvitationCard(babyId);
    }

    @Override
    public void onLoading() {
        // In refresh mode a toast replaces the base handling, and the refresh layout is told the
        // load did not succeed.
        if (refreshState == 84) {
            super.onLoading();
        }
        if (refreshState == 85) {
            showToast("数据异常");
            pSmlInvitationCardRefresh.h(false);
        }
    }

    @Override
    public void onFailure2(int errorCode, String message, String extraData) {
        // On the first load a failure shows the error state. Otherwise the base handler reports
        // it, and in refresh mode the refresh also ends unsuccessfully.
        if (refreshState == 84) {
            super.showErrorState();
        } else {
            super.onFailure2(errorCode, message, extraData);
        }
        if (refreshState == 85) {
            pSmlInvitationCardRefresh.h(false);
        }
    }

    @Override
    public void onComplete2() {
        // On the first load the base class finishes the state. In refresh mode the toast is shown
        // and the refresh is ended unsuccessfully.
        if (refreshState == 84) {
            super.onComplete2();
        }

        if (refreshState == 85) {
            showToast("连接服务器异常");
            pSmlInvitationCardRefresh.h(false);
        }
    }

    @Override
    public void onNetworkError() {
        // The same split as the other callbacks: the base network-error handling on the first
        // load, a toast and a failed refresh end otherwise.
        if (refreshState == 84) {
            super.onNetworkError();
        }
        if (refreshState == 85) {
            showToast("网络异常");
            pSmlInvitationCardRefresh.h(false);
        }
    }


    @Override
    public void onRetry2() {
        // A retry reuses loadCard with the current refreshState, so after a pull-to-refresh it
        // also takes the refresh path.
        loadCard();
    }

    @Override
    public void showCardShared(InvitationCardDTO card) {
        this.card = card;
        // An empty card leaves the title and code untouched but still finishes the loading state
        // or the refresh below.
        if (ObjectUtils.isNotEmpty(card)) {
            pTvInvitationCardTitle.setText(String.format("邀请对方下载“枇杷育儿”\n使用邀请码关注%s", card.getBabyName()));
            pTvInvitationCardCode.setText(card.getCode());
            // The card's time goes to the presenter, and the refreshed code is handled in
            // showCardSaved.
            presenter.refreshInvitationCode(babyId, card.getTime());
        }
        if (refreshState == 84) {
            stateLayoutManager.showContent();
        }

        if (refreshState == 85) {
            pSmlInvitationCardRefresh.h(true);
        }
    }

    @Override
    public void showCardSaved(InvitationCardDTO card) {
        // If the refresh returns nothing, the previous card and code stay shown and only a toast
        // reports the failure.
        if (ObjectUtils.isNotEmpty(card)) {
            this.card = card;
            pTvInvitationCardCode.setText(card.getCode());
        } else {
            showToast("邀请码刷新失败！");
        }
    }


    @OnClick({R.id.ll_wechat_share, R.id.ll_qq_share, R.id.ll_invitation_card_qr_code, R.id.ll_invitation_card_sms})
    public void onViewClicked(View view) {
        // Every branch below reads the card's share URL or baby name, so clicks before the first
        // load do nothing.
        if (null == card) {
            return;
        }
        String babyName = this.card.getBabyName();
        switch (view.getId()) {
            case R.id.ll_wechat_share:
                if (null != card) {
                    ShareHelper.share(this, card.getShareUrl(), "咱家娃的成长记录都在这里，快来关注我吧！", String.format("关注后就能看到%s的所有成长记录了。", babyName), SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.ll_qq_share:
                if (null != card) {
                    ShareHelper.share(this, card.getShareUrl(), "咱家娃的成长记录都在这里，快来关注我吧！", String.format("关注后就能看到%s的所有成长记录了。", babyName), SHARE_MEDIA.QQ);
                }
                break;
            case R.id.ll_invitation_card_qr_code:
                new XPopup.Builder(InvitationCardActivity.this)
                        .a(new QrCodePpw(this, card.getShareUrl()))
                        .r();
                break;
            case R.id.ll_invitation_card_sms:
                // Sends with an empty recipient, and the body is the fixed invitation line
                // followed by the card's share URL.
                SmsHelper.sendSms("", "咱家娃的成长记录都在这里，快来关注我吧！\n" + card.getShareUrl());
                break;
        }
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig stateView) {
        // Once set to 85 it never returns to 84, so all later loads, retries included, use
        // refresh-style handling.
        refreshState = 85;
        loadCard();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so the share SDK gets the outcome from the
        // app it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_invitation_card_copy_code)
    public void onViewClicked() {
        // Copies the code currently displayed, which may be the refreshed one from showCardSaved.
        ClipboardUtils.copy(pTvInvitationCardCode.getText().toString());
        showToast("复制成功");
    }
}
