/*
 * Connects UserHomePageActivity's view fields to the views of its layout and routes its clicks.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the target. The back icon, edit icon and follow button also get click listeners that forward to
 * target.onClick, and are kept in fields so unbind can detach them. unbind clears the target's
 * view fields and those listeners, and may run only once per binding.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.CommonTabLayout;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.norsarix.library.utils.CircleImageView;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  public UserHomePageActivity target;

  /**
   * The back, edit and attention views are kept only so unbind can remove their listeners.
   */
  public View backView;

  public View editView;

  public View attentionView;

  @UiThread
  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted description, when the id is
    // absent or the view has another type, so layout ids and field types must stay in step.
    target.pUserHomePageContentVp = Utils.findRequiredViewAsType(source, R.id.vp_user_home_page_content, "field 'pUserHomePageContentVp'", ViewPager.class);
    target.pIvUserHomePageBackground = Utils.findRequiredViewAsType(source, R.id.iv_user_home_page_avatar_background, "field 'pIvUserHomePageBackground'", ImageView.class);
    target.pCivUserHomePageAvatar = Utils.findRequiredViewAsType(source, R.id.civ_user_home_page_avatar, "field 'pCivUserHomePageAvatar'", CircleImageView.class);
    target.pTvUserHomePageName = Utils.findRequiredViewAsType(source, R.id.tv_user_home_page_name, "field 'pTvUserHomePageName'", TextView.class);
    target.pTvUserHomePageSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_home_page_signature, "field 'pTvUserHomePageSignature'", TextView.class);
    target.pUserHomePageTabCtl = Utils.findRequiredViewAsType(source, R.id.ctl_user_home_page_tab, "field 'pUserHomePageTabCtl'", CommonTabLayout.class);
    // Clickable views are fetched with findRequiredView and then cast, so the same View is both
    // stored on the target and given a listener; the description names both the field and onClick
    // for error messages.
    view = Utils.findRequiredView(source, R.id.iv_user_home_page_back, "field 'pIvUserHomePageBack' and method 'onClick'");
    target.pIvUserHomePageBack = Utils.castView(view, R.id.iv_user_home_page_back, "field 'pIvUserHomePageBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a repeated click arriving in the same frame, then passes the
    // view to onClick, whose switch dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_home_page_edit, "field 'pIvUserHomePageEdit' and method 'onClick'");
    target.pIvUserHomePageEdit = Utils.castView(view, R.id.iv_user_home_page_edit, "field 'pIvUserHomePageEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pIvUserHomePageMore = Utils.findRequiredViewAsType(source, R.id.iv_user_home_page_more, "field 'pIvUserHomePageMore'", ImageView.class);
    target.pTvUserHomePageLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_home_page_level, "field 'pTvUserHomePageLevel'", BLTextView.class);
    target.pFlUserHomePageSignature = Utils.findRequiredViewAsType(source, R.id.fl_user_home_page_signature, "field 'pFlUserHomePageSignature'", FrameLayout.class);
    target.pTvUserHomePageAttention = Utils.findRequiredViewAsType(source, R.id.tv_user_home_page_attention, "field 'pTvUserHomePageAttention'", TextView.class);
    target.pTvUserHomePageFan = Utils.findRequiredViewAsType(source, R.id.tv_user_home_page_fan, "field 'pTvUserHomePageFan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_user_home_page_attention, "field 'pBtnUserHomePageAttention' and method 'onClick'");
    target.pBtnUserHomePageAttention = Utils.castView(view, R.id.btn_user_home_page_attention, "field 'pBtnUserHomePageAttention'", BLButton.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pLlUserHomePageProperty = Utils.findRequiredViewAsType(source, R.id.ll_user_home_page_property, "field 'pLlUserHomePageProperty'", LinearLayout.class);
    target.mFlUserHomePageBack = Utils.findRequiredViewAsType(source, R.id.fl_user_home_page_back, "field 'mFlUserHomePageBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageActivity target = this.target;
    // Catches a second unbind, because the target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.pUserHomePageContentVp = null;
    target.pIvUserHomePageBackground = null;
    target.pCivUserHomePageAvatar = null;
    target.pTvUserHomePageName = null;
    target.pTvUserHomePageSignature = null;
    target.pUserHomePageTabCtl = null;
    target.pIvUserHomePageBack = null;
    target.pIvUserHomePageEdit = null;
    target.pIvUserHomePageMore = null;
    target.pTvUserHomePageLevel = null;
    target.pFlUserHomePageSignature = null;
    target.pTvUserHomePageAttention = null;
    target.pTvUserHomePageFan = null;
    target.pBtnUserHomePageAttention = null;
    target.pLlUserHomePageProperty = null;
    target.mFlUserHomePageBack = null;

    // Removing the listeners drops the views' references to the target, which each anonymous
    // listener holds.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
