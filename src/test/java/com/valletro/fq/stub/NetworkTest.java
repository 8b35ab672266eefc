/*
 * Checks that the app's two HTTP clients, RetrofitClient and ApiClient, reach the backend server
 * carrying the header fields and token of the saved user. It also checks the rules around them:
 * how NewSubscriberCallBack treats success, update and refusal codes, what a stale token does to
 * the session, and which API and socket host HostConfig picks for each environment preference.
 * signIn and nextStarted are static so GiftTest and MusicTest reuse them. signIn only saves a user
 * matching a server account and never calls the login endpoints.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.valletro.fq.mine.activity.UpdateActivity;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.host.HostConfig;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.mvp.ResponseModel;
import com.valletro.fq.stub.network.ApiClient;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.EnvConfig;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * Job 1 (network): both HTTP clients reach the backend stand-in through the host settings, with
 * the header and token fields; and the rules under it: response codes, host choice by environment.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    /**
     * Creates a server account and saves an app user with the same id, nickname and token. The
     * token is token plus the id, for example token7 for account 7, so each request can be matched
     * to the account.
     */
    static BackendState.Account signIn(BackendServer server, String phone) {
        BackendState.Account a = server.state().createAccount(phone);
        a.token = "token" + a.id;
        User user = new User();
        user.setUid(String.valueOf(a.id));
        user.setToken(a.token);
        user.setNickname(a.nickname);
        UserManager.saveUser(user);
        return a;
    }

    /**
     * Scans the server's request log and keeps the last entry that contains the path, or null if
     * none does.
     */
    private String lastRequest(String path) {
        String found = null;
        for (String r : server.requests()) {
            if (r.contains(path)) {
                found = r;
            }
        }
        return found;
    }

    /** Runs the main looper until the app starts an activity (ARouter routes off the main thread). */
    static Intent nextStarted(long millis) throws InterruptedException {
        // Polls in steps of 25 ms virtual time plus 25 ms of real sleep until a started intent
        // appears or the deadline passes. On timeout the result is null, so callers asserting on
        // it fail there.
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = shadowOf(AppDriver.app()).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        return next;
    }

    @Test
    public void bothClientsReachTheStandInWithHeaderAndTokenFields() {
        BackendState.Account a = signIn(server, "13800000001");
        BackendState.Room room = server.state().createRoom(a, "net", "1");

        ResponseModel<ProfileBean> info = RetrofitClient.getInstance().getService(ApiService.class)
                .getUserInfo("", "", "0").toBlocking().first();
        // Code 0 is the success answer, and the logged request must carry the saved token plus the
        // device and version fields.
        assertEquals(0, info.code);
        String get = lastRequest("/api/v1/userinfo");
        assertTrue(get, get.contains("token=" + a.token) && get.contains("device=") && get.contains("version="));

        // The socket-side client sends only the header fields: the server knows the user by them.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"msgId\":1,\"roomId\":\"" + room.id + "\"}");
        assertEquals(0, ApiClient.getInstance().getApiService().checkAuth(body).toBlocking().first().code);
        // Once the user is cleared, the same check is answered 5001, showing the server identified
        // the user only from those fields.
        UserManager.clearUser();
        assertEquals(5001, ApiClient.getInstance().getApiService().checkAuth(RequestBody.create(
                MediaType.parse("application/json"), "{\"msgId\":1,\"roomId\":\"" + room.id + "\"}"))
                .toBlocking().first().code);
    }

    @Test
    public void expiredTokenCodeBroadcastsAndLogsOut() throws Exception {
        signIn(server, "13800000002");
        // Changing the token on the server makes the app's stored token stale, so the next
        // user-info call is refused.
        server.state().accountByPhone("13800000002").token = "expired";
        driver.settle(200);
        List<Integer> errors = new ArrayList<>();
        RetrofitClient.getInstance().getService(ApiService.class).getUserInfo("", "", "0")
                .subscribe(new NewSubscriberCallBack<ProfileBean>() {
                    @Override
                    protected void onSuccess(ProfileBean bean) {
                        errors.add(0);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        errors.add(code);
                    }
                });
        driver.settle(300);
        // The refusal reaches onError as 5001, and the app must drop the saved user and land on
        // LoginActivity.
        assertEquals(5001, (int) errors.get(0));
        assertNull(UserManager.getUser());
        assertTrue(driver.current() instanceof LoginActivity);
    }

    @Test
    public void successAndUpdateCodesAreHandledAsWritten() throws Exception {
        List<String> seen = new ArrayList<>();
        NewSubscriberCallBack<String> callBack = new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                seen.add("ok " + s);
            }

            @Override
            protected void onError(int code, String msg) {
                seen.add("error " + code);
            }
        };
        // A response with data and no code set counts as success. Code 3000 with an apk_url, and
        // code 501, both go to onError.
        ResponseModel<String> ok = new ResponseModel<>();
        ok.data = "x";
        callBack.onNext(ok);
        ResponseModel<String> update = new ResponseModel<>();
        update.code = 3000;
        update.apk_url = "http://test.py.app.example/app.apk";
        callBack.onNext(update);
        ResponseModel<String> refused = new ResponseModel<>();
        refused.code = 501;
        callBack.onNext(refused);
        assertEquals("[ok x, error 3000, error 501]", seen.toString());
        // Code 3000 also starts UpdateActivity with the apk_url as its url extra. That start is
        // found by polling with nextStarted.
        Intent started = nextStarted(2000);
        assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(update.apk_url, started.getStringExtra("url"));
    }

    @Test
    public void hostFollowsTheEnvironmentPreference() {
        HostConfig config = new HostConfig();
        // With no preference stored, the test API and socket hosts are expected.
        assertEquals("http://test.api.app.example/", config.getApiUrl(0));
        assertEquals("ws://test.py.app.example/ws", config.getSocketUrl());
        // The stored preference switches the host: envInit gives the dev API host for argument 1,
        // and envProduction gives the HTTPS API and WSS socket hosts.
        SpUtils.put(EnvConfig.spEnvKey, EnvConfig.envInit);
        assertEquals("http://dev.api.app.example/", config.getApiUrl(1));
        SpUtils.put(EnvConfig.spEnvKey, EnvConfig.envProduction);
        assertEquals("https://api.app.example/", config.getApiUrl(0));
        assertEquals("wss://py.app.example/ws", config.getSocketUrl());
        // With the preference removed again, the host type must be reported as release.
        SpUtils.remove(EnvConfig.spEnvKey);
        assertEquals("release", config.getHostType());
    }
}
