/*
 * Connects PushLishPostActivity's views from a layout root. It finds the recycler view, the two
 * choice labels and the text field, and gives the age, location and right-hand views click
 * listeners that all call onViewClicked. It keeps those three views so unbind can remove their
 * listeners and clear every bound field. unbind can succeed only once; a second call throws
 * IllegalStateException.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class PushLishPostActivity_ViewBinding implements Unbinder {
  public PushLishPostActivity target;

  public View ageView;

  public View locationView;

  public View rightView;

  @UiThread
  public PushLishPostActivity_ViewBinding(final PushLishPostActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout, naming the field or
    // method in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_choiceage, "field 'mTvChoiceage' and method 'onViewClicked'");
    target.mTvChoiceage = Utils.castView(view, R.id.tv_choiceage, "field 'mTvChoiceage'", TextView.class);
    ageView = view;
    // DebouncingOnClickListener drops a second click arriving right after the first, on top of
    // ClickUtils in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choicelocation, "field 'mTvChoicelocation' and method 'onViewClicked'");
    target.mTvChoicelocation = Utils.castView(view, R.id.tv_choicelocation, "field 'mTvChoicelocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // tv_right has no field in the activity, so rightView is the only reference kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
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
    PushLishPostActivity target = this.target;
    // target is cleared right after this check, which is what makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvChoiceage = null;
    target.mTvChoicelocation = null;
    target.et_content = null;

    ageView.setOnClickListener(null);
    ageView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
