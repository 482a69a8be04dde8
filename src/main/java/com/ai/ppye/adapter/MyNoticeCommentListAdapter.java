/*
 * Lists comment notices, one MyInformationDTO per row in the layout given to the constructor, with
 * every row using the same ViewHolder. Binding turns the item's create time into a relative time
 * label. It builds the title from the commenter's nickname and the content, and shows the comment
 * text below.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyInformationDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import java.util.List;

import unnamed.DateUtils;

public class MyNoticeCommentListAdapter extends RecyclerAdapter<MyInformationDTO> {

    public MyNoticeCommentListAdapter(List<MyInformationDTO> dataList, int resId) {
        super(dataList, resId);
    }

    /**
     * 获取ViewHolder
     *
     * @param v     view
     * @param pType 行的类型
     * @return viewHolder
     */
    @Override
    public BaseViewHolder a(View v, int pType) {
        return new ViewHolder(v);
    }


    public class ViewHolder extends BaseViewHolder<MyInformationDTO> {
        @BindView(R.id.civ_notice_layout_avatar)
        public CircleImageView pNoticeLayoutAvatarCiv;
        @BindView(R.id.tv_notice_layout_title)
        public TextView pNoticeLayoutTitleTv;
        @BindView(R.id.tv_notice_layout_create_time)
        public TextView pNoticeLayoutCreateTimeTv;
        @BindView(R.id.tv_notice_layout_remark)
        public TextView pNoticeLayoutRemarkTv;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(MyInformationDTO pData, int pPosition) {
            // The create time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into a
            // millisecond value, which DateUtils.formatRelativeTime then turns into the time
            // label.
            long pFallbackDate = DateUtils.parseToMillis(pData.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            String pContent = pData.getContent();
            String pCommentContent = pData.getCommentContent();

            String pNickName = pData.getNickname();

            pNoticeLayoutCreateTimeTv.setText(DateUtils.formatRelativeTime(pFallbackDate));

            // The title is built from two text pieces: "@" plus the nickname, with the color
            // parsed from #3399FF passed after it, then a space and the content. A nickname abc
            // and content hi give "@abc" and " hi".
            SpanUtils.with(pNoticeLayoutTitleTv)
                    .a("@" + pNickName).e(Color.parseColor("#3399FF"))
                    .a(" " + pContent)
                    .c();

            pNoticeLayoutRemarkTv.setText(pCommentContent);
        }


    }
}
