/*
 * Drives the room's two menus and the sheets they open, with toasts read through ShadowToast.
 * Tests switch the signed-in account with signIn or UserManager.saveUser. They rejoin through
 * RoomJoiner to see what another user meets after the owner locks or closes a room. Saved settings
 * are read back from SpUtils, and server-side effects from BackendState. findWebView searches a
 * dialog's views for its WebView so the loaded page can be checked.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dornebex.mua.host.AppDriver;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.RoomPassDialog;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.dialog.RoomCloseDialog;
import com.valletro.fq.voice.dialog.WebDialog;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/**
 * The room's menus (operate_iv: RoomFunctionDialog; mora_iv: RoomFunctionDialog2) and the sheets
 * they open: lock, share, close, mute, effects, exit, tasks; the H5 dialog and the red envelope
 * detail. Rooms are entered as in RoomTestBase.
 */
public class RoomMenuTest extends RoomTestBase {
    /** Opens a menu (operate_iv or mora_iv) and taps the grid item that shows this text. */
    private void menu(String button, String item) throws Exception {
        // The menu button opens the dialog, and tapItem taps the grid item whose text matches.
        driver.tap(button);
        tapItem(item);
    }

    @Test
    public void lockingTheRoomWithAPasswordMakesOthersGiveIt() throws Exception {
        enterOwnRoom("13800000201", "菜单房");
        menu("operate_iv", "房间加锁");
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof RoomPassDialog);
        driver.type("lineview", "123");
        driver.tap("input_pass");
        // Three digits are refused in the app with a toast, and the server password is not
        // changed.
        assertEquals("请输入四位数字密码", ShadowToast.getTextOfLatestToast());
        driver.type("lineview", "1234");
        driver.tap("input_pass");
        driver.settle(800);
        assertEquals("1234", room().password);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The owner leaves the room before another account signs in.
        menu("operate_iv", "退出房间");

        // a guest is asked for the password; a wrong one is refused, the right one lets them in
        signIn("13800000202");
        new RoomJoiner().joinRoom(room().id, AppDriver.app());
        driver.settle(1500);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof RoomPassDialog);
        driver.type("lineview", "4321");
        driver.tap("input_pass");
        driver.settle(1500);
        // A wrong password gives the error toast, and the guest is not added to members.
        assertEquals("进入房间密码错误", ShadowToast.getTextOfLatestToast());
        int guest = Integer.parseInt(UserManager.getUser().getUid());
        assertFalse(room().members.contains(guest));
        driver.type("lineview", "1234");
        driver.tap("input_pass");
        // The correct password lets the guest in. The longer settle covers the join and the
        // activity start.
        driver.settle(3000);
        assertTrue(room().members.contains(guest));
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomActivity);
    }

    @Test
    public void theOwnerSharesTheRoomAndClosesIt() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000203", "菜单房");
        menu("operate_iv", "分享房间");
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof ShareDialog);
        driver.tap("截图");
        assertTrue(driver.texts().toString(), driver.texts().contains("菜单房"));
        driver.tap("tv_share_qq");
        driver.settle(500);
        // Sharing to QQ sends a shareForum request to the server.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(q -> q.contains("shareForum")));
        menu("operate_iv", "分享房间");
        driver.tap("tv_share_url");
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(String.valueOf(clipboard.getPrimaryClip()),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("share?room_id=" + room().id));

        menu("operate_iv", "关闭房间");
        // The control with id cancel is the one that confirms the close here: the server marks the
        // room closed and the activity finishes.
        driver.tap("cancel");
        driver.settle(800);
        assertTrue(room().closed);
        assertEquals("房间已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // others are refused the closed room
        User owner = UserManager.getUser();
        signIn("13800000207");
        // Toasts are reset so the next assertion sees only the toast from this join.
        ShadowToast.reset();
        new RoomJoiner().joinRoom(room().id, AppDriver.app());
        driver.settle(800);
        assertEquals("房间已关闭", ShadowToast.getTextOfLatestToast());
        // the owner's closed room stays in My rooms: entered from there, 开启房间 opens it again
        UserManager.saveUser(owner);
        driver.start("/rooms/my_rooms");
        driver.settle(1000);
        // HomeScreensTest.rowOf finds the list row holding the room name, and clicking it enters
        // the closed room as its owner.
        HomeScreensTest.rowOf(driver.find("菜单房")).performClick();
        driver.settle(3000);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomActivity);
        menu("operate_iv", "开启房间");
        assertFalse(room().closed);
    }

    @Test
    public void aGuestMutesTheRoomTurnsEffectsOffAndLeavesFollowingIt() throws Exception {
        RoomActivity activity = enterAsGuest("13800000204", "13800000205", "菜单房");
        menu("mora_iv", "静音");
        // Muting saves IsMuteRemote and selects the remote-mute button.
        assertTrue(SpUtils.getBoolean("IsMuteRemote", false));
        assertTrue(driver.find("mute_remote_iv").isSelected());
        menu("mora_iv", "关闭动效");
        assertEquals("关闭了房间动效", ShadowToast.getTextOfLatestToast());
        // Turning effects off writes false to IsCloseSvga, which otherwise defaults to true here.
        assertFalse(SpUtils.getBoolean("IsCloseSvga", true));
        driver.tap("mora_iv");
        List<String> texts = driver.texts();
        // After both changes, the menu offers to turn sound and effects back on.
        assertTrue(texts.toString(), texts.contains("开启声音") && texts.contains("开启动效"));
        AppDriver.dialog().dismiss();

        // a guest who does not follow the room is asked to on the way out
        menu("operate_iv", "退出房间");
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof RoomCloseDialog);
        // Following and leaving adds the room to the account's followedRooms and removes the
        // account from members.
        driver.tap("关注并退出");
        driver.settle(800);
        BackendState.Account me = server.state().accountByPhone("13800000205");
        assertTrue(me.followedRooms.contains(room().id));
        assertFalse(room().members.contains(me.id));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRoomSheetsListTasksOpenABoxShowAPageAndARedEnvelopeDetail() throws Exception {
        RoomActivity activity = enterOwnRoom("13800000206", "菜单房");
        BackendState.Account me = server.state().accountByPhone("13800000206");
        // two tasks done earlier today: twenty points of activity
        me.tasksDone.add(7);
        me.tasksDone.add(8);
        menu("mora_iv", "任务中心");
        driver.settle(500);
        assertTrue(driver.texts().toString(), driver.texts().contains("进入语音房"));
        assertTrue(driver.texts().toString(), driver.texts().contains("领取"));
        // tv_but claims the reward, and the server records task 10 as done.
        driver.tap("tv_but");
        driver.settle(800);
        assertTrue(me.tasksDone.contains(10));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        driver.tap("iv_task_box30");
        driver.settle(800);
        // Opening the box adds exactly one item to the pack.
        assertEquals(1, me.pack.values().stream().mapToInt(Integer::intValue).sum());

        // no room control opens WebDialog: shown here as a caller would
        WebDialog web = new WebDialog(activity);
        web.loadPage("活动", "http://example.com/h5?x=1");
        web.showAtBottom();
        driver.settle(300);
        assertTrue(driver.texts().toString(), driver.texts().contains("活动"));
        // The loaded URL is checked with startsWith, so the dialog may add to the end of the given
        // URL.
        String url = Shadows.shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://example.com/h5?x=1"));
        // No JavaScript interface named injectedObject is attached to the page's WebView.
        assertEquals(null, Shadows.shadowOf(findWebView(web.getWindow().getDecorView())).getJavascriptInterface("injectedObject"));
        web.dismiss();

        // a red envelope grabbed in the room: its detail lists who got what
        me.coin = 300;
        // The owner sends the envelope with its own token, then grabs it. The detail lists the
        // owner with 100, one third of 300.
        post("api/v1/sendpackets", me.token, "room_id", room().id, "coin", "300", "num", "3", "time", "0");
        driver.settle(800);
        driver.tap("rl_red_envelope");
        driver.settle(800);
        driver.tap("open_iv");
        driver.settle(800);
        driver.tap("result_detail_tv");
        driver.settle(800);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("已领取1/3个红包") && texts.contains(me.nickname) && texts.contains("100"));
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if there is
     * none.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
