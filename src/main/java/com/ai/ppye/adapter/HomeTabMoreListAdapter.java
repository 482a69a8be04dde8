/*
 * Shows home tab menu names whose selected look comes from each NamedFlag's enabled flag.
 * selectItem moves the selection from selectedPosition to a new row through changeSelection, which
 * switches the two flags, refreshes both rows and records the new index. clearSelection turns
 * every flag off and redraws the whole list.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.NamedFlag;

/**
 * @Desc 首页标签菜单列表adapter
 */
public class HomeTabMoreListAdapter extends BaseQuickAdapter<NamedFlag, BaseViewHolder> {
    /**
     * -1 means nothing has been selected yet; changeSelection skips disabling a row when from is
     * negative. clearSelection leaves this index unchanged.
     */
    public int selectedPosition = -1;

    public HomeTabMoreListAdapter(@Nullable List<NamedFlag> data) {
        super(R.layout.item_home_tab_more, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NamedFlag item) {
        // The selected state is read from the item's flag rather than from selectedPosition, so
        // the flags in mData decide what is drawn.
        helper.getView(R.id.tv_home_tab_more).setSelected(item.getEnabled());
        helper.setText(R.id.tv_home_tab_more, item.getName());
        helper.addOnClickListener(R.id.tv_home_tab_more);
    }


    /**
     * For example, selectItem(3) with selectedPosition 1 disables item 1, enables item 3,
     * refreshes both rows and stores 3.
     */
    public void changeSelection(int from, int to) {
        if (from >= 0) {
            mData.get(from).setEnabled(false);
        }
        mData.get(to).setEnabled(true);
        notifyItemChanged(from);
        notifyItemChanged(to);
        selectedPosition = to;
    }

    public void clearSelection() {
        for (NamedFlag item : mData) {
            item.setEnabled(false);
        }
        notifyDataSetChanged();
    }

    public void selectItem(int position) {
        changeSelection(selectedPosition, position);
    }
}
