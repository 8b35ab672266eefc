/*
 * Robolectric tests that drive the sign-in screens through `AppDriver` against a `BackendServer`.
 * They check the current screen, toasts, the app's stored user and the backend's account fields.
 * Each test starts signed out, with the `A_NEW_USER` and `LOGON_FAILURE` preferences false and the
 * backend reset. The helpers build on one another. `enterCodeFor` opens the two code screens and
 * requests a code, and `signInByCode` finishes that sign-in. `existingUser` then edits the backend
 * account in place and signs out of the app only. Taps on the same button within a second go
 * through `tapAgain`.
 */
package com.dornebex.mua.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.BindNewPhoneActivity;
import com.dornebex.mua.ui.login.activity.BindPhoneActivityA;
import com.dornebex.mua.ui.login.activity.BindPhoneActivityB;
import com.dornebex.mua.ui.login.activity.ForgotPasswordActivityOne;
import com.dornebex.mua.ui.login.activity.ForgotPasswordActivityTwo;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.login.activity.LoginActivityVerCodeOne;
import com.dornebex.mua.ui.login.activity.LoginActivityVerCodeTwo;
import com.dornebex.mua.ui.login.activity.LoginHelpActivity;
import com.dornebex.mua.ui.login.activity.ThreeLoginPerfectActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.wxapi.WXEntryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valletro.fq.mine.activity.SetPasswordActivity;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;

/**
 * The sign-in jobs as a user meets them: the login screen's buttons, phone and code, password,
 * forgot password, third-party binding, binding a new phone and profile completion.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Eleven digits starting with 1, which the backend's sendsms pattern `1\d{10}` accepts.
     * Seven-digit inputs like "1380013" are used where a refusal is wanted.
     */
    private static final String PHONE = "13800138000";
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        server.reset();
        SpUtils.put("A_NEW_USER", false);
        SpUtils.put("LOGON_FAILURE", false);
        // Every test starts signed out, and the asserts that `getUser()` is null rely on this.
        UserManager.clearUser();
        driver = new AppDriver(new File("target/screens-test"));
        // a crash on the main thread fails the test instead of ending the JVM through the
        // crash reporter
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("crash", e);
        });
    }

    /** A button takes one tap a second (its clicks are throttled): wait before tapping it again. */
    private void tapAgain(String id) throws Exception {
        driver.settle(1000);
        driver.tap(id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Phone and code sign-in through VerCodeOne and VerCodeTwo, up to the code being typed. */
    private void enterCodeFor(String phone) throws Exception {
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        driver.type("phone_et", phone);
        driver.tap("login_btn");
        driver.settle(100);
        // A valid number moves straight on to VerCodeTwo. A non-null `lastCode` then proves the
        // backend stored a code for this phone.
        assertTrue(driver.current() instanceof LoginActivityVerCodeTwo);
        driver.tap("tv_get_vCode");
        driver.settle(600);
        assertNotNull(server.lastCode(phone));
    }

    @Test
    public void loginScreenButtonsFallBackAndOpenHelp() throws Exception {
        driver.start("/main/login");
        driver.settle(200);
        driver.tap("login_ph");
        // With the agreement unticked, both the phone and WeChat buttons refuse with the same
        // toast.
        assertEquals("请先勾选协议", toast());
        driver.tap("login_wx");
        driver.settle(200);
        assertEquals("请先勾选协议", toast());

        driver.tap("agree_dynamic_ch");
        // `login_wx` was tapped within the throttled second just before, so this tap waits first.
        tapAgain("login_wx");
        driver.settle(200);
        // The test environment has no WeChat client, so the button reports that. QQ authorisation
        // fails the same way here.
        assertEquals("您还未安装微信客户端！", toast());
        driver.tap("login_qq");
        driver.settle(200);
        assertEquals("授权失败", toast());

        // `login_ph` was tapped earlier in this test, hence the wait.
        tapAgain("login_ph");
        driver.settle(300);
        assertTrue(driver.current() instanceof LoginActivityVerCodeOne);

        driver.start("/main/login");
        driver.settle(100);
        driver.tap("help_login");
        driver.settle(200);
        assertTrue(driver.current() instanceof LoginHelpActivity);
    }

    @Test
    public void phoneAndRightCodeSignsInANewUserToProfileCompletion() throws Exception {
        enterCodeFor(PHONE);
        // Types the code the backend actually sent. The backend's code sign-in removes a matching
        // code once it is used.
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("login_btn");
        driver.settle(800);

        BackendState.Account a = server.state().accountByPhone(PHONE);
        // The app keeps the backend's numeric account id as a string uid.
        assertEquals(String.valueOf(a.id), UserManager.getUser().getUid());
        assertTrue(driver.current() instanceof ThreeLoginPerfectActivity);
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndShortPhoneIsRefused() throws Exception {
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        // The refusal is asserted right after the tap with no settle.
        driver.type("phone_et", "1380013");
        driver.tap("login_btn");
        assertEquals("请输入正确的手机号", toast());
        driver.type("phone_et", "");
        // Clears the earlier toast, so the next assert proves that the empty field produced its
        // own refusal and not the leftover one.
        ShadowToast.reset();
        tapAgain("login_btn");
        assertEquals("请输入正确的手机号", toast());
        assertTrue(driver.current() instanceof LoginActivityVerCodeOne);

        enterCodeFor(PHONE);
        // Picks a code that must differ from the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        driver.type("et_vCode", "000000".equals(server.lastCode(PHONE)) ? "111111" : "000000");
        driver.tap("login_btn");
        driver.settle(600);
        assertEquals("验证码错误", toast());
        assertTrue(driver.current() instanceof LoginActivityVerCodeTwo);
        assertNull(UserManager.getUser());
        // The backend creates an account only on a matching code, so a wrong code leaves neither a
        // signed-in user nor an account.
        assertNull(server.state().accountByPhone(PHONE));
    }

    /** Signs in by phone and code as a user does; the new user stays signed in. */
    private BackendState.Account signInByCode(String phone) throws Exception {
        enterCodeFor(phone);
        driver.type("et_vCode", server.lastCode(phone));
        driver.tap("login_btn");
        driver.settle(800);
        return server.state().accountByPhone(phone);
    }

    /** An account that has a sex and a password; signed out again. */
    private BackendState.Account existingUser(String sex, String password) throws Exception {
        // Signs in once so the backend holds the account, then edits that `Account` object
        // directly. Later asserts on fields such as `a.password` read the same object, so backend
        // changes show up in it. Calling this for a phone that already has an account finds it
        // instead of creating another.
        BackendState.Account a = signInByCode(PHONE);
        a.sex = sex;
        a.password = password;
        // Signs out of the app only; the backend account and its fields remain.
        UserManager.clearUser();
        return a;
    }

    @Test
    public void afterSignInUsersAreRoutedBySexAndPwdlayer() throws Exception {
        // A sex but no password: after the code sign-in the app routes to SetPasswordActivity.
        existingUser("1", null);
        enterCodeFor(PHONE);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("login_btn");
        driver.settle(800);
        assertTrue(driver.current() instanceof SetPasswordActivity);

        // With a password and sex "2", the same sign-in lands on MainActivity. The longer settle
        // leaves room for that route.
        existingUser("2", "secret1");
        enterCodeFor(PHONE);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("login_btn");
        driver.settle(1500);
        // The message names the screen actually reached when the check fails.
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof MainActivity);
        assertEquals("2", UserManager.getUser().getSex());
    }

    @Test
    public void passwordSignInFromTheCodeScreen() throws Exception {
        BackendState.Account a = existingUser("1", "secret1");
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        driver.tap("密码登录");
        driver.type("phone_et", PHONE);
        // A wrong password brings the backend's refusal back as a toast.
        driver.type("vode_et", "wrong12");
        driver.tap("login_btn");
        driver.settle(600);
        assertEquals("账号或密码错误", toast());

        driver.type("vode_et", "secret1");
        // The same button was tapped less than a second ago.
        tapAgain("login_btn");
        driver.settle(1500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof MainActivity);
        assertEquals(String.valueOf(a.id), UserManager.getUser().getUid());
    }

    @Test
    public void forgotPasswordSetsANewPasswordToSignInWith() throws Exception {
        BackendState.Account a = existingUser("1", "secret1");
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        driver.tap("密码登录");
        driver.tap("忘记密码");
        driver.settle(100);
        assertTrue(driver.current() instanceof ForgotPasswordActivityOne);
        driver.type("phone_et", PHONE);
        driver.tap("login_btn");
        driver.settle(600);
        // Kept before the next tap, so `isFinishing` can be checked on the reset screen even after
        // `current()` has moved on.
        Activity reset = driver.current();
        assertTrue(reset instanceof ForgotPasswordActivityTwo);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.type("password_et", "newpass2");
        driver.tap("login_btn");
        driver.settle(600);
        assertEquals("newpass2", a.password);
        assertEquals("设置成功", toast());
        assertTrue(reset.isFinishing());

        // Signing in with the new password proves the change reached the backend.
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        driver.tap("密码登录");
        driver.type("phone_et", PHONE);
        driver.type("vode_et", "newpass2");
        driver.tap("login_btn");
        driver.settle(1500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof MainActivity);
    }

    /** WeChat answers the app's sign-in request with an auth code, as its app would. */
    private void weChatAnswers(String code) throws Exception {
        // Opens the WeChat entry screen and hands it a successful `SendAuth.Resp` (errCode 0)
        // carrying the given code, as the WeChat client's reply would arrive.
        WXEntryActivity entry = (WXEntryActivity) driver.start(WXEntryActivity.class.getName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        entry.onResp(resp);
        driver.settle(800);
    }

    @Test
    public void weChatAccountWithoutPhoneIsBoundThroughBindPhoneAB() throws Exception {
        driver.start("/main/login");
        driver.settle(200);
        // No account holds this third-party id yet. The backend answers code 2000, and the app
        // opens BindPhoneActivityA.
        weChatAnswers("wx-code-1");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof BindPhoneActivityA);

        driver.type("phone_et", "1380013");
        driver.tap("login_btn");
        assertEquals("请输入正确的手机号", toast());
        driver.type("phone_et", PHONE);
        tapAgain("login_btn");
        driver.settle(100);
        assertTrue(driver.current() instanceof BindPhoneActivityB);
        driver.tap("tv_get_vCode");
        driver.settle(600);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("login_btn");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof ThreeLoginPerfectActivity);
        BackendState.Account a = server.state().accountByPhone(PHONE);
        // The auth code serves as the third-party id, which the code sign-in on BindPhoneActivityB
        // binds to the phone's account.
        assertTrue(a.thirdIds.contains("wx-code-1"));
        // the bound WeChat account's name fills the nickname
        assertEquals(a.nickname, ((android.widget.TextView) driver.find("nickname_et")).getText().toString());

        // the bound WeChat account now signs in by itself
        a.sex = "1";
        // A sex and a password let the second WeChat sign-in reach MainActivity, as in the routing
        // test, rather than profile completion or password setup.
        a.password = "secret1";
        UserManager.clearUser();
        driver.start("/main/login");
        driver.settle(200);
        // Same code again: this time the backend finds the account by its third-party id.
        weChatAnswers("wx-code-1");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof MainActivity);
        assertEquals(String.valueOf(a.id), UserManager.getUser().getUid());
    }

    @Test
    public void passwordSignInOfAnUnknownPhoneGoesToBindPhoneType2() throws Exception {
        driver.start(LoginActivityVerCodeOne.class.getName());
        driver.settle(200);
        driver.tap("密码登录");
        driver.type("phone_et", PHONE);
        driver.type("vode_et", "secret1");
        driver.tap("login_btn");
        driver.settle(800);
        // The backend answers 501 for a password sign-in of an unregistered phone. The app shows
        // that message and opens BindNewPhoneActivity.
        assertEquals("该手机号未注册，请验证码登录", toast());
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof BindNewPhoneActivity);

        // type 2: sign in by code there
        driver.type("tv_phone_number", PHONE);
        driver.tap("tv_get_vCode");
        driver.settle(600);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("tv_bind");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof ThreeLoginPerfectActivity);
        // Binding by code on this screen creates the account for the phone.
        assertNotNull(server.state().accountByPhone(PHONE));
    }

    @Test
    public void bindNewPhoneType1BindsAndType0Changes() throws Exception {
        BackendState.Account a = signInByCode(PHONE);
        // Clears the backend phone, so the type 1 screen binds a number to an account that has
        // none.
        a.phone = "";
        driver.start(new Intent(AppDriver.app(), BindNewPhoneActivity.class).putExtra("type", 1));
        driver.settle(200);
        driver.type("tv_phone_number", "13900139000");
        driver.tap("tv_get_vCode");
        driver.settle(600);
        driver.type("et_vCode", server.lastCode("13900139000"));
        driver.tap("tv_bind");
        driver.settle(600);
        assertEquals("13900139000", a.phone);
        // Both the backend account and the app's stored user carry the new number.
        assertEquals("13900139000", UserManager.getUser().getMobile());

        // Type 0 then changes the bound number; only the backend is checked.
        driver.start(new Intent(AppDriver.app(), BindNewPhoneActivity.class).putExtra("type", 0));
        driver.settle(200);
        driver.type("tv_phone_number", "13700137000");
        driver.tap("tv_get_vCode");
        driver.settle(600);
        driver.type("et_vCode", server.lastCode("13700137000"));
        driver.tap("tv_bind");
        driver.settle(600);
        assertEquals("13700137000", a.phone);
    }

    @Test
    public void bindNewPhoneEnablesGetCodeAgainAfterARefusedSend() throws Exception {
        // Type 2 runs with no signed-in user, since setUp cleared it.
        driver.start(new Intent(AppDriver.app(), BindNewPhoneActivity.class).putExtra("type", 2));
        driver.settle(200);
        driver.type("tv_phone_number", "1380013");
        driver.tap("tv_get_vCode");
        driver.settle(600);
        assertEquals("请输入正确的手机号", toast());
        // After a refused send the button must be enabled again so the user can retry.
        assertTrue(driver.find("tv_get_vCode").isEnabled());
    }

    @Test
    public void bindingAPhoneOfAnotherAccountShowsTheExistsDialog() throws Exception {
        existingUser("1", "secret1");
        // PHONE stays on the first account. A second account, `other`, is signed in on 13900139000
        // and then tries to bind PHONE.
        BackendState.Account other = signInByCode("13900139000");
        driver.start(new Intent(AppDriver.app(), BindNewPhoneActivity.class).putExtra("type", 1));
        driver.settle(200);
        driver.type("tv_phone_number", PHONE);
        driver.tap("tv_get_vCode");
        driver.settle(600);
        driver.type("et_vCode", server.lastCode(PHONE));
        driver.tap("tv_bind");
        driver.settle(600);
        assertNotNull(AppDriver.dialog());
        // The dialog text differs from the backend's own message for a phone that is already
        // bound, so the app supplies it.
        assertTrue(driver.texts().contains("手机号已存在，请更换其他手机号"));
        // The refused bind leaves the second account's phone unchanged.
        assertEquals("13900139000", other.phone);
    }

    @Test
    public void profileCompletionSavesGenderNicknameBirthdayAvatarAndInvite() throws Exception {
        signInByCode(PHONE);
        // `signInByCode` leaves a new user on profile completion, which this cast relies on.
        ThreeLoginPerfectActivity perfect = (ThreeLoginPerfectActivity) driver.current();

        // The checks run in order: sex first, then nickname.
        driver.tap("submit");
        assertEquals("请选择性别", toast());
        // This choice is stored as sex "2", as the later assert shows.
        driver.tap("nv_ll");
        tapAgain("submit");
        assertEquals("请输入昵称", toast());
        driver.type("nickname_et", "小红");
        driver.tap("birth_tv");
        // Confirms the date picker's preset date; only its format is checked.
        driver.tap("确定");
        String birthday = ((android.widget.TextView) driver.find("birth_tv")).getText().toString();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}.*"));

        driver.tap("avatar_rl");
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Calls the screen's result handler directly, with request code 188 and
        // `PictureSelector`'s result intent around the temp file. The settle lets the upload reach
        // the backend.
        perfect.onActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(photo.getPath()))));
        driver.settle(1500);
        assertEquals(1, server.state().uploads.size());

        driver.type("invite_code", "INV1");
        tapAgain("submit");
        driver.settle(1500);
        BackendState.Account a = server.state().accountByPhone(PHONE);
        assertEquals("2", a.sex);
        assertEquals("小红", a.nickname);
        assertEquals(birthday, a.birthday);
        // The backend keeps the invite code under the "invitcode" setting.
        assertEquals("INV1", a.settings.get("invitcode"));
        assertTrue(a.avatar, a.avatar.startsWith("http"));
        // A profile completed without a password goes on to SetPasswordActivity.
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof SetPasswordActivity);
    }
}
