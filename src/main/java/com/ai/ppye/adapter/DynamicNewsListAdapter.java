/*
 * Shows a mixed feed of wrapped news items, each drawn by the provider registered for the type the
 * wrapper reports. The adapter also releases the shared video player when the row holding it is
 * recycled. It offers in-place updates for like counts and follow buttons that change both the
 * data and the on-screen view without binding the row again. removeGroup deletes a run of adjacent
 * rows that share one ListBean.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultItemProvider;
import unnamed.DynamicItemWrapper;
import unnamed.DynamicNewsProvider;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import unnamed.QuestionItemProvider;
import unnamed.TextImageItemProvider;

public class DynamicNewsListAdapter extends MultipleItemRvAdapter<DynamicItemWrapper, BaseViewHolder> {
  /**
   * Handed to the text-image providers; the one-argument constructor leaves it at 0.
   */
  public int viewMode;

  public DynamicNewsListAdapter(@Nullable List<DynamicItemWrapper> data) {
    super(data);
    finishInitialize();
  }

  /**
   * viewMode is assigned before finishInitialize, which leads to registerItemProvider, so the
   * providers are built with the given value rather than 0.
   */
  public DynamicNewsListAdapter(@Nullable List<DynamicItemWrapper> data, int viewMode) {
    super(data);
    this.viewMode = viewMode;
    finishInitialize();
  }

  @Override
  public int getViewType(DynamicItemWrapper item) {
    return item.getItemType();
  }

  @Override
  public void registerItemProvider() {
    // Two text-image providers are registered that differ only in their second argument, alongside
    // the news, question and default providers.
    mProviderDelegate.registerProvider(new TextImageItemProvider(viewMode, 2));
    mProviderDelegate.registerProvider(new TextImageItemProvider(viewMode, 5));
    mProviderDelegate.registerProvider(new DynamicNewsProvider());
    mProviderDelegate.registerProvider(new QuestionItemProvider());
    mProviderDelegate.registerProvider(new DefaultItemProvider());
  }

  @Override
  public void onViewRecycled(@NonNull BaseViewHolder holder) {
    // For video rows, the shared player is released only if it is one of the recycled row's
    // players.
    if (holder.getItemViewType() == 1) { // 视频类型
      View currentPlayer = NiceVideoPlayerManager.getInstance().getCurrentPlayer();
      if (holder.getView(R.id.ngv_dynamic_news_video) == currentPlayer || holder.getView(R.id.ngv_dynamic_news_forward_video) == currentPlayer) {
        NiceVideoPlayerManager.getInstance().release();
      }
    }
  }

  public void updateLikeCount(RecyclerView mRvNewsList, int followPos, int itemViewType) {
    TextView tv_dynamic_news_like = null;
    // Rows of type 4 show their like count in a separate view id, so the view is looked up by the
    // row's type.
    if (itemViewType != 4) {
      tv_dynamic_news_like = (TextView) getViewByPosition(mRvNewsList, followPos, R.id.tv_dynamic_news_like);
    } else {
      tv_dynamic_news_like = (TextView) getViewByPosition(mRvNewsList, followPos, R.id.tv_dynamic_news_video_template_like);
    }
    // When the row is off screen, nothing changes, not even the data. Otherwise the item is marked
    // with isSupport 2 and its count rises by one, so 9 becomes 10 on screen. The view is then
    // disabled so it can't be liked again.
    if (tv_dynamic_news_like != null) {
      getData().get(followPos).getListBean().setIsSupport(2);
      getData().get(followPos).getListBean().setSupportNum(getData().get(followPos).getListBean().getSupportNum() + 1);
      tv_dynamic_news_like.setText(String.valueOf(getData().get(followPos).getListBean().getSupportNum()));
      tv_dynamic_news_like.setEnabled(false);
    }
  }

  public void updateFollowState(RecyclerView mRvNewsList, int followPos, boolean isFollow) {
    TextView followBtn = (TextView) getViewByPosition(mRvNewsList, followPos, R.id.tv_dynamic_news_follow);
    if (followBtn != null) {
      IndexDTO.ListBean listBean = getData().get(followPos).getListBean();
      // Here isFollow 1 means followed and 2 means not followed, the reverse of the isConcern
      // encoding in DynamicNewsAttentionAdapter.
      if (isFollow) {
        listBean.setIsFollow(1);
        followBtn.setText("已关注");
        followBtn.setSelected(true);
      } else {
        listBean.setIsFollow(2);
        followBtn.setText("关注");
        followBtn.setSelected(false);
      }
    }
  }

  /**
   * 删除指定组
   */
  public void removeGroup(int position) {
    // position must be a valid index, or get throws. Rows form one group when their wrappers hold
    // the very same ListBean object, compared by reference.
    IndexDTO.ListBean flag = getData().get(position).getListBean();
    int start = position;
    List removeList = new ArrayList();
    // Collects rows from position onward until the list ends or a different ListBean appears; rows
    // of the group that come before position are not included.
    while (true) {
      if (position >= getData().size() || getData().get(position).getListBean() != flag) {
        break;
      }
      removeList.add(getData().get(position));
      position++;
    }
    // notifyItemRemoved(start) is sent once per collected row, because each removal shifts the
    // next row into start. For example, if rows 3 to 5 share a bean, removeGroup(3) notifies
    // position 3 three times.
    for (int i = 0; i < removeList.size(); i++) {
      notifyItemRemoved(start);
    }
    getData().removeAll(removeList);
  }
}
