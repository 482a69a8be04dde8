/*
 * Carries one list of tags by reference: getTags returns whatever setTags last stored, or null
 * before any call.
 */
package unnamed;

import com.ai.ppye.dto.TagDTO;

import java.util.List;

/**
 * Posted on the event bus with the tags picked for a new post.
 */
public class TagSelectEvent {

    private List<TagDTO> tags;

    public List<TagDTO> getTags() {
        return tags;
    }

    public void setTags(List<TagDTO> tags) {
        this.tags = tags;
    }
}
