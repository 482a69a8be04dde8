/*
 * Shows the courses chosen for an order, one row each with title, subtitle, price and image taken
 * from the item's shopping-cart course. It also exposes the shop ids and course ids of all rows as
 * arrays for building the order. Both arrays follow the adapter's list order, so index i in each
 * refers to the same row.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.ai.ppye.dto.CourseDetailDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ImageLoader4;

/**
 * 商品Adapter
 */
public class GenerateOrderCommodityAdapter extends BaseQuickAdapter<ShopCartListEntity, BaseViewHolder> {

    public GenerateOrderCommodityAdapter(List<ShopCartListEntity> data) {
        super(R.layout.item_generate_order_commodity, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCartListEntity item) {
        CourseDetailDTO.CourseBean shoppingCartsBean = item.getShoppingCart();
        helper.setText(R.id.tv_course_layout_title, shoppingCartsBean.getTitle());
        helper.setText(R.id.tv_course_layout_subtitle, shoppingCartsBean.getSubTitle());
        // toPlainString writes the price without exponent notation.
        helper.setText(R.id.tv_course_layout_price, shoppingCartsBean.getPrice().toPlainString());
        ImageLoader4.getInstance().load(shoppingCartsBean.getImg(), R.drawable.default_image, (ImageView) helper.getView(R.id.iv_course_layout_image));
    }

    /**
     * 获取门店id
     *
     * @return shopIds
     */
    public Long[] getShopIds() {
        // Sized to the current list, so an empty list gives an empty array, and a null id stays
        // null in the boxed array.
        Long[] shopIds = new Long[mData.size()];
        for (int i = 0; i < mData.size(); i++) {
            shopIds[i] = mData.get(i).getShoppingCart().getShopId();
        }
        return shopIds;
    }

    public Long[] getCourseIds() {
        // Uses the same position mapping as getShopIds, so the two arrays can be paired by index.
        Long[] courseIds = new Long[mData.size()];
        for (int i = 0; i < mData.size(); i++) {
            courseIds[i] = mData.get(i).getShoppingCart().getCourseId();
        }
        return courseIds;
    }
}
