// Stand-in for SmartRefreshLayout 1.x: minified name b.b of OnLoadMoreListener, as the code writes it.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface b {
    void onLoadMore(j refreshLayout);
}
