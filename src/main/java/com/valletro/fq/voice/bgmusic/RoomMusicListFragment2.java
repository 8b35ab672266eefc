/*
 * Lists the room's saved music, plays a track when a row is tapped, and opens delete or report
 * options from a row's more icon. initView reads the room snapshot, builds the adapter and asks
 * RoomSettingPresenter for favourites. The presenter answers through showMusicList, onMusicRemoved
 * and onError. musicList keeps the latest list delivered, and clicks and removals index into it by
 * adapter position. RedPacketInfo events with certain counts either refetch the list or redraw it.
 */
package com.valletro.fq.voice.bgmusic;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.MusicOptionDialog;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.model.RoomSnapshot;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.MusicSearchBaseBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class RoomMusicListFragment2 extends BaseFragment implements MusicContract.MusicView {
    MusicListAdapter musicAdapter;
    /**
     * Holds the latest list passed to showMusicList; null means no list has arrived yet, and both
     * item clicks and removals index into it.
     */
    List<MusicAllBean> musicList;
    MusicOptionDialog moreDialog;
    AlertDialog reportDialog;
    String roomId;
    RoomSnapshot roomInfo;
    /**
     * Read by showMusicList: a value of 1 clears the adapter before adding, and any other value
     * appends.
     */
    int pageNo = 1;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_room_manage_list;
    }

    @Override
    protected void initView(View view) {
        roomInfo = RoomSocketManager.getInstance().getRoomState();
        // roomId is taken from the snapshot's getTitle value, and every loadMusicFavorites call in
        // this class sends it.
        roomId = roomInfo.getTitle();
        ((MusicSearchBaseBinding) mBinding).musicCountLayout.setVisibility(View.VISIBLE);
        initMusicList();
        ((RoomSettingPresenter) mPresenter).loadMusicFavorites(roomId);
    }

    @Override
    protected void initListener() {

        ((MusicSearchBaseBinding) mBinding).searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    /*添加歌曲*/
                startActivity(new Intent(mContext, RoomAddOnlineMusicActivity.class));
            }
        });

    }

    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    private void initMusicList() {

        musicAdapter = new MusicListAdapter(10, R.layout.item_manage_music);
        ((MusicSearchBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((MusicSearchBaseBinding) mBinding).recyclerView.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener((adapter, view, position) -> onMusicItemClick(adapter, view, position));
        musicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.more_iv) {
                    // One option dialog is created lazily and reused; its listener is replaced on
                    // each tap, so delete and report act on the row tapped last.
                    if (moreDialog == null) {
                        moreDialog = new MusicOptionDialog(mContext);
                    }
                    moreDialog.setDeleteVisible(View.VISIBLE);
                    MusicAllBean music = (MusicAllBean) musicAdapter.getItem(position);
                    if (music != null) {

                        moreDialog.setMusicDelOrReportListener(new MusicOptionDialog.MusicOptionListener() {
                            @Override
                            public void onDeleteSelected() {
                                // The progress shown here is hidden again by onMusicRemoved or
                                // onError. The request carries the music id as a string, the
                                // tapped position and the current user's uid.
                                showProgress();
                                //删除音乐
                                ((RoomSettingPresenter) mPresenter).delMusic(music.id + "", position, UserManager.getUser().getUid());
                            }

                            @Override
                            public void onReportSelected() {
                                // A fresh notice is built on each report; it has only a right
                                // button, with no click listener, and it sends nothing.
                                reportDialog = new AlertDialog(mContext);
                                reportDialog.setSubMessage("感谢您的反馈，我们将尽快处理！", R.color.F66666, 14);
                                reportDialog.setRightButton("知道了", R.color.white, null);
                                reportDialog.setLeftButtonVisible(false);
                                reportDialog.show();
                            }
                        });
                        moreDialog.showAtBottom();
                    }
                }
            }
        });

    }

    private long lastClickTime = 0;

    /**
     * Clicks less than 1000 ms apart are dropped, and a dropped click does not move lastClickTime.
     * For example, after a click at 5000 ms, one at 5600 is ignored and one at 6100 plays.
     */
    private void onMusicItemClick(BaseQuickAdapter adapter, View view, int position) {
        /*防止重复点击*/
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // The id sent to RoomMusicManager comes from musicList, not from the adapter; a null list
        // prompts the user to add songs instead.
        if (musicList != null) {
            RoomMusicManager.getInstance().playMusic(musicList.get(position).getId());
        } else {

            SafeToastUtils.showShortToast("暂无音乐,去添加几首吧");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo msgEvent) {
        // Counts 1539 and 1536 both refetch favourites for roomId, 1542 only redraws the existing
        // rows, and any other count is ignored.
        switch (msgEvent.getCount()) {
            case 1539:
                LogUtils.log(" socket音乐数据变化了 删除音乐了");
                ((RoomSettingPresenter) mPresenter).loadMusicFavorites(roomId);
                break;
            case 1536:
                LogUtils.log(" 添加音乐了");
                ((RoomSettingPresenter) mPresenter).loadMusicFavorites(roomId);

                break;
            case 1542:
                LogUtils.log(" 正在播放的歌曲换了");
                musicAdapter.notifyDataSetChanged();
                break;

        }


    }

    @Override
    public void showMusicList(List<MusicAllBean> musics) {
        musicList = musics;
        ((MusicSearchBaseBinding) mBinding).musicCountText.setText((musics == null ? "共0首" : "共" + musics.size() + "首"));
        if (pageNo == 1) {
            // On the first page the backing data is cleared and redrawn before the new items are
            // added, so a reload replaces rows instead of duplicating them.
            musicAdapter.getData().clear();
            musicAdapter.notifyDataSetChanged();
            if (musicList != null) {

                musicAdapter.addData(musicList);
            }
        } else {
            if (musicList != null) {

                musicAdapter.addData(musicList);
            }
        }
    }

    @Override
    public void onMusicAdded(int position) {

    }

    @Override
    public void showMusic(MusicAllBean musicResult) {

    }

    @Override
    public void showSearchMusic(MusicAllBean musicAllBean) {

    }

    @Override
    public void onMusicRemoved(int pos) {
        // hideProgress runs even when musicList is null, so the spinner started by a delete always
        // ends here.
        hideProgress();
        if (musicList != null) {
            // The entry is read before removal because its id is still needed afterwards, for the
            // log and for RoomMusicManager.
            MusicAllBean sa=musicList.get(pos);
            LogUtils.log("删除音乐了=0==>>"+sa.id+"--->>"+musicList.size());
            // The row leaves both musicList and the adapter, so positions stay aligned for later
            // clicks.
            musicList.remove(pos);
            musicAdapter.remove(pos);
            LogUtils.log("删除音乐了=1==>>"+"--->>"+musicList.size());
            // The posted count matches the 1539 case in onEvent, which refetches favourites.
            RedPacketInfo msgEvent = new RedPacketInfo();
            msgEvent.setCount(1539);
            EventBus.getDefault().post(msgEvent);
            /*移除歌曲*/
            RoomMusicManager.getInstance().removeMusic(sa.id);
        }

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Leftover report and option dialogs are dismissed only when the fragment becomes visible
        // again.
        if(!hidden){
            if(reportDialog!=null&&reportDialog.isShowing()){
                reportDialog.dismiss();
            }
            if(moreDialog!=null&&moreDialog.isShowing()){
                moreDialog.dismiss();
            }
        }
    }
}
