/*
 * Fills list rows from MyInformationDTO entries. The adapter passes the list and layout resource
 * to its base class. For each item view it is given, it builds a ViewHolder whose fields the
 * generated binding class fills. The holder's a method reads the creation time, content and
 * nickname of one entry. It writes a relative time into the time label and a nickname-plus-content
 * line into the title, and hides the remark line.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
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

public class MyNoticeLikeListAdapter extends RecyclerAdapter<MyInformationDTO> {


    public MyNoticeLikeListAdapter(List<MyInformationDTO> list, @LayoutRes int layoutRes) {
        super(list, layoutRes);
    }


    /**
     * The type argument is ignored, so every item gets the same ViewHolder class, built around the
     * given view.
     */
    @Override
    public BaseViewHolder a(View view, int type) {
        return new ViewHolder(view);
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
        public void a(MyInformationDTO myLikeInformationDTO, int position) {
            // The creation time string is parsed with a fixed year-month-day hour:minute:second
            // pattern into a millisecond value, which only feeds the time label below.
            long createTime = DateUtils.parseToMillis(myLikeInformationDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            String content = myLikeInformationDTO.getContent();
            // String concatenation turns a null nickname or content into the text "null" in the
            // title line.
            String nickName = myLikeInformationDTO.getNickname();
            pNoticeLayoutCreateTimeTv.setText(DateUtils.formatRelativeTime(createTime));
            // Highlighted "@nickname" followed by the notice content
            SpanUtils.with(pNoticeLayoutTitleTv)
                    .a("@" + nickName).e(Color.parseColor("#3399FF"))
                    .a(" " + content)
                    .c();
            // The remark line is hidden on every bind, so a reused item view never keeps showing
            // it.
            pNoticeLayoutRemarkTv.setVisibility(View.GONE);
        }
    }
}
