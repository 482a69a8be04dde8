/*
 * Row provider that the multi-type adapter picks for viewType 0; it inflates the title layout and
 * writes the item's title into it, and registers no click listeners.
 */
package unnamed;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Section titles of the search results (type 0), such as "相关用户" and "相关资讯".
 */
public class ItemProvider extends BaseItemProvider<MultiTypeItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_search_result_related_title;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiTypeItem data, int position) {
        helper.setText(R.id.tv_search_result_related_title, data.getTitle());
    }
}
