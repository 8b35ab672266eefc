/*
 * Plays background music in a voice room through the Agora audio-mixing engine, using the current
 * user's liked-song list fetched from the server. loadMusicList fills musicList on the main
 * thread. playMusic, playNext, playPrevious and removeMusic look songs up in that list by id and
 * pass the song URL to startAudioMixing. URL lookups also rewrite currentMusicId, currentSongName
 * and currentSinger, so next/previous navigation needs the list loaded first. playState is set to
 * 1 on play or resume and 2 on pause, and volume changes are saved through RoomMusicCache.
 */
package com.valletro.fq.stub.room;

import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.RoomMusicLocalBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.rtc.agora.AgoraEngine;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.MusicListCallback;
import com.valletro.fq.stub.utils.RoomMusicCache;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomMusicManager {

    private String logTag = "RoomMusic-";

    public static int DEFAULT_MODE = 2;
    private static RoomMusicManager instance;

    /**
     * Taken once in the constructor; getRoom reads mute state and seats from it.
     */
    RoomSocketManager roomManager;
    /**
     * Null until a load succeeds and set back to null on load error; its order sets the
     * next/previous sequence and the wrap-around.
     */
    List<MusicAllBean> musicList;
    /**
     * 0 means no song is selected; playMusic(-1), playNext and playPrevious then start from the
     * first song in the list.
     */
    private int currentMusicId = 0;
    private String currentSongName;//当前传入的音乐名称
    private String currentSinger;//当前传入的歌手名称
    private int playState = 0; //0.默认 1。播放中  2.暂停中

    private RoomMusicManager() {
        roomManager = RoomSocketManager.getInstance();
    }


    public long getCurrentMusicId() {
        LogUtils.debug("getCurrentPlayMusicId--->" + currentMusicId);
        return currentMusicId;
    }

    /**
     * 获取音乐列表
     */
    public void loadMusicList(final MusicListCallback callback) {

        // Fetches the liked list on the IO scheduler and delivers the result or error on the
        // Android main thread.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).getLikeList(UserManager.getUser().getUid())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<List<MusicAllBean>>() {
                    @Override
                    protected void onSuccess(List<MusicAllBean> data) {
                        handleMusicList(data);
                    }

                    // The callback runs before musicList is assigned, so inside onMusicLoaded
                    // this.musicList still holds the previous list; removeMusic's callback assigns
                    // it itself.
                    protected void handleMusicList(List<MusicAllBean> data) {

                        if (callback != null) {
                            callback.onMusicLoaded(data);
                        }
                        musicList = data;
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                        musicList = null;
                    }
                });
    }

    /**
     * Builds the instance lazily; release() sets it back to null, so the next call builds a fresh
     * one.
     */
    public static RoomMusicManager getInstance() {
        if (instance == null) {
            synchronized (RoomMusicManager.class) {
                if (instance == null) {
                    instance = new RoomMusicManager();
                }
            }
        }
        return instance;
    }

    public RoomSnapshot getRoom() {
        return roomManager.getRoomState();
    }


    public void release() {
        // If stopAudioMixing throws, the exception is printed and the instance is kept.
        try {
            AgoraEngine.getInstance().stopAudioMixing();
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取上一首音乐的链接
     */
    private String getPreviousSongUrl(long songId) {
        // Steps one song back from songId and wraps from the first entry to the last: with ids [7,
        // 9, 12] and songId 7, index -1 becomes 2 and song 12 is chosen. If songId is not in the
        // list, the URL is empty.
        MusicAllBean currentSong = null;
        if (musicList == null || musicList.size() == 0) {
            SafeToastUtils.showShortToast("还没音乐，去添加几首吧");
            return setCurrentSong(currentSong);
        }
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getId() == songId) {
                int index = i - 1;
                if (index < 0) {
                    index = musicList.size() - 1;
                }
                currentSong = musicList.get(index);
                currentMusicId = currentSong.getId();
            }
        }
        return setCurrentSong(currentSong);
    }


    /**
     * 播放当前音乐---通过id
     */
    public void playMusic(int id) {
        //如果当前麦上 被禁麦状态 则不能播放音乐
        if (getRoom().isMuted()) {
            // The seats are scanned only when the room reports muted; a disabled seat held by the
            // current user blocks playback.
            for (RoomData.MicroInfosBean micro : getRoom().getMicros()) {
                if (micro.getUser() != null && micro.isIsDisabled() && TextUtils.equals(micro.getUser().getUserId(), UserManager.getUser().getUid())) {
                    SafeToastUtils.showShortToast("麦位禁麦中不可播放音乐");
                    return;
                }
            }
        }
        // -1 means "resume the selection": it uses currentMusicId, or the first song when none is
        // set. With an empty list getFirstMusicId gives 0, and the URL lookup below finds no
        // match.
        if (id == -1) {
            if (currentMusicId == 0) {
                id = getFirstMusicId();
            } else {
                id = currentMusicId;
            }
        }

        LogUtils.debug(logTag + "toStartAudioMixing--" + id);
        AgoraEngine.getInstance().setLoopback(false);
        // When the room reports speaking, setMuted(true) sets local playback volume to 0;
        // otherwise it is 100.
        setMuted(getRoom().isSpeaking());
        // getSongUrlById also refreshes the current name, singer and id; an unknown id yields an
        // empty URL and leaves those fields as they were.
        AgoraEngine.getInstance().startAudioMixing(getSongUrlById(id));
        playState = 1;


        // Each call that gets past the muted-seat check posts this event on the default EventBus.
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1542);
        EventBus.getDefault().post(info);

    }

    /**
     * 播放下一首
     */
    public void playNext() {
        if (isMusicListEmpty()) {
            return;
        }
        if (currentMusicId == 0) {
            playMusic(-1);
            return;
        }
        LogUtils.debug(logTag, "播放下一首音乐==0=" + currentMusicId);
        // getNextSongUrl advances currentMusicId itself, so playMusic(currentMusicId) below plays
        // the new song; the URL is only checked for emptiness.
        String url = getNextSongUrl(currentMusicId);
        if (TextUtils.isEmpty(url)) {
            SafeToastUtils.showShortToast("歌曲链接出错");
            return;
        }
        LogUtils.debug(logTag, "播放下一首音乐==2=" + currentMusicId);
        playMusic(currentMusicId);
    }

    /***
     * 获取下一首音乐链接
     */
    private String getNextSongUrl(long songId) {
        String url = "";
        if (musicList == null || musicList.size() == 0) {
            SafeToastUtils.showShortToast("还没音乐，去添加几首吧");
            LogUtils.debug(logTag, "播放下一首音乐==1=" + currentMusicId);
            return url;
        }
        // Wraps from the last entry to the first: with ids [7, 9, 12] and songId 12, index 3
        // exceeds 2 and becomes 0, selecting song 7. Only the id changes here; name and singer are
        // updated later by playMusic.
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getId() == songId) {
                int index = i + 1;
                if (index > musicList.size() - 1) {
                    index = 0;
                }
                MusicAllBean mb = musicList.get(index);
                currentMusicId = mb.getId();
                url = mb.getSong_url();
            }
        }
        LogUtils.debug(logTag, "播放下一首音乐==1=" + currentMusicId);
        return url;
    }

    /**
     * 获取播放所要的当前id的音乐url
     */
    private String getSongUrlById(long id) {
        MusicAllBean currentSong = null;
        if (isMusicListEmpty()) {
            return setCurrentSong(currentSong);
        }
        // The loop has no break, so with duplicate ids the last match is used.
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getId() == id) {
                currentSong = musicList.get(i);
            }
        }
        return setCurrentSong(currentSong);
    }


    /**
     * 设置当前播放的音乐名称-歌手-id
     */
    private String setCurrentSong(MusicAllBean currentSong) {
        // A null song returns an empty URL and leaves the current name, singer and id unchanged.
        String url = "";
        if (currentSong != null) {
            currentSongName = currentSong.getSong_name();
            currentSinger = currentSong.getSonger();
            currentMusicId = currentSong.getId();
            url = currentSong.getSong_url();
        }
        LogUtils.debug("当前正在播放的音乐-   " + url + "---" + currentSongName);
        return url;
    }


    /**
     * 播放上一首
     */
    public void playPrevious() {
        if (isMusicListEmpty()) {
            return;
        }
        if (currentMusicId == 0) {
            playMusic(-1);
            return;
        }
        // Moves currentMusicId to the previous song as a side effect, which the playMusic call
        // below relies on.
        String url = getPreviousSongUrl(currentMusicId);
        if (TextUtils.isEmpty(url)) {
            SafeToastUtils.showShortToast("歌曲链接出错");
            return;
        }
        playMusic(currentMusicId);
    }


    /**
     * 获取列表第一首音乐的id
     */
    private int getFirstMusicId() {
        // Returns 0 on an empty list, the same value that means "no song selected".
        if (musicList == null || musicList.size() == 0) {
            SafeToastUtils.showShortToast("还没音乐，去添加几首吧");
            return 0;
        } else {
            return musicList.get(0).id;
        }
    }


    public void stopAudioMixing() {
        AgoraEngine.getInstance().stopAudioMixing();
    }

    public int getAudioMixingDuration() {
        return AgoraEngine.getInstance().getAudioMixingDuration();
    }


    public int getAudioMixingPosition() {
        return AgoraEngine.getInstance().getAudioMixingPosition();
    }


    public void pauseMusic() {
        LogUtils.debug("pauseAudioMixing.>>>>" + getAudioMixingDuration() + "====>>" + getAudioMixingPosition() + "--->>" + currentMusicId);
        // A negative result from Agora restarts the current song through playMusic; playState
        // still ends at 2, overwriting the 1 that playMusic set.
        int r = AgoraEngine.getInstance().pauseAudioMixing();
        if (r < 0) {
            SafeToastUtils.showShortToast("暂停播放音乐失败");
            playMusic(currentMusicId);
        }
        playState = 2;
    }


    public void resumeMusic() {
        LogUtils.debug("resumeAudioMixing.>>>>" + getAudioMixingDuration() + "====>>" + getAudioMixingPosition() + "--->>" + currentMusicId);
        // On a negative result the current song is restarted from the start, and playState ends at
        // 1 either way.
        int r = AgoraEngine.getInstance().resumeAudioMixing();
        if (r < 0) {
            SafeToastUtils.showShortToast("恢复播放音乐失败");
            playMusic(currentMusicId);
        }
        playState = 1;
    }


    public void setVolume(int volume) {
        // The engine volume is applied first, then stored in the cached bean so the level
        // persists.
        AgoraEngine.getInstance().adjustAudioMixingVolume(volume);
        RoomMusicLocalBean bean = RoomMusicCache.getRoomMusic();
        bean.setVolume(volume);
        RoomMusicCache.saveRoomMusic(bean);
    }

    public int getPlayState() {
        return playState;
    }


    public boolean isMusicListEmpty() {
        // Shows the toast as a side effect; playNext and playPrevious rely on it for user feedback
        // when they return early.
        if (musicList == null || musicList.size() == 0) {
            SafeToastUtils.showShortToast("还没音乐，去添加几首吧");
            return true;
        }
        return false;
    }

    public void setMuted(boolean mute) {
        AgoraEngine.getInstance().adjustPlaybackVolume(mute ? 0 : 100);
    }

    public void removeMusic(int id) {
        LogUtils.debug("删除音乐了--000-->>" + (musicList == null ? 0 : musicList.size()));
        // When the removed song is the selected one, playback jumps to the next entry and wraps to
        // the first. For example, removing 12 from [7, 9, 12] while it plays starts song 7. The
        // list is reloaded afterward either way.
        if (musicList != null && currentMusicId == id) {
            for (int i = 0; i < musicList.size(); i++) {
                if (musicList.get(i).getId() == id) {
                    LogUtils.debug("删除音乐了--111-->>" + musicList.size());
                    int index = i + 1;
                    if (index >= musicList.size()) {
                        index = 0;
                    }
                    playMusic(musicList.get(index).getId());
                }
            }
        }
        loadMusicList(new MusicListCallback() {
            @Override
            public void onMusicLoaded(List<MusicAllBean> musicList) {
                RoomMusicManager.this.musicList = musicList;
                // Only a null list clears the selection and stops mixing; an empty non-null list
                // keeps currentMusicId.
                if (musicList == null) {
                    currentMusicId = 0;
                    SafeToastUtils.showShortToast("还没音乐，去添加几首吧");
                    stopAudioMixing();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void refreshMusicList() {
        // No callback is passed; musicList is still replaced on success and cleared on error.
        loadMusicList(null);
    }

}
