/*
 * Drives the rank and CP-matching screens through AppDriver against an in-memory BackendServer,
 * checking both what the screens show and which requests reached the server. Each test seeds
 * accounts, gifts or egg counts straight into BackendState before HomeScreensTest.signInToMain, so
 * the first screens already load them. setUp hands every test a reset backend and a new driver.
 * The helpers seed gift totals (ranked), check relative order in a text list (assertInOrder), find
 * the signed-in account by its token (me) and count logged requests by substring (requestsTo).
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.voice.activity.CpMatchingActivity;
import com.valletro.fq.voice.activity.EggRankActivity;
import com.valletro.fq.voice.activity.HeartRankActivity;
import com.valletro.fq.voice.activity.RoomRankActivity;
import com.valletro.fq.voice.activity.WealthRankActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;

/**
 * The rank lists and CP matching as a signed-in user meets them.
 */
@RunWith(RobolectricTestRunner.class)
public class RankScreensTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        // The backend comes from Host and is reset here, so each test starts from what it seeds
        // itself; the zero and exact counts from requestsTo depend on that.
        server = Host.useBackend();
        server.reset();
        // A new driver per test keeps its files in a directory under target, apart from the
        // sources.
        driver = new AppDriver(new File("target/screens-test"));
    }

    @Test
    public void cpMatchingGreetsTheRecommendedUsers() throws Exception {
        // Two accounts are created before sign-in so the recommendation list has them to show; sex
        // is set to the same value on both.
        for (int i = 1; i <= 2; i++) {
            BackendState.Account a = server.state().createAccount("1360000000" + i);
            a.nickname = "女孩" + i;
            a.sex = "2";
        }
        HomeScreensTest.signInToMain(server, driver);
        driver.tap("rl_cp");
        driver.settle(1500);
        assertTrue(driver.current() instanceof CpMatchingActivity);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("女孩1") && texts.contains("女孩2"));
        // The remaining-count label starts at 10 and is checked again after one greeting.
        assertEquals("剩余次数：10", ((TextView) driver.find("how_many_tv")).getText().toString());

        // After these two taps the screen reports that no user is chosen and sends no greet
        // request. The later single tap on b is what selects that card.
        driver.tap("is_check_a");
        driver.tap("is_check_b");
        driver.tap("iv_greet");
        driver.settle(1100);
        assertEquals("您还没有选中用户", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestsTo("api/v1/greet"));

        driver.tap("is_check_b");
        driver.tap("iv_greet");
        driver.settle(1000);
        // The chosen name is read from card b, the one left selected, and compared with the
        // recipients of the greet messages on the server.
        String chosen = ((TextView) driver.find("name_b")).getText().toString();
        List<String> greeted = new ArrayList<>();
        for (BackendState.Message msg : server.state().messages) {
            if ("greet".equals(msg.kind)) {
                greeted.add(server.state().accounts.get(msg.toId).nickname);
            }
        }
        assertEquals(Collections.singletonList(chosen), greeted);
        // Two recommendation requests in all, with exactly one greeting lowering the count from 10
        // to 9.
        assertEquals(2, requestsTo("api/v1/recommendUser"));
        assertEquals("剩余次数：9", ((TextView) driver.find("how_many_tv")).getText().toString());
    }

    @Test
    public void cpMatchingIgnoresTheMarkOfACardWithNoUser() throws Exception {
        BackendState.Account a = server.state().createAccount("13600000001");
        a.nickname = "女孩1";
        a.sex = "2";
        HomeScreensTest.signInToMain(server, driver);
        driver.tap("rl_cp");
        driver.settle(1500);
        // one user loaded: the second card is empty, and its mark stays off
        driver.tap("is_check_b");
        assertFalse(driver.find("is_check_b").isSelected());
    }

    /** Accounts on the server named prefix+value, given gifts worth value today and giving 100-value. */
    private List<BackendState.Account> ranked(String prefix, long... values) {
        // One shared account is both the source and the target of all the seeded gifts. Example:
        // values 40, 70, 10 give received totals 40, 70, 10, so 70 leads. The given totals are 60,
        // 30 and 90, so the account named with 10 leads on giving.
        BackendState.Account other = server.state().createAccount("1350000099");
        List<BackendState.Account> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            BackendState.Account a = server.state().createAccount("135000000" + i);
            a.nickname = prefix + values[i];
            // The empty room argument keeps these gifts out of any single room; the room test
            // below relies on that.
            server.state().give(other.id, a.id, "", values[i]);
            server.state().give(a.id, other.id, "", 100 - values[i]);
            list.add(a);
        }
        return list;
    }

    /** Asserts that the texts hold each name, in this order. */
    private static void assertInOrder(List<String> texts, String... names) {
        // indexOf returns the first match or -1, and last starts at -1, so a missing name always
        // fails. With texts [x, b, a], the names a then b fail, because b's index 1 is not above
        // a's index 2.
        int last = -1;
        for (String name : names) {
            int at = texts.indexOf(name);
            assertTrue(name + " after " + last + " in " + texts, at > last);
            last = at;
        }
    }

    @Test
    public void roomRankShowsCharmByMonthInOrder() throws Exception {
        // get(2) is the account seeded with 10, the lowest charm of the three.
        BackendState.Account last = ranked("魅力", 40, 70, 10).get(2);
        // a gift of last month counts in no tab of this month
        server.state().give(last.id, last.id, "", 1000).time -= 40L * 24 * 3600 * 1000;
        HomeScreensTest.signInToMain(server, driver);
        driver.start(RoomRankActivity.createIntent(AppDriver.app(), "0"));
        driver.settle(1000);
        driver.tapShown("魅力值");
        driver.tapShown("月榜");
        assertInOrder(driver.shownTexts(), "魅力70", "魅力40", "魅力10");
        // Switching the tab and the period produces exactly one request with this query.
        assertEquals(server.requests().toString(), 1, requestsTo("type=2&status=3"));

        // a room's rank counts the gifts given in that room
        server.state().give(last.id, last.id, "300", 5);
        driver.start(RoomRankActivity.createIntent(AppDriver.app(), "300"));
        driver.settle(1000);
        driver.tapShown("魅力值");
        driver.tapShown("月榜");
        assertTrue(driver.shownTexts().toString(), driver.shownTexts().contains("魅力10") && !driver.shownTexts().contains("魅力70"));
    }

    @Test
    public void wealthAndHeartRanksShowTheirListsInOrder() throws Exception {
        // Traced from ranked: the wealth rank orders by amount given (10 gave 90, 40 gave 60, 70
        // gave 30). The heart rank orders by amount received (70, 40, 10).
        ranked("榜", 40, 70, 10);
        HomeScreensTest.signInToMain(server, driver);
        driver.start(WealthRankActivity.class.getName());
        driver.settle(1000);
        assertInOrder(driver.shownTexts(), "日榜", "榜10", "榜40", "榜70");
        driver.start(HeartRankActivity.class.getName());
        driver.settle(1000);
        assertInOrder(driver.shownTexts(), "日榜", "榜70", "榜40", "榜10");
    }

    @Test
    public void eggRankShowsTheBreakersInOrderAndMyRank() throws Exception {
        int[] broken = {3, 12, 7};
        for (int i = 0; i < broken.length; i++) {
            BackendState.Account a = server.state().createAccount("134000000" + i);
            a.nickname = "砸蛋" + broken[i];
            // Each breaker's count is stored under egg key "1"; the signed-in user's count is set
            // the same way below.
            a.eggs.put("1", broken[i]);
        }
        HomeScreensTest.signInToMain(server, driver);
        // This runs after sign-in because me() finds the signed-in account by the token that
        // sign-in sets.
        me().eggs.put("1", 5);
        driver.start(EggRankActivity.class.getName());
        driver.settle(1000);
        RecyclerView list = (RecyclerView) driver.shown("recycler_view");
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data instead of the drawn rows, so rows outside the screen
        // still count.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((EggRanKingBean.ListEntity) row).getNickname());
        }
        assertEquals(Arrays.asList("砸蛋12", "砸蛋7", me().nickname, "砸蛋3"), names);
        // my rank bar: the rank_tv beside isShow_my (the list rows hold rank_tv too)
        ViewGroup screen = (ViewGroup) driver.find("isShow_my").getParent();
        TextView myRank = (TextView) screen.getChildAt(screen.indexOfChild(driver.find("isShow_my")) + 1);
        // Two breakers (12 and 7) are above the user's 5, so the user ranks 3.
        assertEquals("3", myRank.getText().toString());
    }

    /**
     * Returns the first account with a token and fails the test if sign-in has given none.
     */
    private BackendState.Account me() {
        for (BackendState.Account a : server.state().accounts.values()) {
            if (a.token != null) {
                return a;
            }
        }
        throw new AssertionError("nobody signed in");
    }

    /**
     * Matching is by substring, so the given path also counts any request whose text merely
     * contains it.
     */
    private int requestsTo(String path) {
        int n = 0;
        for (String r : server.requests()) {
            if (r.contains(path)) {
                n++;
            }
        }
        return n;
    }
}
