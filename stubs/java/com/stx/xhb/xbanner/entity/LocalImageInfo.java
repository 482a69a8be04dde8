// Stand-in for XBanner's LocalImageInfo (not served): a banner item showing a
// drawable of the app.
package com.stx.xhb.xbanner.entity;

public class LocalImageInfo extends SimpleBannerInfo {
    public final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
