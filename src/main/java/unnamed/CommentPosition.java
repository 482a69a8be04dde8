/*
 * Pairs a CommentDTO with an int position. Both fields are public and can be reassigned, so the
 * getters return whatever was last stored.
 */
package unnamed;

import com.ai.ppye.dto.CommentDTO;

public class CommentPosition {

    public CommentPosition(int position, CommentDTO comment) {
        this.position = position;
        this.comment = comment;
    }

    public int position;
    public CommentDTO comment;


    public CommentDTO getComment() {
        return comment;
    }

    public int getPosition() {
        return position;
    }
}
