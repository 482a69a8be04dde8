/*
 * Provides the view-type 3 row of the multi-type timeline adapter. It shares the date-and-age line
 * and the like/reply footer with posts through BabyMediaProvider.bindDateAndFooter, then fills the
 * record's label and text.
 */
package unnamed;

import android.text.TextUtils;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyTimeDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Rearing records on the family timeline (type 3): date and age, the record's label and text, with
 * the like and reply counts. The like view reports child clicks.
 */
public class BabyLetterProvider extends BaseItemProvider<BabyTimeItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_family_baby_rearing_record;
    }

    @Override
    public void convert(BaseViewHolder helper, BabyTimeItem item, int position) {
        BabyTimeDTO babyTime = item.getBabyTime();
        BabyMediaProvider.bindDateAndFooter(helper, babyTime);
        // BRVAH setGone shows the view when the flag is true, so the label is shown only when it
        // is non-empty.
        helper.setGone(R.id.tv_family_baby_record_label, !TextUtils.isEmpty(babyTime.getLabelName()));
        helper.setText(R.id.tv_family_baby_record_label, babyTime.getLabelName());
        helper.setText(R.id.tv_family_baby_record_content, babyTime.getContent());
    }
}
