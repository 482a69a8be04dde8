/*
 * Binds question-message entries into rows of the layout id passed to the constructor. The
 * adapter's a method wraps every inflated row in one ViewHolder. That holder's a fills in the
 * avatar, an asker line, a formatted creation date, a shortened question text, the reply and
 * support counts, a question-type label and a follow indicator. It then makes the avatar open the
 * asker's home page.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.QuestionMessageDTO;
import com.allen.library.CircleImageView;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageLoader4;
import unnamed.LoginHelper;

public class ChildCareAssistantListAdapter extends RecyclerAdapter<QuestionMessageDTO> {


    public ChildCareAssistantListAdapter(List<QuestionMessageDTO> dataList, int layoutId) {
        super(dataList, layoutId);
    }


    @Override
    public BaseViewHolder a(View itemView, int viewType) {
        // viewType is ignored, so every row gets the same holder.
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder<QuestionMessageDTO> {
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

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(QuestionMessageDTO questionMessageDTO, int pos) {
            ImageLoader4.getInstance().loadImage(questionMessageDTO.getAvatar(), pTopicLayoutAvatarCiv);
            questionMessageDTO.getBabyName();
            questionMessageDTO.getRelation();
            String userName = questionMessageDTO.getUserName();
            // The label is the user name followed by a fixed prompt, not the name alone.
            pTopicLayoutNameTv.setText(userName + "向你提问，点击回复");

            pTopicLayoutCreateTimeTv.setText(DateUtils.formatChineseMonthDay(questionMessageDTO.getCreateTime()));
            String questionContent = questionMessageDTO.getQuestionContent();
            String substring ;
            // Text of 40 or more characters is cut to its first 38 characters plus an ellipsis.
            // Both 40 and 45 characters become 41; a 39-character question is shown in full.
            if (questionContent.length() >= 40) {
                substring = questionContent.substring(0, 38) + "...";
                pTopicLayoutQuestionContentTv.setText(substring);
            } else {
                substring = questionContent;
                pTopicLayoutQuestionContentTv.setText(substring);
            }
            pTopicLayoutReplyNumTv.setText(String.valueOf(questionMessageDTO.getReplyNum()));
            pTopicLayoutSupportNumTv.setText(String.valueOf(questionMessageDTO.getSupportNum()));


            // Only types 1 and 2 set the label. Any other value leaves the view's current text,
            // which on a reused row is the previous item's label.
            if (questionMessageDTO.getQuestionType() == 1) {
                pTopicLayoutQuestionTv.setText("宝宝提问");
            } else if (questionMessageDTO.getQuestionType() == 2) {
                pTopicLayoutQuestionTv.setText("父母提问");
            }

            //是否关注了
            if (questionMessageDTO.getIsFollow() == 2) {
                // isFollow 2 shows the part label and 1 hides it. Other values keep whatever
                // visibility the row already had.
                pTopicLayoutPartTv.setVisibility(View.VISIBLE);
            } else if (questionMessageDTO.getIsFollow() == 1) {
                pTopicLayoutPartTv.setVisibility(View.GONE);
            }
            // The lambda captures this row's DTO, and each rebind replaces the listener. A click
            // therefore opens the home page of the user currently shown.
            pTopicLayoutAvatarCiv.setOnClickListener(v->{
                LoginHelper.openUserHomePage(questionMessageDTO.getUserId());
            });




        }
    }




}
