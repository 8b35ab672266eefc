/*
 * Exercises the IM client library as the chat screens use it: sending and receiving between two
 * logged-in accounts, unread counts, parsing custom attachments and showing them in their view
 * holders, and the chat gift dialog's callbacks. It also checks the rules in CheckMessageTalkTimes
 * that decide whether a private message is sent, limited or sent with a tip, depending on the
 * user's level and the peers already messaged. Each test gets a reset backend and a fresh
 * AppDriver. Tests that log in also log out at the end.
 */
package com.netease.nim.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.custom.CustomAttachmentType;
import com.netease.nim.uikit.business.custom.GiftCustomAttachment;
import com.netease.nim.uikit.business.custom.MyCustomAttachParser;
import com.netease.nim.uikit.business.iu.P2PGiftDialog;
import com.netease.nim.uikit.business.session.actions.SendMdction;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.CheckMessageTalkTimes;
import com.netease.nim.uikit.business.session.module.CheckMessageTalkTimes.SendMessageOptType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderCustom;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderCustomPaiPai;
import com.netease.nimlib.local.LocalMessage;
import com.netease.nimlib.local.LocalServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.RoomEventListener;
import com.valletro.fq.stub.entity.GetTalkTimesBean;
import com.valletro.fq.stub.entity.GiftBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.MultiSend;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The IM client stand-in as the chat screens use it, and the level rules that decide how a
 * private message goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class ImClientTest {
    /**
     * Reset before every test, so the requests checked in talkTimesLevelRules come only from that
     * test.
     */
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    /**
     * Searches the view tree depth first and returns the first EditText found, or null when there
     * is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aMessageSentInTheChatArrivesAtTheOtherAccountWithAnUnreadCount() throws Exception {
        NimUIKit.login(new LoginInfo("300001", "token-a"), null);
        NimUIKit.startP2PSession(AppDriver.app(), "300002");
        driver.settle(300);
        assertTrue(driver.current() instanceof P2PMessageActivity);
        editText(driver.current().getWindow().getDecorView()).setText("你好呀");
        driver.tap("发送");
        // The chat screen is closed before the account switch below.
        driver.current().finish();
        driver.settle(100);

        List<IMMessage> received = new ArrayList<>();
        // Registered before the second login so any message delivered to the new account at login
        // ends up in received. It is unregistered straight afterwards, so nothing later adds to
        // the list.
        Observer<List<IMMessage>> observer = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        NimUIKit.logout();
        NimUIKit.login(new LoginInfo("300002", "token-b"), null);
        driver.settle(100);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);

        assertEquals(1, received.size());
        assertEquals("你好呀", received.get(0).getContent());
        assertEquals("300001", received.get(0).getFromAccount());
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact("300001",
                received.get(0).getSessionType());
        // The one message must count as unread both for the sender's contact and in the total.
        assertEquals(1, contact.getUnreadCount());
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        // opening the chat reads it
        NimUIKit.startP2PSession(AppDriver.app(), "300001");
        driver.settle(300);
        // Opening the session with the sender must bring the total unread count back to zero.
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
        NimUIKit.logout();
    }

    private static String rule(int level, int isSend, String toUid, String peersJson) {
        // Sets the signed-in user's level through the lv_dengji field, with guild_id 0.
        UserManager.setUserInfo(new Gson().fromJson("{\"lv_dengji\":" + level + ",\"guild_id\":0}", ProfileBean.UserInfoBean.class));
        CheckMessageTalkTimes check = CheckMessageTalkTimes.getInstance();
        // The checker is a shared instance, so its peer and flags are reset on every call to keep
        // one case from leaking into the next.
        check.setToUserID(null);
        check.setLaborUnion(false);
        check.setAttention(false);
        check.setHaveInMessage(false);
        // isSend and the list of peers, each with fromUserId and times, come from the server
        // reply; toUid is the peer being messaged.
        GetTalkTimesBean bean = new Gson().fromJson("{\"isSend\":" + isSend + ",\"toUid\":" + peersJson + "}", GetTalkTimesBean.class);
        return check.checkTalkTimes(bean, toUid);
    }

    @Test
    public void talkTimesLevelRules() throws Exception {
        User user = new User();
        user.setUid("400001");
        UserManager.saveUser(user);
        // Five peers, where peer 9 already has 5 messages; the four list lacks peer 9.
        String five = "[{\"fromUserId\":1,\"times\":1},{\"fromUserId\":2,\"times\":1},{\"fromUserId\":3,\"times\":1},"
                + "{\"fromUserId\":4,\"times\":1},{\"fromUserId\":9,\"times\":5}]";
        String four = "[{\"fromUserId\":1,\"times\":1},{\"fromUserId\":2,\"times\":1},{\"fromUserId\":3,\"times\":1},"
                + "{\"fromUserId\":4,\"times\":1}]";

        // below level 5: suppressed; the server not applying the rules lets everyone send
        assertEquals(SendMessageOptType.LIME, rule(3, 1, "7", "[]"));
        assertEquals(SendMessageOptType.SEND, rule(3, 0, "7", "[]"));
        // 5-9: five peers at most, five messages each
        assertEquals(SendMessageOptType.SEND, rule(7, 1, "7", four));
        assertEquals(SendMessageOptType.LIME, rule(7, 1, "7", five));
        assertEquals(SendMessageOptType.SEND, rule(7, 1, "1", five));
        assertEquals(SendMessageOptType.LIME, rule(7, 1, "9", five));
        // 10 and above: free, with a tip for a sixth peer
        assertEquals(SendMessageOptType.TIP, rule(12, 1, "7", five));
        assertEquals(SendMessageOptType.SEND, rule(12, 1, "9", five));
        assertEquals(SendMessageOptType.SEND, rule(12, 1, "7", four));

        // a send the 5-9 rule lets through is reported to the server
        driver.settle(500);
        // Expects a report for the level-7 send to peer 7 as user 400001.
        assertTrue(server.requests().toString(), server.requests().toString().contains("addTalkTimes?fromUid=400001&toUid=7"));
    }

    @Test
    public void giftAndPatMessagesAreParsedAndShownByTheirViewHolders() throws Exception {
        User user = new User();
        user.setUid("500001");
        UserManager.saveUser(user);
        FrameLayout parent = new FrameLayout(AppDriver.app());

        JSONObject data = new JSONObject();
        data.put("giftName", "玫瑰");
        data.put("giftCount", "3");
        data.put("userName", "Bob");
        data.put("diamond", "30");
        data.put("giftUrl", "");
        // packData and parse run as a round trip, which must give back a GiftCustomAttachment.
        MsgAttachment gift = new MyCustomAttachParser().parse(MyCustomAttachParser.packData(CustomAttachmentType.Gift, data));
        assertTrue(gift instanceof GiftCustomAttachment);
        LocalMessage received = LocalMessage.incoming("500002", "Bob", MsgTypeEnum.custom);
        received.setAttachment(gift);
        View shown = new MsgViewHolderCustom(null).bind(parent, received);
        List<String> texts = AppDriver.texts(shown, new ArrayList<>());
        // The bound gift view must show the count and gift name, the sender, and the diamond
        // amount.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("送3个“玫瑰”", "Bob", "获得\"30\"钻石")));
        // unknown types and broken text parse to nothing
        assertNull(new MyCustomAttachParser().parse("{\"type\":99,\"data\":{}}"));
        assertNull(new MyCustomAttachParser().parse("not json"));

        // Builds an incoming custom message from Bob carrying the pat payload as JSON.
        IMMessage pat = LocalServer.receiveCustom("500002", "Bob",
                "{\"fromUid\":\"500002\",\"fromName\":\"Bob\",\"toUid\":\"500001\",\"toName\":\"Alice\",\"describe\":\"拍了拍\"}");
        assertEquals(Arrays.asList("Bob拍了拍的戳了一下你"),
                AppDriver.texts(new MsgViewHolderCustomPaiPai(null).bind(parent, pat), new ArrayList<>()));
    }

    @Test
    public void theMdActionPostsItsEvent() {
        Events subscriber = new Events();
        // The subscriber is unregistered in finally, so a throwing onClick does not leave it on
        // the default bus.
        EventBus.getDefault().register(subscriber);
        try {
            new SendMdction().onClick();
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        // EventBus delivers on the posting thread by default, so the count is there once onClick
        // returns.
        assertEquals(Arrays.asList(1641), subscriber.counts);
    }

    @Test
    public void theChatGiftDialogSendsTheChosenGiftToThePeerAndOffersRecharge() throws Exception {
        NimUIKit.login(new LoginInfo("600001", "token"), null);
        NimUIKit.startP2PSession(AppDriver.app(), "600002");
        driver.settle(300);
        P2PGiftDialog dialog = new P2PGiftDialog(driver.current());
        dialog.setGiftData(Arrays.asList(new Gson().fromJson(
                "{\"gift_id\":\"2\",\"gift_name\":\"棒棒糖\",\"gift_diamond\":\"10\"}", GiftBean.class)));
        // micId -1 and the peer's user id make the gift target the chat peer rather than a seat.
        dialog.setSingleData(new Gson().fromJson("{\"micId\":-1,\"user\":{\"userId\":\"600002\",\"name\":\"Bob\"}}", MicroUser.class));
        // The balance is set to 0 before showing the dialog.
        dialog.setBalance("0");
        List<Object> heard = new ArrayList<>();
        dialog.setOnPresentListener(new RoomEventListener() {
            @Override
            public void onMultiSend(MultiSend multiSend) {
                heard.add(multiSend);
            }

            @Override
            public void onRecharge() {
                heard.add("recharge");
            }
        });
        dialog.show();
        driver.settle(300);

        driver.tap("send_tv");
        // The send callback runs during the tap, so its MultiSend is read without settling: gift
        // id 2, count 1.
        MultiSend send = (MultiSend) heard.get(0);
        assertEquals("2", send.getGiftId());
        assertEquals(1, send.getCount());
        driver.settle(600);
        driver.tap("recharge_tv");
        assertEquals("recharge", heard.get(1));
        // Choosing recharge must both call back and close the dialog.
        assertFalse(dialog.isShowing());
        NimUIKit.logout();
    }

    public static class Events {
        final List<Integer> counts = new ArrayList<>();

        @Subscribe
        public void onEvent(RedPacketInfo info) {
            counts.add(info.getCount());
        }
    }
}
