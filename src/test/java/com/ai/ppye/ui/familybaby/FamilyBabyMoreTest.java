/*
 * Covers the screens reached from the family-baby tab: relatives and their permissions, growth
 * records and the weight curve, timeline posts with image, tag, time, video, voice and location,
 * cloud albums with paged photos, and rearing records with the day chart and anniversary tags.
 * Each test starts from familyTab, which opens the main screen for a new account with the named
 * baby, and waits until the header shows that name. Screens started for a result are run by hand:
 * the test opens or finishes the child and passes its result intent back through receiveResult.
 * The helpers publish, details, row, pickMany, touch and the add-record forms are shared by the
 * tests, and some are static so other tests can use them.
 */
package com.ai.ppye.ui.familybaby;

import static com.ai.ppye.ui.familybaby.FamilyBabyTest.familyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.Manifest;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import com.ai.ppye.dto.BabyTimeDTO;
import com.ai.ppye.ui.home.ChoiceLocateActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import org.robolectric.shadows.ShadowMediaPlayer;
import com.lxj.xpopup.core.ImageViewerPopupView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.mine.activity.RearingRecordActivity;
import com.ai.ppye.ui.study.AddAnniversaryTagActivity;
import com.ai.ppye.ui.study.AlbumDetailActivity;
import com.ai.ppye.ui.study.AnniversaryTagActivity;
import com.ai.ppye.ui.study.AlbumSettingActivity;
import com.ai.ppye.ui.study.CloudAlbumActivity;
import com.ai.ppye.ui.study.DeleteRelativeActivity;
import com.ai.ppye.ui.study.NewAlbumActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ai.ppye.ui.study.ChoRecordTimeActivity;
import com.ai.ppye.ui.study.PublishTimeActivity;
import com.ai.ppye.ui.study.EditFriendsFamilyPermissionActivity;
import com.ai.ppye.ui.study.FriendsFamilyActivity;
import com.ai.ppye.ui.study.GrowthRecordActivity;
import com.ai.ppye.ui.study.HandleGrowthRecordActivity;
import com.norsarix.library.http.HttpHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AlbumPhotoItem;
import unnamed.ApiRequests;
import unnamed.SpUtils;

/** Runs on a common phone screen (360x780 dp), so the calendar leaves room for the lists below it. */
@Config(qualifiers = "w360dp-h780dp")
public class FamilyBabyMoreTest extends AppTestBase {

    @Test
    public void friendsAndFamilyPermissionsAlbumRelativeDeletedThenUnbind() throws Exception {
        MainActivity main = familyTab("13900000021", "果果", true);
        View root = main.getWindow().getDecorView();
        waitFor(() -> "果果".equals(((TextView) root.findViewById(R.id.tv_family_baby_name)).getText().toString()));
        // The owner's baby, id and session are saved before the second login replaces them, so
        // they can be restored afterwards.
        long babyId = SpUtils.get("main_baby_id", 0L);
        long ownerId = (Long) SpUtils.get("USER_ID");
        String ownerSession = HttpHelper.sessionId;
        String code = ApiRequests.babyApi.getInvitationCard(babyId).blockingFirst().data.getCode();
        // another account joins the family with the code, as the bind screens do
        login("13900000022");
        // The second account joins through the API with the invitation code, then sets its
        // relation to 爷爷, which is the name looked for below.
        ApiRequests.babyApi.checkBabyCode(code).blockingFirst();
        ApiRequests.babyApi.setBaby(babyId, "爷爷", null).blockingFirst();
        // The session is restored in HttpHelper and in prefs, and the baby id is put back too, so
        // the screens act for the owner on the same baby.
        HttpHelper.sessionId = ownerSession;
        SpUtils.put("sessionId", ownerSession);
        SpUtils.put("USER_ID", ownerId);
        SpUtils.put("main_baby_id", babyId);

        // the owner removes the relative from the baby's album: cloud album, its settings, delete relatives
        FamilyBabyTest.click(root.findViewById(R.id.tv_family_baby_cloud_photo));
        CloudAlbumActivity cloud = next(main, CloudAlbumActivity.class);
        RecyclerView albums = cloud.findViewById(R.id.rv_cloud_album_list);
        waitFor(() -> texts(albums).contains("果果的相册"));
        // The album row is found by its text, so the order of albums in the list does not matter.
        FamilyBabyTest.click(row(albums, "果果的相册").findViewById(R.id.cv_cloud_album_root));
        AlbumDetailActivity album = next(cloud, AlbumDetailActivity.class);
        // The title bar's 设置 appears only after the album has loaded, and tapping earlier would
        // hit nothing.
        waitFor(() -> "设置".equals(((TextView) album.findViewById(R.id.tv_right)).getText().toString()));
        FamilyBabyTest.click(album.findViewById(R.id.tv_right));
        AlbumSettingActivity settings = next(album, AlbumSettingActivity.class);
        RecyclerView items = settings.findViewById(R.id.rv_album_setting_list);
        // The remove icon is part of the member rows, so its presence means the members are
        // listed.
        waitFor(() -> items.findViewById(R.id.iv_album_setting_remove) != null);
        assertTrue(texts(items).contains("爷爷"));
        FamilyBabyTest.click(items.findViewById(R.id.iv_album_setting_remove));
        DeleteRelativeActivity relatives = next(settings, DeleteRelativeActivity.class);
        RecyclerView relativeList = relatives.findViewById(R.id.rv_delete_relative_list);
        waitFor(() -> texts(relativeList).contains("爷爷"));
        View bar = relatives.findViewById(R.id.rl_delete_relative_bottom_bar);
        // The bottom bar stays hidden until a relative is chosen.
        assertEquals(View.GONE, bar.getVisibility()); // nothing chosen yet
        FamilyBabyTest.click(row(relativeList, "爷爷").findViewById(R.id.cb_friend_layout_select));
        assertTrue(shown(bar).contains("全选"));
        FamilyBabyTest.click(bar, "删除");
        // The 确定 belongs to the confirmation shown on the relatives screen's window.
        FamilyBabyTest.click(relatives.getWindow().getDecorView(), "确定");
        waitFor(() -> !texts(relativeList).contains("爷爷"));
        // The settings screen underneath must also drop the relative once it is shown again.
        waitFor(() -> !texts(items).contains("爷爷"));

        FamilyBabyTest.click(root.findViewById(R.id.btn_family_baby_friends));
        FriendsFamilyActivity friends = next(main, FriendsFamilyActivity.class);
        RecyclerView list = friends.findViewById(R.id.rv_friends_family_list);
        // the baby's photo, once loaded, leaves the list its room
        FamilyBabyTest.waitForPicture(friends.pCivFriendsFamilyBabyAvatar);
        // The relative's row counts among the two rows; after the unbind below, one row remains.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list).contains("爷爷"));
        FamilyBabyTest.click(list.getChildAt(1).findViewById(R.id.btn_friends_family_action));
        EditFriendsFamilyPermissionActivity edit = next(friends, EditFriendsFamilyPermissionActivity.class);
        View editPower = edit.findViewById(R.id.ib_edit_baby_permission);
        View uploadPower = edit.findViewById(R.id.ib_upload_baby_photo_permission);
        // A newly joined relative starts with the upload permission on and the edit permission
        // off.
        assertTrue(!editPower.isSelected() && uploadPower.isSelected());
        FamilyBabyTest.click(editPower);
        // Each toggle waits for the new state, which may follow the server reply and not the tap
        // itself.
        waitFor(editPower::isSelected);
        FamilyBabyTest.click(uploadPower);
        waitFor(() -> !uploadPower.isSelected());

        FamilyBabyTest.click(edit.findViewById(R.id.btn_unbind));
        // The unbind asks for confirmation in a dialog before anything is removed.
        FamilyBabyTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(!texts(list).contains("爷爷"));
    }
    @Test
    public void growthRecordsAddEditDeleteListAndCurve() throws Exception {
        MainActivity main = familyTab("13900000031", "乐乐");
        View root = main.getWindow().getDecorView();
        waitFor(() -> "乐乐".equals(((TextView) root.findViewById(R.id.tv_family_baby_name)).getText().toString()));
        FamilyBabyTest.click(root.findViewById(R.id.tv_family_baby_growth_record));
        GrowthRecordActivity growth = next(main, GrowthRecordActivity.class);
        RecyclerView list = growth.findViewById(R.id.rv_growth_record_list);

        // Each add fails once on the missing head size before it succeeds, as addGrowthRecord
        // checks.
        addGrowthRecord(growth, "75", "9.5", "45");
        // Heights are listed with one decimal, so 75 shows as 75.0.
        waitFor(() -> texts(list).contains("75.0"));
        addGrowthRecord(growth, "80", "10.5", "46");
        waitFor(() -> texts(list).contains("80.0") && texts(list).contains("75.0"));

        FamilyBabyTest.click(row(list, "80.0").findViewById(R.id.iv_growth_record_edit));
        HandleGrowthRecordActivity edit = next(growth, HandleGrowthRecordActivity.class);
        type(edit.pEtHandleGrowthRecordHeight, "82cm"); // the unit typed too is no number
        FamilyBabyTest.click(edit.findViewById(R.id.tv_right));
        // The height check rejects text that is not a number and asks for the height again.
        assertEquals("请输入身高（cm）", toast());
        type(edit.pEtHandleGrowthRecordHeight, "82");
        FamilyBabyTest.click(edit.findViewById(R.id.tv_right));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        // The edit changes the same record, so 80.0 must be gone, not kept beside 82.0.
        waitFor(() -> texts(list).contains("82.0") && !texts(list).contains("80.0"));

        FamilyBabyTest.click(row(list, "82.0").findViewById(R.id.iv_growth_record_delete));
        // The delete asks for confirmation in a dialog first.
        FamilyBabyTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(() -> !texts(list).contains("82.0") && texts(list).contains("75.0"));

        // The tab title's parent is the clickable tab, and tab 2 is the weight curve page, the
        // same index weightCurveUrl reads.
        FamilyBabyTest.click((View) growth.pGrowthRecordTabCtl.getTitleView(2).getParent());
        waitFor(() -> weightCurveUrl(growth) != null);
        // The curve page's URL carries type=2 for weight.
        assertTrue(weightCurveUrl(growth).endsWith("type=2"));
        // the page shows the stored weights by date: the one left after the delete
        String curve = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(weightCurveUrl(growth)).build()).execute().body().string();
        // 10.5 was the weight of the deleted record, so only 9.5 may remain in the page.
        assertTrue(curve, curve.contains("9.5") && !curve.contains("10.5"));
        String details = details(main, "75.0");
        // The details page shows the head size with one decimal too: 45 becomes 45.0.
        assertTrue(details, details.contains("75.0") && details.contains("9.5") && details.contains("45.0"));
    }

    /** On a smaller phone (360x640 dp), with the baby's photo as avatar and background. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void publishTimeAxisRecordWithImageTimeAndTagThenOpenItsDetails() throws Exception {
        MainActivity main = familyTab("13900000051", "朵朵", true);
        View root = main.getWindow().getDecorView();
        waitFor(() -> "朵朵".equals(((TextView) root.findViewById(R.id.tv_family_baby_name)).getText().toString()));
        // The background picture is waited for, so it is loaded before the publish screen opens
        // over the tab.
        FamilyBabyTest.waitForPicture(root.findViewById(R.id.iv_family_baby_bg));
        // A text-only post dated one day back (86400000 ms) is added through the API and opened at
        // the end of this test.
        ApiRequests.babyApi.releaseBabyTime("第一次抬头", System.currentTimeMillis() - 86400000L, "", "", "", "", 1).blockingFirst();
        FamilyBabyTest.click(root.findViewById(R.id.btn_family_baby_timeline_release));
        PublishTimeActivity pub = next(main, PublishTimeActivity.class);
        FamilyBabyTest.click(pub.findViewById(R.id.tv_right));
        // Publishing with no text is refused with a toast.
        assertEquals("请添加内容", toast());
        type(pub.mEtContent, "今天会翻身了");

        FamilyBabyTest.click(pub.mTvTime);
        // The time picker is started for a result. The test opens it with that same intent and
        // hands its result back by hand below.
        Intent timeIntent = shadowOf(pub).getNextStartedActivityForResult().intent;
        ChoRecordTimeActivity time = open(ChoRecordTimeActivity.class, timeIntent);
        FamilyBabyTest.click(time.findViewById(R.id.tv_right));
        // Confirming the picker without choosing a time is refused.
        assertEquals("请选择时间", toast());
        FamilyBabyTest.click(time.findViewById(R.id.tv_currenttime));
        FamilyBabyTest.click(time.findViewById(R.id.tv_right));
        // The picker's result intent is delivered to the publish screen as RESULT_OK, so the
        // chosen time is applied.
        shadowOf(pub).receiveResult(timeIntent, Activity.RESULT_OK, shadowOf(time).getResultIntent());

        // The first cell of the picture grid opens the photo dialog.
        FamilyBabyTest.click(pub.mRecyclerView.getChildAt(0));
        FamilyBabyTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_takephoto));
        FamilyBabyTest.pick(pub, "first_roll.jpg");
        // After one picture is picked, the grid holds two cells.
        waitFor(() -> pub.mRecyclerView.getChildCount() == 2);

        waitFor(() -> pub.mViewpager.findViewById(R.id.tagFlowLayout) != null);
        ViewGroup tags = pub.mViewpager.findViewById(R.id.tagFlowLayout);
        // The tag's label is read before the tap, to compare with what the chosen-tag area shows.
        String label = ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString();
        FamilyBabyTest.click(tags.getChildAt(0));
        // A chosen tag is shown with 第一次 put in front, and the label itself does not start with
        // it.
        assertTrue(texts(pub.mTagFlowLayout), texts(pub.mTagFlowLayout).contains("第一次" + label) && !label.startsWith("第一次"));

        RecyclerView timeline = publish(pub, root, "今天会翻身了");

        click(row(timeline, "今天会翻身了"));
        TimeAxisDetailsActivity details = next(main, TimeAxisDetailsActivity.class);
        View detailRoot = details.getWindow().getDecorView();
        waitFor(() -> texts(detailRoot).contains("今天会翻身了"));
        View image = details.pRvTimeAxisDetailsList.findViewById(R.id.iv_time_axis_img);
        FamilyBabyTest.click(image);
        ViewGroup decor = (ViewGroup) detailRoot;
        // The large-image viewer is added to the decor as its last child, which is where it is
        // looked up.
        ImageViewerPopupView large = (ImageViewerPopupView) decor.getChildAt(decor.getChildCount() - 1);
        // The record has one picture, so the viewer gets exactly one URL, the uploaded .jpg.
        assertTrue(large.urls.size() == 1 && large.urls.get(0).toString().endsWith(".jpg"));
        String post = details(main, "第一次抬头"); // a post with no picture opens as a post: its text first, not a record's head
        assertTrue(post, post.startsWith("第一次抬头"));
    }

    /** On Robolectric's default screen (320x470 dp). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void publishTimeAxisRecordWithVideoVoiceAndLocationThenPlayThem() throws Exception {
        MainActivity main = familyTab("13900000052", "笑笑");
        View root = main.getWindow().getDecorView();
        waitFor(() -> "笑笑".equals(((TextView) root.findViewById(R.id.tv_family_baby_name)).getText().toString()));
        // long enough that the mini player's turning, which moves the test clock on, can't end the voice
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 0));
        // A baby with no records shows this prompt, and the prompt also opens the publish screen.
        waitFor(() -> find(root, "还没有记录，去发布") != null);
        FamilyBabyTest.click(root, "还没有记录，去发布");
        PublishTimeActivity pub = next(main, PublishTimeActivity.class);
        type(pub.mEtContent, "第一次叫妈妈");

        // The microphone permission is granted before recording, so the recording is not refused.
        shadowOf(pub.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Tapping the first tag brings up the voice area that the next checks use.
        FamilyBabyTest.click(pub.mTagFlowLayout.getChildAt(0));
        assertEquals(View.VISIBLE, pub.ll_video.getVisibility());
        touch(pub.mIvVideo, MotionEvent.ACTION_DOWN);
        touch(pub.mIvVideo, MotionEvent.ACTION_UP);
        // A press released at once is too short and is refused with a toast.
        assertEquals("录音过短，请重试", toast());
        touch(pub.mIvVideo, MotionEvent.ACTION_DOWN);
        // Holding for a real second makes the recording long enough to keep.
        Thread.sleep(1000);
        touch(pub.mIvVideo, MotionEvent.ACTION_UP);
        assertEquals("重录", pub.tv_audioReset.getText().toString());
        // The recorder's file is filled here, so the publish step finds content at that path.
        try (FileOutputStream out = new FileOutputStream(pub.recorder.getFilePath())) {
            out.write("voice".getBytes()); // what the microphone recorded
        }

        FamilyBabyTest.click(pub.mRecyclerView.getChildAt(0));
        // This time the album button is used, and a video is picked from it.
        FamilyBabyTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        FamilyBabyTest.pick(pub, "first_word.mp4");

        FamilyBabyTest.click(pub.mTvLocation);
        ChoiceLocateActivity place = next(pub, ChoiceLocateActivity.class);
        type(place.mEtContent, "外滩");
        // The search runs from the keyboard's search action, not from a button.
        place.mEtContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> place.recyclerView.getChildCount() == 1);
        FamilyBabyTest.click(place.recyclerView.getChildAt(0));
        FamilyBabyTest.click(place.findViewById(R.id.tv_right));
        // Confirming finishes the place screen at once, and the short name 外滩 appears on the
        // publish screen.
        assertTrue(place.isFinishing());
        assertEquals("外滩", pub.mTvLocation.getText().toString());

        RecyclerView timeline = publish(pub, root, "第一次叫妈妈");
        BabyTimeDTO stored = ApiRequests.familyApi.getBabyTime(SpUtils.get("main_baby_id", 0L), 1, 15).blockingFirst().data.get(0);
        // The server keeps the full address of the chosen place, not the short name shown on
        // screen.
        assertEquals("上海市上海市黄浦区中山东一路外滩", stored.getAddress());
        // Both media were uploaded: the video keeps .mp4, and the voice is stored as .m4a.
        assertTrue(stored.getVideoUrl().endsWith(".mp4") && stored.getVoiceUrl().endsWith(".m4a"));

        View row = row(timeline, "第一次叫妈妈");
        View play = row.findViewById(R.id.iv_play);
        FamilyBabyTest.click(play);
        // The voice button is selected while its audio plays.
        waitFor(play::isSelected);
        NiceVideoPlayer video = row.findViewById(R.id.nvp_family_baby_media_video);
        FamilyBabyTest.click(video.controller.playButton);
        waitFor(video::isPlaying);

        click(row);
        TimeAxisDetailsActivity details = next(main, TimeAxisDetailsActivity.class);
        RecyclerView list = details.pRvTimeAxisDetailsList;
        waitFor(() -> list.findViewById(R.id.nvp_time_axis_video) != null && list.findViewById(R.id.iv_play) != null);
        assertTrue(texts(list).contains("第一次叫妈妈"));
        // the voice the timeline started: a tap pauses it, the next plays it again
        assertTrue(details.playerManager.isPlaying());
        FamilyBabyTest.click(list.findViewById(R.id.iv_play));
        // Each tap toggles the player, and the state is read right after the tap without polling.
        assertFalse(details.playerManager.isPlaying());
        FamilyBabyTest.click(list.findViewById(R.id.iv_play));
        assertTrue(details.playerManager.isPlaying());
        NiceVideoPlayer detailVideo = list.findViewById(R.id.nvp_time_axis_video);
        FamilyBabyTest.click(detailVideo.controller.playButton);
        waitFor(detailVideo::isPlaying);
    }

    /**
     * Publishes, then waits for the record on the 宝宝 tab's timeline: every row of the list is laid out
     * with a height (the page scrolls to it), the first on the screen.
     */
    static RecyclerView publish(PublishTimeActivity pub, View root, String text) throws Exception {
        // The title bar's right button sends the record.
        FamilyBabyTest.click(pub.findViewById(R.id.tv_right));
        waitFor(pub::isFinishing);
        // showedToast looks at every toast shown, not only the latest, so a toast shown afterwards
        // does not hide this one.
        assertTrue(ShadowToast.showedToast("发布成功"));
        RecyclerView list = root.findViewById(R.id.rv_family_baby_timeline);
        waitFor(() -> texts(list).contains(text));
        // shown lays the list out before its children are counted.
        shown(list);
        // Every adapter item has a child view, so no row was left out of layout.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row with height 0 would count as a child but show nothing.
            assertTrue(list.getChildAt(i).getHeight() > 0);
        }
        // The first row must be visible on screen, not only laid out.
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        return list;
    }

    /** Pulls the 宝宝 tab's timeline down, taps the row that shows the text: what its details page shows. */
    static String details(MainActivity main, String text) throws Exception {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.srl_family_baby_timeline_refresh)).autoRefresh();
        RecyclerView timeline = main.findViewById(R.id.rv_family_baby_timeline);
        waitFor(() -> texts(timeline).contains(text));
        click(row(timeline, text));
        TimeAxisDetailsActivity details = next(main, TimeAxisDetailsActivity.class);
        // The details list loads asynchronously, so it must have items before its texts are read.
        waitFor(() -> details.listAdapter.getItemCount() > 0);
        return shown(details.pRvTimeAxisDetailsList);
    }

    static void touch(View view, int action) {
        // The event has time and position 0, and only the action matters to the touched view.
        // Idling the looper runs what the touch posted.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void cloudAlbumCreatedPhotosPagedBySectionLargerImageDeletedAlbumDeleted() throws Exception {
        MainActivity main = familyTab("13900000061", "圆圆");
        View root = main.getWindow().getDecorView();
        waitFor(() -> "圆圆".equals(((TextView) root.findViewById(R.id.tv_family_baby_name)).getText().toString()));
        FamilyBabyTest.click(root.findViewById(R.id.tv_family_baby_cloud_photo));
        CloudAlbumActivity cloud = next(main, CloudAlbumActivity.class);
        RecyclerView albums = cloud.findViewById(R.id.rv_cloud_album_list);
        waitFor(() -> texts(albums).contains("圆圆的相册"));

        FamilyBabyTest.click(cloud.findViewById(R.id.tv_right));
        NewAlbumActivity add = next(cloud, NewAlbumActivity.class);
        // Completing with no name is refused first, and the cover is checked only after that.
        FamilyBabyTest.click(add.findViewById(R.id.gbtn_new_album_complete));
        assertEquals("请输入相册名称", toast());
        type(add.findViewById(R.id.et_new_album_input), "第一次旅行");
        FamilyBabyTest.click(add.findViewById(R.id.gbtn_new_album_complete));
        assertEquals("请选择相册封面图", toast());
        FamilyBabyTest.click(add.findViewById(R.id.ll_new_album_cover));
        FamilyBabyTest.pick(add, "trip.jpg");
        FamilyBabyTest.click(add.findViewById(R.id.gbtn_new_album_complete));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        waitFor(() -> texts(albums).contains("第一次旅行") && texts(albums).contains("圆圆的相册"));

        FamilyBabyTest.click(row(albums, "第一次旅行").findViewById(R.id.cv_cloud_album_root));
        AlbumDetailActivity detail = next(cloud, AlbumDetailActivity.class);
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) detail.<RecyclerView>findViewById(R.id.rv_album_detail_list).getAdapter();
        for (int round = 0; round < 2; round++) {
            FamilyBabyTest.click(detail.findViewById(R.id.gbtn_album_detail_import));
            // Two rounds of nine pictures upload 18 photos in all.
            pickMany(detail, "photo" + round + "_", 9);
            waitFor(() -> "上传成功！".equals(toast()));
            // The toasts are reset, so the second round waits for its own success toast and not
            // the first one's.
            ShadowToast.reset();
        }
        // a page holds 15 photos under their day's header; the rest come with the next page
        waitFor(() -> photos.getData().size() == 16);
        assertTrue(((AlbumPhotoItem) photos.getData().get(0)).isHeader);
        detail.pSrlAlbumDetailRefresh.autoLoadMore();
        // Loading more brings the remaining 3 of the 18 photos, for 20 items in total.
        waitFor(() -> photos.getData().size() == 20);

        RecyclerView photoList = detail.findViewById(R.id.rv_album_detail_list);
        // Position 1 is the first photo, under the header at position 0.
        FamilyBabyTest.click(photoList.findViewHolderForAdapterPosition(1).itemView);
        ViewLargerImageActivity large = next(detail, ViewLargerImageActivity.class);
        FamilyBabyTest.click(large.findViewById(R.id.tv_right));
        FamilyBabyTest.click(large.getWindow().getDecorView(), "确定");
        waitFor(large::isFinishing);
        // The large-image screen was started for a result, and its result intent is given back to
        // the album by hand.
        Intent shown = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(shown, Activity.RESULT_OK, shadowOf(large).getResultIntent());
        // With one photo deleted, 17 remain. The album reloads its first page: a header and 15
        // photos, which is 16 items again.
        waitFor(() -> photos.getData().size() == 16);

        FamilyBabyTest.click(detail.findViewById(R.id.tv_right));
        AlbumSettingActivity settings = next(detail, AlbumSettingActivity.class);
        RecyclerView items = settings.findViewById(R.id.rv_album_setting_list);
        waitFor(() -> items.findViewById(R.id.tv_album_setting_delete) != null);
        FamilyBabyTest.click(items.findViewById(R.id.tv_album_setting_delete));
        FamilyBabyTest.click(settings.getWindow().getDecorView(), "确定");
        // The deleted album disappears from the cloud album list underneath.
        waitFor(() -> !texts(albums).contains("第一次旅行"));
        // Deleting the album closes both the settings screen and the album screen.
        assertTrue(settings.isFinishing() && detail.isFinishing());
    }

    /** Picks n made-up images at once as the result of the gallery the activity started. */
    public static void pickMany(Activity a, String prefix, int n) throws Exception {
        // All files go into one ClipData, as a multi-select gallery returns them.
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File f = new File(a.getCacheDir(), prefix + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each file's content holds its name, so no two pictures have the same bytes.
                out.write(("image " + f.getName()).getBytes());
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/*"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent started;
        // Other activities started for a result before the gallery are skipped until the
        // GET_CONTENT one is found.
        do {
            started = shadowOf(a).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(started.getAction()));
        Intent result = new Intent();
        result.setClipData(clip);
        // The result goes back to the request the activity made, so the activity matches it to its
        // own request code.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, result);
    }

    /** The shown row of the list whose texts hold the given text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view cannot be found. The
        // first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists what the list did show.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    @Test
    public void rearingRecordsAddedByTypeAndListedAnniversaryTagAdded() throws Exception {
        MainActivity main = familyTab("13900000041", "安安");
        View root = main.getWindow().getDecorView();
        waitFor(() -> "安安".equals(((TextView) root.findViewById(R.id.tv_family_baby_name)).getText().toString()));
        FamilyBabyTest.click(root.findViewById(R.id.tv_family_baby_rearing_records));
        RearingRecordActivity rearing = next(main, RearingRecordActivity.class);
        RecyclerView list = rearing.pRvRearingRecordList;

        // type is the child index in the type list. Index 0 shows as 宝宝喂食 in the details.
        addRearingRecord(rearing, "喝奶120毫升", 0);
        waitFor(() -> texts(list).contains("喝奶120毫升"));
        addRearingRecord(rearing, "体温36.8度", 2);
        waitFor(() -> texts(list).contains("体温36.8度") && texts(list).contains("喝奶120毫升"));
        String details = details(main, "喝奶120毫升");
        assertTrue(details, details.contains("宝宝喂食") && details.contains("喝奶120毫升"));
        // the chart of the day: each kind with its count
        FamilyBabyTest.click(rearing.findViewById(R.id.ib_rearing_record_chart));
        // The chart opens in a WebViewActivity. Its URL is fetched over HTTP, so the table can be
        // read as HTML.
        String url = await(rearing, com.ai.ppye.ui.home.WebViewActivity.class).getIntent().getStringExtra("url");
        String chart = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
        // The day's counts are one feeding and one temperature, and no diaper change was recorded,
        // so that count is 0.
        assertTrue(chart, chart.contains("<td>宝宝喂食</td><td>1</td>") && chart.contains("<td>体温</td><td>1</td>") && chart.contains("<td>换尿不湿</td><td>0</td>"));

        FamilyBabyTest.click(root.findViewById(R.id.tv_family_baby_commemorative_sign));
        AddAnniversaryTagActivity tags = next(main, AddAnniversaryTagActivity.class);
        waitFor(() -> texts(tags.recyclerView).contains("走路"));
        // The tag count before adding is kept, to find the new tag by position afterwards.
        int count = tags.tagList.size();
        FamilyBabyTest.click(tags.findViewById(R.id.tv_right));
        PublishTimeActivity pub = next(tags, PublishTimeActivity.class);
        waitFor(() -> pub.mViewpager.findViewById(R.id.tagFlowLayout) != null);
        ViewGroup labels = pub.mViewpager.findViewById(R.id.tagFlowLayout);
        // The last entry in the publish screen's tag layout opens the screen for adding a tag.
        FamilyBabyTest.click(labels.getChildAt(labels.getChildCount() - 1));
        AnniversaryTagActivity add = next(pub, AnniversaryTagActivity.class);
        FamilyBabyTest.click(add.findViewById(R.id.tv_right));
        assertEquals("请输入内容", toast());
        type(add.findViewById(R.id.et_content), "百天照");
        FamilyBabyTest.click(add.findViewById(R.id.tv_right));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // The new tag appears among the publish screen's tags once the add screen closes.
        assertTrue(texts(pub.mTagFlowLayout).contains("百天照"));

        FamilyBabyTest.click(root.findViewById(R.id.tv_family_baby_commemorative_sign));
        AddAnniversaryTagActivity again = next(main, AddAnniversaryTagActivity.class);
        // The list must grow by exactly one tag.
        waitFor(() -> again.tagList.size() == count + 1);
        // The new tag sits at index count, the last one, so the list scrolls there to lay it out.
        again.recyclerView.scrollToPosition(count);
        waitFor(() -> texts(again.recyclerView).contains("百天照"));
    }

    static void addRearingRecord(RearingRecordActivity rearing, String content, int type) throws Exception {
        FamilyBabyTest.click(rearing.findViewById(R.id.tv_right));
        AddRearingRecordActivity add = next(rearing, AddRearingRecordActivity.class);
        View publish = add.findViewById(R.id.tv_right);
        FamilyBabyTest.click(publish);
        // Publishing an empty form first checks the content prompt, and nothing is stored.
        assertEquals("请输入内容~", toast());
        type(add.findViewById(R.id.et_add_rearing_record_input), content);
        RecyclerView types = add.findViewById(R.id.rv_add_rearing_record_type);
        // The type is chosen by its checkbox in the row at the given index.
        FamilyBabyTest.click(types.getChildAt(type).findViewById(R.id.cb_add_rearing_record_type));
        FamilyBabyTest.click(add.findViewById(R.id.tv_add_rearing_record_date));
        // The date picker's 确定 keeps the date it opened with.
        FamilyBabyTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        FamilyBabyTest.click(publish);
        waitFor(add::isFinishing);
    }

    static String weightCurveUrl(GrowthRecordActivity growth) {
        // The curve page has no view until its fragment is shown, and the null return lets waitFor
        // keep polling.
        View page = growth.fragments.get(2).getView();
        // The shadow WebView reports the last URL loaded, and the test reads that instead of the
        // rendered page.
        return page == null ? null : shadowOf((WebView) page.findViewById(R.id.wv_curve_growth_record_content)).getLastLoadedUrl();
    }

    static void addGrowthRecord(GrowthRecordActivity growth, String height, String weight, String head) throws Exception {
        FamilyBabyTest.click(growth.pTvRight);
        HandleGrowthRecordActivity add = next(growth, HandleGrowthRecordActivity.class);
        type(add.pEtHandleGrowthRecordHeight, height);
        type(add.pEtHandleGrowthRecordWeight, weight);
        // Height and weight alone are refused, and the form asks for the head size next.
        FamilyBabyTest.click(add.findViewById(R.id.tv_right));
        assertEquals("请输入头围（cm）", toast());
        type(add.pEtHandleGrowthRecordHead, head);
        FamilyBabyTest.click(add.findViewById(R.id.ll_handle_growth_record_date));
        // The date picker is confirmed with the date it opens on.
        FamilyBabyTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        FamilyBabyTest.click(add.findViewById(R.id.tv_right));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
    }
}
