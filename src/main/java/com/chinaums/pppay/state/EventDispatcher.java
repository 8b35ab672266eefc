package com.chinaums.pppay.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each dispatched event to every registered listener, in registration order.
 */
public final class EventDispatcher {
    public interface Listener {
        void onEvent(Object event);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public final void register(Listener listener) {
        // There is no duplicate check and no locking, so a listener added twice gets each event
        // twice.
        listeners.add(listener);
    }

    public final void dispatch(Object event) {
        // Iterates over a copy, so a listener may register another during delivery; the new one
        // first hears the next event.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
