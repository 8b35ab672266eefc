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

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        User me = ProfileSession.signIn(server, "13800009003");
        account = server.state().account(me.getUid());
    }

    @After
    public void tearDown() {
        AlipayHandler.setPayChannel(null);
    }

    private Order buyVip() throws Exception {
        driver.start("/mine/vip");
        driver.settle(500);
        assertTrue(driver.texts().toString(), driver.texts().contains("立享VIP特权"));
        driver.tap("tv_vip_buy");
        driver.settle(500);
        assertTrue(driver.current() instanceof BuyVipActivity);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("30"));
        driver.tap("tv_pay");
        driver.settle(600);
        assertEquals(1, server.state().orders.size());
        return server.state().orders.values().iterator().next();
    }

    @Test
    public void buyingVipStaysUnpaidWithoutTheTestsPayment() throws Exception {
        Order order = buyVip();
        assertTrue(order.vip);
        assertFalse(order.paid);
        assertEquals(0, account.vip);
        assertEquals(0, UserManager.getUser().getVip());
    }

    @Test
    public void aPaymentMadeByTheTestMakesTheUserVip() throws Exception {
        AlipayHandler.setPayChannel((activity, orderInfo) -> {
            server.state().markPaid(orderInfo.substring("order_id=".length(), orderInfo.indexOf('&')));
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        });
        Order order = buyVip();
        assertTrue(order.paid);
        assertEquals(1, account.vip);
        assertEquals(1, UserManager.getUser().getVip());
        VipActivity vip = (VipActivity) driver.started().get(0);
        assertTrue(vip.isFinishing());
    }
}
