/*
 * Tests the screens opened from the home feed. One test covers a dynamic's like, follow and
 * comment; another covers a reply to a comment and the all-replies screen; a third covers an
 * article and a video post with like, comment, favourite and praiser list. Each test publishes
 * through ApiRequests as one account, then openHome logs in as a second account, so the actions
 * under test come from a reader other than the author. Each test expects display names of 用户
 * followed by the last four digits of the phone that logged in.
 */
package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.school.SchoolTest;
import com.ai.ppye.ui.home.fragment.HomeFragment;

import org.junit.Test;

import unnamed.ApiRequests;

public class DynamicDetailTest extends CommunityTestBase {

    /**
     * Throws a ClassCastException if the id does not belong to a TextView.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    @Test
    public void readLikeFollowAndCommentADynamic() throws Exception {
        // The author logs in first, so publishPost below is made as 0301. openHome then switches
        // to 0302.
        login("13814000301");
        // blockingFirst waits for the server's reply, so the post exists before the feed is first
        // loaded.
        ApiRequests.dynamicApi.publishPost("", "our first picnic", "", 1, "153", "萌宝晒图", 1).blockingFirst();
        HomeFragment home = openHome("13814000302");
        DynamicDetailsActivity detail = openNewestDynamic(home, "our first picnic");
        // The author's phone ends in 0301, hence 用户0301.
        assertTrue(text(detail, R.id.tv_dynamic_details_name).startsWith("用户0301"));

        click(detail.findViewById(R.id.tv_dynamic_details_like));
        // The like count starts at 0 for a new post, and the like label shows the count itself, so
        // a single like reads "1".
        waitFor(() -> text(detail, R.id.tv_dynamic_details_like).equals("1"));
        click(detail.findViewById(R.id.ib_dynamic_details_attention));
        waitFor(() -> text(detail, R.id.ib_dynamic_details_attention).equals("已关注"));

        // comment: an empty one is refused, a written one shows in the list and the count
        click(detail.findViewById(R.id.tv_dynamic_details_input_content));
        // The comment input and send button are searched from the window's root view rather than
        // the screen's content.
        View decor = detail.getWindow().getDecorView();
        EditText input = decor.findViewById(R.id.et_comment_input);
        // Sending with nothing typed must show the toast and post nothing; the count check below
        // would see a second comment otherwise.
        click(decor.findViewById(R.id.btn_comment_send));
        assertEquals("请输入内容", toast());
        type(input, "so sweet");
        click(decor.findViewById(R.id.btn_comment_send));
        // The chat label shows the comment count, so one comment reads "1".
        waitFor(() -> text(detail, R.id.tv_dynamic_details_chat).equals("1"));
        RecyclerView comments = detail.findViewById(R.id.rv_comment_list);
        // rows binds every position, so the comment is found even when it sits below the visible
        // part of the list.
        waitFor(() -> rows(comments).contains("so sweet"));
    }

    @Test
    public void commentReplyAndSeeAllReplies() throws Exception {
        login("13814000311");
        // The publish reply's data is the new post's id. Reading it through Number works whether
        // the response holds an Integer or a Long.
        long post = ((Number) ApiRequests.dynamicApi.publishPost("", "a day at the zoo", "", 1, "153", "萌宝晒图", 1).blockingFirst().data).longValue();
        // The comment is written while 0311 is still logged in, so the author's own comment heads
        // the list and names 用户0311.
        ApiRequests.commentApi.addComment(1, 1, post, null, null, "lovely").blockingFirst();
        HomeFragment home = openHome("13814000312");
        DynamicDetailsActivity detail = openNewestDynamic(home, "a day at the zoo");
        View decor = detail.getWindow().getDecorView();
        RecyclerView comments = detail.findViewById(R.id.rv_comment_list);
        // The adapter check comes first because rows would throw on a list with no adapter.
        waitFor(() -> comments.getAdapter() != null && rows(comments).contains("lovely"));

        // a reply to the author's comment: the row counts it, and all replies open on their own screen, each under its writer
        click(SchoolTest.row(comments, 0).findViewById(R.id.ib_dynamic_comment_reply));
        EditText reply = decor.findViewById(R.id.et_comment_input);
        // The hint names the writer of the comment being answered, the author 0311, not the
        // logged-in reader 0312.
        assertEquals("回复 用户0311", reply.getHint().toString());
        type(reply, "thank you");
        click(decor.findViewById(R.id.btn_comment_send));
        // With one reply the comment row reads 查看1条回复, which is also the link tapped next.
        waitFor(() -> rows(comments).contains("查看1条回复"));
        click(SchoolTest.row(comments, 0).findViewById(R.id.tv_dynamic_comment_more_content));
        AllCommentActivity all = next(detail, AllCommentActivity.class);
        RecyclerView replies = all.findViewById(R.id.rv_comment_list);
        waitFor(() -> replies.getAdapter() != null && rows(replies).contains("thank you"));
        // Fields of a row are joined by " | ", so the reply row must begin with its writer 0312
        // and then the reply text.
        assertTrue(rows(replies), rows(replies).startsWith("用户0312 | thank you | "));
        click(all.pBtnAllCommentSend);
        // This screen refuses an empty reply with its own message, different from the details
        // screen's 请输入内容.
        assertEquals("请输入评论内容", toast());
        type(all.pEtAllCommentInput, "you are welcome");
        click(all.pBtnAllCommentSend);
        waitFor(() -> rows(replies).contains("you are welcome"));
        // Re-opening with the same intent reloads from the server. The two replies, thank you and
        // you are welcome, must come back as two items, not only show in the list that was edited.
        AllCommentActivity reopened = open(AllCommentActivity.class, all.getIntent());
        RecyclerView stored = reopened.findViewById(R.id.rv_comment_list);
        waitFor(() -> stored.getAdapter() != null && stored.getAdapter().getItemCount() == 2);
        assertTrue(rows(stored).contains("thank you") && rows(stored).contains("you are welcome"));
    }

    /** Opens the recommended feed's row that shows this title, by tapping it. */
    static InformPostDetailActivity openInform(HomeFragment home, String title) throws Exception {
        // Scans rows by binding until one contains the title, then taps that position through the
        // laid-out row.
        RecyclerView list = home.tabFragments.get(1).getView().findViewById(R.id.rv_dynamic_news_list);
        int i = 0;
        while (!row(list, i).contains(title)) i++;
        click(SchoolTest.row(list, i));
        InformPostDetailActivity detail = open(home.getActivity(), InformPostDetailActivity.class).get();
        // tv_toptext holds the loaded article, so its start matching the title shows the right
        // post has opened.
        waitFor(() -> detail.tv_toptext.getText().toString().startsWith(title));
        return detail;
    }

    @Test
    public void readLikeCommentAndCollectAnArticleAndAVideo() throws Exception {
        // No content is published here; both inform posts are expected to be present in the feed
        // already.
        HomeFragment home = openHome("13814000321");
        InformPostDetailActivity article = openInform(home, "第一口辅食吃什么");
        assertEquals("编辑部", article.mTvName.getText().toString());
        assertEquals("0", article.mTvInformpostDetailsLike.getText().toString());
        // A post without a video hides the video block; the video post below shows it.
        assertEquals(View.GONE, article.mLlVideo.getVisibility());

        click(article.mTvInformpostDetailsLike);
        waitFor(() -> article.mTvInformpostDetailsLike.getText().toString().equals("1"));
        click(article.tv_commit);
        type(article.commitDialog.etContent, "very useful");
        click(article.commitDialog.findViewById(R.id.tv_commit_send));
        waitFor(() -> text(article, R.id.tv_informpost_details_chat).equals("1"));
        // Tab 0 of the article holds the comment list; tab 1, read further down, holds the users
        // who liked it.
        RecyclerView comments = ((android.support.v4.app.Fragment) article.tabFragments.get(0)).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows(comments).contains("very useful"));
        click(article.findViewById(R.id.iv_right));
        // iv_right opens the share menu, and 收藏 is picked from it by its text.
        click(article.getWindow().getDecorView(), "收藏");
        waitFor(() -> "收藏成功".equals(toast()));

        // the video post plays its video; the article, opened again, keeps the like in its list
        InformPostDetailActivity video = openInform(home, "宝宝抚触操");
        assertEquals(View.VISIBLE, video.mLlVideo.getVisibility());
        assertTrue(video.mNiceVideoPlayer.getUrl(), video.mNiceVideoPlayer.getUrl().endsWith("video-233.mp4"));
        InformPostDetailActivity again = openInform(home, "第一口辅食吃什么");
        // On re-opening, the like button is disabled because this user has already liked the
        // article.
        assertTrue(!again.mTvInformpostDetailsLike.isEnabled());
        RecyclerView praisers = ((android.support.v4.app.Fragment) again.tabFragments.get(1)).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows(praisers).contains("用户0321"));
    }
}
