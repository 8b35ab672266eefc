/*
 * Tests the owner's seat controls and the background music player end to end. Taps go through the
 * room screens, and results are read from the server's room and account state. Audio is observed
 * through Robolectric's ShadowMediaPlayer. The seat test first adds a guest over its own socket so
 * the online list has someone to seat. The music test starts the voice engine before entering the
 * room, and it records every media player as it is created, so the last one in the list is the one
 * now playing.
 */
package com.valletro.fq.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.stub.entity.MusicAllBean;
import java.util.List;

import com.dornebex.mua.host.AppDriver;
import com.google.gson.JsonObject;
import com.valletro.fq.kit.startup.AppInitializer;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.bgmusic.RoomMusicManageActivity;
import com.valletro.fq.voice.dialog.UpMusicDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendState;

/**
 * The room owner's jobs: the seat menus (put a user on a seat, lock a seat, kick the user off) and
 * the room's background music from the more-menu. Rooms are entered as in RoomTestBase.
 */
public class RoomOwnerTest extends RoomTestBase {
    /** Posts as the signed-in user. */
    private JsonObject postAsSignedInUser(String path, String... kv) throws Exception {
        // With nobody signed in, the post goes out with no token.
        User user = UserManager.getUser();
        return post(path, user == null ? null : user.getToken(), kv);
    }

    private void enterOwnRoom(String phone) throws Exception {
        enterOwnRoom(phone, "房主的房间");
    }

    @Test
    public void ownerPutsAUserOnASeatLocksAnotherAndKicksTheUserOff() throws Exception {
        enterOwnRoom("13800000201");
        // A seat of 0 keeps the guest in the room but off the seats.
        BackendState.Account guest = guest("13800000202", 0);

        // an empty seat: the seat menu puts a user from the online list on it
        seat(0).performClick();
        driver.settle(500);
        driver.tap("抱人上麦");
        driver.settle(800);
        ((RecyclerView) driver.find("recycler_view")).scrollToPosition(1);
        driver.settle(200);
        tapItem(guest.nickname);
        assertEquals(guest.id, room().seats.get(1).userId);
        assertTrue(driver.texts().toString(), driver.texts().contains(guest.nickname));

        // another empty seat is locked and shows its lock
        seat(1).performClick();
        driver.settle(500);
        // three_tv is the lock item of the empty-seat menu, as the locked assertion after it
        // shows.
        driver.tap("three_tv");
        driver.settle(800);
        assertTrue(room().seats.get(2).locked);
        assertEquals(View.VISIBLE, seat(1).findViewById(AppDriver.app().getResources()
                .getIdentifier("lock_iv", "id", AppDriver.app().getPackageName())).getVisibility());

        // the user's seat opens their card: kicking them for ten minutes clears the seat
        seat(0).performClick();
        driver.settle(800);
        tapItem("踢出");
        // one_tv picks the first option of the kick sheet.
        driver.tap("one_tv");
        driver.settle(800);
        assertTrue(room().blacklist.contains(guest.id));
        // A userId of 0 marks the seat as empty again, and its view goes back to the 1号麦 label.
        assertEquals(0, room().seats.get(1).userId);
        assertTrue(driver.texts().toString(), driver.texts().contains("1号麦"));
    }

    @Test
    public void backgroundMusicFromTheRoomMenuPlaysPausesSkipsAndAddsASong() throws Exception {
        // the voice engine starts as the splash starts it, once the privacy terms are accepted
        AppInitializer.getInstance().initAnalytics();
        enterOwnRoom("13800000203");
        BackendState.Account me = server.state().accountByPhone("13800000203");
        // The song ids are stored as strings on the account. getCurrentMusicId returns the same
        // ids as the ints 2 and 4.
        me.music.add("2");
        me.music.add("4");
        // the voice engine plays the mix through the device's media player
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from now on adds its shadow, so players.get(size - 1) is
        // always the newest player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        driver.tap("avatar_iv");
        driver.settle(800);
        // the more-menu offers music to a user on a seat
        driver.tap("mora_iv");
        tapItem("音乐");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof RoomMusicManageActivity);
        // 共2首 counts the two songs added to the account above.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("共2首", "夜空", "晚风")));

        // the library's songs play from their served addresses: the tapped one, paused, then the next
        RoomMusicManager music = RoomMusicManager.getInstance();
        tapItem("夜空");
        assertEquals(2, music.getCurrentMusicId());
        driver.settle(1000);
        ShadowMediaPlayer first = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());
        // The mix reports a duration of 30 000 ms for this song.
        assertEquals(30_000, music.getAudioMixingDuration());
        driver.tap("continue_song_image");
        assertEquals(ShadowMediaPlayer.State.PAUSED, first.getState());
        driver.settle(1000);
        driver.tap("next_song_image");
        assertEquals(4, music.getCurrentMusicId());
        ShadowMediaPlayer next = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, next.getState());
        // A different data source shows that a new player loaded the next song, rather than the
        // first player being restarted.
        assertNotEquals(first.getDataSource(), next.getDataSource());
        driver.tap("title_up");
        assertTrue(String.valueOf(AppDriver.dialog()), AppDriver.dialog() instanceof UpMusicDialog);
        AppDriver.dialog().dismiss();

        // a song from the library is added and joins the list
        driver.tap("search_edit");
        driver.settle(800);
        driver.type("search_edit", "林小夏");
        ((EditText) driver.find("search_edit")).onEditorAction(6);
        driver.settle(800);
        List<String> found = driver.texts();
        // The results hold only songs that match the search, so 夜空, already on the account, is
        // absent.
        assertTrue(found.toString(), found.containsAll(Arrays.asList("晴天的风", "海边的歌")) && !found.contains("夜空"));
        // the song's address serves audio the stand-in made
        RecyclerView songs = (RecyclerView) driver.find("recycler_view");
        // The song's URL is read from the adapter's data for the first result row.
        String url = ((MusicAllBean.ListBean) ((BaseQuickAdapter) songs.getAdapter()).getData().get(0)).getSong_url();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // RIFF is how a WAV file opens, so the address serves playable audio.
            assertEquals("RIFF", new String(in.readNBytes(4), "US-ASCII"));
        }
        // check_ll adds the first result. The server records it on the account as song id 1.
        driver.tap("check_ll");
        driver.settle(800);
        assertTrue(me.music.toString(), me.music.contains("1"));
        // Closing the search screen returns to the music list, which reloads and now counts three
        // songs.
        driver.current().finish();
        driver.settle(800);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("共3首", "晴天的风")));

        // back in the room, the mini player pauses what plays
        driver.current().finish();
        driver.settle(800);
        driver.tap("music_iv");
        // The mini player is a PopupWindow, so it is reached through Robolectric's latest popup
        // rather than through the dialog helpers.
        PopupWindow mini = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(AppDriver.texts(mini.getContentView(), new ArrayList<>()).contains("晚风"));
        mini.getContentView().findViewById(AppDriver.app().getResources()
                .getIdentifier("img_continue_song", "id", AppDriver.app().getPackageName())).performClick();
        // next is the player started for 晚风, so the pause button in the mini player acts on it.
        assertEquals(ShadowMediaPlayer.State.PAUSED, next.getState());
    }
}
