/*
 * Shows a list of image paths in rows built on an upload-image layout, where tapping an image
 * opens a large preview. The list and the row layout id come from the constructor. a wraps each
 * inflated row in a ViewHolder, and the holder's own a loads one path into its image and sets the
 * tap handler.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

import unnamed.ImagePreviewListener;
import unnamed.ImageLoader4;

public class ViewEvaluationListAdapter extends RecyclerAdapter<String> {


    public ViewEvaluationListAdapter(List<String> list, int resId) {
        super(list, resId);
    }


    @Override
    public BaseViewHolder a(View view, int i) {
        return new ViewEvaluationListAdapter.ViewHolder(view);
    }


    public class ViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.btn_upload_image_layout_delete)
        public Button pUploadImageLayoutDeleteBtn;
        @BindView(R.id.iv_upload_image_layout_image)
        public ImageView pUploadImageLayoutImageIv;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(final String imagePath, int position) {
            // The row layout carries a delete button; hiding it on every fill leaves the images
            // viewable but not removable here, including in recycled rows.
            pUploadImageLayoutDeleteBtn.setVisibility(View.GONE);
            ImageLoader4.getInstance().display(imagePath, pUploadImageLayoutImageIv);
            // The lambda keeps the imagePath this row was filled with, and the preview is built
            // from the tapped image view together with that path.
            pUploadImageLayoutImageIv.setOnClickListener(view -> {
                //大图预览
                new XPopup.Builder(context)
                        .a(pUploadImageLayoutImageIv, imagePath, new ImagePreviewListener(ViewHolder.this))
                        .r();
            });

        }
    }


}
