package com.ai.ppye.hujz.ui.mine;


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
        long post = ((Number) first).longValue();
        login("13800000702");
        ApiRequests.userApi.becomeFans(me.getId()).blockingFirst();
        ApiRequests.userApi.support(1, post).blockingFirst();
        ApiRequests.commentApi.addComment(1, 1, post, null, null, "写得真好").blockingFirst();
        SpUtils.put("sessionId", me.getSessionId());
        SpUtils.put("USER_ID", me.getId());
        HttpHelper.sessionId = me.getSessionId();

        MineFragment mine = MineScreens.openMineTab();
        click(mine.noticeItem);
        MyNoticeActivity notices = next(mine.getActivity(), MyNoticeActivity.class);
        String[] expected = {"写得真好", "关注了你", "赞了你"};
        for (int i = 0; i < 4; i++) {
            notices.viewPager.setCurrentItem(i);
            int page = i;
            waitFor(() -> {
                String texts = shown(notices.viewPager);
                return page < 3 ? texts.contains(expected[page]) && !texts.contains(expected[(page + 1) % 3])
                        : !texts.contains("写得真好") && !texts.contains("关注了你");
            });
        }
    }
}
