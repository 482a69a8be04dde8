/*
 * One provider class serves two view types, chosen by the constructor argument, and both use the
 * same layout. convert fills in title, subtitle, price and image, then shows the select box or the
 * invalid mark depending on the type.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.CourseDetailDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Cart rows: type 1 is a course that can be bought, with its select box; type 2 is a course no
 * longer on sale, marked invalid and without the box.
 */
public class ShopCartItemProvider extends BaseItemProvider<ShopCartListEntity, BaseViewHolder> {

    /**
     * Any value other than 1 draws the invalid style.
     */
    public int type;

    public ShopCartItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int viewType() {
        return type;
    }

    @Override
    public int layout() {
        return R.layout.item_shop_cart;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCartListEntity item, int position) {
        CourseDetailDTO.CourseBean cart = item.getShoppingCart();
        helper.setText(R.id.tv_course_layout_title, cart.getTitle());
        helper.setText(R.id.tv_course_layout_subtitle, cart.getSubTitle());
        // A null price shows empty text; toPlainString avoids exponent forms such as 1E+2.
        helper.setText(R.id.tv_course_layout_price, cart.getPrice() == null ? "" : cart.getPrice().toPlainString());
        ImageLoader4.getInstance().load(cart.getImg(), R.drawable.default_image, (ImageView) helper.getView(R.id.iv_course_layout_image));
        boolean valid = type == 1;
        // setVisible hides the box as INVISIBLE, keeping its space. In this adapter library
        // setGone's flag means visible, so the invalid label shows on invalid rows and is GONE on
        // buyable ones.
        helper.setVisible(R.id.cb_shop_cart_select, valid);
        helper.setGone(R.id.tv_shop_cart_invalid, !valid);
        if (valid) {
            // The checked state is taken from the entity each time a row is bound, and only
            // buyable rows register the box click.
            helper.setChecked(R.id.cb_shop_cart_select, item.isSelected());
            helper.addOnClickListener(R.id.cb_shop_cart_select);
        }
    }
}
