/*
 * Sets up notices for one user through the API. User A publishes a post and comments on it. User B
 * follows A, likes the post, comments on it and replies to A's comment. The test then switches
 * back to A's session and walks the four pages of the notice screen, each of which must hold only
 * its own kind of notice.
 */
package com.ai.ppye.hujz.ui.mine;

import static org.junit.Assert.assertTrue;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.ui.mine.activity.MineScreens;
import com.norsarix.library.http.HttpHelper;

import org.junit.Test;

import unnamed.ApiRequests;
import unnamed.SpUtils;

public class MyNoticeTest extends AppTestBase {

    @Test
    public void noticesListedByKind() throws Exception {
        UserInfoDTO me = login("13800000701");
        Object first = ApiRequests.postApi.publishPost(null, "宝宝第一次走路", null, 1, null, null, 1).blockingFirst().data;
        // publishPost's data arrives untyped, so the id is read through Number.
        long post = ((Number) first).longValue();
        // A's own comment is kept so that B's reply can point at it as its parent.
        long welcome = ApiRequests.commentApi.addComment(1, 1, post, null, null, "欢迎留言").blockingFirst().data.getCommentId();
        login("13800000702");
        ApiRequests.userApi.becomeFans(me.getId()).blockingFirst();
        ApiRequests.userApi.support(1, post).blockingFirst();
        ApiRequests.commentApi.addComment(1, 1, post, null, null, "写得真好").blockingFirst();
        ApiRequests.commentApi.addComment(1, 2, post, welcome, me.getId(), "你好呀").blockingFirst();
        // The session is restored both in prefs and in HttpHelper, so the screens opened next act
        // as A.
        SpUtils.put("sessionId", me.getSessionId());
        SpUtils.put("USER_ID", me.getId());
        HttpHelper.sessionId = me.getSessionId();

        MineFragment mine = MineScreens.openMineTab();
        click(mine.noticeItem);
        MyNoticeActivity notices = next(mine.getActivity(), MyNoticeActivity.class);
        // a comment shows what was done, when, and the comment once; the reply to my comment is under 回复 alone
        String[] expected = {"写得真好", "关注了你", "赞了你", "你好呀"};
        // Pages run in the order of expected: 0 comments, 1 follows, 2 likes, 3 replies.
        for (int i = 0; i < 4; i++) {
            notices.viewPager.setCurrentItem(i);
            int page = i;
            waitFor(() -> {
                String texts = shown(notices.viewPager);
                // Each page must show its own text and not the next page's; page 3 is checked
                // against page 0 by the modulo. Page 0 must also not hold the reply, because
                // replies belong only on page 3.
                return texts.contains(expected[page]) && !texts.contains(expected[(page + 1) % 4]) && (page > 0 || !texts.contains("你好呀"));
            });
            String texts = shown(notices.viewPager);
            // Only page 0 is checked in detail. The header line must appear, the comment text must
            // appear once, and there must be a relative time such as 刚刚 or 5分钟前 followed by " |".
            assertTrue(texts, page > 0 || texts.contains("@用户0702 评论了你") && texts.indexOf("写得真好") == texts.lastIndexOf("写得真好")
                    && texts.matches("(?s).*(刚刚|\\d+分钟前) \\|.*"));
        }
    }
}
