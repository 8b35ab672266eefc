/*
 * Checks the room screen's gifts, red envelopes, the rank, message and egg entries, and the
 * online-users list. Each test drives the app through AppDriver against the local server. Each
 * enters a room with the RoomTestBase helpers and acts by view id or visible text. It calls settle
 * after each action to let the UI and the server exchange finish, then asserts on both
 * BackendState and the screen. Balances are written straight into the server's account objects
 * before an action, so the value set just before a tap decides what the server accepts. Several
 * tests recreate the activity with a dialog open to check what survives and that the room stays.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.LocalServer;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.dialog.SmashEggDialog;
import com.valletro.fq.voice.fragment.NoticeFragment;
import com.valletro.fq.voice.fragment.RoomRankFragment4;
import com.valletro.fq.voice.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import backend.BackendState;

/**
 * The room screen's further jobs: gifts, red envelopes, background music and the owner's seat
 * actions. Rooms are entered as in RoomTestBase.
 */
public class RoomExtrasTest extends RoomTestBase {
    @Test
    public void aGiftSentToASeatGoesThroughTheServerAndShowsInTheChat() throws Exception {
        enterOwnRoom("13800000101", "送礼房");
        BackendState.Account me = server.state().accountByPhone("13800000101");
        // The balance is set on the server account so the gift's price shows as a difference: 100
        // before and 90 after means the candy gift costs 10.
        me.coin = 100;
        BackendState.Account guest = guestOnSeat("13800000102");
        // guestOnSeat puts the second account on the server's seat index 1, the first mic seat.
        assertEquals(guest.id, room().seats.get(1).userId);

        sendGift("棒棒糖");
        assertEquals(90, me.coin);
        // The guest's received map is keyed by the gift id as a string and counts how many of that
        // gift arrived.
        assertEquals(Integer.valueOf(1), guest.received.get("2"));
        RecyclerView chat = (RecyclerView) driver.find("room_msg_rv");
        // AppDriver.texts gathers the text of the chat list's rows into the given list, so the
        // assertion checks what the chat shows rather than the server's chat log.
        List<String> lines = AppDriver.texts(chat, new ArrayList<>());
        assertTrue(lines.toString(), lines.toString().contains(me.nickname + " 打赏 " + guest.nickname));

        // the lucky box (200), from the panel still open: the guest gets one gift drawn from its list;
        // its popup opens the served rules and that list
        me.coin = 200;
        tapItem("幸运盒子");
        driver.tap("send_tv");
        driver.settle(1000);
        // The box takes the whole 200, leaving 0.
        assertEquals(0, me.coin);
        // Summing every count in received gives 1 from the candy plus 1 drawn from the box, so the
        // check holds whichever gift the box drew.
        assertEquals(2, guest.received.values().stream().mapToInt(Integer::intValue).sum());
        driver.tap("giftluckybox_ll");
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("随机获得") && driver.texts().containsAll(List.of("跑车", "1314M豆")));
    }

    @Test
    public void aGiftBeyondTheBalanceOpensTheRechargePrompt() throws Exception {
        enterOwnRoom("13800000103", "穷房");
        BackendState.Account me = server.state().accountByPhone("13800000103");
        BackendState.Account guest = guestOnSeat("13800000104");

        sendGift("跑车");
        // Exactly one sendroomgift request means the app asked the server even though the balance
        // was short. The server refused it, so the guest received nothing.
        assertEquals(1, server.requests().stream().filter(q -> q.contains("sendroomgift")).count());
        assertTrue(guest.received.isEmpty());
        assertTrue(driver.texts().toString(), driver.texts().contains("账户余额不足，请充值"));
        driver.tap("充值");
        driver.settle(800);
        // Tapping the recharge button moves to another activity, so the room is no longer current.
        assertTrue(String.valueOf(driver.current()), !(driver.current() instanceof RoomActivity));
    }

    @Test
    public void aRedEnvelopeHeldByTheServerIsGrabbedFromTheRoom() throws Exception {
        enterOwnRoom("13800000105", "红包房");
        BackendState.Account me = server.state().accountByPhone("13800000105");
        BackendState.Account sender = guestOnSeat("13800000106");
        sender.coin = 300;
        // The envelope is sent as the seated guest, using its own token: 300 coins in 3 parts. A
        // prepayid in the reply shows that the server accepted it.
        JsonObject sent = post("api/v1/sendpackets", token("13800000106"), "room_id", room().id, "coin", "300", "num", "3", "time", "0");
        assertTrue(sent.toString(), sent.has("prepayid"));
        driver.settle(800);
        // The envelope icon appears after settling, with no tap in the app, once the server has
        // the packet for this room.
        assertEquals(View.VISIBLE, driver.find("rl_red_envelope").getVisibility());

        driver.tap("rl_red_envelope");
        driver.settle(800);
        driver.tap("open_iv");
        driver.settle(800);
        // The owner's balance ends at 100, one third of the 300 split three ways.
        assertEquals(100, me.coin);
        // Only one packet exists on the server, so the first value is the one just grabbed. Its
        // grabbed map is keyed by account id and holds Long amounts.
        BackendState.RedPacket packet = server.state().redPackets.values().iterator().next();
        assertEquals(Long.valueOf(100), packet.grabbed.get(me.id));
    }

    @Test
    public void theRedEnvelopeDetailStaysThroughTurningTheScreen() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000112", "红包详情房");
        BackendState.Account sender = guestOnSeat("13800000113");
        sender.coin = 300;
        post("api/v1/sendpackets", token("13800000113"), "room_id", room().id, "coin", "300", "num", "3", "time", "0");
        driver.settle(800);
        driver.tap("rl_red_envelope");
        driver.settle(800);
        driver.tap("open_iv");
        driver.settle(800);
        driver.tap("result_detail_tv");
        driver.settle(800);
        // The activity is recreated with the detail open. The detail and its 1/3 count must still
        // be shown afterwards.
        activity.recreate();
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().contains("已领取1/3个红包"));
    }

    @Test
    public void turningTheScreenWithAnUnopenedRedEnvelopeShownKeepsTheRoom() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000116", "红包未拆房");
        guestOnSeat("13800000117").coin = 300;
        post("api/v1/sendpackets", token("13800000117"), "room_id", room().id, "coin", "300", "num", "3", "time", "0");
        driver.settle(800);
        driver.tap("rl_red_envelope");
        driver.settle(800);
        // The envelope is shown but not yet opened when the activity is recreated. This is the
        // case where its data does not survive.
        activity.recreate();
        driver.settle(800);
        // the envelope closes (its data is gone) and the room stays
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("红包未拆房"));
    }

    @Test
    public void sendingARedEnvelopeGoesToTheServerAndThePaymentAnswersUnpaid() throws Exception {
        enterOwnRoom("13800000107", "发红包房");
        BackendState.Account me = server.state().accountByPhone("13800000107");
        me.coin = 1000;
        guestOnSeat("13800000110");
        sendGift("红包");
        RedPacketDialog sheet = sheet(RedPacketDialog.class);
        // sendThreeRedEnvelopes fills and submits the sheet. The server then holds one packet with
        // num 3 and coin 100.
        sendThreeRedEnvelopes(driver, sheet);
        assertEquals(1, server.state().redPackets.size());
        BackendState.RedPacket packet = server.state().redPackets.values().iterator().next();
        assertEquals(3, packet.num);
        assertEquals(100, packet.coin);
        // WeChat answers that the payment was not made
        com.valletro.fq.core.wxpay.WxpayBroadcast.sendPayResult(AppDriver.app(), -2);
        driver.settle(300);
        assertEquals("支付未完成", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningTheScreenWithTheRedEnvelopeRulesShownKeepsTheRoom() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000114", "红包规则房");
        guestOnSeat("13800000115");
        sendGift("红包");
        // The info button is found inside the red envelope sheet with in() and clicked directly,
        // which opens the rules over the sheet.
        in(sheet(RedPacketDialog.class), "iv_info").performClick();
        driver.settle(500);
        activity.recreate();
        driver.settle(800);
        // the rules close (their data is gone) and the send sheet is back on top
        assertTrue(driver.texts().toString(), driver.texts().contains("发红包"));
    }

    @Test
    public void theRankPillMessageButtonAndEggEntryOpenWhatTheyOpenInTheGameRooms() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000110", "榜单房");
        driver.tap("rank_tv");
        driver.settle(500);
        // The rank opens as a RoomRankFragment4 in the activity's fragment manager. The dialog is
        // dismissed before the next control is tried.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RoomRankFragment4));
        AppDriver.dialog().dismiss();

        BackendState.Account friend = server.state().createAccount("13800000111");
        friend.nickname = "小美";
        // LocalServer.receiveText delivers one text from the friend's id. NoticeFragment then
        // lists the friend with the message and an unread count of 1.
        LocalServer.receiveText(String.valueOf(friend.id), "小美", "hi");
        driver.tap("msg_iv");
        driver.settle(500);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoticeFragment));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("小美", "hi  (1)")));
        AppDriver.dialog().dismiss();

        // the egg entry shows when the room allows smashing eggs
        View egg = driver.find("smash_egg_iv");
        RoomData data = RoomSocketManager.getInstance().getRoomState().getRoomData();
        // At first the egg entry follows the room data's isCanBreakEgg flag: visible if set, gone
        // if not.
        assertEquals(data.isCanBreakEgg() ? View.VISIBLE : View.GONE, egg.getVisibility());
        data.setCanBreakEgg(true);
        // Changing the flag alone does not update the view. onRoomDataLoaded re-applies the room
        // data, and then the entry is visible.
        activity.onRoomDataLoaded();
        assertEquals(View.VISIBLE, egg.getVisibility());
        driver.tap("smash_egg_iv");
        driver.settle(500);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SmashEggDialog));
    }

    @Test
    public void theOnlineUsersDialogListsWhoIsInTheRoom() throws Exception {
        enterOwnRoom("13800000108", "在线房");
        BackendState.Account guest = guestOnSeat("13800000109");
        driver.tap("online_count_tv");
        driver.settle(800);
        RecyclerView list = (RecyclerView) driver.find("recycler_view");
        List<String> texts = driver.texts();
        // The list holds two users, the owner and the seated guest.
        assertEquals(texts.toString(), 2, list.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.contains(server.state().accountByPhone("13800000108").nickname));
        // The list scrolls to the guest's row so that it is laid out before the screen's texts are
        // read again.
        list.scrollToPosition(1);
        driver.settle(200);
        assertTrue(driver.texts().toString(), driver.texts().contains(guest.nickname));
    }
}
