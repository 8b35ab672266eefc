/*
 * Tests of the draw-and-guess room screen drive the app through the driver while a second player
 * acts through direct HTTP calls to the local game backend. Each test creates a room with plugin
 * id "4", enters it, then reads the server's game state through the reconnect call to follow the
 * status from gameInit through gameSelect and gameDraw to gameOver. Whiteboard sync is checked
 * against the socket frames gathered for the other player, which lastSync parses. The helpers find
 * view ids by name, reach the latest popup window, type a chat guess, and read the voice engine's
 * client role by reflection; UndercoverTest calls that last helper too.
 */
package com.example.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dornebex.mua.host.AppDriver;
import com.example.game.activity.DrawGuessActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.stub.utils.UserManager;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;

public class DrawGuessTest extends GameRoomTestBase {
    /** The game server's view of the room's game for this player (what the app reads on re-entry). */
    private JsonObject gameInfo(String roomId, String token) throws Exception {
        // Each call is a fresh read from the server, so calling it again after an action shows the
        // state that action left; the plugin id must match the "4" the rooms are created with.
        return post("api/v1/reconnect", token, "pluginId", "4", "roomId", roomId);
    }

    @Test
    public void drawerPicksAWordDrawsAndARightGuessEndsTheGameWithRanking() throws Exception {
        String roomId = createRoom("13800001001", "画画房", "4");
        enter(roomId, DrawGuessActivity.class);
        String ownerToken = UserManager.getUser().getToken();
        // The list is streamed and iterated while frames for the other player may still be added
        // on another thread, and a copy-on-write list lets those reads run without a
        // ConcurrentModificationException.
        List<String> frames = new CopyOnWriteArrayList<>();
        JsonObject other = otherPlayer("13800001002", roomId, 1, frames);
        String otherToken = other.get("token").getAsString();
        driver.settle(300);
        driver.tap("开始游戏");
        driver.settle(800);
        JsonObject game = gameInfo(roomId, ownerToken);
        assertEquals("gameSelect", game.get("status").getAsString());
        // After the right answer the same field reads 1, which is the seat the other player was
        // given, so this field follows who draws.
        assertEquals(999, game.get("anrSid").getAsInt());
        // The first word the server offers is picked by tapping the item that shows its text, so
        // the tap and the server's list always agree.
        tapItem(game.getAsJsonArray("canWord").get(0).getAsJsonObject().get("word").getAsString());
        String word = gameInfo(roomId, ownerToken).get("word").getAsString();
        assertEquals("gameDraw", gameInfo(roomId, ownerToken).get("status").getAsString());
        // The drawer's screen must show the word the server recorded for the pick.
        assertTrue(driver.texts().contains(word));

        // the drawer picks a pen colour and size; a stroke on the board carries both to the other
        // player as sync data over the room socket
        driver.tap("tv_draw_board");
        // The colour sent with the stroke must be the one at adapter position 3 of the popup's
        // list.
        RecyclerView colors = popup().findViewById(id("rv_pen_color"));
        colors.findViewHolderForAdapterPosition(3).itemView.performClick();
        driver.tap("iv_pen");
        popup().findViewById(id("tv_size300")).performClick();
        driver.settle(200);
        // The size label reads "3" while the stroke below carries a width of 300.
        assertEquals("3", ((android.widget.TextView) driver.find("tv_pen_size")).getText().toString());
        ViewGroup board = (ViewGroup) driver.find("fl_board_view");
        // The board's last child is the page in front, and the touch events go to it.
        View page = board.getChildAt(board.getChildCount() - 1);
        long t = android.os.SystemClock.uptimeMillis();
        // The three events share one down time and step 20 ms apart, making one gesture from
        // (20,20) through (80,90) to (120,140).
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 90, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 120, 140, 0));
        driver.settle(500);
        JsonObject stroke = lastSync(frames);
        // one stroke goes out once, though the board was set up on entry and again at the start
        assertEquals(1, frames.stream().filter(f -> f.contains("\"msgType\":4") && f.contains("stroke")).count());
        assertEquals("stroke", stroke.get("op").getAsString());
        assertEquals(0xFFEB0E27, stroke.get("color").getAsInt());
        assertEquals(300, stroke.get("width").getAsInt());
        // the drawer clears the board through the confirm dialog
        driver.tap("iv_clear");
        driver.settle(300);
        // The dialog is saved so that, after the tap below, the same instance can be checked as
        // closed.
        android.app.Dialog confirm = AppDriver.dialog();
        assertTrue(String.valueOf(confirm), confirm instanceof com.example.game.dialog.ClearBoardDialog);
        driver.tap("清空");
        driver.settle(300);
        assertTrue(!confirm.isShowing());
        // The clear goes out as the newest sync frame, after the earlier stroke.
        assertEquals("clear", lastSync(frames).get("op").getAsString());

        // the other player's right answer scores and hands the pen to them
        post("api/v1/word_answer", otherToken, "pluginId", "4", "roomId", roomId, "seatId", "1", "answer", word);
        driver.settle(500);
        JsonObject next = gameInfo(roomId, otherToken);
        assertEquals(1, next.get("anrSid").getAsInt());
        // The new drawer picks the first offered word by its id, as the owner did through the UI.
        post("api/v1/word_draw", otherToken, "pluginId", "4", "roomId", roomId, "seatId", "1",
                "wordId", next.getAsJsonArray("canWord").get(0).getAsJsonObject().get("id").getAsString());
        // The second word is read from the new drawer's view of the game.
        String secondWord = gameInfo(roomId, otherToken).get("word").getAsString();
        driver.settle(500);

        // the owner guesses in the chat input: wrong first, then right, which ends the game
        guess("不知道");
        assertEquals("gameDraw", gameInfo(roomId, ownerToken).get("status").getAsString());
        guess(secondWord);
        // The right guess ends the game at once: one settle after sending is enough for the server
        // to report gameOver.
        assertEquals("gameOver", gameInfo(roomId, ownerToken).get("status").getAsString());
        android.app.Dialog result = AppDriver.dialog();
        assertTrue(String.valueOf(result), result instanceof com.example.game.dialog.DrawGuessResultDialog);
        List<String> ranking = AppDriver.texts(result.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(ranking.toString(), ranking.contains(UserManager.getUser().getNickname()));
        assertTrue(ranking.toString(), ranking.contains("分数 +3"));
        // The result dialog keeps its binding in a private field of its base class, so reflection
        // is used to reach the ranking's recycler, whose 2 rows match the two players.
        Field binding = com.valletro.fq.core.dialog.BaseDialog.class.getDeclaredField("mBinding");
        binding.setAccessible(true);
        RecyclerView rows = ((com.example.game.databinding.VictoryListBaseBinding) binding.get(result)).victoryRecycler;
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, and findViewById with 0 then finds nothing,
        // so a wrong name shows up as a null view.
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }

    private static View popup() {
        // This returns the content of the popup opened most recently, so it must be called right
        // after the tap that opens the popup.
        return org.robolectric.Shadows.shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView();
    }

    /** The whiteboard data in the last sync frame (msgType 4) the other player got. */
    private static JsonObject lastSync(List<String> frames) {
        // All frames are scanned and each match replaces the last, so the newest msgType 4 frame
        // wins.
        JsonObject last = null;
        for (String f : frames) {
            if (f.contains("\"msgType\":4")) {
                last = JsonParser.parseString(f).getAsJsonObject();
            }
        }
        assertTrue(frames.toString(), last != null);
        // The frame's msg field is itself a JSON string, so it is parsed a second time to reach
        // op, color and width.
        return JsonParser.parseString(last.get("msg").getAsString()).getAsJsonObject();
    }

    private void guess(String text) throws Exception {
        // The chat input is opened first; then the text is typed and sent, and 800 ms of settling
        // lets the server judge the guess before the caller reads the state.
        driver.tap("msg_tv");
        driver.type("h8_input_edit", text);
        driver.tap("h8_input_send");
        driver.settle(800);
    }

    @Test
    public void startNeedsTwoReadyPlayersAndOnlyTheDrawerPicksAWord() throws Exception {
        String roomId = createRoom("13800001101", "画画房", "4");
        enter(roomId, DrawGuessActivity.class);
        String ownerToken = UserManager.getUser().getToken();
        driver.tap("开始游戏");
        driver.settle(500);
        // With only the owner seated, the start tap leaves the game in gameInit.
        assertEquals("gameInit", gameInfo(roomId, ownerToken).get("status").getAsString());

        // a second player takes seat 1 and says ready
        JsonObject other = otherPlayer("13800001102", roomId, 1, new CopyOnWriteArrayList<>());
        // the button takes one tap a second
        driver.settle(1000);
        driver.tap("开始游戏");
        driver.settle(500);
        JsonObject game = gameInfo(roomId, ownerToken);
        assertEquals("gameSelect", game.get("status").getAsString());
        FormBody form = new FormBody.Builder().add("pluginId", "4").add("roomId", roomId).add("seatId", "1")
                .add("wordId", game.getAsJsonArray("canWord").get(0).getAsJsonObject().get("id").getAsString()).build();
        // The raw OkHttp call hands back the body whatever its code, so the refusal can be read;
        // the request is sent with the token of the player on seat 1, who is not the drawer.
        String refused = http.newCall(new Request.Builder()
                .url("http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + server.port() + "/api/v1/word_draw")
                .header("token", other.get("token").getAsString()).post(form).build()).execute().body().string();
        assertTrue(refused, JsonParser.parseString(refused).getAsJsonObject().get("code").getAsInt() != 0);
        // The refused pick leaves the game still waiting for a word.
        assertEquals("gameSelect", gameInfo(roomId, ownerToken).get("status").getAsString());
    }

    @Test
    public void turnsEndWhenTheirTimesRunOutWithoutAWordOrAGuess() throws Exception {
        // A shorter game time makes each timed stage run out within the polling below.
        server.state().gameSecond = 20;
        String roomId = createRoom("13800001201", "画画房", "4");
        enter(roomId, DrawGuessActivity.class);
        String ownerToken = UserManager.getUser().getToken();
        otherPlayer("13800001202", roomId, 1, new CopyOnWriteArrayList<>());
        driver.settle(1000);
        driver.tap("开始游戏");
        // The loop polls at most 50 times, settling 200 ms between reads, and stops as soon as the
        // server reports gameOver.
        for (int i = 0; i < 50 && !"gameOver".equals(gameInfo(roomId, ownerToken).get("status").getAsString()); i++) {
            driver.settle(200);
        }
        assertEquals("gameOver", gameInfo(roomId, ownerToken).get("status").getAsString());
    }

    @Test
    public void aPlayerWhoAlreadyHoldsASeatJoinsTheVoiceAsASpeaker() throws Exception {
        // The audio permission is granted before the room is entered, where the voice engine gets
        // its role.
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        com.valletro.fq.kit.startup.AppInitializer.getInstance().initAnalytics();
        String roomId = createRoom("13800001301", "画画房", "4");
        signIn("13800001302");
        // the server's seat list has the player on seat 1 when they enter
        server.state().room(roomId).seats.get(1).userId = server.state().accountByPhone("13800001302").id;
        enter(roomId, DrawGuessActivity.class);
        // A player who is already seated on entry must be made a broadcaster rather than an
        // audience member.
        assertEquals(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER, clientRole());
    }

    /** The client role the voice engine was last given. */
    static int clientRole() throws Exception {
        // The engine wrapper's private engine field, then that engine's private role field, are
        // read by reflection, since neither is exposed by the code used here.
        Field engine = com.valletro.fq.stub.rtc.agora.AgoraEngine.class.getDeclaredField("rtcEngine");
        engine.setAccessible(true);
        Field role = io.agora.rtc.RtcEngine.class.getDeclaredField("role");
        role.setAccessible(true);
        return role.getInt(engine.get(com.valletro.fq.stub.rtc.agora.AgoraEngine.getInstance()));
    }
}
