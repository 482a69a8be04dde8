/*
 * Shows search results for a keyword in a five-column grid of mixed item types, with pull-down
 * refresh, scroll-to-load-more paging and live re-search as the user types. The keyword arrives as
 * an extra, initData2 builds the adapter and requests page 1, and the presenter answers through
 * showSearchResults or one of the error callbacks. refreshMode records which kind of request is in
 * flight: onResult and onEvent set it, and the first load leaves it at 0. Every callback branches
 * on it, so the same response can replace the list, append to it, or swap the state layout. The
 * home-key flag decides in onStop whether the video player is paused or released.
 */
package com.ai.ppye.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.SearchResultRelatedListAdapter;
import com.ai.ppye.dto.IndexSearchDTO;
import com.ai.ppye.dto.SearchWord;
import com.ai.ppye.presenter.SearchResultPresenter;
import com.ai.ppye.utils.HomeKeyWatcher;
import com.ai.ppye.view.SearchResultView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.LoginHelper;
import unnamed.MultiTypeItem;
import unnamed.ObjectUtils;
import unnamed.RefreshLayoutConfig;
import unnamed.RefreshComponentListener;
import unnamed.SearchWordManager;
import unnamed.StringUtils2;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class SearchResultActivity extends MBaseActivity<SearchResultPresenter>
        implements SearchResultView, RefreshComponentListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Current search term, first read from the searchContent extra and then replaced by the
     * trimmed input text on every edit; loadPage and reloadSearch both send it.
     */
    public String keyword;

    public SearchResultRelatedListAdapter mAdapter;//搜索相关适配器

    public int refreshMode = 0;//请求列表数据时，刷新模式：0-初始化；1-下拉刷新；2-滚动加载更多；3-输入内容后搜索
    /**
     * Last page shown. It is reset to 1 whenever the list is replaced and advanced only when a
     * load-more returns at least one item, so an empty or failed load-more asks for the same next
     * page again.
     */
    public int pageIndex = 1;//搜索列表页码
    /**
     * True while a typed search is pending. It is cleared when that search succeeds, or when any
     * error callback runs in mode 1 or 3.
     */
    public boolean searching;//正在搜索

    @BindView(R.id.et_search_result_input)
    public EditText pEtSearchResultInput;//搜索内容输入框
    @BindView(R.id.tv_search_result_cancel)
    public TextView pTvSearchResultCancel;//搜索/取消
    @BindView(R.id.srl_search_result_refresh)
    public SmartRefreshLayout pSrlSearchResultRefresh;
    @BindView(R.id.rv_search_result_list)
    public RecyclerView pRvSearchResultRelatedList;//搜索相关列表

    /**
     * 按Home键监听
     */
    public HomeKeyWatcher homeKeyWatcher;   //Home键监听
    /**
     * Set by the home-key listener and reset in onCreate and onRestart; onStop reads it to choose
     * between pausing and releasing the video player.
     */
    public boolean homePressed;        //按下Home键

    @Override
    public void handleExtras(Bundle extras) {
        // If the extra is absent the keyword stays null.
        keyword = extras.getString("searchContent");
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void onComplete2() {
        // Same shape as the other error callbacks. The first load defers to the base class, a
        // refresh or typed search shows a toast and resets searching and the refresh layout, and a
        // load-more only calls g(false) on the layout.
        if (refreshMode == 0) {
            super.onComplete2();
        }

        if (refreshMode == 1 || refreshMode == 3) {
            showToast("连接服务器异常");
            searching = false;
            pSrlSearchResultRefresh.h(false);
            pSrlSearchResultRefresh.j(true);
        }

        if (refreshMode == 2) {
            pSrlSearchResultRefresh.g(false);
        }
    }

    @Override
    public void onNetworkError() {
        if (refreshMode == 0) {
            super.onNetworkError();
        }

        if (refreshMode == 1 || refreshMode == 3) {
            showToast("网络异常");
            searching = false;
            pSrlSearchResultRefresh.h(false);
            pSrlSearchResultRefresh.j(true);
        }

        if (refreshMode == 2) {
            pSrlSearchResultRefresh.g(false);
        }
    }

    @Override
    public void initListener() {
        pSrlSearchResultRefresh.a(this);//设置上拉、下拉刷新监听
        // mAdapter must already exist here; it is created by initAdapter, which initData2 calls.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        pEtSearchResultInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set on every edit, even one that empties the box, so a refresh started from here
                // takes the debounced path in onResult.
                searching = true;
                keyword = pEtSearchResultInput.getText().toString().trim();
                // Example: typing "  cat " stores keyword "cat", saves it and calls a() on the
                // refresh layout, while deleting everything clears the list instead of searching.
                if (ObjectUtils.isNotEmpty(keyword)) {
                    saveHotWord(keyword);
                    pSrlSearchResultRefresh.a();
                } else {
                    mAdapter.setNewData(null);
                }
            }
        });
    }

    public final void saveHotWord(String content) {
        //热词本地保存
        SearchWord searchWord = new SearchWord();
        // Every non-empty edit calls this, so partial words typed along the way are saved too,
        // each with type 1.
        searchWord.setType(1);
        searchWord.setHotWord(content);
        SearchWordManager.getInstance().saveWord(searchWord);
    }

    @Override
    public void onRetry2() {
        // Retry always restarts from page 1, in whatever refreshMode is current.
        loadPage(1);
    }

    @Override
    public void onBackPressed() {
        // When the video player handles Back, the activity is not closed.
        if (NiceVideoPlayerManager.getInstance().handleBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is started here and in onRestart and stopped in onStop.
        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                homePressed = true;
            }
        });
        // Starts false, so unless Home is pressed onStop releases the player.
        homePressed = false;
        homeKeyWatcher.startWatch();
        // Second TextWatcher on the same field, independent of the one added in initListener; both
        // run on each edit.
        pEtSearchResultInput.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the label changes; the click handler reads it.
                if(TextUtils.isEmpty(s.toString())){
                    pTvSearchResultCancel.setText("取消");
                }else {
                    pTvSearchResultCancel.setText("搜索");
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the user container checks the type: a type-1 item opens that user's page and other
        // types ignore the click. The two news views always read the item's information.
        int type = mAdapter.getItemViewType(position);
        if (view.getId() == R.id.ll_search_result_related_user) {//用户
            if (type == 1) {
                LoginHelper.openUserHomePage(mAdapter.getData().get(position).getUser().getId());
            }
        } else if (view.getId() == R.id.iv_search_result_related_news_avatar) {//相关资讯-用户头像
            LoginHelper.openUserHomePage(mAdapter.getData().get(position).getInformation().getUserId());
        } else if (view.getId() == R.id.tv_search_result_related_news_name) {//相关资讯-用户昵称
            LoginHelper.openUserHomePage(mAdapter.getData().get(position).getInformation().getUserId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen using the type and id of the item's information.
        IndexSearchDTO.InformationListBean bean = mAdapter.getData().get(position).getInformation();
        InformPostDetailActivity.launch(bean.getType(), bean.getId());
    }

    @Override
    public void onFailure2(int code, String msg, String explain) {
        // Unlike the other error callbacks, the first load skips the base onFailure2 and goes
        // straight to the error state. Later modes let the base class handle the failure and then
        // reset the refresh layout.
        if (refreshMode != 0) {
            super.onFailure2(code, msg, explain);
        }

        if (refreshMode == 0) {
            super.showErrorState();
        }

        if (refreshMode == 1 || refreshMode == 3) {
            searching = false;
            pSrlSearchResultRefresh.h(false);
            pSrlSearchResultRefresh.j(true);
        }

        if (refreshMode == 2) {
            pSrlSearchResultRefresh.g(false);
        }
    }

    @Override
    public void onRestart() {
        // Restart watching and clear the home flag before resuming the player, so the next stop is
        // judged afresh.
        homeKeyWatcher.startWatch();
        homePressed = false;
        super.onRestart();
        NiceVideoPlayerManager.getInstance().resume();
    }

    @Override
    public void onStop() {
        // After Home the player is only paused, so onRestart can resume it; any other stop
        // releases it.
        if (homePressed) {  //判断是不是home键
            NiceVideoPlayerManager.getInstance().pause();
        } else {
            NiceVideoPlayerManager.getInstance().release();
        }

        super.onStop();
        homeKeyWatcher.stopWatch();
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        setTitleText2("搜索");
        // setText fires every TextWatcher attached to the field at that moment, so the initial
        // keyword passes through them like an edit.
        pEtSearchResultInput.setText(keyword);
        initAdapter();
        // First load runs with refreshMode still 0, so the state layout shows loading and the
        // result goes through the mode-0 branches.
        loadPage(1);
    }

    @OnClick(R.id.tv_search_result_cancel)
    public void onViewClicked() {
        // Dispatches on the label set in afterTextChanged: 取消 closes, 搜索 searches the typed word.
        if (pTvSearchResultCancel.getText().toString().equals("取消")) {
            finish();
        } else {
            pSrlSearchResultRefresh.a();
        }
    }

    public final void initAdapter() {
        // Five spans per row; getSpanSize below decides how many spans each item takes.
        pRvSearchResultRelatedList.setLayoutManager(new GridLayoutManager(activity, 5));
        mAdapter = new SearchResultRelatedListAdapter();
        // The empty view is attached to the list's parent and shows whenever the adapter has no
        // data, including after an emptied input clears it.
        mAdapter.setEmptyView(R.layout.view_search_result_empty, (ViewGroup) pRvSearchResultRelatedList.getParent());
        // The adapter's own load-more is off. Paging is driven by the refresh layout through
        // onEvent.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                //类型1、4的条目占一列，其余占满一行
                if (mAdapter.getItemViewType(i) == 1 ||
                        mAdapter.getItemViewType(i) == 4) {
                    return 1;
                }

                return 5;
            }
        });
        pRvSearchResultRelatedList.setAdapter(mAdapter);
        pRvSearchResultRelatedList.addItemDecoration(new RelatedItemDecoration(activity));
    }

    /**
     * The parameter shadows the pageIndex field, which changes only when results arrive. 15 is the
     * page size, and showSearchResults uses the same number to detect a short page.
     */
    public final void loadPage(int pageIndex) {
        if (refreshMode == 0) {
            stateLayoutManager.showLoading();
        }

        presenter.searchUsers(keyword, pageIndex, 15);
    }

    public final void reloadSearch(){
        // Typed searches go through the presenter's debounced search, which takes only the keyword
        // and no page.
        presenter.searchWithDebounce(keyword);
    }

    @Override
    public void showSearchResults(List<MultiTypeItem> list) {
        // Modes 0, 1 and 3 replace the whole list and restart paging at page 1.
        if (refreshMode == 0 || refreshMode == 1 ||
        refreshMode == 3) {//设置新数据
            mAdapter.setNewData(list);
            pageIndex = 1;
        }

        // A load-more that returns nothing leaves both the list and pageIndex unchanged.
        if (refreshMode == 2 && list != null && list.size() > 0) {//加载更多数据
            mAdapter.addData(list);
            pageIndex++;
        }

        if (refreshMode == 0) {
            stateLayoutManager.showContent();
        }

        if (refreshMode == 1 || refreshMode == 3) {
            pSrlSearchResultRefresh.h(true);
            pSrlSearchResultRefresh.j(true);
        }

        if(refreshMode == 3){
            searching = false;
        }

        // Null or fewer than 15 items takes the c() branch, and a full page of 15 takes g(true).
        // Example: a page of 12 calls c().
        if ((list == null ? 0 : list.size()) < 15) {
            pSrlSearchResultRefresh.c();
        } else {
            pSrlSearchResultRefresh.g(true);
        }
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig pageState) {
        // A refresh started by typing becomes mode 3 and goes through the debounced search, while
        // a pull by the user becomes mode 1 and reloads page 1.
        if(searching){
            refreshMode = 3;
            reloadSearch();
        }else{
            refreshMode = 1;
            loadPage(1);
        }
        pSrlSearchResultRefresh.j(false);
    }

    @Override
    public void onEvent(@NonNull RefreshLayoutConfig pageState) {
        // Load-more asks for the page after the last one shown: with pageIndex 2 it requests page
        // 3.
        refreshMode = 2;
        loadPage(pageIndex + 1);
    }

    @Override
    public void onLoading() {
        // Handled like the other error callbacks, mode by mode, with its own toast text.
        if (refreshMode == 0) {
            super.onLoading();
        }

        if (refreshMode == 1 || refreshMode == 3) {
            showToast("数据异常");
            searching = false;
            pSrlSearchResultRefresh.h(false);
            pSrlSearchResultRefresh.j(true);
        }

        if (refreshMode == 2) {
            pSrlSearchResultRefresh.g(false);
        }
    }

    /**
     * 搜索相关分割线
     */
    public class RelatedItemDecoration extends Y_DividerItemDecoration {

        public RelatedItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            // With no data the builder is returned with no side line set.
            if (ObjectUtils.isNotEmpty(mAdapter.getData())) {
                MultiTypeItem item = mAdapter.getData().get(itemPosition);
                int type = item.getItemType();
                if (type == 0) {
                    // Only the header titled 相关资讯 gets a 10-unit #f7f7f7 band above it.
                    if (StringUtils2.equals(item.getTitle(), "相关资讯")) {
                        builder.setTopSideLine(true, Color.parseColor("#f7f7f7"), 10, 0, 0);
                    }
                }

                // Type-2 items get the same band unless the item above is a type-0 header, so
                // consecutive type-2 items are separated but the first one under a header is not.
                int lastType = mAdapter.getItemViewType(itemPosition - 1);
                if (type == 2) {
                    if (lastType != 0) {
                        builder.setTopSideLine(true, Color.parseColor("#f7f7f7"), 10, 0, 0);
                    }
                }
            }

            return builder.create();
        }
    }
}
