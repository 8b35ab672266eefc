/*
 * A focusable popup that shows the current song's name and singer, a play/pause toggle, previous
 * and next buttons and a volume bar, all driving the RoomMusicManager singleton. Each player
 * button calls the manager, then redraws the toggle icon or the song text from the manager's
 * state. loadSongs fills songList through the manager's callback and sets the volume bar from
 * RoomMusicCache; while songList is null, refreshSongInfo changes no text. The song-list and close
 * buttons hand off to the caller's EasyClickListener with codes 0 and 1, and a touch released
 * above pop_layout dismisses the window.
 */
package com.valletro.fq.voice.bgmusic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.data.RoomMusicLocalBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.EasyClickListener;
import com.valletro.fq.stub.utils.MusicListCallback;
import com.valletro.fq.stub.utils.RoomMusicCache;
import com.valletro.fq.voice.R;

import java.util.List;

public class MiniPlayWindow extends PopupWindow {
    private Context context;
    private View contentView;
    /**
     * Null until the loadSongs callback delivers a list, and set back to null when loading fails;
     * refreshSongInfo looks up the current song in it by id.
     */
    List<MusicAllBean> songList;
    private TextView songNameView;
    private ImageView closeView;
    private ImageView packView;

    private ImageView volumeView;
    private ImageView bigVolumeView;
    private ImageView songListView;
    private ImageView continueView;
    private ImageView upperView;
    private ImageView nextView;
    private TextView authorView;
    private SeekBar volumeSeekBar;
    private long lastClickTime = 0;
    /**
     * Room snapshot captured once in the constructor; refreshPlayIcon reads its music volume only
     * for the debug log.
     */
    RoomSnapshot roomManager;

    public MiniPlayWindow(Activity context, EasyClickListener listener) {
        super(context);
        roomManager = RoomSocketManager.getInstance().getRoomState();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because setContentView below attaches it to the popup's own
        // window.
        contentView = inflater.inflate(R.layout.item_mini_play_window, null);

        songNameView = contentView.findViewById(R.id.tv_song_name);
        closeView = contentView.findViewById(R.id.img_close);
        packView = contentView.findViewById(R.id.img_pack);
        volumeView = contentView.findViewById(R.id.img_mini_volume);
        bigVolumeView = contentView.findViewById(R.id.img_mini_volume_big);
        songListView = contentView.findViewById(R.id.img_song_list);
        continueView = contentView.findViewById(R.id.img_continue_song);
        authorView = contentView.findViewById(R.id.author);
        volumeSeekBar = contentView.findViewById(R.id.seekBar);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //这里需要把数值保存下来 操作相结合的逻辑
                RoomMusicManager.getInstance().setVolume(seekBar.getProgress());
            }
        });
        songListView.setOnClickListener(view -> onSongListClick(listener, view));
        upperView = contentView.findViewById(R.id.img_upper_song);
        upperView.setOnClickListener(view -> onUpperClick(view));
        nextView = contentView.findViewById(R.id.img_next_song);
        nextView.setOnClickListener(view -> onNextClick(view));
        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int playState = RoomMusicManager.getInstance().getPlayState();
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                // An empty playlist shows a toast and returns before any play call or icon
                // refresh.
                if (RoomMusicManager.getInstance().isMusicListEmpty()) {
                    SafeToastUtils.showShortToast("还没音乐，去添加几首吧");
                    return;
                }
                // State 0 passes -1 to playMusic, 1 pauses and 2 resumes; any other value calls
                // nothing but still reaches the refresh below.
                switch (playState) {
                    case 0:
                        RoomMusicManager.getInstance().playMusic(-1);
                        break;
                    case 1:
                        RoomMusicManager.getInstance().pauseMusic();
                        break;
                    case 2:
                        RoomMusicManager.getInstance().resumeMusic();
                        break;
                }
                // Icon and song text are re-read from the manager after the call, so they show
                // whatever state the call left; with songList still null the text stays as it was.
                refreshPlayIcon();
                refreshSongInfo();
            }
        });

        packView.setOnClickListener(view -> onPackClick(view));
        closeView.setOnClickListener(view -> onCloseClick(listener, view));

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, together with the transparent background drawable set below, lets the
        // popup take input and be dismissed by outside touches and the back key.
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(cd);

        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // pop_layout's top is measured inside contentView, the same coordinates as
                // event.getY(); with a top of 200, an ACTION_UP at y 150 dismisses and one at y
                // 250 does not.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch reaching contentView itself is reported as handled, whether or not
                // it dismissed the window.
                return true;
            }
        });

    }

    /**
     * Tells the listener 0 before dismissing; with a null listener it only dismisses.
     */
    private void onSongListClick(EasyClickListener listener, View view) {
        if (listener != null) {
            listener.onEasyClick(0);
        }
        dismiss();
    }

    /**
     * A tap on an empty list does nothing; otherwise it moves back one song, refreshes the text
     * and sets the toggle icon straight to resume_b instead of going through refreshPlayIcon.
     */
    private void onUpperClick(View v) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        if (RoomMusicManager.getInstance().isMusicListEmpty()) {
            return;
        }
        RoomMusicManager.getInstance().playPrevious();
        refreshSongInfo();
        continueView.setBackgroundResource(R.mipmap.img_continue_song_resume_b);
    }

    /**
     * Same flow as onUpperClick, moving forward with playNext.
     */
    private void onNextClick(View v) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        if (RoomMusicManager.getInstance().isMusicListEmpty()) {
            return;
        }
        RoomMusicManager.getInstance().playNext();
        refreshSongInfo();
        continueView.setBackgroundResource(R.mipmap.img_continue_song_resume_b);
    }

    private void onPackClick(View v) {
        dismiss();
    }

    /**
     * Tells the listener 1 before dismissing; with a null listener it only dismisses.
     */
    private void onCloseClick(EasyClickListener listener, View v) {
        if (listener != null) {
            listener.onEasyClick(1);
        }
        dismiss();
    }

    /**
     * States 0 and 2 both show puse_a and state 1 shows resume_a; any other value leaves the
     * current icon in place.
     */
    private void refreshPlayIcon() {
        int playState = RoomMusicManager.getInstance().getPlayState();
        LogUtils.debug("获取音乐列表 --" + playState + "-->>>" + roomManager.getRoomData().getRoomData().getMusicVolume());
        switch (playState) {
            case 0:
                continueView.setBackgroundResource(R.mipmap.img_continue_song_puse_a);
                break;
            case 1:
                continueView.setBackgroundResource(R.mipmap.img_continue_song_resume_a);
                break;
            case 2:
                continueView.setBackgroundResource(R.mipmap.img_continue_song_puse_a);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the name and singer of the song whose id matches the manager's current id, and an id
     * of 0 falls back to the first entry. Every entry is checked, so with repeated ids the last
     * match wins, and no match leaves the old text. Example: ids 7 and 9 with current id 0 show
     * song 7.
     */
    private void refreshSongInfo() {
        long musicId = RoomMusicManager.getInstance().getCurrentMusicId();
        if (songList != null && songList.size() > 0) {
            if (musicId == 0) {
                musicId = songList.get(0).id;
            }
            for (int i = 0; i < songList.size(); i++) {
                if (songList.get(i).getId() == musicId) {
                    MusicAllBean model = songList.get(i);
                    songNameView.setText(model.getSong_name());
                    authorView.setText(model.getSonger());
                }
            }
        }
    }

    /**
     * The callback may arrive after this method returns, so the log and refreshSongInfo below use
     * whatever songList holds at that moment; onMusicLoaded refreshes again once the list arrives.
     */
    public void loadSongs() {
        //获取音乐的列表
        RoomMusicManager.getInstance().loadMusicList(new MusicListCallback() {
            @Override
            public void onMusicLoaded(List<MusicAllBean> list) {
                songList = list;
                refreshSongInfo();
            }

            @Override
            public void onError(String msg) {
                SafeToastUtils.showShortToast(msg);
                songList = null;
            }
        });

        RoomMusicManager.getInstance().getCurrentMusicId();
        if (songList != null) {
            LogUtils.debug("MMMMMM   正在播放的音乐===" + songList.size());
        }
        int musicVolume = 0;
        RoomMusicLocalBean musicData = RoomMusicCache.getRoomMusic();
        // The cached volume sets the bar; without a cache entry the bar starts at 0 and a default
        // bean is saved so later reads find one.
        if (musicData != null) {
            musicVolume = musicData.volume;
        } else {
            RoomMusicCache.saveRoomMusic(new RoomMusicLocalBean());
        }
        volumeSeekBar.setProgress(musicVolume);
        refreshSongInfo();
        refreshPlayIcon();
    }

}
