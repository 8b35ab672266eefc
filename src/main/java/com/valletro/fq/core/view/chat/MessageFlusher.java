/*
 * Batches enqueued messages, running as a Runnable between start and stop.
 */
package com.valletro.fq.core.view.chat;

import java.util.List;

/**
 * Message flusher
 */
public interface MessageFlusher<D extends ChatMessage> extends Runnable {

	void start();

	void enqueue(List<D> messages);

	void stop();

}
