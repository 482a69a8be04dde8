/*
 * Binds one question entry of a multi-type list to the item_concerned_issue_list layout,
 * registered under view type 3. convert fills in the avatar, user name, friendly creation time,
 * shortened question text, reply and support counts, and a question-type label from the wrapped
 * IndexDTO.ListBean.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class QuestionItemProvider extends BaseItemProvider<DynamicItemWrapper, BaseViewHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_concerned_issue_list;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicItemWrapper data, int position) {
        IndexDTO.ListBean dto = data.getBean();
        ImageLoader4.getInstance().load(dto.getAvatar(),
                (ImageView) helper.getView(R.id.civ_topic_layout_avatar));
        helper.setText(R.id.tv_topic_layout_name, dto.getUserName());
        helper.setText(R.id.tv_topic_layout_create_time, DateFormatUtils.toFriendlyTime(dto.getCreateTime()));
        String questionContent = dto.getQuestionContent();
        // Text of 40 or more characters becomes its first 38 plus three dots, so 45 characters
        // show as 41, while 39 characters stay unchanged.
        if (questionContent.length() >= 40) {
            questionContent = questionContent.substring(0, 38) + "...";
        }
        helper.setText(R.id.tv_topic_layout_question_content, questionContent);
        helper.setText(R.id.tv_topic_layout_reply_num, String.valueOf(dto.getReplyNum()));
        helper.setText(R.id.tv_topic_layout_support_num, String.valueOf(dto.getSupportNum()));

        // Only types 1 and 2 set the label; any other type leaves whatever text the reused view
        // already shows.
        if (dto.getQuestionType() == 1) {
            helper.setText(R.id.tv_topic_layout_question, "宝宝提问");
        } else if (dto.getQuestionType() == 2) {
            helper.setText(R.id.tv_topic_layout_question, "父母提问");
        }
        // Registers this id for the adapter's child-click callback.
        helper.addOnClickListener(R.id.civ_dynamic_news_avatar);
    }
}
