/*
 * Provides what the game-room tests share on top of RoomTestBase: adding other players who each
 * join over their own socket, reading a private field of the screen shown, and building the player
 * JSON the tests pass around. Players added through otherPlayer go into the base's guests list.
 * After each test both room controller singletons leave their rooms; JUnit runs a subclass's
 * @After methods before a superclass's, so this leaving comes first.
 */
package com.example.game;

import com.dornebex.mua.host.Host;
import com.google.gson.JsonObject;
import com.valletro.fq.stub.room.RoomController;
import com.valletro.fq.stub.room.RoomController2;
import com.valletro.fq.voice.RoomTestBase;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;

import backend.BackendState;

/**
 * What the game-room tests share beyond RoomTestBase: other players, each on a game-room socket of
 * their own.
 */
public abstract class GameRoomTestBase extends RoomTestBase {
    /** Each test leaves the game rooms (RoomTestBase then closes its players' sockets and releases the room socket). */
    @After
    public void leaveTheGame() {
        // Leaves through both controller singletons, so the room the screen joined is left
        // whichever controller it used.
        RoomController.getInstance().leaveRoom();
        RoomController2.getInstance().leaveRoom();
    }

    /** A private field of the game screen shown. */
    protected Object field(String name) throws Exception {
        // getDeclaredField looks only at the screen's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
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
     * Another player (the app's user stays signed in) joins the room over a socket of their own (the
     * host's guest), taking this seat when mic > 0; frames collects what the socket gets.
     */
    protected JsonObject otherPlayer(String phone, String roomId, int mic, List<String> frames) throws Exception {
        // Host.guest joins the room and seats the player when mic > 0, and the connection goes
        // into guests. The account is looked up only after that call.
        guests.add(Host.guest(server, roomId, phone, mic, frames));
        return player(server.state().accountByPhone(phone));
    }
}
