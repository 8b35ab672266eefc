// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served:
// a FrameLayout around the content that keeps the refresh/load-more state and calls the listeners
// when a refresh is started in code or a RecyclerView content is scrolled to its end; the pull
// gesture and header/footer animation are left out.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected RefreshHeader refreshHeader;
    protected RefreshFooter refreshFooter;
    protected OnRefreshListener refreshListener;
    protected OnLoadMoreListener loadMoreListener;
    protected boolean refreshing;
    protected boolean loading;
    protected boolean enableRefresh = true;
    protected boolean enableLoadMore;
    protected boolean enableAutoLoadMore = true;
    protected boolean enableOverScrollBounce = true;
    protected boolean enableScrollContentWhenLoaded = true;
    protected boolean enableFooterFollowWhenNoMoreData;
    protected float dragRate = 0.5f;
    protected int reboundDuration = 300;
    protected float headerHeight;
    protected float footerHeight;
    protected float headerMaxDragRate;
    protected float footerMaxDragRate;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- listeners ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    // ---- refresh / load more ----

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        post(() -> {
            if (refreshing && refreshListener != null) {
                // This runs on the next frame with no header animation; SmartRefreshLayout first
                // animates its header open.
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    /**
     * A RecyclerView content scrolled to its end asks the load-more listener; this stands in for
     * both the auto load more and the pull-up gesture.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && loadMoreListener != null
                            && !recyclerView.canScrollVertically(1)) {
                        // This runs whatever setEnableAutoLoadMore was given; in
                        // SmartRefreshLayout, turning auto load more off leaves loading to the
                        // pull-up gesture.
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        loading = true;
        post(() -> {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            refreshing = false;
        } else {
            postDelayed(() -> refreshing = false, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        // The header is only stored and never added as a child view; SmartRefreshLayout adds the
        // header view to the layout.
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        refreshFooter = footer;
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    /** height in dp */
    public SmartRefreshLayout setHeaderHeight(float height) {
        // These heights, and the drag and rebound settings around them, are only stored; nothing
        // here is sized or moved by them.
        headerHeight = height;
        return this;
    }

    /** height in dp */
    public SmartRefreshLayout setFooterHeight(float height) {
        footerHeight = height;
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        enableFooterFollowWhenNoMoreData = enabled;
        return this;
    }
}
