/*
 * Binds growth records into a timeline list. For each row it draws the timeline segment from the
 * row's view type and shows the record date in yyyy-MM-dd form. It also shows the baby's age
 * between the birthday and the record time. Height, weight and head circumference are each built
 * as a label, a value styled with size 17 and colour #333333, and a unit. The edit and delete
 * icons are registered as child clicks, so the screen that owns the adapter handles them through
 * the base adapter's child-click listener.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.GrowRecordDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.vipulasri.timelineview.TimelineView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.DateFormatUtils;
import unnamed.DateUtils;

/**
 * @Desc 成长记录列表adapter
 */
public class GrowthRecordListAdapter extends BaseQuickAdapter<GrowRecordDTO, BaseViewHolder> {

    public GrowthRecordListAdapter() {
        super(R.layout.item_growth_record, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GrowRecordDTO item) {
        TimelineView timelineView = helper.getView(R.id.tl_growth_record_line);
        // initLine receives the holder's item view type, so the timeline shape follows whatever
        // type the base adapter assigns to this row.
        int viewType = helper.getItemViewType();
        //画时间轴
        timelineView.initLine(viewType);
        //时间
        String pregnantTimeText = DateFormatUtils.formatDate(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        helper.setText(R.id.tv_growth_record_date, pregnantTimeText);
        //年龄
        String ageTimeText = DateUtils.formatBabyAgeBetween(item.getBirthday(), item.getCreateTime());
        helper.setText(R.id.tv_growth_record_age, ageTimeText);
        //身高
        SpanUtils tvHeight = SpanUtils.a((TextView) helper.getView(R.id.tv_growth_record_height));
        tvHeight.a("身高   ");
        tvHeight.a(item.getHeight() + "");
        tvHeight.a(17, true);
        tvHeight.e(Color.parseColor("#333333"));
        tvHeight.d();
        tvHeight.a(" cm");
        tvHeight.c();

        //体重
        SpanUtils tvWeight = SpanUtils.a((TextView) helper.getView(R.id.tv_growth_record_weight));
        tvWeight.a("体重   ");
        tvWeight.a(item.getWeight() + "");
        tvWeight.a(17, true);
        tvWeight.e(Color.parseColor("#333333"));
        tvWeight.d();
        tvWeight.a(" kg");
        tvWeight.c();

        //头围
        SpanUtils tvHeadGirth = SpanUtils.a((TextView) helper.getView(R.id.tv_growth_record_head_wai));
        tvHeadGirth.a("头围   ");
        tvHeadGirth.a(item.getHeadCircumference() + "");
        tvHeadGirth.a(17, true);
        tvHeadGirth.e(Color.parseColor("#333333"));
        tvHeadGirth.d();
        tvHeadGirth.a(" cm");
        tvHeadGirth.c();

        //点击事件
        helper.addOnClickListener(R.id.iv_growth_record_edit, R.id.iv_growth_record_delete);
    }
}
