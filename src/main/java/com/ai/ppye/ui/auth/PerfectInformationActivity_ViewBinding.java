/*
 * Wires a PerfectInformationActivity to its inflated layout. The constructor finds each required
 * view under source by id, stores it in the activity's fields, and attaches debounced click
 * listeners that all forward to the activity's single onViewClicked(View). The four clickable
 * views are also kept in this object's own fields. That lets unbind, which may run only once,
 * detach their listeners and drop every reference to the activity's views.
 */
package com.ai.ppye.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public PerfectInformationActivity target;

  /**
   * Held only so unbind can remove the click listener; the next three view fields follow the same
   * pattern.
   */
  public View viewIvBack;

  public View viewLlChoicetime;

  public View viewBtConfirm;

  public View viewTvRight;

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and ButterKnife puts
    // it in the error it throws when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'pIvBack' and method 'onViewClicked'");
    target.pIvBack = Utils.castView(view, R.id.iv_back, "field 'pIvBack'", ImageView.class);
    viewIvBack = view;
    // Clicks pass through a debouncing listener, so a quick double tap is delivered once; the
    // activity tells the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are never clicked are looked up and cast in one call and need no field in this
    // class.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choicetime, "field 'mLlChoicetime' and method 'onViewClicked'");
    target.mLlChoicetime = Utils.castView(view, R.id.ll_choicetime, "field 'mLlChoicetime'", LinearLayout.class);
    viewLlChoicetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", BGButton.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'pRbMan'", RadioButton.class);
    target.pRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'pRbWoman'", RadioButton.class);
    target.pRbPregnanting = Utils.findRequiredViewAsType(source, R.id.rb_pregnanting, "field 'pRbPregnanting'", RadioButton.class);
    target.pRgBabySex = Utils.findRequiredViewAsType(source, R.id.rg_baby_sex, "field 'pRgBabySex'", RadioGroup.class);
    target.pRbRelationFather = Utils.findRequiredViewAsType(source, R.id.rb_relation_father, "field 'pRbRelationFather'", RadioButton.class);
    target.pRbRelationMon = Utils.findRequiredViewAsType(source, R.id.rb_relation_mon, "field 'pRbRelationMon'", RadioButton.class);
    target.pRbRelationFriends = Utils.findRequiredViewAsType(source, R.id.rb_relation_friends, "field 'pRbRelationFriends'", RadioButton.class);
    target.pRgBabyRelation = Utils.findRequiredViewAsType(source, R.id.rg_baby_relation, "field 'pRgBabyRelation'", RadioGroup.class);
    target.pEdtBadyName = Utils.findRequiredViewAsType(source, R.id.edt_bady_name, "field 'pEdtBadyName'", EditText.class);
    // The right-hand text view gets only a click handler and no activity field, so viewTvRight is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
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
    PerfectInformationActivity target = this.target;
    // A second unbind fails fast instead of running listener removal against view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pIvBack = null;
    target.mTvTime = null;
    target.mLlChoicetime = null;
    target.mBtConfirm = null;
    target.pRbMan = null;
    target.pRbWoman = null;
    target.pRbPregnanting = null;
    target.pRgBabySex = null;
    target.pRbRelationFather = null;
    target.pRbRelationMon = null;
    target.pRbRelationFriends = null;
    target.pRgBabyRelation = null;
    target.pEdtBadyName = null;

    // Removing the listeners means these views no longer hold anonymous listeners that reference
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlChoicetime.setOnClickListener(null);
    viewLlChoicetime = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
