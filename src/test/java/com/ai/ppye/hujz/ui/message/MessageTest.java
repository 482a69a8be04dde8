package com.ai.ppye.hujz.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;


import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.ui.message.activity.InteractiveMessageActivity;
import com.ai.ppye.ui.message.activity.OperationsCenterActivity;
import com.norsarix.library.http.HttpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiRequests;
import unnamed.SpUtils;

public class MessageTest extends AppTestBase {

    @Test
    public void messageTabCountsInteractiveTeamAndOperationsCentre() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        UserInfoDTO owner = login("13800000101");
        ApiRequests.babyApi.addBaby(null, 1, "小米", null, "2020-01-01", "妈妈", null).blockingFirst();
        long babyId = ApiRequests.babyApi.getMyBaby().blockingFirst().data.get(0).getId();
        login("13800000102");
        ApiRequests.babyApi.setBaby(babyId, "爸爸", 0L).blockingFirst();
        SpUtils.put("sessionId", owner.getSessionId());
        HttpHelper.sessionId = owner.getSessionId();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_main_message));
        MessageFragment tab = (MessageFragment) main.fragments.get(3);
        waitFor(() -> tab.messageNumber != null);
        assertEquals("1", tab.teamMsgNumberTv.getText().toString());
        assertEquals("记录宝宝成长的每一刻", tab.teamContentTv.getText().toString());
        assertEquals("1", tab.interactiveMsgNumberTv.getText().toString());
        assertEquals("绑定了宝宝", tab.interactiveContentTv.getText().toString());
        assertEquals(View.GONE, tab.assistantMsgNumberTv.getVisibility());

        click(tab.interactiveLayout);
        InteractiveMessageActivity interactive = next(main, InteractiveMessageActivity.class);
        waitFor(() -> shown(interactive.pInteractiveMessageListRv).contains("绑定了宝宝"));

        Thread.sleep(1000); // the tab's clicks are debounced over time, as a user's are
        click(tab.teamLayout);
        TeamActivity team = next(main, TeamActivity.class);
        waitFor(() -> shown(team.pTeamListRv).contains("欢迎加入"));
        click(team.pTeamContentHelpCenter);
        assertTrue(team.helpCenterPopup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        click(team.helpCenterPopup.getContentView().findViewById(R.id.tv_team_help_center_operations_center));
        OperationsCenterActivity centre = next(team, OperationsCenterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(centre.findViewById(R.id.rl_operations_center_privacy_agreement));
        waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        WebViewActivity web = next(centre, WebViewActivity.class);
        assertEquals("<p>我们只收集提供服务所需的信息。</p>", web.getIntent().getStringExtra("content"));
        assertEquals("隐私协议", web.getIntent().getStringExtra("title"));
    }
}
