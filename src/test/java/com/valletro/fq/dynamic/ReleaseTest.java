/*
 * Tests the post-release screen under Robolectric against a backend that is reset before each
 * test. Tests reach the compose screen from the feed or open it by its intent, type text, and hand
 * back pictures as if the picker had returned them. pickPictures and recordVoice do that work,
 * along with the voice step: touching the record button, then writing a file and a MediaPlayer
 * length for it. After choosing a topic and publishing, the checks cover the stored post, the
 * uploads and the feed. The other tests cover refusals: empty content, a seventh picture, location
 * off, a second post too soon, a 900 reply code and a user with no bound phone.
 */
package com.valletro.fq.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.host.AppDriver;
import com.dornebex.mua.host.Host;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.dynamic.activity.DynamicActivity;
import com.valletro.fq.dynamic.activity.ReleaseDynamicActivity;
import com.valletro.fq.dynamic.view.AudioRecord.AudioRecordActivity;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.UserPrefs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;
import backend.BackendState;

/**
 * Posting from the feed: text, pictures (the picker stand-in hands back a selection), a voice
 * clip from the recorder and a topic, uploaded and posted, then shown in the feed; and the limits
 * the post screen checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {
    private BackendServer server;
    private AppDriver driver;

    @Before
    public void setUp() {
        server = Host.useBackend();
        server.reset();
        driver = new AppDriver(new File("target/screens-test"));
    }

    @Test
    public void postWithPicturesVoiceAndTopicShowsInTheFeed() throws Exception {
        FeedSession.signIn(server, "13800000001");
        driver.start(DynamicActivity.class.getName());
        driver.settle(500);
        driver.tap("add_dynamic_img");
        // From the feed, the agreement box must be ticked and confirmed before the release screen
        // opens.
        driver.tap("agree_dynamic_ch");
        driver.tap("tv_sure");
        Activity release = driver.current();
        assertTrue(release instanceof ReleaseDynamicActivity);

        driver.type("text_Et", "my first post");
        pickPictures(release, 2);

        // The shown length follows the millis written for the clip, not the 3.3 s the button is
        // held: 4000 shows as 00:04 and is posted as voiceTime 4.
        recordVoice(4000);
        assertEquals("00:04", ((TextView) driver.find("voice_time")).getText().toString());

        driver.tap("dynamic_tag_tv");
        driver.tap("# 交友");
        driver.tap("# 交友");
        // The tag line shows the chosen topic without the space its list entry has, and the topic
        // is posted as id 2.
        assertEquals("#交友", ((TextView) driver.find("dynamic_tag_tv")).getText().toString());

        driver.tap("发布");
        // A long settle covers the uploads as well as the post request.
        driver.settle(2500);

        assertEquals(1, server.state().posts.size());
        BackendState.Post post = server.state().posts.values().iterator().next();
        assertEquals("my first post", post.content);
        // Images are posted as one comma-separated string, two paths here.
        assertEquals(2, post.images.split(",").length);
        assertFalse(post.voice.isEmpty());
        assertEquals("4", post.voiceTime);
        assertEquals("2", post.topic);
        // Three uploads: the two pictures plus the voice file.
        assertEquals(3, server.state().uploads.size());
        assertTrue(driver.current() instanceof DynamicActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("my first post"));
    }

    @Test
    public void emptyPostSeventhPictureNoPlaceAndASecondPostWithinAMinuteAreRefused() throws Exception {
        FeedSession.signIn(server, "13800000001");
        // Requests are counted before the screen opens, so the final check only looks at what this
        // test sent.
        int before = server.requests().size();
        Activity release = driver.start(ReleaseDynamicActivity.createIntent(AppDriver.app(), "", "", ""));
        driver.settle(300);

        driver.tap("发布");
        assertEquals("不能发布空内容", ShadowToast.getTextOfLatestToast());

        pickPictures(release, 6);
        driver.settle(1000); // the button takes one tap a second
        driver.tap("add_dynamic_img");
        // Six pictures are already picked, so a seventh is refused before the picker opens.
        assertEquals("最多只能选6张哦", ShadowToast.getTextOfLatestToast());

        driver.tap("tv_location");
        assertEquals("定位服务没有开启，请在设置中打开定位服务开关", ShadowToast.getTextOfLatestToast());

        // Stores now as the last posting time, so the next publish falls inside the one-minute gap
        // and is refused.
        UserPrefs.setTime(release, System.currentTimeMillis());
        driver.type("text_Et", "again");
        driver.tap("发布");
        assertEquals("发布过于频繁", ShadowToast.getTextOfLatestToast());
        // None of the refusals may reach the server: no addforum request appears among this test's
        // requests.
        String sent = server.requests().subList(before, server.requests().size()).toString();
        assertFalse(sent, sent.contains("addforum"));
    }

    @Test
    public void aRecordingOfNoLengthIsDroppedAndAnotherCanBeRecorded() throws Exception {
        FeedSession.signIn(server, "13800000001");
        driver.start(ReleaseDynamicActivity.createIntent(AppDriver.app(), "", "", ""));
        // A zero-length recording is dropped. The voice row stays hidden, and the add-voice button
        // still opens the recorder.
        recordVoice(0);
        assertEquals(View.GONE, driver.find("voice_ll").getVisibility());

        driver.tap("add_voice");
        assertTrue(String.valueOf(driver.current()), driver.current() instanceof AudioRecordActivity);
    }

    @Test
    public void theRecorderKeepsDarkStatusBarIconsOnItsWhitePage() throws Exception {
        FeedSession.signIn(server, "13800000001");
        driver.start(ReleaseDynamicActivity.createIntent(AppDriver.app(), "", "", ""));
        driver.tap("add_voice");
        int flags = driver.current().getWindow().getDecorView().getSystemUiVisibility();
        // Only the light status bar flag is masked out and checked; other flags may be set or not.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void error900ShowsUnauthorizedDialog() throws Exception {
        FeedSession.signIn(server, "13800000001");
        // Makes the backend answer addforum with code 900 instead of success.
        server.successCode("api/v1/addforum", 900);
        driver.start(ReleaseDynamicActivity.createIntent(AppDriver.app(), "", "", ""));
        driver.type("text_Et", "hello");
        driver.tap("发布");
        driver.settle(500);
        assertTrue(AppDriver.dialog() instanceof UnauthorizedDialog);
    }

    @Test
    public void withoutABoundPhonePostingAsksToBindOne() throws Exception {
        User user = FeedSession.signIn(server, "13800000001");
        // A saved user with an empty mobile makes the feed's add button show the bind-phone dialog
        // instead of the release flow.
        user.setMobile("");
        UserManager.saveUser(user);
        driver.start(DynamicActivity.class.getName());
        driver.settle(300);
        driver.tap("add_dynamic_img");
        assertTrue(AppDriver.dialog() instanceof BindPhoneDialog);
    }

    /** The picker stand-in: the screen opens the picker, which hands back this many pictures. */
    private void pickPictures(Activity release, int count) throws Exception {
        // The tap makes the screen launch the picker. The result is then delivered to the release
        // activity through its shadow, as if PictureSelectorActivity had returned RESULT_OK with
        // these files.
        driver.tap("add_dynamic_img");
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pic", ".jpg");
            // Each file's last byte is its index, so no two picked files have the same content.
            Files.write(file.toPath(), new byte[]{1, 2, 3, (byte) i});
            media.add(new LocalMedia(file.getPath()));
        }
        shadowOf(release).receiveResult(new Intent(release, PictureSelectorActivity.class), Activity.RESULT_OK,
                PictureSelector.putIntentResult(media));
        driver.settle(100);
    }

    /** Holds the record button for a moment while the microphone writes millis of sound, then keeps the recording. */
    private void recordVoice(int millis) throws Exception {
        // Granted first, so the recorder does not stop at a permission request.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        driver.tap("add_voice");
        AudioRecordActivity recorder = (AudioRecordActivity) driver.current();
        View button = driver.find("iv_recording");
        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The button is held for 3.3 s of app time between the down and up events.
        driver.settle(3300);
        button.onTouchEvent(touch(MotionEvent.ACTION_UP));
        microphoneWrote(recorder, millis);
        // submit keeps the recording and returns to the release screen.
        driver.tap("submit");
    }

    /** The microphone stand-in: the recorder's file gets bytes and a playable length. */
    private static void microphoneWrote(AudioRecordActivity recorder, int millis) throws Exception {
        // recordPath is private in AudioRecordActivity, so the file's path is read by reflection.
        Field field = AudioRecordActivity.class.getDeclaredField("recordPath");
        field.setAccessible(true);
        String path = (String) field.get(recorder);
        Files.write(new File(path).toPath(), new byte[]{0, 1, 2, 3});
        // Registers a MediaInfo with a duration of millis and a preparation delay of 0 for this
        // path's data source, so a Robolectric MediaPlayer set to the file reports that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, at point (10, 10), with no meta state.
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
