/*
 * Builds a bottom sheet with one equal-width cell per share item and wires each cell and the
 * cancel button. The items and listener are fixed at construction, either directly or through
 * Builder. n() reads them once to fill the row, so the list must be set and not null by then. A
 * cell tap calls c() and then passes the cell's index and item to the listener.
 */
package com.ai.ppye.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.ppye.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import unnamed.ShareItem;

/**
 * Bottom share sheet: one icon and label per ShareItem in a row, and a cancel button. A tap
 * closes the sheet and reports the item and its position.
 */
public class CommonSharePopup extends BottomPopupView {

    /**
     * Read only in n(), where its size is taken, so it must not be null; an empty list leaves the
     * row without cells.
     */
    public final List<ShareItem> items;
    /**
     * May be null; a cell tap then only calls c().
     */
    public final OnShareItemClickListener listener;

    public CommonSharePopup(@NonNull Context context, List<ShareItem> items, OnShareItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_common_share;
    }

    @Override
    public void n() {
        super.n();
        // Cells are appended to this row from the layout named by getImplLayoutId.
        LinearLayout row = findViewById(R.id.ll_common_share_items);
        for (int i = 0; i < items.size(); i++) {
            // The anonymous listener needs effectively final values, so each cell captures its own
            // index and item; for example, the third cell always reports 2.
            final int position = i;
            final ShareItem item = items.get(i);
            // Inflated with the row as parent but not attached, so the cell's params resolve
            // against LinearLayout; addView below attaches it.
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.item_common_share, row, false);
            ((ImageView) cell.findViewById(R.id.iv_common_share_icon)).setImageResource(item.getIcon());
            ((TextView) cell.findViewById(R.id.tv_common_share_name)).setText(item.getName());
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // c() runs first and the listener second; the cancel button below calls only
                    // c().
                    c();
                    if (listener != null) {
                        listener.onShareItemClick(position, item);
                    }
                }
            });
            // Width 0 with weight 1 shares the row evenly: with 4 items each cell gets a quarter
            // of the width.
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        findViewById(R.id.tv_common_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c();
            }
        });
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(int position, ShareItem item);
    }

    /**
     * Chained setters collect the values; anything left unset is passed to the constructor as
     * null, so setItems must be called before the popup's n() runs.
     */
    public static class Builder {
        public final Context context;
        public List<ShareItem> items;
        public OnShareItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<ShareItem> items) {
            this.items = items;
            return this;
        }

        public Builder setListener(OnShareItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates a new popup on each call, using whatever was set so far.
         */
        public CommonSharePopup build() {
            return new CommonSharePopup(context, items, listener);
        }
    }
}
