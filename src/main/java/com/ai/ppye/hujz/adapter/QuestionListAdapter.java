/*
 * Binds each question row with the author's nickname, avatar and a yyyy-MM-dd date in a
 * SuperTextView, the question text, a line with reply and like counts, and review status markers.
 * The status markers are hidden first and then shown per status, so a reused row never keeps a
 * marker from an earlier item.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyRelease;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.DateFormatUtils;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;
import unnamed.QuestionItem;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionItem, BaseViewHolder> {

    public QuestionListAdapter(int layoutResId, @Nullable List<QuestionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionItem item) {
        // 默认全部都隐藏
        helper.setGone(R.id.ll_question_reviewing, false);
        helper.setGone(R.id.ll_question_not_through, false);
        helper.setGone(R.id.tv_question_not_through, false);
        MyRelease release = item.getRelease();
        String avatar = release.getAvatar();
        SuperTextView stvQuestionUserInfo = helper.getView(R.id.stv_question_user_info);
        ImageLoader4.getInstance().loadAvatar(avatar, stvQuestionUserInfo.getLeftIconIV());
        stvQuestionUserInfo.b(release.getNickname());
        // A null create time becomes 0L, which is still formatted and shown rather than skipped.
        stvQuestionUserInfo.a(DateFormatUtils.format(ObjectUtils.getOrDefault(release.getCreateTime(), 0l), "yyyy-MM-dd"));

        helper.setText(R.id.tv_question_content, release.getQuestionContent());
        // Null counts read as 0; for example, replyNum 3 and a null supportNum give "3条回答   0个赞".
        helper.setText(R.id.tv_question_heat, ObjectUtils.getOrDefault(release.getReplyNum(), 0) + "条回答" + "   " + ObjectUtils.getOrDefault(release.getSupportNum(), 0) + "个赞");

        // status;  状态 (1=审核中,2=审核通过,3=审核不通过)
        int questionStatus = ObjectUtils.getOrDefault(release.getQuestionStatus(), 2);

        // 审核中
        if (questionStatus == 1) {
            // A null status falls back to 2, so such a question shows neither the reviewing nor
            // the rejected marker.
            helper.setGone(R.id.ll_question_reviewing, true);
        }
        // 审核不通过
        if (questionStatus == 3) {
            helper.setGone(R.id.ll_question_not_through, true);
            helper.setGone(R.id.tv_question_not_through, true);
            helper.setText(R.id.tv_question_not_through, "不通过");
        }
    }

}
