/*
 * Robolectric tests of the recharge screen that check each pay channel leaves its order unpaid
 * until the test marks it paid on the backend and delivers that channel's success result. setUp
 * resets the shared backend, signs in one phone number and registers this instance on the default
 * EventBus, so every RedPacketInfo count lands in events; tearDown clears the Alipay channel and
 * unregisters. pay() drives the screen through the charge-type dialog and returns the one order it
 * created. walletLoads() counts logged requests naming "initmymoney", and tests compare it before
 * and after an action to prove the wallet was reloaded.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramelio.plugin.manager.route.PayRouter;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valletro.fq.core.alipay.AlipayHandler;
import com.valletro.fq.mine.dialog.ChargeTypeDialog;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState.Account;
import backend.BackendState.Order;

/**
 * Recharge (/mine/recharge): each pay channel starts its payment and stays unpaid unless the test
 * itself reports the payment as made.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private BackendServer server;
    private AppDriver driver;
    private Account account;
    private User me;

    @Before
    public void setUp() throws Exception {
        // The backend is shared across tests, so reset clears orders left by earlier ones; pay()
        // depends on this when it asserts exactly one order exists.
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800009002");
        // account is the backend's own record, so tests read coin straight from it after a payment
        // instead of through the screen.
        account = server.state().account(me.getUid());
        // Registration must happen before any payment so RedPacketInfo posts reach onEvent;
        // tearDown unregisters so instances from earlier tests don't stay on the default bus.
        EventBus.getDefault().register(this);
    }

    /**
     * Holds the count of each RedPacketInfo posted while registered, in arrival order; tests only
     * check whether a value is present.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(RedPacketInfo info) {
        events.add(info.getCount());
    }

    @After
    public void tearDown() {
        // Clears any channel a test installed, so a stub from one test cannot answer payments in
        // the next.
        AlipayHandler.setPayChannel(null);
        EventBus.getDefault().unregister(this);
    }

    /** Opens the recharge screen, picks an option of the charge-type dialog; returns the order. */
    private Order pay(String option) throws Exception {
        driver.start("/mine/recharge");
        driver.settle(600);
        driver.tap("recharge_tv");
        assertTrue(AppDriver.dialog() instanceof ChargeTypeDialog);
        driver.tap(option);
        driver.settle(800);
        // Exactly one order must exist, which makes the iterator's first value the order this tap
        // created.
        assertEquals(1, server.state().orders.size());
        return server.state().orders.values().iterator().next();
    }

    private int walletLoads() {
        int n = 0;
        for (String r : server.requests()) {
            // Any request whose text contains the substring counts, so callers compare against a
            // baseline taken just before the action, never against a fixed number.
            n += r.contains("initmymoney") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void alipayStaysUnpaidWithoutTheTestsCall() throws Exception {
        Order order = pay("ali_pay");
        // With no channel installed, Alipay reports failure: the latest toast must start with
        // "支付失败" (payment failed), and the toast text doubles as the assertion message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertFalse(order.paid);
        assertEquals(0, account.coin);
    }

    @Test
    public void alipayPaidInTheTestRefreshesTheWallet() throws Exception {
        // The lambda replaces the real Alipay call: it cuts the order id out of the order info
        // between "order_id=" and the first '&', so "order_id=42&..." marks order 42 paid on the
        // backend before the result map goes back to the app.
        AlipayHandler.setPayChannel((activity, orderInfo) -> {
            server.state().markPaid(orderInfo.substring("order_id=".length(), orderInfo.indexOf('&')));
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        });
        // Baseline taken before paying, so the later comparison proves a reload happened during
        // this payment.
        int before = walletLoads();
        Order order = pay("ali_pay");
        assertTrue(order.paid);
        // The backend credit and the refreshed balance text both read 60, so the screen shows what
        // the server holds.
        assertEquals(60, account.coin);
        assertTrue(walletLoads() > before);
        assertEquals("60", ((android.widget.TextView) driver.find("balance_tv")).getText().toString());
        // The 2053 count must have been posted by the successful payment; the WeChat test below
        // checks it is absent before WeChat's result arrives.
        assertTrue(events.contains(2053));
    }

    @Test
    public void wechatStaysUnpaidUntilWechatReportsThePayment() throws Exception {
        Order order = pay("wx_pay");
        assertFalse(order.paid);
        assertEquals(0, account.coin);
        assertFalse(events.contains(2053));

        // WeChat hands its result to the app's pay entry screen, as its app would
        server.state().markPaid(order.id);
        int before = walletLoads();
        WXPayEntryActivity entry = (WXPayEntryActivity) driver.start(WXPayEntryActivity.class.getName());
        PayResp resp = new PayResp();
        // errCode 0 goes to onResp; the entry screen must then finish itself and post the 2053
        // count.
        resp.errCode = 0;
        entry.onResp(resp);
        driver.settle(300);
        assertTrue(entry.isFinishing());
        assertTrue(events.contains(2053));
        assertTrue(walletLoads() > before);
        assertEquals("60", ((android.widget.TextView) driver.find("balance_tv")).getText().toString());
    }

    @Test
    public void payPluginStaysUnpaidUntilTheTestReportsIt() throws Exception {
        // Runs the pay flow once per plugin channel; channel 5 is put into the backend's list as
        // 6, while 17 goes in unchanged.
        for (int channel : new int[]{17, 5}) {
            // Reset each pass because pay() asserts a single order; signing in again is needed
            // after the reset, and this local me hides the field.
            server.reset();
            User me = ProfileSession.signIn(server, "13800009002");
            server.state().payChannels.clear();
            server.state().payChannels.add(channel == 5 ? 6 : channel);
            Order order = pay("ali_pay");
            assertFalse(order.paid);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        }
        int before = walletLoads();
        // One PayRouter result with "00" is delivered after both passes; the app must then toast
        // "支付成功" (payment succeeded) and reload the wallet.
        PayRouter.getInstance().onResult(new com.bramelio.plugin.manager.route.dto.a_2("00", null, null));
        driver.settle(300);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walletLoads() > before);
    }

    @Test
    public void umsPluginStaysUnpaidUntilTheTestReportsIt() throws Exception {
        server.state().payChannels.clear();
        // With only channel 18 on offer, the wx_pay option must toast that the pay client is not
        // installed and leave the order unpaid.
        server.state().payChannels.add(18);
        Order order = pay("wx_pay");
        assertFalse(order.paid);
        assertEquals("支付客户端未安装", ShadowToast.getTextOfLatestToast());
        int before = walletLoads();
        // Marked paid before the plugin's "0000" result, so the wallet reload that follows sees
        // the paid order.
        server.state().markPaid(order.id);
        UnifyPayPlugin.getInstance(AppDriver.app()).onPayResult("0000", "");
        driver.settle(300);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walletLoads() > before);
    }

    @Test
    public void h5PayLoadsTheOrderPageWithItsReferer() throws Exception {
        // The order is created by posting the payment API directly rather than through the screen;
        // the answer's app_h5_order_url is the page to open.
        String url = ProfileSession.post(server, "api/v1/payment", "rmb=6&channel=13&cash=0", me).get("app_h5_order_url").getAsString();
        com.valletro.fq.stub.utils.NavigationUtils.openWeb("支付", url);
        driver.settle(300);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof com.valletro.fq.mine.activity.H5PayActivity);
        // The page's WebView is the first child of the "container" view.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) driver.find("container")).getChildAt(0);
        // Only a prefix match is required, so extra text after the order URL still passes.
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl(), org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().startsWith(url));
        String referer = org.robolectric.Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("Referer");
        // The Referer sent with the page must equal host URL 1 and be an http(s) address.
        assertEquals(com.valletro.fq.stub.host.HostUrlsHolder.getInstance().getUrl(1), referer);
        assertTrue(referer, referer.startsWith("http"));
        // Loading the order page alone never pays the order.
        assertFalse(server.state().orders.values().iterator().next().paid);
    }

    @Test
    public void h5PayOrderPageGetsNoBridgeTheRechargePageAfterWeChatDoes() throws Exception {
        String url = ProfileSession.post(server, "api/v1/payment", "rmb=6&channel=13&cash=0", me).get("app_h5_order_url").getAsString();
        com.valletro.fq.stub.utils.NavigationUtils.openWeb("支付", url);
        driver.settle(300);
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) driver.find("container")).getChildAt(0);
        // While the order page is shown, no "injectedObject" bridge is exposed to it.
        assertEquals(null, org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("injectedObject"));

        android.content.pm.PackageInfo weixin = new android.content.pm.PackageInfo();
        weixin.packageName = "com.tencent.mm";
        org.robolectric.Shadows.shadowOf(AppDriver.app().getPackageManager()).installPackage(weixin);
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1");
        // Once WeChat takes the link, the WebView must load the recharge URL, and only that page
        // gets the bridge, whose close command must post the 2054 count.
        assertEquals(com.valletro.fq.stub.host.HostUrlsHolder.getInstance().getRechargeUrl(), org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        ((com.valletro.fq.stub.utils.WebJsInterface) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("injectedObject")).emit("{\"cmd\":\"关闭网页\"}");
        assertTrue(events.toString(), events.contains(2054));
    }
}
