/*
 * Drives the help centre from the team screen through the feedback screen and the about page. It
 * first checks that sending with no text is refused, then sends text with two picked pictures and
 * expects the screen to close. Most steps idle the main looper, so that popups and list updates
 * posted by a click have landed before the next view is looked up.
 */
package com.ai.ppye.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.message.TeamActivity;
import com.ai.ppye.ui.familybaby.FamilyBabyMoreTest;
import com.ai.ppye.ui.home.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackWithTextAndTwoImagesIsSentAndEmptyTextRefused() throws Exception {
        grantCameraAndStorage();
        login("13800000201");
        TeamActivity team = open(TeamActivity.class, null);
        click(team.pTeamContentHelpCenter);
        // The popup is shown by the click, so the looper is idled before its content view is
        // searched for the feedback entry.
        shadowOf(Looper.getMainLooper()).idle();
        click(team.helpCenterPopup.getContentView().findViewById(R.id.tv_team_help_center_feedback));
        FeedbackActivity feedback = next(team, FeedbackActivity.class);

        shadowOf(Looper.getMainLooper()).idle();
        click(feedback.findViewById(R.id.tv_right));
        // The empty-text check answers with a toast, and the screen stays open.
        assertEquals("请输入反馈内容", toast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        click(feedback.pFeedbackListRv.getChildAt(0));
        FamilyBabyMoreTest.pickMany(feedback, "pic-", 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Each poll advances the looper 50 ms so posted list updates run; two picked pictures
        // leave three children in the list.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return feedback.pFeedbackListRv.getChildCount() == 3;
        });

        type(feedback.pFeedbackContentEt, "播放列表希望可以排序");
        shadowOf(Looper.getMainLooper()).idle();
        click(feedback.findViewById(R.id.tv_right));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send finishes the feedback screen.
        assertTrue(feedback.isFinishing());

        // the help centre's 关于我们 opens the platform's article
        while (shadowOf(team).getNextStartedActivity() != null) {
            // (the picture picker's intents)
        }
        // With the started intents drained, the next activity the team screen records is the about
        // page, not a leftover picker intent.
        click(team.pTeamContentHelpCenter);
        click(team.helpCenterPopup.getContentView().findViewById(R.id.tv_team_help_center_about_us));
        WebViewActivity about = await(team, WebViewActivity.class);
        assertTrue(about.getIntent().getStringExtra("content").contains("亲子应用"));
    }
}
