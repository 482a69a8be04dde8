/*
 * Pairs a comment with the view type that picks which provider draws it in a multi-type list
 * adapter.
 */
package unnamed;

import com.ai.ppye.dto.CommentDTO;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a comment list.
 */
public class CommentItem implements MultiItemEntity {

    /**
     * Matched against a provider's viewType(); for example, 1 selects CommentItemProvider2.
     */
    private final int itemType;
    private final CommentDTO commentDto;

    public CommentItem(int itemType, CommentDTO commentDto) {
        this.itemType = itemType;
        this.commentDto = commentDto;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public CommentDTO getCommentDto() {
        return commentDto;
    }
}
