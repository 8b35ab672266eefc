/*
 * Process-wide audio player for URLs that plays one track at a time. togglePlayback always
 * releases the current player and tells the previous listener onPlayStop. It then plays the new
 * URL, or stops if the URL equals the one already playing. currentUrl records what is playing, and
 * listener is the party to notify. onCompletion releases the player and clears currentUrl but
 * keeps the listener, so the next stop or toggle also sends that listener onPlayStop.
 */
package com.valletro.fq.stub.utils;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;

import java.io.IOException;

/**
 * 音乐播放管理器
 */
public class MusicPlayerManager implements MediaPlayer.OnCompletionListener {

    public interface PlaybackListener {
        void onPlayStart();
        void onPlayStop();
        void onPlayComplete();
    }

    private static MusicPlayerManager instance = new MusicPlayerManager();

    private PlaybackListener listener;
    private MediaPlayer player;
    private String currentUrl;

    public static MusicPlayerManager getInstance() {
        return instance;
    }

    /**
     * Prepares synchronously on the calling thread, so it blocks while the source loads. Returns
     * milliseconds, or -1 for an empty URL or any failure.
     */
    public static int getDuration(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            mediaPlayer.release();
            return duration;
        } catch (Exception e) {
            return -1;
        }
    }

    private void startPlayback(String url) {
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once asynchronous preparation finishes, which is after
                // onPlayStart has already been sent.
                player.start();
            }
        });
        try {
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void stopPlayback() {
        releasePlayer();
        if (listener != null) {
            listener.onPlayStop();
            listener = null;
        }
    }

    /**
     * For example, toggle("a", L1) plays "a" and calls L1.onPlayStart. Calling toggle("a", L2)
     * then stops it, calls L1.onPlayStop and stores L2 without playing. A third toggle("a", L3)
     * calls L2.onPlayStop and plays again.
     */
    public void togglePlayback(String url, PlaybackListener listener) {
        stopPlayback();
        this.listener = listener;
        if (TextUtils.equals(currentUrl, url)) {
            currentUrl = null;
        } else {
            currentUrl = url;
            startPlayback(currentUrl);
            // The listener must be non-null whenever the URL differs from the current one, or this
            // call throws.
            listener.onPlayStart();
        }
    }

    public void stop() {
        stopPlayback();
        currentUrl = null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.log("[PP][Manager][Audio] onCompletion");
        releasePlayer();
        currentUrl = null;
        if (listener != null) {
            listener.onPlayComplete();
        }
    }
}
