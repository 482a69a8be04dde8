/*
 * Lists followed parent questions. The constructor passes the data and a layout id to
 * RecyclerAdapter, and a(View, int) wraps a row view in a ViewHolder. That holder fills the
 * avatar, a reply prompt with the asker's nickname, the month-day creation date, the shortened
 * question, the reply and support counts, and a question-type label.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.FollowQuestionDTO;
import com.allen.library.CircleImageView;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageLoader4;

/**
 * @Description : 关注的父母提问 adapter
 */

public class ConcernedIssueListAdapter extends RecyclerAdapter<FollowQuestionDTO.FollowQuestionListBean> {
    public ConcernedIssueListAdapter(List<FollowQuestionDTO.FollowQuestionListBean> data, int layoutRes) {
        super(data, layoutRes);
    }

    @Override
    public BaseViewHolder a(View itemView, int layoutRes) {
        return new ConcernedIssueListAdapter.ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder<FollowQuestionDTO.FollowQuestionListBean> {
        @BindView(R.id.civ_topic_layout_avatar)
        public CircleImageView pTopicLayoutAvatarCiv;
        @BindView(R.id.tv_topic_layout_name)
        public TextView pTopicLayoutNameTv;
        @BindView(R.id.tv_topic_layout_create_time)
        public TextView pTopicLayoutCreateTimeTv;
        @BindView(R.id.tv_topic_layout_question_content)
        public TextView pTopicLayoutQuestionContentTv;
        @BindView(R.id.tv_topic_layout_question)
        public TextView pTopicLayoutQuestionTv;
        @BindView(R.id.tv_topic_layout_reply_num)
        public TextView pTopicLayoutReplyNumTv;
        @BindView(R.id.tv_topic_layout_support_num)
        public TextView pTopicLayoutSupportNumTv;
        @BindView(R.id.tv_topic_layout_part)
        public TextView pTopicLayoutPartTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(FollowQuestionDTO.FollowQuestionListBean data, int position) {
            // The avatar and nickname both come from the nested object returned by
            // getSelectMyInformation().
            ImageLoader4.getInstance().loadImage(data.getSelectMyInformation().getAvatar(),pTopicLayoutAvatarCiv);
            String babyName = data.getSelectMyInformation().getBabyName();
            String relation = data.getSelectMyInformation().getRelation();
            String nickName = data.getSelectMyInformation().getNickName();
            // The nickname is followed by a fixed prompt inviting the user to tap and reply.
            pTopicLayoutNameTv.setText(nickName + "向你提问，点击回复");
            // createTime is passed to DateUtils.formatChineseMonthDay for display.
            pTopicLayoutCreateTimeTv.setText(DateUtils.formatChineseMonthDay(data.getCreateTime()));

            String content = data.getQuestionContent();
            // Text of 40 or more characters is cut to 37 and given "...", so a 45-character
            // question becomes 40 characters. A 39-character question is shown whole.
            if (content.length() >= 40) {
                content = content.substring(0, 37) + "...";
            }
            pTopicLayoutQuestionContentTv.setText(content);
            pTopicLayoutReplyNumTv.setText(String.valueOf(data.getReplyNum()));
            pTopicLayoutSupportNumTv.setText(String.valueOf(data.getSupportNum()));
            // Type 1 is labelled as a baby question and type 2 as a parent question. Any other
            // value leaves the label as it was before this bind.
            if (data.getQuestionType()==1){
                pTopicLayoutQuestionTv.setText("宝宝提问");
            }else if (data.getQuestionType()==2){
                pTopicLayoutQuestionTv.setText("父母提问");
            }
            // The part label is hidden on every bind.
            pTopicLayoutPartTv.setVisibility(View.GONE);

            pTopicLayoutAvatarCiv.setOnClickListener(v -> {
            });
        }
    }
}
