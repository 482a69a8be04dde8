/*
 * Shows a family's babies as up to five avatars around a main baby, whose name, age and blurred
 * avatar fill the header, above a paged timeline of posts whose voice clips play through
 * XmPlayerManager. Data comes from FamilyBabyPresenter: loadTimeline asks for the babies, the
 * refresh layout's callbacks ask for timeline pages, and results or failures come back through the
 * FamilyBabyView callbacks. The shared loadState field records which kind of request is in flight,
 * so each callback branches on it and then resets it to NO_LOAD. Tapping a side avatar sets
 * switchingBaby, and the next refresh then loads that baby's timeline and swaps it into the main
 * slot. EventBus string events patch the timeline item last opened, at selectedItemPos.
 */
package com.ai.ppye.ui.familybaby;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.FamilyBabyTimelineAdapter;
import com.ai.ppye.dto.BabyDTO;
import com.ai.ppye.dto.BabyTimeDTO;
import com.ai.ppye.presenter.FamilyBabyPresenter;
import com.ai.ppye.ui.mine.activity.PersonInfoActivity;
import com.ai.ppye.ui.mine.activity.RearingRecordActivity;
import com.ai.ppye.ui.study.AddAnniversaryTagActivity;
import com.ai.ppye.ui.study.BabyInformationActivity;
import com.ai.ppye.ui.study.BindBabyActivity;
import com.ai.ppye.ui.study.CloudAlbumActivity;
import com.ai.ppye.ui.study.FriendsFamilyActivity;
import com.ai.ppye.ui.study.GrowthRecordActivity;
import com.ai.ppye.ui.study.PublishTimeActivity;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.FamilyBabyView;
import com.allen.library.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.BGButton;
import com.umeng.analytics.MobclickAgent;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RefreshLayoutConfig;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.DurationFormatUtils;
import unnamed.DateUtils;
import unnamed.ActivityNavigator;
import unnamed.SpUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BabyTimeItem;
import unnamed.RefreshActions;
import unnamed.RefreshComponentListener;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * 咱家娃
 */
public class FamilyBabyFragment extends MBaseFragment<FamilyBabyPresenter> implements FamilyBabyView, RefreshComponentListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rl_family_baby_status_bar)
    RelativeLayout pRlFamilyBabyStatusBar;
    @BindView(R.id.civ_family_baby_avatar_main)
    CircleImageView pCivFamilyBabyAvatarMain;
    @BindView(R.id.civ_family_baby_avatar_left_one)
    CircleImageView pCivFamilyBabyAvatarLeftOne;
    @BindView(R.id.civ_family_baby_avatar_left_two)
    CircleImageView pCivFamilyBabyAvatarLeftTwo;
    @BindView(R.id.civ_family_baby_avatar_right_one)
    CircleImageView pCivFamilyBabyAvatarRightOne;
    @BindView(R.id.civ_family_baby_avatar_right_two)
    CircleImageView pCivFamilyBabyAvatarRightTwo;
    @BindView(R.id.tv_family_baby_name)
    TextView pTvFamilyBabyName;
    @BindView(R.id.tv_family_baby_age)
    TextView pTvFamilyBabyAge;
    @BindView(R.id.tv_family_baby_growth_record)
    TextView pTvFamilyBabyFamilyBabyTimeline;
    @BindView(R.id.tv_family_baby_rearing_records)
    TextView pTvFamilyBabyRearingRecords;
    @BindView(R.id.tv_family_baby_add)
    TextView pTvFamilyBabyAdd;
    @BindView(R.id.tv_family_baby_cloud_photo)
    TextView pTvFamilyBabyCloudPhoto;
    @BindView(R.id.tv_family_baby_commemorative_sign)
    TextView pTvFamilyBabyCommemorativeSign;
    @BindView(R.id.tv_family_baby_bind)
    TextView pTvFamilyBabyBind;
    @BindView(R.id.rv_family_baby_timeline)
    RecyclerView pRvFamilyBabyTimeline;
    @BindView(R.id.btn_family_baby_empty_add)
    BGButton pBtnFamilyBabyEmptyAdd;
    @BindView(R.id.btn_family_baby_empty_bind)
    BGButton pBtnFamilyBabyEmptyBind;
    @BindView(R.id.ll_family_baby_empty)
    LinearLayout pLlFamilyBabyEmpty;
    @BindView(R.id.srl_family_baby_timeline_refresh)
    SmartRefreshLayout pSrlFamilyBabyTimelineRefresh;
    @BindView(R.id.iv_family_baby_bg)
    ImageView pIvFamilyBabyBg;
    @BindView(R.id.fl_family_baby_content)
    FrameLayout pFlFamilyBabyContent;
    /**
     * Created in initRecyclerView, so any code that touches it must run after initIfReady has
     * passed its checks.
     */
    private FamilyBabyTimelineAdapter timelineAdapter;

    /**
     * Kind of request in flight, set just before a request is sent and read by every result and
     * failure callback; the constant values only need to be distinct from one another.
     */
    private int loadState = LOAD_FROM_STATE_LAYOUT;
    private static final int LOAD_FROM_STATE_LAYOUT = 84;
    private static final int LOAD_FROM_REFRESH = 85;
    private static final int NO_LOAD = 816;
    private static final int LOAD_FROM_DEFAULT = 0;
    private static final int LOAD_FROM_REFRESH_AVATAR = 2;
    private static final int LOAD_FROM_SET_LIKE = 91;
    /**
     * Number of the last timeline page shown: reset to 1 when the list is replaced, increased only
     * when a load-more page brings items.
     */
    int pageIndex = 1;

    /**
     * View id of the tapped side avatar, which findSelectedAvatarIndex maps back to an index.
     */
    private int selectedAvatarId;
    /**
     * Filled in the order main, left one, right one, left two, right two, so babies.get(i) is
     * drawn in avatarViews[i].
     */
    private CircleImageView[] avatarViews;

    /**
     * Set once initData3 has run; with loaded it keeps initIfReady from building the views before
     * they exist or more than once.
     */
    private boolean ready;
    private boolean loaded;

    /**
     * Index of the chosen avatar in both avatarViews and babies; 0 is the main baby.
     */
    private int selectedIndex;

    /**
     * True from an avatar tap until a refresh for it succeeds or fails, making onResult request
     * the chosen baby's timeline.
     */
    private boolean switchingBaby;

    /**
     * Order mirrors avatarViews; swapMainBaby reorders it so index 0 is always the baby shown as
     * main.
     */
    private List<BabyDTO> babies;

    /**
     * Position of the timeline item last opened; the EventBus handlers in event() edit the item at
     * this position.
     */
    private int selectedItemPos;

    private XmPlayerManager player;
    /**
     * Parallel to the adapter's items, with null entries for items that have no voice; see
     * toTimelineItems.
     */
    private List<Track> playList;

    public static FamilyBabyFragment newInstance() {
        Bundle args = new Bundle();
        FamilyBabyFragment fragment = new FamilyBabyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also written to SpUtils under main_baby_birthday, where the growth and rearing buttons read
     * it back.
     */
    private long mainBabyBirthday;
    private boolean homePressed;
    /**
     * Built in onViewCreated, which the fragment lifecycle runs before onStart uses it.
     */
    private HomeKeyWatcher homeKeyWatcher;
    private long mainBabyId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_baby;
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // Pads the status-bar layout for the system bar and sets a translucent grey status bar
        // with dark navigation icons.
        ImmersionBar.with(this)
                .titleBar(pRlFamilyBabyStatusBar, false)
                .statusBarColor("#888888", 0.8f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    @Override
    public void onRetry3() {
        // A retry reloads everything, babies first, through the state layout path.
        loadTimeline();
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Guarded because registering the same subscriber twice makes EventBus throw; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onComplete2() {
        // Only the first full load shows its outcome through the state layout; a refresh instead
        // gets a toast and clears switchingBaby so a failed avatar switch can be retried.
        if (loadState == LOAD_FROM_STATE_LAYOUT) {
            super.onComplete2();
        }

        if (loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_REFRESH_AVATAR) {
            showToast("连接服务器异常");
            switchingBaby = false;
            pSrlFamilyBabyTimelineRefresh.h(false);
            pSrlFamilyBabyTimelineRefresh.j(true);
        }

        if (loadState == LOAD_FROM_DEFAULT) {
            pSrlFamilyBabyTimelineRefresh.g(false);
        }

        // Reset so a late callback for the same request finds no matching state and changes
        // nothing.
        loadState = NO_LOAD;
    }

    @Override
    public void onNetworkError() {
        // Same branching as onComplete2, with a network error toast for refreshes.
        if (loadState == LOAD_FROM_STATE_LAYOUT) {
            super.onNetworkError();
        }

        if (loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_REFRESH_AVATAR) {
            showToast("网络异常");
            switchingBaby = false;
            pSrlFamilyBabyTimelineRefresh.h(false);
            pSrlFamilyBabyTimelineRefresh.j(true);
        }

        if (loadState == LOAD_FROM_DEFAULT) {
            pSrlFamilyBabyTimelineRefresh.g(false);
        }

        loadState = NO_LOAD;
    }

    /**
     * Runs on the main thread because every branch touches views or the adapter; the type string
     * selects one action, and the item edits assume selectedItemPos still points at the item
     * opened in onItemClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String type) {

        //刷新时间轴
        if (StringUtils2.equals(type, RefreshActions.timeLineRefreshAction)) {
            pSrlFamilyBabyTimelineRefresh.a();
        }

        //刷新咱家娃
        if (StringUtils2.equals(type, RefreshActions.familyBabyRefreshAction)) {
            // Full reload through the state layout, including the baby list.
            loadTimeline();
        }

        //删除时间轴
        if (StringUtils2.equals(type, RefreshActions.timeLineItemDeleteAction)) {
            timelineAdapter.remove(selectedItemPos);
        }

        //删除评论
        if (StringUtils2.equals(type, RefreshActions.commentDeleteAction)) {
            BabyTimeDTO babyTime = ((BabyTimeItem) timelineAdapter.getData().get(selectedItemPos)).getBabyTime();
            int replyNum = babyTime.getReplyNum() - 1;
            // Clamped so a delete arriving when the shown count is already 0 leaves 0 rather than
            // -1.
            replyNum = replyNum < 0 ? 0 : replyNum;
            babyTime.setReplyNum(replyNum);
            timelineAdapter.notifyItemChanged(selectedItemPos);
        }

        //增加评论
        if (StringUtils2.equals(type, RefreshActions.commentAddAction)) {
            BabyTimeItem item = (BabyTimeItem) timelineAdapter.getData().get(selectedItemPos);
            BabyTimeDTO babyTime = item.getBabyTime();
            babyTime.setReplyNum(babyTime.getReplyNum() + 1);
            timelineAdapter.notifyItemChanged(selectedItemPos);
        }

        //点赞
        if (StringUtils2.equals(type, RefreshActions.timeLineItemLikeAction)) {
            BabyTimeDTO babyTime = ((BabyTimeItem) timelineAdapter.getData().get(selectedItemPos)).getBabyTime();
            // Marks the item as liked with support state 2 and raises its like count by one
            // locally, without reloading the page.
            babyTime.setIsSupport(2);
            babyTime.setSupportNum(babyTime.getSupportNum() + 1);
            timelineAdapter.notifyItemChanged(selectedItemPos);
        }
    }

    @Override
    public void initData3(Bundle savedInstanceState) {
        // Either this or setUserVisibleHint can come first; initIfReady runs from both and starts
        // only once both conditions hold.
        ready = true;
        initIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initIfReady();
    }

    @Override
    public void initListener() {
        pSrlFamilyBabyTimelineRefresh.a(this);
        timelineAdapter.setOnItemChildClickListener(this);
        timelineAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showBabySelected(int babyId) {
        timelineAdapter.likeItem(pRvFamilyBabyTimeline, babyId);
    }

    @Override
    public void showBabyTimes(List<BabyTimeDTO> pageData) {
        // Any load other than load-more replaces the whole list, and toTimelineItems replaces
        // playList with it, so track indexes restart at 0.
        if (loadState == LOAD_FROM_STATE_LAYOUT || loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_REFRESH_AVATAR) {
            timelineAdapter.setNewData(toTimelineItems(pageData));
            pageIndex = 1;
        }
        // On an avatar switch the chosen baby becomes the main one; the id and birthday are read
        // at selectedIndex before swapMainBaby moves that baby to index 0.
        if (loadState == LOAD_FROM_REFRESH_AVATAR) {
            mainBabyId = babies.get(selectedIndex).getId();
            mainBabyBirthday = babies.get(selectedIndex).getBirthdayLong();
            swapMainBaby();
        }
        // Load-more only appends when the page has items; an empty page leaves the list, playList
        // and pageIndex as they were.
        if (loadState == LOAD_FROM_DEFAULT && pageData != null && pageData.size() > 0) {
            timelineAdapter.addData(toTimelineItems(pageData));
            pageIndex++;
        }

        // The first full load swaps the loading state for content and hides the no-baby panel.
        if (loadState == LOAD_FROM_STATE_LAYOUT) {
            stateLayoutManager.b();
            pLlFamilyBabyEmpty.setVisibility(View.GONE);
        }
        if (loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_REFRESH_AVATAR) {
            pSrlFamilyBabyTimelineRefresh.h(true);
            pSrlFamilyBabyTimelineRefresh.j(true);
        }
        if (loadState == LOAD_FROM_REFRESH_AVATAR) {
            switchingBaby = false;
        }

        // The count is compared with the page size 15 used in every request; a null page counts as
        // 0 and takes the short-page branch.
        if ((pageData != null ? pageData.size() : 0) < 15) {
            pSrlFamilyBabyTimelineRefresh.c();
        } else {
            pSrlFamilyBabyTimelineRefresh.g(true);
        }
        loadState = NO_LOAD;
    }

    @Override
    public void showFamilyBabies(List<BabyDTO> babies) {
        // A fresh baby list always starts with the first baby as main; selectedAvatarId is cleared
        // to 0, which matches no avatar view id.
        selectedAvatarId = selectedIndex = 0;
        mainBabyId = babies.get(0).getId();
        mainBabyBirthday = babies.get(0).getBirthdayLong();
        this.babies = babies;
        refreshAvatars();
    }

    @Override
    public void showFamilyEmpty() {
        pSrlFamilyBabyTimelineRefresh.a();
    }

    @Override
    public void onFailure2(int httpCode, String errMsg, String tag) {
        // The state layout path handles its own failure below, so the base class only reports
        // failures of other loads.
        if (loadState != LOAD_FROM_STATE_LAYOUT) {
            super.onFailure2(httpCode, errMsg, tag);
        }

        if (loadState == LOAD_FROM_STATE_LAYOUT) {
            // When the presenter found no babies, the empty panel with its add and bind buttons is
            // shown instead of an error.
            if (presenter.noBabies) {
                pLlFamilyBabyEmpty.setVisibility(View.VISIBLE);
                super.showEmptyState();
            } else {
                super.showErrorState();
            }
        }

        if (loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_REFRESH_AVATAR) {
            switchingBaby = false;
            pSrlFamilyBabyTimelineRefresh.h(false);
            pSrlFamilyBabyTimelineRefresh.j(true);
        }

        // A failed load-more leaves pageIndex unchanged, so the next attempt asks for the same
        // page again.
        if (loadState == LOAD_FROM_DEFAULT) {
            pSrlFamilyBabyTimelineRefresh.g(false);
        }

        loadState = NO_LOAD;
    }

    private void initAvatarViews() {
        // The order here fixes where each baby appears: with three babies, main, left one and
        // right one are filled and the two outer avatars stay hidden.
        avatarViews = new CircleImageView[]{pCivFamilyBabyAvatarMain, pCivFamilyBabyAvatarLeftOne, pCivFamilyBabyAvatarRightOne, pCivFamilyBabyAvatarLeftTwo, pCivFamilyBabyAvatarRightTwo};
    }

    private void initRecyclerView() {
        // The list's own layout manager never scrolls vertically, so it does not take vertical
        // scroll gestures for itself.
        pRvFamilyBabyTimeline.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timelineAdapter = new FamilyBabyTimelineAdapter();
        // The adapter's own load-more is off; paging runs only through the refresh layout's
        // onEvent callback.
        timelineAdapter.setEnableLoadMore(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_baby_time_line_empty, null);
        // An empty timeline offers the same publish page as the release button, opened with 2.
        view.findViewById(R.id.tv_baby_time_line_empty).setOnClickListener(view1 -> PublishTimeActivity.start(2));
        timelineAdapter.setEmptyView(view);
        pRvFamilyBabyTimeline.setAdapter(timelineAdapter);
    }

    private void initIfReady() {
        // getUserVisibleHint keeps hidden pages from loading, ready waits for initData3, and
        // loaded stops a second run.
        if (getUserVisibleHint() && ready && !loaded) {
            initAvatarViews();
            initRecyclerView();
            loadTimeline();
        }
    }

    private void loadTimeline() {
        // The state must be set before the request so the callbacks take the state-layout branch.
        loadState = LOAD_FROM_STATE_LAYOUT;
        stateLayoutManager.e();
        presenter.loadBabies(1, 15);
        // Set after the request, so even a failed first load counts as loaded and later reloads
        // come only from retry or the refresh event.
        loaded = true;
    }

    private void refreshAvatars() {
        // Every avatar is reset first so a shorter list leaves no stale image or clickable slot
        // from an earlier one.
        for (CircleImageView v : avatarViews) {
            v.setImageResource(R.drawable.default_image);
            v.setEnabled(false);
            v.setVisibility(View.INVISIBLE);
        }
        // Stops at five even if more babies come back; the others get no avatar.
        for (int i = 0; i < babies.size() && i < avatarViews.length; i++) {
            avatarViews[i].setEnabled(true);
            avatarViews[i].setVisibility(View.VISIBLE);
            ImageLoader4.getInstance().load(babies.get(i).getAvatar(), avatarViews[i]);
            // Only index 0 fills the header and saves the main baby's id and birthday for other
            // screens.
            if (i == 0) {
                pTvFamilyBabyName.setText(babies.get(i).getBabyName());
                pTvFamilyBabyAge.setText(DateUtils.formatBabyAge(babies.get(i).getBirthdayLong()));
                SpUtils.put("main_baby_id", mainBabyId);
                SpUtils.put("main_baby_birthday", mainBabyBirthday);
                ImageLoader4.getInstance().loadBlurred(babies.get(i).getAvatar(), pIvFamilyBabyBg, 0.5f, 10.0f);
            }
        }
    }

    private void swapMainBaby() {
        // Swapping keeps both babies in the list: with [A, B, C] and selectedIndex 2 the list
        // becomes [C, B, A], so only avatars 0 and 2 need reloading.
        Collections.swap(babies, 0, selectedIndex);
        ImageLoader4.getInstance().load(babies.get(0).getAvatar(), avatarViews[0]);
        ImageLoader4.getInstance().load(babies.get(selectedIndex).getAvatar(), avatarViews[selectedIndex]);
        // The default image is set first so the old baby's background is not shown while the
        // blurred image loads.
        pIvFamilyBabyBg.setImageResource(R.drawable.default_image);
        ImageLoader4.getInstance().loadBlurred(babies.get(0).getAvatar(), pIvFamilyBabyBg, 0.5f, 10.0f);
        SpUtils.put("main_baby_id", mainBabyId);
        SpUtils.put("main_baby_birthday", mainBabyBirthday);
        pTvFamilyBabyName.setText(babies.get(0).getBabyName());
        pTvFamilyBabyAge.setText(DateUtils.formatBabyAge(babies.get(0).getBirthdayLong()));
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        // switchingBaby decides whether this refresh fetches the chosen avatar's baby or the
        // current main baby.
        if (switchingBaby) {
            loadState = LOAD_FROM_REFRESH_AVATAR;
        } else {
            loadState = LOAD_FROM_REFRESH;
        }

        pSrlFamilyBabyTimelineRefresh.j(false);
        requestPage(1);
    }

    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        // Load-more always asks for the page after pageIndex; pageIndex itself only moves once
        // items arrive.
        loadState = LOAD_FROM_DEFAULT;
        requestPage(pageIndex + 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //点赞
        if (view.getId() == R.id.tv_time_axis_footer_like) {
            // No callback has a branch for this state, so like results only reset loadState to
            // NO_LOAD.
            loadState = LOAD_FROM_SET_LIKE;
            int type = 0;
            // The item type picks the type number sent with the like: 1 sends 3, 2 sends 8, 3
            // sends 9, and any other type sends 0.
            switch (((BabyTimeItem) timelineAdapter.getData().get(position)).getItemType()) {
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 8;
                    break;
                case 3:
                    type = 9;
                    break;
            }
            loadTimelinePage(type, ((BabyTimeItem) adapter.getData().get(position)).getBabyTime().getId(), position);
        }
        //播放
        if (view.getId() == R.id.iv_play) {
            // The player is obtained once and the listener added once, so later taps reuse the
            // same player and do not stack listeners.
            if (ObjectUtils.isEmpty(player)) {
                player = XmPlayerManager.getInstance(activity);
                player.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_SINGLE);
                player.addPlayerStatusListener(playerStatusListener);
            }
            // The play list is set on every tap with the tapped position as start, which works
            // because playList indexes match adapter positions.
            player.setPlayList(playList, position);
            SeekBar seekBar = (SeekBar) timelineAdapter.getViewByPosition(pRvFamilyBabyTimeline, position, R.id.sb_progress_bar);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeking waits until the user lets go; progress 40 on a bar with max 100
                    // seeks to 0.4 of the track.
                    player.seekToByPercent((float) seekBar.getProgress() / (float) seekBar.getMax());
                }
            });
            // Tapping the item already loaded toggles pause and play; tapping another item starts
            // that track.
            if (player.getCurrentIndex() == position) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            } else {
                player.play(position);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved so later EventBus events about this post update the right item.
        selectedItemPos = position;
        TimeAxisDetailsActivity.startWithTrack(((BabyTimeItem) adapter.getData().get(position)).getBabyTime().getListType(), ((BabyTimeItem) adapter.getData().get(position)).getBabyTime().getId(), ((BabyTimeItem) adapter.getData().get(position)).getTrack());
    }

    /**
     * Play start, pause and completion redraw the whole list so each item can show its current
     * play state; only progress updates touch single views.
     */
    private IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            timelineAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayPause() {
            timelineAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayStop() {

        }

        @Override
        public void onSoundPlayComplete() {
            timelineAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSoundPrepared() {

        }

        @Override
        public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {

        }

        @Override
        public void onBufferingStart() {

        }

        @Override
        public void onBufferingStop() {

        }

        @Override
        public void onBufferProgress(int progress) {

        }

        @Override
        public void onPlayProgress(int currentPos, int duration) {
            if (player.getCurrentIndex() != -1) {
                // Percentage of the track played: 30000 ms of 120000 ms gives 25; the zero check
                // below keeps a zero duration from being used.
                int ratio = (int) ((float) (currentPos * 100) / (float) duration);
                // Views are looked up by the player's current index; a row that is not on screen
                // returns null and is skipped.
                SeekBar seekBar = (SeekBar) timelineAdapter.getViewByPosition(pRvFamilyBabyTimeline, player.getCurrentIndex(), R.id.sb_progress_bar);
                if (duration != 0 && seekBar != null) {
                    seekBar.setProgress(ratio);
                }
                TextView tvDuration = (TextView) timelineAdapter.getViewByPosition(pRvFamilyBabyTimeline, player.getCurrentIndex(), R.id.tv_duration);
                if (duration != 0 && tvDuration != null) {
                    String score = DurationFormatUtils.format(duration);
                    tvDuration.setText(score);
                }
            }
        }

        @Override
        public boolean onError(XmPlayerException e) {
            return false;
        }
    };

    /**
     * playList gets one entry per item, null where the item has no voice, so a track's index
     * matches its item's position in the list. The player and the progress updates both index by
     * that position. Load-more pages are appended; other loads replace the list.
     */
    private List<BabyTimeItem> toTimelineItems(List<BabyTimeDTO> pageDto) {
        List<BabyTimeItem> items = new ArrayList<>();
        List<Track> tracks = new ArrayList<>();
        if (pageDto != null && pageDto.size() > 0) {
            for (BabyTimeDTO bt : pageDto) {
                Track track = null;
                // Items without a voice URL get no track but still take a null slot in tracks.
                if (ObjectUtils.isNotEmpty(bt.getVoiceUrl())) {
                    track = new Track();
                    track.setKind("track");
                    track.setTrackTitle(bt.getCreateTime() + "");
                    track.setPlayUrl32(bt.getVoiceUrl());
                    // The data id is the negated absolute hash of the title, which is the creation
                    // time as text, so two posts with the same creation time get the same id.
                    track.setDataId(Math.abs(track.getTrackTitle().hashCode()) * -1);
                }
                tracks.add(track);
                BabyTimeItem item = new BabyTimeItem(bt);
                item.setTrack(track);
                items.add(item);
            }
        }
        // Load-more keeps the tracks already loaded in front: 15 old tracks plus 15 new ones give
        // 30, with the new ones at indexes 15 to 29, matching their appended positions.
        if (loadState == LOAD_FROM_DEFAULT && playList != null) {
            tracks.addAll(0, playList);
        }
        playList = tracks;
        return items;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    private void requestPage(int page) {
        // Ordinary refreshes and load-more follow the current main baby; any other state sends no
        // request at all.
        if (loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_DEFAULT) {
            presenter.loadFamilyMembers(mainBabyId, page, 15);
        }

        if (loadState == LOAD_FROM_REFRESH_AVATAR) {
            // An avatar switch asks for the chosen avatar's baby, found again from
            // selectedAvatarId.
            presenter.loadFamilyMembers(babies.get(findSelectedAvatarIndex()).getId(), page, 15);
        }
    }

    @Override
    public void onLoading() {
        // Same branching as onComplete2, with a data error toast for refreshes.
        if (loadState == LOAD_FROM_STATE_LAYOUT) {
            super.onLoading();
        }

        if (loadState == LOAD_FROM_REFRESH || loadState == LOAD_FROM_REFRESH_AVATAR) {
            showToast("数据异常");
            switchingBaby = false;
            pSrlFamilyBabyTimelineRefresh.h(false);
            pSrlFamilyBabyTimelineRefresh.j(true);
        }

        if (loadState == LOAD_FROM_DEFAULT) {
            pSrlFamilyBabyTimelineRefresh.g(false);
        }

        loadState = NO_LOAD;
    }

    private void loadBabyTimeline(long id) {
        // The loading dialog is shown while the presenter fetches this baby's info; switchingBaby
        // was already set by the caller.
        showLoadingDialog(false);
        presenter.loadBabyInfo(id);
    }

    @OnClick({R.id.civ_family_baby_avatar_left_one, R.id.civ_family_baby_avatar_left_two, R.id.civ_family_baby_avatar_right_one, R.id.civ_family_baby_avatar_right_two, R.id.tv_family_baby_growth_record, R.id.tv_family_baby_rearing_records, R.id.tv_family_baby_add, R.id.tv_family_baby_cloud_photo, R.id.tv_family_baby_commemorative_sign, R.id.tv_family_baby_bind, R.id.btn_family_baby_empty_add, R.id.btn_family_baby_empty_bind, R.id.btn_family_baby_friends, R.id.btn_family_baby_timeline_release, R.id.iv_edit_bady})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_family_baby_avatar_left_one:
            case R.id.civ_family_baby_avatar_left_two:
            case R.id.civ_family_baby_avatar_right_one:
            case R.id.civ_family_baby_avatar_right_two:
                // Set before the request so the refresh that follows loads this baby rather than
                // the main one.
                switchingBaby = true;
                selectedAvatarId = view.getId();
                // The index comes from the tapped view id, so it also indexes babies through the
                // shared order of avatarViews and babies.
                selectedIndex = findSelectedAvatarIndex();
                loadBabyTimeline(babies.get(selectedIndex).getId());
                break;
            case R.id.civ_family_baby_avatar_main:
                break;
            case R.id.tv_family_baby_add:
            case R.id.tv_family_baby_bind:
            case R.id.btn_family_baby_empty_add:
            case R.id.btn_family_baby_empty_bind:
                // Adding or binding a baby needs a saved sex value; without one a popup offers to
                // open the personal info page.
                if (ObjectUtils.isNotEmpty(SpUtils.get("sex"))) {
                    if (view.getId() == R.id.tv_family_baby_bind || view.getId() == R.id.btn_family_baby_empty_bind) {
                        BindBabyActivity.start(activity);
                    } else {
                        BabyInformationActivity.startPage(1);
                    }
                } else {
                    new XPopup.Builder(activity).a("提示", "请先设置性别！", PersonInfoActivity::launch).r();
                }
                break;
            case R.id.tv_family_baby_cloud_photo:
                ActivityNavigator.startActivity(CloudAlbumActivity.class);
                break;
            case R.id.tv_family_baby_commemorative_sign:
                AddAnniversaryTagActivity.launch();
                break;
            case R.id.tv_family_baby_growth_record:
                // The birthday saved for the main baby must not be in the future; with no saved
                // value the default 0 passes the check.
                if (SpUtils.get("main_baby_birthday", 0L) <= System.currentTimeMillis()) {
                    ActivityNavigator.startActivity(GrowthRecordActivity.class);
                } else {
                    showToast("宝宝还未出生!");
                }
                break;
            case R.id.tv_family_baby_rearing_records:
                if (SpUtils.get("main_baby_birthday", 0L) <= System.currentTimeMillis()) {
                    RearingRecordActivity.start();
                } else {
                    showToast("宝宝还未出生!");
                }
                break;
            case R.id.btn_family_baby_friends:
                ActivityNavigator.startActivity(FriendsFamilyActivity.class);
                break;
            case R.id.btn_family_baby_timeline_release:
                PublishTimeActivity.start(2);
                break;
            case R.id.iv_edit_bady:
                BabyInformationActivity.startPage(2);
                break;
            default:
                break;
        }
    }

    /**
     * Linear search over the five avatar views by id.
     */
    private int findSelectedAvatarIndex() {
        for (int i = 0; i < avatarViews.length; i++) {
            if (selectedAvatarId == avatarViews[i].getId()) {
                return i;
            }
        }
        // Returned when no avatar has the stored id, as after showFamilyBabies sets it to 0.
        return -1;
    }

    private void loadTimelinePage(int type, long id, int position) {
        showLoadingDialog(false);
        presenter.updateBabyRelation(type, id, position);
    }

    @Override
    public void onPause() {
        super.onPause();
        //umeng页面统计
        MobclickAgent.onPageEnd("咱家娃");
    }

    @Override
    public void onResume() {
        super.onResume();
        //umeng页面统计
        MobclickAgent.onPageStart("咱家娃");
    }

    @Override
    public void onStart() {
        // Watching restarts here because onStop stops it, and the flag is cleared so only presses
        // after this start count.
        homeKeyWatcher.startWatch();
        homePressed = false;
        super.onStart();
        // Resumes the shared video player for the page coming back into view.
        NiceVideoPlayerManager.getInstance().resume();

    }

    /**
     * Which NiceVideoPlayerManager call runs depends on whether home was pressed since onStart cleared
     * the flag.
     */
    @Override
    public void onStop() {
        if (homePressed) {
            NiceVideoPlayerManager.getInstance().pause();
        } else {
            NiceVideoPlayerManager.getInstance().release();
        }
        super.onStop();
        homeKeyWatcher.stopWatch();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Getting here sets homePressed to true, which onStop then reads to choose between pausing
        // and releasing.
        homeKeyWatcher = new HomeKeyWatcher(getActivity());
        homeKeyWatcher.setOnHomePressedListener(() -> homePressed = true);
        homePressed = false;
        // Watching starts as soon as the view exists; onStart starts it again on every later
        // return to the screen.
        homeKeyWatcher.startWatch();
    }
}
