/*
 * Shows a feed of posts as cards with author, text, media, counts and an overflow menu, with one
 * branch for type 2 posts and another for every other type. For each row the holder picks among
 * three media areas (video player, single image, nested image grid), sets the like icon and pinned
 * marker, and after layout shows the read-more label when the text runs past three lines or is cut
 * short. Taps on like, repost and the menu's report and delete items go to a listener with the
 * row's position.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.PostListDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.widget.PopupWindow;
import unnamed.DateUtils;
import unnamed.ImageLoader2;
import unnamed.SpUtils;

public class PostListAdapter extends MutiRecyclerAdapter<PostListDTO.AppDynamicListBean> {
    /**
     * Replaced by a new popup on each tap of any row's more icon, so it holds only the most recent
     * one.
     */
    public PopupWindow popupWindow;
    /**
     * Public and without a setter in this class; while it is null, every action tap is ignored.
     */
    public OnPostActionListener listener;
    /**
     * Used for resources, video controllers, grid layout managers and popup inflation.
     */
    public Context context;

    public PostListAdapter(Context context, List<PostListDTO.AppDynamicListBean> data) {
        super(data);
        this.context = context;
    }

    /**
     * Every viewType uses this one layout; which parts show is decided for each row during
     * binding.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false));
    }

    /**
     * Each callback receives the position captured when the row was last bound.
     */
    public interface OnPostActionListener {
        void onPraise(int position);
        void onReport(int position);
        void onDelete(int position);
        void onRepost(int position);
    }

    public class ViewHolder extends BaseViewHolder<PostListDTO.AppDynamicListBean> {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.ll_video)
        public LinearLayout ll_video;
        @BindView(R.id.nice_video_player)
        public NiceVideoPlayer mNiceVideoPlayer;
        @BindView(R.id.iv_more)
        public ImageView iv_more;
        @BindView(R.id.ci_head)
        public CircleImageView mCiHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.iv_placetop)
        public ImageView mIvPlacetop;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_quanwen)
        public TextView mTvQuanwen;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_readnum)
        public TextView mTvReadnum;
        @BindView(R.id.tv_commitnum)
        public TextView mTvCommitnum;
        @BindView(R.id.ll_commit)
        public LinearLayout mLlCommit;
        @BindView(R.id.tv_praisenum)
        public TextView mTvPraisenum;
        @BindView(R.id.ll_praise)
        public LinearLayout mLlPraise;
        @BindView(R.id.ll_recyclerview)
        public LinearLayout ll_recyclerview;
        @BindView(R.id.ll_single)
        public LinearLayout ll_single;
        @BindView(R.id.ll_top)
        public LinearLayout ll_top;
        @BindView(R.id.ll_zhuanfa)
        public LinearLayout mLlZhuanfa;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds one post and is run again whenever the holder is reused. So icons, text and media
         * visibility are set on each bind, and the listeners and menu views are built fresh,
         * capturing this bean and position.
         */
        @Override
        public void a(final PostListDTO.AppDynamicListBean bean, final int position) {
            // A value of 2 puts d23_ic_zan_y to the left of the like count, and any other value
            // puts line_ic_03 there. Setting it on every bind keeps a reused row from showing the
            // previous post's icon.
            if (bean.getIsSupport()==2) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.d23_ic_zan_y);
                mTvPraisenum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.line_ic_03);
                mTvPraisenum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // Pinned rows show the marker and, for type 2 only, set the title after ten leading
            // spaces. Unpinned rows hide the marker and set the title without padding. Rows of
            // other types overwrite this text with getContent further down.
            if(bean.isTop() == 1){
                if(bean.getType() == 2){
                    mTvContent.setText("          "+bean.getInformationTitle());
                }
                mIvPlacetop.setVisibility(View.VISIBLE);
            }else{
                mIvPlacetop.setVisibility(View.GONE);
                mTvContent.setText(bean.getInformationTitle());
            }
            String signature = bean.getSignature();
            // A null or empty signature falls back to the baby age text; otherwise the signature
            // is shown.
            if(TextUtils.isEmpty(signature)){
                mTvDesc.setText(bean.getBabyAge());
            }else{
                mTvDesc.setText(signature);
            }

            if(bean.getType()==2){
                mTvName.setText(bean.getUserName());
                // informationType 2 shows only the video area. Each bind builds a new controller,
                // loads its cover from the video address when there is one, then gives the player
                // the controller and the address.
                if(bean.getInformationType() == 2) {
                    ll_video.setVisibility(View.VISIBLE);
                    ll_single.setVisibility(View.GONE);
                    ll_recyclerview.setVisibility(View.GONE);
                    String videoUrl = bean.getVideoUrl();
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    if(!TextUtils.isEmpty(videoUrl)){
                        ImageLoader2.display(videoUrl, controller.imageView());
                    }
                    mNiceVideoPlayer.setController(controller);
                    mNiceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
                    mNiceVideoPlayer.setUp(videoUrl, null);
                }else {
                    ll_video.setVisibility(View.GONE);
                    // informationPic holds addresses separated by ';'. One entry shows the single
                    // image and two or more fill the grid, e.g. "a;b;c" gives three entries.
                    String informationPic = bean.getInformationPic();
                    if (!TextUtils.isEmpty(informationPic)) {
                        String[] split = informationPic.split(";");
                        if (split != null && split.length > 0) {
                            // Copied into an ArrayList so the list handed to the nested adapter
                            // can be resized, which the Arrays.asList view cannot.
                            List<String> imageIds = new ArrayList<>(Arrays.asList(split));
                            //更改ui
                            if (imageIds.size() == 1) {
                                ll_single.setVisibility(View.VISIBLE);
                                ImageLoader2.display(imageIds.get(0), iv_image);
                                ll_recyclerview.setVisibility(View.GONE);
                            } else {
                                ll_single.setVisibility(View.GONE);
                                ll_recyclerview.setVisibility(View.VISIBLE);
                                // A new nested adapter and layout manager are set on every bind,
                                // replacing whatever the holder's previous row left.
                                PostImageListAdapter adapter = new PostImageListAdapter(imageIds);
                                if (imageIds.size() > 0) {
                                    // Exactly four images use two columns (a 2x2 grid). Every
                                    // other count uses three, e.g. five images give a row of 3 and
                                    // a row of 2.
                                    if (imageIds.size() == 4) {
                                        GridLayoutManager manager = new GridLayoutManager(context, 2);
                                        recyclerView.setLayoutManager(manager);
                                    } else {
                                        GridLayoutManager manager = new GridLayoutManager(context, 3);
                                        recyclerView.setLayoutManager(manager);
                                    }
                                }
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    } else {
                        // With no picture string both image areas are hidden, and ll_video was
                        // hidden above, so no media area shows.
                        ll_single.setVisibility(View.GONE);
                        ll_recyclerview.setVisibility(View.GONE);
                    }
                }
                // Posted so that it runs after layout, because getLayout() returns null before the
                // TextView is laid out. The label is hidden only for three lines or fewer with
                // nothing ellipsized; e.g. two lines hide it and four show it.
                mTvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        int ellipsisCount = mTvContent.getLayout().getEllipsisCount(mTvContent.getLineCount()-1);
                        //文字
                        if(mTvContent.getLineCount() <= 3 && ellipsisCount == 0){
                            mTvQuanwen.setVisibility(View.GONE);
                        }else{
                            mTvQuanwen.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Concatenating with "" passes a String, since setText with an int would treat the
                // number as a resource id.
                mTvCommitnum.setText(""+bean.getReplyNum());
                mTvPraisenum.setText(""+bean.getSupportNum());
                mTvReadnum.setText(bean.getReadNum()+"阅读");
                long createTime = bean.getCreateTime();
                mTvTime.setText(DateUtils.formatRelativeTime(createTime));
            }else{
                //动态
                mTvName.setText(bean.getNickname());
                mTvContent.setText(bean.getContent());
                //文字
                mTvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // Same check as in the type 2 branch, also run after layout.
                        int ellipsisCount = mTvContent.getLayout().getEllipsisCount(mTvContent.getLineCount()-1);
                        //文字
                        if(mTvContent.getLineCount() <= 3 && ellipsisCount == 0){
                            mTvQuanwen.setVisibility(View.GONE);
                        }else{
                            mTvQuanwen.setVisibility(View.VISIBLE);
                        }

                    }
                });
                //动态图
                String img=bean.getImg();
                // dynamicType 2 shows only the video area, and img holds the address. The player
                // is set up only when img splits into exactly one entry.
                if(bean.getDynamicType() == 2) {
                    ll_video.setVisibility(View.VISIBLE);
                    ll_single.setVisibility(View.GONE);
                    ll_recyclerview.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(img)){
                        String[] split = img.split(";");
                        if (split!=null && split.length>0){
                            List<String> imageIds = new ArrayList<>(Arrays.asList(split));
                            //更改ui
                            if (imageIds.size()==1){
                                String videoUrl = imageIds.get(0);
                                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                                if(!TextUtils.isEmpty(videoUrl)){
                                    ImageLoader2.display(videoUrl, controller.imageView());
                                }
                                mNiceVideoPlayer.setController(controller);
                                mNiceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
                                mNiceVideoPlayer.setUp(videoUrl, null);
                            }
                        }
                    }
                }else {
                    // Other posts follow the same single-or-grid rule as type 2: one entry goes to
                    // iv_image, several fill the grid with two columns for four and three
                    // otherwise.
                    ll_video.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(img)){
                        String[] split = img.split(";");
                        if (split!=null && split.length>0){
                            List<String> imageIds = new ArrayList<>(Arrays.asList(split));
                            //更改ui
                            if (imageIds.size()==1){
                                ll_single.setVisibility(View.VISIBLE);
                                ll_recyclerview.setVisibility(View.GONE);
                                ImageLoader2.display(imageIds.get(0),iv_image);
                            }else{
                                ll_single.setVisibility(View.GONE);
                                ll_recyclerview.setVisibility(View.VISIBLE);
                                PostImageListAdapter adapter=new PostImageListAdapter(imageIds);
                                if (imageIds.size() > 0) {
                                    if (imageIds.size() == 4) {
                                        GridLayoutManager manager = new GridLayoutManager(context, 2);
                                        recyclerView.setLayoutManager(manager);
                                    } else {
                                        GridLayoutManager manager = new GridLayoutManager(context, 3);
                                        recyclerView.setLayoutManager(manager);
                                    }
                                }
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }else{
                        ll_single.setVisibility(View.GONE);
                        ll_recyclerview.setVisibility(View.GONE);
                    }
                }

                mTvCommitnum.setText(""+bean.getReplyNum());
                mTvPraisenum.setText(""+bean.getSupportNum());
                mTvReadnum.setText(bean.getReadNum()+"阅读");
                long createTime = bean.getCreateTime();
                mTvTime.setText(DateUtils.formatRelativeTime(createTime));
            }

            /**
             * 弹窗
             */
            View popupView = View.inflate(context, R.layout.popwindow_home,null);
            // Both menus are inflated on every bind so their item listeners capture this row's
            // position. popupView supplies both the report and delete items, popupView2 only
            // report.
            View popupView2 = View.inflate(context, R.layout.popwindow_home2,null);
            TextView tv_report = popupView.findViewById(R.id.tv_report);
            TextView tv_delete = popupView.findViewById(R.id.tv_delete);
            TextView tv_report2 = popupView2.findViewById(R.id.tv_report);

            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read on each tap, so a stored id that changes takes effect without a rebind.
                    // The cast expects a Long under this key.
                    Long userId = (Long) SpUtils.get("USER_ID");
                    // Focusable and outside-touchable, so a tap elsewhere closes the popup; the
                    // empty ColorDrawable background set below makes outside touches reach it.
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    // The menu with report and delete is used only for type 1 posts whose userId
                    // equals the stored id; every other post gets the report-only menu.
                    if(bean.getUserId() == userId && bean.getType()==1){
                        popupWindow.setContentView(popupView);
                    }else{
                        popupWindow.setContentView(popupView2);
                    }
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.showAsDropDown(iv_more);
                }
            });


            /**
             * 点击点赞
             */
            mLlPraise.setOnClickListener(new View.OnClickListener() {
                // Only the listener is told; the like count and icon change after the data is
                // updated and the row is bound again.
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPraise(position);
                    }
                }
            });
            // Report from either menu calls onReport with the same position.
            tv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReport(position);
                    }
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDelete(position);
                    }
                }
            });
            tv_report2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReport(position);
                    }
                }
            });
            // Repost taps pass the same captured position to onRepost.
            mLlZhuanfa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRepost(position);
                    }
                }
            });
        }



    }
}
