// Stand-in for hongyangAndroid FlowLayout's TagFlowLayout (not served): a FlowLayout showing the tags
// of a TagAdapter. Tapping a tag selects or unselects it (at most max_select tags from the layout's
// attributes, -1: no limit, 0: none; with 1 the tap moves the selection), tells the adapter, then
// the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public TagAdapter adapter;
    public int maxSelect = -1;
    public final Set<Integer> selected = new LinkedHashSet<>();
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) maxSelect = attrs.getAttributeIntValue(i, -1);
        }
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        // Selection always starts empty here, while the library selects the adapter's pre-checked
        // positions at this point.
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTagTapped(tag, position));
            // The tag view is added bare here, so getChildAt gives the adapter's own view, while
            // the library wraps each tag in a TagView.
            addView(tag);
        }
    }

    @SuppressWarnings("unchecked")
    private void onTagTapped(View tag, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            adapter.unSelected(position, tag);
        } else if (maxSelect == 1 && !selected.isEmpty()) {
            int previous = selected.iterator().next();
            selected.clear();
            getChildAt(previous).setSelected(false);
            adapter.unSelected(previous, getChildAt(previous));
            select(tag, position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            select(tag, position);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }

    @SuppressWarnings("unchecked")
    private void select(View tag, int position) {
        selected.add(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
