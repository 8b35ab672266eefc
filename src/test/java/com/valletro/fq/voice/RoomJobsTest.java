/*
 * Covers a user's everyday room flows: entering, taking and leaving a seat, chatting, the online
 * count, renaming, minimising to a float window, exiting, reporting and smashing eggs. Tests enter
 * as the owner with enterOwnRoom or as a guest in another's room with enterAsGuest. They compare
 * the signed-in uid from UserManager with the server room's seats and members. Host.guest opens a
 * second user's socket into the room, and closing it exercises users leaving. The egg tests check
 * the server's balance, pack and breakbox requests as well as the dialogs the app opens.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.activity.RoomActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.valletro.fq.core.view.floatwindow.FloatWindowManager;
import com.valletro.fq.core.view.floatwindow.impl.FloatWindow;
import com.valletro.fq.voice.activity.RoomNameSetActivity;
import com.valletro.fq.voice.activity.RoomReportActivity;
import com.valletro.fq.voice.dialog.SmashEggBuyDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.WebSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

import backend.BackendState;

/**
 * The room screen's jobs as a user meets them: entering a room through RoomJoiner and the room
 * socket, taking and leaving a mic seat, chatting.
 */
public class RoomJobsTest extends RoomTestBase {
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
        enterAsGuest("13800000002", "13800000015", "别人的房间");
        // UserManager holds the uid as a string. It is parsed so it can be compared with the
        // server's int seat and member ids.
        int me = Integer.parseInt(UserManager.getUser().getUid());
        // seat(0), the first seat view, maps to the server's seats.get(1), so the view and server
        // indexes differ by one.
        seat(0).performClick();
        driver.settle(800);
        assertEquals(me, room().seats.get(1).userId);
        assertTrue(driver.texts().toString(), driver.texts().contains(UserManager.getUser().getNickname()));
        // The mute button is shown once the user sits on a mic seat.
        assertEquals(View.VISIBLE, driver.find("mute_iv").getVisibility());

        // Tapping the seat the user already holds leaves it. The server then records userId 0 for
        // a free seat, and the seat label returns.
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
        // The line reaches the server's room chat log exactly once. The next checks confirm it
        // also shows in the app's list.
        assertEquals(1, room().chat.size());
        assertTrue(room().chat.get(0).contains("大家好"));
        RecyclerView chat = (RecyclerView) driver.find("room_msg_rv");
        List<String> lines = AppDriver.texts(chat, new ArrayList<>());
        assertTrue(lines.toString(), lines.toString().contains("大家好"));
    }

    @Test
    public void onlineCountFollowsUsersComingAndGoing() throws Exception {
        enterOwnRoom("13800000004", "人气房");
        WebSocket guest = Host.guest(server, room().id, "13800000005", 0, null);
        driver.settle(800);
        // The second socket raises the shown count from 1 to 2. Closing it with the normal closure
        // code 1000 brings it back to 1.
        assertTrue(driver.texts().toString(), driver.texts().contains("在线 2"));

        guest.close(1000, null);
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().contains("在线 1"));
    }

    @Test
    public void newRoomNameIsSavedAndShownInTheRoom() throws Exception {
        enterOwnRoom("13800000006", "旧名字");
        // The rename screen is started with the current name in the NAME extra. Finishing it after
        // typing is enough to save, as room().name shows.
        driver.start(new Intent(AppDriver.app(), RoomNameSetActivity.class).putExtra("NAME", "旧名字"));
        driver.type("room_name_edit", "新名字");
        driver.current().finish();
        driver.settle(800);
        assertEquals("新名字", room().name);
        assertTrue(driver.current() instanceof RoomActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("新名字"));
    }

    @Test
    public void minimisingKeepsTheRoomInTheMiniWindowAndItsTapReturns() throws Exception {
        // Overlay permission is granted so the mini window can be shown when the room is put away.
        ShadowSettings.setCanDrawOverlays(true);
        RoomActivity room = enterOwnRoom("13800000007", "小窗房");
        driver.tap("operate_iv");
        tapItem("收起房间");
        assertTrue(room.isFinishing());
        // Minimising finishes the activity but keeps the user a member of the room on the server.
        assertTrue(room().members.contains(Integer.parseInt(UserManager.getUser().getUid())));
        // The float window is looked up by its tag, RoomMiniUtils. Its view shows the room name.
        FloatWindow mini = FloatWindowManager.findWindow("RoomMiniUtils");
        assertTrue(AppDriver.texts(mini.getView(), new ArrayList<>()).contains("小窗房"));

        mini.getView().performClick();
        driver.settle(1000);
        assertTrue(driver.current() instanceof RoomActivity);
        // The tap opens a new RoomActivity rather than reviving the finished one.
        assertTrue(driver.current() != room);
        assertTrue(driver.texts().toString(), driver.texts().contains("小窗房"));
        // still one user in the room
        assertTrue(driver.texts().toString(), driver.texts().contains("在线 1"));
    }

    @Test
    public void exitLeavesTheRoomOnTheServer() throws Exception {
        RoomActivity room = enterOwnRoom("13800000008", "告别房");
        driver.tap("operate_iv");
        tapItem("退出房间");
        driver.settle(800);
        assertTrue(room.isFinishing());
        // Exiting removes the user from the server's members, unlike minimising above.
        assertFalse(room().members.contains(Integer.parseInt(UserManager.getUser().getUid())));
    }

    @Test
    public void reportingTheRoomSendsTheChosenReason() throws Exception {
        enterAsGuest("13800000009", "13800000010", "别人的房间");
        driver.tap("operate_iv");
        tapItem("意见反馈");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomReportActivity);
        tapItem("广告骚扰");
        driver.tap("commit_button");
        driver.settle(800);
        assertEquals(1, server.state().reports.size());
        assertTrue(server.state().reports.get(0), server.state().reports.get(0).contains("广告骚扰"));
        // The stored report holds both the chosen reason text and the room id.
        assertTrue(server.state().reports.get(0), server.state().reports.get(0).contains(room().id));
    }

    @Test
    public void aSeatTakenByAnotherUserIsRefused() throws Exception {
        enterAsGuest("13800000011", "13800000012", "别人的房间");
        BackendState.Account owner = server.state().accountByPhone("13800000011");
        // The owner is put on the first seat directly in server state, so the guest's tap meets a
        // seat the server already holds.
        room().seats.get(1).userId = owner.id;
        seat(0).performClick();
        driver.settle(800);
        assertEquals(owner.id, room().seats.get(1).userId);
        // seatOf returns null because the guest holds no seat after the refusal.
        assertEquals(null, room().seatOf(Integer.parseInt(UserManager.getUser().getUid())));
    }

    @Test
    public void smashingAnEggSpendsTheBalanceOnTheServerAndWinsAGift() throws Exception {
        enterOwnRoom("13800000013", "砸蛋房");
        BackendState.Account me = server.state().accountByPhone("13800000013");
        smashOneEgg(me);
        // the rank, the jackpot and the rules come from the server's boxes and gifts
        com.valletro.fq.voice.dialog.SmashEggDialog eggs = sheet(com.valletro.fq.voice.dialog.SmashEggDialog.class);
        in(eggs, "tv_rank").performClick();
        driver.settle(800);
        // The rank lists the smasher with 20, the same amount one smash adds to room().eggCoins in
        // the next test.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(me.nickname, "20")));
        driver.tap("room_tab");
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().contains("砸蛋房"));
        in(eggs, "tv_jackpot").performClick();
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("玫瑰", "1M豆")));
        in(eggs, "tv_rules").performClick();
        driver.settle(800);
        // The rules list each gift with its chance, read from the server's boxes.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("玫瑰", "25.0%")));
    }

    @Test
    public void afterTurningTheScreenTheEggsStillSmashForTheirRoom() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000016", "转屏砸蛋房");
        server.state().accountByPhone("13800000016").coin = 100;
        driver.tap("smash_egg_iv");
        driver.settle(800);
        // The activity is recreated while the egg dialog is open. The smash afterwards must still
        // be counted against this room.
        activity.recreate();
        driver.settle(800);
        driver.tap("tv_open_one");
        driver.settle(1000);
        assertEquals(20, room().eggCoins);
    }

    @Test
    public void smashingWithoutBalanceIsRefused() throws Exception {
        enterOwnRoom("13800000014", "没钱房");
        BackendState.Account me = server.state().accountByPhone("13800000014");
        // breakbox requests are counted before the taps, so the check below counts only those from
        // this test.
        long before = server.requests().stream().filter(r -> r.contains("breakbox")).count();
        driver.tap("smash_egg_iv");
        driver.settle(800);
        driver.tap("tv_open_one");
        // With a zero balance, tapping open shows SmashEggBuyDialog before any request is sent.
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof SmashEggBuyDialog);
        driver.tap("buy_button");
        driver.settle(1000);
        // Buying sends exactly one breakbox request. The server refuses it, so the balance stays 0
        // and the pack stays empty.
        assertEquals(before + 1, server.requests().stream().filter(r -> r.contains("breakbox")).count());
        assertEquals(0, me.coin);
        assertTrue(me.pack.isEmpty());
        // the server's short-balance code opens the recharge prompt
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof com.valletro.fq.stub.dialog.AlertDialog);
        assertTrue(driver.texts().toString(), driver.texts().contains("余额不足，是否前往充值？"));
    }
}
