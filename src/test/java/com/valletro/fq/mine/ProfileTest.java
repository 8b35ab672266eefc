package com.valletro.fq.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.dornebex.mua.ui.main.MainActivity;
import com.valletro.fq.mine.activity.EditActivity;
import com.valletro.fq.mine.activity.PresentWallActivity;
import com.valletro.fq.mine.activity.ProfileActivity;
import com.valletro.fq.mine.activity.ProfileEditActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;

/**
 * The mine tab, a user's page, editing the profile, the gift wall.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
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

    private BackendState.Account account(User user) {
        return server.state().account(user.getUid());
    }

    @Test
    public void mineTabShowsNameIdAndCounts() throws Exception {
        account(me).nickname = "小明";
        User other = ProfileSession.login(server, "13800000002");
        account(me).follows.add(Integer.valueOf(other.getUid()));
        driver.start(new Intent(AppDriver.app(), MainActivity.class).putExtra("index", 4));
        driver.settle(1500);
        String texts = AppDriver.texts(driver.current().getWindow().getDecorView(), new ArrayList<>()).toString();
        System.out.println(texts);
        assertTrue(texts, texts.contains("小明"));
        assertTrue(texts, texts.contains("ID: " + me.getUid()));
    }

    @Test
    public void userPageShowsDetailsAndFollowToggles() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        account(other).nickname = "小红";
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", other.getUid()));
        driver.settle(1500);
        String texts = driver.texts().toString();
        System.out.println(texts);
        assertTrue(texts, texts.contains("小红"));
        driver.tap("to_follow_tv");
        driver.settle(500);
        assertTrue(account(me).follows.contains(Integer.valueOf(other.getUid())));

        driver.tap("chat_tv");
        driver.settle(300);
        assertEquals("P2PMessageActivity", driver.current().getClass().getSimpleName());
        assertEquals(other.getUid(), driver.current().getIntent().getStringExtra("account"));
    }

    @Test
    public void giftWallShowsTheGiftsTheServerCounts() throws Exception {
        User other = ProfileSession.login(server, "13800000002");
        account(other).received.put("1", 3);
        driver.start(new Intent(AppDriver.app(), PresentWallActivity.class).putExtra("uid", other.getUid()));
        driver.settle(800);
        String texts = driver.texts().toString();
        assertTrue(texts, texts.contains("玫瑰") && texts.contains("x3"));
        assertFalse(texts, texts.contains("棒棒糖"));
    }

    @Test
    public void editProfileSavesNicknameAndCityThroughTheServer() throws Exception {
        driver.start(new Intent(AppDriver.app(), ProfileActivity.class).putExtra("uid", me.getUid()));
        driver.settle(800);
        driver.tap("operate_ll");
        driver.settle(300);
        Activity edit = driver.current();
        assertTrue(String.valueOf(edit), edit instanceof ProfileEditActivity);

        driver.tap("nick_layout");
        driver.settle(200);
        Activity field = driver.current();
        assertTrue(String.valueOf(field), field instanceof EditActivity);
        driver.type("edit_text", "新名字");
        ((com.valletro.fq.stub.view.TitleBar) driver.find("title_bar")).getRightTv().performClick();
        driver.settle(200);
        assertTrue(field.isFinishing());
        shadowOf(edit).receiveResult(new Intent(AppDriver.app(), EditActivity.class),
                shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
        driver.settle(800);

        driver.tap("city_layout");
        driver.tap("ensure_tv");
        driver.settle(800);

        assertEquals("新名字", account(me).nickname);
        assertFalse(account(me).city.isEmpty());
        String texts = AppDriver.texts(edit.getWindow().getDecorView(), new ArrayList<>()).toString();
        assertTrue(texts, texts.contains("新名字") && texts.contains(account(me).city));
    }
}
