/*
 * Robolectric tests of JoinUnionActivity against a reset backend with one signed-in user. A second
 * account is logged in to act as guild owner, and its uid serves as the guild id. The first test
 * fills the whole form through the screen, using the SMS code the backend recorded, then asks the
 * server which guild the user belongs to. The second creates a pending application with direct API
 * posts and cancels it through the screen.
 */
package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.google.gson.JsonObject;
import com.valletro.fq.mine.activity.JoinUnionActivity;
import com.valletro.fq.stub.data.User;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Union (JoinUnionActivity): applying to a guild with the bound phone and its code, and cancelling
 * the application.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionTest {
    private BackendServer server;
    private AppDriver driver;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        me = ProfileSession.signIn(server, "13800009006");
    }

    @Test
    public void applyingToAGuildReachesTheServer() throws Exception {
        User owner = ProfileSession.login(server, "13800009106");
        driver.start(JoinUnionActivity.class.getName());
        driver.settle(500);
        // no application yet: the form, not a status of null
        assertEquals(android.view.View.GONE, driver.find("union_info").getVisibility());
        driver.type("union_id_et", owner.getUid());
        driver.type("phone_et", "13800009006");
        driver.tap("get_code_tv");
        driver.settle(500);
        // The code is read from the backend's last code for that phone, which exists only after
        // the get_code_tv tap above.
        driver.type("phone_code_et", server.lastCode("13800009006"));
        driver.tap("agree_dynamic_ch");
        driver.tap("commit_tv");
        driver.tap("确定");
        driver.settle(600);
        // The guild list is asked for as the applicant; its guild_id must be the owner's uid, and
        // the request log serves as the failure message.
        JsonObject guild = ProfileSession.post(server, "api/v1/guildList", "", me);
        assertEquals(server.requests().toString(), owner.getUid(), guild.get("guild_id").getAsString());
    }

    @Test
    public void cancellingAPendingApplicationWithdrawsIt() throws Exception {
        User owner = ProfileSession.login(server, "13800009106");
        // An SMS code is requested first so lastCode has a code to send in guildadd's vertify
        // field.
        ProfileSession.post(server, "api/v1/sendsms", "phone=13800009006&type=2", me);
        ProfileSession.post(server, "api/v1/guildadd", "guild_id=" + owner.getUid()
                + "&phone=13800009006&vertify=" + server.lastCode("13800009006"), me);
        driver.start(JoinUnionActivity.class.getName());
        driver.settle(500);
        driver.tap("cancel");
        driver.tap("确定");
        driver.settle(600);
        assertEquals("申请取消成功", ShadowToast.getTextOfLatestToast());
        // After cancelling, the apply form must be visible again.
        assertEquals(android.view.View.VISIBLE, driver.find("apply_union_ll").getVisibility());
    }
}
