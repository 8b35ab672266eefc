/*
 * Base view holder that caches child-view lookups. getView searches itemView by id the first time
 * and then returns the SparseArray entry; subclasses supply bind.
 */
package com.valletro.fq.core.view.chat;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatViewHolder<T> extends RecyclerView.ViewHolder implements ItemBinder<T> {

	private SparseArray<View> views;

	public ChatViewHolder(View view) {
		super(view);
		views = new SparseArray<>();
	}

	private View findCachedView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = itemView.findViewById(id);
			views.put(id, view);
		}
		return view;
	}

	protected View getView(int id) {
		return findCachedView(id);
	}

}
