package com.valletro.fq.core.view.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView whose messages are buffered and flushed by a ChatListController created in the
 * constructor. Set the adapter, interval and threshold before start, because start reads them.
 */
public class SimpleChatView<D extends ChatMessage, T extends ChatAdapter> extends RecyclerView {

	private ChatListController<D> listController;

	public SimpleChatView(Context context) {
		this(context, null);
	}

	public SimpleChatView(Context context, AttributeSet attr) {
		this(context, attr, 0);
	}

	public SimpleChatView(Context context, AttributeSet attr, int style) {
		super(context, attr, style);
		initController();
	}

	private void initController() {
		listController = new ChatListController<>(this);
	}

	public SimpleChatView withAdapter(T adapter) {
		if (listController != null) {
			listController.setAdapter(adapter);
		}
		return this;
	}

	public void addMessages(List<D> messages) {
		if (listController != null) {
			listController.enqueue(messages);
		}
	}

	/**
	 * Set the message flush interval
	 */
	public SimpleChatView withFlushInterval(int interval) {
		// The interval is read when start creates the flusher, so a change after start does not
		// affect the running flusher.
		if (listController != null) {
			listController.setFlushInterval(interval);
		}
		return this;
	}

	/**
	 * Set the threshold value of the message list.
	 * When the list grows past it, the adapter is asked to refresh a range to save memory.
	 * @param threshold the threshold
	 */
	public SimpleChatView withLoadThreshold(int threshold) {
		if (listController != null) {
			listController.setLoadThreshold(threshold);
		}
		return this;
	}

	/**
	 * Call after withAdapter, since start attaches the adapter to this view and begins flushing.
	 */
	public void start() {
		if (listController != null) {
			listController.start();
		}
	}

	public void stop() {
		if (listController != null) {
			listController.stop();
		}
	}

}
