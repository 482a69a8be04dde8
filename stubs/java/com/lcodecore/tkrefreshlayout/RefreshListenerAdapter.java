// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (not served): the refresh / load-more
// callbacks of a TwinklingRefreshLayout, each doing nothing unless overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
