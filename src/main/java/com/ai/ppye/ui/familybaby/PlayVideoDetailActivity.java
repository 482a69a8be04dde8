/*
 * initData2 reads videoUrl, which only handleExtras assigns. If the URL is still null or empty at
 * that point, no Glide cover is requested and the player is set up with that value anyway. The
 * back key goes to the NiceVideoPlayerManager singleton before the activity's default handling, so
 * the player state the manager tracks decides whether the activity closes.
 */
package com.ai.ppye.ui.familybaby;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ViewLargerImagePresenter;
import com.ai.ppye.view.ViewLargerImageView;
import com.norsarix.library.activity.MBaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * Plays one video whose URL comes from the launching extras. Playback is released through
 * NiceVideoPlayerManager when the activity is destroyed.
 */
public class PlayVideoDetailActivity extends MBaseActivity<ViewLargerImagePresenter> implements ViewLargerImageView {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.nice_video_player)
    public NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.tv_right)
    public TextView mTvRight;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    public TxVideoPlayerController videoController;
    public String videoUrl;

    @Override
    public void showSaveResult() {
    }

    @Override
    public boolean hasTitleBar() {
        // Returns false because the layout brings its own title row (rl_title, tv_title and the
        // back and right icons), which is bound into this activity's fields.
        return false;
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video_detail;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Bundle.getString returns null when the key is absent; initData2 copes with that through
        // TextUtils.isEmpty.
        this.videoUrl = bundle.getString("url");
        bundle.getInt("position");
        bundle.getLong("id");
    }

    @Override
    public void initData2(Bundle bundle) {
        this.videoController = new TxVideoPlayerController(this);
        this.videoController.setTitle("");
        // The default drawable is set before any Glide request, so the cover still shows an image
        // when the URL is empty.
        this.videoController.setImage(R.drawable.default_image);
        if (!TextUtils.isEmpty(this.videoUrl)) {
            // Glide.with(this) ties the request to this activity's lifecycle, so a pending load is
            // cleared when the activity is destroyed.
            Glide.with(this).load(this.videoUrl).into(this.videoController.imageView());
        }
        // The controller is attached to the player first, and setUp then receives the URL with a
        // null second argument.
        this.mNiceVideoPlayer.setController(this.videoController);
        this.mNiceVideoPlayer.setUp(this.videoUrl, null);
    }

    @Override
    public void onDestroy() {
        // The manager is a singleton, so this releases whichever player it currently tracks, and
        // it does so before super.onDestroy tears down the activity.
        NiceVideoPlayerManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // let the player handle back first
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            // Returning here consumes the back press, so the activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_right})
    public void onViewClicked() {
    }
}
