/*
 * Binds one song per row: the name as given, the play and collection counts as plain text, and the
 * duration as "时长 " followed by formatted time. The constructor supplies only the row layout.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.R;
import com.ai.ppye.dto.SongDetailsDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.ObjectUtils;
import unnamed.DurationFormatUtils;

/**
 * @Desc 磨耳朵视图数据适配器
 */
public class GrindingEarsSongListContentAdapter extends BaseQuickAdapter<SongDetailsDTO.SongDetailsBean, BaseViewHolder> {
    public GrindingEarsSongListContentAdapter() {
        super(R.layout.item_grinding_ears_song_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SongDetailsDTO.SongDetailsBean item) {
        helper.setText(R.id.tv_grinding_ears_song_list_name, item.getSongName());
        // Appending "" turns the count into a String, so the text overload of setText runs instead
        // of the one that takes a string resource id.
        helper.setText(R.id.tv_grinding_ears_song_list_play_number, item.getPlayAmount() + "");
        helper.setText(R.id.tv_grinding_ears_song_list_collection_number, item.getCollectionAmount() + "");
        // A null duration counts as 0, and the value is scaled by 1000 before formatting, so 95
        // becomes 95000.
        int duration = ObjectUtils.defaultIfNull(item.getDuration(), 0) * 1000;
        helper.setText(R.id.tv_grinding_ears_song_list_time_length, "时长 " + DurationFormatUtils.formatTime(duration));
    }
}
