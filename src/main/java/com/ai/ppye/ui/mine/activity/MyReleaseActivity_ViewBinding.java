/*
 * Binds MyReleaseActivity's six header and tab views by id into its fields. It attaches debounced
 * click listeners to the edit and back views, and both forward to the activity's onClick. The two
 * clickable views are kept only so unbind can remove their listeners. unbind then nulls the
 * target, every view field and both stored views; a second call throws because target is already
 * cleared.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.flyco.tablayout.CommonTabLayout;
import com.norsarix.library.utils.CircleImageView;

public class MyReleaseActivity_ViewBinding implements Unbinder {
  public MyReleaseActivity target;

  public View viewEdit;

  public View viewBack;

  @UiThread
  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view is not of the requested class, so the
    // layout must keep these ids and types.
    target.pMyReleaseTabCtl = Utils.findRequiredViewAsType(source, R.id.ctl_my_release_tab, "field 'pMyReleaseTabCtl'", CommonTabLayout.class);
    target.pMyReleaseContentVp = Utils.findRequiredViewAsType(source, R.id.vp_my_release_content, "field 'pMyReleaseContentVp'", ViewPager.class);
    target.pIvMyReleaseBackground = Utils.findRequiredViewAsType(source, R.id.iv_my_release_background, "field 'pIvMyReleaseBackground'", ImageView.class);
    target.pCivMyReleaseAvatar = Utils.findRequiredViewAsType(source, R.id.civ_my_release_avatar, "field 'pCivMyReleaseAvatar'", CircleImageView.class);
    target.pTvMyReleaseName = Utils.findRequiredViewAsType(source, R.id.tv_my_release_name, "field 'pTvMyReleaseName'", TextView.class);
    target.pTvMyReleaseSignature = Utils.findRequiredViewAsType(source, R.id.tv_my_release_signature, "field 'pTvMyReleaseSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_release_edit, "method 'onClick'");
    viewEdit = view;
    // Debounced so that a quick double tap does not open the profile editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_release_back, "method 'onClick'");
    viewBack = view;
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
    MyReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the null check above rejects a repeated call.
    this.target = null;

    target.pMyReleaseTabCtl = null;
    target.pMyReleaseContentVp = null;
    target.pIvMyReleaseBackground = null;
    target.pCivMyReleaseAvatar = null;
    target.pTvMyReleaseName = null;
    target.pTvMyReleaseSignature = null;

    // Removing the listeners drops their link to the activity, which the anonymous listeners hold
    // through the captured target.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
