/*
 * Opens each room dialog the draw-and-guess and undercover screens offer from their own controls,
 * and checks the server state each action changes. enterWithGuest sets the shared fields to the
 * server's own room and account objects; the asserts read those fields directly after each step
 * without fetching them again. The steps in a test run in order on the same room, so a dialog left
 * open by one step is dismissed before the next step taps another control. Gift, red packet and
 * egg smashing go through helpers of the base class.
 */
package com.example.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mua.host.AppDriver;
import com.example.game.activity.DrawGuessActivity;
import com.example.game.activity.UndercoverActivity;
import com.valletro.fq.voice.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import backend.BackendState;

/** The room dialogs the two game screens open from their own controls, each doing its action. */
public class GameRoomDialogsTest extends GameRoomTestBase {
    /**
     * Set by enterWithGuest to the server's room object, whose chat, seats and desc the asserts
     * read as they change.
     */
    private BackendState.Room room;
    private BackendState.Account me;
    private BackendState.Account guest;

    /** The owner enters a new game room of this type with a notice and coins; a guest takes seat 1. */
    private void enterWithGuest(String type, String phone, String guestPhone, Class<? extends Activity> screen) throws Exception {
        // The notice and the coin balance are written into server state before entering, so the
        // screen loads them when it opens.
        String roomId = createRoom(phone, "游戏房", type);
        room = server.state().room(roomId);
        room.desc = "文明游戏";
        me = server.state().accountByPhone(phone);
        me.coin = 1000;
        enter(roomId, screen);
        otherPlayer(guestPhone, roomId, 1, new CopyOnWriteArrayList<>());
        driver.settle(800);
        guest = server.state().accountByPhone(guestPhone);
        // Confirms the guest sits on seat 1 before any dialog is opened, since the gift and timer
        // steps target that seat.
        assertEquals(guest.id, room.seats.get(1).userId);
    }

    private List<String> dialogTexts() {
        // Reads every text in whichever dialog AppDriver reports as current, so it must run while
        // that dialog is showing.
        return AppDriver.texts(AppDriver.dialog().getWindow().getDecorView(), new ArrayList<>());
    }

    /** Opens the chat input, sends a line; the server's room chat gets it. */
    private void sendChat(String control, String text) throws Exception {
        driver.tap(control);
        driver.type("h8_input_edit", text);
        driver.tap("h8_input_send");
        driver.settle(800);
        // Checks with a substring match, because a chat line on the server may carry more than the
        // typed text.
        assertTrue(room.chat.toString(), room.chat.stream().anyMatch(line -> line.contains(text)));
    }

    @Test
    public void drawGuessRoomOpensNoticeTasksChatEmojiGiftTimerInviteShareAndRedPacket() throws Exception {
        enterWithGuest("4", "13800004001", "13800004002", DrawGuessActivity.class);

        // notice: the room's notice text
        driver.tap("tag_tv");
        assertTrue(dialogTexts().toString(), dialogTexts().contains("文明游戏"));
        AppDriver.dialog().dismiss();

        // the room's function list (RoomFunctionDialog2): the task centre opens
        driver.tap("mora_iv");
        driver.settle(500);
        tapItem("任务中心");
        // The task centre opens as a fragment, so it is found in the activity's fragment manager
        // and not as a dialog.
        assertTrue(((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.valletro.fq.voice.fragment.TaskDialogFragment));

        // text input: the line goes to the room
        sendChat("msg_tv", "大家好");

        // emoji: the server's emojis; a picked one goes to the room's public screen
        driver.tap("emoji_iv");
        driver.settle(800);
        tapItem("微笑");
        // The picked emoji reaches the room chat as a line that holds its image path.
        assertTrue(room.chat.toString(), room.chat.stream().anyMatch(line -> line.contains("emoji/smile.png")));

        // gift: the guest on seat 1 gets a lollipop, paid from the balance
        sendGift("棒棒糖");
        // The received map is keyed by gift id; the lollipop is id 2, and the balance drops from
        // 1000 to 990.
        assertEquals(Integer.valueOf(1), guest.received.get("2"));
        assertEquals(990, me.coin);
        // The gift panel may still be open; it is closed so the seat tap below reaches the seat
        // list.
        if (AppDriver.dialog() != null) {
            AppDriver.dialog().dismiss();
        }

        // timer: the guest's seat opens their card, whose countdown picks a length for the seat
        RecyclerView seats = (RecyclerView) driver.find("rv_player");
        // Adapter position 1 in the seat list is the guest's seat 1 card.
        seats.findViewHolderForAdapterPosition(1).itemView.performClick();
        driver.settle(800);
        tapItem("倒计时");
        driver.tap("1分钟");
        driver.settle(500);
        // The one-minute choice must store 60 on seat 1.
        assertEquals(60, room.seats.get(1).countdownDuration);

        // invite to mic: no socket message in the code calls onInviteUpMicro, so the screen's callback
        // opens it here as the room controller would; accepting takes the offered seat on the server
        ((DrawGuessActivity) driver.current()).onInviteUpMicro(2);
        driver.settle(200);
        driver.tap("好的");
        driver.settle(800);
        // Accepting the invite for seat 2 must move the owner to seat 2 on the server.
        assertEquals(me.id, room.seats.get(2).userId);

        // share: the room menu's share copies the room's link
        driver.tap("operate_iv");
        driver.settle(300);
        tapItem("分享房间");
        driver.tap("tv_share_url");
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must contain the room's id.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(room.id));

        // red packet: three packets of the chosen sum go to the server
        driver.tap("smash_egg_iv");
        driver.settle(800);
        DialogFragment sheet = null;
        // Keeps the last RedPacketDialog found among the fragments, which is the one just opened.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketDialog) {
                sheet = (DialogFragment) f;
            }
        }
        assertTrue(sheet != null);
        sendThreeRedEnvelopes(driver, sheet);
        assertEquals(1, server.state().redPackets.size());
        // One red packet record must exist, split into three packets.
        assertEquals(3, server.state().redPackets.values().iterator().next().num);
    }

    @Test
    public void undercoverRoomOpensNoticeChatAndSmashEggs() throws Exception {
        // Room type 5 opens the undercover screen.
        enterWithGuest("5", "13800004101", "13800004102", UndercoverActivity.class);

        // notice: shown in the music-style panel with the room's notice text
        driver.tap("tag_tv");
        assertTrue(dialogTexts().toString(), dialogTexts().contains("文明游戏"));
        AppDriver.dialog().dismiss();

        // text input: the line goes to the room
        sendChat("msg_tv", "准备好了");

        // smash eggs: one smash spends 20 on the server and wins a gift into the pack
        smashOneEgg(me);
    }
}
