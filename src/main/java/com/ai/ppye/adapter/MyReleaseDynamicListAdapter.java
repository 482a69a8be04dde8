/*
 * Lists MyReleaseDTO posts, each row showing an avatar, nickname, text, an image grid and reply
 * and like counts. On each bind the row holder splits the post's image string into paths and hands
 * them to a fresh nested three-column adapter, which loads one image per cell. A per-holder flag
 * makes sure the grid's spacing decoration is attached only once. The decoration gives every cell
 * transparent left and top space, and cells after the first row get extra bottom space.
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

/**
* 我的主页 我的发布Adapter
* @Package com.ai.ppye.adapter
*/

public class MyReleaseDynamicListAdapter extends RecyclerAdapter<MyReleaseDTO> {

    public MyReleaseDynamicListAdapter(List<MyReleaseDTO> data, int layoutResId) {
        super(data, layoutResId);
    }

    /**
     * Builds the row holder for an inflated row view; the int argument is not used here.
     */
    @Override
    public BaseViewHolder a(View view, int i) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<MyReleaseDTO> {
        @BindView(R.id.tv_news_layout_review_status)
        public TextView pTvNewsLayoutReviewStatus;
        @BindView(R.id.civ_news_layout_avatar)
        public CircleImageView pCivNewsLayoutAvatar;
        @BindView(R.id.tv_news_layout_name)
        public TextView pTvNewsLayoutName;
        @BindView(R.id.tv_news_layout_signature)
        public TextView pTvNewsLayoutSignature;
        @BindView(R.id.tv_news_layout_text)

        public TextView pTvNewsLayoutText;
        @BindView(R.id.tv_news_layout_full_text)
        public TextView pTvNewsLayoutFullText;
        @BindView(R.id.rv_news_layout_img)
        public RecyclerView pRvNewsLayoutImg;
        @BindView(R.id.nvp_news_layout_video)
        public NiceVideoPlayer pNvpNewsLayoutVideo;
        @BindView(R.id.iv_news_layout_location)
        public ImageView pIvNewsLayoutLocation;
        @BindView(R.id.tv_news_layout_location)
        public TextView pTvNewsLayoutLocation;
        @BindView(R.id.tv_news_layout_read_number)
        public TextView pTvNewsLayoutReadNumber;
        @BindView(R.id.tv_news_layout_message)
        public TextView pTvNewsLayoutMessage;
        @BindView(R.id.tv_news_layout_like)
        public TextView pTvNewsLayoutLike;
        /**
         * Per-holder flag: a recycled holder keeps the same inner RecyclerView, so without it
         * every rebind would add another decoration and the spacing would grow each time the row
         * is reused.
         */
        private boolean pImgDecorationAdded;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(MyReleaseDTO data, int position) {
            pTvNewsLayoutReviewStatus.setVisibility(View.VISIBLE);
            ImageLoader2.display(data.getAvatar(), pCivNewsLayoutAvatar);
            pTvNewsLayoutName.setText(data.getNickname());
            String pNewsContent = data.getContent();
            // The else branch matters for recycled rows, because a holder that showed text for an
            // earlier post must hide it when this post has none.
            if (!StringUtils2.isEmpty(pNewsContent)) {
                pTvNewsLayoutText.setVisibility(View.VISIBLE);
                pTvNewsLayoutText.setText(pNewsContent);
            } else {
                pTvNewsLayoutText.setVisibility(View.GONE);
            }

            String img = data.getImg();
            // Paths are separated by semicolons, so "a.jpg;b.jpg" gives two cells. "a.jpg;" gives
            // one cell because split drops trailing empty strings. A string that StringUtils2
            // treats as empty gives no cells and hides the grid.
            String[] split = StringUtils2.isEmpty(img) ? new String[0] : img.split(";");
            if (split.length > 0) {
                pRvNewsLayoutImg.setVisibility(View.VISIBLE);
                // Rebuilt on every bind so the grid shows this post's paths and not those of the
                // post the holder showed before.
                NewsLayoutImgAdapter pNewsLayoutImgAdapter = new NewsLayoutImgAdapter(Arrays.asList(split), R.layout.item_news_layout_img);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                pRvNewsLayoutImg.setLayoutManager(gridLayoutManager);
                pRvNewsLayoutImg.setAdapter(pNewsLayoutImgAdapter);
                if (!pImgDecorationAdded) {
                    pRvNewsLayoutImg.addItemDecoration(new GridDividerDecoration(context));
                    pImgDecorationAdded = true;
                }
            } else {
                pRvNewsLayoutImg.setVisibility(View.GONE);
            }
            // Counts go through String.valueOf because setText with an int would be read as a
            // string resource id.
            int replyNum = data.getReplyNum();
            pTvNewsLayoutMessage.setText(String.valueOf(replyNum));
            int supportNum = data.getSupportNum();
            pTvNewsLayoutLike.setText(String.valueOf(supportNum));
        }

    }

    public class NewsLayoutImgAdapter extends RecyclerAdapter<String> {
        public NewsLayoutImgAdapter(List<String> data, int layoutResId) {
            super(data, layoutResId);
        }
        @Override
        public BaseViewHolder a(View view, int i) {
            return new ViewHolder(view);
        }
        public class ViewHolder extends BaseViewHolder<String> {
            @BindView(R.id.siv_news_layout_img)
            public SquaredImageView pSivNewsLayoutImg;

            public ViewHolder(View itemView) {
                super(itemView);
            }
            @Override
            public void a(String data, int position) {
                // Each cell receives one path from the split list and loads it into the square
                // image view.
                ImageLoader2.display(data, pSivNewsLayoutImg);
            }
        }
    }

    // 三列网格的透明分割线，第一行之后的行多一条 5 的分割线
    public class GridDividerDecoration extends Y_DividerItemDecoration {
        public GridDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int childPos) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            // Fully transparent, so the lines only add space and draw nothing visible.
            int parseColor = Color.parseColor("#00000000");

            if (childPos / 3 < 1) {
                builder.setLeftSideLine(true, parseColor, 2.5f, 0, 0);
                builder.setTopSideLine(true, parseColor, 2.5f, 0, 0);
                return builder.create();
            } else {
                builder.setLeftSideLine(true, parseColor, 2.5f, 0, 0);
                builder.setTopSideLine(true, parseColor, 2.5f, 0, 0);
                builder.setBottomSideLine(true, parseColor, 5f, 0, 0);
                return builder.create();
            }
        }
    }


}
