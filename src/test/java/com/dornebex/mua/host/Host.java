/*
 * useBackend prepares the app and the JVM for one test in a fixed order. It points ARouter and
 * Glide at this test's Application, keeps background crashes from ending the run, starts the
 * server, picks the test environment and registers the songs with the media player shadow. post
 * and guest then act on the server from outside the app through one shared OkHttp client: post
 * sends forms, and guest signs another user in and joins them to a room over a socket of their
 * own.
 */
package com.dornebex.mua.host;

import backend.BackendServer;
import backend.BackendState;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import com.bumptech.glide.Glide;
import com.valletro.fq.stub.config.SocketConfig;
import com.valletro.fq.stub.host.HostConfig;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.SpUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Points the running app at the backend stand-in on this machine: the server is started, and the
 * app's environment preference selects the test environment, whose host names the JVM's hosts
 * file (src/test/resources/hosts) maps to 127.0.0.1. Other users reach it as other phones would.
 */
public final class Host {
    /**
     * One client for every post and socket, so connections and threads are shared.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Host() {
    }

    public static BackendServer useBackend() {
        pointRouterAtThisApp();
        // Glide too keeps the first Application it was given, and that test's screen density with it.
        Glide.tearDown();
        // Bugly's crash handler ends the process after it reports a crash; here a crash on a
        // background thread is printed and the test goes on (the test thread's own still fail it).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        BackendServer server = BackendServer.start();
        SpUtils.put(EnvConfig.spEnvKey, EnvConfig.envTest);
        // MediaPlayer here plays only the sources it was told of: the music library's songs, at the
        // addresses the app reaches them (its API host) and as long as the stand-in serves them.
        String api = new HostConfig().getApiUrl(1);
        // Each song path maps to its length in ms. Registering it with a preparation delay of 0
        // lets the player prepare at once with that duration.
        server.songs().forEach((path, millis) ->
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(api + path), new ShadowMediaPlayer.MediaInfo(millis, 0)));
        return server;
    }

    /**
     * ARouter initialises once a JVM and keeps the Application it was given, so routes opened
     * without a context would start on the first test's Application; this points it at this one.
     */
    private static void pointRouterAtThisApp() {
        try {
            // mContext is static, so set takes null as its target object.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, AppDriver.app());
        } catch (ReflectiveOperationException e) {
            // A reflection failure stops the test rather than letting routes run on another
            // Application.
            throw new IllegalStateException(e);
        }
    }

    /** Posts a form to the backend stand-in as the user with this token (null: nobody); returns the answer's body. */
    public static String post(BackendServer server, String path, String token, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds name and value pairs and must have an even length: "a", "1", "b", "2" makes the
        // form a=1&b=2.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder()
                .url("http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + server.port() + "/" + path)
                .post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        // try-with-resources closes the response once the body has been read whole as a string.
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Another phone in the room: a user signs in by phone and code through the backend stand-in
     * (the app's own user stays signed in), enters the room over a room socket of their own and,
     * when seat is above 0, takes that seat; in a draw-and-guess room they then say ready (an
     * undercover game takes everyone seated). Each text the socket gets goes to frames when it is
     * not null. Returns the socket; the user is the server's account for that phone.
     */
    public static WebSocket guest(BackendServer server, String roomId, String phone, int seat, List<String> frames) throws Exception {
        post(server, "api/v1/sendsms", null, "phone", phone);
        // The code comes from the server's record of the last SMS sent to that phone, so sendsms
        // must go first.
        post(server, "api/v1/userlogin", null, "username", phone, "vertify", server.lastCode(phone));
        // The account exists once login has run; its token authenticates the socket frames.
        BackendState.Account guest = server.state().accountByPhone(phone);
        WebSocket socket = HTTP.newWebSocket(new Request.Builder().url(SocketConfig.getInstance().getSocketAddress()).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        // Called on OkHttp's reader thread, so frames is filled from there while
                        // the test thread runs.
                        if (frames != null) {
                            frames.add(text);
                        }
                    }
                });
        // send only queues the frame; frames go out in the order they are sent, so the ones below
        // follow this one.
        socket.send("{\"msgId\":1,\"roomId\":\"" + roomId + "\",\"authToken\":\"" + guest.token + "\"}");
        socket.send("{\"msgId\":2,\"roomId\":\"" + roomId + "\"}");
        if (seat > 0) {
            // Here roomId goes in without quotes, so it must be numeric for the frame to be valid
            // JSON.
            socket.send("{\"msgId\":6,\"micId\":" + seat + ",\"roomId\":" + roomId + ",\"authToken\":\"" + guest.token + "\"}");
            BackendState.Room room = server.state().room(roomId);
            if ("4".equals(room.type)) {
                // The server takes the seat asynchronously, so this polls up to 100 times at 20 ms
                // each, about 2 s. The ready call is posted whether or not the seat showed up.
                for (int i = 0; i < 100 && room.seatOf(guest.id) == null; i++) {
                    Thread.sleep(20);
                }
                post(server, "api/v1/game_ready", guest.token, "pluginId", "4", "roomId", roomId, "seatId", String.valueOf(seat), "action", "ok");
            }
        }
        return socket;
    }
}
