/*
 * Plays the audio tracks of one course catalog through the Ximalaya player and lists them in a
 * RecyclerView whose adapter is given that player. launch passes a catalog id and an authorized
 * flag. initData2 sets up the player before the list and asks the presenter for tracks, and
 * showTracks hands the result to both the adapter and the player. Player callbacks then drive the
 * play button, the progress text and seek bar, and a 30-second trial limit when not authorized.
 * The seeking flag is shared by the seek bar callbacks and onPlayProgress so the thumb is left
 * alone while the user drags it.
 */
package com.ai.ppye.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CourseDisplayListAdapter;
import com.ai.ppye.presenter.CourseDisplayPresenter;
import com.ai.ppye.view.CourseDisplayView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norsarix.library.activity.MBaseActivity;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.DurationFormatUtils;
import unnamed.ImageLoader4;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;

public class CourseDisplayActivity extends MBaseActivity<CourseDisplayPresenter> implements CourseDisplayView,
        SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_course_display_cover)
    public ImageView pIvCourseDisplayCover;

    @BindView(R.id.tv_course_display_title)
    public TextView pTvCourseDisplayTitle;

    @BindView(R.id.tv_course_display_progress)
    public TextView pTvCourseDisplayProgress;

    @BindView(R.id.sb_course_display_progress_bar)
    public SeekBar pSbCourseDisplayProgressBar;

    @BindView(R.id.tv_course_display_duration)
    public TextView pTvCourseDisplayDuration;

    @BindView(R.id.ib_course_display_pre)
    public ImageButton pIbCourseDisplayPre;

    @BindView(R.id.ib_course_display_play)
    public ImageButton pIbCourseDisplayPlay;

    @BindView(R.id.ib_course_display_next)
    public ImageButton pIbCourseDisplayNext;

    @BindView(R.id.rv_course_display_list)
    public RecyclerView pRvCourseDisplayList;

    public long courseCatalogId;

    public CourseDisplayListAdapter adapter;

    public XmPlayerManager playerManager;

    public boolean authorized;

    /**
     * True from touch start to release on the seek bar; onPlayProgress does not move the thumb
     * during that time.
     */
    public boolean seeking;

    /**
     * 播放器状态监听器
     */
    public IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            // The play button's selected state follows playback, and the whole list is rebound on
            // every state change.
            pIbCourseDisplayPlay.setSelected(true);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayPause() {
            pIbCourseDisplayPlay.setSelected(false);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayStop() {
            pIbCourseDisplayPlay.setSelected(false);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onSoundPlayComplete() {
            pIbCourseDisplayPlay.setSelected(false);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onSoundPrepared() {
            LogUtils2.log("onSoundPrepared");
            /** 进度条可用 */
            pSbCourseDisplayProgressBar.setEnabled(true);
        }

        @Override
        public void onSoundSwitch(PlayableModel lastModel, PlayableModel currentModel) {
            LogUtils2.log("onSoundSwitch");
            /** 切换播放内容 */
            showTrack((Track) currentModel);
        }

        @Override
        public void onBufferingStart() {
            /** 缓冲时不可拖动进度 */
            pSbCourseDisplayProgressBar.setEnabled(false);
        }

        @Override
        public void onBufferingStop() {
            /** 恢复进度拖动 */
            pSbCourseDisplayProgressBar.setEnabled(true);
        }

        @Override
        public void onBufferProgress(int percent) {
            /** 缓冲进度 */
            pSbCourseDisplayProgressBar.setSecondaryProgress(percent);
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            /** 更新播放时间和进度 */
            pTvCourseDisplayProgress.setText(DurationFormatUtils.format(currPos));
            pTvCourseDisplayDuration.setText(DurationFormatUtils.format(duration));
            /** 更新进度 */
            if (!seeking && duration != 0) {
                // Converts the position to a percent: at 45000 of 180000, 4500000 / 180000 gives
                // 25. A zero duration is skipped so there is no division by zero.
                pSbCourseDisplayProgressBar.setProgress((int) ((float) (currPos * 100) / duration));
            }
            /** 未授权时每条只能试听30秒，之后切到下一条或回到第一条 */
            if (!authorized && duration >= 30 * 1000 && currPos >= 30 * 1000) {
                // Clicking the next button routes the switch through onViewClicked and playNext;
                // at the last track playback restarts at index 0. For example, with a duration of
                // 120000 a position of 30500 triggers the switch, while tracks shorter than 30000
                // are never cut off.
                if (playerManager.hasNextSound()) {
                    pIbCourseDisplayNext.performClick();
                } else {
                    playerManager.play(0);
                }
            }
        }

        @Override
        public boolean onError(XmPlayerException exception) {
            pIbCourseDisplayPlay.setSelected(false);
            adapter.notifyDataSetChanged();
            return false;
        }

        // Refreshes the header for a newly switched track; a null model leaves the previous
        // track's details showing.
        public final void showTrack(Track track) {
            if (track != null) {
                pTvCourseDisplayProgress.setText("00:00");
                pTvCourseDisplayDuration.setText(DurationFormatUtils.format(track.getDuration()));
                pTvCourseDisplayTitle.setText(track.getTrackTitle());
                ImageLoader4.getInstance().loadImage(track.getCoverUrlLarge(), R.drawable.default_image,
                        pIvCourseDisplayCover, 14.0F);
            }
        }

    };

    /**
     * 广告监听器
     */
    public IXmAdsStatusListener adsStatusListener = new IXmAdsStatusListener() {
        // Every ads callback is empty; the listener is added and removed together with the status
        // listener.
        @Override
        public void onStartGetAdsInfo() {

        }

        @Override
        public void onGetAdsInfo(AdvertisList advertisList) {

        }

        @Override
        public void onAdsStartBuffering() {

        }

        @Override
        public void onAdsStopBuffering() {

        }

        @Override
        public void onStartPlayAds(Advertis advertis, int position) {

        }

        @Override
        public void onCompletePlayAds() {

        }

        @Override
        public void onError(int what, int extra) {

        }
    };

    public static void launch(long courseCatalogId, boolean authorized) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseCatalogId", courseCatalogId);
        bundle.putBoolean("authorized", authorized);
        // Both values travel as extras and are read back in handleExtras.
        ActivityNavigator.startActivity(bundle, CourseDisplayActivity.class);
    }

    @Override
    public void handleExtras(Bundle argument) {
        courseCatalogId = argument.getLong("courseCatalogId");
        authorized = argument.getBoolean("authorized");
        // Publishes the flag on the "authorized" LiveEventBus channel for any observer of that
        // key.
        LiveEventBus.get().with("authorized", Boolean.class).post(authorized);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("课程");
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.white));
        // initPlayer must run first, because initList passes playerManager to the adapter
        // constructor, which would otherwise receive null.
        initPlayer();
        initList();
        requestCourseDetail();
    }

    /**
     * 请求课程数据
     */
    public final void requestCourseDetail() {
        // The loading view stays until showTracks calls showContentState; a failed request is
        // retried through onRetry2.
        stateLayoutManager.showLoading();
        presenter.getCourseTracks(courseCatalogId);
    }

    public final void initList() {
        adapter = new CourseDisplayListAdapter(playerManager);
        /** 布局 */
        pRvCourseDisplayList.setLayoutManager(new LinearLayoutManager(activity));
        /** 设置适配器 */
        pRvCourseDisplayList.setAdapter(adapter);
        /** 设置间隔 */
        pRvCourseDisplayList.addItemDecoration(new ItemDividerDecoration(activity));
    }

    public final void initPlayer() {
        // getInstance hands back the shared player, so any earlier playlist is reset here and the
        // listeners added below are removed again in onDestroy.
        playerManager = XmPlayerManager.getInstance(this);
        playerManager.resetPlayList();
        playerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
        playerManager.addPlayerStatusListener(playerStatusListener);
        playerManager.addAdsStatusListener(adsStatusListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_display;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void showTracks(List<Track> tracks) {
        adapter.setNewData(tracks);
        // The player gets the same list starting at index 0, so adapter positions and player
        // indices match, which playItem relies on.
        playerManager.setPlayList(tracks, 0);
        showContentState();
    }

    @Override
    public void onRetry2() {
        requestCourseDetail();
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        pSbCourseDisplayProgressBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /** 移除播放器监听 */
        if (ObjectUtils.isNotEmpty(playerManager)) {
            playerManager.removePlayerStatusListener(playerStatusListener);
            playerManager.removeAdsStatusListener(adsStatusListener);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on a row's child views and on the row itself both go to playItem.
        playItem(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        playItem(position);
    }

    public final void playItem(int position) {
        /** 判断是否中途切换课程 */
        if (playerManager.getCurrentIndex() != position) {
            playerManager.play(position);
        } else {
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.play();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks by the thumb's fraction of the bar, e.g. 50 of 100 gives 0.5, so the result does
        // not depend on the bar's max; seeking is cleared afterwards so progress updates move the
        // thumb again.
        playerManager.seekToByPercent(((float) seekBar.getProgress() / seekBar.getMax()));
        seeking = false;
    }

    @OnClick({R.id.ib_course_display_pre, R.id.ib_course_display_play, R.id.ib_course_display_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_course_display_pre:
                playerManager.playPre();
                break;
            case R.id.ib_course_display_play:
                // Same pause and play toggle as tapping the current row in playItem.
                if (playerManager.isPlaying()) {
                    playerManager.pause();
                } else {
                    playerManager.play();
                }
                break;
            case R.id.ib_course_display_next:
                playerManager.playNext();
                break;
            default:
                break;
        }
    }

    /**
     * 条目分割线
     */
    public class ItemDividerDecoration extends Y_DividerItemDecoration {

        public ItemDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            // Every row gets the same bottom line, 0.5 wide in colour #f7f7f7; a new divider is
            // built on each call.
            builder.setBottomSideLine(true, Color.parseColor("#f7f7f7"), 0.5f, 0, 0);
            return builder.create();
        }
    }

}
