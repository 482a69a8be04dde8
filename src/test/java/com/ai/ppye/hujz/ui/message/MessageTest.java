/*
 * Exercises the message tab and the screens behind it against the in-process backend. Each test
 * first builds its data through the app's API clients, logged in as one account or another. It
 * then opens the main screen, taps through it and checks counts, rows, toasts and the screens that
 * open. Screens started only after a server answer are taken with await; those the tap starts at
 * once are taken with next.
 */
package com.ai.ppye.hujz.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.school.SchoolTest;
import com.ai.ppye.ui.familybaby.TimeAxisDetailsActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.ui.message.activity.AddAnswerActivity;
import com.ai.ppye.ui.message.activity.ChildCareAssistantActivity;
import com.ai.ppye.ui.message.activity.ConcernedIssueActivity;
import com.ai.ppye.ui.message.activity.InteractiveMessageActivity;
import com.ai.ppye.ui.message.activity.InvitationAnswerActivity;
import com.ai.ppye.ui.message.activity.QaDetailsActivity;
import com.ai.ppye.ui.message.activity.QuestionTopicActivity;
import com.ai.ppye.ui.message.activity.OperationsCenterActivity;
import com.ai.ppye.ui.study.AlbumDetailActivity;
import com.norsarix.library.http.HttpHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import unnamed.ApiRequests;
import unnamed.SpUtils;

public class MessageTest extends AppTestBase {

    /**
     * Runs before each test, adding location and phone-state to the camera and storage permissions
     * that grantCameraAndStorage always grants.
     */
    @Before
    public void grant() {
        grantCameraAndStorage(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void messageTabCountsInteractiveTeamAndOperationsCentre() throws Exception {
        UserInfoDTO owner = login("13800000101");
        ApiRequests.babyApi.addBaby(null, 1, "小米", null, "2020-01-01", "妈妈", null).blockingFirst();
        long babyId = ApiRequests.babyApi.getMyBaby().blockingFirst().data.get(0).getId();
        // The record's id comes back as a bare number in data, so it is read through Number to
        // give a long whatever numeric type the response holds.
        long day = ((Number) ApiRequests.babyApi.releaseBabyTime("小米会翻身了", null, null, null, null, null, 1).blockingFirst().data).longValue();
        long said = ApiRequests.commentApi.addComment(3, 1, day, null, null, "真棒").blockingFirst().data.getCommentId();
        // Logging in the relative replaces the stored session, so every API call down to the
        // unbind acts as this account.
        UserInfoDTO dad = login("13800000102");
        // Ties the relative to the owner's baby; this is the oldest interactive event, checked
        // below as row 5 with 绑定了宝宝.
        ApiRequests.babyApi.setBaby(babyId, "爸爸", 0L).blockingFirst();
        // the relative answers the owner's comment, adds a photo, a growth and a rearing record, then unbinds
        ApiRequests.commentApi.addComment(3, 2, day, said, owner.getId(), "是呀").blockingFirst();
        ApiRequests.babyApi.uploadPic(ApiRequests.babyApi.getAlbum().blockingFirst().data.getUserJoinAlbum().get(0).getAlbumPersonId(), "photo.jpg", 1).blockingFirst();
        ApiRequests.babyApi.addGrowRecord(babyId, 45, 9.5, 75, System.currentTimeMillis()).blockingFirst();
        ApiRequests.babyApi.addRearingRecord(babyId, "喝奶120毫升", System.currentTimeMillis(), 1).blockingFirst();
        // The unbind is the newest event, so it is the one the tab previews in
        // interactiveContentTv.
        ApiRequests.babyApi.unbindBaby(babyId, dad.getId()).blockingFirst();
        // Back to the owner without a new login, which would register another account; both the
        // stored session and the one HttpHelper sends are set, since login wrote the relative's
        // into both.
        SpUtils.put("sessionId", owner.getSessionId());
        HttpHelper.sessionId = owner.getSessionId();

        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_main_message));
        // The message tab is the fragment at index 3; no count is read before messageNumber has
        // been set.
        MessageFragment tab = (MessageFragment) main.fragments.get(3);
        waitFor(() -> tab.messageNumber != null);
        assertEquals("1", tab.teamMsgNumberTv.getText().toString());
        assertEquals("记录宝宝成长的每一刻", tab.teamContentTv.getText().toString());
        // Six interactive events, one per action the relative took: bind, reply, photo, growth
        // record, rearing record and unbind.
        assertEquals("6", tab.interactiveMsgNumberTv.getText().toString());
        assertEquals("解绑了宝宝", tab.interactiveContentTv.getText().toString());
        assertEquals(View.GONE, tab.assistantMsgNumberTv.getVisibility());

        click(tab.interactiveLayout);
        InteractiveMessageActivity interactive = next(main, InteractiveMessageActivity.class);
        RecyclerView events = interactive.pInteractiveMessageListRv;
        // Waits until all six rows are in and the last, oldest one is the bind; only then are the
        // rows read.
        waitFor(() -> events.getAdapter().getItemCount() == 6 && texts(SchoolTest.row(events, 5)).contains("绑定了宝宝"));
        StringBuilder rows = new StringBuilder(); // the list fills the screen: a user scrolls to each row
        for (int i = 0; i < 6; i++) {
            rows.append(texts(SchoolTest.row(events, i)));
        }
        for (String event : new String[]{"回复了你的评论", "导入了相片至宝宝的相册", "添加了宝宝的生长记录", "添加了宝宝的养育记录", "解绑了宝宝"}) {
            assertTrue(rows.toString(), rows.toString().contains(event));
        }
        // newest first: the photo event (row 3) opens the album, the reply (row 4) the record it was made on
        click(SchoolTest.row(events, 3));
        // The album screen starts only after a server answer, hence await rather than next.
        AlbumDetailActivity album = await(interactive, AlbumDetailActivity.class);
        waitFor(() -> album.listAdapter.getData().size() == 2);
        click(SchoolTest.row(events, 4));
        TimeAxisDetailsActivity record = await(interactive, TimeAxisDetailsActivity.class);
        waitFor(() -> shown(record.pRvTimeAxisDetailsList).contains("小米会翻身了"));

        // Tapping the team row starts TeamActivity at once, so next finds it without waiting.
        click(tab.teamLayout);
        TeamActivity team = next(main, TeamActivity.class);
        waitFor(() -> shown(team.pTeamListRv).contains("欢迎加入"));
        click(team.pTeamContentHelpCenter);
        assertTrue(team.helpCenterPopup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // The operations-centre entry lives in the popup's own content view, not in the activity's
        // layout.
        click(team.helpCenterPopup.getContentView().findViewById(R.id.tv_team_help_center_operations_center));
        OperationsCenterActivity centre = next(team, OperationsCenterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(centre.findViewById(R.id.rl_operations_center_privacy_agreement));
        // The privacy page opens after the server answers; its title and HTML body reach
        // WebViewActivity as intent extras.
        WebViewActivity web = await(centre, WebViewActivity.class);
        assertEquals("<p>我们只收集提供服务所需的信息。</p>", web.getIntent().getStringExtra("content"));
        assertEquals("隐私协议", web.getIntent().getStringExtra("title"));
        click(centre.findViewById(R.id.rl_operations_center_punishment_publicity));
        WebViewActivity notice = await(centre, WebViewActivity.class);
        assertEquals("处罚公示", notice.getIntent().getStringExtra("title"));
    }

    @Test
    public void loggedOutTapOnTheTeamRowOpensTheTeamPage() throws Exception {
        // no one is logged in: the message numbers never arrive, the rows still take taps
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_main_message));
        MessageFragment tab = (MessageFragment) main.fragments.get(3);
        // The tap starts the team page directly, with no session and no server answer needed.
        click(tab.teamLayout);
        next(main, TeamActivity.class);
    }

    @Test
    public void questionIsAskedWithAnImageAnsweredFollowedAndPassedOn() throws Exception {
        UserInfoDTO me = login("13800000301");
        login("13800000303");
        // Eleven more users, 13800000310 to 13800000320 ("138000003" + 10 gives 13800000310); with
        // 0301 to 0303 that makes 14 names starting 用户03, more than the ten a search page holds.
        for (int i = 10; i <= 20; i++) {
            login("138000003" + i); // more users than a page holds, for the search below
        }
        // 0302 logs in last, so the baby and the question below belong to this asker.
        login("13800000302");
        ApiRequests.babyApi.addBaby(null, 1, "豆豆", null, "2020-03-01", "爸爸", null).blockingFirst();
        long asked = ((Number) ApiRequests.questionApi.addQuestion("", "宝宝一岁还不会走路正常吗", 1, "").blockingFirst().data).longValue();
        // A question reaches a helper's assistant list only by invitation: 0302 asks and invites 0301.
        ApiHelper.getInstance().toUserforQuestion(Collections.singletonList(me.getId()), asked).blockingFirst();
        // Switches to the helper by hand, USER_ID included, since another login would register a
        // new account.
        SpUtils.put("sessionId", me.getSessionId());
        SpUtils.put("USER_ID", me.getId());
        HttpHelper.sessionId = me.getSessionId();
        ApiRequests.babyApi.addBaby(null, 2, "小米", null, "2020-01-01", "妈妈", null).blockingFirst();

        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_main_message));
        MessageFragment tab = (MessageFragment) main.fragments.get(3);
        waitFor(() -> tab.messageNumber != null);
        assertEquals("1", tab.assistantMsgNumberTv.getText().toString());
        click(tab.assistantLayout);
        ChildCareAssistantActivity assistant = next(main, ChildCareAssistantActivity.class);
        // texts() ends each TextView's text with ' | ', so matching the separator requires the
        // invitation line to be a whole view's text.
        waitFor(() -> shown(assistant.pChildCareAssistantListRv).contains("用户0302向你提问，点击回复 | "));
        assertTrue(texts(assistant.pChildCareAssistantListRv).contains("宝宝一岁还不会走路正常吗 | 宝宝提问"));

        click(assistant.findViewById(R.id.tv_child_care_assistant_question));
        QuestionTopicActivity ask = next(assistant, QuestionTopicActivity.class);
        click(ask.pRightTv);
        // With nothing typed the publish is refused on the spot: the toast is read right after the
        // tap, with no wait.
        assertEquals("请输入反馈内容", toast());
        shown(ask.pQuestionTopicListRv);
        // The list is laid out first so that its first cell exists; tapping it starts an activity
        // whose intent is answered below as a picture picker would.
        click(ask.pQuestionTopicListRv.getChildAt(0));
        // getNextStartedActivity takes the intent off the queue, so later next and await calls see
        // only screens started after it.
        Intent picker = shadowOf(ask).getNextStartedActivity();
        File image = File.createTempFile("ask", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The list holds two cells once the picked image has been added.
        waitFor(() -> shown(ask.pQuestionTopicListRv) != null && ask.pQuestionTopicListRv.getChildCount() == 2);
        type(ask.pQuestionTopicInputContentEt, "宝宝晚上总醒怎么办");
        assertTrue(image.delete()); // a picture gone from the phone fails to upload
        click(ask.pRightTv);
        waitFor(() -> "上传失败".equals(toast()));
        assertFalse(ask.loadingDialog.isShowing());
        // The same bytes are written back, so the picture exists again and the next publish goes
        // through.
        Files.write(image.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
        click(ask.pRightTv);
        waitFor(() -> "发布成功".equals(toast()));
        // A successful publish closes the screen, and the helper's release list from the server
        // has the new question first.
        assertTrue(ask.isFinishing());
        assertEquals("宝宝晚上总醒怎么办", ApiHelper.getInstance().myRelease(1, 10, 3).blockingFirst().get(0).getRelease().getQuestionContent());

        click(assistant.pChildCareAssistantListRv.getChildAt(0));
        QaDetailsActivity details = await(assistant, QaDetailsActivity.class);
        waitFor(() -> "用户0302".equals(details.pQaDetailsNameIv.getText().toString()));
        assertEquals("宝宝一岁还不会走路正常吗", details.pQaDetailsDescriptionTv.getText().toString());
        click(details.pQaDetailsAddAnswerTv);
        AddAnswerActivity answer = next(details, AddAnswerActivity.class);
        type(answer.pAddAnswerInputEt, "一岁半前会走都正常");
        click(answer.pRightTv);
        waitFor(() -> "发布成功".equals(toast()));
        // The follow button's text changes only after the server confirms, so the test waits for
        // it.
        click(details.pQaDetailsAttentionAnswerTv);
        waitFor(() -> "已关注问题".equals(details.pQaDetailsAttentionAnswerTv.getText().toString()));

        click(assistant.findViewById(R.id.tv_child_care_assistant_concerned_issue));
        ConcernedIssueActivity concerned = next(assistant, ConcernedIssueActivity.class);
        waitFor(() -> shown(concerned.pConcernedIssueListRv).contains("宝宝一岁还不会走路正常吗"));
        // Reply count 1 is the answer added above.
        assertEquals("1", ((android.widget.TextView) concerned.pConcernedIssueListRv.getChildAt(0).findViewById(R.id.tv_topic_layout_reply_num)).getText().toString());
        click(concerned.pConcernedIssueListRv.getChildAt(0));
        QaDetailsActivity again = next(concerned, QaDetailsActivity.class);
        waitFor(() -> shown(again.pQaDetailsTabContentVp).contains("一岁半前会走都正常"));
        waitFor(() -> "已关注问题".equals(again.pQaDetailsAttentionAnswerTv.getText().toString()));

        click(again.pQaDetailsInvitationAnswerTv);
        InvitationAnswerActivity invite = next(again, InvitationAnswerActivity.class);
        // 用户030 matches 用户0301, 用户0302 and 用户0303 but none of 0310 to 0320, whose names start
        // 用户031 or 用户032.
        type(invite.searchInput, "用户030");
        waitFor(() -> shown(invite.findViewById(R.id.fl_invitation_answer_container)).contains("用户0303"));
        View list = invite.findViewById(R.id.fl_invitation_answer_container);
        assertTrue(texts(list).contains("用户0301") && texts(list).contains("用户0302"));
        RecyclerView users = invite.userListFragment.recyclerView;
        // Only the row holding 用户0303 has its check box ticked, so the confirm button counts one.
        for (int i = 0; i < users.getChildCount(); i++) {
            if (texts(users.getChildAt(i)).contains("用户0303")) {
                click(users.getChildAt(i).findViewById(R.id.cb_user_list_choose));
            }
        }
        assertEquals("邀请（1）", invite.confirmView.getText().toString());
        click(invite.confirmView);
        waitFor(() -> "邀请成功！".equals(toast()));

        // a new search after the list has paged on starts again from its first page
        type(invite.searchInput, "用户03");
        // 用户03 matches all 14 users; the first page holds 10.
        waitFor(() -> invite.userListFragment.adapter.getData().size() == 10);
        shown(list); // the page is laid out before it is scrolled
        users.scrollBy(0, 100000); // to the foot of the list, which loads the next page
        waitFor(() -> invite.userListFragment.adapter.getData().size() > 10);
        // Only 用户0320 matches this search; it can show only if the new search asks for the first
        // page again.
        type(invite.searchInput, "用户0320");
        waitFor(() -> shown(list).contains("用户0320"));
    }
}
