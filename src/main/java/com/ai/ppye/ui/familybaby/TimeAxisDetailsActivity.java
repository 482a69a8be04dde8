/*
 * Shows one timeline entry or record as a list of rows and lets the user page through its
 * comments, add, reply to and delete comments, like it, share or delete it, play its audio and
 * view its images. The activity asks TimeAxisDetailsPresenter for data, and the presenter answers
 * through the TimeAxisDetailsView callbacks. The shared loadState field records which kind of
 * request is in flight, so each callback knows whether to fill the state layout, finish a refresh,
 * finish a load-more or only update one row. Every callback shown here returns loadState to IDLE.
 * Audio rows play through XmPlayerManager, and a status listener redraws the row's progress bar
 * and duration.
 */
package com.ai.ppye.ui.familybaby;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.TimeAxisDetailsListAdapter;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.ppw.CommentPopup;
import com.ai.ppye.presenter.TimeAxisDetailsPresenter;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.TimeAxisDetailsView;
import com.ai.ppye.widget.CommonSharePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.DurationFormatUtils;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import unnamed.ImageLoader4;
import unnamed.ListUtils2;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.RefreshComponentListener;
import unnamed.RefreshLayoutConfig;
import unnamed.ShareItem;
import unnamed.SpUtils;
import unnamed.GrowthRecordItem;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * 时光轴详情
 */
public class TimeAxisDetailsActivity extends MBaseActivity<TimeAxisDetailsPresenter>
        implements TimeAxisDetailsView, RefreshComponentListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * These three views are assigned by TimeAxisDetailsActivity_ViewBinding and are cleared again
     * when it unbinds.
     */
    @BindView(R.id.srl_time_axis_details_refresh)
    public SmartRefreshLayout pSrlTimeAxisDetailsRefresh;
    @BindView(R.id.et_time_axis_details_input)
    public TextView pEtTimeAxisDetailsInput;
    @BindView(R.id.rv_time_axis_details_list)
    public RecyclerView pRvTimeAxisDetailsList;

    /**
     * 加载状态
     */
    private interface LoadState {
        /**
         * The values only need to be distinct from one another. Each request entry point sets one
         * of them before calling the presenter.
         */
        int INIT = 84;
        int REFRESH = 85;
        int LOAD_MORE = 0;
        int LOAD_ITEM = 91;
        int IDLE = 816;
    }

    /**
     * Created in initRecyclerView, so it is null until initData2 has run.
     */
    public TimeAxisDetailsListAdapter listAdapter;

    public BasePopupView commentPopup;

    /**
     * The id read from the launching bundle, sent with every page request and every new comment.
     */
    public long timeAxisId;
    public int pageType;
    /**
     * The id from the latest page response. Only the share popup's owner-only action uses it.
     */
    public long lastTimeAxisId;
    /**
     * The relationId from the latest page. Its value is compared with the stored USER_ID to decide
     * whether the owner-only share item is shown.
     */
    public long ownerUserId;
    public int loadState = LoadState.INIT;
    /**
     * The highest page whose comment rows are shown. It is reset to 1 on a first load or refresh
     * and raised only when a later page brings new comment rows.
     */
    public int pageIndex = 1;

    public XmPlayerManager playerManager;
    /**
     * A single-track play list, rebuilt by each showTimeAxis call that finds an audio row.
     */
    public List<Track> playTrackList;
    // 当前音频
    public Track currentTrack;

    /**
     * The comment source code passed to addComment. handleExtras derives it from pageType, and it
     * stays 0 for any other page type.
     */
    public int sourceType;
    /**
     * Set to 1 for a new top-level comment and to 2 for a reply, just before the comment popup
     * opens.
     */
    public int commentAction;
    public HomeKeyWatcher homeKeyWatcher;
    public boolean inBackground;// 记录是否在后台运行

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_axis_details;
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
    public void initListener() {
        pSrlTimeAxisDetailsRefresh.a(this);

        // Child-view taps inside rows (like, reply, delete, play, image) all go to
        // onItemChildClick.
        listAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // The keys must match the ones written by start and startWithTrack. The track is absent
        // when the screen was opened through start, so currentTrack can be null.
        timeAxisId = bundle.getLong("timeAxisIdKey");
        pageType = bundle.getInt("PageType");
        currentTrack = bundle.getParcelable("track");

        // Example: pageType 2 gives sourceType 5. A pageType outside 1..3 leaves sourceType at 0.
        if (pageType == 1) {
            sourceType = 3;
        } else if (pageType == 2) {
            sourceType = 5;
        } else if (pageType == 3) {
            sourceType = 6;
        }
    }

    @Override
    public void onRetry2() {
        // Going back to INIT routes the response into the full-screen state layout again, not into
        // the pull-to-refresh widget.
        loadState = LoadState.INIT;
        loadTimeAxisDetails(1);
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig layout) {
        // This is the pull-to-refresh handler. It always reloads from page 1.
        loadState = LoadState.REFRESH;
        pSrlTimeAxisDetailsRefresh.j(false);
        loadTimeAxisDetails(1);
    }

    @Override
    public void onEvent(@NonNull RefreshLayoutConfig layout) {
        // This is the load-more handler. Example: with pageIndex 2 it asks for page 3, and
        // pageIndex only moves to 3 if showTimeAxis receives comment rows for that page.
        loadState = LoadState.LOAD_MORE;
        loadTimeAxisDetails(pageIndex + 1);
    }

    /**
     * 加载时间轴信息
     *
     * @param i 页码
     */
    public final void loadTimeAxisDetails(int i) {
        // Only the first load, or a retry, drives the full-screen state layout. A refresh or
        // load-more leaves the list visible.
        if (loadState == LoadState.INIT) {
            stateLayoutManager.e();
        }
        // The page size is always 15. A pageType outside 1..3 sends no request, so loadState stays
        // as it was set.
        if (pageType == 1) {
            presenter.loadBabyTimeDetails(timeAxisId, i, 15);
        } else if (pageType == 2) {
            presenter.loadRecordDetailsAlt(timeAxisId, i, 15);
        } else if (pageType == 3) {
            presenter.loadRecordDetails(timeAxisId, i, 15);
        }
    }

    @Override
    public void showTimeAxis(List<GrowthRecordItem> timelineEntryList, long lastTimeAxisId, long relationId, int headCount) {
        // This response handler is called by the presenter for every page type. The two ids are
        // kept for the share popup's owner check and its delete action.
        TimeAxisDetailsActivity.this.lastTimeAxisId = lastTimeAxisId;
        TimeAxisDetailsActivity.this.ownerUserId = relationId;

        // Only a first load or a refresh replaces the list and resets pageIndex to 1. A load-more
        // appends the page's comment rows and advances pageIndex. Other states leave the adapter data as it is.
        if (loadState == LoadState.INIT || loadState == LoadState.REFRESH) {
            listAdapter.setNewData(timelineEntryList);
            pageIndex = 1;
        } else if (loadState == LoadState.LOAD_MORE) {
            // Every page repeats the detail's header rows; only its comment rows (type 7) are new.
            List<GrowthRecordItem> pageRows = new ArrayList<>();
            for (GrowthRecordItem entry : timelineEntryList) {
                if (entry.getItemType() == 7) {
                    pageRows.add(entry);
                }
            }
            if (!pageRows.isEmpty()) {
                listAdapter.addData(pageRows);
                pageIndex++;
            }
        }

        if (loadState == LoadState.INIT) {
            stateLayoutManager.b();
        }

        if (loadState == LoadState.REFRESH) {
            pSrlTimeAxisDetailsRefresh.h(true);
            pSrlTimeAxisDetailsRefresh.j(true);
        }

        // headCount is the number of non-comment rows in the response, so the difference is the
        // comment count on this page. Example: 20 rows with headCount 8 leaves 12, which is under
        // the page size of 15, so the c() branch is taken.
        if (timelineEntryList.size() - headCount < 15) {
            pSrlTimeAxisDetailsRefresh.c();
        } else {
            pSrlTimeAxisDetailsRefresh.g(true);
        }

        // Only the first audio row (type 6) is used. Its text is the audio URL.
        GrowthRecordItem trackEntry = ListUtils2.findFirst(timelineEntryList, timelineEntry -> timelineEntry.getItemType() == 6);
        if (ObjectUtils.isNotNull(trackEntry)) {
            String audioUrl = trackEntry.getText();
            playTrackList = new ArrayList<>(1);
            // With no track passed in, a new track is built from the URL. Its data id is the
            // negated absolute hash of the URL; for example, a hash of 12345 gives -12345.
            if (ObjectUtils.isNull(currentTrack)) {
                Track track = new Track();
                track.setKind("track");
                track.setPlayUrl32(audioUrl);
                track.setDataId(Math.abs(audioUrl.hashCode()) * -1);
                playTrackList.add(track);
                trackEntry.setTrack(track);
            } else {
                // Reusing the passed-in track keeps it equal to the player's current sound, which
                // is the same comparison initPlayer makes.
                playTrackList.add(currentTrack);
                trackEntry.setTrack(currentTrack);
            }
        }
        // This runs on every call, including a load-more that added no rows.
        loadState = LoadState.IDLE;
    }


    @Override
    public void showEmpty() {
        // An empty detail and a failed load are handled alike. Listeners are told the item was
        // deleted, and the screen closes.
        EventBus.getDefault().post(RefreshActions.timeLineItemDeleteAction);
        ActivityNavigator.finishActivity(this);
        loadState = LoadState.IDLE;
    }

    @Override
    public void showLoadError() {
        EventBus.getDefault().post(RefreshActions.timeLineItemDeleteAction);
        ActivityNavigator.finishActivity(this);
        loadState = LoadState.IDLE;
    }

    @Override
    public void onComplete2() {
        // The four error callbacks below share one pattern. INIT defers to the base class's state
        // handling, REFRESH shows a toast and calls h(false) and j(true) on the refresh layout,
        // and LOAD_MORE calls g(false).
        if (loadState == LoadState.INIT) {
            super.onComplete2();
        }
        if (loadState == LoadState.REFRESH) {
            // The toast text differs between the callbacks, and the refresh-layout calls are the
            // same.
            showToast("\u8fde\u63a5\u670d\u52a1\u5668\u5f02\u5e38");
            pSrlTimeAxisDetailsRefresh.h(false);
            pSrlTimeAxisDetailsRefresh.j(true);
        }

        if (loadState == LoadState.LOAD_MORE) {
            pSrlTimeAxisDetailsRefresh.g(false);
        }
        loadState = LoadState.IDLE;
    }

    @Override
    public void onLoading() {
        if (loadState == LoadState.INIT) {
            super.onLoading();
        }
        if (loadState == LoadState.REFRESH) {
            showToast("\u6570\u636e\u5f02\u5e38");
            pSrlTimeAxisDetailsRefresh.h(false);
            pSrlTimeAxisDetailsRefresh.j(true);
        }

        if (loadState == LoadState.LOAD_MORE) {
            pSrlTimeAxisDetailsRefresh.g(false);
        }
        loadState = LoadState.IDLE;
    }

    @Override
    public void onFailure2(int code, String msg, String errorLog) {
        // onFailure2 reverses the usual split. The base handler runs for every state except INIT,
        // and INIT shows the error state instead.
        if (loadState != LoadState.INIT) {
            super.onFailure2(code, msg, errorLog);
        }
        if (loadState == LoadState.INIT) {
            showErrorState();
        }
        if (loadState == LoadState.REFRESH) {
            pSrlTimeAxisDetailsRefresh.h(false);
            pSrlTimeAxisDetailsRefresh.j(true);
        }

        if (loadState == LoadState.LOAD_MORE) {
            pSrlTimeAxisDetailsRefresh.g(false);
        }
        loadState = LoadState.IDLE;
    }

    @Override
    public void onNetworkError() {
        if (loadState == LoadState.INIT) {
            super.onNetworkError();
        }

        if (loadState == LoadState.REFRESH) {
            showToast("\u7f51\u7edc\u5f02\u5e38");
            pSrlTimeAxisDetailsRefresh.h(false);
            pSrlTimeAxisDetailsRefresh.j(true);
        }

        if (loadState == LoadState.LOAD_MORE) {
            pSrlTimeAxisDetailsRefresh.g(false);
        }
        loadState = LoadState.IDLE;
    }

    /**
     * 显示评论
     *
     * @param messageBean 新评论，可为空
     */
    @Override
    public void showComment(CommentDTO messageBean) {
        // c() is called on the popup opened by showCommentPopup, so this relies on a comment popup
        // having been shown first.
        commentPopup.c();

        // A null result skips the list update. A new comment is appended as a type-7 row at the
        // end of the list, and the count refresh and the event follow.
        if (messageBean != null) {
            listAdapter.addData(new GrowthRecordItem(messageBean, 7));
            listAdapter.updateChatCounts(pRvTimeAxisDetailsList);
            EventBus.getDefault().post(RefreshActions.commentAddAction);
        }
        loadState = LoadState.IDLE;
    }

    @Override
    public void updateCommentCount(int position) {
        // Despite the name, this removes the deleted comment's row at position, then refreshes the
        // shown comment count and posts the delete event.
        listAdapter.remove(position);
        listAdapter.updateChatCounts(pRvTimeAxisDetailsList);
        EventBus.getDefault().post(RefreshActions.commentDeleteAction);
        showToast("\u5220\u9664\u8bc4\u8bba\u6210\u529f");
        loadState = LoadState.IDLE;
    }

    @Override
    public void updateLikeCount(int position) {
        // position is the footer row whose like button was tapped, as passed through
        // submitLikeRequest.
        listAdapter.markLiked(pRvTimeAxisDetailsList, position);
        EventBus.getDefault().post(RefreshActions.timeLineItemLikeAction);
        loadState = LoadState.IDLE;
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, and the activity only closes if the player
        // did not consume it.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The listener is removed and the play list reset only when this screen registered the
        // listener, either in initPlayer or on the first play tap.
        NiceVideoPlayerManager.getInstance().release();
        super.onDestroy();
        if (playerManager.containPlayerStatusListener(playerStatusListener)) {
            playerManager.removePlayerStatusListener(playerStatusListener);
            playerManager.resetPlayList();
        }
    }

    /**
     * 判断音频是否正在播放，并动态修改进度条
     */
    public IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener() {
        // The adapter index of the audio row whose progress views are updated. It stays 0 until a
        // progress callback finds an audio row.
        public int playingPosition = 0;

        @Override
        public void onPlayStart() {
            // Start, pause and completion re-bind every row so the audio row shows the new player
            // state. The other callbacks do nothing.
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayPause() {
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayStop() {
        }

        @Override
        public void onSoundPlayComplete() {
            listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSoundPrepared() {

        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {

        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingStop() {

        }

        @Override
        public void onBufferProgress(int i) {

        }

        @Override
        public void onPlayProgress(int progress, int duration) {
            //recyclerView内存在其他item类型
            ListUtils2.forEachIndexed(listAdapter.getData(), (index, entry) -> {
                if (ObjectUtils.equals(entry.getItemType(), 6)) {
                    playingPosition = index;
                }
            });

            SeekBar pSbProgressBar = (SeekBar) listAdapter.getViewByPosition(pRvTimeAxisDetailsList, playingPosition, R.id.sb_progress_bar);
            // Example: progress 30000 of duration 120000 gives 30000 * 100 / 120000 = 25 percent.
            // A zero duration skips the update, and so does a row that is off screen.
            if (duration != 0 && pSbProgressBar != null) {
                pSbProgressBar.setProgress((int) ((float) (progress * 100) / duration));
            }

            TextView tvDuration = (TextView) listAdapter.getViewByPosition(pRvTimeAxisDetailsList, playingPosition, R.id.tv_duration);
            if (duration != 0 && tvDuration != null) {
                tvDuration.setText(DurationFormatUtils.format(duration));
            }
        }

        @Override
        public boolean onError(XmPlayerException e) {
            return false;
        }
    };

    /**
     * Both views get their click wiring from the generated binding class.
     */
    @OnClick({R.id.et_time_axis_details_input, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_time_axis_details_input:
                // A new top-level comment has no target, so the relation is null and both ids are
                // 0.
                commentAction = 1;
                showCommentPopup(null, 0L, 0L);
                break;
            case R.id.iv_right:
                List<ShareItem> mItems = new ArrayList<>();
                mItems.add(new ShareItem("\u5fae\u4fe1", R.drawable.popup_ic_wechat));
                mItems.add(new ShareItem("\u670b\u53cb\u5708", R.drawable.popup_ic_friend));
                mItems.add(new ShareItem("QQ", R.drawable.popup_ic_qq));
                mItems.add(new ShareItem("\u5fae\u535a", R.drawable.popup_ic_weibo));
                mItems.add(new ShareItem("\u8f6c\u53d1", R.drawable.popup_ic_1));

                // Every other item is always offered. The owner-only item is added only when the
                // page's owner id equals the stored USER_ID.
                long userId = (Long) SpUtils.get("USER_ID");
                if (ownerUserId == userId) {
                    mItems.add(new ShareItem("\u5220\u9664", R.drawable.popup_ic_2));
                }

                mItems.add(new ShareItem("\u590d\u5236\u94fe\u63a5", R.drawable.popup_ic_4));

                new XPopup.Builder(activity)
                        .a(new CommonSharePopup.Builder(activity)
                                .setItems(mItems)
                                .setListener(new CommonSharePopup.OnShareItemClickListener() {
                                    @Override
                                    public void onShareItemClick(int position, ShareItem item) {
                                        // Only the owner-only item is matched here, by its label;
                                        // the other items do nothing in this listener. pageType 1
                                        // goes through loadAxisState, and the other page types go
                                        // through removeRecord.
                                        if (item.getName().equals("\u5220\u9664")) {
                                            if (pageType == 1) {
                                                loadState = LoadState.LOAD_ITEM;
                                                presenter.loadAxisState(lastTimeAxisId);
                                            } else {
                                                loadState = LoadState.LOAD_ITEM;
                                                presenter.removeRecord(lastTimeAxisId);
                                            }
                                        }
                                    }
                                }).build())
                        .r();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 点赞
        if (view.getId() == R.id.tv_time_axis_footer_like) {
            // Each footer row type maps to its own like source code and id. Type 4 sends source 3
            // with the baby time detail id, type 9 sends 8, and type 11 sends 9, both with the
            // record detail id. Other row types ignore the tap.
            switch (((GrowthRecordItem) adapter.getData().get(position)).getItemType()) {
                case 4:
                    submitLikeRequest(3, ((GrowthRecordItem) adapter.getData().get(position)).getBabyTimeDetail().getId(), position);
                    break;
                case 9:
                    submitLikeRequest(8, ((GrowthRecordItem) adapter.getData().get(position)).getRecordDetail().getId(), position);
                    break;
                case 11:
                    submitLikeRequest(9, ((GrowthRecordItem) adapter.getData().get(position)).getRecordDetail().getId(), position);
                    break;
                default:
                    break;
            }
            // 评论
        } else if (view.getId() == R.id.iv_time_axis_comment_message) {
            // A reply carries the tapped comment's relation text, comment id and author id into
            // the popup.
            commentAction = 2;
            CommentDTO commentEntity = ((GrowthRecordItem) adapter.getData().get(position)).getComment();
            showCommentPopup(commentEntity.getCommentUserRelation(), commentEntity.getCommentId(), commentEntity.getCommentUserId());
            // 删除评论
        } else if (view.getId() == R.id.iv_time_axis_comment_delete) {
            CommentDTO commentEntity = ((GrowthRecordItem) adapter.getData().get(position)).getComment();
            loadState = LoadState.LOAD_ITEM;
            // The row position is sent along, so updateCommentCount can remove the same row when
            // the call succeeds.
            presenter.loadItemCount(commentEntity.getCommentId(), position);
        } else if (view.getId() == R.id.iv_play) {
            // The first play tap sets single-track mode and registers the status listener. Later
            // taps skip this, so the listener is never added twice.
            if (!playerManager.containPlayerStatusListener(playerStatusListener)) {
                playerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_SINGLE);
                playerManager.addPlayerStatusListener(playerStatusListener);
            }

            // The play list is set again on each tap, starting at index 0, before play or pause is
            // toggled.
            playerManager.setPlayList(playTrackList, 0);
            SeekBar seekBar = (SeekBar) listAdapter.getViewByPosition(pRvTimeAxisDetailsList, position, R.id.sb_progress_bar);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeking waits for the drag to end. Example: progress 40 of max 100 seeks to
                    // 0.4 of the track.
                    playerManager.seekToByPercent((float) seekBar.getProgress() / seekBar.getMax());
                }
            });
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.play();
            }
        } else if (view.getId() == R.id.iv_time_axis_img) {
            // The viewer's list is built from the text of every image row (type 3), in list order.
            List<String> urls = new ArrayList<>();
            for (GrowthRecordItem recordEntity : listAdapter.getData()) {
                if (recordEntity.getItemType() == 3) {
                    urls.add(recordEntity.getText());
                }
            }

            // If two image rows share a URL, this index points at the first of them.
            int currentPosition = urls.indexOf(listAdapter.getData().get(position).getText());
            new XPopup.Builder(this)
                    .a((ImageView) view, currentPosition, urls, false, -1, -1, -1, true, (popupView, pos) -> {
                        // The viewer calls this callback with its own index. The row's image view
                        // is looked up at that index and passed to the popup only if it exists.
                        ImageView imageView = (ImageView) listAdapter.getViewByPosition(pRvTimeAxisDetailsList, pos, R.id.iv_time_axis_img);
                        if (ObjectUtils.isNotNull(imageView)) {
                            popupView.a(imageView);
                        }
                    }, new PopupImageLoader())
                    .r();
        }
    }

    /**
     * 加载Popup图片的适配器
     */
    public class PopupImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // The uri is always cast to String, because the viewer was given a List<String>.
            ImageLoader4.getInstance().display((String) uri, imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            return ImageLoader4.getInstance().getFile(context, (String) uri);
        }
    }

    /**
     * 初始化时间轴详情recyclerView
     */
    public final void initRecyclerView() {
        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pRvTimeAxisDetailsList.setLayoutManager(manager);

        // The adapter has to exist before loadTimeAxisDetails runs, because showTimeAxis writes
        // into it.
        listAdapter = new TimeAxisDetailsListAdapter();
        // Adapter paging is off. More pages are requested through onEvent instead.
        listAdapter.setEnableLoadMore(false);
        listAdapter.bindToRecyclerView(pRvTimeAxisDetailsList);

        //为时间轴的条目设置分割线
        pRvTimeAxisDetailsList.addItemDecoration(new TimeAxisItemDecoration(this));
    }

    /**
     * This decoration draws a 9-unit top line above each footer row type (4, 9, 11) and a 1-unit
     * bottom line under each comment row.
     */
    public class TimeAxisItemDecoration extends Y_DividerItemDecoration {
        public TimeAxisItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            // Positions beyond the data list, such as extra adapter views, get a divider with no
            // sides set.
            if (position > listAdapter.getData().size() - 1) {
                return builder.create();
            }

            int itemType = listAdapter.getData().get(position).getItemType();
            if (itemType == 4
                    || itemType == 9
                    || itemType == 11) {
                builder.setTopSideLine(true, 0, 9.0F, 0.0F, 0.0F);
            }

            if (itemType == 7) {
                builder.setBottomSideLine(true, 0, 1.0F, 0.0F, 0.0F);
            }

            return builder.create();
        }
    }

    /**
     * 打开时间轴详情
     */
    public static void start(int type, long id) {
        // The pageType selects the loader in loadTimeAxisDetails. No track is passed, so a fresh
        // track is built from the audio URL.
        Bundle bundle = new Bundle();
        bundle.putInt("PageType", type);
        bundle.putLong("timeAxisIdKey", id);
        ActivityNavigator.navigate(bundle, TimeAxisDetailsActivity.class);
    }

    /**
     * 传递播放音频
     */
    public static void startWithTrack(int type, long id, Track track) {
        // Passing the track lets initPlayer and showTimeAxis attach to audio that is already
        // playing.
        Bundle bundle = new Bundle();
        bundle.putInt("PageType", type);
        bundle.putLong("timeAxisIdKey", id);
        bundle.putParcelable("track", track);
        ActivityNavigator.navigate(bundle, TimeAxisDetailsActivity.class);
    }

    /**
     * 提交点赞事件
     */
    public final void submitLikeRequest(int sourceType, long infoId, int position) {
        // loadComments is the presenter call that carries the like request, and its answer arrives
        // in updateLikeCount.
        loadState = LoadState.LOAD_ITEM;
        showLoading();
        presenter.loadComments(sourceType, infoId, position);
    }

    /**
     * 提交留言事件
     */
    public final void requestComment(final int pageType, final int action, final long commentId, final long commentUserId, final String message) {
        loadState = LoadState.LOAD_ITEM;
        showLoading();
        // The caller passes sourceType as pageType, and timeAxisId is always the comment's parent.
        presenter.addComment(pageType, action, timeAxisId, commentId, commentUserId, message);
    }

    /**
     * 打开时间轴评论窗口
     */
    public final void showCommentPopup(String toUserRelation, long commentId, long commentUserId) {
        // commentId and commentUserId are captured by the submit listener, and commentAction is
        // read when the user submits.
        CommentPopup commentPopup = new CommentPopup(activity, toUserRelation);
        commentPopup.setOnClickListener(new CommentPopup.OnCommentSubmitListener() {
            @Override
            public void onSubmit(String txtCommentContext) {
                requestComment(sourceType, commentAction, commentId, commentUserId, txtCommentContext);
            }
        });
        // The field keeps the popup view so showComment can call c() on it after the comment is
        // sent.
        this.commentPopup = new XPopup.Builder(activity)
                .a(Boolean.TRUE)
                .a(commentPopup)
                .r();
    }

    public final void initHomeKeyWatcher() {
        //监听Home键
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                // The flag tells onStop whether the screen left because the Home key was pressed.
                inBackground = true;
            }
        });
        inBackground = false;
        homeKeyWatcher.startWatch();
    }

    /**
     * 初始化ximalaya播放器
     */
    public final void initPlayer() {
        playerManager = XmPlayerManager.getInstance(this);
        // The status listener is attached early only when the passed-in track equals the player's
        // current sound and is still playing. Otherwise it is attached on the first play tap.
        if (ObjectUtils.isNull(currentTrack)) return;
        PlayableModel currSound = playerManager.getCurrSound();
        if (!currentTrack.equals(currSound)) return;
        if (!playerManager.isPlaying()) return;
        LogUtils2.d("initXmPlayerManager");
        playerManager.addPlayerStatusListener(playerStatusListener);
    }

    @Override
    public void onRestart() {
        // Coming back resets the flag and resumes any video that onStop paused.
        homeKeyWatcher.startWatch();
        inBackground = false;
        super.onRestart();
        NiceVideoPlayerManager.getInstance().resume();
    }

    @Override
    public void onStop() {
        // After the Home key the video is only paused, so it can resume. Any other stop releases
        // the player.
        if (inBackground) {
            NiceVideoPlayerManager.getInstance().pause();
        } else {
            NiceVideoPlayerManager.getInstance().release();
        }
        super.onStop();
        homeKeyWatcher.stopWatch();
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("\u8be6\u60c5");
        setRightIcon(R.drawable.headed_ic_04);

        // initPlayer must run before the first response, because showTimeAxis reads currentTrack.
        // initRecyclerView must run before loadTimeAxisDetails.
        initPlayer();
        initHomeKeyWatcher();
        initRecyclerView();
        loadTimeAxisDetails(1);
    }
}
