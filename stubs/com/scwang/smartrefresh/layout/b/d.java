// Stand-in for SmartRefreshLayout 1.x: minified name b.d of OnRefreshListener, as the code writes it.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void onRefresh(j refreshLayout);
}
