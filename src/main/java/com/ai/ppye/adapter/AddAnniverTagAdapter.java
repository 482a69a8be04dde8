/*
 * Shows one chip per TimeTagDTO.CommonLabelBean in the list it is given. MutiRecyclerAdapter holds
 * the list, onCreateViewHolder inflates item_completetag for each row, and the nested ViewHolder
 * writes the bean's label name into the chip's text view.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.TimeTagDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

/**
 * Anniversary tag chips, one label name each.
 */
public class AddAnniverTagAdapter extends MutiRecyclerAdapter<TimeTagDTO.CommonLabelBean> {

    public AddAnniverTagAdapter(Context context, List<TimeTagDTO.CommonLabelBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completetag, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<TimeTagDTO.CommonLabelBean> {

        public TextView tv_1;

        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding a recycled row only sets its
            // text.
            tv_1 = itemView.findViewById(R.id.tv_1);
        }

        @Override
        public void a(TimeTagDTO.CommonLabelBean data, int position) {
            tv_1.setText(data.getLabelName());
        }
    }
}
