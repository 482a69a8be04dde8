/*
 * Shows the home page's top tags, each as one text view whose background marks whether the tag is
 * selected. onCreateViewHolder inflates the item_completetag layout for every view type and wraps
 * it in a ViewHolder. The holder's a picks the yellow or grey background from isIsselect and shows
 * the plate name.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.HomeTopTagDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

/**
 * @Desc 宝宝首页上方标签adapter
 */
public class HomeTagAdapter extends MutiRecyclerAdapter<HomeTopTagDTO> {
    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row its layout params from the parent
        // without attaching it, because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completetag, parent, false));
    }

    /**
     * The base adapter is given null as its initial data.
     */
    protected HomeTagAdapter() {
        super(null);
    }

    public class ViewHolder extends BaseViewHolder<HomeTopTagDTO> {
        @BindView(R.id.tv_1)
        public TextView tv_1;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(HomeTopTagDTO homeTopTagDTO, int position) {
            // A background is set in both branches, so a reused row never keeps the previous tag's
            // background.
            if (homeTopTagDTO.isIsselect()) {
                tv_1.setBackgroundResource(R.drawable.shape_yellowwithe2);
            } else {
                tv_1.setBackgroundResource(R.drawable.shape_graywithe2);
            }
            tv_1.setText(homeTopTagDTO.getPlateName());
        }
    }


}
