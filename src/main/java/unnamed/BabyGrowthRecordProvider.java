/*
 * Binds one growth-record row of a baby timeline list from a BabyTimeItem's BabyTimeDTO. It fills
 * the like and reply counts, a label with the record date and the baby's age on that date, and
 * labelled height, weight and head-circumference lines. The like view is registered as a child
 * click, so the adapter's child-click listener handles likes, while a tap on the whole row does
 * nothing.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyTimeDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BabyGrowthRecordProvider extends BaseItemProvider<BabyTimeItem, BaseViewHolder> {
    @Override
    public int viewType() {
        // The multi-type adapter uses this provider for items whose type is 2.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_family_baby_growth_record;
    }

    @Override
    public void convert(BaseViewHolder helper, BabyTimeItem data, int position) {
        BabyTimeDTO babyTime = data.getBabyTime();
        // Only the first row hides this top view.
        helper.setVisible(R.id.v_family_baby_growth_record_top, position != 0);

        helper.setText(R.id.tv_time_axis_footer_like, babyTime.getSupportNum() + "");
        // Value 2 disables the like view and 1 enables it; any other value leaves whatever enabled
        // state the reused view already had.
        if (babyTime.getIsSupport() == 2) {
            helper.getView(R.id.tv_time_axis_footer_like).setEnabled(false);
        } else if (babyTime.getIsSupport() == 1) {
            helper.getView(R.id.tv_time_axis_footer_like).setEnabled(true);
        }

        helper.setText(R.id.tv_time_axis_footer_chat, babyTime.getReplyNum() + "");
        // Age is measured from the birthday to the record's creation time, not to now, so an old
        // record shows the age at that time.
        String babyAge = DateUtils.formatBabyAgeBetween(babyTime.getBirthday(), babyTime.getCreateTime());
        SpanUtils babyAgeSpanUtils = SpanUtils.a((TextView) helper.getView(R.id.tv_timeline_axis_label_text));
        // The label joins the creation date, formatted as yyyy-MM-dd in the default locale, with
        // the age string computed above.
        babyAgeSpanUtils
                .a(DateFormatUtils
                        .format(babyTime.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
                .d()
                .a(18, true)
                .e(Color.parseColor("#333333"))
                .b(30)
                .a(babyAge)
                .a(13, true)
                .e(Color.parseColor("#666666"))
                .c();


        SpanUtils heightSpanUtils = SpanUtils
                .a((TextView) helper.getView(R.id.tv_growth_record_height));
        // The height, weight and head lines follow one shape: a Chinese label, the value turned
        // into text by string concatenation, and a unit.
        heightSpanUtils.a("身高   ")
                .a(babyTime.getHeight() + "").a(17, true).e(Color.parseColor("#333333")).d()
                .a(" cm")
                .c();

        SpanUtils weightSpanUtils = SpanUtils
                .a((TextView) helper.getView(R.id.tv_growth_record_weight));
        weightSpanUtils.a("体重   ")
                .a(babyTime.getWeight() + "").a(17, true).e(Color.parseColor("#333333")).d()
                .a(" kg")
                .c();

        SpanUtils headSpanUtils = SpanUtils
                .a((TextView) helper.getView(R.id.tv_growth_record_head_wai));
        headSpanUtils.a("头围   ")
                .a(babyTime.getHeadCircumference() + "").a(17, true).e(Color.parseColor("#333333")).d()
                .a(" cm")
                .c();

        // Registers the like view for the adapter's child-click callback; the row's own onClick
        // below is empty.
        helper.addOnClickListener(R.id.tv_time_axis_footer_like);
    }

    @Override
    public void onClick(BaseViewHolder helper, BabyTimeItem data, int position) {
    }
}
