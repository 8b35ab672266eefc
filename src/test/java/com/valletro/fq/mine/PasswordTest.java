/*
 * Tests the password screens, account cancellation and phone change under Robolectric against a
 * backend that is reset before each test. Each test signs in through ProfileSession, opens a
 * screen by intent, types into its fields and taps through tapLater. It then checks the toast and
 * the account record in the backend's state. For code steps, a test reads the code the backend
 * last sent to the phone and types one that surely differs to get a refusal, then the real one to
 * pass.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.mine.activity.CancellationAccountActivity;
import com.valletro.fq.mine.activity.ChangePhoneActivity;
import com.valletro.fq.mine.activity.VerifyOldPhoneActivity;
import com.valletro.fq.mine.activity.CancellationActivityOne;
import com.valletro.fq.mine.activity.CancellationActivityTwo;
import com.valletro.fq.mine.activity.ForgotPasswordActivity;
import com.valletro.fq.mine.activity.ModifyPasswordActivity;
import com.valletro.fq.mine.activity.SetPasswordActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;

/**
 * Passwords (set, modify, forgotten) and cancelling the account: the screens' own refusals, the
 * server's refusals of a wrong old password or code, and the saves that pass.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /**
     * The signed-in user's phone, also the key for reading the codes the backend sent.
     */
    private static final String PHONE = "13800000001";
    private BackendServer server;
    private AppDriver driver;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        SpUtils.put("A_NEW_USER", false);
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, PHONE);
    }

    /**
     * Looked up fresh on each call, so an assertion sees what the screens changed; it returns null
     * once the account is removed.
     */
    private BackendState.Account account() {
        return server.state().account(me.getUid());
    }

    /** Taps after the second the pages' click throttle keeps. */
    private void tapLater(String id) throws Exception {
        driver.settle(1000);
        driver.tap(id);
        // The 600 ms after the tap lets the backend's reply reach the screen before the test
        // checks it.
        driver.settle(600);
    }

    @Test
    public void setPasswordRefusesAMismatchAndSavesTheSameOneTwice() throws Exception {
        driver.start(new Intent(AppDriver.app(), SetPasswordActivity.class).putExtra("PAGE", 1));
        driver.type("account_edit", "abc12345");
        driver.type("new_password", "abc12399");
        tapLater("login_btn");
        assertEquals("两次填写的密码不一致", ShadowToast.getTextOfLatestToast());
        // A mismatch is caught on the screen, so no password reaches the backend.
        assertNull(account().password);

        driver.type("new_password", "abc12345");
        tapLater("login_btn");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", account().password);
    }

    @Test
    public void modifyPasswordRefusesSameOrWrongOldAndSavesWithTheRightOne() throws Exception {
        account().password = "old12345";
        driver.start(new Intent(AppDriver.app(), ModifyPasswordActivity.class));
        driver.type("lod_account_edit", "old12345");
        driver.type("account_edit", "old12345");
        driver.type("new_password", "old12345");
        tapLater("login_btn");
        // New equal to old is refused on the screen before any request.
        assertEquals("新旧密码不能一致", ShadowToast.getTextOfLatestToast());

        driver.type("lod_account_edit", "bad12345");
        driver.type("account_edit", "new12345");
        driver.type("new_password", "new12345");
        tapLater("login_btn");
        // The backend refuses a wrong old password and keeps the stored one.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("old12345", account().password);

        driver.type("lod_account_edit", "old12345");
        // Only the old-password field is retyped; both new fields still hold new12345.
        tapLater("login_btn");
        assertEquals("new12345", account().password);
    }

    @Test
    public void forgottenPasswordNeedsTheRightCodeThenOpensSetPassword() throws Exception {
        driver.start(new Intent(AppDriver.app(), ForgotPasswordActivity.class));
        driver.type("tv_phone_number", PHONE);
        tapLater("tv_get_vCode");
        String code = server.lastCode(PHONE);
        assertTrue(code != null);
        // Picks a code that differs from the real one: 000000, or 111111 when the real one happens
        // to be 000000.
        driver.type("et_vCode", "000000".equals(code) ? "111111" : "000000");
        tapLater("tv_bind");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // Stores the sent code again for the phone, so the second check finds it whatever the
        // refused attempt did to the store.
        server.state().codes.put(PHONE, code);
        driver.type("et_vCode", code);
        tapLater("tv_bind");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof SetPasswordActivity);
    }

    @Test
    public void cancellingTheAccountGoesThroughTheCodeStepAndRemovesIt() throws Exception {
        driver.start(new Intent(AppDriver.app(), CancellationAccountActivity.class));
        tapLater("tv_next");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof CancellationActivityOne);
        tapLater("tv_get_vCode");
        // The same trick: 999999, or 888888 when that is the real code.
        driver.type("et_vCode", "999999".equals(server.lastCode(PHONE)) ? "888888" : "999999");
        tapLater("tv_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refused code the account still exists.
        assertTrue(account() != null);

        driver.type("et_vCode", server.lastCode(PHONE));
        tapLater("tv_next");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof CancellationActivityTwo);
        // The correct code removes the account, so the lookup now returns null.
        assertNull(account());
    }

    @Test
    public void changePhoneVerifiesTheOldPhoneByCodeThenOpensBinding() throws Exception {
        driver.start(new Intent(AppDriver.app(), ChangePhoneActivity.class));
        // The phone is shown with its middle four digits starred.
        assertTrue(driver.texts().toString(), driver.texts().contains("138****0001"));
        tapLater("tv_next");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof VerifyOldPhoneActivity);
        tapLater("tv_get_vCode");
        String code = server.lastCode(PHONE);
        driver.type("et_vCode", "999999".equals(code) ? "888888" : "999999");
        tapLater("tv_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        server.state().codes.put(PHONE, code);
        driver.type("et_vCode", code);
        tapLater("tv_next");
        // The binding screen is checked by its simple name.
        assertEquals("BindNewPhoneActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void forgottenPasswordCodeCanBeAskedAgainAfterARefusedPhone() throws Exception {
        driver.start(new Intent(AppDriver.app(), ForgotPasswordActivity.class));
        // Ten digits, one short of an 11-digit number. It is refused before any code is sent, and
        // the button is left enabled for another try.
        driver.type("tv_phone_number", "1380000000");
        tapLater("tv_get_vCode");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.find("tv_get_vCode").isEnabled());
    }

    @Test
    public void verifyOldPhoneCodeCanBeAskedAgainAfterARefusedSend() throws Exception {
        // The saved user's phone is the short number, so the verify screen's send is refused in
        // the same way.
        me.setMobile("1380000000");
        UserManager.saveUser(me);
        driver.start(VerifyOldPhoneActivity.class.getName());
        tapLater("tv_get_vCode");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.find("tv_get_vCode").isEnabled());
    }
}
