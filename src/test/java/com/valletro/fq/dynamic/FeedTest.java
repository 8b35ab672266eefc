/*
 * Tests drive the feed screens against the shared local backend: posts and users are seeded
 * through FeedSession before the app starts, then the UI is tapped and both the server state and
 * the texts on screen are checked. setUp resets the backend before each test, so posts and
 * accounts never carry over between tests. The tests cover listing with hot topics, like, follow
 * and share, the post menu, paging and refresh, deleting from a post's detail, and recreating the
 * screen.
 */
package com.valletro.fq.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.dynamic.activity.DyReportActivity;
import com.valletro.fq.dynamic.activity.DynamicActivity;
import com.valletro.fq.dynamic.adapter.DynamicListAdapter;
import com.valletro.fq.dynamic.fragment.DynamicFragment;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.dornebex.mua.ui.main.MainActivity;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.BackendState;

/**
 * The feed tab as a user meets it: the server's posts with hot topics, like, follow, the post
 * menu (delete own, report others'), and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        // Resetting here clears posts, accounts and requests left by an earlier test.
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    @Test
    public void feedListsPostsWithHotTopicsAndLikesAndFollows() throws Exception {
        // The other user is created with login, while signIn is used for the user the app acts as;
        // likes and follows are then checked under that user's uid.
        User other = FeedSession.login(server, "13800000002");
        String id = FeedSession.addPost(server, other, "hello feed", "2");
        // One reply on the post makes its comment count read "1".
        FeedSession.post(server, "index.php/api/forum/addreply", "forum_id=" + id + "&content=hi&type=1", other);
        User me = FeedSession.signIn(server, "13800000001");
        driver.start(MainActivity.class.getName());
        driver.settle(300);
        driver.tap("known_tv"); // the youth-mode notice over the main screen
        driver.tap("rl_high_light2");
        driver.settle(800);

        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("日常", "交友", "音乐", "hello feed", "#交友")));
        assertEquals("1", text("comments_tv"));
        // The post was made moments before, so its time reads as "just now" ("刚刚").
        assertEquals("刚刚", text("release_time_tv"));

        driver.tap("like_ll");
        driver.settle(300);
        BackendState.Post post = server.state().posts.get(id);
        // The like is stored on the server under the app user's uid, parsed to an int.
        assertTrue(post.likes.contains(Integer.parseInt(me.getUid())));
        assertEquals("1", text("like_tv"));

        driver.tap("focus_tv");
        driver.settle(300);
        assertTrue(server.state().account(me.getUid()).follows.contains(Integer.parseInt(other.getUid())));

        driver.tap("ll_share");
        assertTrue(AppDriver.dialog() instanceof ShareDialog);
        driver.tap("tv_share_qq");
        driver.settle(300);
        // One share through the QQ item raises the post's share count from 0 to 1.
        assertEquals(1, post.shares);
    }

    @Test
    public void postMenuDeletesOwnPostAndReportsOthers() throws Exception {
        User other = FeedSession.login(server, "13800000002");
        String theirs = FeedSession.addPost(server, other, "their post", "1");
        User me = FeedSession.signIn(server, "13800000001");
        String mine = FeedSession.addPost(server, me, "my post", "1");
        driver.start(DynamicActivity.class.getName());
        driver.settle(800);

        // The first menu offers delete, so it is on the user's own post; once that post is
        // removed, the same tap reaches the other user's post, which offers report.
        driver.tap("item_more_ll");
        driver.tap("删除");
        driver.settle(300);
        assertTrue(server.state().posts.get(mine).deleted);
        assertFalse(driver.texts().contains("my post"));

        driver.tap("item_more_ll");
        driver.tap("举报");
        driver.settle(300);
        assertTrue(driver.current() instanceof DyReportActivity);
        // The report screen gets the id of the post it reports as the forum_id extra.
        assertEquals(theirs, driver.current().getIntent().getStringExtra("forum_id"));
    }

    @Test
    public void secondPageAppendsToTheFirstAndRefreshStartsAgain() throws Exception {
        User other = FeedSession.login(server, "13800000002");
        // Twelve posts are one more than a first page of 10, leaving 2 for page 2.
        for (int i = 1; i <= 12; i++) {
            FeedSession.addPost(server, other, "post " + i, "1");
        }
        FeedSession.signIn(server, "13800000001");
        driver.start(DynamicActivity.class.getName());
        driver.settle(600);
        RecyclerView list = (RecyclerView) driver.find("recycler_view");
        DynamicListAdapter adapter = (DynamicListAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());

        // Scrolling to the last item makes the list ask for page 2.
        list.scrollToPosition(adapter.getItemCount() - 1);
        driver.settle(1000);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("forumList?page=2")));
        assertEquals(12, adapter.getData().size());
        // The count of distinct ids shows the 2 new posts were appended without repeating any of
        // the first 10.
        assertEquals(12, adapter.getData().stream().map(e -> e.forum_id).distinct().count());

        FeedSession.addPost(server, other, "newest", "1");
        ((SmartRefreshLayout) driver.find("refresh_layout")).autoRefresh();
        driver.settle(500);
        // A refresh starts over at page 1: the list drops back to 10, with the newest post first.
        assertEquals(10, adapter.getData().size());
        assertEquals("newest", adapter.getData().get(0).forum_content);
    }

    @Test
    public void aPostDeletedFromItsDetailLeavesTheFeedsOtherPosts() throws Exception {
        User other = FeedSession.login(server, "13800000002");
        User me = FeedSession.signIn(server, "13800000001");
        String mine = FeedSession.addPost(server, me, "my post", "1");
        FeedSession.addPost(server, other, "their post", "1");
        driver.start(DynamicActivity.class.getName());
        driver.settle(800);
        // The detail is opened for the user's own post while the feed stays beneath it.
        ClipboardUtils.openDynamicDetail(mine, false);
        driver.settle(800);
        driver.tap("删除");
        // The confirm is made through the report_tv view, after which the detail closes back to
        // the feed.
        driver.tap("report_tv");
        driver.settle(800);
        assertTrue(server.state().posts.get(mine).deleted);
        assertTrue(driver.texts().toString(), driver.texts().contains("their post"));
        assertFalse(driver.texts().toString(), driver.texts().contains("my post"));
    }

    @Test
    public void turningTheScreenKeepsOneFeed() throws Exception {
        FeedSession.signIn(server, "13800000001");
        ActivityController<DynamicActivity> screen = Robolectric.buildActivity(DynamicActivity.class).setup();
        driver.settle(300);
        // Recreating the activity stands in for turning the screen; exactly one feed fragment
        // afterwards means the restored fragment was not joined by a second one.
        screen.recreate();
        driver.settle(300);
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicFragment).count());
    }

    private String text(String id) {
        return ((android.widget.TextView) driver.find(id)).getText().toString();
    }
}
