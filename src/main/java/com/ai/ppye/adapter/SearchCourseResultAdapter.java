/*
 * Fills course search result rows with cover, titles, price, trial tip, purchase count and label
 * tags, using a layout the caller passes in. The listen area's click is reported through the base
 * adapter's child click listener.
 */
package com.ai.ppye.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;

import unnamed.CourseItem;
import unnamed.ImageLoader2;

public class SearchCourseResultAdapter extends BaseQuickAdapter<CourseItem, BaseViewHolder> {
    public SearchCourseResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseItem item) {
        ImageView iv_cover =  helper.getView(R.id.iv_cover);
        FlowLayout fl_label = helper.getView(R.id.fl_label);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getSubTitle());
        // toPlainString avoids exponent notation, so a price of 1E+2 shows as 100.
        helper.setText(R.id.tv_price, "" + item.getPrice().toPlainString());
        // Type 2 gets one trial text, and every other type gets the other.
        helper.setText(R.id.tv_tip, item.getType() == 2 ? "免费试看" : "免费试听");
        helper.setText(R.id.tv_purchase_amount, item.getPurchaseAmount() + "人已购");
        helper.addOnClickListener(R.id.ll_listen);
        ImageLoader2.load(item.getCoverUrl(), iv_cover);
        String labels = item.getLabels();
        // Labels are split on semicolons and empty pieces are skipped, so "a;;b" yields two tags.
        String[] labelsArray = labels.split(";");
        // Rows are reused, so the old tags are cleared first; without this, tags of an earlier
        // course would stay.
        fl_label.removeAllViews();
        for (int i = 0; labelsArray != null && i < labelsArray.length; i++) {
            if (!TextUtils.isEmpty(labelsArray[i])) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_course, fl_label, false);
                textView.setText(labelsArray[i]);
                fl_label.addView(textView);
            }
        }
    }
}
