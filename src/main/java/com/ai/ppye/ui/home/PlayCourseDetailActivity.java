/*
 * Plays a course's audio tracks through a bound MusicService and mirrors playback state in the
 * catalog list, seek bar, time labels and lyric view. The extras choose a layout mode, and only
 * mode 1 builds the catalog and asks the presenter for course detail. showCoursePlay then fills
 * the list and binds the service with the track URLs. Clicks and list taps go through playTrack,
 * which toggles play/pause on the chosen track and starts a 31-second preview timer for tracks
 * whose item flag is not 2. A 100 ms handler loop and EventBus messages keep the progress UI in
 * sync, and onDestroy releases the handler, service, timer and subscription.
 */
package com.ai.ppye.ui.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CourseMuluAdapter;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.presenter.PlayMusicPresenter;
import com.ai.ppye.ui.test.MusicService;
import com.ai.ppye.view.PlayMusiceView;
import com.lauzy.freedom.library.LrcHelper;
import com.lauzy.freedom.library.LrcView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.LogUtils2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ValueRecorder;

/**
 * 课程播放详情
 */
public class PlayCourseDetailActivity extends MBaseActivity<PlayMusicPresenter> implements PlayMusiceView {


    @BindView(R.id.ll_lrc)
    LinearLayout mLlLrc;
    @BindView(R.id.ll_last)
    LinearLayout mLlLast;
    @BindView(R.id.ll_play)
    LinearLayout mLlPlay;
    @BindView(R.id.ll_next)
    LinearLayout mLlNext;
    @BindView(R.id.ll_priase)
    LinearLayout mLlPriase;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_iamge)
    ImageView mIvIamge;
    @BindView(R.id.cardview)
    CardView mCardview;
    @BindView(R.id.tv_toptitle)
    TextView tv_toptitle;
    @BindView(R.id.tv_playtitle)
    TextView mTvPlaytitle;
    @BindView(R.id.tv_starttime)
    TextView mTvStarttime;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R.id.seekbar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @BindView(R.id.lrc_view)
    LrcView mLrcView;

    /**
     * Runs progressUpdater on the main thread; onDestroy clears all of its callbacks so the loop
     * stops with the activity.
     */
    private Handler handler;
    /**
     * Track URLs in the same order as catalogList, so an index in one names the same track in the
     * other; this is what is passed to the service.
     */
    private List<String> urlList;
    private CourseMuluAdapter catalogAdapter;
    private Drawable playIcon, pauseIcon;
    private long courseId;//课程id
    private int openType;
    /**
     * True once the service has posted "MediaPlayer_Ready" for the loaded track; playTrack then
     * resumes with play() instead of reloading, and it is cleared on track change or preview
     * timeout.
     */
    private boolean mediaPrepared = false;
    /**
     * Null until onServiceConnected and again after a disconnect; playTrack returns early while it
     * is null.
     */
    private MusicService.PlayerBinder musicBinder;
    private List<CourseDetailDTO.CourseCatalogListBean> catalogList;
    private Intent serviceIntent;
    private boolean lrcVisible = true;
    private int currentIndex = 0;
    /**
     * Index of the track touched by the previous playTrack call, used to clear that item's playing
     * flag when another track is chosen.
     */
    private int lastIndex;//上一次选中的position
    /**
     * Holds bindService's result so onDestroy unbinds only when the bind succeeded.
     */
    private boolean serviceBound;
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_muise_detail;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {
        // The adapter exists only after initData2 has run in mode 1, so this listener is attached
        // only if initListener runs after initData2.
        if (catalogAdapter != null) {
            catalogAdapter.setListener(new CourseMuluAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    currentIndex = position;
                    playTrack(position);
                }
            });
        }

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, the progress loop is stopped so its 100 ms updates don't
                // pull the thumb back to the playing position.
                if (fromUser) {
                    handler.removeCallbacks(progressUpdater);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (musicBinder != null) {
                    // Restarts the progress loop and seeks the player to the dropped thumb
                    // position, which uses the same units as the duration set as the bar's max.
                    handler.post(progressUpdater);
                    musicBinder.seekTo2(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // Mode 1 hides the lyric view, lyric toggle and praise button and shows the cover image;
        // any other value shows the reverse.
        courseId = bundle.getLong("id");
        openType = bundle.getInt("openType");
        if (openType == 1) {
            //这里控制键的显示和隐藏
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

    /**
     * Reads openType, so it relies on handleExtras having already set it from the extras.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("课程");
        //Subscribe被注解的类才能被注册，一个类可以包含多个Subscribe注解的方法
        EventBus.getDefault().register(this);
        pauseIcon = getResources().getDrawable(R.drawable.c5_course_01);
        playIcon = getResources().getDrawable(R.drawable.c5_course_01_s);
        handler = new Handler();
        urlList = new ArrayList<>();
        // Only mode 1 creates catalogList and the adapter and loads the course, so other modes
        // never reach showCoursePlay's list filling or bind the service.
        if (openType == 1) {
            catalogList = new ArrayList<>();
            catalogAdapter = new CourseMuluAdapter(activity, catalogList);
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(catalogAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            presenter.loadCourseDetail(courseId);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (musicBinder != null) {
            // Stops playback before unbinding so audio does not continue once the activity is
            // gone.
            musicBinder.stop2();
        }
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        // Posts the course id, cover URL, the number 2 and the current track's URL for other
        // subscribers; skipped when no tracks were loaded.
        if (catalogList != null && !catalogList.isEmpty()) {
            ValueRecorder valueRecorder = new ValueRecorder();
            valueRecorder.recordLong(courseId);
            valueRecorder.recordString(imageUrl);
            valueRecorder.recordInt(2);
            valueRecorder.recordTag(catalogList.get(currentIndex).getUrl());
            EventBus.getDefault().post(valueRecorder);
        }
        // Posted while still registered, so refreshdata also sees this string and ignores it
        // because it only handles "MediaPlayer_Ready".
        EventBus.getDefault().post("Refrsh_isReady");
        EventBus.getDefault().unregister(this);
        if (previewTimer!=null){
            previewTimer.cancel();
            previewTimer=null;
        }
        LogUtils2.log("onDestroy");
        super.onDestroy();
    }

    @Override
    public void showCoursePlay(CourseDetailDTO data) {
        tv_toptitle.setText(data.getTitle());
        // A value of 1 shows the tip text; any other value hides it.
        int isThrid = data.getIsThrid();
        if (isThrid == 1) {
            mTvTip.setVisibility(View.VISIBLE);
        } else {
            mTvTip.setVisibility(View.GONE);
        }
        imageUrl = data.getImg();
        ImageLoader2.loadImage(imageUrl, mIvIamge);
        List<CourseDetailDTO.CourseCatalogListBean> courseCatalogList = data.getCourseCatalogList();
        // With a null or empty list nothing is added and the service is never bound, so the play
        // controls do nothing.
        if (courseCatalogList != null && courseCatalogList.size() > 0) {
            mTvPlaytitle.setText("播放列表  " + (currentIndex + 1) + "/" + courseCatalogList.size());
            for (int i = 0; i < courseCatalogList.size(); i++) {
                // Copies the album-level purchase flag onto every track, which playTrack later
                // checks to decide whether the preview timer runs.
                int isBuy = data.getIsBuy();//专辑是否购买，2购买
                courseCatalogList.get(i).setIsbuy(isBuy);
                String url = courseCatalogList.get(i).getUrl();
                urlList.add(url);
            }
            catalogList.addAll(courseCatalogList);
            catalogAdapter.notifyDataSetChanged();
            serviceIntent = new Intent(this, MusicService.class);
            // The service receives the whole URL list plus the starting index and is created on
            // bind if it is not already running.
            serviceIntent.putStringArrayListExtra("list", (ArrayList<String>) urlList);
            serviceIntent.putExtra("position", currentIndex);
            serviceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void showSongPlay(SongDetailsDTO data) {

    }

    @OnClick({R.id.ll_lrc, R.id.ll_last, R.id.ll_next, R.id.ll_play, R.id.ll_priase})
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
                currentIndex--;
                if (currentIndex < 0) {
                    // Wraps backwards: with 3 tracks, index 0 becomes -1 and then 2, the last
                    // track.
                    currentIndex = catalogList.size() - 1;
                }
                playTrack(currentIndex);
                break;
            case R.id.ll_next:
                currentIndex++;
                // Wraps forwards: with 3 tracks, index 2 becomes 3, which exceeds 2, so it returns
                // to 0.
                if (currentIndex > urlList.size() - 1) {
                    currentIndex = 0;
                }
                playTrack(currentIndex);
                break;
            case R.id.ll_play:
                // Calling playTrack on the current index toggles it, pausing if playing and
                // playing if paused.
                playTrack(currentIndex);
                break;
            case R.id.ll_priase:
                break;
        }
    }

    /**
     * 播放详情页操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String msg) {
        //MediaPlayer准备好了
        if (msg.equals("MediaPlayer_Ready")) {
            mediaPrepared = true;
            LogUtils2.log("duration" + musicBinder.getDuration2());
            // The seek bar max and end label take the loaded track's duration, and progressUpdater
            // then feeds positions on the same scale.
            mSeekBar.setMax(musicBinder.getDuration2());
            mTvEndtime.setText(LrcHelper.formatTime(musicBinder.getDuration2()));
        }
    }

    /**
     * Toggles the given track: an item not marked playing is resumed if already prepared or else
     * loaded fresh with the progress loop started, and a playing item is paused. The list item's
     * flag and the play button icon are updated to match.
     */
    private void playTrack(int index) {
        if (musicBinder == null) {
            return;
        }
        mTvPlaytitle.setText("播放列表  " + (currentIndex + 1) + "/" + catalogList.size());
        CourseDetailDTO.CourseCatalogListBean bean = catalogList.get(index);
        int isbuy = bean.isIsbuy();
        // Any track whose flag is not 2 starts the 31-second preview countdown, whose onFinish
        // stops playback.
        if (isbuy != 2) {
            previewTimer.start();
        }
        // When switching tracks, the previous item is unmarked and mediaPrepared is cleared so the
        // new track is loaded instead of resuming the old one.
        if (lastIndex != index && lastIndex != -1) {
            catalogList.get(lastIndex).setIsplay(false);
            mediaPrepared = false;
        }
        boolean playing = bean.isIsplay();
        //切换封面、播放按钮
        bean.setIsplay(!playing);
        catalogAdapter.notifyDataSetChanged();

        if (!playing) {
            //说明MediaPlayer准备就绪了
            if (mediaPrepared) {
                iv_play.setImageDrawable(playIcon);
                musicBinder.play();
            } else {
                musicBinder.loadTrack(index);
                handler.post(progressUpdater);
                mTvStarttime.setText("00:00");
                iv_play.setImageDrawable(playIcon);
            }
        } else {
            musicBinder.pause2();
            iv_play.setImageDrawable(pauseIcon);
        }
        lastIndex = index;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only saves the binder; nothing plays until the user taps a track or a control.
            musicBinder = (MusicService.PlayerBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils2.log("onServiceDisconnected");
            try {
                // Stopping the binder here can throw, and the exception is caught and printed so
                // the disconnect callback still returns.
                musicBinder.stop2();
                musicBinder = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 31 seconds in 1-second ticks; the ticks do no work, and only onFinish acts.
     */
    private CountDownTimer previewTimer = new CountDownTimer(31 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            if (isFinishing()) {
                return;
            }

        }

        @Override
        public void onFinish() {
            LogUtils2.log("定时器结束");
            // When the preview ends, it unmarks the current track, shows the pause icon and stops
            // the player, so the next play reloads the track.
            mediaPrepared = false;
            catalogList.get(currentIndex).setIsplay(false);
            catalogAdapter.notifyDataSetChanged();
            iv_play.setImageDrawable(pauseIcon);
            musicBinder.stop2();
        }
    };

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Pushes the player position to the lyric view, seek bar and start label, then
            // reschedules itself every 100 ms until its callbacks are removed.
            int curSecond = musicBinder.getCurrentPosition2();
            mLrcView.updateTime(curSecond);
            mSeekBar.setProgress(curSecond);
            mTvStarttime.setText(LrcHelper.formatTime(curSecond));
            handler.postDelayed(this, 100);
        }
    };

}
