// Stand-in for SmartRefreshLayout 1.x (api.RefreshLayout), written for this project: the 1.x
// library is not served here. The layout as its listeners, header and footer see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
