/*
 * Publishes two posts through the API, opens my home page from the mine tab's arrow, and checks
 * that the dynamics list holds both posts with the newest first.
 */
package com.ai.ppye.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.mine.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.ApiRequests;
import unnamed.DynamicItemWrapper;

public class MyReleaseTest extends AppTestBase {

    /** My releases as the app opens them: the mine tab's arrow leads to my home page, dynamics first. */
    @Test
    public void myDynamicsOnMyHomePage() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800000801");
        // Both posts are text-only, with the same type value 1.
        ApiRequests.postApi.publishPost(null, "宝宝第一次走路", null, 1, null, null, 1).blockingFirst();
        ApiRequests.postApi.publishPost(null, "今天去公园", null, 1, null, null, 1).blockingFirst();

        click(mine.nextArrow);
        UserHomePageActivity home = next(mine.getActivity(), UserHomePageActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_dynamic_news_list);
        // The adapter is set only after loading, so the null check keeps the wait from failing
        // early.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        // Each adapter item is a DynamicItemWrapper, and the post text is read from its bean.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            shown.add(((DynamicItemWrapper) item).getBean().getContent());
        }
        // The post published last is listed first.
        assertEquals(Arrays.asList("今天去公园", "宝宝第一次走路"), shown);
    }
}
