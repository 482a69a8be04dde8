/*
 * Connects QuestionTopicActivity to its layout: each required view is looked up in source, cast
 * and stored in the matching activity field, and clicks on tv_right are routed to onViewClicked.
 * unbind reverses this and can run only once, because the target reference is what marks the
 * binding as live.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class QuestionTopicActivity_ViewBinding implements Unbinder {
  public QuestionTopicActivity target;

  public View rightView;

  @UiThread
  public QuestionTopicActivity_ViewBinding(final QuestionTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is absent, so a layout
    // without tv_right cannot bind silently.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'pRightTv' and method 'onViewClicked'");
    target.pRightTv = Utils.castView(view, R.id.tv_right, "field 'pRightTv'", TextView.class);
    // Kept so that unbind can detach the click listener after the activity fields are cleared.
    rightView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, which
    // adds to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pQuestionTopicBabyRb = Utils.findRequiredViewAsType(source, R.id.rb_question_topic_baby, "field 'pQuestionTopicBabyRb'", RadioButton.class);
    target.pQuestionTopicParentsRb = Utils.findRequiredViewAsType(source, R.id.rb_question_topic_parents, "field 'pQuestionTopicParentsRb'", RadioButton.class);
    target.pQuestionTopicWhoRg = Utils.findRequiredViewAsType(source, R.id.rg_question_topic_who, "field 'pQuestionTopicWhoRg'", RadioGroup.class);
    target.pQuestionTopicInputTitleEt = Utils.findRequiredViewAsType(source, R.id.et_question_topic_input_title, "field 'pQuestionTopicInputTitleEt'", EditText.class);
    target.pQuestionTopicInputContentEt = Utils.findRequiredViewAsType(source, R.id.et_question_topic_input_content, "field 'pQuestionTopicInputContentEt'", EditText.class);
    target.pQuestionTopicListRv = Utils.findRequiredViewAsType(source, R.id.rv_question_topic_list, "field 'pQuestionTopicListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTopicActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pRightTv = null;
    target.pQuestionTopicBabyRb = null;
    target.pQuestionTopicParentsRb = null;
    target.pQuestionTopicWhoRg = null;
    target.pQuestionTopicInputTitleEt = null;
    target.pQuestionTopicInputContentEt = null;
    target.pQuestionTopicListRv = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
