// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the 1.x name of the refresh layout type, the served 2.x one.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
