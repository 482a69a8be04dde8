/*
 * Drives a course's song-detail screen: it lists the course's songs, plays them through a bound
 * MusicService, and keeps the lyrics view, seek bar and time labels in step with playback.
 * handleExtras reads the course id and openType, and initData2 then asks the presenter for the
 * songs unless openType is 1. showSongPlay fills the list and binds the service with the song
 * URLs, and serviceConnection stores the binder in musicService. playSong toggles play or pause
 * for an index, and the "MediaPlayer_Ready" event starts a loaded track. progressUpdater polls the
 * position every 100 ms, and onDestroy stops, unbinds and posts a summary event.
 */
package com.ai.ppye.ui.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SongListContentAdapter;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.presenter.PlayMusicPresenter;
import com.ai.ppye.ui.test.MusicService;
import com.ai.ppye.view.PlayMusiceView;
import com.lauzy.freedom.library.Lrc;
import com.lauzy.freedom.library.LrcHelper;
import com.lauzy.freedom.library.LrcView;
import com.norsarix.library.activity.MBaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogUtils2;
import unnamed.PathHelper;
import unnamed.DownloadProgressListener;
import unnamed.DownloadUtil;
import unnamed.ImageLoader2;
import unnamed.ValueRecorder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fields hold state shared by the UI callbacks, the EventBus handler and the service connection,
 * and all of them run on the main thread except the lyric download.
 */
public class PlayMuiseDetailActivity extends MBaseActivity<PlayMusicPresenter> implements PlayMusiceView {
    @BindView(R.id.lrc_view)
    public LrcView mLrcView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    @BindView(R.id.seekbar)
    public SeekBar mSeekBar;
    @BindView(R.id.tv_starttime)
    public TextView mTvStarttime;
    @BindView(R.id.tv_endtime)
    public TextView mTvEndtime;
    @BindView(R.id.ll_lrc)
    public LinearLayout mLlLrc;
    @BindView(R.id.ll_last)
    public LinearLayout mLlLast;
    @BindView(R.id.ll_play)
    public LinearLayout mLlPlay;
    @BindView(R.id.ll_next)
    public LinearLayout mLlNext;
    @BindView(R.id.ll_priase)
    public LinearLayout mLlPriase;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_iamge)
    public ImageView mIvIamge;
    @BindView(R.id.cardview)
    public CardView mCardview;
    @BindView(R.id.tv_playtitle)
    public TextView mTvPlaytitle;
    @BindView(R.id.ll_view)
    public LinearLayout ll_view;

    /**
     * songList and songUrls are parallel lists: showSongPlay appends both in one loop, so index i
     * names the same song in each.
     */
    public List<SongDetailsDTO.SongDetailsBean> songList;
    public List<String> songUrls;
    public SongListContentAdapter songListAdapter;
    public long courseId;
    /**
     * playIcon is shown on iv_play while a song plays and pauseIcon while it is paused.
     */
    public Drawable playIcon, pauseIcon;
    /**
     * Set true by the "MediaPlayer_Ready" event and cleared when playSong switches to another
     * index; it decides whether a play press resumes the loaded track or loads a new one.
     */
    public boolean mediaReady = false;
    /**
     * Null until onServiceConnected runs and again after a disconnect; playSong and the seek
     * listeners return early while it is null.
     */
    public MusicService.PlayerBinder musicService;
    public ServiceConnection serviceConnection;
    public Handler handler;


    /**
     * Both branches pass the event on unchanged; the only difference is that a touch inside
     * ll_view first asks that view's parent not to intercept the gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int screenX = (int)event.getRawX();
        int screenY = (int)event.getRawY();

        // keep parents from intercepting touches that land on ll_view
        if(isTouchInside(ll_view,screenX, screenY))  {
            ll_view.getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);

    }


    /**
     * Compares raw screen coordinates against the view's on-screen origin and measured size, with
     * edges inclusive; a view at (100,200) sized 300x50 accepts x from 100 to 400 and y from 200
     * to 250, so x=401 is outside, and a null view is never hit.
     */
    public final boolean isTouchInside(View view, int x, int y) {
        if(view == null) {
            return false;
        }
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        // point is inside view bounds
        if(( x >= viewX && x <= (viewX + view.getMeasuredWidth())) &&
                ( y >= viewY && y <= (viewY + view.getMeasuredHeight()))) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("详情页");
        // Registration here is undone by EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        pauseIcon = getResources().getDrawable(R.drawable.c5_course_01);
        playIcon = getResources().getDrawable(R.drawable.c5_course_01_s);
        // Handler() binds to the calling thread's looper, and progressUpdater reposts itself on
        // it.
        handler = new Handler();
        songUrls = new ArrayList<>();
        // Reads openType, which handleExtras sets. With openType 1 songList stays null and no
        // adapter is made, so the play buttons do nothing and onDestroy posts no ValueRecorder.
        if (openType != 1) {
            songList = new ArrayList<>();
            songListAdapter = new SongListContentAdapter(activity, songList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(songListAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            // The result comes back through showSongPlay.
            presenter.loadSongDetail(courseId);
        }
    }

    @Override
    public void initListener() {
       // The adapter is null when openType is 1, so no row listener is attached then.
       if (songListAdapter != null) songListAdapter.setListener(new SongListContentAdapter.SongListContentListener() {
           @Override
           public void onPlayClick(int position) {
               // position is updated first so the "n/total" title and the previous/next buttons
               // follow the tapped row.
               PlayMuiseDetailActivity.this.position = position;
               playSong(position);
           }
       });

       // Dragging the lyric indicator line seeks playback to that lyric's timestamp.
       mLrcView.setOnPlayIndicatorLineListener(new LrcView.OnPlayIndicatorLineListener() {
           @Override
           public void onPlay(long time, String text) {
               if (musicService == null) return;
               musicService.seekTo2((int)time);
           }
       });

       mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           @Override
           public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // While the user drags, polling stops so progressUpdater does not move the thumb
               // back, and the lyrics pause.
               if (fromUser) {
                   handler.removeCallbacks(progressUpdater);
                   mLrcView.pause();
               }
           }

           @Override
           public void onStartTrackingTouch(SeekBar seekBar) {

           }

           @Override
           public void onStopTrackingTouch(SeekBar seekBar) {
               // Without a service polling stays stopped; otherwise polling and lyrics resume and
               // playback jumps to the thumb, in the same units as getDuration2, which set the
               // bar's maximum.
               if (musicService == null) return;
               handler.post(progressUpdater);
               mLrcView.resume();
               musicService.seekTo2(seekBar.getProgress());
           }
       });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_muise_detail;
    }

    @Override
    public void handleExtras(Bundle extras) {
        courseId = extras.getLong("id");
        openType = extras.getInt("openType");
        if (openType == 1) {
            mLrcView.setVisibility(View.GONE);
            mLlLrc.setVisibility(View.GONE);
            mLlPriase.setVisibility(View.GONE);
            mIvIamge.setVisibility(View.VISIBLE);
        } else {
            mLrcView.setVisibility(View.VISIBLE);
            mIvIamge.setVisibility(View.GONE);
            mLlLrc.setVisibility(View.VISIBLE);
            mLlPriase.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * Tracks the lyric toggle; only mLrcView is hidden or shown, not the toggle button itself.
     */
    public boolean lrcVisible = true;

    @OnClick({R.id.ll_lrc, R.id.ll_last, R.id.ll_play, R.id.ll_next, R.id.ll_priase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lrc:
                if (lrcVisible) {
                    mLrcView.setVisibility(View.GONE);
                } else {
                    mLrcView.setVisibility(View.VISIBLE);
                }
                lrcVisible = !lrcVisible;
                break;
            case R.id.ll_last:
                if (songList == null || songList.isEmpty()) {
                    break;
                }
                // Previous wraps around: with 5 songs and position 0, position becomes -1 and then
                // 4.
                position = position - 1;
                if (position < 0) {
                    position = songList.size() - 1;
                }
                playSong(position);
                break;
            case R.id.ll_play:
                // Play passes the current position to playSong, which toggles between playing and
                // paused.
                if (songList != null && songList.size() > 0) {
                    playSong(position);
                }
                break;
            case R.id.ll_next:
                if (songList == null || songList.isEmpty()) {
                    break;
                }
                // Next wraps around against songUrls, which has the same size as songList: with 5
                // songs, 4 becomes 5, which exceeds 4, so it resets to 0.
                position = position + 1;
                if (position > (songUrls.size() - 1)) {
                    position = 0;
                }
                playSong(position);
                break;
            case R.id.ll_priase:
                break;
        }
    }

    /**
     * Index selected by the buttons or a row tap; the title counter and the event posted in
     * onDestroy both read it.
     */
    public int position = 0;

    /**
     * Index last passed to playSong; it starts at 0.
     */
    public int playingIndex;

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refreshdata(String msg) {
        if (msg.equals("MediaPlayer_Ready")) {
            mediaReady = true;
            musicService.play();
            mLrcView.resume();
            LogUtils2.debug("duration" + musicService.getDuration2());
            mSeekBar.setMax(musicService.getDuration2());
            mTvEndtime.setText(LrcHelper.formatTime(musicService.getDuration2()));
        }
    }

    // Toggles play/pause of the song at pos; a song not yet loaded is loaded with its lyrics
    public final void playSong(int pos) {
        if (musicService == null) {
            return;
        }
        // pos must be a valid index into songList.
        final SongDetailsDTO.SongDetailsBean songDetailsBean = songList.get(pos);
        Long musicId = songDetailsBean.getSongId();
        String lrcName = songDetailsBean.getSongName();
        mTvPlaytitle.setText("播放列表  " + (position + 1) + "/" + songList.size());
        // Switching to another index clears the old row's playing flag and mediaReady, so the new
        // song is loaded rather than resumed; with playingIndex 2 and pos 3, row 2 is unmarked.
        if (playingIndex != pos && playingIndex != -1) {
            songList.get(playingIndex).setIsplay(false);
            mediaReady = false;
        }
        // The flag before it is toggled: false means start or resume, true means pause.
        boolean isPlay = songDetailsBean.isIsplay();
        songDetailsBean.setIsplay(!isPlay);
        songListAdapter.notifyDataSetChanged();
        if (!isPlay) {
            if (mediaReady) {
                iv_play.setImageDrawable(playIcon);
                musicService.play();
            } else {
                // The lyric file is named after the song name and id under PathHelper.LRC_DIR. An
                // existing file feeds the lyrics view, and otherwise the lyrics are downloaded
                // when a URL is present.
                File mLrcFile = new File(PathHelper.LRC_DIR + lrcName + "_" + musicId + ".Irc");
                List<Lrc> lrcs = LrcHelper.parseLrcFromFile(mLrcFile);
                if (mLrcFile.exists()) {
                    LogUtils2.debug("歌词文件已存在");
                    mLrcView.setLrcData(lrcs);
                } else {
                    LogUtils2.debug("歌词文件不存在，需要下载");
                    if (!TextUtils.isEmpty(songDetailsBean.getLyricsUrl())) {
                        downloadLrc(songDetailsBean.getLyricsUrl(), lrcName + "_" + musicId);
                    } else {
                        LogUtils2.debug("歌词文件Url为空");
                    }
                }
                // Polling starts before loadTrack, but the track only plays once the service posts
                // "MediaPlayer_Ready".
                handler.post(progressUpdater);
                musicService.loadTrack(pos);
                mTvStarttime.setText("00:00");
                iv_play.setImageDrawable(playIcon);
            }
        } else {
            musicService.pause2();
            mLrcView.pause();
            iv_play.setImageDrawable(pauseIcon);
        }
        playingIndex = pos;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, including progressUpdater, which would
            // otherwise keep reposting itself after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (musicService != null) {
            musicService.stop2();
        }
        // serviceBound holds bindService's result, so unbindService is called only for a
        // connection that was bound.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        if (songList != null && !songList.isEmpty()) {
            ValueRecorder event = new ValueRecorder();
            event.recordLong(courseId);
            event.recordString(coverImageUrl);
            event.recordInt(2);
            event.recordTag(songList.get(position).getSongUrl());
            EventBus.getDefault().post(event);
        }
        EventBus.getDefault().post("Refrsh_isReady");
        EventBus.getDefault().unregister(this);
        LogUtils2.debug("onDestroy");
        super.onDestroy();
    }

    @Override
    public void showSongPlay(SongDetailsDTO songDetailsDTO) {
        mTvTitle.setText(songDetailsDTO.getName());
        coverImageUrl = songDetailsDTO.getImg();
        ImageLoader2.load(coverImageUrl, mIvIamge);
        List<SongDetailsDTO.SongDetailsBean> songDetails = songDetailsDTO.getSongDetails();
        if (songDetails != null && songDetails.size() > 0) {
            mTvPlaytitle.setText("播放列表  " + (position + 1) + "/" + songDetails.size());
            songList.addAll(songDetails);
            songListAdapter.notifyDataSetChanged();
            for (int i = 0; i < songDetails.size(); i++) {
                String songUrl = songDetails.get(i).getSongUrl();
                songUrls.add(songUrl);
            }
            serverIntent = new Intent(this, MusicService.class);
            // The cast holds because initData2 creates songUrls as an ArrayList.
            serverIntent.putStringArrayListExtra("list", (ArrayList<String>) songUrls);
            serverIntent.putExtra("position", position);
            // BIND_AUTO_CREATE creates the service if needed. musicService is set later in
            // onServiceConnected, so taps before then have no effect.
            serviceBound = bindService(serverIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void showCoursePlay(CourseDetailDTO courseDetailDTOS) {

    }

    public boolean serviceBound;
    public Intent serverIntent;
    public int openType;

    /**
     * Each run pushes the current position to the lyrics, seek bar and start-time label, then
     * reposts itself after 100 ms until its callbacks are removed.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int currentPosition = musicService.getCurrentPosition2();
            mLrcView.updateTime(currentPosition);
            mSeekBar.setProgress(currentPosition);
            mTvStarttime.setText(LrcHelper.formatTime(currentPosition));
            handler.postDelayed(this, 100);
        }
    };

    public String coverImageUrl;

    /**
     * The request runs on OkHttp's thread pool, and onResponse writes the body on a further thread
     * into a file from DownloadUtil.createFile; a failed request leaves the lyrics view as it was.
     */
    public final void downloadLrc(String url, final String title) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtils2.info(response.message() + "  length  " + response.body().contentLength() + "  type " +
                        response.body().contentType());
                final File lrcFile = DownloadUtil.createFile(activity, title);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        DownloadProgressListener respListener = new DownloadProgressListener() {
                            @Override
                            public void onProgress(long progress, long total) {
                                LogUtils2.infoTagged("pat", progress + " to " + total);
                                LogUtils2.infoTagged("pat", " runOnUiThread  " + Thread.currentThread().getName());
                                // LrcView is updated on the UI thread. The file is reparsed on
                                // each progress report, so the lyrics grow as more of the file is
                                // written.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        List<Lrc> lrcs = LrcHelper.parseLrcFromFile(lrcFile);
                                        mLrcView.setLrcData(lrcs);
                                        mLrcView.resume();
                                    }
                                });
                            }
                        };
                        DownloadUtil.writeToFile(response, lrcFile, respListener);
                    }
                }.start();
            }
        });
    }

    {
        // The instance initializer runs at construction, so serviceConnection exists before
        // showSongPlay binds with it.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                musicService = (MusicService.PlayerBinder) iBinder;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                LogUtils2.debug("onServiceDisconnected");
                try {
                    // The catch also covers musicService already being null when the disconnect
                    // arrives.
                    musicService.stop2();
                    musicService = null;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
