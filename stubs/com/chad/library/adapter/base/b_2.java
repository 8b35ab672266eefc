// Stand-in for BaseRecyclerViewAdapterHelper 2.x: minified name b_2 of BaseQuickAdapter, as the code
// writes it. BaseQuickAdapter implements it; its listener types are BaseQuickAdapter's listeners.
package com.chad.library.adapter.base;

import android.view.View;

import java.util.List;

public interface b_2 {
    /** getData */
    List h();

    /** OnItemClickListener */
    interface c extends BaseQuickAdapter.OnItemClickListener {
        void onItemClick(b_2 adapter, View view, int position);

        @Override
        default void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            onItemClick((b_2) adapter, view, position);
        }
    }

    /** OnItemChildClickListener */
    interface a_2 extends BaseQuickAdapter.OnItemChildClickListener {
        void a(b_2 adapter, View view, int position);

        @Override
        default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            a(adapter, view, position);
        }
    }

    /** RequestLoadMoreListener */
    interface e extends BaseQuickAdapter.RequestLoadMoreListener {
        void a();

        @Override
        default void onLoadMoreRequested() {
            a();
        }
    }
}
