/*
 * Binds a mixed course list in which type 1 rows are section headers and type 2 rows are course
 * cards. A card takes its values from the item's course-class entry, or from its recommend entry
 * when that is present, which overrides the first. The card shows the image, titles, price, buyer
 * count and up to three tags. It then treats a zero price as free, stores that in the item's
 * selected flag, and combines it with the bought flag to choose which price, count and audition
 * views show. Clicks on the header's more view and the card's audition view are reported through
 * the child-click listener.
 */
package com.ai.ppye.hujz.adapter;

import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.CourseIndex;
import com.ai.ppye.hujz.http.api.dto.Recommend;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.CourseMultiItem;
import unnamed.CourseTagAdapter;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;

public class CourseListAdapter extends BaseMultiItemQuickAdapter<CourseMultiItem, BaseViewHolder> {

    public CourseListAdapter(List<CourseMultiItem> data) {
        super(data);
        // These codes must match CourseMultiItem.getItemType: 1 maps to the header layout and 2 to
        // the course layout.
        addItemType(1, R.layout.item_course_classify_head);
        addItemType(2, R.layout.item_course);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseMultiItem item) {
        int itemType = item.getItemType();
        if (itemType == 1) {
            helper.setText(R.id.tv_course_classify_head, item.getTitle());
            // setGone's flag means visible, so the more link shows only when the item has a
            // non-empty id.
            helper.setGone(R.id.tv_course_classify_more, ObjectUtils.isNotEmpty(item.getId()));
            helper.addOnClickListener(R.id.tv_course_classify_more);
        }
        if (item.getItemType() == 2) {

            CourseIndex.CourseClassDtosBean courseClass = item.getCourseClass();
            Recommend recommend = item.getRecommend();

            String img = null;
            String title = null;
            String subTitle = null;
            String labels = "";
            // These defaults let a card with neither source still bind: price 0, buyer count 0,
            // empty labels, and no image or text.
            BigDecimal price = new BigDecimal("0");
            int boughtCount = 0;
            int isBuy = 0;
            boolean isFree = false;
            // Here isFree only records whether the course-class source exists; the same variable
            // takes other meanings further down.
            isFree = ObjectUtils.isNotEmpty(courseClass);
            if (isFree) {
                img = courseClass.getImg();
                title = courseClass.getTitle();
                subTitle = courseClass.getSubTitle();
                price = ObjectUtils.defaultIfNull(courseClass.getPrice(), new BigDecimal("0"));
                boughtCount = ObjectUtils.defaultIfNull(courseClass.getPurchaseAmount(), 0);
                labels = courseClass.getLabel();
                isBuy = courseClass.getIsBuy();
            }
            // Recommend is checked second, so when both sources exist every displayed value comes
            // from recommend. Its isBuy may be null and falls back to 0, whereas the course-class
            // isBuy is read directly.
            isFree = ObjectUtils.isNotEmpty(recommend);
            if (isFree) {
                img = recommend.getImg();
                title = recommend.getTitle();
                subTitle = recommend.getSubTitle();
                price = ObjectUtils.defaultIfNull(recommend.getPrice(), new BigDecimal("0"));
                boughtCount = ObjectUtils.defaultIfNull(recommend.getPurchaseAmount(), 0);
                labels = recommend.getLabel();
                isBuy = ObjectUtils.defaultIfNull(recommend.getIsBuy(), 0);
            }

            ImageLoader4.getInstance().load(img, helper.getView(R.id.iv_course_img), AutoSizeUtils.pt2px(mContext, 14F));
            helper.setText(R.id.tv_course_title, title);
            helper.setText(R.id.tv_course_subtitle, subTitle);
            // The price text is the ￥ sign followed by the price's plain string, so 9.90 shows as
            // 9.90, with no exponent and no trimming.
            SpanUtils
                    .a((TextView) helper.getView(R.id.tv_course_price))
                    .f(0).a("￥")
                    .d(AutoSizeUtils.pt2px(mContext, 30F)).a(price.toPlainString()).c();
            helper.setText(R.id.tv_course_bought, boughtCount + "人已购");

            String[] tagList = null;
            // The separator is chosen by priority: semicolon, then comma, then space. For example,
            // "a;b,c" splits on the semicolon into "a" and "b,c".
            if (labels.contains(";")) {
                tagList = labels.split(";");
            } else if (labels.contains(",")) {
                tagList = labels.split(",");
            } else {
                tagList = labels.split(" ");
            }
            if (ObjectUtils.isNotEmpty(tagList)) {
                TagFlowLayout flTag = helper.getView(R.id.tfl_course_tag);
                List<String> labelList;
                // Only the first three tags are shown: "a,b,c,d" yields a, b and c.
                if (tagList.length > 3) {
                    labelList = Arrays.asList(tagList).subList(0, 3);
                } else {
                    labelList = Arrays.asList(tagList);
                }
                flTag.setAdapter(new CourseTagAdapter(labelList));
            }

            // Free means compareTo finds the price equal to zero, so 0.00 counts as free even
            // though equals would not match it against 0.
            isFree = price.compareTo(new BigDecimal("0")) == 0;
            // The free result is kept on the item through its selected flag, where code outside
            // this bind can read it.
            item.setSelected(isFree);
            helper.setGone(R.id.tv_course_bought, !isFree);
            helper.setGone(R.id.tv_course_price, !isFree);
            if (isFree) {
                helper.setText(R.id.tv_course_audition, "免费订阅");
            } else {
                helper.setText(R.id.tv_course_audition, "免费试听");
            }
            // The audition view shows when the course is bought (isBuy 1) or free, and is hidden
            // for a paid course that is not bought. For example, price 19 with isBuy 0 hides it.
            if (isBuy == 1) {
                helper.setGone(R.id.tv_course_audition, true);
            } else {
                if (isFree) {
                    helper.setGone(R.id.tv_course_audition, true);
                } else {
                    helper.setGone(R.id.tv_course_audition, false);
                }
            }
            helper.addOnClickListener(R.id.tv_course_audition);
        }
    }
}
