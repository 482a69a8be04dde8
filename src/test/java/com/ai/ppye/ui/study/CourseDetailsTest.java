package com.ai.ppye.ui.study;

import static com.ai.ppye.hujz.ui.school.SchoolTest.openSchool;
import static com.ai.ppye.hujz.ui.school.SchoolTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.school.SchoolFragment;
import com.ai.ppye.ui.study.fragment.CourseMuluFragment;
import com.ai.ppye.ui.test.CourseDisplayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class CourseDetailsTest extends AppTestBase {

    /** Clicks the school list's row that shows the title and returns the details screen once loaded. */
    public static CourseDetailsActivity openCourse(SchoolFragment school, String title) throws Exception {
        RecyclerView list = school.courseFragment.recyclerView;
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (texts(row).startsWith(title)) {
                row.performClick();
                break;
            }
        }
        CourseDetailsActivity details = next(school.getActivity(), CourseDetailsActivity.class);
        waitFor(() -> details.course != null);
        return details;
    }

    @Test
    public void detailsTabsCollectAndPlay() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        login("13900000163");
        SchoolFragment school = openSchool();
        CourseDetailsActivity details = openCourse(school, "0-3岁大脑发育指南");
        assertEquals("0-3岁大脑发育指南", details.tvCourseTitle.getText().toString());
        assertEquals("¥49", details.mTvPrice.getText().toString());
        assertEquals("免费试看", details.mTvTrylisten.getText().toString());
        assertEquals(3, details.viewpager.getAdapter().getCount());
        assertEquals("目录", details.viewpager.getAdapter().getPageTitle(1));
        WebView intro = details.fragments.get(0).getView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("讲清宝宝大脑发育的每个阶段"));
        details.viewpager.setCurrentItem(1);
        CourseMuluFragment catalogue = (CourseMuluFragment) details.fragments.get(1);
        waitFor(() -> catalogue.getView() != null
                && ((RecyclerView) catalogue.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertTrue(texts(row(catalogue.getView().findViewById(R.id.recyclerView), 1)).contains("第2课 语言敏感期"));

        // collect, then take it back
        details.findViewById(R.id.iv_right).performClick();
        waitFor(() -> details.collectionId != 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiHelper.getInstance().myCollection(1, 10, 2).blockingFirst().size());
        details.findViewById(R.id.iv_right).performClick();
        waitFor(() -> details.collectionId == 0);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

        // a video course: the first (free) lesson plays, then a tapped one, which is locked until bought
        details.mTvTrylisten.performClick();
        CourseVideoActivity video = next(details, CourseVideoActivity.class);
        waitFor(() -> video.adapter.getData().size() == 2);
        assertTrue(video.niceVideoPlayer.getUrl().endsWith("files/c11-1.mp4"));
        assertEquals("第1课 大脑发育的关键期", video.tvTitle.getText().toString());
        waitFor(() -> video.niceVideoPlayer.isPlaying());
        row(video.rvCourseDisplayList, 1).performClick();
        assertEquals(null, video.niceVideoPlayer.getUrl());
        assertEquals("第2课 语言敏感期", video.tvTitle.getText().toString());

        // a display-type course opens its display screen
        CourseDetailsActivity display = openCourse(school, "宝宝感统训练");
        assertEquals("免费试听", display.mTvTrylisten.getText().toString());
        display.mTvTrylisten.performClick();
        CourseDisplayActivity shown = next(display, CourseDisplayActivity.class);
        waitFor(() -> shown.adapter.getData().size() == 1);
        assertTrue(texts(row(shown.pRvCourseDisplayList, 0)).contains("第1课 前庭觉游戏"));
        row(shown.pRvCourseDisplayList, 0).performClick();
        waitFor(() -> shown.playerManager.isPlaying());
        assertEquals(0, shown.playerManager.getCurrentIndex());
    }
}
