/*
 * Sits in front of an inner RecyclerView adapter. Positions below the inner item count go to the
 * inner adapter unchanged, and the positions after them belong to the footer views. Footer
 * positions get their own view types counted up from TYPE_FOOTER_BASE, which onCreateViewHolder
 * turns back into a footer index. footerCount drops the footers while load-more is off. Any change
 * to the inner data, the footers or the flag is reported as a full data-set change.
 */
package com.valletro.fq.stub.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and adds footer views after its items (such as the "no more data" line).
 * The footers show only while load-more is enabled; in a grid each footer takes a whole row.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer i has view type TYPE_FOOTER_BASE + i, so the inner adapter's own types must stay
     * outside that range or its holders would be taken for footers.
     */
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter inner;
    private final List<View> footers = new ArrayList<>();
    private boolean loadMoreEnabled = true;
    /**
     * Must equal the grid's span count for a footer to fill a whole row; 1 means one column.
     */
    private int spanCount = 1;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.inner = innerAdapter;
        // Changes of the wrapped list redraw the whole list.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * In a grid, footers span all columns.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        // Acts only if the RecyclerView already has a GridLayoutManager, and replaces its span
        // lookup; spanCount is read on each lookup, so setSpanCount may also come later.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFooter(position) ? spanCount : 1;
                }
            });
        }
    }

    public void addFooterView(View footer) {
        // Adding the same view twice is ignored, so one view never takes two positions.
        if (!footers.contains(footer)) {
            footers.add(footer);
            notifyDataSetChanged();
        }
    }

    /**
     * Shows (true) or hides (false) the footers.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (loadMoreEnabled != enabled) {
            loadMoreEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    private int footerCount() {
        return loadMoreEnabled ? footers.size() : 0;
    }

    private boolean isFooter(int position) {
        // Does not check the load-more flag; while it is off, getItemCount ends at the inner
        // count, so no position reaches the footers.
        return position >= inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            // With 10 inner items, position 11 is footer index 1 and gets type TYPE_FOOTER_BASE +
            // 1.
            return TYPE_FOOTER_BASE + (position - inner.getItemCount());
        }
        return inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int index = viewType - TYPE_FOOTER_BASE;
        if (index >= 0 && index < footers.size()) {
            View footer = footers.get(index);
            // A view can have only one parent, so the footer is detached from any earlier parent
            // before it backs a new holder.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footers are ready-made views and need no binding.
        if (!isFooter(position)) {
            inner.onBindViewHolder(holder, position);
        }
    }
}
