package com.valletro.fq.core.view.chat;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter fed by the controller: setItems receives each flushed batch, and refreshRange is called
 * once the item count passes the load threshold.
 */
public abstract class ChatAdapter<D extends ChatMessage> extends RecyclerView.Adapter<ChatViewHolder<D>> {

	/**
	 * Set data
	 */
	public abstract void setItems(List<D> messages);

	/**
	 * Refresh a message range.
	 *
	 * @param from from position
	 * @param to   end position
	 */
	public abstract void refreshRange(int from, int to);

}
