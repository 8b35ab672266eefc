/*
 * Drives the feed's secondary screens under Robolectric against a backend whose state the tests
 * read and change directly. Each test resets that backend and seeds posts and replies through
 * FeedSession instead of the UI. It then starts a screen with AppDriver, taps views by id or by
 * shown text, and lets the app run with settle. Finally it checks both the backend's stored posts
 * and reports and the texts on screen. The helpers await and row find the screen and the list row
 * to act on. likeOneAndDeleteTheOtherFromItsDetail runs the same delete check from the topic list
 * and from the user's own posts.
 */
package com.valletro.fq.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.dynamic.activity.DyReportActivity;
import com.valletro.fq.dynamic.activity.DynamicActivity;
import com.valletro.fq.dynamic.activity.DynamicDetailsActivity;
import com.valletro.fq.dynamic.activity.DynamicTopicActivity;
import com.valletro.fq.dynamic.activity.DynamicTopicSelectActivity;
import com.valletro.fq.dynamic.activity.MyDynamicActivity;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;

/**
 * The feed's other screens: a post's detail with its replies, topics and the topic picker, the
 * user's own posts, and reporting a post.
 */
@RunWith(RobolectricTestRunner.class)
public class PostScreensTest {
    private BackendServer server;
    private AppDriver driver;
    private User other;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        // Cleared before every test, so posts, replies and reports from an earlier test cannot
        // show up in a later one.
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        // The second account, which writes most of the seeded posts. It is logged in here, before
        // a test makes 13800000001 the app's signed-in user with signIn.
        other = FeedSession.login(server, "13800000002");
    }

    @Test
    public void detailShowsRepliesFifteenAPageAndAddsOne() throws Exception {
        String id = FeedSession.addPost(server, other, "detail post", "1");
        // Sixteen replies overflow the first page of fifteen by one. With the reply added through
        // the popup, the post ends with 17 and the new one sits at index 16.
        for (int i = 1; i <= 16; i++) {
            reply(id, "reply " + i, other);
        }
        FeedSession.signIn(server, "13800000001");
        driver.start(DynamicActivity.class.getName());
        driver.settle(500);
        driver.tap("comment_ll");
        await(DynamicDetailsActivity.class);
        driver.settle(500);
        Activity detail = driver.current();
        MixedItemAdapter replies = (MixedItemAdapter) ((RecyclerView) driver.find("aRecyclerView")).getAdapter();
        assertTrue(driver.texts().contains("detail post"));
        // Only the first page is loaded: 15 of the 16 seeded replies.
        assertEquals(15, replies.getData().size());

        driver.tap("add_comment_ll");
        driver.settle(200);
        // The reply editor opens in a popup window outside the activity's view tree, so it is
        // reached through the application shadow's latest popup.
        View popup = shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.put_content)).setText("nice one");
        popup.findViewById(R.id.submit_tv).performClick();
        driver.settle(600);

        BackendState.Post post = server.state().posts.get(id);
        assertEquals(17, post.replies.size());
        assertEquals("nice one", post.replies.get(16).content);
        // Submitting keeps the detail screen on top rather than closing it.
        assertEquals(detail, driver.current());
    }

    @Test
    public void ownReplyIsDeletedAndOthersReplyReported() throws Exception {
        String id = FeedSession.addPost(server, other, "detail post", "1");
        reply(id, "their reply", other);
        User me = FeedSession.signIn(server, "13800000001");
        // Two own replies: one is deleted normally, and the other is removed from the backend
        // behind the screen so its delete is refused.
        reply(id, "my reply", me);
        reply(id, "my old reply", me);
        ClipboardUtils.openDynamicDetail(id, false);
        await(DynamicDetailsActivity.class);
        driver.settle(600);
        RecyclerView list = (RecyclerView) driver.find("aRecyclerView");
        // A RecyclerView only holds views for rows near the visible part, so scrolling to the end
        // makes the later replies findable by their text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle(100);

        row("my reply").performLongClick();
        driver.tap("删除");
        driver.settle(400);
        assertEquals(2, server.state().posts.get(id).replies.size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // a reply already gone (deleted elsewhere) is not reported as deleted
        server.state().posts.get(id).replies.removeIf(x -> x.content.equals("my old reply"));
        row("my old reply").performLongClick();
        driver.tap("删除");
        driver.settle(400);
        assertEquals("评论不存在或无权删除", ShadowToast.getTextOfLatestToast());

        row("their reply").performLongClick();
        driver.tap("投诉");
        // The reason list's item view is clicked, not the text inside it, because row climbs to
        // the RecyclerView's direct child.
        row("广告骚扰").performClick();
        driver.settle(400);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The whole report list is the failure message, so a mismatch shows what was sent.
        assertTrue(server.state().reports.toString(), server.state().reports.toString().contains("广告骚扰"));
    }

    @Test
    public void hotTopicOpensTheTopicsPosts() throws Exception {
        // Topic id 3 is expected under the 音乐 hot topic and topic id 1 is not, so the second post
        // must stay off that list.
        FeedSession.addPost(server, other, "music post", "3");
        FeedSession.addPost(server, other, "daily post", "1");
        FeedSession.signIn(server, "13800000001");
        driver.start(DynamicActivity.class.getName());
        driver.settle(500);
        row("音乐").performClick();
        await(DynamicTopicActivity.class);
        driver.settle(500);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("music post"));
        assertTrue(texts.toString(), !texts.contains("daily post"));
    }

    @Test
    public void aPostDeletedFromItsDetailGoesFromTheTopicAndTheOneTappedLastStays() throws Exception {
        User me = FeedSession.signIn(server, "13800000001");
        FeedSession.addPost(server, me, "song one", "3");
        FeedSession.addPost(server, me, "song two", "3");
        driver.start(DynamicActivity.class.getName());
        driver.settle(500);
        row("音乐").performClick();
        await(DynamicTopicActivity.class);
        driver.settle(500);
        likeOneAndDeleteTheOtherFromItsDetail(DynamicTopicActivity.class);
    }

    /** Likes the first row of the list shown, deletes the other post from its detail, and checks that only that one left the list. */
    private void likeOneAndDeleteTheOtherFromItsDetail(Class<? extends Activity> list) throws Exception {
        // Taps the first like button found, so exactly one of the two seeded posts gains a like.
        driver.tap("like_ll");
        driver.settle(300);
        // The liked post is found by its non-empty likes, because the on-screen order is not tied
        // to the order the posts were added.
        BackendState.Post liked = server.state().posts.values().stream().filter(p -> !p.likes.isEmpty()).findFirst().get();
        // With exactly two posts seeded, the one that is not the liked post is the one to delete.
        String deleted = server.state().posts.entrySet().stream().filter(e -> e.getValue() != liked).findFirst().get().getKey();
        ClipboardUtils.openDynamicDetail(deleted, false);
        await(DynamicDetailsActivity.class);
        driver.settle(500);
        driver.tap("删除");
        // report_tv is tapped after 删除 as the step that carries out the delete.
        driver.tap("report_tv");
        driver.settle(800);
        // After the delete, the detail closes and the list the test started from is back on top.
        assertTrue(list.isInstance(driver.current()));
        assertTrue(driver.texts().toString(), driver.texts().contains(liked.content));
        // The backend still returns the deleted post by id, so its content can be used to check
        // that the row is gone.
        assertTrue(driver.texts().toString(), !driver.texts().contains(server.state().posts.get(deleted).content));
    }

    @Test
    public void topicPickerReturnsTheChosenTopic() throws Exception {
        FeedSession.signIn(server, "13800000001");
        Events listener = new Events();
        List<RedPacketInfo> events = listener.got;
        // Registered on the default bus, which outlives this test, so the finally block
        // unregisters it even when an assertion fails.
        EventBus.getDefault().register(listener);
        try {
            // Opened by its route path, so the screen's route mapping is exercised too.
            Activity picker = driver.start("/dynamic/topicselect");
            driver.settle(500);
            row("交友").performClick();
            driver.settle(100);
            RecyclerView topics = (RecyclerView) driver.find("recycler_topic");
            topics.getChildAt(0).performClick();
            driver.settle(100);
            assertTrue(picker.isFinishing());
            // ids is private in RedPacketInfo, so it is read by reflection.
            Field ids = RedPacketInfo.class.getDeclaredField("ids");
            ids.setAccessible(true);
            assertEquals(16, events.get(0).getCount());
            assertArrayEquals(new String[]{"2", "交友", "2", "交友"}, (String[]) ids.get(events.get(0)));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void myPostsListsOnlyTheUsersOwnPosts() throws Exception {
        FeedSession.addPost(server, other, "their post", "1");
        User me = FeedSession.signIn(server, "13800000001");
        FeedSession.addPost(server, me, "my own post", "1");
        // Opens the user's own posts by route path; one post by each account is seeded, so a wrong
        // filter would show both.
        driver.start("/dynamic/my");
        driver.settle(600);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("my own post"));
        assertTrue(texts.toString(), !texts.contains("their post"));
    }

    @Test
    public void aPostDeletedFromItsDetailGoesFromMyPostsAndTheOneTappedLastStays() throws Exception {
        User me = FeedSession.signIn(server, "13800000001");
        FeedSession.addPost(server, me, "my first post", "1");
        FeedSession.addPost(server, me, "my second post", "1");
        driver.start("/dynamic/my");
        driver.settle(600);
        likeOneAndDeleteTheOtherFromItsDetail(MyDynamicActivity.class);
    }

    @Test
    public void reportSendsTheChosenReasons() throws Exception {
        String id = FeedSession.addPost(server, other, "bad post", "1");
        FeedSession.signIn(server, "13800000001");
        driver.start(DynamicActivity.class.getName());
        driver.settle(500);
        // The row's more menu offers 举报, which opens DyReportActivity at once, so the report
        // screen is taken right after the tap.
        driver.tap("item_more_ll");
        driver.tap("举报");
        DyReportActivity report = (DyReportActivity) driver.current();
        driver.settle(300);

        // Committing with no reason chosen is refused on screen with a toast, and nothing is sent.
        driver.tap("commit_btn");
        assertEquals("请选择要举报的内容", ShadowToast.getTextOfLatestToast());
        row("色情低俗").performClick();
        driver.settle(1000);
        driver.tap("commit_btn");
        driver.settle(400);
        assertTrue(report.isFinishing());
        // The reports' text must hold both the post's id and the chosen reason.
        String sent = server.state().reports.toString();
        assertTrue(sent, sent.contains(id) && sent.contains("色情低俗"));
    }

    /**
     * Posts a reply to the forum's addreply endpoint as the given user. The text is URL-encoded as
     * UTF-8 so that Chinese or spaces survive the form body.
     */
    private void reply(String postId, String text, User as) throws Exception {
        FeedSession.post(server, "index.php/api/forum/addreply", "forum_id=" + postId + "&content="
                + java.net.URLEncoder.encode(text, "UTF-8") + "&type=1", as);
    }

    /** Keeps the events the screens post. */
    public static final class Events {
        /**
         * Events in arrival order; the topic test reads the first.
         */
        final List<RedPacketInfo> got = new ArrayList<>();

        @Subscribe
        public void onEvent(RedPacketInfo event) {
            got.add(event);
        }
    }

    /** Runs the app until the screen on top is of this type (an ARouter start takes a moment). */
    private void await(Class<? extends Activity> type) throws Exception {
        // Polls at most 30 times at 100 ms of app time, 3 s in all, and stops as soon as the top
        // activity has the wanted type. It then asserts, with the current activity as the failure
        // message.
        for (int i = 0; i < 30 && !type.isInstance(driver.current()); i++) {
            driver.settle(100);
        }
        assertTrue(String.valueOf(driver.current()), type.isInstance(driver.current()));
    }

    /** The list row that shows this text. */
    private View row(String text) {
        View view = driver.find(text);
        // Climbs from the view showing the text to the child of a RecyclerView, which is the row's
        // item view. The text must sit inside a list, or the climb passes the window's root and
        // the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
