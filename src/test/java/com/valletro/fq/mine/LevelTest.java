/*
 * Checks the level, nobility, invisibility, H5 and assist screens against server data. Level and
 * nobility are opened from the mine tab after the server's coins spent are set, and their texts
 * must follow that amount. The level detail must receive the profile JSON the server sent.
 * Invisibility reads the profile the mine tab keeps, so keepProfile reloads that tab after the
 * server changes. The last tests check that the web and assist pages load and that the nobility
 * page survives recreation.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.main.MainActivity;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.mine.activity.AssistActivity;
import com.valletro.fq.mine.activity.InvisibilityActivity;
import com.valletro.fq.mine.activity.LevelActivity;
import com.valletro.fq.mine.activity.MorningH5Activity;
import com.valletro.fq.mine.activity.NobilityActivity;
import com.valletro.fq.mine.activity.PersonalLevelDetailActivity;
import com.valletro.fq.mine.binding.EmptyLayoutBinding;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.view.TitleBar;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Level and nobility from the mine tab, the level detail, invisibility with its duke-level rule,
 * the H5 and assist pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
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

    @Test
    public void mineTabOpensLevelAndNobilityThatFollowTheCoinsSpent() throws Exception {
        server.state().account(me.getUid()).spent = 1250;
        // Index 4 opens the main screen on the mine tab.
        driver.start(new Intent(AppDriver.app(), MainActivity.class).putExtra("index", 4));
        driver.settle(1200);
        // Any dialog shown over the tab is dismissed so the next tap reaches the level entry.
        if (AppDriver.dialog() != null) {
            AppDriver.dialog().dismiss();
        }
        driver.tap("level_layout");
        driver.settle(500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof LevelActivity);
        String texts = AppDriver.texts(driver.current().getWindow().getDecorView(), new ArrayList<>()).toString();
        // a level each 100 coins: 1250 spent is level 13, 50 short of the next
        assertTrue(texts, texts.contains("当前等级Lv.13") && texts.contains("1250, 50"));
        // Finishing the level screen brings the mine tab back for the nobility tap.
        driver.current().finish();

        driver.tap("tv_nobility");
        driver.settle(500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof NobilityActivity);
        // 1000 spent makes a 骑士, 2000 a 男爵
        texts = driver.texts().toString();
        // 1250 lies between 1000 and 2000, so progress reads 1250/2000 and 2000 - 1250 = 750 is
        // still needed.
        assertTrue(texts, texts.contains("1250/2000") && texts.contains("升级还需要750贵族值"));
    }

    @Test
    public void levelDetailShowsTheServersProfile() throws Exception {
        server.state().account(me.getUid()).nickname = "小明";
        // The profile JSON is fetched from the server as the app would receive it, then passed to
        // the level screen.
        String profileJson = ProfileSession.post(server, "api/v1/userinfo", "user_id=" + me.getUid(), me).toString();
        driver.start(LevelActivity.newIntent(AppDriver.app(), profileJson));
        driver.settle(500);
        ((TitleBar) driver.find("tb_title")).getRightImg().performClick();
        driver.settle(500);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof PersonalLevelDetailActivity);
        // The detail screen must receive the same profile JSON, so the server's nickname must
        // survive the hand-over.
        String kept = driver.current().getIntent().getStringExtra("profileJson");
        assertEquals("小明", JsonUtils.fromJson(kept, ProfileBean.class).getUser_info().getNickname());
        assertFalse(driver.current().isFinishing());
    }

    /** The invisibility page reads the profile that the mine tab keeps from the server's user info. */
    private void keepProfile() throws Exception {
        driver.start(new Intent(AppDriver.app(), MainActivity.class).putExtra("index", 4));
        driver.settle(1200);
    }

    @Test
    public void invisibilityKeepsItsDukeRuleAndSavesThroughTheServer() throws Exception {
        keepProfile();
        driver.start(new Intent(AppDriver.app(), InvisibilityActivity.class));
        // Without a duke level the switch is refused locally, and no setting may reach the server.
        driver.tap("img_rank");
        assertEquals("达到公爵后开启", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().account(me.getUid()).settings.containsKey("state_rank"));

        server.state().account(me.getUid()).settings.put("duke_id", "6");
        // The tab is reloaded so the kept profile picks up the new duke_id before invisibility
        // opens again.
        keepProfile();
        driver.start(new Intent(AppDriver.app(), InvisibilityActivity.class));
        driver.tap("img_rank");
        driver.settle(500);
        // With the rule met, the tap saves the setting through the server as "1".
        assertEquals("1", server.state().account(me.getUid()).settings.get("state_rank"));
    }

    @Test
    public void h5AndAssistPagesLoadTheirPages() throws Exception {
        driver.start(new Intent(AppDriver.app(), MorningH5Activity.class));
        WebView web = (WebView) driver.find("web_view");
        // The web page must have started loading a URL beginning with http.
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), shadowOf(web).getLastLoadedUrl().startsWith("http"));

        driver.start(new Intent(AppDriver.app(), AssistActivity.class));
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof AssistActivity);
        assertFalse(driver.current().isFinishing());
        View page = ((ViewGroup) driver.current().findViewById(android.R.id.content)).getChildAt(0);
        // The assist page's content root must be the view bound to EmptyLayoutBinding.
        assertTrue(String.valueOf(page), DataBindingUtil.getBinding(page) instanceof EmptyLayoutBinding);
    }

    @Test
    public void nobilityPageIsRecreatedOnRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<NobilityActivity> page =
                org.robolectric.Robolectric.buildActivity(NobilityActivity.class).setup();
        driver.settle(800);
        page.recreate();
        driver.settle(800);
        assertFalse(page.get().isFinishing());
        // Taken through pause, stop and destroy so the page does not stay open after the test.
        page.pause().stop().destroy();
    }
}
