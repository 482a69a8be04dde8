// Stand-in for XBanner's SimpleBannerInfo (not served): one data item of a banner;
// getXBannerUrl() is what its page shows (an image url, a drawable id ...).
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
