/*
 * Shows a list of image paths as cells: an empty path is drawn as an add icon, and any other path
 * is loaded as a picture. Binding reads the whole list and picks the item by position. Delete
 * clicks pass that position on to an ImageActionListener when one is set.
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

public class PostCommiteImageAdapter extends MutiRecyclerAdapter<String> {

    /**
     * May be null; the delete handler checks for null before calling it.
     */
    public ImageActionListener listener;

    /**
     * The context argument is not kept.
     */
    public PostCommiteImageAdapter(Context context, List<String> list) {
        super(list);
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postimage, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.rl_main)
        public RelativeLayout rl_main;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.bt_delete)
        public Button bt_delete;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(String data, int position) {

        }

        @Override
        public void a(final List<String> mData, final int position) {
            super.a(mData, position);
            final String imagePath = mData.get(position);//拿到当前要显示的数据
            // TextUtils.isEmpty treats null and zero-length paths alike, so either one shows the
            // add icon.
            if (TextUtils.isEmpty(imagePath)) {//如果当前的数据为空，就显示添加按钮
                bt_delete.setVisibility(View.GONE);
                ImageLoader2.display(R.drawable.b7_ic_add, iv_image);
            } else {
                bt_delete.setVisibility(View.GONE);
                ImageLoader2.display(imagePath, iv_image);
            }
            bt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so a listener set after binding is still used.
                    if (getListener(PostCommiteImageAdapter.this) != null) {
                        getListener(PostCommiteImageAdapter.this).onDelete(position);
                    }
                }
            });

        }

    }

    public static ImageActionListener getListener(PostCommiteImageAdapter adapter) {
        return adapter.listener;
    }

    public interface ImageActionListener {
        void onDelete(int position);
    }
}
