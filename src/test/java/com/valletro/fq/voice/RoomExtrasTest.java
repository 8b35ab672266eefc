package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.config.SocketConfig;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.activity.RoomActivity;

import java.io.File;
import java.lang.reflect.Field;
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

import backend.BackendServer;
import backend.BackendState;

/**
 * The room screen's further jobs: gifts, red envelopes, background music and the owner's seat
 * actions. Rooms are entered as in RoomJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class RoomExtrasTest {
    private BackendServer server;
    private AppDriver driver;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File(System.getProperty("java.io.tmpdir"), "screens-room-extras"));
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, AppDriver.app());
    }

    @After
    public void tearDown() {
        RoomSocketManager.getInstance().release();
    }

    private JsonObject signIn(String phone) throws Exception {
        post("api/v1/sendsms", null, "phone", phone);
        JsonObject data = post("api/v1/userlogin", null, "username", phone, "vertify", server.lastCode(phone));
        JsonObject info = data.getAsJsonObject("info");
        server.state().account(info.get("uid").getAsString()).sex = "1";
        UserManager.saveUser(JsonUtils.fromJson(info.toString(), User.class));
        return info;
    }

    private JsonObject post(String path, String token, String... kv) throws Exception {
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

    private RoomActivity enterOwnRoom(String phone, String name) throws Exception {
        String token = signIn(phone).get("token").getAsString();
        JsonObject created = post("api/v1/createroom", token, "room_name", name, "room_type", "1");
        assertTrue(created.toString(), created.has("room_id"));
        String roomId = created.get("room_id").getAsString();
        new RoomJoiner().joinRoom(roomId, AppDriver.app());
        driver.settle(3000);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomActivity);
        return (RoomActivity) driver.current();
    }

    private BackendState.Room room() {
        return server.state().rooms.values().iterator().next();
    }

    /** A second user joins over a socket of their own and takes seat 1. */
    private BackendState.Account guestOnSeat(String phone) throws Exception {
        User owner = UserManager.getUser();
        JsonObject other = signIn(phone);
        UserManager.saveUser(owner);
        String token = other.get("token").getAsString();
        String roomId = room().id;
        WebSocket socket = http.newWebSocket(new Request.Builder().url(SocketConfig.getInstance().getSocketAddress()).build(),
                new WebSocketListener() {
                });
        socket.send("{\"msgId\":1,\"roomId\":\"" + roomId + "\",\"authToken\":\"" + token + "\"}");
        socket.send("{\"msgId\":2,\"roomId\":\"" + roomId + "\"}");
        socket.send("{\"msgId\":6,\"micId\":1,\"roomId\":" + roomId + ",\"authToken\":\"" + token + "\"}");
        driver.settle(800);
        return server.state().accountByPhone(phone);
    }

    /** Opens the gift panel, picks the guest on the seats and the gift with this name, sends it. */
    private void sendGift(String gift) throws Exception {
        driver.tap("gift_iv");
        driver.settle(800);
        RecyclerView receivers = (RecyclerView) driver.find("mp_user_rv");
        receivers.getChildAt(0).performClick();
        View item = driver.find(gift);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        driver.tap("send_tv");
        driver.settle(1000);
    }

    @Test
    public void aGiftSentToASeatGoesThroughTheServerAndShowsInTheChat() throws Exception {
        enterOwnRoom("13800000101", "送礼房");
        BackendState.Account me = server.state().accountByPhone("13800000101");
        me.diamond = 100;
        BackendState.Account guest = guestOnSeat("13800000102");
        assertEquals(guest.id, room().seats.get(1).userId);

        sendGift("棒棒糖");
        assertEquals(90, me.diamond);
        assertEquals(Integer.valueOf(1), guest.received.get("2"));
        RecyclerView chat = (RecyclerView) driver.find("room_msg_rv");
        List<String> lines = AppDriver.texts(chat, new ArrayList<>());
        assertTrue(lines.toString(), lines.toString().contains(me.nickname + " 打赏 " + guest.nickname));
    }

    @Test
    public void aGiftBeyondTheBalanceOpensTheRechargePrompt() throws Exception {
        enterOwnRoom("13800000103", "穷房");
        BackendState.Account me = server.state().accountByPhone("13800000103");
        BackendState.Account guest = guestOnSeat("13800000104");

        sendGift("跑车");
        assertEquals(0, me.diamond);
        assertTrue(guest.received.isEmpty());
        assertTrue(server.requests().stream().filter(q -> q.contains("gift")).collect(java.util.stream.Collectors.toList()) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + driver.texts().toString(), driver.texts().contains("账户余额不足，请充值"));
        driver.tap("充值");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), !(driver.current() instanceof RoomActivity));
    }
}
