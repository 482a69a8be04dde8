package com.ai.ppye.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.message.TeamActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTestBase {

    static Uri image(String name) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        return Uri.fromFile(f);
    }

    @Test
    public void feedbackWithTextAndTwoImagesIsSentAndEmptyTextRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        login("13800000201");
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        team.pTeamContentHelpCenter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        team.helpCenterPopup.getContentView().findViewById(R.id.tv_team_help_center_feedback).performClick();
        FeedbackActivity feedback = next(team, FeedbackActivity.class);

        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        feedback.pFeedbackListRv.getChildAt(0).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("a", image("pic-a"));
        clip.addItem(new ClipData.Item(image("pic-b")));
        picked.setClipData(clip);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return feedback.pFeedbackListRv.getChildCount() == 3;
        });

        feedback.pFeedbackContentEt.setText("播放列表希望可以排序");
        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
    }
}
