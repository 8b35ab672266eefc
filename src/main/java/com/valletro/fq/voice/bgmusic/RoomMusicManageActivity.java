/*
 * Music console activity with two tabs, RoomMusicListFragment2 and RoomMusicListFragment, above
 * previous, next and play/pause buttons and a volume bar that all drive the RoomMusicManager
 * singleton. initView restores the volume from RoomMusicCache, applies it to both the manager and
 * the seek bar, asks the manager to load its list, and draws the play icon. Each button tap must
 * pass a shared 1000 ms gate before calling the manager. EventBus RedPacketInfo events either
 * redraw the icon or close the activity.
 */
package com.valletro.fq.voice.bgmusic;

import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.TabFragmentAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.data.RoomMusicLocalBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.RoomMusicCache;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.MusicConsoleBinding;
import com.valletro.fq.voice.dialog.UpMusicDialog;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe： 音乐管理
 */
@RuntimeTypeMarker
public class RoomMusicManageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MusicContract.MusicView {

    private TabFragmentAdapter pagerAdapter;

    /**
     * Shared by the three player buttons, so an accepted tap on any one of them blocks all three
     * for 1000 ms.
     */
    private long lastClickTime = 0;
    RoomMusicManager musicPlayer;
    UpMusicDialog tipDialog;

    String roomId;
    /**
     * Room snapshot read once in initView; its title becomes roomId, and refreshPlayIcon logs its
     * music volume.
     */
    RoomSnapshot roomInfo;
    boolean initialized;
    int currentPage = 1;
    boolean ready = false;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_music_manage;
    }

    @Override
    protected void initView() {
        roomInfo = RoomSocketManager.getInstance().getRoomState();
        roomId = roomInfo.getTitle();
        initialized = false;

        musicPlayer = RoomMusicManager.getInstance();
        // With no cached entry the volume is 0 and a default bean is saved so later reads find
        // one; a cached volume of 40 sets both the manager and the bar to 40.
        RoomMusicLocalBean musicData = RoomMusicCache.getRoomMusic();
        int musicVolume = 0;
        if (musicData != null) {
            musicVolume = musicData.volume;
        } else {
            RoomMusicCache.saveRoomMusic(new RoomMusicLocalBean());
        }
        musicPlayer.setVolume(musicVolume);
        ((MusicConsoleBinding) mBinding).seekBar.setProgress(musicVolume);
        // No callback is passed, so the loaded list reaches only the manager.
        musicPlayer.loadMusicList(null);
        refreshPlayIcon();
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Fragments and tab titles are paired by index, so the two lists must stay in the same
        // order.
        Fragment[] fragments = {new RoomMusicListFragment2(), new RoomMusicListFragment()};
        pagerAdapter.setData(Arrays.asList(fragments), Arrays.asList("歌曲列表", "音乐库"));
        ((MusicConsoleBinding) mBinding).viewPager.setAdapter(pagerAdapter);
        ((MusicConsoleBinding) mBinding).tabLayout.setupWithViewPager(((MusicConsoleBinding) mBinding).viewPager);

        subscribeClick(((MusicConsoleBinding) mBinding).backTopicLayout, this::onCloseClick);
        subscribeClick(((MusicConsoleBinding) mBinding).titleUp, this::showWebsiteDialog);
    }

    private void onCloseClick(Object object) throws Exception {
        finish();
    }

    /**
     * A new dialog is built on each tap, showing a fixed message that names the upload site.
     */
    private void showWebsiteDialog(Object object) throws Exception {
        tipDialog = new UpMusicDialog(mContext);
        tipDialog.setMusicName("请去官网上传您喜爱的音乐吧～\n 官网地址：https://upload.example");
        tipDialog.show();
    }

    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    /**
     * upperSongImage is wired to onResumeClick, which plays the previous song, and nextSongImage
     * to onPauseClick, which plays the next one.
     */
    @Override
    protected void initListener() {
        ((MusicConsoleBinding) mBinding).upperSongImage.setOnClickListener(view -> onResumeClick(view));
        ((MusicConsoleBinding) mBinding).nextSongImage.setOnClickListener(view -> onPauseClick(view));
        ((MusicConsoleBinding) mBinding).continueSongImage.setOnClickListener(view -> onPlayToggleClick(view));
        ((MusicConsoleBinding) mBinding).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始滑动

            }

            // Volume reaches the manager only when the drag ends.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止滑动
                LogUtils.debug("获取音乐列表 -onStopTrackingTouch-" + seekBar.getProgress());
                //这里需要把数值保存下来 操作相结合的逻辑
                musicPlayer.setVolume(seekBar.getProgress());
            }
        });
    }

    /**
     * The stamp is taken before the empty-list check, so a tap on an empty list still starts the
     * 1000 ms block. The toggle icon is set straight to resume_a, the same image refreshPlayIcon
     * uses for state 1.
     */
    private void onResumeClick(View view) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (musicPlayer.isMusicListEmpty()) {
            return;
        }
        musicPlayer.playPrevious();
        ((MusicConsoleBinding) mBinding).continueSongImage.setBackgroundResource(R.mipmap.img_continue_song_resume_a);
    }

    /**
     * Same flow as onResumeClick, moving forward with playNext.
     */
    private void onPauseClick(View view) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (musicPlayer.isMusicListEmpty()) {
            return;
        }
        musicPlayer.playNext();
        ((MusicConsoleBinding) mBinding).continueSongImage.setBackgroundResource(R.mipmap.img_continue_song_resume_a);
    }

    private void onPlayToggleClick(View view) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // State is read before the empty check; 0 passes -1 to playMusic, 1 pauses, 2 resumes, and
        // any other value goes straight to the icon refresh.
        int playState = musicPlayer.getPlayState();
        if (musicPlayer.isMusicListEmpty()) {
            return;
        }
        LogUtils.debug("暂停继续--》》》" + playState);
        switch (playState) {
            case 0:
                musicPlayer.playMusic(-1);
                break;
            case 1:
                musicPlayer.pauseMusic();
                break;
            case 2:
                musicPlayer.resumeMusic();
                break;
            default:
                break;
        }
        refreshPlayIcon();
    }

    /**
     * States 0 and 2 share puse_a and state 1 shows resume_a; other values leave the icon
     * unchanged.
     */
    private void refreshPlayIcon() {
        //== 1 ==play播放状态  2 - 暂停状态  播放暂停的图标切换
        int playState = musicPlayer.getPlayState();
        LogUtils.debug("获取音乐列表 --" + playState + "-->>>" + roomInfo.getRoomData().getRoomData().getMusicVolume());
        switch (playState) {
            case 0:
                ((MusicConsoleBinding) mBinding).continueSongImage.setBackgroundResource(R.mipmap.img_continue_song_puse_a);
                break;
            case 1:
                ((MusicConsoleBinding) mBinding).continueSongImage.setBackgroundResource(R.mipmap.img_continue_song_resume_a);
                break;
            case 2:
                ((MusicConsoleBinding) mBinding).continueSongImage.setBackgroundResource(R.mipmap.img_continue_song_puse_a);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        LogUtils.debug("音乐管理RoomMusicManageActivity    》》》" + redPacketInfo.getCount());
        // 1542 redraws the play icon and 1543 closes the activity; every other count is only
        // logged.
        switch (redPacketInfo.getCount()) {
            case 1542:   //音乐库 进行什么操作后 提示这里刷新界面
                LogUtils.debug(" socket音乐数据变化了  正在播放的歌曲换了 按钮显示");
                refreshPlayIcon();
                break;
            case 1543:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showMusicList(List<MusicAllBean> list) {

    }

    @Override
    public void showMusic(MusicAllBean musicAllBean) {

    }

    @Override
    public void onMusicAdded(int position) {

    }

    @Override
    public void showSearchMusic(MusicAllBean musicAllBean) {

    }

    @Override
    public void onMusicRemoved(int position) {

    }
}
