/*
 * Lists record type names as check boxes through BaseQuickAdapter. convert labels each box and
 * registers it for child clicks, and uncheck lets the caller clear a box by its adapter position.
 */
package com.ai.ppye.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Record type boxes; a tap on a box reaches the item child click listener.
 */
public class AddRearingRecordTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddRearingRecordTypeAdapter(List<String> typeNames) {
        super(R.layout.item_add_rearing_record_type, typeNames);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Only the label and the click are bound here. The checked state is never set, so it stays
        // in the box view itself and changes only through taps and uncheck.
        helper.setText(R.id.cb_add_rearing_record_type, item);
        helper.addOnClickListener(R.id.cb_add_rearing_record_type);
    }

    /**
     * Clears the box at position; a position with no row on screen (e.g. -1, nothing chosen yet)
     * is skipped.
     */
    public void uncheck(RecyclerView recyclerView, int position) {
        View box = getViewByPosition(recyclerView, position, R.id.cb_add_rearing_record_type);
        if (box != null) {
            ((CheckBox) box).setChecked(false);
        }
    }
}
