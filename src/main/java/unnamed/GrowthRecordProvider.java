/*
 * List item provider that fills a growth-record row: it reads one RecordDetailDTO from the item
 * and writes height, weight and head circumference into three TextViews. Each value is built with
 * the same SpanUtils call chain over a Chinese label, the number and a unit, ending with one
 * closing call on that builder.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.RecordDetailDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class GrowthRecordProvider extends BaseItemProvider<GrowthRecordItem, BaseViewHolder> {
    @Override
    public int viewType() {
        // Fixed view type number that identifies rows drawn by this provider.
        return 8;
    }

    @Override
    public int layout() {
        return R.layout.item_time_axis_growth_record;
    }

    @Override
    public void convert(BaseViewHolder helper, GrowthRecordItem data, int position) {
        // There is no null check, so a row without a record detail throws NullPointerException at
        // the first getter below.
        RecordDetailDTO recordDetail = data.getRecordDetail();

        // Height line: label, value and unit are appended in turn, with colours given as hex
        // strings parsed by Color.parseColor.
        TextView tvHeight = helper.getView(R.id.tv_growth_record_height);
        SpanUtils spanUtilsHeight = SpanUtils.a(tvHeight);
        spanUtilsHeight.a("身高");
        spanUtilsHeight.a(13, true);
        spanUtilsHeight.e(Color.parseColor("#999999"));
        spanUtilsHeight.b(21);
        // Double.toString always shows a decimal part, so a height of 75 prints as 75.0, and
        // values of ten million or more, or below 0.001, switch to exponent form.
        String height = Double.toString(recordDetail.getHeight());
        spanUtilsHeight.a(height);
        spanUtilsHeight.a(17, true);
        spanUtilsHeight.e(Color.parseColor("#333333"));
        spanUtilsHeight.b(8);
        spanUtilsHeight.a("cm");
        spanUtilsHeight.a(13, true);
        spanUtilsHeight.e(Color.parseColor("#333333"));
        spanUtilsHeight.c();

        // Same chain for weight, with kg as the unit.
        TextView tvWeight = helper.getView(R.id.tv_growth_record_weight);
        SpanUtils spanUtilsWeight = SpanUtils.a(tvWeight);
        spanUtilsWeight.a("体重");
        spanUtilsWeight.a(13, true);
        spanUtilsWeight.e(Color.parseColor("#999999"));
        spanUtilsWeight.b(21);
        String weight = Double.toString(recordDetail.getWeight());
        spanUtilsWeight.a(weight);
        spanUtilsWeight.a(17, true);
        spanUtilsWeight.e(Color.parseColor("#333333"));
        spanUtilsWeight.b(8);
        spanUtilsWeight.a("kg");
        spanUtilsWeight.a(13, true);
        spanUtilsWeight.e(Color.parseColor("#333333"));
        spanUtilsWeight.c();

        // Same chain for head circumference, using the cm unit of the height line.
        TextView tvHeadWai = helper.getView(R.id.tv_growth_record_head_wai);
        SpanUtils spanUtilsHeadWai = SpanUtils.a(tvHeadWai);
        spanUtilsHeadWai.a("头围");
        spanUtilsHeadWai.a(13, true);
        spanUtilsHeadWai.e(Color.parseColor("#999999"));
        spanUtilsHeadWai.b(21);
        String headWai = Double.toString(recordDetail.getHeadCircumference());
        spanUtilsHeadWai.a(headWai);
        spanUtilsHeadWai.a(17, true);
        spanUtilsHeadWai.e(Color.parseColor("#333333"));
        spanUtilsHeadWai.b(8);
        spanUtilsHeadWai.a("cm");
        spanUtilsHeadWai.a(13, true);
        spanUtilsHeadWai.e(Color.parseColor("#333333"));
        spanUtilsHeadWai.c();
    }
}
