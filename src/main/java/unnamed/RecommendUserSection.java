/*
 * One entry of a sectioned list: header entries carry only the section's title text, and item
 * entries carry one UserFansDtoListBean.
 */
package unnamed;

import com.ai.ppye.dto.RecommendUserDTO;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Header rows carry the profession name, item rows the recommended user.
 */
public class RecommendUserSection extends SectionEntity<RecommendUserDTO.UserFansDtoListBean> {

    public RecommendUserSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * An item entry; SectionEntity marks it as not a header.
     */
    public RecommendUserSection(RecommendUserDTO.UserFansDtoListBean user) {
        super(user);
    }
}
