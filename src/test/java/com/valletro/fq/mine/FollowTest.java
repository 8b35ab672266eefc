/*
 * Checks that the follows, fans, blacklist and visitors screens list the users the server holds,
 * and that follow and unblock actions change server state. setUp signs in one user and creates two
 * more whose nicknames the assertions search for; tests add follows, blocks or visits straight
 * into the server's account records before opening a screen. page switches the pager and reads the
 * texts of the visible page alone, so names on neighbouring pages cannot satisfy or spoil an
 * assertion.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.FollowAndFanActivity;
import com.valletro.fq.mine.activity.VisitorsActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * Follows, fans, blacklist and visitors list the server's users; follow toggles.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;
    private User a;
    private User b;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        // Set before any screen starts, so every screen below reads it as false.
        SpUtils.put("A_NEW_USER", false);
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800000001");
        a = ProfileSession.login(server, "13800000002");
        b = ProfileSession.login(server, "13800000003");
        // Distinct nicknames make each user findable by text on the list screens.
        account(a).nickname = "关注的人";
        account(b).nickname = "粉丝甲";
    }

    private BackendState.Account account(User user) {
        return server.state().account(user.getUid());
    }

    private String page(int index) throws Exception {
        ViewPager pager = (ViewPager) driver.find("view_pager");
        // Switches without animation so the pager's scroll position is final after the settle.
        pager.setCurrentItem(index, false);
        driver.settle(600);
        View v = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The pager keeps neighbouring pages laid out side by side; the visible one is the
            // child whose left edge equals the pager's scroll offset, and the first child is kept
            // if none matches.
            if (child.getLeft() == pager.getScrollX()) {
                v = child;
            }
        }
        return AppDriver.texts(v, new ArrayList<>()).toString();
    }

    @Test
    public void followsFansAndBlacklistShowTheServersUsers() throws Exception {
        account(me).follows.add(Integer.valueOf(a.getUid()));
        account(b).follows.add(Integer.valueOf(me.getUid()));
        User c = ProfileSession.login(server, "13800000004");
        account(c).nickname = "拉黑的人";
        account(me).blocks.add(Integer.valueOf(c.getUid()));

        driver.start(new Intent(AppDriver.app(), FollowAndFanActivity.class));
        driver.settle(600);
        // Pages 1, 2 and 3 hold follows, fans and the blacklist.
        String follows = page(1);
        assertTrue(follows, follows.contains("关注的人") && !follows.contains("粉丝甲"));
        String fans = page(2);
        assertTrue(fans, fans.contains("粉丝甲") && !fans.contains("关注的人"));
        String blocked = page(3);
        assertTrue(blocked, blocked.contains("拉黑的人"));

        // The delete button on the blacklist row must unblock c on the server.
        driver.find("delete_menu_btn").performClick();
        driver.settle(500);
        assertFalse(account(me).blocks.contains(Integer.valueOf(c.getUid())));
    }

    @Test
    public void visitorsListTheServersVisitorsAndFollowToggles() throws Exception {
        // a visited me, so the visitors list shows a with a follow button.
        account(me).visitors.add(Integer.valueOf(a.getUid()));
        driver.start(new Intent(AppDriver.app(), VisitorsActivity.class));
        driver.settle(800);
        String texts = driver.texts().toString();
        assertTrue(texts, texts.contains("关注的人") && texts.contains("关注"));

        driver.tap("attention");
        driver.settle(500);
        assertTrue(account(me).follows.contains(Integer.valueOf(a.getUid())));
        assertTrue(driver.texts().toString(), driver.texts().contains("已关注"));

        // A second tap on the same button unfollows, so the follow acts as a toggle.
        driver.tap("attention");
        driver.settle(500);
        assertFalse(account(me).follows.contains(Integer.valueOf(a.getUid())));
    }
}
