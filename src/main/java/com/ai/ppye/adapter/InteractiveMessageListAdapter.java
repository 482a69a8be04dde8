/*
 * Turns each interactive message into a row with a title, a relative time, an optional remark and
 * an avatar. The title is built only when both the type and the name are non-empty. The type code
 * "1" to "6" picks the action text, and the name is shown as "@name" in #3399FF followed by that
 * text. The creation time goes through DateUtils.formatRelativeTime. The remark view is shown only
 * for a non-empty remark. The avatar address is passed to ImageLoader4's shared instance.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.InteractiveMessageDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;

/**
 * @Desc 互动消息列表adapter
 */
public class InteractiveMessageListAdapter extends BaseQuickAdapter<InteractiveMessageDTO, BaseViewHolder> {
    public InteractiveMessageListAdapter(@Nullable List<InteractiveMessageDTO> data) {
        super(R.layout.item_interactive_message_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InteractiveMessageDTO item) {
        long createTime = item.getCreateTime();
        String remarkStr = item.getRemark();
        String type = item.getType();
        String userName = item.getName();
        //消息事件判断
        if (ObjectUtils.isNotEmpty(type) && ObjectUtils.isNotEmpty(userName)) {
            String title = "";
            // An unknown code leaves the title empty, so type "7" shows only "@name" followed by a
            // space.
            switch (type) {
                case "1":
                    title = "绑定了宝宝";
                    break;
                case "2":
                    title = "回复了你的评论";
                    break;
                case "3":
                    title = "导入了相片至宝宝的相册";
                    break;
                case "4":
                    title = "添加了宝宝的生长记录";
                    break;
                case "5":
                    title = "添加了宝宝的养育记录";
                    break;
                case "6":
                    title = "解绑了宝宝";
                    break;
                default:
                    break;
            }
            // The blue colour call comes right after the "@name" part and before the action text,
            // so keep that order when editing.
            SpanUtils titleTv = SpanUtils.a((TextView) helper.getView(R.id.tv_notice_layout_title));
            titleTv.a("@" + item.getName());
            titleTv.e(Color.parseColor("#3399FF"));
            titleTv.a(" " + title);
            titleTv.c();
        }
        //创建时间
        helper.setText(R.id.tv_notice_layout_create_time, DateUtils.formatRelativeTime(createTime));
        //备注
        if (ObjectUtils.isNotEmpty(remarkStr)) {
            helper.setText(R.id.tv_notice_layout_remark, remarkStr);
            // In this holder, setGone with true makes the view visible and false hides it as GONE,
            // so the remark appears only when it has text.
            helper.setGone(R.id.tv_notice_layout_remark, true);
        } else {
            helper.setGone(R.id.tv_notice_layout_remark, false);
        }
        //图片
        String urlAvatar = item.getAvatar();
        // The avatar is requested on every bind, including when the address is empty.
        ImageLoader4.getInstance().loadImage(urlAvatar, (ImageView) helper.getView(R.id.civ_notice_layout_avatar));
    }
}
