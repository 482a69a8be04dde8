/*
 * Binds one row of a comment list, and the list level set at construction decides which user the
 * row shows. convert reads the CommentItem's CommentDTO and fills in the avatar, name, content and
 * time. It shows a reply-count link only at the first level. It sets whether the delete button
 * shows by comparing the user id stored in SpUtils with the post author and with the row's user.
 * Taps on the avatar, name, reply, delete and reply link go to the adapter's child click listener.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CommentDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * A comment row of a post's comment list (view type 1). In a first-level list (commentType 1) the
 * row shows the commenter and how many replies there are; in a second-level list (commentType 2)
 * it shows the replying user. The delete button shows for the row's own user and for the post's
 * author.
 */
public class CommentItemProvider2 extends BaseItemProvider<CommentItem, BaseViewHolder> {

    /**
     * When this matches the current user's id, every row shows the delete button.
     */
    public long authorUserId;
    /**
     * The value 2 makes rows read the reply user's fields; any other value is treated as a
     * first-level list.
     */
    public int commentType;

    public CommentItemProvider2(long authorUserId, int commentType) {
        this.authorUserId = authorUserId;
        this.commentType = commentType;
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_dynamic_comment;
    }

    @Override
    public void convert(BaseViewHolder helper, CommentItem item, int position) {
        CommentDTO comment = item.getCommentDto();
        boolean reply = commentType == 2;
        String avatar = reply ? comment.getReplyUserAvatar() : comment.getAvatar();
        // Boxed so that both branches give the same Long type as getReplyUserId.
        Long rowUserId = reply ? comment.getReplyUserId() : Long.valueOf(comment.getUserId());
        ImageLoader4.getInstance().load(avatar, (ImageView) helper.getView(R.id.iv_dynamic_comment_avatar));
        helper.setText(R.id.tv_dynamic_comment_name, reply ? comment.getReplyUserName() : comment.getUserName());
        helper.setText(R.id.tv_dynamic_comment_content, comment.getCommentContent());
        helper.setText(R.id.tv_dynamic_comment_time, comment.getCommentTime());

        // The link needs a first-level list and at least one reply; for example, a count of 3
        // gives "查看3条回复".
        boolean hasReplies = !reply && comment.getCommentNum() > 0;
        helper.setGone(R.id.tv_dynamic_comment_more_content, hasReplies);
        if (hasReplies) {
            helper.setText(R.id.tv_dynamic_comment_more_content, "查看" + comment.getCommentNum() + "条回复");
        }

        // The user id is read on every bind, so a change of user shows on the next rebind.
        long currentUserId = SpUtils.getLong("USER_ID");
        helper.setGone(R.id.ib_dynamic_comment_delete,
                currentUserId == authorUserId || ObjectUtils.equals(rowUserId, currentUserId));
        // The adapter's child click listener receives these ids and must tell them apart by id.
        helper.addOnClickListener(R.id.iv_dynamic_comment_avatar, R.id.tv_dynamic_comment_name,
                R.id.ib_dynamic_comment_reply, R.id.ib_dynamic_comment_delete,
                R.id.tv_dynamic_comment_more_content);
    }
}
