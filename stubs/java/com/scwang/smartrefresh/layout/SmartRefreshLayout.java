// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served): a FrameLayout around the list
// that starts a refresh when pulled down at the top (or autoRefresh) and a load-more when pulled up or
// scrolled to the end, calls its listeners, and stays refreshing / loading until the finish calls.
// Its api types are the app's own copies of the library's (unnamed.RefreshLayoutConfig = RefreshLayout,
// ResultCallback2 = OnRefreshListener, PlaybackCallback = OnLoadMoreListener, RefreshComponentListener
// = OnRefreshLoadMoreListener, BackPressHandler = RefreshFooter). The one-letter methods are the names
// the app calls them by.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BackPressHandler;
import unnamed.PlaybackCallback;
import unnamed.RefreshComponentListener;
import unnamed.RefreshLayoutConfig;
import unnamed.ResultCallback2;

/**
 * Pulling never moves the header or content here and nothing is animated; the library drags the
 * content with the finger and shows its header and footer views while refreshing or loading.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayoutConfig {

    private ResultCallback2 refreshListener;
    private PlaybackCallback loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean pureScroll;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float dragRate = 0.5f;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- listeners ----

    public SmartRefreshLayout setOnRefreshListener(ResultCallback2 listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(PlaybackCallback listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshComponentListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    // ---- starting ----

    public boolean autoRefresh() {
        // When it starts, the listener is called at once, before this returns, whereas the library
        // first animates its header open and calls the listener after that.
        if (refreshing || loading || !enableRefresh || pureScroll) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onResult(this);
        }
        return true;
    }

    public boolean autoLoadMore() {
        if (refreshing || loading || noMoreData || !enableLoadMore || pureScroll) {
            return false;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onEvent(this);
        }
        return true;
    }

    // ---- finishing ----

    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        noMoreData = false;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh(true);
        noMoreData = true;
        return this;
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    // ---- RefreshLayoutConfig ----

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setAccentColor(int accentColor) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enable) {
        enableAutoLoadMore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScroll(boolean enable) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnablePureScroll(boolean enable) {
        pureScroll = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enable) {
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public BackPressHandler getRefreshFooter() {
        return null;
    }

    // ---- the names the app calls ----

    public boolean a() {
        return autoRefresh();
    }

    public SmartRefreshLayout a(ResultCallback2 listener) {
        return setOnRefreshListener(listener);
    }

    public SmartRefreshLayout a(PlaybackCallback listener) {
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout a(RefreshComponentListener listener) {
        return setOnRefreshLoadMoreListener(listener);
    }

    public SmartRefreshLayout b() {
        return finishLoadMore();
    }

    public SmartRefreshLayout c() {
        return finishLoadMoreWithNoMoreData();
    }

    public SmartRefreshLayout c(boolean enable) {
        return setEnableRefresh(enable);
    }

    public SmartRefreshLayout d() {
        return finishRefresh();
    }

    public SmartRefreshLayout e() {
        return finishRefreshWithNoMoreData();
    }

    public SmartRefreshLayout g(boolean success) {
        return finishLoadMore(success);
    }

    public SmartRefreshLayout h(boolean success) {
        return finishRefresh(success);
    }

    public SmartRefreshLayout j(boolean enable) {
        return setEnableLoadMore(enable);
    }

    public SmartRefreshLayout k(boolean noMoreData) {
        return setNoMoreData(noMoreData);
    }

    // ---- pulling and scrolling ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (enableAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                            autoLoadMore();
                        }
                    }
                });
            }
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content() != null) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && !content().canScrollVertically(-1)
                    || dy < -touchSlop && !content().canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // A pull counts once the dragged distance, scaled by the drag rate, passes a tenth of
            // the height.
            float pulled = (ev.getY() - downY) * dragRate;
            float needed = getHeight() / 10f;
            if (pulled > needed) {
                autoRefresh();
            } else if (-pulled > needed) {
                autoLoadMore();
            }
        }
        return true;
    }
}
