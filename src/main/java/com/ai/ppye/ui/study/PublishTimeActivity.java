/*
 * Screen for composing and publishing a timeline post: text, a date, an optional location, a tag,
 * images or a single video, and an optional voice recording. initData2 builds the two-entry tag
 * row and the image grid, then asks the presenter for tag data, which comes back through
 * showTimeTag to fill the paged tag picker. Actions that need permissions go through
 * EasyPermissions with request codes 10001 (media), 10002 (location) and 10003 (audio). Picker and
 * date results return in onActivityResult as 1001 and 10231, and location and custom tag names
 * arrive as EventBus events. Publishing validates the text, uploads any recording and media
 * through QiniuUtils, then calls presenter.submitPublish; showPublishing closes the screen.
 */
package com.ai.ppye.ui.study;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.PostImageAdapter;
import com.ai.ppye.adapter.TagViewpageAdapter;
import com.ai.ppye.dialog.UploadDialog;
import com.ai.ppye.dto.ChoiceTagDTO;
import com.ai.ppye.dto.LocateDTO;
import com.ai.ppye.dto.TimeTagDTO;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.presenter.PublishTimePresenter;
import com.ai.ppye.ui.home.ChoiceLocateActivity;
import com.ai.ppye.utils.QiniuUtils;
import com.ai.ppye.view.PublishTimeView;
import com.ai.ppye.weight.VoiceSendingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.library.activity.MBaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.PublishTimeErrorHandler;
import unnamed.AudioPlayer;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.RxLifecycleBinder;
import unnamed.AudioRecorder;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.DateUtils;
import unnamed.ActivityNavigator;
import unnamed.LogUtils2;
import io.reactivex.Observable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextHolder;
import unnamed.RefreshActions;
import unnamed.ObjectUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 发布页面
 */
public class PublishTimeActivity extends MBaseActivity<PublishTimePresenter> implements PublishTimeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tagFlowLayout)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.ll_video)
    public LinearLayout ll_video;
    @BindView(R.id.iv_video)
    public ImageView mIvVideo;
    @BindView(R.id.tv_voidetime)
    public TextView mTvVoidetime;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;
    @BindView(R.id.viewpager_indicator)
    public MagicIndicator viewpager_indicator;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_audioReset)
    public TextView tv_audioReset;
    @BindView(R.id.voice_sending)
    public VoiceSendingView voice_sending;

    /**
     * Read from the extras in handleExtras and used only in initData2, so it has an effect only if
     * handleExtras has already stored it by then.
     */
    public int openType;//打开界面类型，2默认选中添加标签

    public PostImageAdapter imageAdapter;
    /**
     * Backing list of the image grid. An empty string marks the trailing "add" slot, which is the
     * only cell whose click opens the upload dialog. The first entries mirror selectedMedia index
     * for index; for example, three chosen images give ["a", "b", "c", ""].
     */
    public List<String> imagePaths;

    public String[] mediaOptions;
    /**
     * Picks the gallery mode in openPictureSelector (1 opens images, any other value opens video)
     * and is also sent to submitPublish. takePhoto sets 1 and chooseAlbum sets 2.
     */
    public int mediaType = 1;  //默认图片
    /**
     * Items returned by the picker. They are passed back to the picker as the preselection,
     * replaced wholesale in onActivityResult, and their count decides whether publishing goes
     * through publishWithMedia or publishNoMedia.
     */
    public List<LocalMedia> selectedMedia;
    public UploadDialog uploadDialog;
    /**
     * Created once in initData2. Its file path is used for playback and for upload.
     */
    public AudioRecorder recorder;// 语音
    /**
     * Set only by the LocateDTO event; while it is null, the address sent on publish is null.
     */
    public LocateDTO location;//定位地址

    public TagAdapter<ChoiceTagDTO> tagAdapter;
    /**
     * Filled once in showTimeTag with the preset labels, then the personal labels, then a trailing
     * "自定义" entry.
     */
    public List<TimeTagDTO.CommonLabelBean> labelList;

    /*语音录制与播放*/
    public int recordStep = 1;//1初始状态无动作 2播放中 3暂停中
    /**
     * Becomes true only after a recording that passes the duration check on finger up. While it is
     * true, touching the voice icon plays or pauses instead of recording, and publishing includes
     * the audio. tv_audioReset sets it back to false.
     */
    public boolean recordFinished = false;//是否结束了录音
    /**
     * Seconds shown in mTvVoidetime while recording. It is zeroed only on a too-short recording or
     * on reset, so otherwise a new recording counts on from the current value.
     */
    public Long recordSeconds = 0L;
    /**
     * Drives the recording timer with message 100. Each handled message increments the count and
     * schedules the next one 1000 ms later, so it runs until removeMessages(100) on finger up or
     * the cleanup in onDestroy. The first message is sent with no delay, so holding for 2.5 s
     * gives ticks at 0 s, 1 s and 2 s and shows 3.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                recordSeconds++;
                mTvVoidetime.setText(DateUtils.formatDuration(recordSeconds));
                timerHandler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };

    /**
     * Stores the type under "openType", the same key handleExtras reads back.
     */
    public static void start(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("openType", type);
        ActivityNavigator.startActivity(bundle, PublishTimeActivity.class);
    }


    /*******************************标签切换*****************************/

    public List<ChoiceTagDTO> tagList;

    /*******************************权限*******************************/

    /**
     * 读取媒体资源
     */
    @AfterPermissionGranted(10001)
    private void onPermission() {
        // The camera and storage permissions the picker needs. If any is missing, EasyPermissions
        // requests them, and because of @AfterPermissionGranted(10001) this method runs again once
        // all are granted and then opens the picker.
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Already have permission, do the thing
            openPictureSelector();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    10001, perms);
        }
    }

    /**
     * 录音
     */
    @AfterPermissionGranted(10003)
    private void onPermissionAudio() {
        // Once granted, this only shows the voice panel; recording starts later, when the voice
        // icon is touched.
        String[] perms = {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // 显示隐藏信息
            ll_video.setVisibility(View.VISIBLE);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    10003, perms);
        }
    }


    /**
     * 定位权限
     */
    @AfterPermissionGranted(10002)
    private void onPermissionLocate() {
        // The location picker opened here reports its choice back through the LocateDTO event
        // handled by refreshdata.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Already have permission, do the thing
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // 进入到选择定位界面
            ChoiceLocateActivity.start();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    10002, perms);
        }
    }

    /**
     * 授权成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The @AfterPermissionGranted method of each request goes on once every permission is
        // granted: 10001 opens media, 10002 opens location and 10003 opens the voice panel.
    }

    /**
     * Acts only when a permission is permanently denied and can no longer be requested; then it
     * offers a dialog that leads to the app settings. Other denials do nothing, so the user can
     * trigger the action again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(activity).setNegativeButton("取消").setPositiveButton("确定")
                    .setTitle("权限申请").setRationale("申请获取相关权限").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what calls the granted and denied callbacks
        // and reruns the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 图片/视频选择器
     */
    public final void openPictureSelector() {
        // Image mode allows multiple selection of up to 20 items, a camera entry and compression.
        // The limit of 20 matches the rule in onActivityResult that drops the add slot once 20
        // items are chosen.
        if (mediaType == 1) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(20)
                    .selectionMedia(selectedMedia)
                    .imageSpanCount(3)
                    .enableCrop(false)
                    .compress(true)
                    .selectionMode(2)
                    .isCamera(true)
                    .forResult(1001);
        } else {
            // Video mode allows a single item only, so the grid then holds one path and no add
            // slot.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .selectionMedia(selectedMedia)
                    .imageSpanCount(3)
                    .enableCrop(false)
                    .compress(true)
                    .selectionMode(1)
                    .isCamera(true)
                    .forResult(1001);
        }

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("点点滴滴");
        setRightText("发布");
        // Registered here for the LocateDTO and TextHolder events and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        recorder = new AudioRecorder();
        //日期
        String date = DateUtils.formatNow("yyyy-MM-dd");
        // Defaults to today in yyyy-MM-dd, the same pattern that publishNoMedia and
        // publishWithMedia parse back into milliseconds.
        mTvTime.setText(date);
        mediaOptions = new String[2];
        mediaOptions[0] = "选择图片";
        mediaOptions[1] = "选择视频";
        selectedMedia = new ArrayList<>();

        /*初始化标签*/
        tagList = new ArrayList<>();
        // The tag row always has two entries: index 0 is the voice record tag and index 1 is the
        // memorial-tag slot, which later gets replaced through tagList.set(1, ...). With openType
        // 2, the slot starts selected and the bottom label picker is shown.
        ChoiceTagDTO tag1 = new ChoiceTagDTO();
        ChoiceTagDTO tag2 = new ChoiceTagDTO();
        tag1.setName("语音记录");
        if (openType == 2) {
            tag2.setSelect(true);
            mLlBottom.setVisibility(View.VISIBLE);
        }
        tag2.setName("添加纪念标签");
        tagList.add(tag1);
        tagList.add(tag2);
        // getView draws each tag from its isSelect flag. onSelected and unSelected also update
        // that flag, so views rebuilt by notifyDataChanged keep the highlight.
        tagAdapter = new TagAdapter<ChoiceTagDTO>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, ChoiceTagDTO s) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_timetag, parent, false);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                tv_tag.setText(s.getName());
                if (s.isSelect()) {
                    tv_tag.setTextColor(0xffffcc66);
                    tv_tag.setBackground(getResources().getDrawable(R.drawable.shape_yellowwithe3));
                } else {
                    tv_tag.setTextColor(0xff999999);
                    tv_tag.setBackground(getResources().getDrawable(R.drawable.shape_graywithe3));
                }
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                tagList.get(position).setSelect(true);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                tv_tag.setTextColor(0xffffcc66);
                tv_tag.setBackground(getResources().getDrawable(R.drawable.shape_yellowwithe3));
                // Selecting the voice tag asks for audio permission, which shows the voice panel
                // once granted; selecting any other tag hides that panel.
                if (position == 0) {//语音记录
                    //需要申请权限
                    onPermissionAudio();
                } else {//隐藏语音自定义。布局
                    ll_video.setVisibility(View.GONE);
                }
                // With two entries, the last position is the memorial slot. Selecting it shows the
                // bottom label picker, and selecting the voice tag hides it.
                if (position == tagList.size() - 1) {
                    mLlBottom.setVisibility(View.VISIBLE);
                } else {
                    mLlBottom.setVisibility(View.GONE);
                }
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                //标签改成未选中
                tagList.get(position).setSelect(false);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                tv_tag.setTextColor(0xff999999);
                tv_tag.setBackground(getResources().getDrawable(R.drawable.shape_graywithe3));
                // Deselecting the voice tag only hides its panel; the recorded file and
                // recordFinished are left as they are.
                if (position == 0) {//语音记录
                    //隐藏布局
                    ll_video.setVisibility(View.GONE);
                }
                // Deselecting either tag hides the bottom label picker.
                if (position == tagList.size() - 1) {
                    mLlBottom.setVisibility(View.GONE);
                } else {
                    mLlBottom.setVisibility(View.GONE);
                }
                super.unSelected(position, view);
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);

        //图片初始化
        imagePaths = new ArrayList<>();
        // Seeds the grid with the lone add slot, so an empty selection still shows one clickable
        // cell.
        imagePaths.add("");
        imageAdapter = new PostImageAdapter(activity, imagePaths);
        // Three-column grid that can't scroll vertically itself, so all its rows are laid out and
        // scrolling is left to its parent.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                // 禁止列表自身纵向滚动
                return false;
            }
        });
        mRecyclerView.setAdapter(imageAdapter);
        // Must exist before loadTimeTags, because showTimeTag appends to it.
        labelList = new ArrayList<>();

        //预制标签，用户自定义标签
        presenter.loadTimeTags();
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when the key is missing, so only start(2) preselects the
        // memorial tag.
        openType = extras.getInt("openType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_time;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }



    @Override
    public void initListener() {
        // Clicks on cells that already hold a path are ignored; only the empty add slot opens the
        // upload dialog.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                if (!TextUtils.isEmpty(imagePaths.get(position))) {
                    return;
                }
                // The dialog is created once and reused, and its listener is set again on each
                // click.
                if (uploadDialog == null)
                    uploadDialog = new UploadDialog(activity);
                uploadDialog.setListener(new UploadDialog.UploadListener() {
                    @Override
                    public void takePhoto() {
                        mediaType = 1;
                        onPermission();
                    }

                    @Override
                    public void chooseAlbum() {
                        mediaType = 2;
                        onPermission();
                    }
                });
                uploadDialog.show();
            }
        });
        // Removes the path and the selectedMedia entry at the same index, which relies on the two
        // lists staying aligned. It restores the add slot when it is missing; for example,
        // deleting one of 20 images leaves 19 paths plus "".
        imageAdapter.setListener(new PostImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                if (!TextUtils.isEmpty(imagePaths.get(position))) {
                    imagePaths.remove(position);
                    if (!imagePaths.contains("")) {
                        imagePaths.add("");
                    }
                    selectedMedia.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        // A finger down either starts recording or steps playback. A finger up ends a recording in
        // progress. Returning true consumes every event, so the up event is delivered after the
        // down event.
        mIvVideo.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    if (recordFinished) {
                        // Playback cycle: 1 (idle) starts playing and goes to 2, 2 pauses and goes
                        // to 3, and 3 resumes and goes back to 2.
                        if(recordStep==1){
                            // 播放语音
                            mIvVideo.setImageResource(R.drawable.e1_ic_voice_4);
                            // The completion callback returns the cycle to idle, so the next touch
                            // plays from the start.
                            AudioPlayer.play(recorder.getFilePath(), mediaPlayer -> {
                                recordStep=1;
                                mIvVideo.setImageResource(R.drawable.e1_ic_voice_3);
                            });
                            recordStep = 2;
                        }else if(recordStep==2){
                            // 暂停语音
                            AudioPlayer.pause();
                            mIvVideo.setImageResource(R.drawable.e1_ic_voice_3);
                            recordStep = 3;
                        }else if(recordStep==3){
                            // 继续播放
                            AudioPlayer.resume();
                            mIvVideo.setImageResource(R.drawable.e1_ic_voice_4);
                            recordStep = 2;
                        }

                    } else {
                        // No finished recording yet: start recording, show the sending view and
                        // start the timer with an immediate first tick.
                        mIvVideo.setImageResource(R.drawable.e1_ic_voice_2);
                        recorder.start();
                        voice_sending.setVisibility(View.VISIBLE);
                        voice_sending.b();
                        timerHandler.sendEmptyMessage(100);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // After a recording is accepted, a finger up does nothing, because playback is
                    // driven by the down events.
                    if (!recordFinished) {
                        voice_sending.setVisibility(View.GONE);
                        voice_sending.a();
                        recorder.stop();
                        timerHandler.removeMessages(100);
                        // A recording shorter than 1 is rejected: the counter is zeroed and
                        // recordFinished stays false, so the next press records again.
                        if (recorder.getDuration() < 1) {
                            recordSeconds = 0L;
                            mTvVoidetime.setText(DateUtils.formatDuration(recordSeconds));
                            showToast("录音过短，请重试");
                        } else {
                            // Accepted recording: the idle voice icon is shown, the reset label
                            // reads "重录", and later touches play the file.
                            mIvVideo.setImageResource(R.drawable.e1_ic_voice_3);
                            tv_audioReset.setText("重录");
                            recordFinished = true;
                        }
                    }
                    break;
                }

            }
            return true;
        });
    }

    /**
     * 是否触摸在指定view上面,对某个控件finger按下是否落在该控件上
     *
     * @param view 控件
     * @param x    x轴的点
     * @param y    y轴的点
     * @return 是否落在view上面
     */
    public final boolean isPointInView(View view, int x, int y) {
        // Compares screen coordinates against the view's on-screen origin plus its measured size,
        // with the edges included. For a view at (100, 200) sized 50 × 30, points with x from 100
        // to 150 and y from 200 to 230 count as inside.
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // 点是否在控件内
        return y >= top && y <= bottom && x >= left
                && x <= right;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw coordinates are screen-based, which matches getLocationOnScreen in isPointInView.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // A touch on the text field stops its parent from intercepting, so the field can handle
        // the gesture itself. Both paths still dispatch normally.
        if (isPointInView(mEtContent, x, y)) {
            // 让父布局不拦截触摸事件
            mEtContent.getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(ev);
        }
        // 分发给子View: 含拦截处理
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.tv_location, R.id.tv_time, R.id.tv_right, R.id.tv_audioReset, 2131296885})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the recording UI and recordFinished, so the next press on the voice icon
            // records a new file.
            case R.id.tv_audioReset:
                //重置录音
                mIvVideo.setImageResource(R.drawable.e1_ic_voice);
                tv_audioReset.setText("点击开始录音");
                recordSeconds = 0L;
                mTvVoidetime.setText(DateUtils.formatDuration(recordSeconds));
                recordFinished = false;
                break;
            case R.id.tv_location:
                //发布动态定位功能：

                onPermissionLocate();

                break;
            // Publishing needs either selected media or non-blank text; a voice recording alone
            // does not satisfy this check. The trimmed text may be at most 1000 characters, so
            // 1001 characters is refused with the count shown.
            case R.id.tv_right:
                //获取正文，去除首尾空格
                String content = mEtContent.getText().toString().trim();
                if (selectedMedia.size() == 0 && TextUtils.isEmpty(content)) {
                    showToast("请添加内容");
                    return;
                }
                if (content.length() > 1000) {
                    showToast("1000字以内，当前文字数：" + content.length());
                    return;
                }
                // Any selected media goes through publishWithMedia, which uploads the recording in
                // the same batch; otherwise publishNoMedia uploads at most the recording.
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    //上传七牛，再传后台
                    LogUtils2.debug("上传七牛 再传后台");
                    publishWithMedia(content);
                } else {
                    LogUtils2.debug("直接上传后台");
                    publishNoMedia(content);
                }
                break;
            // With no media, the date picker opens without a preset. Otherwise the EXIF DateTime
            // of the first selected item is passed as the preset, and that value is null when the
            // tag is absent. Both paths return through request code 10231.
            case R.id.tv_time:
                //获取日期
                if (ObjectUtils.isEmpty(selectedMedia)) {
                    ChoRecordTimeActivity.start(activity, null, 10231);
                } else {
                    //存在图片读取图片的exif数据
                    String imagePath = selectedMedia.get(0).getPath();
                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(imagePath);
                        // Wraps the already opened EXIF data so that the loading dialog is shown
                        // on subscribe and dismissed in doFinally, delivery is tied to the
                        // screen's lifetime, and errors go to PublishTimeErrorHandler. If the file
                        // can't be opened, the IOException is only printed and no picker opens.
                        Observable.just(exif).doOnSubscribe(disposable -> showLoadingDialog(false)).observeOn(AndroidSchedulers.mainThread())
                                .doFinally(this::dismissLoadingDialog).as(RxLifecycleBinder.bindUntilDestroy(this))
                                .subscribe(exifs -> {
                                    String dataTimeString = exifs.getAttribute(ExifInterface.TAG_DATETIME);
                                    ChoRecordTimeActivity.start(activity, dataTimeString, 10231);
                                }, new PublishTimeErrorHandler(this));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * Publishes without images or video. The date must be non-empty. If a recording is finished,
     * it is uploaded first and the submit happens in the upload callback; otherwise the submit
     * happens straight away with no media or audio URL.
     */
    public final void publishNoMedia(String content) {
        showLoadingDialog(false);
        //多媒体文件路径列表
        List<String> mediaPaths = new ArrayList<>();
        String time = mTvTime.getText().toString().trim();

        // An empty date ends publishing here after the toast.
        if (TextUtils.isEmpty(time)) {
            showToast("获取时间失败");
            return;
        }
        long timeMills = DateUtils.parseToMillis(time, "yyyy-MM-dd");

        if (recordFinished) {
            //包含语音
            QiniuUtils.upload(recorder.getFilePath(), 861, null, new QiniuUtils.UploadCallback() {
                @Override
                public void onComplete(String url, boolean isAudio) {
                    // An empty URL counts as a failed upload and goes to onRetry instead of
                    // submitting.
                    if (StringUtils2.isEmpty(url)) {
                        showToast("上传失败");
                        onRetry();
                    } else {
                        // The address joins province, city, area, detail address and title in that
                        // order, with no separators.
                        String address = null;
                        if (location != null)
                            address = location.getProvinceName()
                                    + location.getCityName()
                                    + location.getArea()
                                    + location.getDetailaddress()
                                    + location.getTitle();
                        // The loop keeps only the name of the last entry, which is tag slot 1.
                        String label = "";
                        for (int i = 0; i < tagList.size(); i++) {
                            label = tagList.get(i).getName();
                        }
                        // Placeholder names are sent as an empty label.
                        if ("自定义".equals(label) || "添加纪念标签".equals(label)) {
                            //自定义标签
                            label = "";
                        }
                        presenter.submitPublish(content, timeMills, address, "", url, label, mediaType);
                    }
                }

                @Override
                public void onProgress(double progress) {

                }
            });
        } else {
            String address = null;
            if (location != null)
                address = location.getProvinceName()
                        + location.getCityName()
                        + location.getArea()
                        + location.getDetailaddress()
                        + location.getTitle();
            String label = "";
            for (int i = 0; i < tagList.size(); i++) {
                label = tagList.get(i).getName();
            }
            if ("自定义".equals(label) || "添加纪念标签".equals(label)) {
                //自定义标签
                label = "";
            }
            // Neither media URLs nor an audio URL are sent in this branch.
            presenter.submitPublish(content, timeMills, address, null, null, label, mediaType);
        }
    }

    /**
     * Builds matching path and type lists: the recording first if one is finished, then every
     * selected item. The whole batch is uploaded in one call. The URL split below assumes the URLs
     * come back in the same order as mediaPaths.
     */
    public final void publishWithMedia(String content) {
        showLoadingDialog(false);
        String time = mTvTime.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            showToast("获取时间失败");
            return;
        }
        long timeMills = DateUtils.parseToMillis(time, "yyyy-MM-dd");
        //多媒体文件路径列表
        List<String> mediaPaths = new ArrayList<>();
        List<Integer> mediaVaTypes = new ArrayList<>();
        if (recordFinished) {
            mediaPaths.add(recorder.getFilePath());
            mediaVaTypes.add(861);
        }
        for (int i = 0; i < selectedMedia.size(); i++) {
            mediaPaths.add(selectedMedia.get(i).getPath());
            mediaVaTypes.add(792);
        }
        QiniuUtils.uploadFiles(mediaPaths, mediaVaTypes, null, new QiniuUtils.UploadCallback2() {
            @Override
            public void onUploadFinished(List<String> urls, boolean isAudio) {
                // A null or empty URL list counts as failure and goes to onRetry.
                if (urls == null || urls.size() <= 0) {
                    showToast("上传失败");
                    onRetry();
                } else {
                    String audioUrl = null;
                    String mediaUrls;
                    List<String> imageUrls;
                    // With a recording, the first URL is the audio and the rest are media. For
                    // example, [a, i1, i2] gives audioUrl a and media URLs i1 and i2.
                    if (recordFinished) {
                        audioUrl = urls.get(0);
                        imageUrls = urls.subList(1, urls.size());
                    } else {
                        imageUrls = urls;
                    }
                    // Joins the media URLs with ";" and no trailing separator, so i1 and i2 become
                    // "i1;i2".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < imageUrls.size(); i++) {
                        if (i != imageUrls.size() - 1) {
                            sb.append(imageUrls.get(i)).append(";");
                        } else {
                            sb.append(imageUrls.get(i));
                        }
                    }
                    mediaUrls = sb.toString();
                    String address = null;
                    if (location != null)
                        address = location.getProvinceName()
                                + location.getCityName()
                                + location.getArea()
                                + location.getDetailaddress()
                                + location.getTitle();
                    String label = "";
                    for (int i = 0; i < tagList.size(); i++) {
                        label = tagList.get(i).getName();
                    }
                    if ("自定义".equals(label) || "添加纪念标签".equals(label)) {
                        //自定义标签
                        label = "";
                    }
                    presenter.submitPublish(content, timeMills, address, mediaUrls, audioUrl, label, mediaType);
                }
            }
        });
    }

    @Override
    public void showPublishing() {
        // Posts the timeline refresh action so listeners can reload, then closes this screen.
        EventBus.getDefault().post(RefreshActions.timeLineRefreshAction);
        showToast("发布成功");
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The date picker returns its value in the "time" extra; an empty value keeps the current
        // date.
        if (requestCode == 10231) {
            String time = data.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                mTvTime.setText(time);
            }
        }

        // A picker result replaces the previous selection entirely. The old list was passed in as
        // the preselection, so kept items come back in it. The grid is then rebuilt, and the add
        // slot is appended only in image mode with fewer than 20 items: 5 images give 5 paths plus
        // "", while 20 images or one video give no slot.
        if (requestCode == 1001) {
            List<LocalMedia> tempMedias = PictureSelector.obtainMultipleResult(data);
            if (tempMedias != null && tempMedias.size() > 0) {
                imagePaths.clear();
                selectedMedia.clear();

                //选择了图片
                selectedMedia = tempMedias;
                for (int i = 0; i < tempMedias.size(); i++) {
                    String imagePath = tempMedias.get(i).getPath();
                    LogUtils2.debug("选择图片地址 " + i + " Path " + imagePath);
                    imagePaths.add(imagePath);
                }
                int size = tempMedias.size();
                if (mediaType == 1 && size < 20) {
                    imagePaths.add("");
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops pending timer ticks so no tick updates views after the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 预置标签列表、用户标签列表
    @Override
    public void showTimeTag(TimeTagDTO data) {
        // Builds the label picker from the preset labels, the personal labels and a trailing "自定义"
        // entry. Clicking a label replaces tag slot 1. onLastTagSelected opens
        // AnniversaryTagActivity, and a TextHolder event can later fill the same slot.
        List<TimeTagDTO.CommonLabelBean> label = data.getCommonLabel();
        List<TimeTagDTO.CommonLabelBean> labelPersonal = data.getPersonLabel();
        labelList.addAll(label);
        labelList.addAll(labelPersonal);
        TimeTagDTO.CommonLabelBean commonLabelBean = new TimeTagDTO.CommonLabelBean();
        commonLabelBean.setLabelName("自定义");
        labelList.add(commonLabelBean);
        TagViewpageAdapter viewPageAdapter = new TagViewpageAdapter(activity, labelList);
        viewPageAdapter.setListener(new TagViewpageAdapter.TagSelectionListener() {
            @Override
            public void onTagClick2(TimeTagDTO.CommonLabelBean item) {
                String labelName = item.getLabelName();
                int id = item.getType();
                ChoiceTagDTO tag2 = new ChoiceTagDTO();
                tag2.setSelect(true);
                // A label of type 1 gets the "第一次" prefix, so the label name X becomes "第一次X";
                // other types keep the plain name.
                if (id == 1) {
                    tag2.setName("第一次" + labelName);
                } else {
                    tag2.setName(labelName);
                }
                // Only index 1 is replaced, so the voice tag at index 0 stays. The new entry is
                // created selected, so getView draws it highlighted.
                tagList.set(1, tag2);
                tagAdapter.notifyDataChanged();
            }

            @Override
            public void onLastTagSelected() {
                AnniversaryTagActivity.start();
            }
        });
        mViewpager.setAdapter(viewPageAdapter);
        // One dot per picker page; tapping a dot jumps to that page, and ViewPagerHelper keeps the
        // dots in step with swipes.
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(viewPageAdapter.getCount());
        circleNavigator.setCircleColor(Color.parseColor("#FFCC66"));

        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mViewpager.setCurrentItem(index);
            }
        });

        viewpager_indicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(viewpager_indicator, mViewpager);
    }

    public void openTimePicker(OnErrorImpl onError) {
        // Opens the date picker with no preset and the same request code 10231 that
        // onActivityResult handles; the onError argument is not used.
        ChoRecordTimeActivity.start(activity, null, 10231);
    }

    /**
     * Delivered on the main thread. The location is stored for the address built at publish time,
     * and its title is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(LocateDTO locate) {
        location = locate;
        mTvLocation.setText(locate.getTitle());
    }

    /**
     * Places the received name in tag slot 1 as a selected tag, the same slot that label clicks in
     * showTimeTag replace.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(TextHolder holder) {
        String name = holder.getText();
        ChoiceTagDTO newTag = new ChoiceTagDTO();
        newTag.setSelect(true);
        newTag.setName(name);
        tagList.set(1, newTag);
        tagAdapter.notifyDataChanged();

    }

}
