/*
 * Tests of the undercover room (plugin id "5") drive the screen while three extra players act
 * through direct HTTP calls to the local backend. startGame seats those players on seats 1 to 3
 * and the owner on seat 4, checks the rules dialog, taps ready, and stores the room id in a field
 * that later calls pass on. It returns the three players followed by the owner. The tests cover
 * the speak-then-vote stages, a tie, stages that time out, a result pushed straight onto the room
 * socket, the voice role on entry, and password entry; postRaw returns the server's JSON whatever
 * its code, so refusals can be asserted.
 */
package com.example.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornebex.mua.host.AppDriver;
import com.example.game.activity.UndercoverActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;

public class UndercoverTest extends GameRoomTestBase {
    /** The game server's view of the room's game for this player (what the app reads on re-entry). */
    private JsonObject gameInfo(String roomId, String token) throws Exception {
        // The plugin id "5" matches the rooms these tests create; each call returns this player's
        // own view, including the roles in playerInfo.
        return post("api/v1/reconnect", token, "pluginId", "5", "roomId", roomId);
    }

    /**
     * The field is set by startGame or by a test itself; JUnit 4 makes a new instance for each
     * test, so one test's value never carries over to the next.
     */
    private String roomId;

    /** The owner and three others take seats and the owner starts the game (the rules dialog on the way). */
    private List<JsonObject> startGame(String ownerPhone, String phonePrefix) throws Exception {
        roomId = createRoom(ownerPhone, "卧底房", "5");
        enter(roomId, UndercoverActivity.class);
        List<String> frames = new CopyOnWriteArrayList<>();
        List<JsonObject> players = new ArrayList<>();
        // Phones are the prefix plus i + 1: with "1380000200" seats 1, 2 and 3 get numbers ending
        // 2, 3 and 4, and the owner's number ends 1.
        for (int i = 1; i <= 3; i++) {
            players.add(otherPlayer(phonePrefix + (i + 1), roomId, i, frames));
        }
        // the owner takes seat 4 (the seat menu's call)
        ((com.valletro.fq.voice.viewmodel.RoomViewModel) field("viewModel")).requestMic(Integer.parseInt(roomId), 4);
        driver.settle(800);
        JsonObject owner = player(server.state().accountByPhone(ownerPhone));
        driver.tap("iv_play_tips");
        driver.settle(200);
        android.app.Dialog rules = AppDriver.dialog();
        assertTrue(String.valueOf(rules), rules instanceof com.example.game.dialog.UndercoverRulesDialog);
        assertTrue(AppDriver.texts(rules.getWindow().getDecorView(), new ArrayList<>()).toString().contains("卧底"));
        // The rules dialog is closed before the ready tap.
        rules.dismiss();
        driver.tap("iv_ready_but");
        driver.settle(800);
        // The owner is appended last, so index 3 is always the owner and indexes 0 to 2 are seats
        // 1 to 3.
        players.add(owner);
        return players;
    }

    @Test
    public void playersSpeakInTurnVoteTheUndercoverOutAndTheResultShows() throws Exception {
        List<JsonObject> players = startGame("13800002001", "1380000200");
        // The owner is taken out so the loop below passes speech only for seats 1 to 3; the owner
        // ends their turn through the UI and is added back after.
        JsonObject owner = players.remove(3);
        String ownerToken = owner.get("token").getAsString();
        JsonObject game = gameInfo(roomId, ownerToken);
        assertEquals("speak", game.get("gameStatus").getAsString());
        assertTrue(driver.texts().toString(), driver.texts().contains("第1轮发言"));

        // each player ends their speech in turn; a speech out of turn is refused
        assertTrue(speakPass(players.get(1), roomId).get("code").getAsInt() != 0);
        for (JsonObject p : players) {
            speakPass(p, roomId);
        }
        driver.settle(500);
        // Seat 4 speaks last, and the owner ends that turn with the screen's button, which moves
        // the game to the vote.
        driver.tap("iv_over_micro");
        players.add(owner);
        driver.settle(500);
        assertEquals("vote", gameInfo(roomId, ownerToken).get("stageType").getAsString());

        // everyone votes for the undercover, who votes for a civilian
        int undercover = -1;
        // Every player's view is searched, and whichever view reveals an entry with role 2 gives
        // the undercover's seat.
        for (JsonObject p : players) {
            JsonObject mine = gameInfo(roomId, p.get("token").getAsString());
            for (com.google.gson.JsonElement e : mine.getAsJsonArray("playerInfo")) {
                if (e.getAsJsonObject().get("role").getAsInt() == 2) {
                    undercover = e.getAsJsonObject().get("sid").getAsInt();
                }
            }
        }
        assertTrue(undercover > 0);
        // the owner (seat 4) votes by tapping a seat in the top row (seats 0-3)
        int pick = undercover == 4 ? 1 : undercover;
        RecyclerView seats = (RecyclerView) driver.find("player_recycler_left");
        seats.findViewHolderForAdapterPosition(pick).itemView.performClick();
        driver.settle(500);
        // The tap must reach the server as a vote request.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(q -> q.contains("api/v1/vote")));
        for (JsonObject p : players.subList(0, 3)) {
            int sid = server.state().room(roomId).seatOf(p.get("uid").getAsInt()).micId;
            // Each player votes for the undercover, except the undercover, who votes for seat 2 if
            // on seat 1 and otherwise seat 1; for example, with the undercover on seat 1, seats 2
            // and 3 vote 1 and seat 1 votes 2.
            assertEquals(0, vote(p, roomId, sid == undercover ? (undercover == 1 ? 2 : 1) : undercover).get("code").getAsInt());
        }
        driver.settle(800);
        android.app.Dialog result = AppDriver.dialog();
        assertTrue(String.valueOf(result), result instanceof com.example.game.dialog.UndercoverResultDialog);
        List<String> names = AppDriver.texts(result.getWindow().getDecorView(), new ArrayList<>());
        // Seat n maps to index n - 1 of the players list, which holds seats 1 to 3 and then the
        // owner, so seat 4 maps to the owner.
        assertTrue(names.toString(), names.contains(players.get(undercover - 1).get("nickname").getAsString()));
    }

    @Test
    public void tappingAnAlreadyFollowedLoserOnTheResultUnfollowsThem() throws Exception {
        roomId = createRoom("13800007001", "卧底房", "5");
        enter(roomId, UndercoverActivity.class);
        JsonObject loser = otherPlayer("13800007002", roomId, 1, new CopyOnWriteArrayList<>());
        ((com.valletro.fq.voice.viewmodel.RoomViewModel) field("viewModel")).requestMic(Integer.parseInt(roomId), 4);
        driver.settle(800);
        java.util.Set<Integer> follows = server.state().accountByPhone("13800007001").follows;
        // The follow is written straight into the server's account state, so the user already
        // follows the loser before the result shows.
        follows.add(loser.get("uid").getAsInt());
        // the game's result: the civilians won and the undercover, whom the user follows, lost
        JsonObject row = new JsonObject();
        row.addProperty("sid", 1);
        row.addProperty("uid", loser.get("uid").getAsString());
        // The row is marked as followed, which is what makes a tap on it unfollow rather than
        // follow.
        row.addProperty("isAttention", true);
        row.addProperty("uName", loser.get("nickname").getAsString());
        JsonObject playRes = new JsonObject();
        playRes.addProperty("winType", 0);
        playRes.add("winner", new com.google.gson.JsonArray());
        playRes.add("loser", new com.google.gson.JsonArray());
        playRes.getAsJsonArray("loser").add(row);
        JsonObject msg = new JsonObject();
        msg.addProperty("msgid", 3016);
        msg.add("playRes", playRes);
        JsonObject frame = new JsonObject();
        frame.addProperty("msgId", 20001);
        frame.addProperty("roomId", roomId);
        // The inner message is embedded as a string in the outer frame rather than as a nested
        // object.
        frame.addProperty("msg", msg.toString());
        // The result is pushed onto the room socket directly, with no game played.
        server.pushToRoom(roomId, frame.toString());
        driver.settle(800);
        android.app.Dialog result = AppDriver.dialog();
        assertTrue(String.valueOf(result), result instanceof com.example.game.dialog.UndercoverResultDialog);
        RecyclerView losers = result.findViewById(R.id.rv_failure);
        losers.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle(800);
        // The set read from the server state must have lost the loser's uid after the tap.
        assertFalse(follows.toString(), follows.contains(loser.get("uid").getAsInt()));
    }

    private JsonObject speakPass(JsonObject player, String roomId) throws Exception {
        return postRaw("api/v1/speak_pass", player.get("token").getAsString(), "roomId", roomId, "pluginId", "5",
                "stageType", "speak");
    }

    private JsonObject vote(JsonObject player, String roomId, int target) throws Exception {
        return postRaw("api/v1/vote", player.get("token").getAsString(), "roomId", roomId, "targetId",
                String.valueOf(target), "opType", "0", "stageType", "vote");
    }

    /**
     * kv holds key and value pairs in turn, so it must have an even length, or kv[i + 1] indexes
     * past the end.
     */
    private JsonObject postRaw(String path, String token, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder()
                .url("http://" + System.getProperty("backend.host", "127.0.0.1") + ":" + server.port() + "/" + path)
                .header("token", token).post(form.build()).build();
        // The body is parsed whatever the HTTP status, and the callers judge the result by its
        // code field.
        return JsonParser.parseString(http.newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void voteTieOutsAnybodyAndStartsTheNextRoundWhileOffStageVotesAreRefused() throws Exception {
        List<JsonObject> players = startGame("13800003001", "1380000300");
        String ownerToken = players.get(3).get("token").getAsString();
        // No speech has been passed yet, so a vote is refused while the game is still in the speak
        // stage.
        assertTrue(vote(players.get(0), roomId, 2).get("code").getAsInt() != 0);
        for (JsonObject p : players) {
            speakPass(p, roomId);
        }
        // players.get(0) sits on seat 1, so this is a vote for their own seat, and it must be
        // refused.
        assertTrue(vote(players.get(0), roomId, 1).get("code").getAsInt() != 0);
        // seats 1 and 2 get two votes each
        int[] targets = {2, 1, 1, 2};
        for (int i = 0; i < 4; i++) {
            assertEquals(0, vote(players.get(i), roomId, targets[i]).get("code").getAsInt());
        }
        driver.settle(500);
        JsonObject game = gameInfo(roomId, ownerToken);
        // A tie puts nobody out: the round goes to 2, play goes back to speaking, and every player
        // stays alive.
        assertEquals(2, game.get("round").getAsInt());
        assertEquals("speak", game.get("gameStatus").getAsString());
        for (com.google.gson.JsonElement e : game.getAsJsonArray("playerInfo")) {
            assertEquals(1, e.getAsJsonObject().get("alive").getAsInt());
        }
        // The screen must show the tie notice ("平票").
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("平票"));
    }

    @Test
    public void speechesAndTheVoteEndWhenTheirTimesRunOut() throws Exception {
        server.state().gameSecond = 20;
        List<JsonObject> players = startGame("13800004001", "1380000400");
        String ownerToken = players.get(3).get("token").getAsString();
        // nobody ends a speech or votes: each time runs out, the vote is a tie, the next round starts
        for (int i = 0; i < 50 && gameInfo(roomId, ownerToken).get("round").getAsInt() < 2; i++) {
            driver.settle(200);
        }
        assertEquals(2, gameInfo(roomId, ownerToken).get("round").getAsInt());
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("平票"));
        // a room where no game runs reads as over (the owner may start one)
        assertEquals("gameOver", gameInfo(createRoom("13800004009", "空房", "5"), ownerToken).get("gameStatus").getAsString());
    }

    @Test
    public void aPlayerWhoAlreadyHoldsASeatJoinsTheVoiceAsASpeaker() throws Exception {
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        com.valletro.fq.kit.startup.AppInitializer.getInstance().initAnalytics();
        roomId = createRoom("13800005001", "卧底房", "5");
        signIn("13800005002");
        // the server's seat list has the player on seat 1 when they enter
        server.state().room(roomId).seats.get(1).userId = server.state().accountByPhone("13800005002").id;
        enter(roomId, UndercoverActivity.class);
        // The same reflective reader as in the draw-and-guess test checks that a seated player
        // enters as a broadcaster.
        assertEquals(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER, DrawGuessTest.clientRole());
    }

    @Test
    public void aLockedRoomAsksForThePasswordAndEntersWithIt() throws Exception {
        roomId = createRoom("13800006001", "卧底房", "5");
        // The password is set on the server's room, so joining must ask for it.
        server.state().room(roomId).password = "1234";
        signIn("13800006002");
        // The join starts from another activity of the app, which the driver starts as the screen
        // that hosts the join.
        new com.valletro.fq.stub.room.RoomJoiner().joinRoom(roomId, driver.start("com.valletro.fq.mine.activity.UpdateActivity"));
        driver.settle(3000);
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof com.valletro.fq.stub.dialog.RoomPassDialog);
        // The password is typed into the lineview field and confirmed with the input_pass view.
        driver.type("lineview", "1234");
        driver.find("input_pass").performClick();
        driver.settle(3000);
        // Only a successful entry adds the user to the room's members on the server.
        assertTrue(server.state().room(roomId).members.contains(server.state().accountByPhone("13800006002").id));
    }
}
