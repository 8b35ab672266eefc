/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row and keeps its
 * rows in a list. onCreateViewHolder inflates the layout from getLayoutId and links the new holder
 * back to this adapter. onBindViewHolder looks up the item, passes it to bindItem (which by
 * default calls convert), applies pending bindings, then wires the click and long-click listeners
 * if they are set. Subclasses supply getLayoutId and override bindItem or convert. Listeners set
 * after a row is bound only reach that row when it is bound again.
 */
package com.valletro.fq.stub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingRecyclerAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
    /**
     * May stay null until setItems or addItems runs; getItemCount and getItem treat null as an
     * empty list.
     */
    protected List<T> items;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;


    protected Context context;

    public BindingRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout from getLayoutId, so viewType is ignored.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        BindingViewHolder<V> vBindingViewHolder = new BindingViewHolder<>(binding);
        // The holder needs this back-reference so its child-click handler can read the adapter's
        // child click listener; without it that handler would see a null adapter.
        vBindingViewHolder.setAdapter(this);
        return vBindingViewHolder;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        // getItem returns null for an out-of-range position, so bindItem can receive a null item.
        bindItem(holder, getItem(position));
        // Applies binding changes now, so the row shows its values before layout rather than on a
        // later frame.
        holder.binding.executePendingBindings();
        if (onItemClickListener != null) {
            // Clicks within 500 ms of the last accepted one are dropped; the listener gets the
            // position captured at bind time, not the holder's current position.
            holder.subscribeThrottledClick(holder.itemView,
                    event -> handleItemClick(holder, position, event));
        }
        if (onItemLongClickListener != null) {
            // The listener's return value decides whether the long click is consumed.
            holder.itemView.setOnLongClickListener(v -> handleItemLongClick(position, v));
        }
    }

    private void handleItemClick(BindingViewHolder holder, int position, Object event) throws Exception {
        onItemClickListener.onItemClick(holder.itemView, position);
    }

    private boolean handleItemLongClick(int position, View v) {
        return onItemLongClickListener.onItemLongClick(v, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> newItems) {
        // Keeps the caller's list reference, so later changes to that list show without a
        // notification; null gives zero rows.
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is a no-op; otherwise the items are appended and only the new range is
     * announced, e.g. 3 existing plus 2 new calls notifyItemRangeInserted(3, 2).
     */
    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Read before addAll so it is the index of the first inserted item.
        int curSize = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(curSize, items.size());
    }

    public T getItem(int position) {
        // Returns null instead of throwing when there is no list or the position is outside 0 to
        // size - 1.
        if (items == null || position >= items.size() || position < 0) return null;
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    protected abstract int getLayoutId();

    /**
     * Fills one row; adapters override this or convert, which it hands on to.
     */
    protected void bindItem(BindingViewHolder<V> holder, T item) {
        convert(holder, item);
    }

    /**
     * Does nothing by default, so a subclass that overrides neither bindItem nor convert leaves
     * its rows unfilled.
     */
    protected void convert(BindingViewHolder<V> holder, T item) {
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View itemView, int position);
    }


    /**
     * Called from BindingViewHolder.setChildClickListeners with the holder's adapter position at
     * the moment of the click.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }
}
