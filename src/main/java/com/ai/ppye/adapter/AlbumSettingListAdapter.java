/*
 * Builds the album settings screen from AlbumSectionEntity rows through BaseMultiItemQuickAdapter.
 * The constructor maps each view type to its layout, and convert binds each row according to its
 * holder's view type.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.AlbumSectionEntity;
import unnamed.ImageLoader4;

/**
 * Album settings grid. Types: 0 section header, 1 member (avatar and relation), 2 invite
 * (share), 3 remove relatives, 5 delete the album; taps on 2, 3 and 5 reach the item child click
 * listener.
 */
public class AlbumSettingListAdapter extends BaseMultiItemQuickAdapter<AlbumSectionEntity, BaseViewHolder> {

    public AlbumSettingListAdapter() {
        // The adapter starts with no data. Each addItemType call pairs a type number with the
        // layout for rows of that type, so only rows typed 0, 1, 2, 3 or 5 have a layout here.
        super(null);
        addItemType(0, R.layout.item_album_setting_header);
        addItemType(1, R.layout.item_album_setting_member);
        addItemType(2, R.layout.item_album_setting_invite);
        addItemType(3, R.layout.item_album_setting_remove);
        addItemType(5, R.layout.item_album_setting_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumSectionEntity item) {
        // Switching on the holder's view type keeps binding matched to the layout that was
        // inflated for this row.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_album_setting_header, item.header);
                break;
            case 1:
                // Only member rows read item.t; header rows use item.header instead.
                helper.setText(R.id.tv_album_setting_member_name, item.t.getRelation());
                ImageLoader4.getInstance().loadImage(item.t.getAvatar(), (ImageView) helper.getView(R.id.civ_album_setting_member_avatar));
                break;
            case 2:
                // Action rows bind no data; they only register the tapped view with the item child
                // click listener.
                helper.addOnClickListener(R.id.iv_album_setting_invite);
                break;
            case 3:
                helper.addOnClickListener(R.id.iv_album_setting_remove);
                break;
            case 5:
                helper.addOnClickListener(R.id.tv_album_setting_delete);
                break;
        }
    }
}
