/*
 * Binds the banner image view of StudyFragment.BannerViewHolder to its field and clears it again
 * on unbind.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class StudyFragment$BannerViewHolder_ViewBinding implements Unbinder {
  public StudyFragment.BannerViewHolder target;

  @UiThread
  public StudyFragment$BannerViewHolder_ViewBinding(StudyFragment.BannerViewHolder target,
      View source) {
    this.target = target;

    target.pIvStudyBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_study_banner_img, "field 'pIvStudyBannerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment.BannerViewHolder target = this.target;
    // Clearing target first makes any later unbind throw, so the holder's field is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIvStudyBannerImg = null;
  }
}
