/*
 * Drives the dress-up shop and the BaoBao wardrobe screen end to end under Robolectric, against a
 * backend server that every test resets and then seeds by writing straight into one account's
 * fields. Each test starts a screen through AppDriver and waits with settle so the app's requests
 * and UI updates land. It then taps views by id or text and checks both what the screen shows and
 * what the server's account now holds. A change on the account is the proof that a tap reached the
 * server.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.dialog.ShopMallDialog;
import com.valletro.fq.stub.data.User;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState.Account;

/**
 * Dress-up shop (/mine/shopMall): a tab per attire type; buying an item through ShopMallDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private BackendServer server;
    private AppDriver driver;
    private Account account;

    @Before
    public void setUp() throws Exception {
        // reset runs before signing in, so no account, coin, attire or pack entry from an earlier
        // test survives into this one.
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        User me = ProfileSession.signIn(server, "13800009004");
        // This is the Account object the server itself holds, so setting coin or attires here
        // seeds the server directly, and reading it later sees any purchase.
        account = server.state().account(me.getUid());
    }

    @Test
    public void shopShowsATabPerTypeAndBuysAnItem() throws Exception {
        // Enough coin for one day of the first item, so the buy path is taken and not the recharge
        // prompt.
        account.coin = 1000;
        driver.start("/mine/shopMall");
        driver.settle(800);
        // Passing the collected texts as the message shows the whole screen when an expected tab
        // or price is missing.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("头像框", "座驾", "气泡", "100/天")));
        androidx.recyclerview.widget.RecyclerView items = (androidx.recyclerview.widget.RecyclerView) driver.find("recyclerView");
        // Child 0 is the first listed item; the checks below expect it to be attire 1.
        items.getChildAt(0).performClick();
        driver.settle(300);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof ShopMallDialog);
        driver.tap("buy_submit");
        driver.settle(600);
        assertTrue(account.attires.containsKey(1));
        // the grid's price is a day's: the first price buys one day
        assertEquals(900, account.coin);
        // An upper bound of 25 hours, an hour of slack over one day, proves that a single day was
        // bought and not a longer period.
        assertTrue(account.attires.get(1) < System.currentTimeMillis() + 25 * 3600 * 1000L);
    }

    @Test
    public void aVipOnlyItemRoutesANonVipToTheVipPage() throws Exception {
        account.coin = 1000;
        driver.start("/mine/shopMall");
        driver.settle(800);
        ((androidx.recyclerview.widget.RecyclerView) driver.find("recyclerView")).getChildAt(1).performClick();
        driver.settle(300);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("会员头像框", "开通会员")));
        driver.tap("buy_submit");
        driver.settle(600);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof com.valletro.fq.mine.activity.VipActivity);
        // No attire and untouched coin prove the redirect made no purchase.
        assertTrue(account.attires.isEmpty());
        assertEquals(1000, account.coin);
    }

    @Test
    public void buyingWithoutEnoughBalanceOpensTheRechargePrompt() throws Exception {
        // No coin is seeded, so this relies on the fresh account holding less than the first
        // item's day price.
        driver.start("/mine/shopMall");
        driver.settle(800);
        ((androidx.recyclerview.widget.RecyclerView) driver.find("recyclerView")).getChildAt(0).performClick();
        driver.settle(300);
        driver.tap("buy_submit");
        driver.settle(600);
        assertTrue(account.attires.isEmpty());
        assertTrue(driver.texts().toString(), driver.texts().contains("账户余额不足，请充值"));
    }

    @Test
    public void mePackListsTheBackpack() throws Exception {
        // The pack maps a gift id string to a count; gift "3" with count 2 must render as its name
        // followed by x2.
        account.pack.put("3", 2);
        driver.start("/mine/mePack");
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().contains("爱心x2"));
    }

    @Test
    public void baoBaoShowsOwnedDressUpAndTheBackpackAndWearsAnItem() throws Exception {
        // An owned attire maps its id to an expiry in epoch milliseconds; seven days ahead keeps
        // it unexpired.
        account.attires.put(1, System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
        account.pack.put("3", 2);
        driver.start(com.valletro.fq.mine.activity.BaoBaoActivity.class.getName());
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("星光头像框", "背包礼物")));
        ((androidx.recyclerview.widget.RecyclerView) driver.find("heard_rv")).getChildAt(0).performClick();
        driver.settle(200);
        driver.tap("装扮");
        driver.settle(600);
        // The server must now record attire 1 under worn key 1.
        assertEquals(Integer.valueOf(1), account.worn.get(1));
        driver.tap("背包礼物");
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().contains("爱心x2"));
    }

    @Test
    public void baoBaoRenewsTheWornExpiredItemWithoutATap() throws Exception {
        account.coin = 1000;
        // Expired an hour ago yet still worn, so the screen offers renewal on its main button.
        account.attires.put(1, System.currentTimeMillis() - 3600 * 1000L);
        account.worn.put(1, 1);
        driver.start(com.valletro.fq.mine.activity.BaoBaoActivity.class.getName());
        driver.settle(800);
        // The first submit tap opens the period choice instead of buying; price_rv then lists the
        // periods.
        driver.tap("submit_tv");
        driver.settle(300);
        ((androidx.recyclerview.widget.RecyclerView) driver.find("price_rv")).getChildAt(0).performClick();
        driver.tap("submit_tv");
        driver.settle(600);
        assertEquals(900, account.coin);
        // An expiry in the future shows the renewal took effect on the server.
        assertTrue(account.attires.get(1) > System.currentTimeMillis());
    }

    @Test
    public void baoBaoShowsTheMainButtonAgainAfterAnExpiredVipItem() throws Exception {
        account.attires.put(1, System.currentTimeMillis() + 24 * 3600 * 1000L);
        // Attire 4 is expired; selecting it first is what hides the main button.
        account.attires.put(4, System.currentTimeMillis() - 3600 * 1000L);
        driver.start(com.valletro.fq.mine.activity.BaoBaoActivity.class.getName());
        driver.settle(800);
        androidx.recyclerview.widget.RecyclerView items = (androidx.recyclerview.widget.RecyclerView) driver.find("heard_rv");
        items.getChildAt(1).performClick();
        driver.settle(200);
        items.getChildAt(0).performClick();
        driver.settle(200);
        driver.tapShown("装扮");
        // Attire 1 recorded as worn proves the main button came back once the owned, unexpired
        // item was selected again.
        assertEquals(Integer.valueOf(1), account.worn.get(1));
    }
}
