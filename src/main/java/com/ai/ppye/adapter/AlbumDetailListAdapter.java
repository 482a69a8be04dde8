/*
 * Fills a sectioned list. Header rows show the date string in the entity's header, and picture
 * rows load the entity's t value into an image view through ImageLoader2.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.AlbumPhotoItem;
import unnamed.ImageLoader2;

/**
 * Album pictures grouped under day headers.
 */
public class AlbumDetailListAdapter extends BaseSectionQuickAdapter<AlbumPhotoItem, BaseViewHolder> {

    public AlbumDetailListAdapter() {
        // No data list is passed, so rows appear only once data is given to the adapter.
        super(R.layout.item_album_detail_list, R.layout.item_album_detail_header, null);
    }

    @Override
    public void convertHead(BaseViewHolder helper, AlbumPhotoItem item) {
        helper.setText(R.id.tv_album_detail_header_date, item.header);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumPhotoItem item) {
        ImageLoader2.load(item.t, (ImageView) helper.getView(R.id.iv_album_detail_list_image));
    }
}
