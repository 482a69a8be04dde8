/*
 * Binds each banner slot by casting its model to BannerItem and having the ImageLoader4 singleton
 * display that item's URL into the slot's view, which must be an ImageView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;

public class BannerImageLoader implements XBanner.XBannerAdapter {
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        String XBannerUrl =((BannerItem)model).getXBannerUrl();
        ImageLoader4.getInstance().display(XBannerUrl, (ImageView) view);
    }
}
