package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.valletro.fq.core.view.floatwindow.FloatWindowManager;
import com.valletro.fq.core.view.floatwindow.impl.FloatWindow;
import com.valletro.fq.stub.config.SocketConfig;
import com.valletro.fq.voice.activity.RoomNameSetActivity;
import com.valletro.fq.voice.activity.RoomReportActivity;
import com.valletro.fq.voice.dialog.SmashEggBuyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import backend.BackendServer;
import backend.BackendState;

/**
 * The room screen's jobs as a user meets them: entering a room through RoomJoiner and the room
 * socket, taking and leaving a mic seat, chatting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class RoomJobsTest {
    private BackendServer server;
    private AppDriver driver;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File(System.getProperty("java.io.tmpdir"), "screens-room"));
    }

    /** The room socket is an app-wide singleton: each test leaves its room. */
    @After
    public void tearDown() {
        RoomSocketManager.getInstance().release();
    }

    /** Signs a new user in by phone and code through the server and saves it as the app does. */
    private JsonObject signIn(String phone) throws Exception {
        return signIn(server, http, phone);
    }

    static JsonObject signIn(BackendServer server, OkHttpClient http, String phone) throws Exception {
        post(server, http, "api/v1/sendsms", null, "phone", phone);
        JsonObject data = post(server, http, "api/v1/userlogin", null, "username", phone, "vertify", server.lastCode(phone));
        JsonObject info = data.getAsJsonObject("info");
        server.state().account(info.get("uid").getAsString()).sex = "1";
        UserManager.saveUser(JsonUtils.fromJson(info.toString(), User.class));
        return info;
    }

    private JsonObject post(String path, String token, String... kv) throws Exception {
        return post(server, http, path, token, kv);
    }

    /** Posts a form to the server as the given user; returns its data object. */
    static JsonObject post(BackendServer server, OkHttpClient http, String path, String token, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder()
                .url("http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + server.port() + "/" + path)
                .post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        String body = http.newCall(request.build()).execute().body().string();
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        if (json.has("data") && json.get("data").isJsonPrimitive() && json.get("data").getAsString().startsWith("{")) {
            // some paths carry their data as a JSON string
            return JsonParser.parseString(json.get("data").getAsString()).getAsJsonObject();
        }
        return json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : json;
    }

    /** A user who owns a room enters it: returns the room screen. */
    private RoomActivity enterOwnRoom(String phone, String name) throws Exception {
        return enterOwnRoom(server, http, driver, phone, name);
    }

    /** Signs the user in, creates their room on the server and enters it through RoomJoiner. */
    static RoomActivity enterOwnRoom(BackendServer server, OkHttpClient http, AppDriver driver, String phone, String name) throws Exception {
        JsonObject me = signIn(server, http, phone);
        String token = me.get("token").getAsString();
        String roomId = post(server, http, "api/v1/createroom", token, "room_name", name, "room_type", "1").get("room_id").getAsString();
        new RoomJoiner().joinRoom(roomId, AppDriver.app());
        driver.settle(3000);
        Activity current = driver.current();
        assertTrue(String.valueOf(current), current instanceof RoomActivity);
        return (RoomActivity) current;
    }

    private BackendState.Room room() {
        return room(server);
    }

    static BackendState.Room room(BackendServer server) {
        return server.state().rooms.values().iterator().next();
    }

    /** A second user joins over a socket of their own and takes seat 1; the owner stays signed in. */
    static BackendState.Account guestOnSeat(BackendServer server, OkHttpClient http, AppDriver driver, String phone) throws Exception {
        User owner = UserManager.getUser();
        JsonObject other = signIn(server, http, phone);
        UserManager.saveUser(owner);
        String token = other.get("token").getAsString();
        String roomId = room(server).id;
        WebSocket socket = http.newWebSocket(new Request.Builder().url(SocketConfig.getInstance().getSocketAddress()).build(),
                new WebSocketListener() {
                });
        socket.send("{\"msgId\":1,\"roomId\":\"" + roomId + "\",\"authToken\":\"" + token + "\"}");
        socket.send("{\"msgId\":2,\"roomId\":\"" + roomId + "\"}");
        socket.send("{\"msgId\":6,\"micId\":1,\"roomId\":" + roomId + ",\"authToken\":\"" + token + "\"}");
        driver.settle(800);
        return server.state().accountByPhone(phone);
    }

    private View seat(int index) {
        RecyclerView seats = (RecyclerView) driver.find("vice_phone_rv");
        return seats.getChildAt(index);
    }

    @Test
    public void enteringARoomShowsItsNameSeatsAndOnlineCount() throws Exception {
        enterOwnRoom("13800000001", "晚风电台");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("晚风电台"));
        assertTrue(texts.toString(), texts.contains("在线 1"));
        assertTrue(texts.toString(), texts.contains("1号麦"));
    }

    @Test
    public void takingAFreeSeatAndLeavingItGoThroughTheServer() throws Exception {
        // a guest: the owner's tap on an empty seat opens the seat menu (RoomOwnerTest)
        enterAsGuest("13800000002", "13800000015");
        int me = Integer.parseInt(UserManager.getUser().getUid());
        seat(0).performClick();
        driver.settle(800);
        assertEquals(me, room().seats.get(1).userId);
        assertTrue(driver.texts().toString(), driver.texts().contains(UserManager.getUser().getNickname()));
        assertEquals(View.VISIBLE, driver.find("mute_iv").getVisibility());

        seat(0).performClick();
        driver.settle(800);
        assertEquals(0, room().seats.get(1).userId);
        assertTrue(driver.texts().toString(), driver.texts().contains("1号麦"));
        assertFalse(driver.texts().contains(UserManager.getUser().getNickname()));
    }

    @Test
    public void chatLineGoesOutOverTheSocketAndShowsInTheList() throws Exception {
        enterOwnRoom("13800000003", "聊天房");
        driver.tap("msg_tv");
        driver.type("h8_input_edit", "大家好");
        driver.tap("h8_input_send");
        driver.settle(800);
        assertEquals(1, room().chat.size());
        assertTrue(room().chat.get(0).contains("大家好"));
        RecyclerView chat = (RecyclerView) driver.find("room_msg_rv");
        List<String> lines = AppDriver.texts(chat, new ArrayList<>());
        assertTrue(lines.toString(), lines.toString().contains("大家好"));
    }

    /** A second user joins over a socket of their own: msgId 1 (join), then 2 (room data). */
    private WebSocket joinAs(String phone, String roomId) throws Exception {
        User owner = UserManager.getUser();
        JsonObject other = signIn(phone);
        UserManager.saveUser(owner);
        WebSocket socket = http.newWebSocket(new Request.Builder().url(SocketConfig.getInstance().getSocketAddress()).build(),
                new WebSocketListener() {
                });
        socket.send("{\"msgId\":1,\"roomId\":\"" + roomId + "\",\"authToken\":\"" + other.get("token").getAsString() + "\"}");
        socket.send("{\"msgId\":2,\"roomId\":\"" + roomId + "\"}");
        return socket;
    }

    @Test
    public void onlineCountFollowsUsersComingAndGoing() throws Exception {
        enterOwnRoom("13800000004", "人气房");
        WebSocket guest = joinAs("13800000005", room().id);
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().contains("在线 2"));

        guest.close(1000, null);
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().contains("在线 1"));
    }

    @Test
    public void newRoomNameIsSavedAndShownInTheRoom() throws Exception {
        enterOwnRoom("13800000006", "旧名字");
        driver.start(new Intent(AppDriver.app(), RoomNameSetActivity.class).putExtra("NAME", "旧名字"));
        driver.type("room_name_edit", "新名字");
        driver.current().finish();
        driver.settle(800);
        assertEquals("新名字", room().name);
        assertTrue(driver.current() instanceof RoomActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("新名字"));
    }

    /** Taps the menu entry (a grid item) that shows this text. */
    private void tapItem(String text) throws Exception {
        tapItem(driver, text, 300);
    }

    /** Taps the row (a list or grid item) that shows this text, then lets the screen settle. */
    static void tapItem(AppDriver driver, String text, long settleMs) throws Exception {
        View view = driver.find(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle(settleMs);
    }

    @Test
    public void minimisingKeepsTheRoomInTheMiniWindowAndItsTapReturns() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        RoomActivity room = enterOwnRoom("13800000007", "小窗房");
        driver.tap("operate_iv");
        tapItem("收起房间");
        assertTrue(room.isFinishing());
        assertTrue(room().members.contains(Integer.parseInt(UserManager.getUser().getUid())));
        FloatWindow mini = FloatWindowManager.findWindow("RoomMiniUtils");
        assertTrue(AppDriver.texts(mini.getView(), new ArrayList<>()).contains("小窗房"));

        mini.getView().performClick();
        driver.settle(1000);
        assertTrue(driver.current() instanceof RoomActivity);
        assertTrue(driver.current() != room);
        assertTrue(driver.texts().toString(), driver.texts().contains("小窗房"));
    }

    @Test
    public void exitLeavesTheRoomOnTheServer() throws Exception {
        RoomActivity room = enterOwnRoom("13800000008", "告别房");
        driver.tap("operate_iv");
        tapItem("退出房间");
        driver.settle(800);
        assertTrue(room.isFinishing());
        assertFalse(room().members.contains(Integer.parseInt(UserManager.getUser().getUid())));
    }

    /** A guest enters another user's room: returns the room screen. */
    private RoomActivity enterAsGuest(String ownerPhone, String guestPhone) throws Exception {
        String token = signIn(ownerPhone).get("token").getAsString();
        String roomId = post("api/v1/createroom", token, "room_name", "别人的房间", "room_type", "1").get("room_id").getAsString();
        signIn(guestPhone);
        new RoomJoiner().joinRoom(roomId, AppDriver.app());
        driver.settle(3000);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomActivity);
        return (RoomActivity) driver.current();
    }

    @Test
    public void reportingTheRoomSendsTheChosenReason() throws Exception {
        enterAsGuest("13800000009", "13800000010");
        driver.tap("operate_iv");
        tapItem("意见反馈");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomReportActivity);
        tapItem("广告骚扰");
        driver.tap("commit_button");
        driver.settle(800);
        assertEquals(1, server.state().reports.size());
        assertTrue(server.state().reports.get(0), server.state().reports.get(0).contains("广告骚扰"));
        assertTrue(server.state().reports.get(0), server.state().reports.get(0).contains(room().id));
    }

    @Test
    public void aSeatTakenByAnotherUserIsRefused() throws Exception {
        enterAsGuest("13800000011", "13800000012");
        BackendState.Account owner = server.state().accountByPhone("13800000011");
        room().seats.get(1).userId = owner.id;
        seat(0).performClick();
        driver.settle(800);
        assertEquals(owner.id, room().seats.get(1).userId);
        assertEquals(null, room().seatOf(Integer.parseInt(UserManager.getUser().getUid())));
    }

    @Test
    public void smashingAnEggSpendsTheBalanceOnTheServerAndWinsAGift() throws Exception {
        enterOwnRoom("13800000013", "砸蛋房");
        BackendState.Account me = server.state().accountByPhone("13800000013");
        me.coin = 100;
        driver.tap("smash_egg_iv");
        driver.settle(800);
        driver.tap("tv_open_one");
        driver.settle(1000);
        assertEquals(80, me.coin);
        assertEquals(1, me.pack.values().stream().mapToInt(Integer::intValue).sum());
    }

    @Test
    public void smashingWithoutBalanceIsRefused() throws Exception {
        enterOwnRoom("13800000014", "没钱房");
        BackendState.Account me = server.state().accountByPhone("13800000014");
        long before = server.requests().stream().filter(r -> r.contains("breakbox")).count();
        driver.tap("smash_egg_iv");
        driver.settle(800);
        driver.tap("tv_open_one");
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof SmashEggBuyDialog);
        driver.tap("buy_button");
        driver.settle(1000);
        assertEquals(before + 1, server.requests().stream().filter(r -> r.contains("breakbox")).count());
        assertEquals(0, me.coin);
        assertTrue(me.pack.isEmpty());
    }
}
