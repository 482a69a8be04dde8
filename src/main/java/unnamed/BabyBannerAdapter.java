/*
 * Binds each banner page to one baby: it takes the baby from a BabyItem model, loads the avatar
 * both as the text view's left icon and as the page background, and writes the name and birth date
 * as text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyBaby;
import com.allen.library.SuperTextView;
import com.stx.xhb.xbanner.XBanner;

public class BabyBannerAdapter implements XBanner.XBannerAdapter {

    /**
     * @param banner XBanner
     * @param model  数据源-一条数据
     * @param view   item布局
     * @param position
     */
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {

        // Throws ClassCastException if the banner's data list holds anything other than BabyItem
        // objects.
        final BabyItem babyItem = (BabyItem) model;
        ImageView ivRoot = view.findViewById(R.id.iv_banner_vaccination_bg);
        SuperTextView superTextView = view.findViewById(R.id.stv_vaccination_info);

        MyBaby baby = babyItem.getBaby();
        String avatar = baby.getAvatar();
        //头像
        ImageLoader4.getInstance().load(avatar, R.drawable.default_image, superTextView.getLeftIconIV());
        //root背景
        ImageLoader4.getInstance().load(avatar, R.drawable.default_image, ivRoot, 0.5f, 10);

        superTextView.a(true);
        superTextView.b(baby.getBabyName() + "宝宝");
        // The pattern pads month and day to two digits, and the text is built from the birthday as
        // a long value.
        superTextView.a("出生日期：" + DateFormatUtils.format(baby.getBirthdayLong(), "yyyy年MM月dd日"));

    }
}
