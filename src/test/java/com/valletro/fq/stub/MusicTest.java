/*
 * Plays room music against the backend. signInWithALibrarySong puts song 1 in the user's library
 * and brings up the analytics and room socket parts. RoomMusicManager then loads the list from the
 * server and plays, pauses or skips through it, and the state, length and position it reports are
 * checked. A separate test plays a file through MusicPlayerManager, with Robolectric's
 * ShadowMediaPlayer supplying its length. Each room test releases the singleton manager at its
 * end.
 */
package com.valletro.fq.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.valletro.fq.kit.startup.AppInitializer;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.MusicPlayerManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;

/**
 * Job 3 (room music): the room's song list from the server, a library song played through the
 * voice engine with its progress, and a single file played and finished by MusicPlayerManager.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private BackendServer server;
    private AppDriver driver;
    private String song;

    @Before
    public void setUp() throws Exception {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
        // A temp file path, used only to build a data source name. The player is given this path
        // with .short appended, which ShadowMediaPlayer knows by its registered media info.
        song = File.createTempFile("song", ".mp3").getAbsolutePath();
    }

    /**
     * Advances virtual main-looper time in 50 ms steps while sleeping 5 ms of real time per step,
     * so work on other threads can catch up. For example, run(2000) is 40 steps: 2000 ms virtual
     * and about 200 ms real.
     */
    private void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** A signed-in user whose room library holds song 1, with the room parts that play it. */
    private void signInWithALibrarySong() throws Exception {
        // Song 1 is added to the new account's library on the server, so the list load returns
        // exactly one entry.
        NetworkTest.signIn(server, "13700000001").music.add("1");
        AppInitializer.getInstance().initAnalytics();
        RoomSocketManager.getInstance().initComponents();
    }

    @Test
    public void roomMusicPlaysALibrarySongAndReportsProgress() throws Exception {
        signInWithALibrarySong();
        List<MusicAllBean> loaded = new ArrayList<>();
        RoomMusicManager.getInstance().loadMusicList(new com.valletro.fq.stub.utils.MusicListCallback() {
            @Override
            public void onMusicLoaded(List<MusicAllBean> musicList) {
                loaded.addAll(musicList);
            }

            @Override
            public void onError(String message) {
            }
        });
        driver.settle(500);
        assertEquals(1, loaded.size());

        // After two virtual seconds the state must be 1, the length 30000 ms, and the position
        // between 1000 and that length.
        RoomMusicManager.getInstance().playMusic(-1);
        run(2000);
        assertEquals(1, RoomMusicManager.getInstance().getPlayState());
        assertEquals(30_000, RoomMusicManager.getInstance().getAudioMixingDuration());
        int position = RoomMusicManager.getInstance().getAudioMixingPosition();
        assertTrue("position " + position, position >= 1000 && position <= 30_000);

        // Pausing must move the state to 2 and hold the position: one more virtual second may
        // shift it by at most 300 ms.
        RoomMusicManager.getInstance().pauseMusic();
        run(1000);
        assertEquals(2, RoomMusicManager.getInstance().getPlayState());
        assertEquals(position, RoomMusicManager.getInstance().getAudioMixingPosition(), 300);
        RoomMusicManager.getInstance().release();
    }

    @Test
    public void nextBeforeAnySongPlaysTheFirstSong() throws Exception {
        signInWithALibrarySong();
        // A null callback is accepted, and the list is still loaded so that playNext has something
        // to play.
        RoomMusicManager.getInstance().loadMusicList(null);
        driver.settle(500);

        // playNext before any playMusic must start the first song, seen through its 30000 ms
        // length.
        RoomMusicManager.getInstance().playNext();
        run(1000);
        assertEquals(30_000, RoomMusicManager.getInstance().getAudioMixingDuration());
        RoomMusicManager.getInstance().release();
    }

    @Test
    public void musicPlayerPlaysAFileToItsEnd() throws Exception {
        // Registers a 1000 ms clip with no preparation delay for this data source, so run(1500)
        // passes its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song + ".short"), new ShadowMediaPlayer.MediaInfo(1_000, 0));
        List<String> events = new ArrayList<>();
        MusicPlayerManager.getInstance().togglePlayback(song + ".short", new MusicPlayerManager.PlaybackListener() {
            @Override
            public void onPlayStart() {
                events.add("start");
            }

            @Override
            public void onPlayStop() {
                events.add("stop");
            }

            @Override
            public void onPlayComplete() {
                events.add("complete");
            }
        });
        assertEquals(1_000, MusicPlayerManager.getDuration(song + ".short"));
        run(1500);
        // Playing to the natural end must report start and complete only, with no stop.
        assertEquals("[start, complete]", events.toString());
    }
}
