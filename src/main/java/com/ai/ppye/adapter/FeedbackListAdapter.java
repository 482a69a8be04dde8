/*
 * Shows feedback image paths as rows, where an empty string marks the add-image slot. Each
 * ViewHolder loads either the add icon or the image at its path. A tap on a row's delete button
 * goes, with the row position, to the listener set through setOnChildClickListener.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.ImageLoader2;

public class FeedbackListAdapter extends RecyclerAdapter<String> {

    public OnDeleteClickListener childClickListener;

    /**
     * context is not kept; only the data and layout go to the base adapter.
     */
    public FeedbackListAdapter(Context context, List<String> data, int layoutResId) {
        super(data, layoutResId);
    }

    @Override
    public BaseViewHolder a(View view, int layoutResId) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<String> implements View.OnClickListener {
        @BindView(R.id.iv_upload_image_layout_image)
        public ImageView pUploadImageLayoutImageSiv;
        @BindView(R.id.btn_upload_image_layout_delete)
        public Button pUploadImageLayoutDeleteBtn;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_upload_image_layout_delete:// 删除按钮
                    // The position is read at tap time, so it matches the row's current place in
                    // the layout.
                    childClickListener.onDeleteClick(getLayoutPosition());
                    break;
            }
        }

        @Override
        public void a(String item, int position) {
            // An empty or null item shows the add icon with the delete button hidden, so the add
            // slot cannot be deleted. The delete listener is attached only for real images.
            if (TextUtils.isEmpty(item)) {
                pUploadImageLayoutDeleteBtn.setVisibility(View.GONE);
                ImageLoader2.loadResource(R.drawable.b7_ic_add, pUploadImageLayoutImageSiv);
            } else {
                pUploadImageLayoutDeleteBtn.setVisibility(View.VISIBLE);
                pUploadImageLayoutDeleteBtn.setOnClickListener(this);
                ImageLoader2.load(item, pUploadImageLayoutImageSiv);
            }
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public void setOnChildClickListener(OnDeleteClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }
}
