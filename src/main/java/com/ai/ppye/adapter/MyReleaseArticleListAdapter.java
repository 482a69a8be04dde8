/*
 * Shows a user's released posts. Each row makes the review label visible, loads the avatar, sets
 * the nickname, shows the body text only when present, lays out pictures from a
 * semicolon-separated string in a three-column grid, and prints reply and like counts. Picture
 * cells are served by the inner NewsLayoutImgAdapter, created anew on each bind.
 * ShadowDividerItemDecoration adds spacing between them and is attached at most once per holder.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyReleaseDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.SquaredImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.Arrays;
import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ImageLoader2;
import unnamed.StringUtils2;

public class MyReleaseArticleListAdapter extends RecyclerAdapter<MyReleaseDTO> {

  public MyReleaseArticleListAdapter(List<MyReleaseDTO> pData, int pLayoutId) {
    super(pData, pLayoutId);
  }

  @Override
  public BaseViewHolder a(View pitemView, int pViewType) {
    return new ViewHolder(pitemView);
  }

  /**
   * Holds one post row; its view fields are assigned by
   * MyReleaseArticleListAdapter$ViewHolder_ViewBinding, and dividerItemDecoration persists across
   * reuse while the picture adapter does not.
   */
  class ViewHolder extends BaseViewHolder<MyReleaseDTO> {

    @BindView(R.id.tv_news_layout_review_status)
    TextView pTvNewsLayoutReviewStatus;

    @BindView(R.id.civ_news_layout_avatar)
    CircleImageView pCivNewsLayoutAvatar;

    @BindView(R.id.tv_news_layout_name)
    TextView pTvNewsLayoutName;

    @BindView(R.id.tv_news_layout_signature)
    TextView pTvNewsLayoutSignature;

    @BindView(R.id.tv_news_layout_text)
    TextView pTvNewsLayoutText;

    @BindView(R.id.tv_news_layout_full_text)
    TextView pTvNewsLayoutFullText;

    @BindView(R.id.rv_news_layout_img)
    RecyclerView pRvNewsLayoutImg;

    @BindView(R.id.nvp_news_layout_video)
    NiceVideoPlayer pNvpNewsLayoutVideo;

    @BindView(R.id.iv_news_layout_location)
    ImageView pIvNewsLayoutLocation;

    @BindView(R.id.tv_news_layout_location)
    TextView pTvNewsLayoutLocation;

    @BindView(R.id.tv_news_layout_read_number)
    TextView pTvNewsLayoutReadNumber;

    @BindView(R.id.tv_news_layout_message)
    TextView pTvNewsLayoutMessage;

    @BindView(R.id.tv_news_layout_like)
    TextView pTvNewsLayoutLike;

    //图片列表的分割线，只添加一次，避免复用时重复叠加
    private Y_DividerItemDecoration dividerItemDecoration;

    public ViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Text and picture grid get their visibility set both ways, so a reused holder does not keep
     * an earlier post's text or pictures.
     */
    @Override
    public void a(MyReleaseDTO mrd, int position) {
      // The review-status label is always shown; its text is not set here.
      pTvNewsLayoutReviewStatus.setVisibility(View.VISIBLE);
      //设置用户头像和名称
      ImageLoader2.loadImage(mrd.getAvatar(), pCivNewsLayoutAvatar);
      String nickname = mrd.getNickname();
      pTvNewsLayoutName.setText(nickname);

      String content = mrd.getContent();
      //设置正文
      if (!StringUtils2.isEmpty(content)) {
        pTvNewsLayoutText.setVisibility(View.VISIBLE);
        pTvNewsLayoutText.setText(content);
      } else {
        pTvNewsLayoutText.setVisibility(View.GONE);
      }

      String img = mrd.getImg();
      //图片url集合
      String[] pictures = StringUtils2.isEmpty(img) ? new String[0] : img.split(";");
      if (pictures.length > 0) {
        pRvNewsLayoutImg.setVisibility(View.VISIBLE);
        NewsLayoutImgAdapter newsLayoutImgAdapter = new NewsLayoutImgAdapter(Arrays.asList(pictures), R.layout.item_news_layout_img);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        pRvNewsLayoutImg.setLayoutManager(gridLayoutManager);
        // The field, not the RecyclerView, records whether the decoration was added, so a holder
        // first bound without pictures adds it on its first bind that has some.
        if (dividerItemDecoration == null) {
          dividerItemDecoration = new ShadowDividerItemDecoration(context);
          pRvNewsLayoutImg.addItemDecoration(dividerItemDecoration);
        }
        // A fresh image adapter is set on every bind, so the grid shows only this post's pictures.
        pRvNewsLayoutImg.setAdapter(newsLayoutImgAdapter);
      } else {
        pRvNewsLayoutImg.setVisibility(View.GONE);
      }

      int replyNum = mrd.getReplyNum();
      // Counts are shown as bare numbers, e.g. 12 replies becomes 12.
      pTvNewsLayoutMessage.setText(String.valueOf(replyNum));
      int supportNum = mrd.getSupportNum();
      pTvNewsLayoutLike.setText(String.valueOf(supportNum));

    }
  }

  /**
   * Spaces grid cells with invisible lines: #00000000 has zero alpha, so only the line widths
   * matter.
   */
  private class ShadowDividerItemDecoration extends Y_DividerItemDecoration {

    ShadowDividerItemDecoration(Context context) {
      super(context);
    }

    /**
     * position / 3 < 1 holds for positions 0 to 2, the first row of the three-column grid, which
     * gets side lines only; position 4 gives 1, so it also gets a top line of 5 separating it from
     * the row above.
     */
    @Override
    public Y_Divider getDivider(int position) {
      Y_Divider dividerParams = null;
      int color = Color.parseColor("#00000000");
      if(position / 3 < 1){
        Y_DividerBuilder dividerBuilder = new Y_DividerBuilder();
        dividerBuilder.setLeftSideLine(true, color, 2.5f, 0, 0);
        dividerBuilder.setRightSideLine(true, color, 2.5f, 0, 0);
        dividerParams = dividerBuilder.create();
      }else {
        Y_DividerBuilder dividerBuilder = new Y_DividerBuilder();
        dividerBuilder.setLeftSideLine(true, color, 2.5f, 0, 0);
        dividerBuilder.setRightSideLine(true, color, 2.5f, 0, 0);
        dividerBuilder.setTopSideLine(true, color, 5, 0, 0);
        dividerParams = dividerBuilder.create();
      }
      return dividerParams;
    }
  }

  /**
   * Adapter for one post's picture URLs; each cell holder loads its URL into a square image view.
   */
  public class NewsLayoutImgAdapter extends RecyclerAdapter<String> {

    public NewsLayoutImgAdapter(List<String> pData, int pLayoutId) {
      super(pData, pLayoutId);
    }

    @Override
    public BaseViewHolder a(View pitemView, int pViewType) {
      return new ViewHolder(pitemView);
    }

    class ViewHolder extends BaseViewHolder<String> {

      @BindView(R.id.siv_news_layout_img)
      SquaredImageView pSivNewsLayoutImg;

      public ViewHolder(View itemView) {
        super(itemView);
      }

      @Override
      public void a(String pathName, int position) {
        ImageLoader2.loadImage(pathName, pSivNewsLayoutImg);
      }
    }
  }
}
