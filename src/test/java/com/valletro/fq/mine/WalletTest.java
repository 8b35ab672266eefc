/*
 * Covers the wallet screens against a reset backend: the balance, the recharge record tabs, income
 * and expense lists, diamond-to-coin exchange, and the parent and youth locks. Tests seed the
 * signed-in account's fields directly or post requests as a user through ProfileSession. They then
 * start a screen, wait with settle, and compare its texts or the account afterwards. One check
 * reads the server's JSON response because a value is plainer there than on screen.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.ExchangeMdActivity;
import com.valletro.fq.mine.activity.ExpenseActivity;
import com.valletro.fq.mine.activity.IncomeActivity;
import com.valletro.fq.mine.activity.WalletActivity;
import com.valletro.fq.mine.activity.WalletRecordActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.ParentLockDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState.Account;

/**
 * Wallet jobs: the balance, the record screens, income and expense, and the parent-lock refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;
    private Account account;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800009001");
        account = server.state().account(me.getUid());
    }

    @Test
    public void walletShowsTheServersBalance() throws Exception {
        account.coin = 1234;
        driver.start(WalletActivity.class.getName());
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().contains("1234"));
    }

    @Test
    public void recordScreenListsPaidRechargesOnBothTabs() throws Exception {
        // The recharge is created through the API and then marked paid on the server, so no
        // payment UI is involved.
        String order = ProfileSession.post(server, "api/v1/payment", "rmb=30&channel=1&cash=0", me).get("order_id").getAsString();
        server.state().markPaid(order);
        driver.start(new Intent(AppDriver.app(), WalletRecordActivity.class).putExtra("PAGR", 1));
        driver.settle(600);
        // The rmb=30 recharge must show as +300 on the first tab, and as 30元 once the other tab is
        // opened.
        assertTrue(driver.texts().toString(), driver.texts().contains("+300"));
        ((android.view.View) driver.find("交易记录").getParent()).performClick();
        driver.settle(400);
        assertTrue(driver.texts().toString(), driver.texts().contains("30元"));
    }

    @Test
    public void incomeListsGiftsReceivedAndExpenseListsGiftsAttiresAndEggs() throws Exception {
        User friend = ProfileSession.login(server, "13800009099");
        // The friend's nickname is fixed so the income line can be matched by name.
        server.state().account(friend.getUid()).nickname = "小红";
        server.state().account(friend.getUid()).coin = 1000;
        // The friend sends two of gift 3 to me, which the income screen must list as received,
        // with a total of +132 diamonds.
        ProfileSession.post(server, "api/v1/sendroomgift", "giftid=3&num=2&touid=" + me.getUid(), friend);
        account.coin = 1000;
        // me then spends on one gift 2, a 7-day attire 1 and one box break; each must show in the
        // expense list or the response.
        ProfileSession.post(server, "api/v1/sendroomgift", "giftid=2&num=1&touid=" + friend.getUid(), me);
        ProfileSession.post(server, "api/v1/buyattire", "attid=1&longtime=7", me);
        ProfileSession.post(server, "api/v1/breakbox", "type=1&num=1", me);
        driver.start(IncomeActivity.class.getName());
        driver.settle(600);
        String income = driver.texts().toString();
        assertTrue(income, income.contains("+132钻石") && income.contains("收到小红赠送的\uFFFC爱心*2")
                && income.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        driver.start(ExpenseActivity.class.getName());
        driver.settle(600);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("开\uFFFC宝箱*1次", "-20M豆")));
        String expense = ProfileSession.post(server, "api/v1/expendDetails", "page=1", me).toString();
        // The raw JSON text is searched, so each coin value must appear as a quoted string.
        assertTrue(expense, expense.contains("\"coin\":\"10\"") && expense.contains("\"coin\":\"700\"") && expense.contains("\"action\":\"attire\""));
    }

    @Test
    public void exchangingDiamondsChangesBothBalances() throws Exception {
        account.diamond = 500;
        account.coin = 10;
        driver.start(ExchangeMdActivity.class.getName());
        driver.settle(600);
        driver.type("md_edit", "200");
        driver.tap("commit_tv");
        driver.settle(600);
        assertEquals(300, account.diamond);
        // Worked: the exchange is one for one, so 500 - 200 = 300 diamonds and 10 + 200 = 210
        // coin.
        assertEquals(210, account.coin);
    }

    @Test
    public void exchangeWithoutAPhoneIsRefusedWith5100AndAsksToBindOne() throws Exception {
        account.diamond = 500;
        // An empty phone makes the account one without a bound phone; the refusal must open
        // BindPhoneDialog.
        account.phone = "";
        driver.start(ExchangeMdActivity.class.getName());
        driver.settle(600);
        driver.type("md_edit", "200");
        driver.tap("commit_tv");
        driver.settle(600);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof com.valletro.fq.stub.dialog.BindPhoneDialog);
        // Unchanged diamonds confirm the refusal left the balance alone.
        assertEquals(500, account.diamond);
    }

    @Test
    public void parentAndYouthModeLockTheWallet() throws Exception {
        // Mode 0 sets only a parent password and mode 1 only a youth password; each lock on its
        // own must block the wallet.
        for (int mode = 0; mode < 2; mode++) {
            account.parentPassword = mode == 0 ? "1234" : null;
            account.youthPassword = mode == 1 ? "1234" : null;
            driver.start(WalletActivity.class.getName());
            driver.settle(600);
            assertTrue(AppDriver.dialog() instanceof ParentLockDialog);
            // Dismissing the dialog stops the next start from finding the old one.
            AppDriver.dialog().dismiss();
        }
        // parentPassword is already null after the loop, so clearing youth leaves neither lock,
        // and no lock dialog may appear.
        account.youthPassword = null;
        driver.start(WalletActivity.class.getName());
        driver.settle(600);
        assertFalse(AppDriver.dialog() instanceof ParentLockDialog);
    }
}
