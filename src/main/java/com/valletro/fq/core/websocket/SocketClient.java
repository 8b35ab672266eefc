/*
 * Keeps one process-wide OkHttp WebSocket connection and relays its events to registered listeners
 * through a WebSocketDispatcher. connect() makes one attempt and starts a timer that, every five
 * seconds while enabled, starts a new attempt if the socket is not open; the state value (-1, 0,
 * 1, 2) gates both. OkHttp calls this listener back to update the socket and state, and each event
 * is then passed to the dispatcher, which posts it to the main thread. A url must be set before
 * connecting; the OkHttpClient is built on first use unless one was supplied.
 */
package com.valletro.fq.core.websocket;

import android.annotation.SuppressLint;

import com.valletro.fq.core.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class SocketClient extends WebSocketListener {

    private OkHttpClient client;
    private String url;
    /**
     * Gates only the reconnect timer; it starts false, so no automatic reconnect happens until it
     * is set true.
     */
    private boolean enabled;
    /**
     * Set only in onOpen and kept after the socket closes; reset() is the only place that clears
     * it.
     */
    private WebSocket webSocket;
    // -1 已断开，0 连接中，1 已连接，2 重连中
    private int state = -1;
    /**
     * Held only around newWebSocket; lockInterruptibly lets an interrupted caller give up, and the
     * catch below reports that as a setup failure.
     */
    private Lock lock = new ReentrantLock();
    private Disposable reconnectDisposable;
    private WebSocketDispatcher dispatcher;
    /**
     * Counts timer-driven attempts; onOpen and disconnect set it back to 0.
     */
    private int reconnectCount = 0;



    private SocketClient() {
        this.dispatcher = new WebSocketDispatcher();
    }

    private static volatile SocketClient instance;
    /**
     * Double-checked locking; volatile lets threads that skip the lock see a fully built instance.
     */
    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }



    public void addListener(SocketListener listener) {
        dispatcher.addListener(listener);
    }

    public void removeListener(SocketListener listener) {
        dispatcher.removeListener(listener);
    }

    public void clearListeners() {
        dispatcher.clearListeners();
    }

    public void registerListener(SocketListener listener) {
        addListener(listener);
    }

    public void unregisterListener(SocketListener listener) {
        removeListener(listener);
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void setOkHttpClient(OkHttpClient client) {
        setClient(client);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Room code that drives its own reconnects turns the client's timer off with false.
     */
    public void setAutoReconnect(boolean autoReconnect) {
        setEnabled(autoReconnect);
    }

    public void connect() {
        // One attempt starts at once on the caller's thread, then the timer starts, whose first
        // tick is also immediate.
        ensureConnected();
        startReconnectTimer();
    }

    public void startConnect() {
        connect();
    }

    /**
     * Synchronized on this, like the timer body and the state accessors, so two callers can't both
     * see -1 or 2 and open two sockets.
     */
    private synchronized void ensureConnected() {
        switch (getState()) {
            case 0:
            case 1:
                return;
        }
        // Marked connecting before the attempt, so concurrent calls and timer ticks return early
        // until it succeeds or fails.
        setState(0);
        doConnect();
    }

    private void doConnect() {
        try {
            // Built lazily with the platform's default trust, only when setClient was never
            // called.
            if (client == null) {
                client = new OkHttpClient.Builder().sslSocketFactory(createSocketFactory(), getTrustManager()).retryOnConnectionFailure(true).build();
            }
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            // Cancels every queued or running call on the client's dispatcher, including a
            // handshake still pending from an earlier attempt.
            client.dispatcher().cancelAll();
            lock.lockInterruptibly();
            try {
                // Returns at once; the outcome arrives later through onOpen or onFailure on an
                // OkHttp thread.
                client.newWebSocket(request, this);
            } finally {
                lock.unlock();
            }

        } catch (Exception e) {
            // Setup errors are reported as a failure with no response. State returns to -1, so
            // the timer retries on its next tick.
            setState(-1);
            dispatcher.listener.onFailure(new Throwable(e.getMessage()), null);
            e.printStackTrace();
        }
    }


    public SSLSocketFactory getSslSocketFactory() {
        return createSocketFactory();
    }

    /**
     * The platform's default trust manager, to go with getSslSocketFactory() in
     * OkHttpClient.Builder.sslSocketFactory(factory, trustManager) (OkHttp refuses the factory
     * alone on JDK 9+ hosts).
     */
    public X509TrustManager getTrustManager() {
        try {
            // Takes the first X509 manager from the default factory, set up with the system key
            // store; null if there is none or setup fails.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            LogUtils.error("no default trust manager: " + e.getMessage());
        }
        return null;
    }

    /** 安全添加https */
    @SuppressLint("TrulyRandom")
    public SSLSocketFactory createSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 不传 TrustManager，使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        // Null when TLS setup threw, since the exception is dropped.
        return ssfFactory;
    }

    private void startReconnectTimer() {
        // Any earlier timer is disposed first, so only one runs at a time.
        disposeReconnectTimer();
        // Emits at once and then every 5000 ms, for example at 0 s, 5 s and 10 s; each tick
        // re-checks enabled and isOpen.
        reconnectDisposable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .filter(aLong -> enabled) // 根据enable 进行过滤
                .map(aLong -> isOpen())   // true 表示已链接，false表示未链接
                .subscribeOn(Schedulers.io())
                .subscribe(open -> {
                    // The state check and ensureConnected run as one step under the same monitor
                    // as connect()'s own call.
                    synchronized (SocketClient.this) {
                        // Ticks while an attempt is still connecting (state 0) are skipped.
                        if (!open && getState() != 0) {
                            reconnectCount++;
                            // Setting 2 first marks this as a reconnect attempt.
                            setState(2);
                            ensureConnected();
                        }
                    }
                });
    }

    private void disposeReconnectTimer() {
        if (reconnectDisposable != null && !reconnectDisposable.isDisposed()) {
            reconnectDisposable.dispose();
        }
    }

    /**
     * Only stops the timer when already disconnected. State and timer are cleared before closing so
     * a tick can't reopen the socket; 1000 is the normal-closure code.
     */
    public void disconnect() {
        disposeReconnectTimer();
        if (state == -1) return;
        reconnectCount = 0;
        setState(-1);

        if (client != null) {
            // Cancels a handshake still in progress, which has no webSocket to close yet.
            client.dispatcher().cancelAll();
        }

        if (webSocket != null) {
            webSocket.close(1000, "normal close");
        }
    }


    public void stopConnect() {
        disconnect();
    }

    public void close() {
        disconnect();
    }

    /**
     * After logout: forgets the listeners, the socket and the address, so the next session starts
     * clean. The configured client is kept.
     */
    public void reset() {
        disconnect();
        clearListeners();
        webSocket = null;
        url = null;
    }

    public synchronized boolean isOpen() {
        // webSocket outlives a close, so state 1 is what shows the socket is live.
        return webSocket != null && state == 1;
    }

    public boolean isConnected() {
        return isOpen();
    }

    /**
     * Synchronized on this, the monitor shared with ensureConnected and the timer body.
     */
    public synchronized int getState() {
        return state;
    }
    public synchronized void setState(int state) {
        this.state = state;
    }


    public boolean send(String text) {
       return doSend(text);
    }

    /**
     * Sends only while open and returns false otherwise. Types other than String and ByteString
     * are never sent. A failed send restarts the reconnect timer.
     */
    private boolean doSend(Object o) {
        boolean success = false;
        if (isOpen()) {
            if (o instanceof String) {
                // OkHttp returns false when the message can't be queued, for example once the
                // socket has begun closing.
                success = webSocket.send((String) o);
            } else if (o instanceof ByteString) {
                success = webSocket.send((ByteString) o);
            }
            if (!success) {
                startReconnectTimer();
            }
        }
        LogUtils.info("发送socket--send: " + o + " webSocket = " + webSocket);
        return success;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Stored before state becomes 1, so isOpen and doSend use this socket as soon as it counts
        // as open.
        this.webSocket = webSocket;
        setState(1);
        this.reconnectCount = 0;
        dispatcher.listener.onOpen(response);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        LogUtils.debug("onMessage: " + text + "  webSocket = " + webSocket);

        dispatcher.listener.onMessage(text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        dispatcher.listener.onMessage(bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        synchronized (this) {
            // The peer closed the current socket; state -1 lets the timer reconnect.
            if (webSocket == this.webSocket && state == 1) {
                state = -1;
            }
        }
        dispatcher.listener.onClosing(code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // State is left as is; onClosing or disconnect has already set it.
        dispatcher.listener.onClosed(code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {

        LogUtils.error("WsManageronFailure: " + (t !=null? t.getMessage():"") +" response = "  + response + "  webSocket = " + webSocket.hashCode());
        // Any failure marks the client disconnected, so the next enabled tick starts a new
        // attempt.
        setState(-1);
        dispatcher.listener.onFailure(t, response);
    }
}
