/*
 * Drives the room owner's settings, theme, admin and ban screens through the app driver, then
 * checks each change against the backend's room record from room(), the texts on screen and, for
 * backgrounds, the room socket's state. Each test enters a new room under a different phone
 * number, so no test sees another's room. A driver.settle wait follows each tap that reaches the
 * server, so the server call and any screen change finish before the checks run. The last test
 * feeds an empty page straight into a list fragment to check that its pull to refresh still ends.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.dialog.VipPayDialog;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.activity.RoomBlackListActivity;
import com.valletro.fq.voice.activity.RoomForbiddenActivity;
import com.valletro.fq.voice.activity.RoomManagersActivity;
import com.valletro.fq.voice.activity.RoomSetActivity;
import com.valletro.fq.voice.activity.RoomThemeActivity;
import com.valletro.fq.voice.activity.RoomWelSetActivity;
import com.valletro.fq.voice.fragment.ForbiddensListFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import backend.BackendState;

/**
 * The owner's room settings (name, description, welcome text, theme and background picture) and
 * the room's admins and bans, each opened from the room's menus. Rooms are entered as in
 * RoomTestBase.
 */
public class RoomSettingsTest extends RoomTestBase {
    /** Taps the theme at this place in the sideways list. */
    private void tapTheme(RecyclerView themes, int position) throws Exception {
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, so the
        // list is scrolled and allowed to lay out first; without this the click below would throw
        // for the off-screen VIP theme.
        themes.scrollToPosition(position);
        driver.settle(100);
        themes.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void assertScreen(Class<?> screen) {
        // The failure message names the activity actually on screen.
        assertTrue(String.valueOf(driver.current()), screen.isInstance(driver.current()));
    }

    @Test
    public void roomSettingsAndWelcomeTextAreSavedAndShownInTheRoom() throws Exception {
        enterOwnRoom("13800000301", "旧房名");
        driver.tap("operate_iv");
        tapItem("房间管理");
        assertScreen(RoomSetActivity.class);
        // The name field starts with the room's current name, "旧房名" here.
        assertEquals("旧房名", ((EditText) driver.find("room_name_edit")).getText().toString());

        driver.type("room_name_edit", "新房名");
        driver.type("text_edit", "每晚十点开播");
        driver.type("wel_text_edit", "欢迎来玩");
        // Tapping wel_room_count is what submits the form: afterwards the backend holds all three
        // texts and the room screen is back on top.
        driver.tap("wel_room_count");
        driver.settle(800);
        assertEquals("新房名", room().name);
        assertEquals("每晚十点开播", room().desc);
        assertEquals("欢迎来玩", room().welcome);
        // Saving leaves the room type at "1", the value the room was created with.
        assertEquals("1", room().type);
        assertScreen(RoomActivity.class);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("新房名", "欢迎来玩")));

        // the welcome text screen saves over the room socket when it closes
        driver.start(new Intent(AppDriver.app(), RoomWelSetActivity.class).putExtra("hint", "欢迎来玩"));
        // The "hint" extra fills the edit box, so the screen opens with the current welcome text.
        assertEquals("欢迎来玩", ((EditText) driver.find("room_set_edit")).getText().toString());
        driver.type("room_set_edit", "常来坐坐");
        // Nothing is tapped to save; closing the activity alone must send the new text.
        driver.current().finish();
        driver.settle(800);
        assertEquals("常来坐坐", room().welcome);
        assertTrue(driver.texts().toString(), driver.texts().contains("常来坐坐"));
    }

    @Test
    public void themeAndUploadedPictureBecomeTheBackgroundAndAVipThemeIsRefused() throws Exception {
        enterOwnRoom("13800000302", "主题房");
        driver.tap("mora_iv");
        tapItem("主题");
        assertScreen(RoomThemeActivity.class);
        RecyclerView themes = (RecyclerView) driver.find("report_list_recycler");
        // The theme list has four entries, and index 3 is the VIP one.
        assertEquals(4, themes.getAdapter().getItemCount());

        // the VIP theme: a user without VIP gets the VIP offer and nothing is saved
        tapTheme(themes, 3);
        driver.tap("submit_text");
        driver.settle(500);
        List<Fragment> shown = ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments();
        assertTrue(shown.toString(), shown.stream().anyMatch(f -> f instanceof VipPayDialog));
        AppDriver.dialog().dismiss();
        // The background stays "", the value a new room starts with.
        assertEquals("", room().background);

        // a free theme is saved and the room shows it (the save button takes one tap a second)
        driver.settle(1000);
        tapTheme(themes, 2);
        driver.tap("submit_text");
        driver.settle(800);
        // A built-in theme is stored as its picture path, "theme/background_image_2.png" for index
        // 2.
        assertEquals("theme/background_image_2.png", room().background);
        assertScreen(RoomActivity.class);
        // The socket's copy of the room data must carry the same image, so the room screen updates
        // without being entered again.
        assertEquals(room().background, RoomSocketManager.getInstance().getRoomState().getRoomData().getRoomData().getRoomImage());

        // a picture from the album goes up to the store and becomes the background
        driver.tap("mora_iv");
        tapItem("主题");
        // This reference is kept because the album result below must go to the theme screen, not
        // to whatever is on top after "相册".
        Activity theme = driver.current();
        tapTheme((RecyclerView) driver.find("report_list_recycler"), 0);
        driver.settle(300);
        driver.tap("相册");
        File picture = File.createTempFile("roombg", ".jpg");
        // The file only needs to exist with some bytes; the checks look at the room record, not at
        // the picture.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Robolectric hands the theme screen the result the picker would return: RESULT_OK and one
        // LocalMedia for the temp file. The picker itself never runs.
        shadowOf(theme).receiveResult(new Intent(theme, PictureSelectorActivity.class), Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath()))));
        // The wait is longer because the upload and the save happen one after the other.
        driver.settle(1500);
        assertEquals(1, room().photos.size());
        // The uploaded photo's entry becomes the background itself.
        assertEquals(room().photos.get(0), room().background);
        assertScreen(RoomActivity.class);
        assertEquals(room().background, RoomSocketManager.getInstance().getRoomState().getRoomData().getRoomData().getRoomImage());
    }

    @Test
    public void ownerAddsAndRemovesAnAdmin() throws Exception {
        enterOwnRoom("13800000303", "管理房");
        BackendState.Account other = otherUser("13800000304");
        driver.tap("mora_iv");
        tapItem("管理员");
        assertScreen(RoomManagersActivity.class);

        driver.tap("添加");
        // The user is found by numeric id.
        driver.type("search_edit", String.valueOf(other.id));
        ((EditText) driver.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(800);
        driver.tap("设为管理");
        driver.settle(800);
        assertTrue(room().managers.contains(other.id));
        List<String> texts = driver.texts();
        // The list then shows the new admin with the button that removes them.
        assertTrue(texts.toString(), texts.contains(other.nickname) && texts.contains("取消管理"));

        driver.tap("取消管理");
        driver.settle(800);
        assertFalse(room().managers.contains(other.id));
        // After removal the admin's nickname is gone from the list.
        assertFalse(driver.texts().toString(), driver.texts().contains(other.nickname));
    }

    @Test
    public void ownerMutesAndKicksFromTheBanScreenAndTheListsUnbanThem() throws Exception {
        enterOwnRoom("13800000305", "禁言房");
        BackendState.Account other = otherUser("13800000306");
        driver.tap("mora_iv");
        tapItem("黑名单");
        assertScreen(RoomBlackListActivity.class);

        // the ban screen finds the user: mute for ten minutes, then kick out
        ((TitleBar) driver.find("title_bar")).getRightImg().performClick();
        driver.settle(800);
        assertScreen(RoomForbiddenActivity.class);
        driver.type("search_edit", other.nickname);
        ((EditText) driver.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        driver.settle(800);
        driver.tap("禁言 >");
        // one_tv chooses the first option of the sheet that "禁言 >" opens.
        driver.tap("one_tv");
        driver.settle(800);
        assertTrue(room().muted.contains(other.id));
        driver.tap("踢出 >");
        driver.tap("one_tv");
        driver.settle(800);
        assertTrue(room().blacklist.contains(other.id));
        // Once the user is muted and kicked, both buttons turn into their undo labels.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("取消禁言", "取消踢出")));

        // back on the lists, each shows the user and lifts their ban
        driver.current().finish();
        driver.settle(800);
        assertScreen(RoomBlackListActivity.class);
        driver.tap("取消禁言");
        driver.settle(800);
        assertFalse(room().muted.contains(other.id));
        // This switches to the kicked list, since the mute list is the one shown first.
        driver.tap("踢出列表");
        driver.settle(300);
        driver.tap("取消踢出");
        driver.settle(800);
        assertFalse(room().blacklist.contains(other.id));
        // With both bans lifted, the user appears in neither list.
        assertFalse(driver.texts().toString(), driver.texts().contains(other.nickname));
    }

    @Test
    public void aFirstPageWithoutAListStillEndsTheRefresh() throws Exception {
        // The room is only created, never entered; its id is all the ban screen needs.
        String roomId = createRoom("13800000307", "空名单房", "1");
        driver.start(RoomBlackListActivity.newIntent(AppDriver.app(), roomId, 1));
        driver.settle(800);
        // The fragment at index 0 is the one whose page handler is driven directly below.
        ForbiddensListFragment muted = (ForbiddensListFragment) ((FragmentActivity) driver.current())
                .getSupportFragmentManager().getFragments().get(0);
        SmartRefreshLayout refresh = muted.getView().findViewById(R.id.refresh_layout);

        // a pull to refresh whose first page comes back with no list
        assertTrue(refresh.autoRefresh());
        // An empty BlacklistBean stands for a first page that came back with no list.
        muted.showBlacklistItem(new BlacklistBean());
        // autoRefresh starts only from an idle layout, so a second true shows that the empty page
        // ended the first refresh.
        assertTrue("the refresh is still running", refresh.autoRefresh());
    }
}
