/*
 * Checks what users in a room see of one another and of the chat. It covers emojis sent from the
 * panel and recorded in the server's room chat, the public-chat switch and its effect on a guest,
 * a seated user's card leading to a private chat, and a gift's animation and heart value on a
 * seat. Chat lines are read as the texts of the room_msg_rv list, and views inside a seat are
 * found by id name through in().
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.host.AppDriver;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.activity.RoomActivity;
import com.valletro.fq.voice.dialog.HeartValueDialog;
import com.valletro.fq.voice.dialog.UserDataDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;

/**
 * The room's people and chat extras: emojis, the public-chat switch, a seated user's card and its
 * private chat, gifts playing on a seat and heart values. Rooms are entered as in RoomTestBase.
 */
public class RoomPeopleTest extends RoomTestBase {
    private void enterOwnRoom(String phone) throws Exception {
        enterOwnRoom(phone, "人们的房间");
    }

    /**
     * Resolves the id name through the app's resources and searches only under parent, so each
     * seat's own child view is the one found.
     */
    private static View in(View parent, String id) {
        return parent.findViewById(AppDriver.app().getResources().getIdentifier(id, "id", AppDriver.app().getPackageName()));
    }

    private List<String> chat() {
        // Gathers the text of every view under the room's message list into a new list, in view
        // order.
        return AppDriver.texts(driver.find("room_msg_rv"), new ArrayList<>());
    }

    @Test
    public void anEmojiGoesOutOverTheSocketAndThePublicChatSwitchClosesTheChat() throws Exception {
        enterOwnRoom("13800000301");
        String me = UserManager.getUser().getNickname();
        driver.tap("emoji_iv");
        driver.settle(800);
        tapItem("微笑");
        // The emoji reaches the server as a single chat entry that carries the emoji's image path.
        assertEquals(1, room().chat.size());
        assertTrue(room().chat.get(0), room().chat.get(0).contains("emoji/smile.png"));
        // the chat line: the sender, then the emoji as an image
        assertTrue(chat().toString(), chat().toString().contains(me + ":, \uFFFC"));

        // the room menu's switch closes the public chat on the server and says so in the chat
        driver.tap("operate_iv");
        tapItem("关闭公屏");
        assertTrue(room().disableMsg);
        assertTrue(chat().toString(), chat().contains("该房间关闭了公屏消息"));
    }

    @Test
    public void aGuestCannotSendEmojisWhileThePublicChatIsClosed() throws Exception {
        String roomId = createRoom("13800000306", "静音房", "1");
        // The flag is set straight on server state before the guest joins, so the room the guest
        // enters already has its chat closed.
        room().disableMsg = true;
        signIn("13800000307");
        enter(roomId, RoomActivity.class);
        driver.tap("emoji_iv");
        driver.settle(800);
        tapItem("微笑");
        assertEquals("房主已关闭公屏", ShadowToast.getTextOfLatestToast());
        // The guest is stopped in the app with a toast, and no chat entry reaches the server.
        assertTrue(room().chat.isEmpty());
    }

    @Test
    public void aSeatedUsersCardShowsThemAndItsChatOpensAPrivateChat() throws Exception {
        enterOwnRoom("13800000302");
        BackendState.Account guest = guestOnSeat("13800000303");
        // guestOnSeat puts the guest on server seat 1, which appears at seat(0).
        seat(0).performClick();
        driver.settle(800);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof UserDataDialog);
        List<String> card = driver.texts();
        assertTrue(card.toString(), card.contains(guest.nickname));
        assertTrue(card.toString(), card.contains("ID: " + guest.id));

        driver.tap("chat_tv");
        driver.settle(800);
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof P2PMessageActivity);
        // The private chat is opened with the guest's numeric id, as a string, for its account
        // extra.
        assertEquals(String.valueOf(guest.id), driver.current().getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void aGiftPlaysOnTheSeatRaisesItsHeartValueAndTheOwnerClearsIt() throws Exception {
        enterOwnRoom("13800000304");
        // The owner gets 100 coins so the gift below can be paid for.
        server.state().accountByPhone("13800000304").coin = 100;
        guestOnSeat("13800000305");
        assertEquals(View.GONE, in(seat(0), "anim_iv").getVisibility());
        sendGift("棒棒糖");
        assertEquals(View.VISIBLE, in(seat(0), "anim_iv").getVisibility());
        // One 棒棒糖 raises the seat's heart value from 0 to 10.
        assertEquals("10", ((TextView) in(seat(0), "micro_xd_tv")).getText().toString());

        // the more-menu's heart values list each seat with its value; clearing goes to the server
        driver.tap("mora_iv");
        tapItem("心动管理");
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof HeartValueDialog);
        assertTrue(driver.texts().toString(), driver.texts().contains("10"));
        // is_all selects every seat before submit clears their values.
        driver.tap("is_all");
        driver.tap("submit");
        driver.settle(800);
        // Server seat 1 is the one shown at seat(0), so both the server value and the label return
        // to 0.
        assertEquals(0, room().seats.get(1).heart);
        assertEquals("0", ((TextView) in(seat(0), "micro_xd_tv")).getText().toString());
    }
}
