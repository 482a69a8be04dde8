/*
 * Lists users with a name, an avatar and a follow button whose text and selected state come from
 * isConcern, where 2 means followed. Button taps go to the child click listener.
 * updateAttentionState then changes both the model and the visible button in place, without
 * binding the row again.
 */
package com.ai.ppye.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ImageLoader4;

public class DynamicNewsAttentionAdapter extends BaseQuickAdapter<IndexDTO.UserHomepageListBean, BaseViewHolder> {

  public DynamicNewsAttentionAdapter(@Nullable List<IndexDTO.UserHomepageListBean> data) {
    super(R.layout.item_dynamic_news_attention, data);
  }

  @Override
  public void convert(BaseViewHolder helper, IndexDTO.UserHomepageListBean item) {
    helper.setText(R.id.tv_dynamic_news_attention_name, item.getUserName());
    helper.getView(R.id.tv_dynamic_news_attention).setSelected(item.getIsConcern() == 2);
    helper.setText(R.id.tv_dynamic_news_attention, item.getIsConcern() == 2 ? "已关注" : "关注");
    ImageLoader4.getInstance().loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.civ_dynamic_news_attention_avatar));
    helper.addOnClickListener(R.id.tv_dynamic_news_attention);
  }

  /**
   * If the row at pos is not on screen, getViewByPosition gives null and neither the model nor the
   * view changes. Otherwise true sets isConcern to 2 and false sets it to 1, the values convert
   * reads.
   */
  public void updateAttentionState(RecyclerView mRvNewsList, int pos, boolean isAttention) {
    TextView attetionBtn = (TextView) getViewByPosition(mRvNewsList, pos, R.id.tv_dynamic_news_attention);
    if (attetionBtn != null) {
      IndexDTO.UserHomepageListBean listBean = getData().get(pos);
      if (isAttention) {
        listBean.setIsConcern(2);
        attetionBtn.setText("已关注");
        attetionBtn.setSelected(true);
      } else {
        listBean.setIsConcern(1);
        attetionBtn.setText("关注");
        attetionBtn.setSelected(false);
      }
    }
  }
}
