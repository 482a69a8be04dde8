/*
 * Bottom popup with a comment input that starts either a new comment or, when replyTo is given, a
 * reply whose hint names replyTo. Its n() override sets that hint and wires the send button to
 * onClick. onClick hands the trimmed text to the OnCommentSubmitListener set through
 * setOnClickListener.
 */
package com.ai.ppye.ppw;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.ai.ppye.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.DensityUtils;
import unnamed.StringUtils2;
import unnamed.ToastHelper;

/**
 * Comment Popup
 */

public class CommentPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Name shown in the reply hint; null or empty keeps the layout's default hint.
     */
    public String replyTo;
    public OnCommentSubmitListener listener;

    public CommentPopup(@NonNull Context context) {
        super(context);
    }


    public CommentPopup(@NonNull Context context, @Nullable String replyTo) {
        this(context);

        this.replyTo = replyTo;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.ppw_comment;
    }


    @Override
    public void n() {
        super.n();
        //判断是回复评论还是普通评论
        if (!StringUtils2.isEmpty((CharSequence) replyTo)) {
            ((EditText) findViewById(R.id.et_comment_input)).setHint("回复 " + replyTo);
        }

        findViewById(R.id.btn_comment_send).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // With no listener set, a tap does nothing at all, not even the empty-input toast.
        if (listener != null) {
            // The input is trimmed first, so text of only spaces counts as empty and shows a toast
            // instead of being submitted.
            if (StringUtils2.isEmpty((CharSequence) ((EditText) findViewById(R.id.et_comment_input)).getText().toString().trim())) {

                // The toast sits at the bottom, raised 64dp.
                ToastHelper.setGravity(Gravity.BOTTOM,0,DensityUtils.dp2px(64f));
                ToastHelper.showShort("请输入内容");

                return;
            }
            listener.onSubmit(((EditText) findViewById(R.id.et_comment_input)).getText().toString().trim());
        }
    }

    /**
     * This overloads, not overrides, View.setOnClickListener: it stores the submit callback and
     * leaves the view's own click listener alone.
     */
    public void setOnClickListener(OnCommentSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnCommentSubmitListener {
        void onSubmit(String content);
    }

}
