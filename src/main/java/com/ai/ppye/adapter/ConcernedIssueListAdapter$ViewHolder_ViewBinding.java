/*
 * Connects a ConcernedIssueListAdapter.ViewHolder to the avatar image and the seven TextViews of a
 * topic row. The constructor fills every field from source, and unbind() nulls them; a second
 * unbind() throws.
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

public class ConcernedIssueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ConcernedIssueListAdapter.ViewHolder target;

  @UiThread
  public ConcernedIssueListAdapter$ViewHolder_ViewBinding(ConcernedIssueListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as a CircleImageView, so the layout must use that view class for
    // this id.
    target.pTopicLayoutAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_topic_layout_avatar, "field 'pTopicLayoutAvatarCiv'", CircleImageView.class);
    target.pTopicLayoutNameTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_name, "field 'pTopicLayoutNameTv'", TextView.class);
    target.pTopicLayoutCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_create_time, "field 'pTopicLayoutCreateTimeTv'", TextView.class);
    target.pTopicLayoutQuestionContentTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_question_content, "field 'pTopicLayoutQuestionContentTv'", TextView.class);
    target.pTopicLayoutQuestionTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_question, "field 'pTopicLayoutQuestionTv'", TextView.class);
    target.pTopicLayoutReplyNumTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_reply_num, "field 'pTopicLayoutReplyNumTv'", TextView.class);
    target.pTopicLayoutSupportNumTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_support_num, "field 'pTopicLayoutSupportNumTv'", TextView.class);
    // tv_topic_layout_part is required here even though the holder hides it on every bind.
    target.pTopicLayoutPartTv = Utils.findRequiredViewAsType(source, R.id.tv_topic_layout_part, "field 'pTopicLayoutPartTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernedIssueListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call hits the check above
    // instead of running again.
    this.target = null;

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
