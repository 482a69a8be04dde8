/*
 * Shows one song list for a second-level category. A header holds the name, description, song
 * count, play count, cover and blurred background, and below it are sectioned rows of headers and
 * songs with pull-to-refresh. start passes an ID and title; initData2 registers a player status
 * listener on XmPlayerManager and asks the presenter for the list; showSongList binds the details
 * and the rows. The same loadState switch as the category screen picks the full-page state layout
 * for the first load (84) or the refresh header for a pull-down (85). Player events redraw the
 * list, tapping a song or a play control opens the play screen, and onDestroy unregisters the
 * listeners.
 */
package com.ai.ppye.ui.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.GrindingEarsSongListAdapter;
import com.ai.ppye.dto.SongDetailsDTO;
import com.ai.ppye.presenter.GrindingEarsSongListPresenter;
import com.ai.ppye.ui.test.SongPlayActivity;
import com.ai.ppye.view.GrindingEarsSongListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ActivityNavigator;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;
import unnamed.SongSectionEntity;
import unnamed.ImageLoader4;
import unnamed.ObjectUtils;

/**
 * @功能描述: 磨耳朵歌曲列表
 */
public class GrindingEarsSongListActivity extends MBaseActivity<GrindingEarsSongListPresenter> implements GrindingEarsSongListView, ResultCallback2, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * 主页背景
     */
    @BindView(R.id.iv_grinding_ears_song_list_background)
    public ImageView pIvGrindingEarsSongListBackground;
    /**
     * 歌曲列表返回按键
     */
    @BindView(R.id.iv_grinding_ears_song_list_back)
    public ImageView pIvGrindingEarsSongListBack;
    /**
     * 歌单名称
     */
    @BindView(R.id.tv_grinding_ears_song_list_name)
    public TextView pTvGrindingEarsSongListName;
    /**
     * 歌曲封面
     */
    @BindView(R.id.iv_grinding_ears_song_list_cover)
    public ImageView pIvGrindingEarsSongListCover;
    /**
     * 歌单标题
     */
    @BindView(R.id.tv_grinding_ears_song_list_title)
    public TextView pTvGrindingEarsSongListTitle;
    /**
     * 歌单列表总数
     */
    @BindView(R.id.tv_grinding_ears_song_list_music_number)
    public TextView pTvGrindingEarsSongListMusicNumber;
    /**
     * 歌单播放量
     */
    @BindView(R.id.tv_grinding_ears_song_list_play_number)
    public TextView pTvGrindingEarsSongListPlayNumber;
    /**
     * 歌单列表刷新
     */
    @BindView(R.id.srl_grinding_ears_song_list_refresh)
    public SmartRefreshLayout pSrlGrindingEarsSongListRefresh;
    /**
     * 歌单列表
     */
    @BindView(R.id.rv_grinding_ears_song_list)
    public RecyclerView pRvGrindingEarsSongList;
    /**
     * 列表标题
     */
    public String title;
    /**
     * 二级分类ID
     */
    public long categoryId;
    /**
     * 状态加载: 84 首次加载, 85 下拉刷新
     */
    public int loadState = 84;
    /**
     * 歌曲列表适配器
     */
    public GrindingEarsSongListAdapter adapter;
    /**
     * 播放管理类
     */
    public XmPlayerManager playerManager;

    /**
     * @return 获取布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_grinding_ears_song_list;
    }

    /**
     * @param extras 获取传递参数
     */
    @Override
    public void handleExtras(Bundle extras) {
        // start writes these keys; a missing key gives an ID of 0 and a null title.
        categoryId = extras.getLong("categoryTwoIdKey");
        title = extras.getString("categoryTwoTitleKey");
    }

    /**
     * @param savedInstanceState: 页面状态数据
     * @功能描述: 初始化数据
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        //初始化标题
        setTitleText2(title);
        //初始化播放管理
        initPlayer();
        //加载数据
        loadData();
    }

    /**
     * @return 是否显示标题栏
     */
    @Override
    public boolean hasTitleBar() {
        // Returns false because the layout supplies its own back button, handled by onViewClicked,
        // and its own name text.
        return false;
    }

    /**
     * @return 是否显示状态布局 重写并返回true
     */
    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * @功能描述: 初始化播放管理
     */
    public final void initPlayer() {
        // The listener was already built by an instance initializer during construction, so it is
        // not null here. It stays registered on the manager until onDestroy removes it.
        playerManager = XmPlayerManager.getInstance(this);
        playerManager.addPlayerStatusListener(playerStatusListener);
    }

    /**
     * @param pageState 刷新回调参数
     * @功能描述: 下拉刷新,重新加载数据
     */
    @Override
    public void onResult(@NonNull RefreshLayoutConfig pageState) {
        // Switching to 85 routes the reply to the refresh header. It is never reset, so later
        // retries also take the refresh path.
        loadState = 85;
        loadData();
    }

    /**
     * @功能描述: 初始化监听
     */
    @Override
    public void initListener() {
        pSrlGrindingEarsSongListRefresh.a(this);
    }

    /**
     * @功能描述: 加载数据
     */
    public final void loadData() {
        // Only the first load shows the full-page loading view; a refresh keeps the current list
        // on screen.
        if (loadState == 84) {
            //显示加载状态
            stateLayoutManager.showLoading();
        }
        //加载数据
        presenter.loadSongList(categoryId);
    }

    /**
     * @功能描述: 显示歌曲列表
     */
    @Override
    public void showSongList(SongDetailsDTO songListDTO, List<SongSectionEntity> sectionEntityList) {
        // Header details and rows are rebound together in both states, so a refresh also updates
        // the count, the play total and the images.
        if (loadState == 84 || loadState == 85) {
            //显示描述信息
            bindSongDetails(songListDTO);
            //显示歌曲列表
            showSongItems(sectionEntityList);
        }
        if (loadState == 84) {
            //加载成功
            stateLayoutManager.showContent();
        }
        if (loadState == 85) {
            //刷新成功
            pSrlGrindingEarsSongListRefresh.h(true);
        }
    }

    /**
     * @param songListDTO 点击歌曲列表的信息
     * @功能描述: 绑定详细信息
     */
    public final void bindSongDetails(SongDetailsDTO songListDTO) {
        pTvGrindingEarsSongListName.setText(songListDTO.getFullName());
        pTvGrindingEarsSongListTitle.setText(songListDTO.getDesc());
        //歌单数量
        int sizeTemp = ObjectUtils.isNotEmpty(songListDTO.getSongDetails()) ? songListDTO.getSongDetails().size() : 0;
        pTvGrindingEarsSongListMusicNumber.setText(String.format("%s首", sizeTemp));
        // The play count becomes text through %s; for example, 1500 shows as "1500".
        pTvGrindingEarsSongListPlayNumber.setText(String.format("%s", songListDTO.getBrowseAmount()));
        // One image URL feeds both the cover, with default_image as the placeholder, and the
        // blurred background.
        ImageLoader4.getInstance().loadImage(songListDTO.getImg(), R.drawable.default_image, pIvGrindingEarsSongListCover);
        ImageLoader4.getInstance().loadBlurredImage(songListDTO.getImg(), pIvGrindingEarsSongListBackground, 0.5f, 10);
    }

    /**
     * @param sectionEntityList 歌曲分类
     * @功能描述: 显示歌曲列表
     */
    public final void showSongItems(List<SongSectionEntity> sectionEntityList) {
        // Setup runs once, on the first result. Adding the divider again would stack copies, so
        // later results only replace the data. Both the row and the child-view click listeners go
        // to this activity.
        if (adapter == null) {
            adapter = new GrindingEarsSongListAdapter(sectionEntityList);
            adapter.setEnableLoadMore(false);
            pRvGrindingEarsSongList.setLayoutManager(new LinearLayoutManager(activity));
            pRvGrindingEarsSongList.setAdapter(adapter);
            pRvGrindingEarsSongList.addItemDecoration(new SongListDividerDecoration(activity));
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        } else {
            adapter.setNewData(sectionEntityList);
        }
    }

    /**
     * @功能描述: 重试
     */
    @Override
    public void onRetry2() {
        loadData();
    }

    /**
     * @功能描述: 连接服务器异常
     */
    @Override
    public void onComplete2() {
        if (loadState == 84) {
            super.onComplete2();
        }
        if (loadState == 85) {
            showToast("连接服务器异常");
            pSrlGrindingEarsSongListRefresh.h(false);
        }
    }

    /**
     * @功能描述: 数据异常
     */
    @Override
    public void onLoading() {
        if (loadState == 84) {
            super.onLoading();
        }
        if (loadState == 85) {
            showToast("数据异常");
            pSrlGrindingEarsSongListRefresh.h(false);
        }
    }

    /**
     * @param code    错误状态码
     * @param message 错误信息
     * @param tag     错误标识
     * @功能描述: 加载失败
     */
    @Override
    public void onFailure2(int code, String message, String tag) {
        // The base handler runs for every state except the first load. The first load shows the
        // full-page error view instead, and a refresh also passes false to the refresh layout.
        if (loadState != 84) {
            super.onFailure2(code, message, tag);
        }
        if (loadState == 84) {
            super.showErrorState();
        }
        if (loadState == 85) {
            pSrlGrindingEarsSongListRefresh.h(false);
        }
    }

    /**
     * @功能描述: 网络异常
     */
    @Override
    public void onNetworkError() {
        if (loadState == 84) {
            super.onNetworkError();
        }
        if (loadState == 85) {
            showToast("网络异常");
            pSrlGrindingEarsSongListRefresh.h(false);
        }
    }

    /**
     * @param baseQuickAdapter 适配器
     * @param view             适配器子View
     * @param position         位置
     * @功能描述: 适配器子项点击
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Both the header's random-play control and each row's play icon open the play screen with
        // the category ID and title. position is not used, so the tapped song is not passed on.
        switch (view.getId()) {
            case R.id.tv_grinding_ears_song_list_header_random_play:
            case R.id.iv_grinding_ears_song_list_play:
                //歌曲播放页面
                SongPlayActivity.start(categoryId,title);
                break;
        }
    }

    /**
     * @param adapter  适配器
     * @param view     点击的VIEW
     * @param position 位置
     * @功能描述: 列表点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows are ignored. Song rows open the same play screen as the play controls, with
        // the same category ID and title.
        SongSectionEntity entity = this.adapter.getData().get(position);
        if(!entity.isHeader){
            //歌曲播放页面
            SongPlayActivity.start(categoryId,title);
        }

    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.iv_grinding_ears_song_list_back)
    public void onViewClicked() {
        // Bound to the layout's own back button, which takes the place of the hidden title bar.
        ActivityNavigator.finishActivity(this);
    }

    /**
     * @功能描述: 当销毁本界面的时候,播放离开清理播放监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal runs only if a manager exists and still holds the status listener. The ads
        // listener is removed in the same step. Both listeners are fields, so the same instances
        // are matched.
        if (ObjectUtils.isNotEmpty(playerManager) && playerManager.containPlayerStatusListener(playerStatusListener)) {
            playerManager.removePlayerStatusListener(playerStatusListener);
            playerManager.removeAdsStatusListener(adsStatusListener);
        }
    }

    /**
     * 播放事件监听
     */
    public IXmPlayerStatusListener playerStatusListener;

    {
        // Built in an instance initializer, which runs during construction, so the listener exists
        // before initPlayer registers it. The start, pause, stop, complete and error events each
        // redraw the whole list so the rows can reflect the new play state. The null check covers
        // events that arrive before the first result creates the adapter. All other events do
        // nothing.
        playerStatusListener = new IXmPlayerStatusListener() {
            @Override
            public void onPlayStart() {
                //播放开始
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPlayPause() {
                //播放暂停
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPlayStop() {
                //播放停止
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSoundPlayComplete() {
                //播放完成
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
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
            public void onPlayProgress(int i, int i1) {

            }

            @Override
            public boolean onError(XmPlayerException e) {
                //播放出现异常
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        };
    }

    /**
     * 广告播放事件
     */
    public IXmAdsStatusListener adsStatusListener;

    {
        // Every ads callback is empty. The object exists so that onDestroy has an instance to pass
        // to removeAdsStatusListener.
        adsStatusListener = new IXmAdsStatusListener() {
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
            public void onStartPlayAds(Advertis advertis, int i) {

            }

            @Override
            public void onCompletePlayAds() {

            }

            @Override
            public void onError(int i, int i1) {

            }
        };
    }

    /**
     * @功能描述: 启动页面
     */
    public static void start(long id,String title) {
        //数据绑定
        Bundle bundle = new Bundle();
        // handleExtras reads these keys; they differ from the category screen's keys, so the two
        // pages' extras do not collide.
        bundle.putLong("categoryTwoIdKey", id);
        bundle.putString("categoryTwoTitleKey",title);
        ActivityNavigator.startActivity(bundle, GrindingEarsSongListActivity.class);
    }

    //==============================================================================================

    /**
     * 歌曲列表分割线
     */
    public class SongListDividerDecoration extends Y_DividerItemDecoration {

        public SongListDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            // Header rows get an empty divider, and song rows get a top line whose third argument
            // is 1. The row is looked up in the adapter's current data, so the dividers follow
            // setNewData.
            Y_DividerBuilder builder = new Y_DividerBuilder();
            SongSectionEntity entity = adapter.getData().get(position);
            if(!entity.isHeader){
                builder.setTopSideLine(true, 0, 1, 0, 0);
            }
            return builder.create();
        }
    }
}
