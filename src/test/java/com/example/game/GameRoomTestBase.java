package com.example.game;

import com.google.gson.JsonObject;
import com.valletro.fq.stub.config.SocketConfig;
import com.valletro.fq.stub.room.RoomController;
import com.valletro.fq.stub.room.RoomController2;
import com.valletro.fq.voice.RoomTestBase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;

import backend.BackendState;

/**
 * What the game-room tests share beyond RoomTestBase: other players, each on a game-room socket of
 * their own.
 */
public abstract class GameRoomTestBase extends RoomTestBase {
    private final List<WebSocket> sockets = new ArrayList<>();

    /** Each test closes its players' sockets and leaves the game rooms (RoomTestBase then releases the room socket). */
    @After
    public void leaveTheGame() {
        for (WebSocket socket : sockets) {
            socket.close(1000, null);
        }
        RoomController.getInstance().leaveRoom();
        RoomController2.getInstance().leaveRoom();
    }

    /** A private field of the game screen shown. */
    protected Object field(String name) throws Exception {
        Field f = driver.current().getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(driver.current());
    }

    /** A player as the tests read one: token, uid and nickname. */
    protected static JsonObject player(BackendState.Account account) {
        JsonObject player = new JsonObject();
        player.addProperty("token", account.token);
        player.addProperty("uid", account.id);
        player.addProperty("nickname", account.nickname);
        return player;
    }

    /**
     * Another player (the app's user stays signed in) joins the room over a socket of their own,
     * taking this seat when mic > 0; frames collects what the socket gets.
     */
    protected JsonObject otherPlayer(String phone, String roomId, int mic, List<String> frames) throws Exception {
        BackendState.Account other = otherUser(phone);
        WebSocket socket = http.newWebSocket(new Request.Builder().url(SocketConfig.getInstance().getSocketAddress()).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }
                });
        socket.send("{\"msgId\":1,\"roomId\":\"" + roomId + "\",\"authToken\":\"" + other.token + "\"}");
        if (mic > 0) {
            socket.send("{\"msgId\":6,\"roomId\":\"" + roomId + "\",\"micId\":" + mic + ",\"authToken\":\"" + other.token + "\"}");
        }
        sockets.add(socket);
        return player(other);
    }
}
