/*
 * Lists salutation choices as TextViews whose background reflects each item's isselect flag, and
 * reports taps by position to an optional OnItemSelectListener. The adapter never changes a flag
 * itself; it only reports the tap.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.SalutationDto;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

public class ChoiceRelativeAdapter extends MutiRecyclerAdapter<SalutationDto> {



    public ChoiceRelativeAdapter(Context mContext, List<SalutationDto> list) {
        super(list);
    }
    /**
     * The listener is read when a tap happens, not when the row is bound. A listener set after
     * binding still receives later taps, and while it is null, taps do nothing.
     */
    public OnItemSelectListener listener;

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choicerelative, parent, false));
    }
    public class ViewHolder extends BaseViewHolder<SalutationDto> {

        @BindView(R.id.tv_1)
        public TextView tv_1;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void a(SalutationDto data, final int position) {
            // Selected items get the yellow shape and the rest get the gray one. Setting a
            // background in both cases keeps a reused holder from showing a stale one.
            if (data.isIsselect()){
                tv_1.setBackgroundResource(R.drawable.shape_yellowwithe2);
            }else {
                tv_1.setBackgroundResource(R.drawable.shape_graywithe2);
            }
            tv_1.setText(data.getNamed());
            // position is the value captured at this bind. Each bind replaces the click listener,
            // so the reported position matches the latest bind.
            tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(position);
                    }
                }
            });


        }

    }
    /**
     * Receives the position of the tapped salutation as it was when its row was last bound.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int pos);
    }

}
