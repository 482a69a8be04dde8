/*
 * Connects a ChildCareAssistantListAdapter.ViewHolder to the eight views of a question row, and
 * releases them again. The constructor finds each view by id in source, casts it to the field's
 * type and assigns it. unbind clears the target and nulls the same fields, and it can run only
 * once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.allen.library.CircleImageView;

public class ChildCareAssistantListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It is null once unbind has run, which is what the repeated-unbind
   * check tests.
   */
  public ChildCareAssistantListAdapter.ViewHolder target;

  @UiThread
  public ChildCareAssistantListAdapter$ViewHolder_ViewBinding(
      ChildCareAssistantListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar type here is the CircleImageView from com.allen.library, matching the holder's
    // field. Each lookup throws if the id is absent from source or the class differs, and the
    // quoted field name appears in that error.
    target.pTopicLayoutAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_topic_layout_avatar, "field 'pTopicLayoutAvatarCiv'", CircleImageView.class);
    target.pTopicLayoutNameTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_name, "field 'pTopicLayoutNameTv'", TextView.class);
    target.pTopicLayoutCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_create_time, "field 'pTopicLayoutCreateTimeTv'", TextView.class);
    target.pTopicLayoutQuestionContentTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_question_content, "field 'pTopicLayoutQuestionContentTv'", TextView.class);
    target.pTopicLayoutQuestionTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_question, "field 'pTopicLayoutQuestionTv'", TextView.class);
    target.pTopicLayoutReplyNumTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_reply_num, "field 'pTopicLayoutReplyNumTv'", TextView.class);
    target.pTopicLayoutSupportNumTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_support_num, "field 'pTopicLayoutSupportNumTv'", TextView.class);
    target.pTopicLayoutPartTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_part, "field 'pTopicLayoutPartTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCareAssistantListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the unbound holder no longer references its row views.
    target.pTopicLayoutAvatarCiv = null;
    target.pTopicLayoutNameTv = null;
    target.pTopicLayoutCreateTimeTv = null;
    target.pTopicLayoutQuestionContentTv = null;
    target.pTopicLayoutQuestionTv = null;
    target.pTopicLayoutReplyNumTv = null;
    target.pTopicLayoutSupportNumTv = null;
    target.pTopicLayoutPartTv = null;
  }
}
