/*
 * Lets XBanner show a MyBaby. The banner gets the page image from getXBannerUrl, and the baby
 * stays reachable through getBaby for click handling.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.MyBaby;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * One banner page of the vaccination screen: a baby, shown by its avatar.
 */
public class BabyItem extends SimpleBannerInfo {

    private final MyBaby baby;

    public BabyItem(MyBaby baby) {
        this.baby = baby;
    }

    public MyBaby getBaby() {
        return baby;
    }

    @Override
    public String getXBannerUrl() {
        return baby.getAvatar();
    }
}
