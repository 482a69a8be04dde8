/*
 * Binds QaDetailsActivity's views to its fields and routes their clicks to the activity's onClick.
 * The constructor looks up each view in source and assigns it to the matching field of target. For
 * each clickable view it also keeps the view in a field of its own and attaches a
 * DebouncingOnClickListener that calls target.onClick. unbind reverses this: it nulls target's
 * view fields, detaches every listener and drops the kept views, and it may be called only once.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.allen.library.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;

public class QaDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as cleared.
     */
    public QaDetailsActivity target;

    /**
     * These views are kept only so that unbind can remove the listeners set on them.
     */
    public View rightView;
    public View addAnswerView;
    public View attentionAnswerView;
    public View invitationAnswerView;
    public View likeView;
    public View nameView;
    public View avatarView;

    @UiThread
    public QaDetailsActivity_ViewBinding(final QaDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // source, so a layout that lacks one of these views fails at bind time.
        target.pQaDetailsTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_qa_details_title, "field 'pQaDetailsTitleTv'", TextView.class);
        target.pQaDetailsDescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_qa_details_description, "field 'pQaDetailsDescriptionTv'", TextView.class);
        // The avatar needs both a field and a listener, so it is found once as a plain view, cast
        // for the field, and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.civ_qa_details_avatar, "field 'pQaDetailsAvatarCiv' and method 'onClick'");
        target.pQaDetailsAvatarCiv = Utils.castView(view, R.id.civ_qa_details_avatar, "field 'pQaDetailsAvatarCiv'", CircleImageView.class);
        avatarView = view;
        // The debouncing listener ignores further clicks on bound views until the current click
        // has been handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qa_details_name, "field 'pQaDetailsNameIv' and method 'onClick'");
        target.pQaDetailsNameIv = Utils.castView(view, R.id.iv_qa_details_name, "field 'pQaDetailsNameIv'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qa_details_like, "field 'pQaDetailsLikeTv' and method 'onClick'");
        target.pQaDetailsLikeTv = Utils.castView(view, R.id.tv_qa_details_like, "field 'pQaDetailsLikeTv'", TextView.class);
        likeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The reply count is display-only, so it gets a field but no listener.
        target.pQaDetailsChatTv = Utils.findRequiredViewAsType(source, R.id.tv_qa_details_chat, "field 'pQaDetailsChatTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_qa_details_attention_answer, "field 'pQaDetailsAttentionAnswerTv' and method 'onClick'");
        target.pQaDetailsAttentionAnswerTv = Utils.castView(view, R.id.tv_qa_details_attention_answer, "field 'pQaDetailsAttentionAnswerTv'", TextView.class);
        attentionAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qa_details_invitation_answer, "field 'pQaDetailsInvitationAnswerTv' and method 'onClick'");
        target.pQaDetailsInvitationAnswerTv = Utils.castView(view, R.id.tv_qa_details_invitation_answer, "field 'pQaDetailsInvitationAnswerTv'", TextView.class);
        invitationAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qa_details_add_answer, "field 'pQaDetailsAddAnswerTv' and method 'onClick'");
        target.pQaDetailsAddAnswerTv = Utils.castView(view, R.id.tv_qa_details_add_answer, "field 'pQaDetailsAddAnswerTv'", TextView.class);
        addAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pQaDetailsTabStl = Utils.findRequiredViewAsType(source, R.id.stl_qa_details_tab, "field 'pQaDetailsTabStl'", SlidingTabLayout.class);
        target.pQaDetailsTabContentVp = Utils.findRequiredViewAsType(source, R.id.vp_qa_details_tab_content, "field 'pQaDetailsTabContentVp'", ViewPager.class);
        // iv_right is bound for its click only; the activity has no field for it, so this
        // binding's reference is the only one kept.
        rightView = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so target's view fields can still be
        // nulled below.
        QaDetailsActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pQaDetailsTitleTv = null;
        target.pQaDetailsDescriptionTv = null;
        target.pQaDetailsAvatarCiv = null;
        target.pQaDetailsNameIv = null;
        target.pQaDetailsLikeTv = null;
        target.pQaDetailsChatTv = null;
        target.pQaDetailsAttentionAnswerTv = null;
        target.pQaDetailsInvitationAnswerTv = null;
        target.pQaDetailsAddAnswerTv = null;
        target.pQaDetailsTabStl = null;
        target.pQaDetailsTabContentVp = null;

        // Listeners are removed before the references are dropped; each listener holds the
        // activity, so a view left with its listener would keep calling into an unbound activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        attentionAnswerView.setOnClickListener(null);
        attentionAnswerView = null;
        invitationAnswerView.setOnClickListener(null);
        invitationAnswerView = null;
        addAnswerView.setOnClickListener(null);
        addAnswerView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
