/*
 * Robolectric tests of the settings screen; each starts from a reset backend, a signed-in user and
 * SettingActivity already open. open() taps a row, checks that a new activity started, finishes it
 * and returns it, so one test can walk several rows of the same page. Other tests change backend
 * state (latest version, the success code of the update check, uploaded files, account settings,
 * phone) and then check the page, toasts, dialogs or the intent it starts. Feedback, sign-out and
 * the official-account QR save are driven through their own screens.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.google.gson.Gson;
import com.valletro.fq.mine.activity.AboutActivity;
import com.valletro.fq.mine.activity.ChangePhoneActivity;
import com.valletro.fq.mine.activity.FeedResultActivity;
import com.valletro.fq.mine.activity.FeedbackActivity;
import com.valletro.fq.mine.activity.SettingActivity;
import com.valletro.fq.mine.activity.SettingUpdateActivity;
import com.valletro.fq.mine.activity.UpdateActivity;
import com.valletro.fq.mine.activity.officialAccountsActivity;
import com.valletro.fq.mine.dialog.UpdateDialog;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Settings: its pages, feedback, the update check (normal and forced) and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        // Stored before signing in and opening the page, so every test starts with this flag
        // false.
        SpUtils.put("A_NEW_USER", false);
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800000001");
        driver.start(new Intent(AppDriver.app(), SettingActivity.class));
        driver.settle(600);
    }

    /** Taps a row of the settings page and answers the page it opened (closing it again). */
    private Activity open(String id) throws Exception {
        // The count is taken before tapping, so the last entry of started() afterwards is the page
        // this tap opened.
        int before = driver.started().size();
        driver.tap(id);
        driver.settle(600);
        assertTrue("nothing opened by " + id, driver.started().size() > before);
        Activity opened = driver.started().get(driver.started().size() - 1);
        // Finished right away so that the next open() taps on the settings page again.
        opened.finish();
        return opened;
    }

    @Test
    public void settingsOpenAboutOfficialAccountsMessageSettingsAndPhone() throws Exception {
        assertTrue(open("about_layout") instanceof AboutActivity);
        assertTrue(open("official_accounts") instanceof officialAccountsActivity);
        // Checked by simple name only, since that activity class is not imported here.
        assertEquals("MsgSettingActivity", open("notify_layout").getClass().getSimpleName());
        assertTrue(open("rl_reset_phone_number") instanceof ChangePhoneActivity);
    }

    @Test
    public void feedbackSendsTextThenShowsResult() throws Exception {
        driver.tap("feed_layout");
        driver.settle(300);
        assertTrue(driver.current() instanceof FeedbackActivity);
        driver.tap("commit_tv");
        // An empty submission is refused with the toast asking for feedback text, and nothing
        // opens.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        driver.settle(1000); // the page takes one tap a second
        driver.type("feed_edit", "房间太卡了");
        driver.tap("commit_tv");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof FeedResultActivity);
        // The backend's stored feedback must contain the typed text, proving the submission
        // reached the server.
        assertTrue(server.state().feedback.toString(), server.state().feedback.toString().contains("房间太卡了"));
    }

    @Test
    public void updateCheckSaysCurrentOrOffersTheNewVersion() throws Exception {
        driver.tap("check_update");
        driver.settle(600);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // Raising the backend's latest version makes the next check offer an update instead of
        // saying the app is current.
        server.state().latestVersion = "9.9.9";
        driver.settle(1000);
        driver.tap("check_update");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof SettingUpdateActivity);
        assertTrue(AppDriver.dialog() instanceof UpdateDialog);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("新版本 9.9.9"));
    }

    @Test
    public void forcedUpdateAnswerOpensTheUpdateDialog() throws Exception {
        // The check's success code is set to 3000 only for this tap; finally sets it back to 0
        // even if the tap throws, so later tests get the usual answer.
        server.successCode("api/v1/checkupdate", 3000);
        try {
            driver.tap("check_update");
            driver.settle(800);
        } finally {
            server.successCode("api/v1/checkupdate", 0);
        }
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof UpdateActivity);
        assertTrue(AppDriver.dialog() instanceof UpdateDialog);
    }

    @Test
    public void aDownloadedUpdateGoesToTheInstallerAsAContentLinkToTheApk() throws Exception {
        // An apk file is placed in the backend's uploads so the update button has something to
        // download.
        server.state().uploads.put("app.apk", new byte[] {'P', 'K', 3, 4});
        server.state().latestVersion = "9.9.9";
        driver.tap("check_update");
        driver.settle(800);
        // Allowing package installs lets the confirm button go on to the installer.
        shadowOf(AppDriver.app().getPackageManager()).setCanRequestPackageInstalls(true);
        driver.find("ensure_btn").performClick();
        Intent install = null;
        // Polls up to 200 times, advancing the main looper and real time 25 ms each, about 5
        // seconds in all, until an activity start is recorded.
        for (int i = 0; i < 200 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
            install = shadowOf(AppDriver.app()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk must reach the installer as a content URI under the app's file provider
        // authority.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.dornebex.mua.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void chatNoticeSwitchTurnsOnAndOff() throws Exception {
        // The setting is stored before settings reopens, so the page loads "1"; one tap must
        // change it to "2" and select the switch, a second tap back to "1".
        server.state().account(me.getUid()).settings.put("unable_chat", "1");
        driver.start(new Intent(AppDriver.app(), SettingActivity.class));
        driver.settle(600);
        driver.tap("notice_iv");
        driver.settle(1000);
        assertEquals("2", server.state().account(me.getUid()).settings.get("unable_chat"));
        assertTrue(driver.find("notice_iv").isSelected());
        driver.tap("notice_iv");
        driver.settle(1000);
        assertEquals("1", server.state().account(me.getUid()).settings.get("unable_chat"));
    }

    @Test
    public void signOutClearsTheUserAndReturnsToLogin() throws Exception {
        driver.tap("logout_tv");
        driver.tap("确定");
        driver.settle(800);
        // Confirming sign-out must leave no current user and land on the login screen.
        assertNull(UserManager.getUser());
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof LoginActivity);
    }

    @Test
    public void withoutABoundMobileThePhoneRowOffersBinding() throws Exception {
        // The phone is removed on the backend before settings reopens, so the page reads an
        // account without one.
        server.state().account(me.getUid()).phone = null;
        driver.start(new Intent(AppDriver.app(), SettingActivity.class));
        driver.settle(600);
        assertEquals("绑定手机号", ((TextView) driver.find("tv_phone_txt")).getText().toString());
    }

    @Test
    public void aProfileWithoutUserInfoStillShowsTheModes() throws Exception {
        ((SettingActivity) driver.current()).showProfile(new Gson().fromJson(
                "{\"monitoring_info\":{\"parents_status\":1,\"monitoring_status\":0}}", ProfileBean.class));
        // The profile JSON carries only monitoring_info; with parents_status 1 the parent row must
        // still read "已开启" (turned on).
        driver.tap("auth_layout");
        driver.settle(300);
        assertEquals("已开启", ((TextView) driver.find("parent_tv")).getText().toString());
    }

    @Test
    public void officialAccountQrThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        driver.start(new Intent(AppDriver.app(), officialAccountsActivity.class));
        // a file where the picture folder goes: nothing can be written under it
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        // The save method is private, so it is reached through reflection.
        Method save = officialAccountsActivity.class.getDeclaredMethod("saveQrCodeBitmap", Bitmap.class);
        save.setAccessible(true);
        save.invoke(driver.current(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The latest toast must not be the success text, trailing space included.
        assertNotEquals("图片保存成功 ", ShadowToast.getTextOfLatestToast());
    }
}
