/*
 * Lists one user's posts page by page with follow, like, share, voice-room, delete, report and
 * block actions per row, and applies app-wide events so rows match changes made elsewhere.
 * initView builds the adapter over dynamicList, and refresh asks DynamicPresenter for page 1.
 * showDynamicList replaces or appends rows, load-more raises page after 500 ms, and showError
 * lowers it again. onClick stores the row, post id and author before each request, and the
 * presenter replies act on those fields. Voice playback stops on each load, when scrolling reaches
 * a new first row, on hide and on pause.
 */
package com.valletro.fq.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.utils.ShareHelper;
import com.valletro.fq.dynamic.adapter.DynamicListAdapter;
import com.valletro.fq.dynamic.dialog.DeleteDialog;
import com.valletro.fq.dynamic.dialog.MoreDialog;
import com.valletro.fq.dynamic.dialog.ReportDialog;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.DynamicListBaseBinding;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class MyDynamicFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, DynamicContract.DynamicFeedView, OnActionClickListener {

    /**
     * Set by newInstance and read again from the arguments in initView, so it survives the system
     * recreating the fragment. It is passed unchanged to every list request.
     */
    String userId;

    /**
     * 举报/拉黑
     **/
    MoreDialog reportDialog;
    /**
     * 删除
     **/
    DeleteDialog blacklistDialog;
    DynamicListAdapter adapter;
    /**
     * Sent as the page-size argument of every list request, as a string.
     */
    String pageSize = "10";
    /**
     * 1-based page last requested. loadMore raises it before the request, and showError lowers it
     * when a load-more fails, so after a failed page 3 it is 2 and the next load-more asks for 3
     * again.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter in setupRecyclerView. showDynamicList, onBlocked and
     * event 7 edit it directly and then notify the adapter.
     */
    List<DynamicLisistBean.ListEntity> dynamicList;
    /**
     * Row of the last action click. onDeleted, showCareResult and showPraiseResult read it, so a
     * second click before the reply arrives retargets those callbacks.
     */
    int clickedPosition;
    /**
     * Row given by the last play callback (action 5). The scroll listener stops playback once the
     * first visible row differs from it.
     */
    int scrollPosition;
    /**
     * Post id of the last clicked row, used by the report request in showReportDialog.
     */
    String forumId;
    /**
     * Used only for action 8, to join the room named by the click's param.
     */
    RoomJoiner shareHelper;
    /**
     * Author of the last clicked post. onBlocked drops every row by this author.
     */
    String forumUid;
    /**
     * Reasons from loadReportList. Until the reply arrives this is null, and while it is null or
     * empty the report choice in the more dialog opens nothing.
     */
    List<ReportListBean> reportReasons;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Keeps userId both in the field and in the arguments Bundle; the Bundle copy is what initView
     * reads.
     */
    public static MyDynamicFragment newInstance(String userId) {
        MyDynamicFragment fragment = new MyDynamicFragment();
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_dynamic;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }

        // The list and adapter must exist before refresh, because loadData calls
        // adapter.releaseVoiceTimer and showDynamicList writes into dynamicList.
        dynamicList = new ArrayList<>();
        shareHelper = new RoomJoiner();
        setupRecyclerView();
        setupScrollListener();
        refresh();
        // 请求举报列表
        ((DynamicPresenter) mPresenter).loadReportList();
    }


    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    private void setupRecyclerView() {
        adapter = new DynamicListAdapter(dynamicList,0);
        ((DynamicListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((DynamicListBaseBinding) mBinding).recyclerView.setAdapter(adapter);
        // Row buttons report to onClick through this listener, and reaching the end of the list
        // calls onLoadMoreRequested.
        adapter.setActionListener(this);
        adapter.setOnLoadMoreListener(this, ((DynamicListBaseBinding) mBinding).recyclerView);

    }

    private void setupScrollListener() {
        ((DynamicListBaseBinding) mBinding).recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // There is nothing to compare when no row is attached. The layout position of
                // child 0 is the first visible row.
                if (((DynamicListBaseBinding) mBinding).recyclerView == null || ((DynamicListBaseBinding) mBinding).recyclerView.getChildCount() <= 0) {
                    return;
                }
                try {
                    // Any exception while reading child 0's layout params is ignored and leaves
                    // playback running.
                    int position = ((RecyclerView.LayoutParams) ((DynamicListBaseBinding) mBinding).recyclerView.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
                    // Example: playback started on row 3, so scrollPosition is 3. When scrolling
                    // settles with row 5 first, the audio stops and the adapter's voice timer is
                    // released.
                    if (scrollPosition != position) {
                        // 释放播放对象 播放状态
                        MusicPlayerManager.getInstance().stop();
                        adapter.releaseVoiceTimer();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public void loadData() {
        // 释放播放对象 播放状态
        MusicPlayerManager.getInstance().stop();
        adapter.releaseVoiceTimer();
        // Skips the request when there is no presenter, after playback has already been stopped.
        if (mPresenter != null)
            ((DynamicPresenter) mPresenter).loadDynamicList(page, pageSize, userId);

    }

    public void refresh() {
        // Resetting page makes showDynamicList replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    private void showReportDialog(String uid) {
        if (reportDialog == null) {
            // The dialog is reused, but its listener is replaced on each call so onBlock uses the
            // uid of this click.
            reportDialog = new MoreDialog(mContext);
        }
        reportDialog.setListener(new MoreDialog.Listener() {
            @Override
            public void onDelete() {
                reportDialog.dismiss();
                // 取出reportReason
                if (reportReasons != null && reportReasons.size() > 0) {
                    ReportDialog dialog = new ReportDialog(mContext, 0);
                    dialog.updateReasons(reportReasons);
                    dialog.getReasonAdapter().setOnItemClickListener((quickAdapter, view, position) -> reportReason(dialog, quickAdapter, view, position));
                    dialog.showAtBottom();
                }
            }

            private void reportReason(ReportDialog dialog, BaseQuickAdapter adapter, View view, int postion) {
                // Reads the tapped reason from the reason adapter and reports the post stored in
                // forumId, not a value captured by this dialog. The reply arrives in onReported or
                // showError.
                ReportListBean bean = (ReportListBean) dialog.getReasonAdapter().getData().get(postion);
                showProgress();
                ((DynamicPresenter) mPresenter).reportDynamic(forumId, bean.content, bean.id, "");
                dialog.dismiss();
            }

            @Override
            public void onReport() {
            }

            @Override
            public void onBlock() {
                // The block request carries the uid and a signature derived from it by TokenUtils.
                // On success, onBlocked removes that author's rows.
                showProgress();
                ((DynamicPresenter) mPresenter).addBlock(uid, TokenUtils.getSignatureWithSuffix(uid));
            }

        });
        reportDialog.showAtBottom();
    }


    @Override
    public void onClick(int actionId, int belongId, String param) {
        // belongId is used as the row index into the adapter data. The three fields set below are
        // what the later presenter callbacks read.
        DynamicLisistBean.ListEntity bean = adapter.getData().get(belongId);
        clickedPosition = belongId;
        forumId = bean.forum_id;
        forumUid = bean.forum_uid;
        switch (actionId) {
            case 1://关注
                showProgress();
                ((DynamicPresenter) mPresenter).careUser(bean.forum_uid, bean.is_attention == 1 ? 2 : 1);
                break;
            case 2://喜欢
                showProgress();
                ((DynamicPresenter) mPresenter).praise(bean.forum_id, bean.is_enjoy == 1 ? 2 : 1);
                break;
            case 8://语聊邀请
                shareHelper.joinRoom(param, mContext);
                break;
            case 9://弹出分享
                showShareDialog(bean);
                break;
            case 4://更多按钮：本人动态删除，他人动态举报/拉黑
                // Own posts, whose author uid equals the signed-in user's uid, get the delete
                // dialog; everyone else's get the report/block dialog.
                boolean fromUid = bean.forum_uid.equals(UserManager.getUser().getUid()) ? true : false;
                if (fromUid) {
                    showBlacklistDialog(bean.forum_id);
                } else {
                    showReportDialog(bean.forum_uid);
                }
                break;
            case 5://播放回调
                // Only records the playing row for the scroll listener; no request is made.
                scrollPosition = belongId;
                break;
        }
    }

    private void showShareDialog(DynamicLisistBean.ListEntity bean) {
        // These are static fields, so the title and suffix stay set for any later share that reads
        // them.
        ShareHelper.shareTitle = "你的小伙伴正在玩转Tonelo，集万千宠爱于一身";
        ShareHelper.shareSuffix = " 正在派对中，还不快来围观";
        ShareDialog dialog = new ShareDialog(mContext, bean.nickname, bean.avatar,
                HostUrlsHolder.getInstance().getShareUrl(), bean.forum_id, 1);
        dialog.showAtBottom();
    }

    /**
     * 删除动态
     *
     * @param id 动态id
     */
    private void showBlacklistDialog(String id) {
        if (blacklistDialog == null) {
            blacklistDialog = new DeleteDialog(mContext);
        }
        // The listener is replaced on each call so onConfirm deletes this click's post id.
        // Confirming does not dismiss the dialog here.
        blacklistDialog.setListener(new DeleteDialog.Listener() {

            @Override
            public void onConfirm() {
                showProgress();
                ((DynamicPresenter) mPresenter).deleteDynamic(id);
            }

            @Override
            public void onCancel() {
                blacklistDialog.dismiss();
            }
        });
        blacklistDialog.showAtBottom();
    }

    @Override
    public void onDeleted() {
        hideProgress();
        // Removes by clickedPosition, and shows the empty layout when this was the last row.
        adapter.getData().remove(clickedPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0)
            ((DynamicListBaseBinding) mBinding).noDynamicLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBlocked() {
        hideProgress();
        // 删除同uid的所有item
        if (reportDialog != null)
            reportDialog.dismiss();
        SafeToastUtils.showShortToast("拉黑成功");
        // Iterator.remove drops rows during the walk without skipping the one after; a single full
        // refresh follows.
        Iterator<DynamicLisistBean.ListEntity> iterator = dynamicList.iterator();
        while (iterator.hasNext()) {
            DynamicLisistBean.ListEntity entity = iterator.next();
            if (entity.forum_uid.equals(forumUid)) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showDynamicList(DynamicLisistBean dynamicLisistBean) {
        // Replies that arrive after the activity is gone or finishing are dropped.
        if (null == getActivity() || getActivity().isFinishing()) return;
        // Page 1 replaces the list and scrolls to the top, and an empty page 1 clears it and shows
        // noDynamicLayout. Later pages append; an empty later page ends load-more, so a page of 10
        // rows followed by an empty page shows the end marker.
        if (page == 1) {
            ((DynamicListBaseBinding) mBinding).recyclerView.scrollToPosition(0);
            if (dynamicLisistBean.list.size() > 0) {
                ((DynamicListBaseBinding) mBinding).noDynamicLayout.setVisibility(View.GONE);
                dynamicList.clear();
                dynamicList.addAll(dynamicLisistBean.list);
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            } else {
                dynamicList.clear();
                adapter.notifyDataSetChanged();
                ((DynamicListBaseBinding) mBinding).noDynamicLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (dynamicLisistBean.list.size() > 0) {
                dynamicList.addAll(dynamicLisistBean.list);
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showTagDynamics(DynamicLisistBean dynamicLisistBean, String turnUid) {

    }

    @Override
    public void showReportList(List<ReportListBean> reportListBeans) {
        // Cached for showReportDialog; each reply replaces the earlier list.
        this.reportReasons = reportListBeans;
    }

    @Override
    public void showTagTopics(DynamicTagTopicBean dynamicTagTopicBean) {
    }

    @Override
    public void showCareResult(String result, String uid) {
        hideProgress();
        // Flips is_attention on the clicked row, then copies the new value to every row by the uid
        // the reply carries, so all of that author's posts agree.
        DynamicLisistBean.ListEntity bean = adapter.getData().get(clickedPosition);
        if (bean.is_attention == 1)
            bean.is_attention = 0;
        else
            bean.is_attention = 1;
        // A zero change duration makes the rebinds below apply without the change animation.
        RecyclerView.ItemAnimator itemAnimator = ((DynamicListBaseBinding) mBinding).recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            DynamicLisistBean.ListEntity entity = adapter.getData().get(i);
            if (entity.forum_uid.equals(uid)) {
                entity.is_attention = bean.is_attention;
            }
            // Every row is notified with payload "103", matched or not, so the adapter receives
            // the payload in its bind call.
            adapter.notifyItemChanged(i, "103");
        }
    }

    @Override
    public void onReported() {
        hideProgress();
        SafeToastUtils.showShortToast("举报成功");
    }

    @Override
    public void showPraiseResult(String s) {
        hideProgress();
        DynamicLisistBean.ListEntity bean = adapter.getData().get(clickedPosition);
        // Example: is_enjoy 0 with enjoy_num 5 becomes is_enjoy 1 with enjoy_num 6; a second reply
        // takes it back to 0 and 5.
        if (bean.is_enjoy == 1) {
            bean.is_enjoy = 0;
        } else {
            bean.is_enjoy = 1;
        }
        bean.enjoy_num = bean.is_enjoy == 1 ? (bean.enjoy_num + 1) : (bean.enjoy_num - 1);
        RecyclerView.ItemAnimator itemAnimator = ((DynamicListBaseBinding) mBinding).recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        // Only the clicked row is rebound, with payload "102".
        adapter.notifyItemChanged(clickedPosition, "102");
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly. The code comes from
     * getCount, getSender holds a post id or an author uid depending on the code, and getRemaining
     * holds the new like or follow flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        switch (event.getCount()) {
            case 4://刷新列表
                page = 1;
                loadData();
                break;
            case 1://点赞动态
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity entity = adapter.getData().get(i);
                    // Only the first row with this post id is updated. The count moves by one
                    // toward the new flag, so flag 1 on a post with 7 likes gives 8.
                    if (entity.forum_id.equals(event.getSender())) {
                        entity.is_enjoy = event.getRemaining();
                        entity.enjoy_num = (event.getRemaining() == 1 ? (entity.enjoy_num + 1) : (entity.enjoy_num - 1));
                        adapter.notifyItemChanged(i, "100");
                        break;
                    }
                }
                break;
            case 2://关注动态
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity entity = adapter.getData().get(i);
                    // Follow state is per author, so every row by that uid is updated, with no
                    // break.
                    if (entity.forum_uid.equals(event.getSender())) {
                        entity.is_attention = event.getRemaining();
                        adapter.notifyItemChanged(i, "103");
                    }
                }
                break;
            case 3://删除动态
                // Removes the post the event names, if it is in the list.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).forum_id.equals(event.getSender())) {
                        adapter.getData().remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 7://移除某用户的所有动态
                // Same removal as onBlocked, but keyed by the uid in the event instead of the last
                // clicked author.
                Iterator<DynamicLisistBean.ListEntity> iterator = dynamicList.iterator();
                while (iterator.hasNext()) {
                    DynamicLisistBean.ListEntity entity = iterator.next();
                    if (entity.forum_uid.equals(event.getSender())) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case 5://动态评论加一
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity entity = adapter.getData().get(i);
                    if (entity.forum_id.equals(event.getSender())) {
                        // Codes 5 and 25 are a pair: the first row with this post id gains or
                        // loses one reply and is rebound with payload "104".
                        entity.reply_num += 1;
                        adapter.notifyItemChanged(i, "104");
                        break;
                    }
                }
                break;
            case 25://动态评论减一
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity entity = adapter.getData().get(i);
                    if (entity.forum_id.equals(event.getSender())) {
                        entity.reply_num--;
                        adapter.notifyItemChanged(i, "104");
                        break;
                    }
                }
                break;
            case 101://点赞状态变更
                // Same update as code 1; only the payload differs, "102" here and "100" there.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity entity = adapter.getData().get(i);
                    if (entity.forum_id.equals(event.getSender())) {
                        entity.is_enjoy = event.getRemaining();
                        entity.enjoy_num = (event.getRemaining() == 1 ? (entity.enjoy_num + 1) : (entity.enjoy_num - 1));
                        adapter.notifyItemChanged(i, "102");
                        break;
                    }
                }
                break;
        }
    }


    @Override
    public void showError(int code, String message) {
        SafeToastUtils.showShortToast(message);
        hideProgress();
        // Only a failed load-more rolls back. Errors on page 1, or while no load-more is running,
        // just show the toast.
        if (page > 1 && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * The 500 ms delay is posted on the list view, so page rises only when the delayed loadMore
     * runs.
     */
    @Override
    public void onLoadMoreRequested() {
        ((DynamicListBaseBinding) mBinding).recyclerView.postDelayed(() -> loadMore(), 500L);
    }

    private void loadMore() {
        page++;
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stopping playback on hide and on pause keeps audio from continuing once the list is not
        // shown.
        if (hidden) {
            // 释放播放对象 播放状态
            MusicPlayerManager.getInstance().stop();
            adapter.releaseVoiceTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 释放播放对象 播放状态
        MusicPlayerManager.getInstance().stop();
        adapter.releaseVoiceTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any progress indicator still showing from an unanswered request.
        hideProgress();

    }
}
