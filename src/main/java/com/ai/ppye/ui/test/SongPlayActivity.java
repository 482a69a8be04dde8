/*
 * Shows the songs of one category in a list and plays them through XmPlayerManager, keeping the
 * title, cover, seek bar, lyrics view and list rows in step with playback. initData2 sets up the
 * player first, then the list, then asks the presenter for the songs. When showPlaylist receives
 * them, it fills the adapter and hands the adapter's tracks to the player from index 0. After
 * that, player callbacks drive the screen: onSoundSwitch updates the shared position and trackId
 * and fetches lyrics from a local file or a download, and onPlayProgress moves the seek bar and
 * lyrics. The like button and presenter replies use that same position and trackId, and onDestroy
 * removes the player listeners.
 */
package com.ai.ppye.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SongPlayListAdapter;
import com.ai.ppye.presenter.SongPlayPresenter;
import com.ai.ppye.view.SongPlayView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.download.DownloadListener;
import com.norsarix.library.http.download.DownloadTask;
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

import java.io.File;
import java.io.InputStream;
import java.util.List;

import me.wcy.lrcview.LrcView;

import unnamed.DurationFormatUtils;
import unnamed.ActivityNavigator;
import unnamed.StreamConverter;
import unnamed.FileIoHelper;
import unnamed.FileHelper;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.LoginHelper;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import unnamed.ImageLoader4;
import unnamed.ClickUtils;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;
import unnamed.PlayItem;
import unnamed.PathHelper;

/**
 * Activity for the song list and player screen; it acts as the presenter's view and listens to the
 * seek bar and to adapter row and child clicks.
 */
public class SongPlayActivity extends MBaseActivity<SongPlayPresenter> implements SongPlayView, SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_course_display_title)
    public TextView pTvCourseDisplayTitle;
    @BindView(R.id.sb_course_display_progress_bar)
    public SeekBar pSbCourseDisplayProgressBar;
    @BindView(R.id.tv_course_display_progress)
    public TextView pTvCourseDisplayProgress;
    @BindView(R.id.tv_course_display_duration)
    public TextView pTvCourseDisplayDuration;
    @BindView(R.id.ib_course_display_pre)
    public ImageButton pIbCourseDisplayPre;
    @BindView(R.id.ib_course_display_play)
    public ImageButton pIbCourseDisplayPlay;
    @BindView(R.id.ib_course_display_next)
    public ImageButton pIbCourseDisplayNext;
    @BindView(R.id.lv_course_display_lrc)
    public LrcView pLvCourseDisplayLrc;
    @BindView(R.id.cb_song_play_lyrics)
    public CheckBox pCbSongPlayLyrics;
    @BindView(R.id.ib_song_play_like)
    public ImageButton pIbSongPlayLike;
    @BindView(R.id.iv_course_display_cover)
    public ImageView pIvCourseDisplayCover;
    @BindView(R.id.rv_song_play_list)
    public RecyclerView pRvSongPlayList;

    /**
     * Read from the launch bundle in handleExtras and sent to the presenter by loadData; it is
     * zero if the extra is absent.
     */
    public long categoryId;
    public String categoryTitle;

    public SongPlayListAdapter listAdapter;
    public XmPlayerManager playerManager;
    /**
     * True while the user drags the seek bar; onPlayProgress leaves the bar alone during a drag so
     * the thumb does not jump back under the finger.
     */
    public boolean seeking;
    /**
     * Track of the current song: set to the first item by showPlaylist, then replaced on each
     * sound switch; it is null until the playlist arrives.
     */
    public Long trackId;
    /**
     * Player index of the current song, refreshed in onSoundSwitch, and sent with trackId when the
     * like button is pressed.
     */
    public int position;
    /**
     * Created once by loadLrc so later lyric loads do not register the seek handler again.
     */
    public LrcView.g lrcSeekListener;

    /**
     * The two bundle keys must match the ones read back in handleExtras.
     */
    public static void start(long categoryTwoId, String categoryTwoTitle) {
        Bundle bundle = new Bundle();
        bundle.putLong("categoryTwoIdKey", categoryTwoId);
        bundle.putString("categoryTwoTitleKey", categoryTwoTitle);
        ActivityNavigator.startWithBundle(bundle, SongPlayActivity.class);
    }


    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_song_play;
    }

    /**
     * Order matters: the adapter is built from playerManager, so initPlayer must run before
     * initRecyclerView, and both must exist before the data arrives.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

        setTitleText2(categoryTitle);

        initPlayer();
        initRecyclerView();
        loadData();
    }

    /**
     * Clears any playlist left by a previous screen, sets list play mode and registers both
     * listeners; onDestroy removes the same two listener objects.
     */
    public final void initPlayer() {
        playerManager = XmPlayerManager.getInstance(this);
        playerManager.resetPlayList();
        playerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
        playerManager.addPlayerStatusListener(playerStatusListener);
        playerManager.addAdsStatusListener(adsStatusListener);
    }

    @Override
    public void initListener() {
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setOnItemClickListener(this);
        pSbCourseDisplayProgressBar.setOnSeekBarChangeListener(this);
        // Keeps exactly one of the lyrics view and the cover visible, switching on the checkbox
        // state.
        pCbSongPlayLyrics.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pLvCourseDisplayLrc.setVisibility(View.VISIBLE);
                pIvCourseDisplayCover.setVisibility(View.GONE);
            } else {
                pIvCourseDisplayCover.setVisibility(View.VISIBLE);
                pLvCourseDisplayLrc.setVisibility(View.GONE);
            }
        });
    }

    public final void initRecyclerView() {
        // The adapter is given the player manager and is later asked for the Track list that is
        // passed to the player.
        listAdapter = new SongPlayListAdapter(playerManager);
        pRvSongPlayList.setLayoutManager(new LinearLayoutManager(activity));
        pRvSongPlayList.setAdapter(listAdapter);
        pRvSongPlayList.addItemDecoration(new ColorDividerDecoration(activity));
    }

    public final void loadData() {
        // The loading state stays until showPlaylist calls showContent; onRetry2 comes back here
        // to try again.
        stateLayoutManager.showLoading();
        presenter.loadSongDetails(categoryId);
    }

    @Override
    public void showPlaylist(List<PlayItem> data) {
        stateLayoutManager.showContent();
        listAdapter.setNewData(data);
        trackId = data.get(0).getTrackId();

        playerManager.playList(listAdapter.getTracks(), 0);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        categoryId = bundle.getLong("categoryTwoIdKey");
        categoryTitle = bundle.getString("categoryTwoTitleKey");
        // Posts true on the "authorized" LiveEventBus channel each time the extras are handled.
        LiveEventBus.get().with("authorized", Boolean.class).post(true);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isRepeatClick(view)) return;
        if (view.getId() == R.id.ib_course_display_play) {
            togglePlayAt(position);
        }
        if (view.getId() == R.id.ib_course_display_comment) {
            if (LoginHelper.isLoggedInOrRedirect()) {
                PlayItem item = listAdapter.getItem(position);
                // 2 marks a song that is already collected
                if (item.getCollectState() == 2) {
                    presenter.removeSongs(item.getCollectId(), position);
                } else {
                    presenter.collectSong(item.getTrackId(), position);
                }
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        togglePlayAt(position);
    }


    @Override
    public void onRetry2() {
        loadData();
    }


    /**
     * Picking a different row starts it. Picking the current row pauses or resumes it. Example: if
     * index 2 is playing, tapping row 2 pauses it and tapping row 3 calls play(3).
     */
    public final void togglePlayAt(int position) {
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

    /**
     * Registered with the player and removed in onDestroy; it reacts to no ad event.
     */
    public IXmAdsStatusListener adsStatusListener = new IXmAdsStatusListener() {
        @Override
        public void onAdsStartBuffering() {
        }

        @Override
        public void onAdsStopBuffering() {
        }

        @Override
        public void onStartGetAdsInfo() {
        }

        @Override
        public void onGetAdsInfo(AdvertisList advertisList) {
        }

        @Override
        public void onStartPlayAds(Advertis advertis, int i) {
        }

        @Override
        public void onCompletePlayAds() {
        }

        @Override
        public void onError(int i, int i1) {
        }
    };

    /**
     * Start, pause, stop, completion and error set the play button's selected state and refresh
     * the list so the rows can redraw for the new player state.
     */
    public IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            SongPlayActivity.this.pIbCourseDisplayPlay.setSelected(true);
            SongPlayActivity.this.listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayPause() {
            SongPlayActivity.this.pIbCourseDisplayPlay.setSelected(false);
            SongPlayActivity.this.listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayStop() {
            SongPlayActivity.this.pIbCourseDisplayPlay.setSelected(false);
            SongPlayActivity.this.listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSoundPlayComplete() {
            SongPlayActivity.this.pIbCourseDisplayPlay.setSelected(false);
            SongPlayActivity.this.listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSoundPrepared() {
            SongPlayActivity.this.pSbCourseDisplayProgressBar.setEnabled(true);
            loadTrackDetail(trackId);
        }

        @Override
        public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {
            showTrack((Track) curModel);
            position = SongPlayActivity.this.playerManager.getCurrentIndex();
            trackId = listAdapter.getItem(position).getTrackId();
            if (listAdapter.getItem(position).getLikeState() == 2) {
                pIbSongPlayLike.setSelected(true);
            } else {
                pIbSongPlayLike.setSelected(false);
            }
            loadLyricsAt(position);
        }

        @Override
        public void onBufferingStart() {
            SongPlayActivity.this.pSbCourseDisplayProgressBar.setEnabled(false);
        }

        @Override
        public void onBufferingStop() {
            SongPlayActivity.this.pSbCourseDisplayProgressBar.setEnabled(true);
        }

        @Override
        public void onBufferProgress(int percent) {
            // The buffer percent is written straight in as secondary progress, on the same 0–100
            // scale that onPlayProgress uses for the primary progress.
            SongPlayActivity.this.pSbCourseDisplayProgressBar.setSecondaryProgress(percent);
        }

        @Override
        public void onPlayProgress(int currPos, int duration) {
            SongPlayActivity.this.pTvCourseDisplayProgress.setText(DurationFormatUtils.format(currPos));
            SongPlayActivity.this.pTvCourseDisplayDuration.setText(DurationFormatUtils.format(duration));
            if (!SongPlayActivity.this.seeking && duration != 0) {
                SongPlayActivity.this.pSbCourseDisplayProgressBar.setProgress((int) ((float) (currPos * 100) / duration));
            }
            // Keep the lyrics in step with playback
            SongPlayActivity.this.pLvCourseDisplayLrc.b(currPos);
        }

        @Override
        public boolean onError(XmPlayerException exception) {
            SongPlayActivity.this.pIbCourseDisplayPlay.setSelected(false);
            SongPlayActivity.this.listAdapter.notifyDataSetChanged();
            showToast("播放失败");

            return false;
        }

        // Ignores a null track. Otherwise it shows the title, resets the elapsed text to 00:00,
        // shows the track's duration and loads the large cover with 14-unit rounded corners.
        public final void showTrack(Track track) {
            if (track != null) {
                pTvCourseDisplayTitle.setText(track.getTrackTitle());
                pTvCourseDisplayProgress.setText("00:00");
                pTvCourseDisplayDuration.setText(DurationFormatUtils.format(track.getDuration()));
                ImageLoader4.getInstance().loadRound(track.getCoverUrlLarge(), R.drawable.default_image, pIvCourseDisplayCover, 14.0F);
            }
        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int activityX = (int) event.getRawX();
        int activityY = (int) event.getRawY();

        boolean isInLrcRect = isPointInView(pLvCourseDisplayLrc, activityX, activityY);

        // Touches on the lyrics view must not be taken over by its parent
        if (isInLrcRect) {
            pLvCourseDisplayLrc.getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position and measured size, with
     * the edges included. Example: a 300×400 view at (100, 200) matches x 100–400 and y 200–600. A
     * null view never matches.
     */
    public final boolean isPointInView(View targetView, int activityX, int activityY) {
        if (targetView == null) {
            return false;
        }
        int[] ViewXY = new int[2];
        targetView.getLocationOnScreen(ViewXY);
        return activityY >= ViewXY[1] && activityY <= ViewXY[1] + targetView.getMeasuredHeight() && activityX >= ViewXY[0] && activityX <= ViewXY[0] + targetView.getMeasuredWidth();
    }




    /**
     * Looks for cached lyrics in the lyrics folder, named from the track title. If there are none
     * and the row has a lyrics URL, the file is downloaded into the download folder and converted.
     * Tracks with the same title share one cached file.
     */
    public void loadLyricsAt(int position) {
        Track track = (Track) listAdapter.getData().get(position).getTrack();
        String lrcPath = PathHelper.getLrcDir() + File.separator + lrcFileName(track.getTrackTitle());
        if (FileHelper.exists(lrcPath)) {
            loadLrc(lrcPath);
            return;
        }

        String downloadPath = PathHelper.getDownloadDir() + File.separator + lrcFileName(track.getTrackTitle());
        String lrcUrl = listAdapter.getData().get(position).getLrcUrl();
        // With no cached file and no URL, the lyrics view is left unchanged.
        if (ObjectUtils.isEmpty(lrcUrl)) {
            return;
        }

        DownloadTask downloadTask = new DownloadTask(new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                LogUtils2.log(progress);
            }

            @Override
            public void onSuccess() {
                // Re-encode the downloaded file as UTF-8 into the lyrics folder
                String charset = FileHelper.getCharset(downloadPath);
                // loadLrc always reads UTF-8, so the download is read in its detected charset and
                // rewritten as UTF-8 at the cache path before the temporary copy is deleted.
                InputStream in = StreamConverter.toInputStream(FileIoHelper.readPathToString(downloadPath, charset), "UTF-8");
                FileIoHelper.writeFromStream(lrcPath, in);
                FileHelper.delete(downloadPath);

                loadLrc(lrcPath);
            }

            @Override
            public void onFailed() {
                LogUtils2.log("onFailed");
            }

            @Override
            public void onPaused() {
                LogUtils2.log("onPaused");
            }

            @Override
            public void onCanceled() {
                LogUtils2.log("onCanceled");

            }
        }, downloadPath, 0L);

        downloadTask.execute(lrcUrl);
    }

    /**
     * String.valueOf turns a null title into "null". Slashes become underscores so a title cannot
     * create subfolders; for example "A/B" becomes "A_B.lrc".
     */
    private static String lrcFileName(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_') + ".lrc";
    }

    /**
     * Reads the cached file as UTF-8 and gives it to the lyrics view. The seek callback is added
     * only on the first load; it moves the player to the time it receives and returns true.
     */
    public final void loadLrc(String lrcPath) {
        String text = FileIoHelper.readToString(FileHelper.getFile(lrcPath), "UTF-8");
        pLvCourseDisplayLrc.setLabel("暂无歌词");
        pLvCourseDisplayLrc.a(text);
        if (lrcSeekListener == null) {
            lrcSeekListener = time -> {
                playerManager.seekTo((int) time);
                return true;
            };
            this.pLvCourseDisplayLrc.a(true, lrcSeekListener);
        }
    }


    /**
     * Forwards the track to the presenter's loadLyrics.
     */
    public final void loadTrackDetail(long trackId) {
        presenter.loadLyrics(trackId);
    }


    @Override
    public void showSongState(Long trackId, int position) {
        showToast("收藏成功");
        listAdapter.getItem(position).setCollectState(2);
        listAdapter.getItem(position).setCollectId(trackId);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPlayMode(int position) {
        showToast("点赞成功");
        pIbSongPlayLike.setSelected(true);
        listAdapter.getItem(position).setLikeState(2);
    }

    @Override
    public void showPlayProgress(int position) {
        showToast("取消收藏成功");
        listAdapter.getItem(position).setCollectState(1);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPlayComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ObjectUtils.isNotEmpty(playerManager)) {
            playerManager.removePlayerStatusListener(playerStatusListener);
            playerManager.removeAdsStatusListener(adsStatusListener);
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
        playerManager.seekToByPercent((float) seekBar.getProgress() / seekBar.getMax());
        seeking = false;
    }

    @OnClick({R.id.ib_course_display_pre, R.id.ib_course_display_play, R.id.ib_course_display_next, R.id.ib_song_play_like})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_course_display_next) {
            playerManager.playNext();
        } else if (id == R.id.ib_course_display_play) {
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.play();
            }
        } else if (id == R.id.ib_course_display_pre) {
            playerManager.playPre();
        } else if (id == R.id.ib_song_play_like) {
            if (LoginHelper.isLoggedInOrRedirect()) {
                presenter.loadCollectStatus(trackId, position);
            }
        }
    }

    /**
     * Gives every list row the same 1-unit light-grey bottom line, whatever its index.
     */
    public class ColorDividerDecoration extends Y_DividerItemDecoration {

        public ColorDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int i) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            builder.setBottomSideLine(true, Color.parseColor("#f7f7f7"),
                    1f, 0, 0);
            Y_Divider params = builder.create();
            return params;
        }
    }

}
