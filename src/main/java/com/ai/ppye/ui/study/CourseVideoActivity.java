/*
 * Plays the videos of one course catalog and lists its lessons below the player. loadCourse asks
 * the presenter for the catalog. The presenter answers through showCatalog, which fills the list
 * and starts the first lesson. Tapping a row switches the player to that row's URL. Each player
 * state change is pushed into the adapter together with selectedPosition, so the list can mark the
 * playing row. A home-key watcher sets homePressed, and onStop uses that flag to choose between
 * pausing and releasing the shared player manager; onRestart clears the flag and resumes.
 */
package com.ai.ppye.ui.study;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CourseVideoAdapter;
import com.ai.ppye.dto.CourseCatalogDTO;
import com.ai.ppye.presenter.CourseVideoPresenter;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.CourseVideoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsarix.library.activity.MBaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.ImageLoader4;
import unnamed.LogUtils2;
import unnamed.StringUtils2;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class CourseVideoActivity extends MBaseActivity<CourseVideoPresenter> implements BaseQuickAdapter.OnItemClickListener, CourseVideoView {

    @BindView(R.id.nice_video_player)
    public NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.tv_video_title)
    public TextView tvTitle;
    @BindView(R.id.rv_course_display_list)
    public RecyclerView rvCourseDisplayList;

    public CourseVideoAdapter adapter;
    public int selectedPosition;
    public int playState;
    public long courseCatalogId;//课程ID
    public HomeKeyWatcher homeKeyWatcher;//home键监听
    public boolean homePressed;
    public boolean authorized;//是否已授权

    /**
     * The bundle keys must match the ones read back in handleExtras.
     */
    public static void start(long courseCatalogId, boolean authorized) {
        Bundle data = new Bundle();
        data.putLong("courseCatalogId", courseCatalogId);
        data.putBoolean("authorized", authorized);
        ActivityNavigator.startActivity(data, CourseVideoActivity.class);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("课程");
        initRecyclerView();
        loadCourse();
    }

    @Override
    public void handleExtras(Bundle data) {
        courseCatalogId = data.getLong("courseCatalogId");
        authorized = data.getBoolean("authorized");
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRetry2() {
        loadCourse();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_course_video;
    }

    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setOnHomePressedListener(() -> homePressed = true);//home键
        homePressed = false;
        homeKeyWatcher.startWatch();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击item回调
        CourseCatalogDTO.CourseCatalogListBean item = this.adapter.getItem(position);
        niceVideoPlayer.getUrl();
        niceVideoPlayer.release();
        niceVideoPlayer.a(item.getUrl(), null);
        niceVideoPlayer.start();
        tvTitle.setText(item.getTitle());
        this.selectedPosition = position;
        this.adapter.setSelectedPosition(position);
        // playState still holds the last state reported for the previous video, so the row shows
        // that state until the listener set in showCatalog reports again.
        this.adapter.setPlayState(playState);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRestart() {
        homeKeyWatcher.startWatch();
        homePressed = false;
        super.onRestart();
        NiceVideoPlayerManager.getInstance().resume();
    }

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

    public final void initRecyclerView() {
        adapter = new CourseVideoAdapter(R.layout.item_course_display);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvCourseDisplayList.setLayoutManager(linearLayoutManager);
        rvCourseDisplayList.setAdapter(adapter);
        rvCourseDisplayList.addItemDecoration(new DividerDecoration(activity));
    }


    /**
     * Shows the loading state until the presenter calls showCatalog or an error callback.
     */
    public final void loadCourse() {
        stateLayoutManager.showLoading();
        presenter.loadCourseVideos(courseCatalogId);
    }

    /**
     * Every position gets the same divider: a 0.5 bottom line in #f7f7f7 with no start or end
     * padding.
     */
    public class DividerDecoration extends Y_DividerItemDecoration {

        public DividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            builder.setBottomSideLine(true, Color.parseColor("#f7f7f7"), 0.5f, 0, 0);
            return builder.create();
        }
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
    public void showCatalog(CourseCatalogDTO courseCatalogDTO) {
        setTitleText2(courseCatalogDTO.getTitle());
        List<CourseCatalogDTO.CourseCatalogListBean> data = courseCatalogDTO.getCourseCatalogList();
        if (data != null && data.size() > 0) {
            stateLayoutManager.showContent();
            CourseCatalogDTO.CourseCatalogListBean initialData = data.get(0);
            tvTitle.setText(initialData.getTitle());
            TxVideoPlayerController controller = new TxVideoPlayerController(activity);
            controller.setTitle("");//设置视频标题
            controller.setImage(R.drawable.default_image);//设置视频封面图
            // Authorized users get no duration limit. Everyone else gets 30 * 1000 set on the
            // controller.
            if (!authorized) {
                controller.setDurationTime(30 * 1000);
            }
            // The cover is loaded only for a non-empty image URL; otherwise the default_image
            // drawable set above remains.
            if (!StringUtils2.isEmpty(courseCatalogDTO.getImg())) {
                ImageLoader4.getInstance().loadImage(courseCatalogDTO.getImg(), controller.j());
            }
            niceVideoPlayer.a(false);
            niceVideoPlayer.setController(controller);
            // The listener stores each new state in the field, so a later row tap passes it on,
            // and refreshes the whole list with the current selection.
            niceVideoPlayer.setOnPlayStateChanged(playState -> {
                this.playState = playState;
                adapter.setSelectedPosition(selectedPosition);
                adapter.setPlayState(playState);
                adapter.notifyDataSetChanged();

                LogUtils2.log(new Object[]{"state:" + playState});
            });
            niceVideoPlayer.a(initialData.getUrl(), null);
            niceVideoPlayer.start();
            // The rows are added after playback has started, so the adapter already holds the
            // selection and state from earlier calls.
            adapter.addData(data);
        } else {
            stateLayoutManager.showEmptyData();
        }
    }
}
