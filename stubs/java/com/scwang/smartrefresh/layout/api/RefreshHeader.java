// Stand-in for SmartRefreshLayout 1.x (api.RefreshHeader), written for this project.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
