/*
 * Shows recommended users grouped under profession headers in a pull-to-refresh list, with a
 * follow toggle on each user. initData2 builds the list and starts the first load. The presenter
 * answers through showRecommendUsers or the status callbacks, and loadMode decides how each answer
 * is shown: mode 0 (first load) uses the full-screen state layout, and mode 1 (refresh) uses only
 * the swipe spinner and toasts. A follow tap reads the row's supported flag from the adapter and
 * calls the presenter behind a loading dialog. The presenter's update callbacks then flip that
 * flag, so the next tap takes the other branch.
 */
package com.ai.ppye.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.RecommendUserListAdapter;
import com.ai.ppye.dto.RecommendUserDTO;
import com.ai.ppye.presenter.RecommendUserPresenter;
import com.ai.ppye.view.RecommendUserView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.RecommendUserSection;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;

public class RecommendUserActivity extends MBaseActivity<RecommendUserPresenter>
        implements RecommendUserView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.srl_recommend_user_refresh)
    public SwipeRefreshLayout pSrlRecommendUserRefresh;
    @BindView(R.id.rv_recommend_user_list)
    public RecyclerView pRvRecommendUserList;
    //0：首次加载；1：下拉刷新；
    public int loadMode = 0;
    /**
     * Created once in initRecycler; every callback that reads or writes it depends on initData2
     * having run first.
     */
    public RecommendUserListAdapter userAdapter;

    /**
     * 启动当前 Activity；
     */
    public static void launch() {
        ActivityNavigator.startActivity(RecommendUserActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_user;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("推荐用户");
        // initRecycler must run before loadData so the adapter exists when the first result
        // arrives; loadMode is still 0 here, so loadData shows the loading state.
        initRecycler();
        loadData();
    }

    @Override
    public void initListener() {
        pSrlRecommendUserRefresh.setOnRefreshListener(this);
        // Relies on userAdapter, which initRecycler creates during initData2; if this ran before
        // that, the adapter would still be null.
        userAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetry2() {
        // Reuses the current loadMode. After any pull-to-refresh it stays 1, because nothing
        // resets it, so a retry then skips the full-screen loading state.
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ib_friend_layout_attention://关注
                // position indexes the adapter's full item list, which mixes the header and user
                // entries built by buildItems; t is read as the user entry for this row.
                int userId = ((RecommendUserSection) userAdapter.getData().get(position)).t.getUserId();
                // The flag is set by updateLikeState and cleared by updateFollowState, so it
                // records what the last presenter reply confirmed; a set flag leads to
                // unfollowUser and a cleared one to followUser.
                if (userAdapter.isSupported(position)) {
                    //取消关注；
                    unfollowUser(userId, position);

                } else {
                    //关注；
                    followUser(userId, position);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoading() {
        // Each status callback splits on loadMode. In mode 0 the base class handles it through the
        // state layout. In mode 1 the list stays visible, a toast is shown and the spinner is
        // stopped, since a SwipeRefreshLayout keeps spinning until setRefreshing(false).
        if (loadMode == 0) {
            super.onLoading();
        }
        if (loadMode == 1) {
            showToast("数据异常");
            pSrlRecommendUserRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onFailure2(int errorCode, String msg, String result) {
        // Unlike the other callbacks, the base handler runs in both modes here; only stopping the
        // spinner is specific to refresh.
        super.onFailure2(errorCode, msg, result);
        if (loadMode == 1) {
            pSrlRecommendUserRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onComplete2() {
        if (loadMode == 0) {
            super.onComplete2();
        }
        if (loadMode == 1) {
            showToast("连接服务器异常");
            pSrlRecommendUserRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (loadMode == 0) {
            super.onNetworkError();
        }
        if (loadMode == 1) {
            showToast("网络异常");
            pSrlRecommendUserRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Switches to refresh mode for the rest of this activity's life; no code in this class
        // sets it back to 0.
        loadMode = 1;
        loadData();
    }

    @Override
    public void showRecommendUsers(List<RecommendUserDTO> userList) {
        // Both modes replace the whole list with freshly built items instead of appending to it.
        if (loadMode == 0 || loadMode == 1) {
            userAdapter.setNewData(buildItems(userList));
        }
        if (loadMode == 0) {
            // Only mode 0 switched to the loading state in loadData, so only mode 0 switches back
            // to content.
            stateLayoutManager.showContent();
        }

        if (loadMode == 1) {
            pSrlRecommendUserRefresh.setRefreshing(false);
        }
    }

    @Override
    public void updateLikeState(Object data, int position) {
        // Called by the presenter after a reply for this position; it sets the flag, so the next
        // tap on this row unfollows.
        userAdapter.setSupported(position, true);
    }

    @Override
    public void updateFollowState(Object data, int position) {
        // Clears the flag, so the next tap on this row follows.
        userAdapter.setSupported(position, false);
    }

    public final void unfollowUser(long userId, int position) {
        // Shows a loading dialog, then asks the presenter; the position travels with the call so
        // the reply callback updates the same row.
        showLoadingDialog(false);
        presenter.unfollowUser(userId, position);
    }

    public final void followUser(long userId, int position) {
        showLoadingDialog(false);
        presenter.followUser(userId, position);
    }

    public final void initRecycler() {
        pRvRecommendUserList.setLayoutManager(new LinearLayoutManager(activity));
        userAdapter = new RecommendUserListAdapter();
        pRvRecommendUserList.setAdapter(userAdapter);
        // The decoration looks up the adapter's current size on every call, so it stays correct
        // after setNewData changes the item count.
        pRvRecommendUserList.addItemDecoration(new ExceptLastDividerDecoration(activity));
    }

    public final void loadData() {
        if (loadMode == 0) {
            // The first load shows the loading state before the request; a refresh relies on the
            // spinner the user already pulled.
            stateLayoutManager.showLoading();
            presenter.loadRecommendUsers();
        } else {
            presenter.loadRecommendUsers();
        }
    }

    public final List<RecommendUserSection> buildItems(List<RecommendUserDTO> recommendUsers) {
        // Returns null rather than an empty list when the input is null or empty. Otherwise each
        // profession adds one header entry followed by its users. For example, two professions
        // with 2 and 3 users give 2 + 5 = 7 entries: header, 2 users, header, 3 users.
        List<RecommendUserSection> items = null;
        if (recommendUsers != null && recommendUsers.size() > 0) {
            items = new ArrayList<>();
            for (RecommendUserDTO bean :
                    recommendUsers) {
                //组装分组数据；
                items.add(new RecommendUserSection(true, bean.getProfessionName()));
                for (RecommendUserDTO.UserFansDtoListBean user :
                        bean.getUserFansDtoList()) {
                    //组装分组下的用户数据；
                    items.add(new RecommendUserSection(user));
                }
            }
        }
        return items;
    }

    /**
     * Item decoration that draws a divider under every row except the last one, taking the item
     * count from the outer activity's adapter.
     */
    public class ExceptLastDividerDecoration extends Y_DividerItemDecoration {
        public ExceptLastDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            Y_Divider params = null;
            //判断是否是最后一条item，
            //不是则返回正常分隔线，
            //否则返回不带分隔线的参数。
            if (position != userAdapter.getData().size() - 1) {
                Y_DividerBuilder builder = new Y_DividerBuilder();
                // Only a bottom edge line is drawn, separating each item from the one below. With
                // 7 items, positions 0 to 5 get this line, and position 6 gets the empty divider
                // built in the else branch.
                builder.setBottomSideLine(true, 0, 1.0F, 0.0F, 0.0F);
                params = builder.create();
            } else {
                //没有分隔线；
                params = new Y_DividerBuilder().create();
            }
            return params;
        }
    }
}
