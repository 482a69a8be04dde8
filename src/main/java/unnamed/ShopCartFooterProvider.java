/*
 * Item provider for the cart adapter that draws view type 3 with the invalid-header layout.
 */
package unnamed;

import com.ai.ppye.R;
import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * The row (type 3) above the courses no longer on sale, with the button that clears them.
 */
public class ShopCartFooterProvider extends BaseItemProvider<ShopCartListEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        // This type must match the entities meant to use this row, and must differ from the types
        // given to ShopCartItemProvider.
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_shop_cart_invalid_header;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCartListEntity item, int position) {
        // Only registers the clear button for the adapter's child-click callback; the row binds no
        // data from item.
        helper.addOnClickListener(R.id.tv_shop_cart_invalid_header_clear);
    }
}
