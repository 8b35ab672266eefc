package com.valletro.fq.core.view.chat;

import java.util.List;

/**
 * Consumes flushed messages to refresh the list
 */
public interface MessageConsumer<D extends ChatMessage> {

    /**
     * Called on the main thread with each non-empty batch. The list may be cleared after this
     * returns.
     */
    void consume(List<D> messages);

}
