/*
 * Drives the message screens end to end against a backend running in the same process. setUp takes
 * the backend from Host, resets it and makes an AppDriver; the helpers then seed server state
 * directly or through HTTP form posts, sign accounts in and tap list rows. Each test starts a
 * screen by route or by intent, waits with driver.settle, and checks both what is shown and what
 * changed in the server's state objects, which it reads directly. The app's own user must go
 * through signInApp, because only that helper saves the user locally; plain signIn only sets the
 * account up on the server.
 */
package com.valletro.fq.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.app.im.activity.DynamicEnjoyMsgActivity;
import com.valletro.fq.app.im.activity.NoticeDetailActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.view.TitleBar;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * The message screens as a signed-in user meets them: dynamic replies and likes, notices,
 * greetings, search, settings and sending a picture in a chat, each answered by the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        // Clears the state left by earlier tests, so account ids, messages and uploads start empty
        // in each test, and indexes such as messages.get(0) refer to this test's data.
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    /** An account with a name and a sex on the server, signed in by phone and code. */
    private BackendState.Account signIn(String phone, String nickname) throws Exception {
        // The code request comes first, because the login form below reads the code the server
        // recorded for this phone with lastCode.
        call("api/v1/sendsms", null, "phone=" + phone);
        BackendState.Account a = server.state().createAccount(phone);
        // Nickname and sex are set on the server account before the login call, so they are in
        // place when the server answers it.
        a.nickname = nickname;
        a.sex = "1";
        JsonObject data = call("api/v1/userlogin", null, "username=" + phone + "&vertify=" + server.lastCode(phone));
        // Stores the login answer's info in a field instead of returning it; every signIn
        // overwrites it, so signInApp has to read it straight after its own signIn call.
        lastUser = new Gson().fromJson(data.get("info"), User.class);
        return a;
    }

    private User lastUser;

    /** Signs the app's own user in: the server's answer saved as the sign-in code saves it. */
    private BackendState.Account signInApp(String phone, String nickname) throws Exception {
        BackendState.Account a = signIn(phone, nickname);
        // Saves the user the same way the sign-in code does, which makes the app treat this
        // account as the one signed in.
        UserManager.saveUser(lastUser);
        return a;
    }

    /** Taps the row at the position in the first list on the screen. */
    private void tapRow(int position) throws Exception {
        ((RecyclerView) driver.find("recycler_view")).getChildAt(position).performClick();
        // Waits only briefly after the tap; callers add a longer settle when the tap starts a
        // server call or opens a screen.
        driver.settle(100);
    }

    /**
     * Writes the post straight into the server's post map under the given id, with no HTTP call,
     * timestamped at the moment of creation.
     */
    private static BackendState.Post post(BackendState st, String id, BackendState.Account owner, String content) {
        BackendState.Post p = new BackendState.Post();
        p.id = id;
        p.userId = owner.id;
        p.content = content;
        p.time = System.currentTimeMillis();
        st.posts.put(id, p);
        return p;
    }

    private JsonObject call(String path, String token, String form) throws Exception {
        URL url = new URL("http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + server.port() + "/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            // The token header carries the session; the SMS and login calls pass null because no
            // session exists yet.
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the scanner return the whole body as one token, which is then
            // parsed as a JSON object.
            JsonObject reply = new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
            // When data is not an object (for example a plain value), an empty object is returned,
            // so callers reading a field from it get null instead of a cast error.
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        }
    }

    @Test
    public void dynamicMessagesListRepliesAndLikesAndFollowTogglesOnTheServer() throws Exception {
        BackendState st = server.state();
        BackendState.Account me = signInApp("13800000001", "Alice");
        BackendState.Account bob = signIn("13800000002", "Bob");
        // The post belongs to the app's own user, so the second account's reply and like count as
        // messages addressed to the first user.
        BackendState.Post p = post(st, "9001", me, "hello world");
        BackendState.Reply reply = new BackendState.Reply();
        reply.id = "9002";
        reply.postId = p.id;
        reply.userId = bob.id;
        reply.content = "nice post";
        reply.time = System.currentTimeMillis();
        p.replies.add(reply);
        p.likes.add(bob.id);

        driver.start("/message/dynamicmsg");
        driver.settle(1000);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Bob", "nice post", "hello world")));
        tapRow(0);
        driver.settle(500);
        // Tapping the reply row must flip the read flag on the server's own reply object, which
        // the test can see because it shares that object with the server.
        assertTrue(reply.read);

        ((ViewPager) driver.find("view_pager")).setCurrentItem(1);
        driver.settle(1000);
        driver.tap("enjoy_ran_ll");
        driver.settle(1000);
        assertTrue(driver.current() instanceof DynamicEnjoyMsgActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Bob", "关注")));

        driver.tap("focus_tv");
        driver.settle(1000);
        assertTrue(me.follows.contains(bob.id));
        // After a follow the button text is expected to be empty; after the second tap it has to
        // show the follow label again, and the server's follow set has to match each state.
        assertEquals("", ((TextView) driver.find("focus_tv")).getText().toString());
        driver.tap("focus_tv");
        driver.settle(1000);
        assertFalse(me.follows.contains(bob.id));
        assertEquals("关注", ((TextView) driver.find("focus_tv")).getText().toString());
    }

    @Test
    public void noticesListTheServersNoticesAndTheDetailShowsOne() throws Exception {
        signInApp("13800000001", "Alice");
        // Two notices with empty values for the last two fields; the list has to show each title
        // together with its content.
        server.state().addNotice("维护通知", "今晚十点维护", "", "");
        server.state().addNotice("新功能上线", "快来体验", "", "");

        driver.start("/message/notice");
        driver.settle(1000);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("维护通知", "今晚十点维护", "新功能上线", "快来体验")));

        JsonObject one = new JsonObject();
        one.addProperty("notice_title", "维护通知");
        one.addProperty("notice_content", "今晚十点维护");
        // Opens the detail directly with a JSON extra under the key extra, holding only a title
        // and content and no image field, so the image view is expected hidden.
        driver.start(new Intent(AppDriver.app(), NoticeDetailActivity.class).putExtra("extra", one.toString()));
        driver.settle(300);
        assertEquals("维护通知", ((TextView) driver.find("title_text")).getText().toString());
        assertEquals("今晚十点维护", ((TextView) driver.find("message_tv")).getText().toString());
        assertEquals(View.GONE, driver.find("notice_iv").getVisibility());
    }

    @Test
    public void sayHelloListsGreetingsAndTappingOneMarksItReadAndOpensTheChat() throws Exception {
        BackendState.Account me = signInApp("13800000001", "Alice");
        BackendState.Account bob = signIn("13800000002", "Bob");
        // The second account greets the app's user over HTTP with its own token, which creates the
        // single message that later checks read at index 0.
        call("api/v1/greet", bob.token, "greetUser=" + me.id + "&type=1");

        driver.start("/message/say_hello");
        driver.settle(1000);
        assertTrue(driver.texts().toString(), driver.texts().contains("Bob"));
        assertEquals(View.VISIBLE, driver.find("unread_msg_number").getVisibility());

        tapRow(0);
        driver.settle(800);
        assertTrue(server.state().messages.get(0).read);
        // The chat that opens must be keyed by the greeter's id, passed as a string in the account
        // extra.
        assertEquals(String.valueOf(bob.id), driver.current().getIntent().getStringExtra("account"));
    }

    @Test
    public void ignoringUnreadGreetingsMarksThemAllReadOnTheServer() throws Exception {
        BackendState.Account me = signInApp("13800000001", "Alice");
        call("api/v1/greet", signIn("13800000002", "Bob").token, "greetUser=" + me.id + "&type=1");
        call("api/v1/greet", signIn("13800000003", "Carol").token, "greetUser=" + me.id + "&type=1");

        driver.start("/message/say_hello");
        driver.settle(1000);
        // The title bar's right image is the control this test uses to ignore all greetings; it
        // shows only while unread greetings exist.
        View ignore = ((TitleBar) driver.find("tv_title")).getRightImg();
        assertEquals(View.VISIBLE, ignore.getVisibility());
        ignore.performClick();
        driver.settle(300);
        // The test taps the view with id cancel after the first click, and after that every
        // greeting on the server must be marked read and both unread markers hidden.
        driver.tap("cancel");
        driver.settle(1000);

        assertTrue(server.state().messages.stream().allMatch(m -> m.read));
        assertEquals(View.GONE, ignore.getVisibility());
        assertEquals(View.GONE, driver.find("unread_msg_number").getVisibility());
    }

    @Test
    public void messageSearchFindsUsersAndRoomsAndARoomResultJoinsIt() throws Exception {
        BackendState.Account me = signInApp("13800000001", "Alice");
        BackendState.Account bob = signIn("13800000002", "Bobby");
        BackendState.Room room = server.state().createRoom(bob, "Bobby的房间", "1");

        driver.start("/message/search");
        driver.settle(300);
        driver.type("search_edit", "Bobby");
        ((EditText) driver.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        driver.settle(1000);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Bobby", "ID: " + bob.id, "Bobby的房间")));

        // Row 0 is the user result and row 1 the room result; tapping the room must add the app's
        // user to its members and open RoomActivity.
        tapRow(1);
        driver.settle(1500);
        assertTrue(room.members.contains(me.id));
        assertEquals("RoomActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void messageSettingsSaveThroughTheServerAndShowAgainWhenReopened() throws Exception {
        BackendState.Account me = signInApp("13800000001", "Alice");
        driver.start("/message/setting");
        driver.settle(300);
        // Both switches start selected for a new account.
        assertTrue(driver.find("msg_notice_iva").isSelected());
        assertTrue(driver.find("anchor_notice_iv").isSelected());

        driver.tap("msg_notice_iva");
        driver.tap("anchor_notice_iv");
        driver.settle(800);
        // Worked mapping: turning the message switch off stores push_notice as "0", while turning
        // the anchor switch off stores fansmenustatus as "1", so the two settings use opposite
        // values for the same off state.
        assertEquals("0", me.settings.get("push_notice"));
        assertEquals("1", me.settings.get("fansmenustatus"));

        driver.current().finish();
        // Reopening the screen has to read the saved values back, which now show both switches
        // unselected.
        driver.start("/message/setting");
        driver.settle(300);
        assertFalse(driver.find("msg_notice_iva").isSelected());
        assertFalse(driver.find("anchor_notice_iv").isSelected());
    }

    @Test
    public void imageActionSendsThePickedImageAfterTheUploadAndTheContentCheck() throws Exception {
        BackendState.Account me = signInApp("13800000001", "Alice");
        BackendState.Account bob = signIn("13800000002", "Bob");
        // Puts a locally stored profile info in place before the chat opens, with the level and
        // guild fields set.
        UserManager.setUserInfo(new Gson().fromJson("{\"lv_dengji\":12,\"guild_id\":0}", ProfileBean.UserInfoBean.class));
        NimUIKit.login(new LoginInfo(String.valueOf(me.id), me.token), null);
        NimUIKit.startP2PSession(AppDriver.app(), String.valueOf(bob.id));
        driver.settle(300);
        P2PMessageActivity chat = (P2PMessageActivity) driver.current();

        ImageAction action = new ImageAction(chat, 0);
        action.setContainer(new Container(chat, String.valueOf(bob.id), SessionTypeEnum.P2P, chat, true));
        File picked = File.createTempFile("picked", ".jpg");
        // The picked file is only a few bytes long; the test checks the upload, the content check
        // and the send, not the picture itself.
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Feeds the action a successful pick result carrying the file's URI, as a picker screen
        // would return it.
        action.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        driver.settle(3000);

        // The server's request log must show the image content check and the talk times query, and
        // exactly one file must have been uploaded.
        String requests = server.requests().toString();
        assertTrue(requests, requests.contains("checkMessage?image="));
        assertTrue(requests, requests.contains("getTalkTimes"));
        assertEquals(1, server.state().uploads.size());
        // Finds the newest message of the session with the second account through its
        // recent-contact entry, and expects it to be an image message.
        List<IMMessage> sent = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(
                NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(bob.id), SessionTypeEnum.P2P).getRecentMessageId()));
        assertEquals(MsgTypeEnum.image, sent.get(0).getMsgType());
        // Logs out of the chat SDK so later tests do not start with this session still signed in.
        NimUIKit.logout();
    }
}
