/*
 * Lists image paths for a question, with an empty entry drawn as an add-image tile. a(View, int)
 * wraps each row view in a ViewHolder that binds one string. A tap on a row's delete button is
 * passed to the registered OnChildClickListener with that row's layout position.
 */
package com.ai.ppye.adapter;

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

public class QuestionTopicListAdapter extends RecyclerAdapter<String> {

    /**
     * Set through setOnChildClickListener; onClick calls it without a null check, so it must be
     * set before any delete button can be tapped.
     */
    public OnChildClickListener childClickListener;

    public QuestionTopicListAdapter(List<String> data, int viewType) {
        super(data, viewType);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    @Override
    public BaseViewHolder a(View view, int viewType) {
        return new ViewHolder(view);
    }

    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    public class ViewHolder extends BaseViewHolder<String> implements View.OnClickListener {

        @BindView(R.id.iv_upload_image_layout_image)
        public ImageView pUploadImageLayoutImageSiv;

        @BindView(R.id.btn_upload_image_layout_delete)
        public Button pUploadImageLayoutDeleteBtn;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_upload_image_layout_delete:
                    // The position is read at tap time rather than captured at bind, so it matches
                    // the row as currently laid out.
                    childClickListener.onChildClick(getLayoutPosition());
                    break;
            }
        }

        @Override
        public void a(String data, int p) {
            // A null or empty string marks the add tile: delete is hidden and the add icon is
            // drawn. Any other string is loaded as the image and gets a visible delete button.
            if (TextUtils.isEmpty(data)) {
                pUploadImageLayoutDeleteBtn.setVisibility(View.GONE);
                ImageLoader2.load(R.drawable.b7_ic_add, pUploadImageLayoutImageSiv);
            } else {
                pUploadImageLayoutDeleteBtn.setVisibility(View.VISIBLE);
                // Only image rows register this listener; on the add tile the button is gone, so
                // it cannot be tapped.
                pUploadImageLayoutDeleteBtn.setOnClickListener(this);
                ImageLoader2.load(data, pUploadImageLayoutImageSiv);
            }
        }
    }
}
