/*
 * Covers a course's details screen and the players it leads to. openCourse finds a course in the
 * school list by the start of a row's text, opens it and waits until the course has loaded; the
 * cart and order tests reuse it. The tests check the tabs, the intro HTML, the catalogue and the
 * collect toggle. They play a video course's lessons and open a display-type course, then run the
 * song screen with a real MusicService bound and its lyrics following the playback time. Media
 * lengths come from ShadowMediaPlayer's info provider.
 */
package com.ai.ppye.ui.study;

import static com.ai.ppye.hujz.ui.school.SchoolTest.openSchool;
import static com.ai.ppye.hujz.ui.school.SchoolTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.school.SchoolFragment;
import com.ai.ppye.ui.home.PlayMuiseDetailActivity;
import com.ai.ppye.ui.study.fragment.CourseMuluFragment;
import com.ai.ppye.ui.test.CourseDisplayActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class CourseDetailsTest extends AppTestBase {

    /** Clicks the school list's row that shows the title and returns the details screen once loaded. */
    public static CourseDetailsActivity openCourse(SchoolFragment school, String title) throws Exception {
        // The loop has no end condition and stops only at a row whose text starts with the title;
        // other text may follow it in the row.
        RecyclerView list = school.courseFragment.recyclerView;
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (texts(row).startsWith(title)) {
                click(row);
                break;
            }
        }
        CourseDetailsActivity details = next(school.getActivity(), CourseDetailsActivity.class);
        // course is set when the details request returns, so callers can read the price and the
        // tabs right away.
        waitFor(() -> details.course != null);
        return details;
    }

    @Test
    public void detailsTabsAndCollect() throws Exception {
        login("13900000163");
        SchoolFragment school = openSchool();
        CourseDetailsActivity details = openCourse(school, "0-3岁大脑发育指南");
        assertEquals("0-3岁大脑发育指南", details.tvCourseTitle.getText().toString());
        // This ¥49 is the price that OrderTest's ¥10 coupon brings down to ¥39.
        assertEquals("¥49", details.mTvPrice.getText().toString());
        assertEquals("免费试看", details.mTvTrylisten.getText().toString());
        assertEquals(3, details.viewpager.getAdapter().getCount());
        assertEquals("目录", details.viewpager.getAdapter().getPageTitle(1));
        // Fragment 0 is the intro. Its WebView is filled by loadDataWithBaseURL, which the shadow
        // records, so the HTML can be searched.
        WebView intro = details.fragments.get(0).getView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("讲清宝宝大脑发育的每个阶段"));
        // The catalogue fragment has no view until its tab is shown, so the wait below allows a
        // null getView.
        details.viewpager.setCurrentItem(1, false);
        CourseMuluFragment catalogue = (CourseMuluFragment) details.fragments.get(1);
        waitFor(() -> catalogue.getView() != null
                && ((RecyclerView) catalogue.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertTrue(texts(row(catalogue.getView().findViewById(R.id.recyclerView), 1)).contains("第2课 语言敏感期"));

        // collect, then take it back
        click(details.findViewById(R.id.iv_right));
        // collectionId is nonzero while the course is collected and returns to 0 once it is
        // removed, so both waits follow the toggle. myCollection(1, 10, 2) then returns the one
        // entry.
        waitFor(() -> details.collectionId != 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiHelper.getInstance().myCollection(1, 10, 2).blockingFirst().size());
        click(details.findViewById(R.id.iv_right));
        waitFor(() -> details.collectionId == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videosInOrderAndDisplayCourse() throws Exception {
        // Every media source reports a 60000 ms length with no preparation delay, so the players
        // can prepare and run under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        login("13900000165");
        SchoolFragment school = openSchool();
        CourseDetailsActivity details = openCourse(school, "0-3岁大脑发育指南");
        details.viewpager.setCurrentItem(1, false);
        CourseMuluFragment catalogue = (CourseMuluFragment) details.fragments.get(1);
        waitFor(() -> catalogue.getView() != null
                && ((RecyclerView) catalogue.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);

        // a video course from its catalogue: the lessons in order, the first (free) one plays, a tapped one
        // is locked until bought
        click(row(catalogue.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.iv_play));
        CourseVideoActivity video = next(details, CourseVideoActivity.class);
        waitFor(() -> video.adapter.getData().size() == 2);
        assertTrue(texts(row(video.rvCourseDisplayList, 0)).startsWith("第1课 大脑发育的关键期"));
        assertTrue(texts(row(video.rvCourseDisplayList, 1)).startsWith("第2课 语言敏感期"));
        assertTrue(video.niceVideoPlayer.getUrl().endsWith("files/c11-1.mp4"));
        assertEquals("第1课 大脑发育的关键期", video.tvTitle.getText().toString());
        waitFor(() -> video.niceVideoPlayer.isPlaying());
        click(row(video.rvCourseDisplayList, 1));
        // The tapped lesson is locked, so the player's URL is cleared, while the title still
        // changes to it.
        assertEquals(null, video.niceVideoPlayer.getUrl());
        assertEquals("第2课 语言敏感期", video.tvTitle.getText().toString());

        // a display-type course opens its display screen
        CourseDetailsActivity display = openCourse(school, "宝宝感统训练");
        assertEquals("免费试听", display.mTvTrylisten.getText().toString());
        click(display.mTvTrylisten);
        CourseDisplayActivity shown = next(display, CourseDisplayActivity.class);
        waitFor(() -> shown.adapter.getData().size() == 1);
        String songs = shown(shown.getWindow().getDecorView());
        assertTrue(songs, songs.contains("第1课 前庭觉游戏"));
        click(row(shown.pRvCourseDisplayList, 0));
        waitFor(() -> shown.playerManager.isPlaying());
        // Tapping row 0 plays the first item, so the player manager's index is 0.
        assertEquals(0, shown.playerManager.getCurrentIndex());
    }

    /** The song screen binds MusicService (run for real), plays the tapped song and shows its lyrics. */
    @Test
    public void songsPlayThroughMusicServiceWithLyrics() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Real service binding is switched on before the screen opens, so musicService is set only
        // once the actual MusicService connects.
        System.setProperty("robolectric.bindRealServices", "true");
        login("13900000166");
        PlayMuiseDetailActivity play = open(PlayMuiseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayMuiseDetailActivity.class).putExtra("id", 71L));
        waitFor(() -> play.musicService != null);
        assertEquals("中文儿歌", play.mTvTitle.getText().toString());
        // 1/2 reads as the first of two songs, the playlist's second row being 两只老虎.
        assertEquals("播放列表  1/2", play.mTvPlaytitle.getText().toString());
        assertTrue(texts(row(play.mRecyclerView, 1)).startsWith("两只老虎"));

        click(row(play.mRecyclerView, 0).findViewById(R.id.iv_play));
        // Waits for both the prepared track and the three parsed lyric lines, since the two are
        // loaded separately.
        waitFor(() -> play.mediaReady && play.mLrcView.lrcData.size() == 3);
        assertEquals("01:00", play.mTvEndtime.getText().toString());
        // After the tap starts playback the button shows playIcon; a second tap on the same row
        // switches it to pauseIcon.
        assertSame(play.playIcon, play.iv_play.getDrawable());
        // Advancing the main looper 3500 ms shows 00:03, whole seconds only. By then the lyric
        // view's current line is 一闪一闪亮晶晶.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", play.mTvStarttime.getText().toString());
        assertEquals("一闪一闪亮晶晶", play.mLrcView.lrcData.get(play.mLrcView.currentLine).getText());

        // the same song again pauses; the next one loads with its own lyrics
        click(row(play.mRecyclerView, 0).findViewById(R.id.iv_play));
        assertSame(play.pauseIcon, play.iv_play.getDrawable());
        // mLlNext moves to the second song, and the wait checks that its own lyrics replaced the
        // first ones.
        click(play.mLlNext);
        waitFor(() -> play.mediaReady && play.mLrcView.lrcData.size() == 3
                && play.mLrcView.lrcData.get(1).getText().equals("两只老虎 两只老虎"));
        assertEquals("播放列表  2/2", play.mTvPlaytitle.getText().toString());
        assertSame(play.playIcon, play.iv_play.getDrawable());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("跑得快 跑得快", play.mLrcView.lrcData.get(play.mLrcView.currentLine).getText());
    }
}
