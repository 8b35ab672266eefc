/*
 * Robolectric tests of the gift panel (VoiceGiftDialog) and of GiftAnimQueue against a reset
 * backend where setUp signs in the buyer and creates a singer and the singer's room. openPanel
 * fetches the gift list through ApiService, builds the dialog with a listener that sends gifts to
 * that room, seats the singer, and shows the dialog. Each send adds "sent" or "error <code>" to
 * results, which the tests compare with the backend's coin and received counts. The last test
 * queues two present messages and records the order in which the animation view is given them.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.lib.svga.SVGADynamicEntity;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.dialog.RoomEventListener;
import com.valletro.fq.stub.dialog.VoiceGiftDialog;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.socket.MicroUser;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.entity.socket.MultiSend;
import com.valletro.fq.stub.entity.socket.WsUser;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.host.HostConfig;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.utils.GiftAnimQueue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * Job 4 (gift panel): the server's gifts listed, a gift and a count picked, the gift sent through
 * the server; a short balance answered 211 and the panel's recharge entry opening recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    private BackendServer server;
    private AppDriver driver;
    private BackendState.Account me;
    private BackendState.Account singer;
    private BackendState.Room room;
    /**
     * One entry per send the panel makes, in order.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = NetworkTest.signIn(server, "13600000001");
        singer = server.state().createAccount("13600000002");
        room = server.state().createRoom(singer, "gifts", "1");
        driver.settle(100);
    }

    /** Opens the panel as the game rooms do: the gifts from the server, the seat user selected. */
    private VoiceGiftDialog openPanel(Activity activity) throws Exception {
        LiveData<ApiResponse<BaseApiResult<GiftInfoBean>>> gifts =
                RetrofitClient.getInstance().getService(ApiService.class).getGiftList(1);
        List<GiftInfoBean> info = new ArrayList<>();
        gifts.observeForever(r -> info.add(r.body.getData()));
        driver.settle(300);
        VoiceGiftDialog dialog = new VoiceGiftDialog(activity);
        dialog.setOnPresentListener(new RoomEventListener() {
            // Only the first micro of the send is used, and the bag flag goes out as "1" or "0" in
            // both of its fields.
            @Override
            public void onMultiSend(MultiSend send) {
                // as the game rooms' view model sends it
                RetrofitClient.getInstance().getService(ApiService.class)
                        .sendRoomGiftLive(room.id, send.getGiftId(), send.getMicros().get(0).getToUserid(),
                                send.isUseBag() ? "1" : "0", send.isUseBag() ? "1" : "0",
                                "" + send.getMicros().get(0).getMicId(), "" + send.getCount())
                        .observeForever(r -> results.add(r.isSuccessful() ? "sent" : "error " + r.code));
            }

            // The recharge entry opens recharge through ClipboardUtils with an empty argument.
            @Override
            public void onRecharge() {
                ClipboardUtils.openRecharge(activity, "");
            }
        });
        // Seat 1 holds the singer, so sends go to the singer's id on mic 1.
        MicroUser seat = new MicroUser();
        WsUser user = new WsUser();
        user.setUserId(String.valueOf(singer.id));
        user.setName(singer.nickname);
        seat.setMicId(1);
        seat.setUser(user);
        dialog.selectMicroUser(seat);
        dialog.setBalance(info.get(0).getBalance());
        dialog.showGifts(info.get(0).getGift_info());
        // the four gifts, the lucky box (376) and the red envelope (6666), which the panel opens RedPacketDialog for
        assertEquals(6, info.get(0).getGift_info().size());
        dialog.showAtBottom();
        driver.settle(100);
        return dialog;
    }

    private void tapItem(String text) throws Exception {
        View view = driver.find(text);
        // Climbs from the view holding the text to the nearest ancestor with a click listener,
        // stopping at the top of the view tree.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle(100);
    }

    @Test
    public void panelListsTheServersGiftsAndSendsTheChosenOneAndCount() throws Exception {
        // With 1000 coins, sending ten of gift "2" must leave 900 and record ten received by the
        // singer.
        me.coin = 1000;
        Activity activity = driver.start("com.valletro.fq.mine.activity.UpdateActivity");
        openPanel(activity);
        assertTrue(driver.texts().toString(), driver.texts().contains("棒棒糖") && driver.texts().contains("跑车"));

        tapItem("棒棒糖");
        // The count button opens the count choices, where "十全十美" picks ten.
        driver.tap("send_number_tv");
        tapItem("十全十美");
        driver.tap("send_tv");
        driver.settle(500);

        assertEquals(server.requests().toString(), "[sent]", results.toString());
        assertEquals(Integer.valueOf(10), singer.received.get("2"));
        assertEquals(900, me.coin);
    }

    @Test
    public void shortBalanceIsRefusedAndTheRechargeEntryOpensRecharge() throws Exception {
        // Five coins are too few for the sports car, so the send must come back as error 211 and
        // the singer receives nothing.
        me.coin = 5;
        Activity activity = driver.start("com.valletro.fq.mine.activity.UpdateActivity");
        VoiceGiftDialog dialog = openPanel(activity);
        tapItem("跑车");
        driver.tap("send_tv");
        driver.settle(500);
        assertEquals("[error 211]", results.toString());
        assertTrue(singer.received.isEmpty());

        // The recharge entry must close the panel and start an activity whose class name contains
        // "Recharge", waited for up to 2000 ms.
        driver.find("recharge_tv").performClick();
        assertFalse(dialog.isShowing());
        Intent started = NetworkTest.nextStarted(2000);
        assertNotNull(started);
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().contains("Recharge"));
    }

    @Test
    public void aNobleOpeningPlaysWithItsNameAndTheGiftAfterItPlaysToo() throws Exception {
        Activity activity = driver.start("com.valletro.fq.mine.activity.UpdateActivity");
        // an SVGA 1.x file (a zip holding movie.spec) served by the stand-in
        ByteArrayOutputStream svga = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(svga)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"viewBox\":{\"width\":750,\"height\":1334}}}".getBytes("UTF-8"));
        }
        server.state().uploads.put("gift/noble.svga", svga.toByteArray());
        // The animation URL points at the uploaded file under host API URL 1.
        String data = "\"GiftData\":{\"GiftAnimation\":\"" + new HostConfig().getApiUrl(1) + "gift/noble.svga\"}";
        List<String> played = new ArrayList<>();
        // Records "noble" when a dynamic item comes with the video and "gift" when it is null,
        // then plays as usual.
        SVGAImageView view = new SVGAImageView(activity) {
            @Override
            public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
                played.add(dynamicItem == null ? "gift" : "noble");
                super.setVideoItem(videoItem, dynamicItem);
            }
        };
        activity.addContentView(view, new ViewGroup.LayoutParams(0, 0));
        GiftAnimQueue queue = new GiftAnimQueue(activity, view);
        // The first message carries the noble fields and a name, the second only the gift data;
        // they must play in enqueue order, noble then gift.
        queue.enqueue(JsonUtils.fromJson("{\"type\":2,\"duckID\":3,\"nickName\":\"小红\"," + data + "}", GiftGivingPresentBean.class));
        queue.enqueue(JsonUtils.fromJson("{" + data + "}", GiftGivingPresentBean.class));
        driver.settle(1500);
        assertEquals("[noble, gift]", played.toString());
    }
}
