/*
 * Drives room joining against a local BackendServer that is reset before each test, with one
 * signed-in account and a room owned by a second account. Each test calls RoomJoiner or
 * RoomSocketManager from a running host screen, then polls with runUntil so the main looper and
 * background socket threads can both make progress. Assertions check both sides: the app's started
 * intents, socket state and listener callbacks, and the server's request log and room state. A
 * proxy listener records callbacks into the shared heard list. tearDown clears the
 * MiniWindowManager singleton so a joined room does not carry into the next test.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.core.view.floatwindow.FloatWindowManager;
import com.valletro.fq.core.view.floatwindow.impl.FloatWindow;
import com.valletro.fq.kit.startup.AppInitializer;
import com.valletro.fq.stub.dialog.RoomPassDialog;
import com.valletro.fq.stub.entity.socket.ReceiveMessage;
import com.valletro.fq.stub.entity.socket.RoomScreenMsgBean;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.room.RoomExtListeners;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.voice.activity.RoomActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import io.agora.rtc.IRtcEngineEventHandler;

import backend.BackendServer;
import backend.BackendState;

/**
 * Job 2 (rooms): joining through RoomJoiner, the room socket at SocketConfig's address, the
 * password of a locked room, socket messages and chat, the mini room window; and the reconnect
 * rule of the room socket.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    private BackendServer server;
    private AppDriver driver;
    private BackendState.Account me;
    private BackendState.Room room;
    private Activity host;
    /**
     * The list is synchronized because proxy callbacks can arrive on socket threads while the test
     * thread reads it. Iterating a synchronized list is not atomic, so heard(prefix) locks it for
     * the whole loop.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        // Reset happens before any sign-in, so the accounts, rooms and request counts this test
        // builds are its own.
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = NetworkTest.signIn(server, "13900000001");
        BackendState.Account owner = server.state().createAccount("13900000002");
        // The owner is a different account, so every join in these tests is by a non-owner.
        room = server.state().createRoom(owner, "Test room", "1");
        driver.settle(100);
        // This running activity is the context RoomJoiner starts the room screen from.
        host = driver.start("com.valletro.fq.mine.activity.UpdateActivity");
    }

    @After
    public void tearDown() {
        // MiniWindowManager is a singleton, so its current room would otherwise outlive this test
        // instance.
        MiniWindowManager.getInstance().destroyCurrentRoom();
    }

    /**
     * Polls done until it is true or the wall-clock deadline passes. It never fails by itself, so
     * callers assert afterwards. Each round advances the paused main looper by 25 ms of virtual
     * time, which runs posted and newly due delayed tasks, then sleeps 25 ms of real time for
     * other threads. A 5000 ms limit therefore allows at most about 200 rounds.
     */
    private void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    /** Joins as the room list does and waits for the room screen's route. */
    private Intent join() throws Exception {
        // RoomJoiner receives host as its context, the same way a list screen would call it.
        new RoomJoiner().joinRoom(room.id, host);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the lambda stores it in a
        // one-slot array. A captured local must be effectively final, and a second call would lose
        // the intent.
        runUntil(() -> (started[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 5000);
        // The server's request log is added to the failure message to show how far the join got
        // before it stopped.
        assertNotNull("no room screen opened " + server.requests(), started[0]);
        return started[0];
    }

    /**
     * One handler implements every method of ExtendedRoomListener. Object methods are handled
     * apart: equals compares identity, and the others, such as hashCode and toString, run on this
     * test instance. Every listener method appends its name and returns null.
     */
    private RoomExtListeners.ExtendedRoomListener listener() {
        return (RoomExtListeners.ExtendedRoomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoomExtListeners.ExtendedRoomListener.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
                    }
                    // Only the first argument is kept. A ReceiveMessage is reduced to getMsg(), so
                    // a chat message "hello room" is recorded as onMessageReceived:hello room.
                    heard.add(method.getName() + (args == null ? "" : ":" + describe(args[0])));
                    return null;
                });
    }

    private static String describe(Object arg) {
        return arg instanceof ReceiveMessage ? ((ReceiveMessage) arg).getMsg() : String.valueOf(arg);
    }

    /**
     * Matching is by prefix because the recorded argument can hold more than a test checks, for
     * example a whole JSON frame.
     */
    private boolean heard(String prefix) {
        synchronized (heard) {
            for (String h : heard) {
                if (h.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void joinAsksTheServerConnectsTheSocketAndOpensTheVoiceRoom() throws Exception {
        Intent started = join();
        assertEquals(RoomActivity.class.getName(), started.getComponent().getClassName());
        // The query string follows isJoinRoom, so the check uses a prefix. The socket handshake is
        // matched exactly as GET /ws.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v1/isJoinRoom")));
        assertTrue(server.requests().contains("GET /ws"));
        assertTrue(RoomSocketManager.getInstance().isConnected());
        assertTrue(room.members.contains(me.id));
    }

    @Test
    public void lockedRoomAsksForThePasswordAndEntersWithIt() throws Exception {
        // Setting a password in the server's room state makes the room locked before the join
        // starts.
        room.password = "1234";
        new RoomJoiner().joinRoom(room.id, host);
        runUntil(() -> AppDriver.dialog() instanceof RoomPassDialog, 5000);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof RoomPassDialog);
        // While the password dialog is up, the server must not have admitted the user yet.
        assertFalse(room.members.contains(me.id));

        driver.type("lineview", "1234");
        driver.find("input_pass").performClick();
        // Entry counts as complete only when the server lists the member and the socket is up, so
        // both are awaited.
        runUntil(() -> room.members.contains(me.id) && RoomSocketManager.getInstance().isConnected(), 5000);
        assertTrue(room.members.contains(me.id));
    }

    @Test
    public void socketMessagesReachTheListenerAndChatComesBack() throws Exception {
        assertNotNull(join());
        // The listener is installed after the join, so only callbacks from later frames are
        // recorded.
        RoomSocketManager.getInstance().setListener(listener());

        // The frame is pushed raw to the room's sockets, and the listener should get it unchanged
        // as onSocketText.
        server.pushToRoom(room.id, "{\"msgId\":75,\"success\":0,\"time\":1}");
        runUntil(() -> heard("onSocketText:{\"msgId\":75"), 3000);
        assertTrue(heard.toString(), heard("onSocketText:{\"msgId\":75"));

        RoomScreenMsgBean text = new RoomScreenMsgBean();
        RoomScreenMsgBean.ContentBean content = new RoomScreenMsgBean.ContentBean();
        content.setText("hello room");
        text.setMessageType(0);
        text.setContent(content);
        // publishEmoji sends the text bean as a room message. The same text should come back to
        // the listener, and the server should store exactly one chat entry.
        RoomSocketManager.getInstance().publishEmoji(text);
        runUntil(() -> heard("onMessageReceived:hello room"), 3000);
        assertTrue(heard.toString(), heard("onMessageReceived:hello room"));
        assertEquals(1, room.chat.size());
    }

    @Test
    public void miniWindowShowsAndReturnsToTheRoom() throws Exception {
        assertNotNull(join());
        // A fresh screen plays the room screen that openMiniWindow replaces, and the call must
        // finish it.
        Activity roomScreen = driver.start("com.valletro.fq.mine.activity.UpdateActivity");
        // Overlay permission is granted first, since the floating window is shown only when the
        // app may draw over others.
        ShadowSettings.setCanDrawOverlays(true);
        MiniWindowManager.getInstance().openMiniWindow(roomScreen);
        assertTrue(roomScreen.isFinishing());
        FloatWindow window = FloatWindowManager.findWindow("RoomMiniUtils");
        assertNotNull(window);
        assertTrue(window.isShowing());

        // Clicking the floating view should route back to RoomActivity. The window may then be
        // either removed or hidden, and both are accepted.
        window.getView().performClick();
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null, 3000);
        assertNotNull(started[0]);
        assertEquals(RoomActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(FloatWindowManager.findWindow("RoomMiniUtils") == null || !FloatWindowManager.findWindow("RoomMiniUtils").isShowing());
    }

    @Test
    public void droppedSocketReconnectsToTheSameRoom() throws Exception {
        assertNotNull(join());
        RoomSocketManager.getInstance().setListener(listener());
        // Counts socket handshakes so far by exact match, so that a reconnect shows as a strictly
        // larger count.
        long sockets = server.requests().stream().filter("GET /ws"::equals).count();

        // the connection drops (the server's end of every socket goes away)
        @SuppressWarnings("unchecked")
        List<java.net.Socket> open = (List<java.net.Socket>) field(server, "open");
        synchronized (open) {
            for (java.net.Socket socket : new ArrayList<>(open)) {
                socket.close();
            }
        }

        // A reconnect counts only when a new handshake was made, the manager reports connected,
        // and the server again lists the user in this same room.
        runUntil(() -> server.requests().stream().filter("GET /ws"::equals).count() > sockets
                && RoomSocketManager.getInstance().isConnected() && room.members.contains(me.id), 6000);
        assertTrue(server.requests().stream().filter("GET /ws"::equals).count() > sockets);
        assertTrue(RoomSocketManager.getInstance().isConnected());
        assertTrue(room.members.contains(me.id));
    }

    @Test
    public void longDropRejoinsTheVoiceChannel() throws Exception {
        // RECORD_AUDIO is granted because the voice channel join is the outcome this test checks.
        shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        AppInitializer.getInstance().initAnalytics();
        assertNotNull(join());
        RoomSocketManager.getInstance().setListener(listener());
        List<String> joined = Collections.synchronizedList(new ArrayList<>());
        // Records every channel name for which the voice engine reports a successful join.
        AgoraEngine.getInstance().addEventHandler(new IRtcEngineEventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                joined.add(channel);
            }
        });

        // the connection drops after more than five retries have already failed
        Object timer = field(RoomSocketManager.getInstance(), "reconnectTimer");
        // retryCount lives in the private reconnectTimer object. Writing 6 puts the manager into
        // that state without waiting through real failed retries.
        java.lang.reflect.Field retries = timer.getClass().getDeclaredField("retryCount");
        retries.setAccessible(true);
        retries.setInt(timer, 6);
        @SuppressWarnings("unchecked")
        List<java.net.Socket> open = (List<java.net.Socket>) field(server, "open");
        synchronized (open) {
            for (java.net.Socket socket : new ArrayList<>(open)) {
                socket.close();
            }
        }

        runUntil(() -> !joined.isEmpty(), 6000);
        assertTrue(RoomSocketManager.getInstance().isConnected());
        // Exactly one join is expected, to a channel named by the room id. For room id 5 that is
        // "[5]".
        assertEquals("[" + room.id + "]", joined.toString());
    }

    /**
     * getDeclaredField searches only the object's own runtime class, not its superclasses. A field
     * declared higher up throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
