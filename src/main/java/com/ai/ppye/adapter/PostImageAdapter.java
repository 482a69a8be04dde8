/*
 * Shows a list of image paths as tiles, each with a delete button, and reports delete taps by
 * position to a listener set from outside. An empty or null path draws the add-image tile and
 * hides its button. The listener field is read when the tap happens, not when the row is bound, so
 * a listener set after binding still receives taps.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class PostImageAdapter extends MutiRecyclerAdapter<String> {

    /**
     * May stay null, in which case delete taps do nothing.
     */
    public OnImageDeleteListener listener;

    public void setListener(OnImageDeleteListener listener) {
        this.listener = listener;
    }

    public PostImageAdapter(Context context, List<String> data) {
        super(data);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postimage, parent, false));
    }
    
    public interface OnImageDeleteListener{
        void onDelete(int position);
    }
    public class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.rl_main)
        public RelativeLayout rl_main;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.bt_delete)
        public Button bt_delete;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * All binding happens here, so a(String, int) is left empty.
         */
        @Override
        public void a(List<String> list, final int position) {
            // The base version runs first, then this holder fills its own views.
            super.a(list, position);
            // list.get throws if position is outside the list, so the index must be in range.
            String path=list.get(position);
            // An empty entry is the "add image" slot
            if (TextUtils.isEmpty(path)){
                bt_delete.setVisibility(View.GONE);
                ImageLoader2.display(R.drawable.b7_ic_add,iv_image);
            }else{
                bt_delete.setVisibility(View.VISIBLE);
                ImageLoader2.display(path,iv_image);
            }

            // A new click listener replaces the previous one on each bind, so it reports the
            // position from the latest bind. On the add tile the button is GONE and gets no taps.
            bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onDelete(position);
                    }
                }
            });
        }

        @Override
        public void a(String data, int position) {

        }
    }
}
