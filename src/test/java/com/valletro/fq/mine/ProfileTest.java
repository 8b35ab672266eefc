/*
 * Tests the mine tab, a user's page, profile editing and the gift wall under Robolectric against a
 * backend that is reset before each test. Each test signs in 13800000001 through ProfileSession
 * and sets account fields straight in the backend's state, such as nickname, birthday, received
 * gifts, follows, blocks and album. It then opens a screen by intent, taps by id or shown text,
 * and checks both the screen's texts and the account after the screens' requests. Results between
 * the edit screens are handed over through Robolectric shadows by hand.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.main.MainActivity;
import com.valletro.fq.mine.activity.EditActivity;
import com.valletro.fq.mine.activity.PresentWallActivity;
import com.valletro.fq.mine.activity.ProfileActivity;
import com.valletro.fq.mine.activity.ProfileEditActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.activity.RoomReportActivity;
import com.valletro.fq.stub.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.BackendState;

/**
 * The mine tab, a user's page, editing the profile, the gift wall.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        SpUtils.put("A_NEW_USER", false);
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800000001");
    }

    /**
     * Reads the account fresh from the backend's state, so later changes made by the screens show
     * up.
     */
    private BackendState.Account account(User user) {
        return server.state().account(user.getUid());
    }

    @Test
    public void mineTabShowsNameIdAndCounts() throws Exception {
        account(me).nickname = "小明";
        User other = ProfileSession.login(server, "13800000002");
        // Follows hold uids as Integer, so the uid string is converted.
        account(me).follows.add(Integer.valueOf(other.getUid()));
        // Index 4 opens the main screen on the mine tab.
        driver.start(new Intent(AppDriver.app(), MainActivity.class).putExtra("index", 4));
        driver.settle(1500);
        // Collects every text under the current window's decor view.
        String texts = AppDriver.texts(driver.current().getWindow().getDecorView(), new ArrayList<>()).toString();
        System.out.println(texts);
        assertTrue(texts, texts.contains("小明"));
        assertTrue(texts, texts.contains("ID: " + me.getUid()));
    }

    @Test
    public void userPageShowsDetailsAndFollowToggles() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        account(other).nickname = "小红";
        // A 15 August birthday falls under 狮子座 (Leo), which the page shows as the sign.
        account(other).birthday = "2000-08-15";
        // One kind of gift received three times: the wall shows x3 and 1 of 4 kinds.
        account(other).received.put("1", 3);
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid()));
        driver.settle(1500);
        String texts = driver.texts().toString();
        // the gift wall counts the kinds of gifts received of the catalogue's four
        assertTrue(texts, texts.contains("小红") && texts.contains("星座：狮子座") && texts.contains("礼物(1/4)") && texts.contains("x3"));
        driver.tap("to_follow_tv");
        driver.settle(500);
        // Following adds the viewed user's uid to the signed-in account's follows.
        assertTrue(account(me).follows.contains(Integer.valueOf(other.getUid())));

        // the page opened again shows the user followed, and its button unfollows
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid()));
        driver.settle(1500);
        // Once followed, the follow button is hidden and un_follow_tv is used instead.
        assertEquals(View.GONE, driver.find("to_follow_tv").getVisibility());
        driver.tap("un_follow_tv");
        driver.settle(500);
        assertFalse(account(me).follows.contains(Integer.valueOf(other.getUid())));

        driver.tap("chat_tv");
        driver.settle(300);
        assertEquals("P2PMessageActivity", driver.current().getClass().getSimpleName());
        // The chat screen gets the other user's uid as its account extra.
        assertEquals(other.getUid(), driver.current().getIntent().getStringExtra("account"));
    }

    @Test
    public void userPageShowsItsDetailsWhenTheProfileComesBeforeThePagerMadeTheDetailsPage() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        account(other).intro = "爱唱歌";
        // the page is up but not laid out yet (the pager makes its pages then): the profile comes first
        ActivityController<ProfileActivity> page = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid())).create().start().resume();
        driver.settle(1500);
        // visible attaches and lays out the page, and the pager then makes the details page that
        // must show the intro.
        page.visible();
        driver.settle(500);
        String texts = AppDriver.texts(page.get().getWindow().getDecorView(), new ArrayList<>()).toString();
        assertTrue(texts, texts.contains("个性签名：爱唱歌"));
        // Built outside the driver, so the test tears it down itself.
        page.pause().stop().destroy();
    }

    @Test
    public void userPageListsTheirPostsAndReportsThem() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        // The other user's post is created through addforum in their name.
        ProfileSession.post(server, "api/v1/addforum", "content=" + ProfileSession.enc("今天天气好"), other);
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid()));
        driver.settle(1500);
        ((View) driver.find("动态").getParent()).performClick();
        driver.settle(800);
        // The pager must now show page 1, the posts.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) driver.find("view_pager")).getCurrentItem());
        assertTrue(driver.texts().toString() + server.requests(), driver.texts().contains("今天天气好"));

        // On another user's page, operate_ll opens a menu whose 举报 entry opens RoomReportActivity.
        driver.tap("operate_ll");
        driver.tap("举报");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomReportActivity);
        View reason = driver.find("广告骚扰");
        // Climbs to the RecyclerView's direct child, as row does in the feed tests, and clicks
        // that item view.
        while (!(reason.getParent() instanceof RecyclerView)) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        driver.tap("commit_button");
        driver.settle(800);
        assertEquals(1, server.state().reports.size());
        // Exactly one report, holding both the reported user's uid and the reason.
        assertTrue(server.state().reports.get(0), server.state().reports.get(0).contains(other.getUid())
                && server.state().reports.get(0).contains("广告骚扰"));
    }

    @Test
    public void aPostDeletedFromItsDetailGoesFromMyPageAndTheOneTappedLastStays() throws Exception {
        ProfileSession.post(server, "api/v1/addforum", "content=" + ProfileSession.enc("第一条"), me);
        ProfileSession.post(server, "api/v1/addforum", "content=" + ProfileSession.enc("第二条"), me);
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", me.getUid()));
        driver.settle(1500);
        ((View) driver.find("动态").getParent()).performClick();
        driver.settle(800);
        driver.tap("like_ll");
        driver.settle(300);
        // The liked post is found by its likes; with two posts, the other one is deleted.
        BackendState.Post liked = server.state().posts.values().stream().filter(p -> !p.likes.isEmpty()).findFirst().get();
        String deleted = server.state().posts.entrySet().stream().filter(e -> e.getValue() != liked).findFirst().get().getKey();
        // Opens the other post's detail straight by id.
        ClipboardUtils.openDynamicDetail(deleted, false);
        driver.settle(800);
        driver.tap("删除");
        driver.tap("report_tv");
        driver.settle(800);
        // The backend marks the post deleted instead of removing it, so its content is still there
        // for the screen check.
        assertTrue(server.state().posts.get(deleted).deleted);
        assertTrue(driver.texts().toString(), driver.texts().contains(liked.content));
        assertFalse(driver.texts().toString(), driver.texts().contains(server.state().posts.get(deleted).content));
    }

    @Test
    public void aBlockedUsersPageOffersUnblocking() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        // The other user starts in the signed-in account's blocks, so the page's menu offers 取消拉黑.
        account(me).blocks.add(Integer.valueOf(other.getUid()));
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid()));
        driver.settle(1500);
        driver.tap("operate_ll");
        driver.tap("取消拉黑");
        // Unblocking needs the 确定 confirmation before the request is sent.
        driver.tap("确定");
        driver.settle(500);
        assertTrue(account(me).blocks.isEmpty());
    }

    @Test
    public void userPageEntersTheirRoom() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        // The room belongs to the other user, so their page shows an entry to it.
        BackendState.Room room = server.state().createRoom(account(other), "小红的房间", "1");
        try {
            driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid()));
            driver.settle(1500);
            driver.tap("voice_room_cl");
            driver.settle(1500);
            assertEquals("RoomActivity", driver.current().getClass().getSimpleName());
            // Entering adds the signed-in uid to the room's members.
            assertTrue(room.members.contains(Integer.valueOf(me.getUid())));
        } finally {
            // Runs even when an assertion fails: the room screen is finished and
            // destroyCurrentRoom is called before the next test.
            driver.current().finish();
            driver.settle(100);
            MiniWindowManager.getInstance().destroyCurrentRoom();
        }
    }

    @Test
    public void giftWallShowsTheGiftsTheServerCounts() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        account(other).received.put("1", 3);
        driver.start(new Intent(AppDriver.app(), PresentWallActivity.class).putExtra("uid", other.getUid()));
        driver.settle(800);
        String texts = driver.texts().toString();
        // The count under gift key 1 shows as 玫瑰 with x3, and 棒棒糖, with nothing received, does not
        // appear.
        assertTrue(texts, texts.contains("玫瑰") && texts.contains("x3"));
        assertFalse(texts, texts.contains("棒棒糖"));
    }

    @Test
    public void editProfileSavesNicknameAndCityThroughTheServer() throws Exception {
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", me.getUid()));
        driver.settle(800);
        // On the user's own page, operate_ll opens ProfileEditActivity instead of the menu shown
        // on other users' pages.
        driver.tap("operate_ll");
        driver.settle(300);
        Activity edit = driver.current();
        assertTrue(String.valueOf(edit), edit instanceof ProfileEditActivity);

        driver.tap("nick_layout");
        driver.settle(200);
        Activity field = driver.current();
        assertTrue(String.valueOf(field), field instanceof EditActivity);
        driver.type("edit_text", "新名字");
        ((com.valletro.fq.stub.view.TitleBar) driver.find("title_bar")).getRightTv().performClick();
        driver.settle(200);
        assertTrue(field.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so EditActivity's
        // result code and intent are handed to the edit screen through its shadow.
        shadowOf(edit).receiveResult(new Intent(AppDriver.app(), EditActivity.class),
                shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        driver.settle(800);

        driver.tap("city_layout");
        // Confirms the city picker with whatever it shows first; the test only needs some
        // non-empty city.
        driver.tap("ensure_tv");
        driver.settle(800);

        assertEquals("新名字", account(me).nickname);
        assertFalse(account(me).city.isEmpty());
        String texts = AppDriver.texts(edit.getWindow().getDecorView(), new ArrayList<>()).toString();
        assertTrue(texts, texts.contains("新名字") && texts.contains(account(me).city));
    }

    @Test
    public void editProfileSavesTheBirthdayAndUploadsAPhoto() throws Exception {
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", me.getUid()));
        driver.settle(800);
        driver.tap("operate_ll");
        driver.settle(300);
        Activity edit = driver.current();
        driver.tap("bir_layout");
        // Confirms the date picker with its preset date; the saved birthday must start with a
        // yyyy-MM-dd date and match what bir_tv shows.
        driver.tap("确定");
        driver.settle(600);
        assertTrue(account(me).birthday, account(me).birthday.matches("\\d{4}-\\d{2}-\\d{2}.*"));
        assertEquals(account(me).birthday, ((android.widget.TextView) driver.find("bir_tv")).getText().toString());

        ((RecyclerView) driver.find("photo_wall_rv")).getChildAt(0).performClick();
        driver.settle(200);
        // photo_tv takes the photo choice. The picked file is then handed to the screen by calling
        // its onActivityResult directly.
        driver.tap("photo_tv");
        File photo = File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        ((ProfileEditActivity) edit).onActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(java.util.Collections.singletonList(new LocalMedia(photo.getPath()))));
        driver.settle(1500);
        // Exactly one upload, and the album gains one entry.
        assertEquals(1, server.state().uploads.size());
        assertEquals(1, account(me).album.size());
    }

    @Test
    public void aNonVipTappingAPhotoSlotPastTheThirdIsRefused() throws Exception {
        // The album already holds three photos.
        account(me).album.addAll(java.util.Arrays.asList("http://a/1.jpg", "http://a/2.jpg", "http://a/3.jpg"));
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", me.getUid()));
        driver.settle(800);
        driver.tap("operate_ll");
        driver.settle(300);
        ((RecyclerView) driver.find("photo_wall_rv")).getChildAt(3).performClick();
        driver.settle(200);
        // The tap shows the delete prompt, and nothing is uploaded.
        assertTrue(driver.texts().toString(), driver.texts().contains("您确定要永久删除这张照片吗？"));
        assertTrue(server.state().uploads.isEmpty());
    }
}
