/*
 * Binds a growth-record item that carries a comment into the comment row layout. The delete icon
 * is shown only when the comment's author id equals the user id read from SpUtils. Clicks on the
 * delete and message icons are routed to the adapter's child-click handling. The relation line is
 * built through SpanUtils from the commenter's relation, an optional reply segment naming the
 * replied-to relation, and a closing colon, while the comment text goes into a separate TextView.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.ai.ppye.R;
import com.ai.ppye.dto.CommentDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class CommentItemProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem item, int position) {
        CommentDTO comment = item.getComment();
        helper.setVisible(R.id.iv_time_axis_comment_delete, ((Long) SpUtils.get("USER_ID")).longValue() == comment.getCommentUserId());
        helper.addOnClickListener(R.id.iv_time_axis_comment_delete, R.id.iv_time_axis_comment_message);

        // A null relation becomes an empty string, so the span still begins with the commenter
        // segment.
        String commentUserRelation = ObjectUtils.getOrDefault(comment.getCommentUserRelation(), "");
        SpanUtils spanUtils = SpanUtils.with(helper.getView(R.id.tv_time_axis_comment_relation));
        spanUtils.a(commentUserRelation);
        // The reply segment is added only when the reply relation is neither null nor empty;
        // otherwise the line holds just the commenter relation and the colon.
        if (!TextUtils.isEmpty(comment.getReplyUserRelation())) {
            spanUtils.a(" 回复 ");
            spanUtils.e(Color.parseColor("#333333"));
            spanUtils.a(comment.getReplyUserRelation());
        }
        spanUtils.a(": ");
        spanUtils.c();
        helper.setText(R.id.tv_time_axis_comment_content, comment.getCommentContent());
    }

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.item_time_axis_comment;
    }
}
