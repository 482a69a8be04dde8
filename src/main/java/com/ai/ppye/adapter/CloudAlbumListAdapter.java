/*
 * Shows cloud albums grouped under section headers. Header rows use item_cloud_album_header and
 * show the section text; album rows use item_cloud_album and show the album name, viewer and
 * picture counts, and the cover. Taps on an album card are routed through the base adapter's
 * child-click listener.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.AlbumDTO;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.AlbumItem;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;

/**
 *      云相册列表 RecyclerView Adapter
 */
public class CloudAlbumListAdapter extends BaseSectionQuickAdapter<AlbumItem, BaseViewHolder> {

    public CloudAlbumListAdapter() {
        // The third argument is the initial data list, passed as null.
        super(R.layout.item_cloud_album, R.layout.item_cloud_album_header, null);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumItem item) {
        AlbumDTO.UserAlbumBean userAlbumBean = item.t;
        String name = ObjectUtils.getOrDefault(userAlbumBean.getBabyName(), "");
        if (userAlbumBean.getIsDefault() == 1) {
            String fullName = name + " " + userAlbumBean.getAlbumName();
        }
        helper.setText(R.id.tv_cloud_album_name, userAlbumBean.getAlbumName());
        // The counts are turned into strings first, because passing an int to setText would select
        // the overload that takes a string resource id.
        helper.setText(R.id.tv_cloud_album_view_number, Integer.toString(userAlbumBean.getPersonNum()));
        helper.setText(R.id.tv_cloud_album_img_number, Integer.toString(userAlbumBean.getPicNum()));
        // default_image is passed as the placeholder for the cover image.
        ImageLoader4.getInstance().loadImageWithPlaceholder(userAlbumBean.getAlbumPic(), R.drawable.default_image, (ImageView) helper.getView(R.id.siv_cloud_album_cover));
        helper.addOnClickListener(R.id.cv_cloud_album_root);
    }


    @Override
    public void convertHead(BaseViewHolder helper, AlbumItem item) {
        // Header rows display only the item's header field.
        helper.setText(R.id.tv_cloud_album_header, item.header);
    }
}
