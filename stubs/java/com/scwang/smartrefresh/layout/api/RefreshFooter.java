// Stand-in for SmartRefreshLayout's RefreshFooter (not served by any registry): no footer is used, only named by listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
