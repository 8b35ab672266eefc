package com.dornebex.mua.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dornebex.mua.R;
import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.login.activity.LoginActivityVerCodeOne;
import com.dornebex.mua.ui.scheme.SchemeActivity;
import com.igexin.sdk.message.GTTransmitMessage;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.local.LocalServer;
import com.valletro.fq.app.im.activity.DynamicMsgActivity;
import com.valletro.fq.app.im.activity.NoticeActivity;
import com.valletro.fq.app.im.activity.SayHelloActivity;
import com.valletro.fq.kit.startup.AntiAlertDialog;
import com.valletro.fq.kit.startup.TimeAlertDialog;
import com.valletro.fq.mine.activity.YoungerPwdInputActivity;
import com.valletro.fq.mine.activity.YoungersActivity;
import com.valletro.fq.stub.push.GTPushIntentService;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * The main screen as a signed-in user meets it: its tabs, a room to join, youth mode's time limit
 * and links opened while the app runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String PHONE = "13800138000";
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        server.reset();
        SpUtils.put("A_NEW_USER", false);
        SpUtils.put("LOGON_FAILURE", false);
        UserManager.clearUser();
        driver = new AppDriver(new File("target/screens-test"));
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("crash", e);
        });
    }

    /** Signs in by phone and code as a user does, as a user with a completed profile. */
    private BackendState.Account signIn() throws Exception {
        BackendState.Account a = server.state().createAccount(PHONE);
        a.sex = "1";
        a.password = "secret1";
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        driver.type("phone_et", PHONE);
        driver.tap("login_btn");
        driver.tap("tv_get_vCode");
        driver.settle(600);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("login_btn");
        driver.settle(1000);
        return a;
    }

    private static List<Class<?>> shownFragments(FragmentActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container) {
                shown.add(f.getClass());
            }
        }
        return shown;
    }

    @Test
    public void tabsShowTheirFragmentsAndIndexPicksATab() throws Exception {
        signIn();
        MainActivity main = (MainActivity) driver.current();
        assertTrue(AppDriver.dialog() instanceof AntiAlertDialog);
        driver.tap("known_tv");
        assertEquals("HomeFragment2", shownFragments(main).get(0).getSimpleName());

        driver.tap("rl_high_light2");
        assertEquals("DynamicFragment", shownFragments(main).get(0).getSimpleName());
        driver.tap("rl_high_light3");
        assertEquals("CpMatchingFragment", shownFragments(main).get(0).getSimpleName());
        driver.tap("rl_high_light4");
        assertEquals("MessageFragment", shownFragments(main).get(0).getSimpleName());
        driver.tap("rl_high_light5");
        assertEquals("ProfileFragment", shownFragments(main).get(0).getSimpleName());
        // 小助手: a chat with the server's service account
        driver.tap("assist_layout");
        driver.settle(500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof P2PMessageActivity);
        assertEquals(String.valueOf(server.state().service.id), driver.current().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        MainActivity other = (MainActivity) driver.start(new Intent(AppDriver.app(), MainActivity.class).putExtra("index", 2));
        driver.settle(200);
        assertEquals("CpMatchingFragment", shownFragments(other).get(0).getSimpleName());
    }

    @Test
    public void roomIdExtraJoinsThatRoom() throws Exception {
        signIn();
        BackendState.Account owner = server.state().createAccount("13900139000");
        BackendState.Room room = server.state().createRoom(owner, "Room one", "1");
        driver.start(new Intent(AppDriver.app(), MainActivity.class).putExtra("roomId", room.id));
        driver.settle(1500);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("isJoinRoom?room_id=" + room.id)));
    }

    @Test
    public void youthModeDialogsRouteToYoungerAndToPasswordInput() throws Exception {
        BackendState.Account a = signIn();
        assertTrue(AppDriver.dialog() instanceof AntiAlertDialog);
        driver.tap("join_younger_tv");
        driver.settle(300);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof YoungersActivity);

        // youth mode on, and its 40 minutes of the day used up
        a.youthPassword = "1234";
        a.youthUseStart = System.currentTimeMillis() / 1000 - 41 * 60;
        driver.start(MainActivity.class.getName());
        driver.settle(800);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof TimeAlertDialog);
        driver.tap("operate_tv");
        driver.settle(300);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof YoungerPwdInputActivity);
        assertEquals(5, driver.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void imUnreadCountShowsOnTheMessagesTab() throws Exception {
        signIn();
        driver.tap("known_tv");
        View badge = driver.find("unread_msg");
        assertEquals(View.GONE, badge.getVisibility());

        LocalServer.receiveText("friend1", "Friend", "hi");
        LocalServer.receiveText("friend1", "Friend", "are you there");
        driver.settle(300);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", ((TextView) badge).getText().toString());
    }

    @Test
    public void messagesTabListsTheOfficialEntriesAndChatsAndEachOpensItsScreen() throws Exception {
        signIn();
        driver.tap("known_tv");
        server.state().addNotice("维护通知", "今晚十点维护", "", "");
        BackendState.Account friend = server.state().createAccount("13900139001");
        friend.nickname = "小美";
        LocalServer.receiveText(String.valueOf(friend.id), "小美", "hi");
        driver.tap("rl_high_light4");
        driver.settle(800);
        List<String> texts = driver.shownTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("系统通知", "维护通知", "互动消息", "打招呼", "小美", "hi")));
        RecyclerView entries = (RecyclerView) driver.find("custom_rv");
        TextView unreadNotices = entries.getChildAt(0).findViewById(R.id.unread_msg_number);
        assertEquals("1", unreadNotices.getText().toString());

        // each entry opens its screen; the notices listed there count as read when the tab shows again
        List<Class<?>> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entries.getChildAt(i).performClick();
            driver.settle(800);
            opened.add(driver.current().getClass());
            driver.current().finish();
            driver.settle(1000);
        }
        assertEquals(Arrays.asList(NoticeActivity.class, DynamicMsgActivity.class, SayHelloActivity.class), opened);
        driver.tap("rl_high_light5");
        driver.tap("rl_high_light4");
        driver.settle(800);
        assertEquals(View.GONE, entries.getChildAt(0).findViewById(R.id.unread_msg_number).getVisibility());

        driver.tapShown("hi");
        assertEquals("P2PMessageActivity", driver.current().getClass().getSimpleName());
        assertEquals(String.valueOf(friend.id), driver.current().getIntent().getStringExtra("account"));
        assertTrue(driver.texts().toString(), driver.texts().contains("小美"));
        driver.current().finish();
        driver.settle(100);
    }

    @Test
    public void superRedPacketPushScrollsAcrossAndTappingItJoinsTheRoom() throws Exception {
        signIn();
        driver.tap("known_tv");
        BackendState.Account owner = server.state().createAccount("13900139000");
        BackendState.Room room = server.state().createRoom(owner, "Room one", "1");
        GTTransmitMessage push = new GTTransmitMessage();
        push.setPayload(("{\"type\":\"0\",\"redPacketMsg\":{\"msgId\":2080,\"roomId\":\"" + room.id
                + "\",\"roomName\":\"Room one\",\"nickName\":\"Ann\"}}").getBytes(StandardCharsets.UTF_8));
        new GTPushIntentService().onReceiveMessageData(AppDriver.app(), push);
        driver.settle(200);

        View marquee = driver.find("tv_red_envelope_marquee");
        assertEquals(View.VISIBLE, marquee.getVisibility());
        marquee.performClick();
        driver.settle(1500);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("isJoinRoom?room_id=" + room.id)));
    }

    /** Android's task list with the app's main screen running under the link's screen. */
    private static void appIsRunning() {
        ActivityManager am = (ActivityManager) AppDriver.app().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(AppDriver.app(), MainActivity.class);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    @Test
    public void linkIntoARunningSignedInAppJoinsItsRoom() throws Exception {
        signIn();
        BackendState.Account owner = server.state().createAccount("13900139000");
        BackendState.Room room = server.state().createRoom(owner, "Room one", "1");
        appIsRunning();
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("mua://room?room_id=" + room.id))
                .setClass(AppDriver.app(), SchemeActivity.class));
        driver.settle(1500);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("isJoinRoom?room_id=" + room.id)));
    }

    @Test
    public void secondLinkWhileTheLinkScreenIsOpenJoinsItsRoom() throws Exception {
        signIn();
        BackendState.Account owner = server.state().createAccount("13900139000");
        BackendState.Room room = server.state().createRoom(owner, "Room one", "1");
        BackendState.Room second = server.state().createRoom(owner, "Room two", "1");
        appIsRunning();
        Activity scheme = driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("mua://room?room_id=" + room.id))
                .setClass(AppDriver.app(), SchemeActivity.class));
        driver.settle(2500);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(scheme,
                new Intent(Intent.ACTION_VIEW, Uri.parse("mua://room?room_id=" + second.id)));
        driver.settle(1500);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("isJoinRoom?room_id=" + second.id)));
    }

    @Test
    public void linkIntoARunningAppWithoutAUserLogsOutToSignIn() throws Exception {
        appIsRunning();
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("mua://room?room_id=200001"))
                .setClass(AppDriver.app(), SchemeActivity.class));
        driver.settle(500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof LoginActivity);
    }
}
