/*
 * Keeps listeners as keys of a concurrent map, each stored with value 0, so adding the same
 * listener twice leaves a single entry.
 */
package com.valletro.fq.stub.annotation;

import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {

    private ConcurrentHashMap<MessageListener, Integer> listeners = new ConcurrentHashMap<>();

    public void addListener(MessageListener listener) {
        listeners.put(listener, 0);
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(EventMessage msg) {
        // Key-set iteration has no fixed order and tolerates listeners being added or removed
        // mid-dispatch without throwing.
        for (MessageListener l : listeners.keySet()) {
            l.onEvent(msg);
        }
    }

    public void clear() {
        listeners.clear();
    }
}
