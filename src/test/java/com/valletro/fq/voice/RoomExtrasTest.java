package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.google.gson.JsonObject;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.dialog.RedPacketDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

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
        return RoomJobsTest.signIn(server, http, phone);
    }

    private JsonObject post(String path, String token, String... kv) throws Exception {
        return RoomJobsTest.post(server, http, path, token, kv);
    }

    private RoomActivity enterOwnRoom(String phone, String name) throws Exception {
        return RoomJobsTest.enterOwnRoom(server, http, driver, phone, name);
    }

    private BackendState.Room room() {
        return RoomJobsTest.room(server);
    }

    /** A second user joins over a socket of their own and takes seat 1. */
    private BackendState.Account guestOnSeat(String phone) throws Exception {
        return RoomJobsTest.guestOnSeat(server, http, driver, phone);
    }

    private String token(String phone) {
        return server.state().accountByPhone(phone).token;
    }

    /** A view of a sheet (a dialog fragment) by id name; the sheet is not the latest dialog once one it opened closes. */
    private static View in(androidx.fragment.app.DialogFragment sheet, String id) {
        return sheet.getDialog().getWindow().getDecorView().findViewById(AppDriver.app().getResources().getIdentifier(id, "id", AppDriver.app().getPackageName()));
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
        me.coin = 100;
        BackendState.Account guest = guestOnSeat("13800000102");
        assertEquals(guest.id, room().seats.get(1).userId);

        sendGift("棒棒糖");
        assertEquals(90, me.coin);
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
        assertEquals(1, server.requests().stream().filter(q -> q.contains("sendroomgift")).count());
        assertTrue(guest.received.isEmpty());
        assertTrue(driver.texts().toString(), driver.texts().contains("账户余额不足，请充值"));
        driver.tap("充值");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), !(driver.current() instanceof RoomActivity));
    }

    @Test
    public void aRedEnvelopeHeldByTheServerIsGrabbedFromTheRoom() throws Exception {
        enterOwnRoom("13800000105", "红包房");
        BackendState.Account me = server.state().accountByPhone("13800000105");
        BackendState.Account sender = guestOnSeat("13800000106");
        sender.coin = 300;
        JsonObject sent = post("api/v1/sendpackets", token("13800000106"), "room_id", room().id, "coin", "300", "num", "3", "time", "0");
        assertTrue(sent.toString(), sent.has("prepayid"));
        driver.settle(800);
        assertEquals(View.VISIBLE, driver.find("rl_red_envelope").getVisibility());

        driver.tap("rl_red_envelope");
        driver.settle(800);
        driver.tap("open_iv");
        driver.settle(800);
        assertEquals(100, me.coin);
        BackendState.RedPacket packet = server.state().redPackets.values().iterator().next();
        assertEquals(Long.valueOf(100), packet.grabbed.get(me.id));
    }

    @Test
    public void sendingARedEnvelopeGoesToTheServerAndThePaymentAnswersUnpaid() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000107", "发红包房");
        BackendState.Account me = server.state().accountByPhone("13800000107");
        me.coin = 1000;
        RedPacketDialog sheet = new RedPacketDialog(room().id);
        sheet.showAtBottom(activity.getSupportFragmentManager());
        driver.settle(800);
        in(sheet, "layout_money").performClick();
        driver.settle(300);
        driver.tap("ensure_tv");
        ((android.widget.EditText) in(sheet, "et_count")).setText("3");
        in(sheet, "tv_time").performClick();
        driver.settle(300);
        driver.tap("ensure_tv");
        in(sheet, "btn_send").performClick();
        driver.settle(1000);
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
    public void theOnlineUsersDialogListsWhoIsInTheRoom() throws Exception {
        enterOwnRoom("13800000108", "在线房");
        BackendState.Account guest = guestOnSeat("13800000109");
        driver.tap("online_count_tv");
        driver.settle(800);
        RecyclerView list = (RecyclerView) driver.find("recycler_view");
        List<String> texts = driver.texts();
        assertEquals(texts.toString(), 2, list.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.contains(server.state().accountByPhone("13800000108").nickname));
        list.scrollToPosition(1);
        driver.settle(200);
        assertTrue(driver.texts().toString(), driver.texts().contains(guest.nickname));
    }
}
