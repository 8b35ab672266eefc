/*
 * Collects messages from any thread into one buffer and delivers them to the consumer on the main
 * looper every interval milliseconds. start posts the first run. Each run passes a non-empty
 * buffer to the consumer, clears it and posts itself again. stop removes pending runs and drops
 * the consumer and buffer, after which enqueue and run do nothing.
 */
package com.valletro.fq.core.view.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PeriodicFlusher<D extends ChatMessage> implements MessageFlusher<D> {

	private static final Object lock = new Object();

	private Handler handler = new Handler(Looper.getMainLooper());

	private MessageConsumer<D> consumer;

	/**
	 * Need to acquire the appropriate lock before writing
	 */
	private List<D> buffer;

	private int interval;

	PeriodicFlusher(MessageConsumer consumer, int interval) {
		this.consumer = consumer;
		this.interval = interval;
		this.buffer = new ArrayList<>();
	}

	@Override
	public void start() {
		// Removing first stops a repeated start from queuing two loops.
		handler.removeCallbacks(this);
		handler.post(this);
	}

	@Override
	public void enqueue(List<D> messages) {
		if (messages == null || messages.isEmpty()) {
			return;
		}
		synchronized (lock) {
			// the buffer is released once the flusher is stopped
			if (buffer != null) {
				buffer.addAll(messages);
			}
		}
	}

	@Override
	public void stop() {
		handler.removeCallbacks(this);
		consumer = null;
		synchronized (lock) {
			if (buffer != null) {
				buffer.clear();
				buffer = null;
			}
		}
	}

	@Override
	public void run() {
		if (consumer == null) {
			return;
		}
		if (buffer == null || buffer.isEmpty()) {
			handler.removeCallbacks(this);
			handler.postDelayed(this, interval);
			return;
		}
		synchronized (lock) {
			// consume receives the buffer list itself, which is emptied as soon as consume
			// returns.
			consumer.consume(buffer);
			buffer.clear();
		}
		handler.removeCallbacks(this);
		handler.postDelayed(this, interval);
	}

}
