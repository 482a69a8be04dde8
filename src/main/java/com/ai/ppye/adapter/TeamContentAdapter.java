/*
 * Supplies two row layouts for a list of strings: the first position uses the layout with an image
 * and every later position the one without. getItemViewType returns 0 or 1 by position, and
 * onCreateViewHolder turns that type into the matching holder.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

public class TeamContentAdapter extends MutiRecyclerAdapter<String> {

    public Context context;


    protected TeamContentAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        ImageViewHolder holder1 = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_team_content_have_image, viewGroup,false));
        TextViewHolder holder2 = new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_team_content_no_image, viewGroup, false));

        return (position == 0) ? holder1 : holder2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type 0; position 3, for example, returns 1.
        if (position == 0) {
            return 0;
        }else {
            return 1;
        }
    }



    public class TextViewHolder extends BaseViewHolder<String> {

        public TextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String model, int position) {
        }
    }

    public class ImageViewHolder extends BaseViewHolder<String> {

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(String model, int position) {
        }
    }


}
