// Stand-in for hongyangAndroid FlowLayout's TagAdapter (not served): makes the view of each item of
// its list for a TagFlowLayout; onSelected / unSelected hear selection changes of a tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    public final List<T> tagDatas;
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** Rebuilds the tags of the layout showing this adapter from the (changed) list. */
    public void notifyDataChanged() {
        // This stub has no preset selection. The library's TagAdapter also offers setSelectedList
        // to mark tags as checked before they are shown.
        if (layout != null) layout.changeAdapter();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
