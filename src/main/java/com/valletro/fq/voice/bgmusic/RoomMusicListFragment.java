/*
 * Library tab that pages room music through RoomSettingPresenter, keyed by the room state's title.
 * Pull-to-refresh, which initView also triggers, requests page 1 and load-more requests the next
 * page. showMusic replaces the rows for page 1 and appends them otherwise, and onError steps
 * pageNum back after a failed load-more. Rows let the user star a song, play a starred one or open
 * an options dialog. A successful star goes through onMusicAdded, whose posted RedPacketInfo this
 * fragment's onEvent turns into a page-1 reload.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe： 音乐库
 */
@RuntimeTypeMarker
public class RoomMusicListFragment extends BaseFragment implements MusicContract.MusicView {

    MusicListAdapter musicAdapter;
    /**
     * Page last requested, starting at 1; showMusic compares it with 1 to choose between replacing
     * and appending rows.
     */
    int pageNum = 1;
    private long lastClickTime = 0;
    /**
     * True from a load-more request until its result or error, so that onError knows to undo the
     * page increment.
     */
    private boolean loadingMore = false;
    MusicOptionDialog moreDialog;
    String roomId;
    AlertDialog tipDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_manage_list;
    }

    @Override
    protected void initView(View rootView) {
        // The room state's title is sent as the room key in every page request.
        roomId = RoomSocketManager.getInstance().getRoomState().getTitle();
        ((MusicSearchBaseBinding) mBinding).musicCountLayout.setVisibility(View.GONE);
        initAdapter();
        ((MusicSearchBaseBinding) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((MusicSearchBaseBinding) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((MusicSearchBaseBinding) mBinding).refreshLayout.autoRefresh();
    }

    /**
     * Runs on pull-to-refresh and on the autoRefresh at the end of initView; resetting to page 1
     * makes showMusic replace the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        ((RoomSettingPresenter) mPresenter).loadMusicPage(roomId, pageNum);
    }

    /**
     * Increments before requesting: from page 3 this asks for page 4, and if that fails onError
     * returns pageNum to 3.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadingMore = true;
        ((RoomSettingPresenter) mPresenter).loadMusicPage(roomId, pageNum);
    }

    @Override
    protected void initListener() {
        ((MusicSearchBaseBinding) mBinding).searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到 在线音乐列表
                startActivity(new Intent(mContext, RoomAddOnlineMusicActivity.class));
            }
        });
    }


    /**
     * initPresenter returns this, and every use of mPresenter here casts it to
     * RoomSettingPresenter, so an override must return that type.
     */
    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    private void initAdapter() {
        musicAdapter = new MusicListAdapter(15, R.layout.item_manage_music);
        ((MusicSearchBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((MusicSearchBaseBinding) mBinding).recyclerView.setAdapter(musicAdapter);

        musicAdapter.setOnItemClickListener((adapter, view, position) -> onSongItemClick(adapter, view, position));
        musicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks within 1000 ms of the last accepted one are dropped. The stamp is taken
                // before the view id is checked, and onSongItemClick reads and writes the same
                // field, so one gate covers both kinds of click.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                if (view.getId() == R.id.check_ll) {   //判断是否收藏
                    MusicAllBean.ListBean bean = (MusicAllBean.ListBean) musicAdapter.getData().get(position);
                    if (bean == null) {
                        return;
                    }
                    // An unstarred song sends a star request with its id as a string, its row
                    // position and the user's uid. The progress indicator stays up until
                    // onMusicAdded or onError hides it. A starred song just starts playing.
                    if (bean.getStar() == 0) {
                        showProgress();
                        //收藏重新加载数据
                        ((RoomSettingPresenter) mPresenter).addMusic(bean.getId() + "", position, UserManager.getUser().getUid());
                    } else {
                        //设置播放当前音乐
                        RoomMusicManager.getInstance().playMusic(bean.getId());
                    }
                } else if (view.getId() == R.id.more_iv) {   //更多
                    // The options dialog is built once and reused; its listener is set again on
                    // every open.
                    if (moreDialog == null) {
                        moreDialog = new MusicOptionDialog(mContext);
                    }
                    moreDialog.setDeleteVisible(1);
                    // A null row at this position returns before the listener is set or the dialog
                    // shown.
                    MusicAllBean.ListBean model = (MusicAllBean.ListBean) musicAdapter.getItem(position);
                    if (model == null) {
                        return;
                    }
                    moreDialog.setMusicDelOrReportListener(new MusicOptionDialog.MusicOptionListener() {
                        @Override
                        public void onReportSelected() {
                            // Each report builds a new AlertDialog with only the right button
                            // visible.
                            tipDialog = new AlertDialog(mContext);
                            tipDialog.setSubMessage("感谢您的反馈，我们将尽快处理！", R.color.F66666, 14);
                            tipDialog.setRightButton("知道了", R.color.white, null);
                            tipDialog.setLeftButtonVisible(false);
                            tipDialog.show();
                        }

                        @Override
                        public void onDeleteSelected() {
                        }
                    });
                    moreDialog.showAtBottom();
                }
            }
        });
    }

    /**
     * An unstarred row shows a toast and plays nothing, without touching the click gate; a starred
     * row must pass the 1000 ms gate, stamps it, and asks the manager to play its id.
     */
    private void onSongItemClick(BaseQuickAdapter adapter, View view, int position) {
        //设置播放当前音乐
        MusicAllBean.ListBean bean = (MusicAllBean.ListBean) (musicAdapter.getData().get(position));
        if (bean.getStar() == 0) {
            SafeToastUtils.showShortToast("收藏后的音乐才可以播放");
        } else {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            if (bean != null) {
                LogUtils.debug("音乐库", "setOnItemClickListener--->>>" + bean.getId() + "-->>" + bean.getSong_name());
                RoomMusicManager.getInstance().playMusic(bean.getId());
            }
        }
    }

    @Override
    public void showMusicList(List<MusicAllBean> musicAllBean) {

    }

    /**
     * Every result clears loadingMore and ends the refresh animation. On page 1 the rows are
     * replaced; on a later page they are appended and the load-more animation ends. A null result
     * leaves the rows as they were.
     */
    @Override
    public void showMusic(MusicAllBean musicAllBean) {
        hideProgress();
        loadingMore = false;
        ((MusicSearchBaseBinding) mBinding).refreshLayout.finishRefresh();
        if (pageNum == 1) {
            if (musicAllBean != null) {
                musicAdapter.replaceData(musicAllBean.getList());
                ((MusicSearchBaseBinding) mBinding).refreshLayout.finishRefresh();
            }
        } else {
            if (musicAllBean != null) {
                musicAdapter.addData((Collection) musicAllBean.getList());
                ((MusicSearchBaseBinding) mBinding).refreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    public void onMusicAdded(int position) {
        //设置 或者删除音乐的时候刷新
        hideProgress();
        // Posts count 1536. This fragment's own onEvent receives it and reloads page 1.
        RedPacketInfo notifyData = new RedPacketInfo();
        notifyData.setCount(1536);
        EventBus.getDefault().post(notifyData);
        // Besides the event-driven reload of this page, the manager's own music list is refreshed
        // too.
        RoomMusicManager.getInstance().refreshMusicList();
    }


    @Override
    public void onMusicRemoved(int position) {

    }

    @Override
    public void showSearchMusic(MusicAllBean musicAllBean) {

    }

    /**
     * Only a failed load-more moves pageNum back and ends the load-more animation; a failed
     * refresh leaves pageNum at 1.
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            ((MusicSearchBaseBinding) mBinding).refreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // Counts 1536 and 1539 reset pageNum to 1 and reload, so showMusic replaces the list.
        switch (redPacketInfo.getCount()) {
            case 1539:
            case 1536:
                LogUtils.debug(" socket音乐数据变化了 删除音乐了");
                pageNum = 1;
                // Clearing loadingMore keeps an error on this reload from stepping pageNum back
                // from 1 to 0.
                loadingMore = false;
                ((RoomSettingPresenter) mPresenter).loadMusicPage(roomId, pageNum);
                break;
            // Only redraws the existing rows; no request is made.
            case 1542:
                LogUtils.debug(" 正在播放的歌曲换了");
                musicAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

}
