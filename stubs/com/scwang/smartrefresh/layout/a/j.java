// Stand-in for SmartRefreshLayout 1.x: minified name a.j of RefreshLayout, as the code writes it.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b;
import com.scwang.smartrefresh.layout.b.d;

public interface j extends RefreshLayout {
    /** finishRefresh() */
    j a();

    /** finishLoadMore() */
    j f();

    /** autoRefresh() */
    boolean h();

    /** setEnableLoadMore(boolean) */
    j b(boolean enabled);

    /** setOnRefreshListener */
    j a(d listener);

    /** setOnLoadMoreListener */
    j a(b listener);
}
