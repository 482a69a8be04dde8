/*
 * Shows a fixed list of image address strings, one square image per row, by handing each string to
 * ImageLoader2. It keeps no other state and reports no clicks.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.widget.SquaredImageView;

import java.util.List;

import unnamed.ImageLoader2;

public class PostImageListAdapter extends MutiRecyclerAdapter<String> {

    public PostImageListAdapter(List<String> data) {
        super(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, so viewType is not consulted.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_image, parent, false));
    }


    public class ViewHolder extends BaseViewHolder<String> {


        @BindView(R.id.iv_image)
        public SquaredImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String data, int position) {
            // The string goes to the loader as it is, with no check for null or empty.
            ImageLoader2.display(data,iv_image);
        }
    }
}
