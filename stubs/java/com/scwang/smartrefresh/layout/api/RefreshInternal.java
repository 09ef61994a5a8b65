// Stand-in for SmartRefreshLayout 1.x (api.RefreshInternal), written for this project: what a
// header and a footer have in common. The layout shows getView() while it refreshes or loads.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {
    /** The view the layout shows above (header) or below (footer) its content. */
    @NonNull
    View getView();

    /** Called when a refresh or load starts; height is the view's measured height. */
    default void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** Called when a refresh or load ends; the returned delay is not used here. */
    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
