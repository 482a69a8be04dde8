/*
 * Binds MainActivity's @BindView fields to views found under a root view, and clears them again.
 * The constructor fills each field through Butter Knife's required-view lookups, which throw when
 * an id is missing or has the wrong type. unbind nulls the same fields. It can run only once,
 * because it clears the activity reference first and throws on a second call.
 */
package com.ai.ppye.hujz.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.ai.ppye.weight.WindowInsetsFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View view) {
    this.activity = activity;

    // The field description string is used only in the error message when the view cannot be
    // found.
    activity.pFlMainContainer = Utils.findRequiredViewAsType(view, R.id.fl_main_container, "field 'pFlMainContainer'", WindowInsetsFrameLayout.class);
    activity.pRbMainHome = Utils.findRequiredViewAsType(view, R.id.rb_main_home, "field 'pRbMainHome'", RadioButton.class);
    activity.pRbMainSchool = Utils.findRequiredViewAsType(view, R.id.rb_main_school, "field 'pRbMainSchool'", RadioButton.class);
    activity.pRbMainFamilyBaby = Utils.findRequiredViewAsType(view, R.id.rb_main_family_baby, "field 'pRbMainFamilyBaby'", RadioButton.class);
    activity.pRbMainMessage = Utils.findRequiredViewAsType(view, R.id.rb_main_message, "field 'pRbMainMessage'", RadioButton.class);
    activity.pRbMainMine = Utils.findRequiredViewAsType(view, R.id.rb_main_mine, "field 'pRbMainMine'", RadioButton.class);
    activity.pRgMainTab = Utils.findRequiredViewAsType(view, R.id.rg_main_tab, "field 'pRgMainTab'", RadioGroup.class);
    // The badge anchors are read as plain Views, so no type check is made for them.
    activity.pVMainMessageBadge = Utils.findRequiredView(view, R.id.v_main_message_badge, "field 'pVMainMessageBadge'");
    activity.pVMainMineBadge = Utils.findRequiredView(view, R.id.v_main_mine_badge, "field 'pVMainMineBadge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.activity;
    // The target is captured and cleared first, so a repeated unbind reaches this check and throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.pFlMainContainer = null;
    target.pRbMainHome = null;
    target.pRbMainSchool = null;
    target.pRbMainFamilyBaby = null;
    target.pRbMainMessage = null;
    target.pRbMainMine = null;
    target.pRgMainTab = null;
    target.pVMainMessageBadge = null;
    target.pVMainMineBadge = null;
  }
}
