/*
 * Each test builds one dialog the way its caller does, on a FragmentActivity already running for a
 * freshly signed-in user, and drives it with AppDriver taps and typing. Results are read from
 * several places: the done list that listener lambdas fill, the server's state and request log,
 * the latest toast, the clipboard, and whether the dialog is still showing. The shown helper first
 * confirms the dialog under test is the one AppDriver sees. Data some dialogs need is fetched from
 * the server through api(), either with live for LiveData calls or by blocking on an Rx call.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.BindNewPhoneActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.DiamondSendDialog;
import com.valletro.fq.stub.dialog.DressUpPriceDialog;
import com.valletro.fq.stub.dialog.DynamicTagSelectDialog;
import com.valletro.fq.stub.dialog.FirstChargeDialog;
import com.valletro.fq.stub.dialog.HomeGreetDialog;
import com.valletro.fq.stub.dialog.OpenLuckBagDialog;
import com.valletro.fq.stub.dialog.PhotoPickDialog;
import com.valletro.fq.stub.dialog.ProfilePhotoDialog;
import com.valletro.fq.stub.dialog.RecallDialog;
import com.valletro.fq.stub.dialog.RoomTypeDialog;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.dialog.VipPayDialog;
import com.valletro.fq.stub.dialog.task.TaskSignInDialog;
import com.valletro.fq.stub.dialog.task.VitalityAwardDialog;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.OpenLuckBagBean;
import com.valletro.fq.stub.entity.TheReacllBean;
import com.valletro.fq.stub.entity.UserOnLineData;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.task.SignBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;

/**
 * Job 5 (shared dialogs, the rest): each built as its caller builds it, on a running screen with a
 * signed-in user, and its action done against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private BackendServer server;
    private AppDriver driver;
    private FragmentActivity screen;
    private BackendState.Account me;
    /**
     * JUnit makes a new instance per test, so done starts empty each time. It records listener
     * results in call order.
     */
    private final List<String> done = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = NetworkTest.signIn(server, "13700000001");
        screen = (FragmentActivity) driver.start("com.valletro.fq.mine.activity.UpdateActivity");
    }

    private static ApiService api() {
        return RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1);
    }

    /** The data of a LiveData call, as the repositories read it. */
    private <T> T live(LiveData<ApiResponse<BaseApiResult<T>>> call) throws Exception {
        // observeForever delivers without a lifecycle owner, and settle gives the response 300 ms
        // to arrive. If nothing arrived, get(0) throws IndexOutOfBoundsException. A null body
        // would fail inside the observer. Only the first delivery is returned, and the observer
        // stays registered.
        List<T> got = new ArrayList<>();
        call.observeForever(r -> got.add(r.body.getData()));
        driver.settle(300);
        return got.get(0);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, and throws if nothing was copied.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The first "# name" entry the tag dialog lists. */
    private String firstTag() {
        // The text keeps its "# " prefix, so callers strip two characters with substring(2). If no
        // such entry exists, get() throws NoSuchElementException.
        return driver.texts().stream().filter(t -> t.startsWith("# ")).findFirst().get();
    }

    private static void shown(Dialog dialog) {
        // assertSame compares identity, so another dialog opened over this one fails the check.
        assertSame(dialog, AppDriver.dialog());
    }

    @Test
    public void bindPhoneFallsBackToTheCodeBindPage() throws Exception {
        BindPhoneDialog dialog = new BindPhoneDialog(screen);
        dialog.setBindListener(() -> done.add("bound"));
        dialog.show();
        shown(dialog);
        // Confirm must not report a bind by itself, which the empty done list checks below.
        driver.tap("confirm");
        // no one-tap carrier sign-in here: the code-based bind page opens in bind mode 1
        assertTrue(driver.current() instanceof BindNewPhoneActivity);
        assertEquals(1, driver.current().getIntent().getIntExtra("type", 0));
        assertTrue(done.isEmpty());
    }

    @Test
    public void shareReportsToTheServerAndCopiesTheLink() throws Exception {
        BackendState.Post post = new BackendState.Post();
        post.id = "77";
        post.userId = me.id;
        // The post goes into server state first, so the share report has a post to count against.
        server.state().posts.put(post.id, post);
        String link = HostUrlsHolder.getInstance().getShareUrl();
        ShareDialog dialog = new ShareDialog(screen, "me", "", link, post.id, 1);
        dialog.showAtBottom();
        shown(dialog);
        driver.find("tv_share_weChat").performClick();
        // the WeChat SDK hands the page to the WeChat app, which is not on this device
        assertEquals("com.tencent.mm", shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getPackageName());
        driver.settle(300);
        // One share tap is reported exactly once, so shares goes from 0 to 1, and the dialog
        // closes.
        assertEquals(1, post.shares);
        assertFalse(dialog.isShowing());

        ShareDialog again = new ShareDialog(screen, "me", "", link, post.id, 1);
        again.showAtBottom();
        // A second dialog is needed because the first closed itself. The copy-link option should
        // put the exact share URL on the clipboard and close this one too.
        driver.tap("tv_share_url");
        assertEquals(link, clipboard());
        assertFalse(again.isShowing());
    }

    @Test
    public void dressUpPriceListsEachPriceOnceWhenBoundAgain() throws Exception {
        // DressUpFragment2 keeps its price dialog and binds the item again on each renewal tap
        DressUpListBean item = new Gson().fromJson("{\"attire_name\":\"星光\",\"attire_price\":"
                + "[{\"price\":\"20\",\"day\":\"7\"},{\"price\":\"75\",\"day\":\"30\"}]}", DressUpListBean.class);
        DressUpPriceDialog price = new DressUpPriceDialog(screen);
        price.setOnSelectTimeListener(done::add);
        price.bindDressUp(item);
        price.bindDressUp(item);
        price.showAtCenter();
        shown(price);
        driver.settle(100);
        RecyclerView rows = (RecyclerView) driver.find("price_rv");
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row position 1 is the 30-day price, so the listener should receive "30", giving "[30]".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        driver.tap("submit_tv");
        assertEquals("[30]", done.toString());
    }

    @Test
    public void rewardDialogsShowTheirItemsAndClose() throws Exception {
        // first charge: the server's offer, its confirm copies the charge value
        FirstChargeData offer = live(api().checkFirstPayLive());
        FirstChargeDialog first = new FirstChargeDialog(screen);
        first.setChargeData(offer);
        first.showAtCenter();
        shown(first);
        driver.settle(100);
        assertTrue(driver.texts().contains("玫瑰"));
        driver.tap("tv_to_first_charge");
        // The confirm copies the charge value "6", closes the dialog, and reports to the server
        // once settle lets the request go out.
        assertEquals("6", clipboard());
        assertFalse(first.isShowing());
        driver.settle(200);
        assertTrue(server.requests().contains("POST /api/v1/report"));

        // luck bag: the first gain as name*count, any tap closes it
        OpenLuckBagDialog bag = new OpenLuckBagDialog(screen);
        // Gains are shown as name*count, so one gain with count 3 is listed as that name followed
        // by *3.
        bag.bindGains(new Gson().fromJson("{\"giftImage\":\"\",\"gains\":[{\"name\":\"玫瑰\",\"count\":3}]}",
                OpenLuckBagBean.class));
        bag.showAtCenter();
        shown(bag);
        assertTrue(driver.texts().contains("玫瑰*3"));
        // Tapping the "ll_" view must be enough to close the bag.
        driver.tap("ll_");
        assertFalse(bag.isShowing());

        // recall: the rewards listed, closed by its button
        TheReacllBean reward = new TheReacllBean();
        // The title is the only field set, and it must appear in the rendered list.
        reward.title = "回归礼包";
        RecallDialog recall = new RecallDialog(screen);
        recall.setRecallList(Arrays.asList(reward));
        recall.showAtCenter();
        shown(recall);
        driver.settle(100);
        assertTrue(driver.texts().contains("回归礼包"));
        driver.tap("tv_to_first_charge");
        assertFalse(recall.isShowing());
    }

    @Test
    public void vipPayStaysUnpaid() throws Exception {
        // The pay tap creates an order on the server, but the payment never completes here. The
        // order stays unpaid, vip stays 0, a dialog is still open, and the failure toast shows.
        new VipPayDialog().showAtBottom(screen.getSupportFragmentManager());
        driver.settle(300);
        assertTrue(driver.texts().contains("支付30元"));
        driver.tap("tv_pay");
        driver.settle(300);
        BackendState.Order order = server.state().lastOrder(me.id);
        assertNotNull(order);
        assertFalse(order.paid);
        assertEquals(0, UserManager.getUser().getVip());
        assertNotNull(AppDriver.dialog());
        assertEquals("支付失败：支付宝不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickersOpenThePictureSelector() throws Exception {
        PhotoPickDialog photo = new PhotoPickDialog();
        photo.setShowCamera(true);
        photo.setOnMultipleSelectedListener(done::addAll);
        photo.showAtBottom(screen.getSupportFragmentManager());
        driver.settle(100);
        driver.tap("photo_tv");
        // The picture selector must be the second activity started in this test.
        assertTrue(driver.started().get(1) instanceof PictureSelectorActivity);

        ProfilePhotoDialog profile = new ProfilePhotoDialog();
        profile.setOnMultipleSelectedListener(new ProfilePhotoDialog.ProfileMultipleSelectedListener() {
            @Override
            public void onSelected(List<String> images) {
                done.addAll(images);
            }

            @Override
            public void onDelete() {
                done.add("delete");
            }
        });
        profile.showAtBottom(screen.getSupportFragmentManager());
        driver.settle(100);
        // Tapping delete calls only onDelete, with no image paths, and the dialog closes.
        driver.tap("tv_delete");
        assertEquals("[delete]", done.toString());
        assertNull(AppDriver.dialog());
    }

    @Test
    public void photoPickHandsOnSeveralPicturesOnce() throws Exception {
        PhotoPickDialog photo = new PhotoPickDialog();
        photo.setOnMultipleSelectedListener(done::addAll);
        photo.showAtBottom(screen.getSupportFragmentManager());
        driver.settle(100);
        File a = File.createTempFile("pick", ".jpg");
        File b = File.createTempFile("pick", ".png");
        // The selector's result is fed straight into onActivityResult with two media.
        photo.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(
                Arrays.asList(new LocalMedia(a.getPath()), new LocalMedia(b.getPath()))));
        // Equality with the exact two-path list proves both paths arrive in order and only once; a
        // second delivery would make the list longer.
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), done);
    }

    @Test
    public void roomTypeIsSavedOnTheServer() throws Exception {
        // The room belongs to the signed-in user, and its types are built locally with ids 1 and
        // 2.
        BackendState.Room room = server.state().createRoom(me, "mine", "1");
        List<RoomData.TypesBean> types = new ArrayList<>();
        for (String[] t : new String[][]{{"1", "派对"}, {"2", "交友"}}) {
            RoomData.TypesBean type = new RoomData.TypesBean();
            type.setType_id(Integer.parseInt(t[0]));
            type.setType_name(t[1]);
            types.add(type);
        }
        RoomTypeDialog dialog = new RoomTypeDialog(screen);
        dialog.setRoomAndTypes(room.id, types);
        dialog.showAtBottom();
        shown(dialog);
        driver.settle(100);
        ((View) driver.find("交友").getParent()).performClick();
        driver.settle(200);
        // Picking the type with id 2 must store "2" on the server, show the success toast and
        // close the dialog.
        assertEquals("2", room.type);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signInAwardsAndShowsTheGift() throws Exception {
        // The week's sign data comes from the server, as the caller passes it to the dialog.
        List<SignBean> week = live(api().getWeekSignPop());
        TaskSignInDialog dialog = new TaskSignInDialog(week);
        dialog.show(screen.getSupportFragmentManager());
        driver.settle(300);
        driver.tap("tv_sign_in");
        driver.settle(300);
        // One sign-in tap records exactly one sign day, then opens VitalityAwardDialog showing the
        // gift with a count of 1.
        assertEquals(1, me.signDays.size());
        Dialog award = AppDriver.dialog();
        assertTrue(award instanceof VitalityAwardDialog);
        assertTrue(driver.texts().contains("玫瑰*1"));
        award.dismiss();
        driver.settle(100);
        // Dismissing the award must also remove the sign-in dialog fragment.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void tagSelectHandsOnTagAndTopic() throws Exception {
        DynamicTagSelectDialog dialog = new DynamicTagSelectDialog(screen);
        // toBlocking().first() waits for the Rx call, so the tag data is ready before the dialog
        // is shown.
        dialog.setTagData(api().getForumTagList().toBlocking().first().data);
        dialog.setTagSelectedListener((tagId, tagName, topicId, topicName) -> done.add(tagName + "/" + topicName));
        dialog.showAtBottom();
        shown(dialog);
        String tag = firstTag();
        driver.tap(tag);
        // Tapping a tag switches the dialog to its topic step, and the same "# " entry lookup then
        // finds the first topic.
        assertTrue(driver.texts().contains("选择话题"));
        String topic = firstTag();
        driver.tap(topic);
        // The listener gets both names without the "# " prefix, joined as tagName/topicName, and
        // the dialog closes.
        assertEquals("[" + tag.substring(2) + "/" + topic.substring(2) + "]", done.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void greetAndDiamondsReachTheOtherUser() throws Exception {
        BackendState.Account other = server.state().createAccount("13700000002");
        UserOnLineData user = new UserOnLineData();
        // The other user is described with their server id as a string, as the greet and send
        // dialogs expect.
        user.userId = String.valueOf(other.id);
        user.nickName = other.nickname;
        HomeGreetDialog greet = new HomeGreetDialog(screen);
        greet.selectUsers(new ArrayList<>(Arrays.asList(user)));
        greet.show();
        shown(greet);
        driver.tap("tv_greet");
        driver.settle(200);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /api/v1/greet") && r.contains(user.userId)));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(greet.isShowing());

        // The balance is set before the dialog opens, so it loads and shows 100 formatted with two
        // decimals.
        me.diamond = 100;
        DiamondSendDialog send = new DiamondSendDialog(screen);
        send.setTarget(user.userId, other.nickname);
        send.show();
        driver.settle(300);
        assertTrue(driver.texts().toString(), driver.texts().contains("100.00"));
        driver.type("md_edit", "30");
        driver.tap("tv_sure");
        // Sending takes two taps, the sure button and then the confirmation. Afterwards 30 moves
        // between accounts, leaving 70 and 30.
        driver.tap("确定");
        driver.settle(300);
        assertEquals(70, me.diamond);
        assertEquals(30, other.diamond);
    }
}
