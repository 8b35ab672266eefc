/*
 * Base class for the Robolectric room tests. Each test gets a freshly reset backend server, an
 * AppDriver that runs the app's screens and taps views by id name or shown text, and helpers that
 * sign users in through the server's SMS login, create rooms, and join them through RoomJoiner as
 * the app does. Tests read and change server state directly through server.state(), so coins,
 * tasks and flags are set without requests and checked the same way. setUp resets the server
 * before any sign-in and gives ARouter its context before a room opens a routed screen. tearDown
 * closes guest sockets and releases the app-wide room singletons so the next test starts outside
 * any room.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.stub.room.RoomMusicManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.BackendState;

/**
 * What the room tests share: the server stand-in, the app driver, users signed in through the
 * server, and a room entered as the app enters one, through RoomJoiner and the room socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public abstract class RoomTestBase {
    /**
     * Obtained from Host and reset before every test, so each test starts from empty server state.
     */
    protected BackendServer server;
    protected AppDriver driver;
    protected final OkHttpClient http = new OkHttpClient();
    /** The sockets of the other users in the room, closed when the test ends. */
    protected final List<WebSocket> guests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        // Each test class gets its own directory, named after it, under the system temp directory.
        driver = new AppDriver(new File(System.getProperty("java.io.tmpdir"), "screens-" + getClass().getSimpleName()));
        // screens the room opens by route need ARouter's context
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, AppDriver.app());
    }

    /** The room socket and the room's music are app-wide singletons: each test leaves its room, and so do its guests. */
    @After
    public void tearDown() {
        for (WebSocket socket : guests) {
            // 1000 is the WebSocket normal-closure code.
            socket.close(1000, null);
        }
        RoomMusicManager.getInstance().release();
        RoomSocketManager.getInstance().release();
    }

    /** Signs a new user in by phone and code through the server and saves it as the app does. */
    protected JsonObject signIn(String phone) throws Exception {
        // The login uses the code the server recorded for this phone when the SMS request was
        // sent.
        post("api/v1/sendsms", null, "phone", phone);
        JsonObject data = post("api/v1/userlogin", null, "username", phone, "vertify", server.lastCode(phone));
        JsonObject info = data.getAsJsonObject("info");
        // This is set on the server's account, not on the saved User, so only server-side reads
        // see it.
        server.state().account(info.get("uid").getAsString()).sex = "1";
        // Saving the user makes UserManager.getUser() return it, and later app requests carry its
        // token.
        UserManager.saveUser(JsonUtils.fromJson(info.toString(), User.class));
        return info;
    }

    /** Posts a form to the server as the given user; returns its data object. */
    protected JsonObject post(String path, String token, String... kv) throws Exception {
        String body = Host.post(server, path, token, kv);
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        // For example, data holding the string {"room_id":"5"} is parsed and returned as that
        // object.
        if (json.has("data") && json.get("data").isJsonPrimitive() && json.get("data").getAsString().startsWith("{")) {
            // some paths carry their data as a JSON string
            return JsonParser.parseString(json.get("data").getAsString()).getAsJsonObject();
        }
        // Otherwise a data object is returned as it is, and a missing or non-object data gives
        // back the whole response.
        return json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : json;
    }

    protected String token(String phone) {
        return server.state().accountByPhone(phone).token;
    }

    /** The owner signs in and creates a room of this type on the server; returns its id. */
    protected String createRoom(String ownerPhone, String name, String type) throws Exception {
        String token = signIn(ownerPhone).get("token").getAsString();
        // The room type is sent both as room_type and as room_mode.
        JsonObject created = post("api/v1/createroom", token, "room_name", name, "room_type", type, "room_mode", type);
        assertTrue(created.toString(), created.has("room_id"));
        return created.get("room_id").getAsString();
    }

    /** The signed-in user joins the room through RoomJoiner, as the app does, and gets this screen. */
    protected Activity enter(String roomId, Class<? extends Activity> screen) throws Exception {
        new RoomJoiner().joinRoom(roomId, AppDriver.app());
        // The three-second wait covers the join request and the opening of the room screen.
        driver.settle(3000);
        Activity current = driver.current();
        assertTrue(String.valueOf(current), screen.isInstance(current));
        return current;
    }

    /** Signs the user in, creates their room on the server and enters it. */
    protected RoomActivity enterOwnRoom(String phone, String name) throws Exception {
        return (RoomActivity) enter(createRoom(phone, name, "1"), RoomActivity.class);
    }

    /** A guest enters another user's room: returns the room screen. */
    protected RoomActivity enterAsGuest(String ownerPhone, String guestPhone, String name) throws Exception {
        String roomId = createRoom(ownerPhone, name, "1");
        signIn(guestPhone);
        return (RoomActivity) enter(roomId, RoomActivity.class);
    }

    protected BackendState.Room room() {
        // setUp resets the server and each test creates one room, so the first room in the map is
        // that room. With no room, next() throws.
        return server.state().rooms.values().iterator().next();
    }

    /** Another user, known to the server; the user signed in before stays signed in. */
    protected BackendState.Account otherUser(String phone) throws Exception {
        // The current user is saved before signIn replaces it and is restored afterwards, while
        // the new account stays on the server.
        User me = UserManager.getUser();
        signIn(phone);
        UserManager.saveUser(me);
        return server.state().accountByPhone(phone);
    }

    /** Another user enters the room over a socket of their own (the host's guest) and, when seat is above 0, takes that seat. */
    protected BackendState.Account guest(String phone, int seat) throws Exception {
        // The socket goes into guests so tearDown closes it.
        guests.add(Host.guest(server, room().id, phone, seat, null));
        driver.settle(800);
        return server.state().accountByPhone(phone);
    }

    /** A second user joins over a socket of their own and takes seat 1. */
    protected BackendState.Account guestOnSeat(String phone) throws Exception {
        // Server seat 1 appears at seat(0) in the room's seat list.
        return guest(phone, 1);
    }

    /** The mic seat at this place in the room's seat list. */
    protected View seat(int index) {
        // getChildAt indexes laid-out child views, which match list positions only while the list
        // is not scrolled.
        return ((RecyclerView) driver.find("vice_phone_rv")).getChildAt(index);
    }

    /** Taps the row (a list or grid item) that shows this text; the room's buttons take one tap a second. */
    protected void tapItem(String text) throws Exception {
        View view = driver.find(text);
        // Climbs from the text's view to the direct child of a RecyclerView, which is the row that
        // takes the click. The text must therefore sit inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle(1000);
    }

    /** Opens the gift panel, picks the first user on the seats and the gift with this name, sends it. */
    protected void sendGift(String gift) throws Exception {
        driver.tap("gift_iv");
        driver.settle(800);
        ((RecyclerView) driver.find("mp_user_rv")).getChildAt(0).performClick();
        tapItem(gift);
        driver.tap("send_tv");
        driver.settle(1000);
    }

    /** With 100 coins, one egg smashed from the room's egg button: the server takes 20 and puts the won gift in the pack. */
    protected void smashOneEgg(BackendState.Account me) throws Exception {
        // Worked example: 100 coins minus the 20 an egg costs leaves the 80 asserted below.
        me.coin = 100;
        driver.tap("smash_egg_iv");
        driver.settle(800);
        driver.tap("tv_open_one");
        driver.settle(1000);
        assertEquals(80, me.coin);
        // The egg adds exactly one item, counted over every gift in the pack.
        assertEquals(1, me.pack.values().stream().mapToInt(Integer::intValue).sum());
    }

    /** The sheet (a dialog fragment) of this type shown over the current screen. */
    protected <T> T sheet(Class<T> type) {
        // get() throws when no fragment of this type is shown.
        return type.cast(((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()
                .stream().filter(type::isInstance).findFirst().get());
    }

    /** A view of a sheet (a dialog fragment) by id name; the sheet is not the latest dialog once one it opened closes. */
    public static View in(DialogFragment sheet, String id) {
        // The view is looked up in the sheet's own window, because AppDriver.dialog() may return a
        // later dialog.
        return sheet.getDialog().getWindow().getDecorView().findViewById(AppDriver.app().getResources().getIdentifier(id, "id", AppDriver.app().getPackageName()));
    }

    /** On the red-envelope sheet, picks the first sum and a count of three and sends them. */
    public static void sendThreeRedEnvelopes(AppDriver driver, DialogFragment sheet) throws Exception {
        // layout_money opens a picker, and ensure_tv confirms its first sum.
        in(sheet, "layout_money").performClick();
        driver.settle(300);
        driver.tap("ensure_tv");
        ((EditText) in(sheet, "et_count")).setText("3");
        // tv_time opens its own picker, confirmed the same way before sending.
        in(sheet, "tv_time").performClick();
        driver.settle(300);
        driver.tap("ensure_tv");
        in(sheet, "btn_send").performClick();
        driver.settle(1000);
    }
}
