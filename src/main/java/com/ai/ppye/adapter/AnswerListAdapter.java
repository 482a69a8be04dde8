/*
 * Shows a list of question answers, each with the avatar, user name, like count and reply text.
 * convert fills a row from its item and registers the like and avatar views for click callbacks.
 * markLiked updates both the backing item and the like view that is already on screen, so the
 * count changes without rebinding the row.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.GetQuestionAnswerDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ImageLoader4;

public class AnswerListAdapter extends BaseQuickAdapter<GetQuestionAnswerDTO.GetQuestionAnswerBean, BaseViewHolder> {

    public AnswerListAdapter(int layoutResId, @Nullable List<GetQuestionAnswerDTO.GetQuestionAnswerBean> data) {
        super(layoutResId, data);
    }

    /**
     * When no like view is found for position, nothing changes: neither the stored item nor its
     * support count is touched.
     */
    public void markLiked(RecyclerView recyclerView, int position) {
        TextView likeNumTv = (TextView) getViewByPosition(recyclerView, position, R.id.tv_answer_layout_like);

        if (likeNumTv != null) {
            mData.get(position).setIsSupport(true);
            // The count goes up by exactly one, e.g. 4 becomes 5, and the view is then disabled so
            // the same answer cannot be liked again from this row.
            mData.get(position).setSupportNum(mData.get(position).getSupportNum() + 1);
            likeNumTv.setText(String.valueOf(mData.get(position).getSupportNum()));
            likeNumTv.setEnabled(false);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, GetQuestionAnswerDTO.GetQuestionAnswerBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_answer_layout_img_list);

        // The image list is hidden on every bind, so a recycled row never shows images left over
        // from an earlier answer.
        if (recyclerView.getVisibility() != View.GONE) {
            recyclerView.setVisibility(View.GONE);
        }

        ImageLoader4.getInstance().loadImage(item.getSelectMyInformation().getAvatar(), (ImageView) helper.getView(R.id.civ_answer_layout_avatar));

        helper.setText(R.id.tv_answer_layout_name, item.getUserName());
        helper.setText(R.id.tv_answer_layout_like, item.getSupportNum() + "");
        helper.setText(R.id.tv_answer_layout_text, item.getReplyContent());
        // The like view is enabled only while the answer is not yet supported, which matches the
        // disabled state that markLiked sets.
        helper.setEnabled(R.id.tv_answer_layout_like, !item.isIsSupport());

        helper.addOnClickListener(R.id.tv_answer_layout_like, R.id.civ_answer_layout_avatar);
    }

}
