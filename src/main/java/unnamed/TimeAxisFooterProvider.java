/*
 * Binds the footer row of a multi-type list of GrowthRecordItem. The provider answers for the view
 * type given to its constructor and inflates item_time_axis_footer. It fills the publisher, like
 * count and reply count from the BabyTimeDetailDTO for item type 4, or from the RecordDetailDTO
 * for types 9 and 11. The like view is registered as a child click target, so the adapter's
 * item-child click listener receives taps on it.
 */
package unnamed;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyTimeDetailDTO;
import com.ai.ppye.dto.RecordDetailDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class TimeAxisFooterProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {

    public int type;

    /**
     * viewType returns this value, so it must equal the item type the adapter uses for footer
     * rows, or this provider is never chosen.
     */
    public TimeAxisFooterProvider(int type) {
        this.type = type;
    }


    @Override
    public int viewType() {
        return type;
    }

    @Override
    public int layout() {
        return R.layout.item_time_axis_footer;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        // Any other item type leaves the views untouched, so a recycled view keeps the previous
        // row's text and enabled state.
        switch (data.getItemType()) {
            case 4:
                BabyTimeDetailDTO babyTimeDetailDTO = data.getBabyTimeDetail();

                helper.addOnClickListener(R.id.tv_time_axis_footer_like);

                // Each setText returns the holder, so the calls chain. Counts are turned into text
                // with String.valueOf, so 12 shows as "12".
                helper.setText(R.id.tv_time_axis_footer_publisher, babyTimeDetailDTO.getRelation())
                        .setText(R.id.tv_time_axis_footer_like, String.valueOf(babyTimeDetailDTO.getSupportNum()))
                        .setText(R.id.tv_time_axis_footer_chat, String.valueOf(babyTimeDetailDTO.getReplyNum()));
                // getIsSupport of 2 disables the like view and 1 enables it; any other value
                // leaves whatever state the recycled view already had.
                if (babyTimeDetailDTO.getIsSupport() == 2) {
                    helper.getView(R.id.tv_time_axis_footer_like).setEnabled(false);
                } else if (babyTimeDetailDTO.getIsSupport() == 1) {
                    helper.getView(R.id.tv_time_axis_footer_like).setEnabled(true);
                }
                break;
            case 9:
            // Types 9 and 11 share one binding, read from RecordDetailDTO rather than
            // BabyTimeDetailDTO.
            case 11:
                RecordDetailDTO timeDetailDTO = data.getRecordDetail();

                helper.addOnClickListener(R.id.tv_time_axis_footer_like);

                helper.setText(R.id.tv_time_axis_footer_publisher, timeDetailDTO.getRelation())
                        .setText(R.id.tv_time_axis_footer_like, String.valueOf(timeDetailDTO.getSupportNum()))
                        .setText(R.id.tv_time_axis_footer_chat, String.valueOf(timeDetailDTO.getReplyNum()));
                if (timeDetailDTO.getIsSupport() == 2) {
                    helper.getView(R.id.tv_time_axis_footer_like).setEnabled(false);
                } else if (timeDetailDTO.getIsSupport() == 1) {
                    helper.getView(R.id.tv_time_axis_footer_like).setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

}
