/*
 * Lets a room user search online music, page through the results and star a song so it can be
 * played in the room. A search from the keyboard's Done key resets pageNum to 1 and clears the
 * list, and each load-more gesture raises pageNum before asking RoomSettingPresenter for that
 * page. showSearchMusic then replaces or appends the rows depending on pageNum, and onError rolls
 * the page back only for a failed load-more. Tapping a row's star control records the item in
 * pendingStars and asks the presenter to add it, and onMusicAdded later marks that item starred.
 * Row taps play only starred songs, and star taps and play taps share one 1-second debounce.
 */
package com.valletro.fq.voice.bgmusic;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.MusicOptionDialog;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.room.RoomMusicManager;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.AbstractRefreshListBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class RoomAddOnlineMusicActivity extends BaseActivity implements MusicContract.MusicView {
    /**
     * Room id sent with every search; it is read once in initView from the current room state's
     * getTitle().
     */
    String roomId;
    MusicListAdapter adapter;
    MusicOptionDialog moreDialog;
    AlertDialog tipDialog;
    /**
     * 1-based page of the last search request: a new search sets it to 1, each load-more raises
     * it, and only a failed load-more lowers it again.
     */
    public int pageNum;
    /**
     * True from a load-more request until its response or error arrives; it tells onError whether
     * pageNum must be rolled back.
     */
    private boolean loadingMore = false;
    /**
     * Time of the last accepted star or play tap. Both kinds of tap share it, so a play tap within
     * 1000 ms of a star tap is ignored, and the reverse.
     */
    private long lastClickTime = 0L;
    /**
     * Items sent to setRoomMusicMode, keyed by the position passed with the request.
     */
    private final SparseArray<MusicAllBean.ListBean> pendingStars = new SparseArray<>();

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_add_online_music;
    }

    @Override
    protected void initView() {
        // Read before the adapter and listeners are set up, so the first search already has a room
        // id.
        roomId = RoomSocketManager.getInstance().getRoomState().getTitle();

        setupAdapter();
        setRefreshListeners();
        setupViewListeners();
    }

    private void setRefreshListeners() {

        ((AbstractRefreshListBinding) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first load-more after a search asks
        // for page 2. A failed load-more lowers it again in onError.
        pageNum++;
        loadingMore = true;
        ((RoomSettingPresenter) mPresenter).searchMusic(roomId, pageNum, ((AbstractRefreshListBinding) mBinding).searchEdit.getText().toString().trim());
    }

    private void setupAdapter() {
        adapter = new MusicListAdapter(15, R.layout.item_manage_music);
        ((AbstractRefreshListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((AbstractRefreshListBinding) mBinding).recyclerView.setAdapter(adapter);
        ((AbstractRefreshListBinding) mBinding).delIv.setVisibility(View.GONE);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemPlay(baseQuickAdapter, view, position));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a star tap at t=0 ms is accepted, a second tap at t=600 ms returns
                // here, and one at t=1200 ms goes through.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                if (view.getId() == R.id.check_ll) {
                    MusicAllBean.ListBean data = (MusicAllBean.ListBean) RoomAddOnlineMusicActivity.this.adapter.getData().get(position);
                    // Recorded under its position before the request so onMusicAdded can find the
                    // exact item; a later tap on the same row overwrites the entry.
                    pendingStars.put(position, data);
                    ((RoomSettingPresenter) mPresenter).addMusic(data.getId() + "", position, UserManager.getUser().getUid());
                }
                else if (view.getId() == R.id.more_iv) {//点击了更多按钮
                    // The options dialog is created once and reused; only its listener is replaced
                    // for each row.
                    if (moreDialog == null) {
                        moreDialog = new MusicOptionDialog(mContext);
                    }
                    moreDialog.setDeleteVisible(1);
                    MusicAllBean.ListBean data = (MusicAllBean.ListBean) RoomAddOnlineMusicActivity.this.adapter.getItem(position);
                    if (data != null) {
                        moreDialog.setMusicDelOrReportListener(new MusicOptionDialog.MusicOptionListener() {
                            @Override
                            public void onReportSelected() {
                                // A new alert is built for every report and shows a fixed
                                // thank-you message with a single dismiss button.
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

            }
        });

    }

    private void onItemPlay(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MusicAllBean.ListBean musicItemBean = (MusicAllBean.ListBean) adapter.getData().get(position);
        MusicAllBean.ListBean data3 = (MusicAllBean.ListBean) adapter.getData().get(position);
        // Unstarred songs only show a toast, and this check runs before the debounce, so the toast
        // appears on every tap; starring happens through the check_ll control.
        if (data3.getStar() == 0) {
            SafeToastUtils.showShortToast("收藏后的音乐才可以播放");
        }
        else {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            if (data3 != null) {
                LogUtils.log(TAG, "setOnItemClickListener--->>>" + data3.getId() + "-->>" + data3.getSong_name());
                // Playback goes by song id through the shared RoomMusicManager; the rows are
                // redrawn when a RedPacketInfo with code 1542 arrives in onEvent.
                RoomMusicManager.getInstance().playMusic(data3.getId());
            }
        }
    }

    private void setupViewListeners() {
        ((AbstractRefreshListBinding) mBinding).searchEdit.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        ((AbstractRefreshListBinding) mBinding).searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s1, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s1, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a query of only spaces still hides the clear icon.
                boolean isEmptyStr = TextUtils.isEmpty(s.toString().trim());
                ViewUtils.setVisibleState(((AbstractRefreshListBinding) mBinding).delIv, !isEmptyStr);

            }
        });
        ((AbstractRefreshListBinding) mBinding).cancelTv.setOnClickListener(new View.OnClickListener() {

            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((AbstractRefreshListBinding) mBinding).delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AbstractRefreshListBinding) mBinding).searchEdit.setText("");
                // Clearing the box also empties the list; pageNum is left as is, and the next Done
                // search sets it back to 1.
                if (adapter.getData() != null){
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 判断点击了输入法的什么键,6：完成键
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A blank or whitespace-only query sends nothing and leaves the current list in place,
            // though the keyboard is still hidden.
            if (!TextUtils.isEmpty(((AbstractRefreshListBinding) mBinding).searchEdit.getText().toString().trim())) {
                // Page 1 makes showSearchMusic replace the rows instead of appending them; the
                // list is cleared first so old results do not show while the request runs.
                pageNum = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                ((RoomSettingPresenter) mPresenter).
                        searchMusic(roomId, pageNum, ((AbstractRefreshListBinding) mBinding).searchEdit.getText().toString().trim());
            }
            //隐藏键盘
            KeyboardUtils2.hideKeyboard(view);
            return true;
        }
        return false;
    }


    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    @Override
    public void showMusic(MusicAllBean musicAllBean) {

    }

    @Override
    public void showMusicList(List<MusicAllBean> data) {

    }

    @Override
    public void showSearchMusic(MusicAllBean data) {
        loadingMore = false;
        // On a non-empty page, page 1 replaces the rows and ends the refresh, and later pages
        // append and end the load-more. A null or empty page only ends the load-more and leaves
        // both the rows and pageNum as they are, so after an empty page 3 the next load-more asks
        // for page 4.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (pageNum == 1) {
                if (data.getList().size() > 0) {
                    adapter.replaceData(data.getList());
                    ((AbstractRefreshListBinding) mBinding).refreshLayout.finishRefresh();
                }
            } else {
                if (data.getList().size() > 0) {
                    adapter.addData((Collection) data.getList());
                    ((AbstractRefreshListBinding) mBinding).refreshLayout.finishLoadMore();//完成加载
                }
            }
        } else {
            ((AbstractRefreshListBinding) mBinding).refreshLayout.finishLoadMore();
        }
        // Set after every response, so the empty layout appears whenever the adapter ends up with
        // no rows.
        adapter.setEmptyView(R.layout.empty_add_music, ((AbstractRefreshListBinding) mBinding).recyclerView);
    }

    /**
     * pos is the adapter position passed to setRoomMusicMode; it looks up the item recorded when
     * the request was sent.
     */
    @Override
    public void onMusicAdded(int pos) {
        //更新条目里的数据然后刷新数据
        MusicAllBean.ListBean starred = pendingStars.get(pos);
        // Removed so each request's entry is used only once; an unknown pos changes no row but
        // still posts the event below.
        pendingStars.remove(pos);
        if (starred != null) {
            starred.setStar(1);
            adapter.notifyDataSetChanged();
        }

        // Posted after every add, whether or not a matching item was found.
        RedPacketInfo info = new RedPacketInfo();
        info.setCount(1536);
        EventBus.getDefault().post(info);
    }

    @Override
    public void onMusicRemoved(int position) {

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Only a failed load-more is undone. For example, pageNum 3 falls back to 2, so the next
        // gesture asks for page 3 again; a failed first-page search leaves pageNum at 1.
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            ((AbstractRefreshListBinding) mBinding).refreshLayout.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread, so the adapter can be touched directly; only events with code 1542
     * redraw the rows, and others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        if(event.getCode() == 1542){
            LogUtils.log(new String[]{" 正在播放的歌曲换了"});
            adapter.notifyDataSetChanged();
        }
    }
}
