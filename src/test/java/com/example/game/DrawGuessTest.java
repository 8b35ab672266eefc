package com.example.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.example.game.activity.DrawGuessActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class DrawGuessTest {
    private BackendServer server;
    private AppDriver driver;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File(System.getProperty("java.io.tmpdir"), "screens-game"));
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
        return json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : json;
    }

    @Test
    public void probe() throws Exception {
        JsonObject me = signIn("13800001001");
        String token = me.get("token").getAsString();
        String roomId = post("api/v1/createroom", token, "room_name", "画画房", "room_type", "4").get("room_id").getAsString();
        new RoomJoiner().joinRoom(roomId, AppDriver.app());
        driver.settle(3000);
        Activity current = driver.current();
        driver.show();
        System.out.println("PROBE " + current + " " + driver.texts());
        assertTrue(String.valueOf(current), current instanceof DrawGuessActivity);
    }
}
