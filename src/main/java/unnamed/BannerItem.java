/*
 * Lets XBanner show an ad Banner, using its picture as the page image and keeping the Banner for
 * click handling.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.Banner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * One banner page: an ad banner, shown by its picture.
 */
public class BannerItem extends SimpleBannerInfo {

    private final Banner banner;

    public BannerItem(Banner banner) {
        this.banner = banner;
    }

    public Banner getBanner() {
        return banner;
    }

    @Override
    public String getXBannerUrl() {
        return banner.getImg();
    }
}
