/*
 * Binds collection entries of view type 3 to the song row layout. Each row shows the name and a
 * duration text, and shows a checkbox tied to the item's selected state only while the shared
 * CollectionItem.sEnabled flag is on.
 */
package unnamed;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyCollection;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class MyCollectionSongProvider extends BaseItemProvider<CollectionItem, BaseViewHolder> {

    @Override
    public int viewType() {
        // The provider-based adapter routes entries whose item type equals this value to this
        // provider.
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_my_collection_song;
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionItem item, final int position) {
        final MyCollection collection = item.getCollection();
        helper.setText(R.id.tv_song_name, collection.getName());
        // The value from ObjectUtils.getOrDefault is multiplied by 1000 before formatting, e.g. 90 becomes 90000.
        helper.setText(R.id.tv_song_duration, "时长 " + DurationFormatUtils.formatDuration(
                ObjectUtils.getOrDefault(collection.getDuration(), 0) * 1000));

        // setGone shows the checkbox when sEnabled is true and hides it otherwise; the flag is
        // static, so it switches every row at once.
        helper.setGone(R.id.cb_song_choose, CollectionItem.sEnabled);
        if(CollectionItem.sEnabled){
            // The listener is cleared before setChecked because a recycled holder may still carry
            // one bound to an earlier item, which setChecked would fire and overwrite.
            helper.setOnCheckedChangeListener(R.id.cb_song_choose, null);
            helper.setChecked(R.id.cb_song_choose, item.isSelected());
            helper.setOnCheckedChangeListener(R.id.cb_song_choose, (buttonView, isChecked) -> {
                item.setSelected(isChecked);
            });
            // Also reports checkbox taps through the adapter's child-click handling.
            helper.addOnClickListener(R.id.cb_song_choose);
        }
    }
}
