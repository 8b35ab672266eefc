/*
 * Exercises shared app services under Robolectric against a local backend server: fetching an
 * upload token and putting a file into the bucket, keeping and dropping the signed-in session,
 * turning push payloads into RedPacketInfo events, and the web pages' address and JavaScript
 * bridge. Each test starts from a reset server and a fresh AppDriver. The instance registers
 * itself on the default EventBus, so every RedPacketInfo posted during a test lands in the events
 * list. Sign-in goes through the server's SMS and login endpoints using the small HTTP helpers at
 * the bottom, and the resulting User is saved where the app reads it.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.sdk.android.oss.OSS;
import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.message.GTTransmitMessage;
import com.valletro.fq.mine.activity.H5PayActivity;
import com.valletro.fq.mine.activity.RechargeActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.push.GTPushIntentService;
import com.valletro.fq.stub.room.OssTokenManager;
import com.valletro.fq.stub.utils.LogoutHelper;
import com.valletro.fq.stub.utils.OssUploader;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.WebJsInterface;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.stub.view.NobilityWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * Jobs of the common library that the other parts lean on: uploads, the session, push messages and
 * the web bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {
    private BackendServer server;
    private AppDriver driver;
    /**
     * Collects every RedPacketInfo delivered to onEvent during one test. The assertions read its
     * size and order, so it must start empty, which JUnit's new instance per test gives.
     */
    private final List<RedPacketInfo> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The backend is reset before each test, so accounts, codes and stored files from earlier
        // tests don't carry into this one.
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        // Registration needs the @Subscribe method below. Without it, posted events would never
        // reach the events list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops the default EventBus from holding this finished instance and feeding
        // it the next test's events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With EventBus's default posting thread mode this runs on the thread that posts. Events
     * posted synchronously are therefore in the list as soon as the posting call returns.
     */
    @Subscribe
    public void onEvent(RedPacketInfo info) {
        events.add(info);
    }

    @Test
    public void uploadGetsATokenAndPutsTheFileThere() throws Exception {
        AtomicReference<OSSConfigBean> token = new AtomicReference<>();
        // requestToken is private, so it is reached by reflection. The callback just stores the
        // token it receives.
        Method request = OssTokenManager.class.getDeclaredMethod("requestToken", OssTokenManager.OssTokenCallback.class);
        request.setAccessible(true);
        request.invoke(OssTokenManager.getInstance(), (OssTokenManager.OssTokenCallback) token::set);
        // Polls for the token for at most 100 rounds of driver.settle(50), stopping as soon as the
        // callback has fired.
        for (int i = 0; i < 100 && token.get() == null; i++) {
            driver.settle(50);
        }
        OSSConfigBean config = token.get();
        assertNotNull(config);
        // The fetched token is also cached in preferences under oss_token. The check only asks
        // that the stored text contains the SecurityToken.
        assertTrue(SpUtils.getString("oss_token", "").contains(config.SecurityToken));

        File photo = File.createTempFile("photo", ".jpg");
        byte[] content = "a picture".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), content);
        AtomicReference<String> url = new AtomicReference<>();
        // The client is built from the credential fields of the fetched config, so the upload is
        // signed with the token the server just issued.
        OSS oss = OssUploader.getInstance().createClient(AppDriver.app(), config.AccessKeyId,
                config.AccessKeySecret, config.SecurityToken, config.Expiration);
        // Upload with type argument 4. The URL assertion below expects this upload to land under
        // avatar/ in an eight-digit folder.
        OssUploader.getInstance().upload(4, photo.getPath(), oss, config.BucketName, new OssUploader.UploadListener() {
            @Override
            public void upSuccessFile(String u) {
                url.set(u);
            }

            @Override
            public void upProgress(long currentSize, long totalSize) {
            }

            @Override
            public void upOnFailure() {
                // A failure stores a marker instead of leaving null. The wait loop then ends
                // early, and the pattern check fails with that text as its message.
                url.set("failed");
            }
        });
        // Waits up to 200 rounds of settle(50) for either callback to fire.
        for (int i = 0; i < 200 && url.get() == null; i++) {
            driver.settle(50);
        }
        // Expected shape: the test bucket host, then avatar/, eight digits, a slash, and a name of
        // word characters ending in .jpg.
        assertTrue(url.get(), url.get().matches("http://oss\\.test\\.app\\.example/avatar/\\d{8}/\\w+\\.jpg"));
        // Downloading the returned URL must give back exactly the bytes written to the temp file.
        assertArrayEquals(content, get(url.get()));

        // clearToken must also wipe the cached copy, leaving the preference at its empty default.
        OssTokenManager.getInstance().clearToken();
        assertEquals("", SpUtils.getString("oss_token", ""));
    }

    @Test
    public void sessionIsKeptAndLogoutReturnsToLogin() throws Exception {
        // Signs in through the server's SMS and login flow rather than only saving a user.
        User user = signIn("13800000077");
        // Dropping the in-memory copy shows the session outlives it: getUser must still return the
        // same uid and token afterwards.
        UserManager.clearCachedUser();
        assertEquals(user.getUid(), UserManager.getUser().getUid());
        assertEquals(user.getToken(), UserManager.getUser().getToken());

        // Logout is triggered while a web page activity is on top, so the checks below cover
        // leaving such a screen for the login screen.
        driver.start(new Intent(AppDriver.app(), NobilityWebActivity.class).putExtra("url", "http://test.py.app.example/noble"));
        LogoutHelper.logout();
        driver.settle(300);

        // After logout the current screen must be LoginActivity. No user may be found, either
        // cached or after the cache is cleared again, and the LOGON_FAILURE flag must be true.
        assertTrue(driver.current() instanceof LoginActivity);
        assertNull(UserManager.getUser());
        UserManager.clearCachedUser();
        assertNull(UserManager.getUser());
        assertTrue(SpUtils.getBoolean("LOGON_FAILURE", false));
    }

    @Test
    public void transparentPushBecomesARedPacketEvent() {
        // A created service instance is enough here. onReceiveMessageData is called directly, with
        // the service as its context.
        GTPushIntentService service = Robolectric.buildService(GTPushIntentService.class).create().get();
        // Type 1 with a content string is expected to post exactly one event of type 1283, whose
        // sender is that content text.
        service.onReceiveMessageData(service, push("{\"type\":\"1\",\"content\":\"你有一个新红包\"}"));

        assertEquals(1, events.size());
        assertEquals(1283, events.get(0).getType());
        assertEquals("你有一个新红包", events.get(0).getSender());
    }

    @Test
    public void pushTypesDecideTheEvent() {
        GTPushIntentService service = Robolectric.buildService(GTPushIntentService.class).create().get();
        // Six payloads are sent: type 0 with a room id, type 0 without one, type 0 with no
        // redPacketMsg, types 2 and 9, and a message with no payload at all. Only three events are
        // expected, in the order 1284 (carrying room 1001), 1281 and 2307. The other three inputs,
        // one of which is the empty message, must therefore post nothing and must not throw.
        service.onReceiveMessageData(service, push("{\"type\":\"0\",\"redPacketMsg\":{\"msgId\":2080,\"roomId\":\"1001\"}}"));
        service.onReceiveMessageData(service, push("{\"type\":\"0\",\"redPacketMsg\":{\"msgId\":2081}}"));
        service.onReceiveMessageData(service, push("{\"type\":\"0\"}"));
        service.onReceiveMessageData(service, push("{\"type\":\"2\"}"));
        service.onReceiveMessageData(service, push("{\"type\":\"9\"}"));
        service.onReceiveMessageData(service, new GTTransmitMessage());

        assertEquals(3, events.size());
        assertEquals(1284, events.get(0).getType());
        assertEquals("1001", events.get(0).getMessage().getRoomId());
        assertEquals(1281, events.get(1).getType());
        assertEquals(2307, events.get(2).getType());
    }

    @Test
    public void webPageGetsTheUserAndItsCallsAreAnswered() throws Exception {
        User user = signIn("13800000078");
        // The address already has a query, so the expected loaded URL appends &uid= and &token=
        // after from=room.
        driver.start(new Intent(AppDriver.app(), H5PayActivity.class).putExtra("url", "http://test.py.app.example/pay?from=room"));
        // The WebView is located by a depth-first walk of the activity's decor view.
        WebView web = findWebView(driver.current().getWindow().getDecorView());
        assertNotNull(web);
        assertEquals("http://test.py.app.example/pay?from=room&uid=" + user.getUid() + "&token=" + user.getToken(),
                shadowOf(web).getLastLoadedUrl());

        // The bridge registered under the name injectedObject is fetched from the shadow and
        // called directly, as page script would call it.
        WebJsInterface page = (WebJsInterface) shadowOf(web).getJavascriptInterface("injectedObject");
        // The close command is expected to post one RedPacketInfo whose count is 2054.
        page.emit("{\"cmd\":\"关闭网页\"}");
        assertEquals(1, events.size());
        assertEquals(2054, events.get(0).getCount());

        page.emit("{\"cmd\":\"充值\"}");
        // The recharge command's activity start is only recorded after the main looper has run its
        // pending work.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // Starting the recorded intent confirms that RechargeActivity itself can be created, not
        // only named.
        driver.start(next);
        assertTrue(driver.current() instanceof RechargeActivity);
    }

    @Test
    public void pageWithoutASignedInUserKeepsItsAddress() throws Exception {
        // No user is signed in here, so the address is expected to stay unchanged even though it
        // already carries uid=5.
        driver.start(new Intent(AppDriver.app(), NobilityWebActivity.class).putExtra("url", "http://test.py.app.example/noble?uid=5"));
        WebView web = findWebView(driver.current().getWindow().getDecorView());
        assertEquals("http://test.py.app.example/noble?uid=5", shadowOf(web).getLastLoadedUrl());
    }


    /**
     * Wraps a JSON string as the UTF-8 payload of a push message, the form onReceiveMessageData
     * reads.
     */
    private static GTTransmitMessage push(String json) {
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(json.getBytes(StandardCharsets.UTF_8));
        return message;
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs a phone in through the server as the sign-in screen does and keeps its user. */
    private User signIn(String phone) throws Exception {
        post("api/v1/sendsms", "phone=" + phone + "&type=1");
        // The login sends the verification code the server recorded for this phone in the SMS
        // step, so the two posts must run in this order.
        JsonObject data = post("api/v1/userlogin", "type=1&username=" + phone + "&vertify=" + server.lastCode(phone));
        // The user is read from data.info of the login answer and saved, so the app's screens
        // treat it as signed in.
        User user = new Gson().fromJson(data.getAsJsonObject("info"), User.class);
        UserManager.saveUser(user);
        return user;
    }

    /**
     * Form-encoded POST to the backend that returns the data object of the JSON answer, or null
     * when there is none. HttpURLConnection throws from getInputStream on an error status, so such
     * answers surface as exceptions.
     */
    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonParser().parse(new String(read(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
        return answer.getAsJsonObject("data");
    }

    private String base() {
        return "http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + server.port() + "/";
    }

    private static byte[] get(String url) throws Exception {
        return read(new URL(url).openConnection().getInputStream());
    }

    /**
     * Drains the stream into memory in 4096-byte chunks and closes it, also on failure. A read
     * returning -1 at end of stream ends the loop.
     */
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] b = new byte[4096];
            for (int n; (n = stream.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        return buf.toByteArray();
    }
}
