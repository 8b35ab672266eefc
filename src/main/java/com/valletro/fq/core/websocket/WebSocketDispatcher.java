/*
 * Relays each socket event from its single listener field to every registered SocketListener,
 * posting one main-thread task per listener so callbacks run on the UI thread in post order.
 * Listeners are keys of a concurrent map, so a listener added twice is held once, and adding,
 * removing and relaying can happen on any thread without locking. Iteration is weakly consistent:
 * a listener added or removed while an event is relayed may or may not get that event.
 */
package com.valletro.fq.core.websocket;

import android.os.Handler;
import android.os.Looper;

import com.valletro.fq.core.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;

import okio.ByteString;

public class WebSocketDispatcher {

    /**
     * Only the keys are read; the map serves as a concurrent set.
     */
    private final ConcurrentHashMap<SocketListener, Integer> listeners;
    private Handler handler = new Handler(Looper.getMainLooper());

    WebSocketDispatcher() {
        listeners = new ConcurrentHashMap<>();
    }

    public void addListener(SocketListener listener) {
        listeners.put(listener, 0);
    }


    public void removeListener(SocketListener listener) {
        // A task already posted for this listener still runs after its removal.
        listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * SocketClient calls this one object for every event; each method copies the event into a
     * posted task per registered listener.
     */
    public final SocketListener listener = new SocketListener() {
        @Override
        public void onOpen(Response response) {
            LogUtils.info("获取socket地址>666，333>>onOpen");
            for (SocketListener l : listeners.keySet()) {
                LogUtils.info("获取socket地址>666，444>>onOpen");
                handler.post(() -> l.onOpen(response));
            }
        }

        @Override
        public void onMessage(String text) {
            for (SocketListener l : listeners.keySet()) {
                handler.post(() ->  l.onMessage(text));
            }
        }

        @Override
        public void onMessage(ByteString bytes) {
            for (SocketListener l : listeners.keySet()) {
                handler.post(() -> l.onMessage(bytes));
            }
        }

        @Override
        public void onClosing(int code, String reason) {
            for (SocketListener l : listeners.keySet()) {
                handler.post(() -> l.onClosing(code, reason));
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            for (SocketListener l : listeners.keySet()) {
                handler.post(() -> l.onClosed(code, reason));
            }
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            for (SocketListener l : listeners.keySet()) {
                handler.post(() -> l.onFailure(t, response));
            }
        }
    };
}
