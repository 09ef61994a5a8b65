// Stand-in for SmartRefreshLayout 1.x (api.RefreshFooter), written for this project.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /**
     * Told when the layout enters or leaves the "no more data" state, so the footer can say so.
     * Returns whether the footer shows that state.
     */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
