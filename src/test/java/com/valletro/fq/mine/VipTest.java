/*
 * Tests buying VIP and SVIP through BuyVipActivity, where the pay tap creates an order on the
 * server. The order only becomes paid if the test installs a pay channel on AlipayHandler. With no
 * channel, the order stays unpaid and the user stays non-VIP. With a channel that marks the order
 * paid on the server, both the account and the UserManager user turn VIP. tearDown clears the
 * channel so it cannot reach a later test.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.core.alipay.AlipayHandler;
import com.valletro.fq.mine.activity.BuyVipActivity;
import com.valletro.fq.mine.activity.VipActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState.Account;
import backend.BackendState.Order;

/**
 * VIP (/mine/vip): the privileges screen and buying VIP, which only a payment the test makes
 * completes.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private BackendServer server;
    private AppDriver driver;
    private Account account;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800009003");
        account = server.state().account(me.getUid());
    }

    @After
    public void tearDown() {
        AlipayHandler.setPayChannel(null);
    }

    /**
     * Opens the privileges page and buys through the VIP button; the order is returned whatever
     * its payment state.
     */
    private Order buyVip() throws Exception {
        driver.start("/mine/vip");
        driver.settle(500);
        assertTrue(driver.texts().toString(), driver.texts().contains("立享VIP特权"));
        return buy("tv_vip_buy");
    }

    /** Buys the first package that the VIP (tv_vip_buy) or SVIP (tv_svip_buy) button lists. */
    private Order buy(String button) throws Exception {
        driver.tap(button);
        driver.settle(500);
        assertTrue(driver.current() instanceof BuyVipActivity);
        driver.tap("tv_pay");
        driver.settle(600);
        // Read after the pay tap, so the order just created is the one returned.
        return server.state().lastOrder(account.id);
    }

    @Test
    public void buyingVipStaysUnpaidWithoutTheTestsPayment() throws Exception {
        Order order = buyVip();
        assertTrue(order.vip);
        assertFalse(order.paid);
        // Both the server account and the app's user object must stay at level 0.
        assertEquals(0, account.vip);
        assertEquals(0, UserManager.getUser().getVip());
    }

    @Test
    public void aPaymentMadeByTheTestMakesTheUserVip() throws Exception {
        AlipayHandler.setPayChannel((activity, orderInfo) -> {
            // The order id is taken from just after order_id= up to the first '&'. orderInfo must
            // therefore begin with order_id= and contain an '&', or substring throws.
            server.state().markPaid(orderInfo.substring("order_id=".length(), orderInfo.indexOf('&')));
            Map<String, String> result = new HashMap<>();
            // The returned map is the payment result the app reads; this is the status the test
            // uses for success.
            result.put("resultStatus", "9000");
            return result;
        });
        Order order = buyVip();
        assertTrue(order.paid);
        assertEquals(1, account.vip);
        assertEquals(1, UserManager.getUser().getVip());
        // started().get(0) is the VipActivity opened by buyVip; a paid order must make it finish.
        VipActivity vip = (VipActivity) driver.started().get(0);
        assertTrue(vip.isFinishing());
        long month = 30L * 24 * 3600 * 1000;
        // Worked: one VIP month is 30 days, so the end must sit within a minute of now plus
        // 2,592,000,000 ms.
        assertTrue(Math.abs(account.vipEnd - System.currentTimeMillis() - month) < 60000);

        // the SVIP button lists the tagged package: a year of SVIP, after the VIP month
        driver.start("/mine/vip");
        driver.settle(500);
        assertTrue(buy("tv_svip_buy").svip);
        assertEquals(2, account.vip);
        // Worked: the SVIP year adds 12 months to the earlier VIP month, giving 13 * month from
        // now, again with a minute's slack.
        assertTrue(Math.abs(account.vipEnd - System.currentTimeMillis() - 13 * month) < 60000);
        driver.start("/mine/vip");
        driver.settle(500);
        assertTrue(driver.texts().toString(), driver.texts().contains("续费SVIP特权"));

        // the mine tab shows when it ends
        driver.start(new android.content.Intent(AppDriver.app(), com.dornebex.mua.ui.main.MainActivity.class).putExtra("index", 4));
        driver.settle(1500);
        String mine = AppDriver.texts(driver.current().getWindow().getDecorView(), new java.util.ArrayList<>()).toString();
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(account.vipEnd));
        // The regex allows spaces, digits and colons between the end date and the suffix, so a
        // time printed after the date still matches; (?s) lets .* cross line breaks in the joined
        // texts.
        assertTrue(mine, mine.contains("SVIP") && mine.matches("(?s).*" + end + "[ :0-9]*到期.*"));
    }

    @Test
    public void aPriceOfNoPackageIsRefused() throws Exception {
        // A price matching no package must create no order at all.
        ProfileSession.post(server, "api/v1/appVipPayment", "channel=1&rmb=1", me);
        assertTrue(server.state().orders.isEmpty());
    }
}
