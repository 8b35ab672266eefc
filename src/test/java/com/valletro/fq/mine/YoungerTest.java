/*
 * Tests youth mode and parent mode passwords. It covers turning a mode on through its input and
 * ensure pages, refusing a mismatch or a wrong password, changing a password after checking the
 * old one, and closing a mode. The type extra chooses what an input page does. Each four-digit
 * entry is checked on the server through the account's youthPassword or parentPassword. enter only
 * types and waits with no submit tap, so the four digits alone must trigger the page.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.ParentActivity;
import com.valletro.fq.mine.activity.ParentPwdEnsureActivity;
import com.valletro.fq.mine.activity.ParentPwdInputActivity;
import com.valletro.fq.mine.activity.YoungerPwdEnsureActivity;
import com.valletro.fq.mine.activity.YoungerPwdInputActivity;
import com.valletro.fq.mine.activity.YoungersActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.SpUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * Youth mode and parent mode: four-digit passwords set through the server, and the server's
 * refusal of a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class YoungerTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        SpUtils.put("A_NEW_USER", false);
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800000001");
    }

    /**
     * Looked up from the server state on every call, so each check sees the value after the latest
     * request.
     */
    private BackendState.Account account() {
        return server.state().account(me.getUid());
    }

    private void enter(String pwd) throws Exception {
        driver.type("password_edit", pwd);
        driver.settle(600);
    }

    @Test
    public void youthModeTurnsOnWithAFourDigitPassword() throws Exception {
        // open false starts the page with the mode off, so open_close_tv leads to setting a
        // password.
        driver.start(new Intent(AppDriver.app(), YoungersActivity.class).putExtra("open", false));
        driver.tap("open_close_tv");
        driver.settle(300);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof YoungerPwdInputActivity);
        enter("1234");
        // For youth mode a single entry saves the password; the parent flow below asks for it
        // twice.
        assertEquals("1234", account().youthPassword);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof YoungersActivity);
    }

    @Test
    public void ensurePageRefusesAMismatchAndSavesTheSamePasswordTwice() throws Exception {
        // The ensure page receives the first password through pwd with type 1; a different second
        // entry must be refused without saving.
        driver.start(new Intent(AppDriver.app(), YoungerPwdEnsureActivity.class).putExtra("pwd", "2468").putExtra("type", 1));
        enter("1357");
        assertTrue(driver.texts().contains("两次输入密码不相同"));
        assertNull(account().youthPassword);
        enter("2468");
        assertEquals("2468", account().youthPassword);
        // started().get(0) is the ensure page, which must finish once the two passwords match.
        assertTrue(driver.started().get(0).isFinishing());
    }

    @Test
    public void wrongYouthPasswordIsRefusedByTheServerAndTheRightOneClosesIt() throws Exception {
        account().youthPassword = "1234";
        // type 4 is the closing path: a wrong entry keeps the password, and the right one clears
        // it.
        driver.start(new Intent(AppDriver.app(), YoungerPwdInputActivity.class).putExtra("type", 4));
        enter("0000");
        assertTrue(driver.texts().toString(), driver.texts().contains("密码输入错误"));
        assertEquals("1234", account().youthPassword);
        enter("1234");
        assertNull(account().youthPassword);
    }

    @Test
    public void youthPasswordChangeChecksTheOldOneFirst() throws Exception {
        account().youthPassword = "1234";
        // type 2 is the change path: the old password is checked first, then another input page
        // takes the new one.
        driver.start(new Intent(AppDriver.app(), YoungerPwdInputActivity.class).putExtra("type", 2));
        enter("9999");
        assertTrue(driver.texts().toString(), driver.texts().contains("密码输入错误"));
        enter("1234");
        Activity next = driver.current();
        // The page after the right old password must be a second input page, not the one first
        // started.
        assertTrue(String.valueOf(next), next instanceof YoungerPwdInputActivity && next != driver.started().get(0));
        enter("5678");
        assertEquals("5678", account().youthPassword);
    }

    @Test
    public void parentModeIsSetTwiceThenClosedOnlyWithTheRightPassword() throws Exception {
        driver.start(new Intent(AppDriver.app(), ParentActivity.class).putExtra("open", false));
        driver.tap("open_close_tv");
        driver.settle(300);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof ParentPwdInputActivity);
        enter("4321");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof ParentPwdEnsureActivity);
        enter("4321");
        assertEquals("4321", account().parentPassword);

        // Parent mode closes through the same type 4 path, refused once with 0000.
        driver.start(new Intent(AppDriver.app(), ParentPwdInputActivity.class).putExtra("type", 4));
        enter("0000");
        assertTrue(driver.texts().toString(), driver.texts().contains("密码输入错误"));
        assertEquals("4321", account().parentPassword);
        enter("4321");
        assertNull(account().parentPassword);

        // the parent page reads the closed mode's status: closed, reopened by its password alone
        driver.start(new Intent(AppDriver.app(), ParentActivity.class).putExtra("open", true));
        driver.settle(300);
        driver.tap("open_close_tv");
        driver.settle(300);
        // The tap must start a page with reboot set, where one entry of the old password turns
        // parent mode back on.
        assertTrue(driver.current().getIntent().getBooleanExtra("reboot", false));
        enter("4321");
        assertEquals("4321", account().parentPassword);
    }
}
