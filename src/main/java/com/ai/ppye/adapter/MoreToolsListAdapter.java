/*
 * Shows the "more tools" list with two kinds of row chosen by item type. Type 1 uses
 * item_more_tools and shows an icon and a name. Type 2 uses item_more_tools_coming_soon and binds
 * no data. No layout is registered here for any other type.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.ai.ppye.dto.MoreToolsListEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Desc 更多工具适配器
 */
public class MoreToolsListAdapter extends BaseMultiItemQuickAdapter<MoreToolsListEntity, BaseViewHolder> {
    public MoreToolsListAdapter(List<MoreToolsListEntity> data) {
        super(data);
        // getItemType on each entity must return 1 or 2 to match these registrations.
        addItemType(1, R.layout.item_more_tools);
        addItemType(2, R.layout.item_more_tools_coming_soon);
    }

    @Override
    public void convert(BaseViewHolder helper, MoreToolsListEntity item) {
        // Only type 1 rows get the icon and the name; type 2 rows show their layout unchanged.
        if (item.getItemType() == 1) {
            helper.setImageResource(R.id.civ_more_tools_icon, item.getIconRes());
            helper.setText(R.id.tv_more_tools_text, item.getName());
        }
        //即将上线类型的条目不绑定数据
        item.getItemType();
    }
}
