package com.ai.ppye.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.home.fragment.HomeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;

public class DynamicDetailTest extends CommunityTestBase {

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    @Test
    public void readLikeFollowAndCommentADynamic() throws Exception {
        login("13814000301");
        ApiRequests.dynamicApi.publishPost("", "our first picnic", "", 1, "153", "萌宝晒图", 1).blockingFirst();
        HomeFragment home = openHome("13814000302");
        MainActivity main = (MainActivity) home.getActivity();
        RecyclerView list = home.tabFragments.get(1).getView().findViewById(R.id.rv_dynamic_news_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertTrue(row(list, 1), row(list, 1).contains("our first picnic"));
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);

        DynamicDetailsActivity detail = open(main, DynamicDetailsActivity.class).get();
        waitFor(() -> text(detail, R.id.tv_dynamic_details_text).contains("our first picnic"));
        assertTrue(text(detail, R.id.tv_dynamic_details_name).startsWith("用户0301"));

        click(detail.findViewById(R.id.tv_dynamic_details_like));
        waitFor(() -> text(detail, R.id.tv_dynamic_details_like).equals("1"));
        click(detail.findViewById(R.id.ib_dynamic_details_attention));
        waitFor(() -> text(detail, R.id.ib_dynamic_details_attention).equals("已关注"));

        // comment: an empty one is refused, a written one shows in the list and the count
        click(detail.findViewById(R.id.tv_dynamic_details_input_content));
        View decor = detail.getWindow().getDecorView();
        EditText input = decor.findViewById(R.id.et_comment_input);
        click(decor.findViewById(R.id.btn_comment_send));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        input.setText("so sweet");
        click(decor.findViewById(R.id.btn_comment_send));
        waitFor(() -> text(detail, R.id.tv_dynamic_details_chat).equals("1"));
        RecyclerView comments = detail.findViewById(R.id.rv_comment_list);
        waitFor(() -> rows(comments).contains("so sweet"));
    }
}
