package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.WalletActivity;
import com.valletro.fq.stub.data.User;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Wallet jobs: the balance, the record screens, and the parent-lock refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800009001");
    }

    @Test
    public void walletShowsTheServersBalance() throws Exception {
        server.state().account(me.getUid()).coin = 1234;
        driver.start(WalletActivity.class.getName());
        driver.settle(800);
        System.out.println("TEXTS " + driver.texts());
        assertTrue(driver.texts().toString(), driver.texts().contains("1234"));
    }
}
