/*
 * Checks the app's start path under Robolectric by starting it through AppDriver against a backend
 * reset before each test, then asserting which dialog or activity is current after set waits. The
 * SpUtils flag A_NEW_USER picks between a first run, which shows the privacy dialog, and a later
 * run that goes through the splash. On a later run, the sex the backend gives the device user
 * decides where the app lands.
 */
package com.dornebex.mua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.net.Uri;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.ui.scheme.SchemeActivity;
import com.dornebex.mua.ui.splash.activity.SplashActivity;
import com.dornebex.mua.view.dialog.PrivacyDialog;
import com.valletro.fq.stub.utils.SpUtils;

import java.io.File;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The start path as a user meets it: first run with the privacy dialog, a later run, and a link.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    @Test
    public void firstRunAcceptingPrivacyLogsInByDeviceAndRoutesToLogin() throws Exception {
        driver.start("");
        // Only 300 ms pass, so the start screen is still current with its dialog open.
        driver.settle(300);
        assertTrue(AppDriver.dialog() instanceof PrivacyDialog);
        assertTrue(driver.texts().toString(), AppDriver.texts(driver.current().getWindow().getDecorView(), new java.util.ArrayList<>()).contains("1.0.0"));

        driver.tap("agree_dynamic_ch");
        driver.tap("tv_sure");
        driver.settle(4000);

        // A_NEW_USER reads as true while unset, so false here proves that agreeing wrote it.
        assertFalse(SpUtils.getBoolean("A_NEW_USER", true));
        assertTrue(driver.current() instanceof LoginActivity);
    }

    @Test
    public void firstRunDecliningPrivacyEndsTheApp() throws Exception {
        driver.start("");
        driver.settle(300);
        SecurityManager before = System.getSecurityManager();
        // The replacement turns System.exit into a SecurityException carrying the status, and its
        // empty checkPermission lets every other check pass, including putting the old manager
        // back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // The click must end the app: reaching fail means no exit was asked for.
            driver.find("cb_sure").performClick();
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The screen was also told to finish before the exit was asked for.
        assertTrue(driver.current().isFinishing());
    }

    @Test
    public void laterRunSkipsTheDialogAndRoutesAUserWithASexToMain() throws Exception {
        SpUtils.put("A_NEW_USER", false);
        server.state().deviceUserSex("1");
        driver.start("");
        driver.settle(300);
        assertNull(AppDriver.dialog());
        assertTrue(driver.current() instanceof SplashActivity);

        driver.settle(4000);
        assertTrue(driver.current() instanceof MainActivity);

        // the start page's advert, kept from this run, shows on the next with its skip button
        driver.start("");
        driver.settle(300);
        assertEquals(android.view.View.VISIBLE, driver.find("ad_count").getVisibility());
        driver.tap("ad_count");
        driver.settle(1000);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof MainActivity);
    }

    @Test
    public void linkWithRoomIdReachesMainThroughSplash() throws Exception {
        SpUtils.put("A_NEW_USER", false);
        server.state().deviceUserSex("2");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("mua://room?room_id=1001"))
                .setClass(AppDriver.app(), SchemeActivity.class));
        driver.settle(4000);

        // Index 1 is the second activity started: SchemeActivity is first, and it hands on to the
        // splash with the scheme extra.
        SplashActivity splash = (SplashActivity) driver.started().get(1);
        assertTrue(splash.getIntent().getBooleanExtra("scheme", false));
        MainActivity main = (MainActivity) driver.current();
        assertNotNull(main);
        // The link's room_id query value arrives on MainActivity as the roomId extra.
        assertEquals("1001", main.getIntent().getStringExtra("roomId"));
    }
}
