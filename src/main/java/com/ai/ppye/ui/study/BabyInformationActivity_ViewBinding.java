/*
 * Connects the views of BabyInformationActivity's layout to that activity's fields and sends their
 * clicks to the activity, implementing ButterKnife's Unbinder. The constructor looks up each view
 * by id in the given root view and assigns it to the matching field on the target. Every clickable
 * view gets its own listener, and each listener calls the same target.onViewClicked(View), so the
 * activity must tell the views apart by id. The class keeps the clickable views in its own fields
 * so that unbind() can detach their listeners later, after it clears the activity's fields.
 * Nothing here can be used after unbind().
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

/**
 * Holds the target activity and one reference per clickable view. The target becomes null once
 * unbind() has run.
 */
public class BabyInformationActivity_ViewBinding implements Unbinder {
  public BabyInformationActivity target;

  /**
   * Each field below keeps a view that has a click listener attached, so that unbind() can remove
   * that listener again.
   */
  public View ciHeadView;
  public View malebabyView;
  public View femalebabyView;
  public View pregnancybabyView;
  public View choicetimeView;
  public View babaView;
  public View mamaView;
  public View friendView;
  public View imageView;
  public View finishView;
  public View unbindView;
  public View bindView;

  @UiThread
  public BabyInformationActivity_ViewBinding(final BabyInformationActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are looked up once, cast to the field's type,
    // stored for unbind(), and then given a listener.
    view = Utils.findRequiredView(source, R.id.ci_head, "field 'mCiHead' and method 'onViewClicked'");
    target.mCiHead = Utils.castView(view, R.id.ci_head, "field 'mCiHead'", CircleImageView.class);
    ciHeadView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it passes a click
    // through. The view is handed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_malebaby, "field 'mIvMalebaby' and method 'onViewClicked'");
    target.mIvMalebaby = Utils.castView(view, R.id.iv_malebaby, "field 'mIvMalebaby'", ImageView.class);
    malebabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable are looked up and cast in one step. No reference is kept here,
    // because unbind() only nulls the activity's field for them.
    target.mTvMalebaby = Utils.findRequiredViewAsType(source, R.id.tv_malebaby, "field 'mTvMalebaby'", TextView.class);
    target.mLlMalebaby = Utils.findRequiredViewAsType(source, R.id.ll_malebaby, "field 'mLlMalebaby'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_femalebaby, "field 'mIvFemalebaby' and method 'onViewClicked'");
    target.mIvFemalebaby = Utils.castView(view, R.id.iv_femalebaby, "field 'mIvFemalebaby'", ImageView.class);
    femalebabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFemalebaby = Utils.findRequiredViewAsType(source, R.id.tv_femalebaby, "field 'mTvFemalebaby'", TextView.class);
    target.mLlFemalebaby = Utils.findRequiredViewAsType(source, R.id.ll_femalebaby, "field 'mLlFemalebaby'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pregnancybaby, "field 'mIvPregnancybaby' and method 'onViewClicked'");
    target.mIvPregnancybaby = Utils.castView(view, R.id.iv_pregnancybaby, "field 'mIvPregnancybaby'", ImageView.class);
    pregnancybabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPregnancybaby = Utils.findRequiredViewAsType(source, R.id.tv_pregnancybaby, "field 'mTvPregnancybaby'", TextView.class);
    target.mLlPregnancybaby = Utils.findRequiredViewAsType(source, R.id.ll_pregnancybaby, "field 'mLlPregnancybaby'", LinearLayout.class);
    target.mEtBabyname = Utils.findRequiredViewAsType(source, R.id.et_babyname, "field 'mEtBabyname'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choicetime, "field 'mLlChoicetime' and method 'onViewClicked'");
    target.mLlChoicetime = Utils.castView(view, R.id.ll_choicetime, "field 'mLlChoicetime'", LinearLayout.class);
    choicetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baba, "field 'mIvBaba' and method 'onViewClicked'");
    target.mIvBaba = Utils.castView(view, R.id.iv_baba, "field 'mIvBaba'", ImageView.class);
    babaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBaba = Utils.findRequiredViewAsType(source, R.id.ll_baba, "field 'mLlBaba'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mama, "field 'mIvMama' and method 'onViewClicked'");
    target.mIvMama = Utils.castView(view, R.id.iv_mama, "field 'mIvMama'", ImageView.class);
    mamaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlMama = Utils.findRequiredViewAsType(source, R.id.ll_mama, "field 'mLlMama'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_friend, "field 'mIvFriend' and method 'onViewClicked'");
    target.mIvFriend = Utils.castView(view, R.id.iv_friend, "field 'mIvFriend'", ImageView.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'mLlFriend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'mBtFinish' and method 'onViewClicked'");
    target.mBtFinish = Utils.castView(view, R.id.bt_finish, "field 'mBtFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unbind, "field 'mBtUnbind' and method 'onViewClicked'");
    target.mBtUnbind = Utils.castView(view, R.id.bt_unbind, "field 'mBtUnbind'", Button.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The label and album field are bound after the unbind button, with no listener. Their order
    // has no effect on each other.
    target.et_ablum = Utils.findRequiredViewAsType(source, R.id.et_ablum, "field 'et_ablum'", EditText.class);
    target.mTvBaba = Utils.findRequiredViewAsType(source, R.id.tv_baba, "field 'mTvBaba'", TextView.class);
    target.mTvMama = Utils.findRequiredViewAsType(source, R.id.tv_mama, "field 'mTvMama'", TextView.class);
    target.mTvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'mTvFriend'", TextView.class);
    // tv_bind is clickable but has no field on the activity, so only this class holds it. It still
    // goes through the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    bindView = view;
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
    // The target is copied to a local and the field is cleared first, so a second call hits the
    // null check and throws instead of running twice.
    BabyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears every view field on the activity, so code in the activity that runs after
    // unbind() sees null views.
    target.mCiHead = null;
    target.mIvMalebaby = null;
    target.mTvMalebaby = null;
    target.mLlMalebaby = null;
    target.mIvFemalebaby = null;
    target.mTvFemalebaby = null;
    target.mLlFemalebaby = null;
    target.mIvPregnancybaby = null;
    target.mTvPregnancybaby = null;
    target.mLlPregnancybaby = null;
    target.mEtBabyname = null;
    target.mTvTime = null;
    target.mLlChoicetime = null;
    target.mIvBaba = null;
    target.mLlBaba = null;
    target.mIvMama = null;
    target.mLlMama = null;
    target.mIvFriend = null;
    target.mLlFriend = null;
    target.mIvImage = null;
    target.mBtFinish = null;
    target.mBtUnbind = null;
    target.et_ablum = null;
    target.mTvBaba = null;
    target.mTvMama = null;
    target.mTvFriend = null;

    // Each listener is detached before its reference is dropped. The listeners capture the
    // activity, and detaching stops the views from holding it and calling into it after unbind.
    ciHeadView.setOnClickListener(null);
    ciHeadView = null;
    malebabyView.setOnClickListener(null);
    malebabyView = null;
    femalebabyView.setOnClickListener(null);
    femalebabyView = null;
    pregnancybabyView.setOnClickListener(null);
    pregnancybabyView = null;
    choicetimeView.setOnClickListener(null);
    choicetimeView = null;
    babaView.setOnClickListener(null);
    babaView = null;
    mamaView.setOnClickListener(null);
    mamaView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
