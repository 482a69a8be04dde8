/*
 * Binds each notice row by loading the sender's avatar, building a title from "@" plus the
 * nickname followed by fixed phrases picked by notice type, comment type and object type, showing
 * comment text only for type 1, and filling a relative time. The avatar view is registered as a
 * child click target, so the list's owner receives taps on it.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.MyInformation;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ColorUtils;
import unnamed.DateFormatUtils;
import unnamed.ImageLoader4;
import unnamed.NoticeItem;

public class MyNoticeListAdapter extends BaseQuickAdapter<NoticeItem, BaseViewHolder> {


    public MyNoticeListAdapter(int layoutResId, @Nullable List<NoticeItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeItem item) {
        MyInformation information = item.getInformation();
        String avatar = information.getAvatar();
        ImageView ivNoticeAvatar = helper.getView(R.id.iv_notice_avatar);
        ImageLoader4.getInstance().loadAvatar(avatar, ivNoticeAvatar);
        int type = information.getType();
        int commentType = information.getCommentType();
        String nickname = information.getNickname();
        TextView tvNoticeTitle = helper.getView(R.id.tv_notice_title);
        // Every title fragment below is passed to this one builder in order, so the phrase order
        // in the title follows the order of these branches; c is invoked only after the last one.
        SpanUtils builder = SpanUtils.a(tvNoticeTitle);
        builder.a("@" + nickname);
        builder.e(ColorUtils.parseColor("#3399FF"));
        // 评论
        if (type == 1) {
            // Content text is shown only for comment notices; other rows clear it.
            helper.setText(R.id.tv_notice_content, information.getCommentContent());
            if (commentType == 1) {
                builder.a(" 评论了你的");
            }
            if (commentType == 2) {
                builder.a(" 回复了你的评论");
            }
        } else {
            // Clearing is needed because row views are reused; without it, a like or follow row
            // could keep text from an earlier comment row.
            helper.setText(R.id.tv_notice_content, "");
        }
        // 点赞
        if (type == 2) {
            builder.a(" 赞了你的");
        }
        // 回答
        if (type == 3) {
            builder.a(" 回答了你的问题");
        }
        // 关注
        if (type == 4) {
            builder.a(" 关注了你");
        }

        int objType = information.getObjType();
        // The object noun is added only for type 1 with commentType 1, or for type 2. For example,
        // type 2 with objType 3 gives "@name 赞了你的时光轴", while a reply (commentType 2) ends at 评论.
        // An objType not listed adds nothing.
        if ((type == 1 && commentType == 1) || type == 2) {
            if (objType == 1) {
                builder.a("动态");
            }
            if (objType == 2) {
                builder.a("资讯");
            }
            if (objType == 3) {
                builder.a("时光轴");
            }
            if (objType == 5) {
                builder.a("生长记录");
            }
            if (objType == 6) {
                builder.a("养育记录");
            }
            if (objType == 4) {
                builder.a("课程");
            }
        }

        builder.c();

        helper.setText(R.id.tv_notice_time, DateFormatUtils.toFriendlyTime(information.getCreateTime()));

        helper.addOnClickListener(R.id.iv_notice_avatar);
    }
}
