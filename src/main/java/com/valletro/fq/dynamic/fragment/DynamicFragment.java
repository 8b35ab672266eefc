/*
 * Shows a paged feed of posts with a pager of hot topics above it, and turns taps on each row into
 * presenter requests whose results return through the view callbacks. Pull-to-refresh or load-more
 * sets pageIndex and calls loadData, which stops voice playback and asks for a page;
 * showTagDynamics then replaces the rows on page 1 or appends them on later pages. Row taps store
 * the row in selectedItem, clickedPosition and the copied ids, and the later result callbacks read
 * these back, so only one row request should be pending at a time. RedPacketInfo events from
 * EventBus update, remove or reload rows changed on other screens.
 */
package com.valletro.fq.dynamic.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.utils.ShareHelper;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.activity.DyReportActivity;
import com.valletro.fq.dynamic.activity.ReleaseDynamicActivity;
import com.valletro.fq.dynamic.adapter.DynamicListAdapter;
import com.valletro.fq.dynamic.adapter.HotTopicPagerAdapter;
import com.valletro.fq.dynamic.binding.DynamicHeadBaseBinding;
import com.valletro.fq.dynamic.dialog.DeleteDialog;
import com.valletro.fq.dynamic.dialog.MoreDialog;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.AgreementDialog;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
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
import com.valletro.fq.stub.utils.UserPrefs;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the adapter's row action listener and its load-more listener, so
 * every result and tap ends up in this one class.
 */
@RuntimeTypeMarker
public class DynamicFragment extends BaseFragment
        implements DynamicContract.DynamicFeedView, OnActionClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page size sent as a string with every page request.
     */
    String pageSize = "10";
    /**
     * Page number starting at 1; showTagDynamics replaces the rows when it is 1 and appends them
     * when it is larger.
     */
    int pageIndex = 1;
    /**
     * List the DynamicListAdapter is built over; showTagDynamics, onBlocked and event 7 change it
     * directly.
     */
    List<DynamicLisistBean.ListEntity> items;
    DynamicLisistBean.ListEntity selectedItem;
    DynamicListAdapter listAdapter;
    /**
     * Hot topic pager adapter, filled by showTagTopics in pages of up to four.
     */
    HotTopicPagerAdapter adapter;
    RoomJoiner helper;
    /**
     * Row last reported by action 5; once the first visible row differs from it after a
     * scroll-state change, playback stops.
     */
    int lastPosition;
    /**
     * Row index captured on click. onDeleted, showCareResult, showPraiseResult and event 3 all use
     * it, so a list change in between makes them act on the wrong row.
     */
    int clickedPosition;
    /**
     * Copied from the tapped row in onClick, so dialog callbacks and onBlocked can still use them
     * after the dialog closes.
     */
    String forumUid,forumId,nickname;
    DeleteDialog deleteDialog;
    MoreDialog moreDialog;
    /**
     * Reasons requested in initView through loadReportList and stored when showReportList arrives.
     */
    List<ReportListBean> reportList;
    BindPhoneDialog loginDialog;
    /**
     * Set while the bind-phone dialog opened by the publish button is pending; event 1285 opens
     * the release screen only while it is true, and dismissing or a successful bind clears it.
     */
    boolean pendingRelease;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    /**
     * items is created before setupAdapter so the adapter wraps the list that showTagDynamics
     * later fills; the topic pager starts hidden and appears only when showTagTopics gets at least
     * one topic.
     */
    @Override
    protected void initView(View view) {
        helper = new RoomJoiner();
        items = new ArrayList<>();
        setupAdapter();
        setupRefresh();
        ((DynamicPresenter) mPresenter).loadReportList();
        subscribeClick(((DynamicHeadBaseBinding) mBinding).addDynamicImg, v -> onPublishClick(v));
        ((DynamicPresenter) mPresenter).loadTagTopics();
        adapter=new HotTopicPagerAdapter();
        ((DynamicHeadBaseBinding) mBinding).dynamicHeadPager.setAdapter(adapter);
        ((DynamicHeadBaseBinding) mBinding).dynamicHeadPager.setVisibility(View.GONE);
        ((DynamicHeadBaseBinding) mBinding).indicator.setViewPager(((DynamicHeadBaseBinding) mBinding).dynamicHeadPager);
    }

    /**
     * Publishing needs a bound mobile number first and then the accepted agreement; each missing
     * step shows its dialog instead of the release screen.
     */
    private void onPublishClick(Object view) throws Exception {
        if (!UserManager.hasMobile()) {
            showLoginDialog();
            return;
        }
        if (UserPrefs.isAgreed(getContext())) {
            startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
        } else {
            AgreementDialog sureDialog = new AgreementDialog(getContext());
            // startRelease opens the same release screen whatever type the agreement dialog passes
            // back.
            sureDialog.setReportListener(type -> startRelease(type));
            sureDialog.show();
        }
    }

    private void startRelease(int type) {
        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
    }

    /**
     * Subclasses may return another presenter, but it must be a DynamicPresenter because the rest
     * of this class casts mPresenter to that type.
     */
    protected DynamicPresenter createPresenter(){
        return new DynamicPresenter();
    }

    private void setupAdapter() {
        // The adapter gets this fragment as both its row action listener (onClick) and its
        // load-more listener (onLoadMoreRequested).
        listAdapter = new DynamicListAdapter(items, 0);
        ((DynamicHeadBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((DynamicHeadBaseBinding) mBinding).recyclerView.setAdapter(listAdapter);
        listAdapter.setActionListener(this);
        listAdapter.setOnLoadMoreListener(this, ((DynamicHeadBaseBinding) mBinding).recyclerView);
    }

    /**
     * The refresh layout's own load-more is off because paging comes from the adapter's load-more;
     * pulling down calls refreshData, which goes back to page 1.
     */
    private void setupRefresh() {
        ((DynamicHeadBaseBinding) mBinding).refreshLayout.setEnableLoadMore(false);
        ((DynamicHeadBaseBinding) mBinding).refreshLayout.autoRefresh();
        ((DynamicHeadBaseBinding) mBinding).refreshLayout.setOnRefreshListener(layout -> onRefreshRequested(layout));
        ((DynamicHeadBaseBinding) mBinding).recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The null and child-count checks keep getChildAt(0) from running on an empty
                // list, and a failed position lookup is caught so scrolling goes on.
                if (((DynamicHeadBaseBinding) mBinding).recyclerView != null && ((DynamicHeadBaseBinding) mBinding).recyclerView.getChildCount() > 0) {
                    try {
                        // Example: action 5 sets lastPosition to 3, and when the top row becomes 4
                        // the next scroll-state change stops playback; this runs on every state
                        // change, including the start of a drag.
                        int firstVisibleItem = ((RecyclerView.LayoutParams) ((DynamicHeadBaseBinding) mBinding).recyclerView
                                .getChildAt(0).getLayoutParams()).getViewLayoutPosition();
                        // stop playback once the playing item has scrolled away
                        if (lastPosition != firstVisibleItem) {
                            MusicPlayerManager.getInstance().stop();
                            listAdapter.releaseVoiceTimer();
                        }
                    } catch (Exception ignored) {}
                }
            }
        });
    }

    /**
     * The next page is requested 500 ms after the adapter asks for more.
     */
    @Override public void onLoadMoreRequested() { ((DynamicHeadBaseBinding) mBinding).recyclerView.postDelayed(() -> loadNextPage(), 500L); }

    private void loadNextPage() {
        // pageIndex advances before the request; showError rolls it back when the page fails.
        pageIndex++;
        loadData();
    }

    /**
     * Hiding the fragment stops audio; showing it again calls autoRefresh, which reloads from page
     * 1 through onRefreshRequested.
     */
    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            MusicPlayerManager.getInstance().stop();
            listAdapter.releaseVoiceTimer();
        } else {
            ((DynamicHeadBaseBinding) mBinding).refreshLayout.autoRefresh();
        }
    }

    private void onRefreshRequested(RefreshLayout layout) { refreshData();
    }

    public void loadData() {
        // Playback stops before every request, and it still stops when mPresenter is null and no
        // request is sent.
        MusicPlayerManager.getInstance().stop();
        listAdapter.releaseVoiceTimer();
        if (mPresenter != null) {
            ((DynamicPresenter) mPresenter).loadTagDynamics(pageIndex, pageSize, "0");
        }
    }

    public void refreshData() {
        // Resets to the first page so showTagDynamics replaces the list instead of appending to
        // it.
        pageIndex = 1;
        loadData();
    }

    /**
     * One dialog is reused, but its listener is replaced on every call, so the callbacks use this
     * call's argument; onClick passes the author's uid as this forumId parameter.
     */
    private void showMoreDialog(String forumId) {
        if (moreDialog == null) {
            moreDialog = new MoreDialog(mContext);
        }
        moreDialog.setListener(new MoreDialog.Listener() {
            @Override public void onDelete() {
                Intent intent = new Intent(mContext, DyReportActivity.class);
                // Here DynamicFragment.this.forumId, the post id copied in onClick, is used rather
                // than the parameter, which holds the author uid.
                intent.putExtra("forum_id", DynamicFragment.this.forumId);
                intent.putExtra("forum_name", nickname);
                mContext.startActivity(intent);
            }

            // Blocks the author whose uid is in the parameter, signed through TokenUtils;
            // onBlocked then removes that author's posts.
            @Override public void onBlock() {
                showProgress();
                ((DynamicPresenter) mPresenter).addBlock(forumId, TokenUtils.getSignatureWithSuffix(forumId));
            }

            // Opens the share sheet for the row tapped last.
            @Override public void onReport() { showShareDialog(selectedItem); }
        });
        moreDialog.showAtBottom();
    }

    /**
     * The tapped row is recorded before dispatching because the async results read selectedItem,
     * clickedPosition and the copied ids later; actions not listed below still update these
     * fields.
     */
    @Override public void onClick(int action, int position, String data) {
        selectedItem = listAdapter.getData().get(position);

        clickedPosition = position;
        forumId = selectedItem.forum_id;
        nickname = selectedItem.nickname;
        forumUid = selectedItem.forum_uid;
        switch (action) {
            case 1:
                showProgress();
                ((DynamicPresenter) mPresenter).careUser(selectedItem.forum_uid, selectedItem.is_attention == 1 ? 2 : 1);
                break;
            case 2:
                showProgress();
                ((DynamicPresenter) mPresenter).praise(selectedItem.forum_id, selectedItem.is_enjoy == 1 ? 2 : 1);
                break;
            case 4:
                // The user's own posts get the delete dialog; other users' posts get the more
                // dialog keyed by the author's uid.
                if (selectedItem.forum_uid.equals(UserManager.getUser().getUid())) {
                    showConfirmDialog(selectedItem.forum_id);
                } else {
                    showMoreDialog(selectedItem.forum_uid);
                }
                break;
            case 5:
                lastPosition = position;
                break;
            case 8:
                // data from the row action is passed as it is to RoomJoiner together with the
                // context.
                this.helper.joinRoom(data, mContext);
                break;
            case 9:
                showShareDialog(selectedItem);
                break;
        }
    }

    private void showShareDialog(DynamicLisistBean.ListEntity selectedItem) {
        // ShareHelper's title and suffix are static fields, so the values set here stay for later
        // shares until something else changes them.
        ShareHelper.shareTitle = "你的小伙伴正在玩转Mua语音，集万千宠爱于一身";
        ShareHelper.shareSuffix = " 正在派对中，还不快来围观";
        new ShareDialog(mContext, selectedItem.nickname, selectedItem.avatar,
                HostUrlsHolder.getInstance().getShareUrl(), selectedItem.forum_id, 1).showAtBottom();
    }

    /**
     * One dialog is reused and its listener replaced on every call, so onConfirm deletes the post
     * id passed to this call.
     */
    private void showConfirmDialog(String forumId) {
        if (deleteDialog == null) {
            deleteDialog = new DeleteDialog(mContext);
        }
        deleteDialog.setListener(new DeleteDialog.Listener() {
            @Override public void onConfirm() {
                showProgress();
                ((DynamicPresenter) mPresenter).deleteDynamic(forumId);
            }

            // DeleteDialog also closes itself after this callback.
            @Override public void onCancel() { deleteDialog.dismiss(); }
        });
        deleteDialog.showAtBottom();
    }



    @Override public void onDeleted() {
        hideProgress();
        // The row is removed from listAdapter.getData(), the same list onClick indexed, and the
        // whole list is then redrawn.
        listAdapter.getData().remove(clickedPosition);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Example: if rows 2 and 5 share the author saved in forumUid, both are removed from items
     * before one full redraw.
     */
    @Override public void onBlocked() {
        hideProgress();
        if (moreDialog != null) { moreDialog.dismiss(); }
        SafeToastUtils.showShortToast("拉黑成功");
        for (Iterator<DynamicLisistBean.ListEntity> iterator = items.iterator(); iterator.hasNext(); ) {
            if (iterator.next().forum_uid.equals(forumUid)) {
                iterator.remove();
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override public void showDynamicList(DynamicLisistBean bean) {
    }

    @Override
    public void showTagTopics(DynamicTagTopicBean bean) {
        // Example: 10 topics give pages of 4, 4 and 2; each page is a subList view of
        // hot_topic_list, not a copy.
        if(bean!=null&&bean.hot_topic_list!=null&&bean.hot_topic_list.size()>0){
            List<List<DynamicTagTopicBean.HotTopicListBean>> list=new ArrayList<>();
            List<DynamicTagTopicBean.HotTopicListBean> beans=bean.hot_topic_list;
            if(beans!=null){
                // split the topics into pages of four
                int index=0;
                while (index<beans.size()){
                    int needSize=index+4;
                    // A full page is cut while four or more topics remain; otherwise the remaining
                    // topics make a shorter last page and end the loop.
                    if((needSize)<=beans.size()) {
                        List<DynamicTagTopicBean.HotTopicListBean> tagTopicList_=beans.subList(index,needSize);
                        list.add(tagTopicList_);
                         index=needSize;
                    }else{
                        List<DynamicTagTopicBean.HotTopicListBean> tagTopicList_=beans.subList(index,beans.size());
                        list.add(tagTopicList_);
                        index+=tagTopicList_.size();
                    }
                }
                adapter.setPages(list);
                ((DynamicHeadBaseBinding) mBinding).dynamicHeadPager.setVisibility(View.VISIBLE);
            }else{
                ((DynamicHeadBaseBinding) mBinding).dynamicHeadPager.setVisibility(View.GONE);
            }
        }else{
            ((DynamicHeadBaseBinding) mBinding).dynamicHeadPager.setVisibility(View.GONE);
        }
    }

    @Override public void showTagDynamics(DynamicLisistBean bean, String entity) {
        ((DynamicHeadBaseBinding) mBinding).refreshLayout.finishRefresh();
        if (bean == null)
            return;
        if (pageIndex == 1) {
            // On page 1 an empty result keeps the old rows and does not call loadMoreComplete.
            if (bean.list.size() > 0) {
                items.clear();
                items.addAll(bean.list);
                // After the rows are replaced, the root layout takes focus and the list scrolls
                // back to the top.
                listAdapter.notifyDataSetChanged();
                ((DynamicHeadBaseBinding) mBinding).rootLayout.setFocusable(true);
                ((DynamicHeadBaseBinding) mBinding).rootLayout.setFocusableInTouchMode(true);
                ((DynamicHeadBaseBinding) mBinding).rootLayout.requestFocus();
                ((DynamicHeadBaseBinding) mBinding).recyclerView.scrollToPosition(0);
                listAdapter.loadMoreComplete();
            }
        } else {
            if (bean.list.size() > 0) {
                items.addAll(bean.list);
                // Appends refresh the whole list so the inserted rows are announced.
                listAdapter.notifyDataSetChanged();
                listAdapter.loadMoreComplete();
            } else {
                // An empty later page tells the adapter there is no more data, so it stops asking
                // for more.
                listAdapter.loadMoreEnd();
            }
        }
    }

    @Override public void showReportList(List<ReportListBean> reportList) { this.reportList = reportList; }


    @Override public void showCareResult(String entity, String userId) {
        hideProgress();
        // This flips the local follow state instead of reading the server's. userId is the author
        // uid.
        DynamicLisistBean.ListEntity item = listAdapter.getData().get(clickedPosition);
        if (item.is_attention == 1) {
            item.is_attention = 0;
        } else {
            item.is_attention = 1;
        }
        if (((DynamicHeadBaseBinding) mBinding).recyclerView.getItemAnimator() != null) {
            ((DynamicHeadBaseBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        // The new state is copied to every row by the same author, and every row is notified with
        // payload "103", whether it matched or not; for example, if rows 0 and 4 share the author
        // and row 0 is followed, both get is_attention 1.
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            DynamicLisistBean.ListEntity items = listAdapter.getData().get(i);
            if (items.forum_uid.equals(userId)) {
                items.is_attention = item.is_attention;
            }
            listAdapter.notifyItemChanged(i,"103");
        }
    }

    @Override public void onReported() {
        hideProgress();
        SafeToastUtils.showShortToast("举报成功");
    }

    @Override public void showPraiseResult(String entity) {
        hideProgress();
        DynamicLisistBean.ListEntity item = listAdapter.getData().get(clickedPosition);
        // Example: is_enjoy 0 with enjoy_num 7 becomes 1 and 8, and a second successful tap brings
        // it back to 0 and 7.
        if (item.is_enjoy == 1) {
            item.is_enjoy = 0;
        } else {
            item.is_enjoy = 1;
        }
        item.enjoy_num = item.is_enjoy == 1 ? (item.enjoy_num + 1) : (item.enjoy_num - 1);
        if (((DynamicHeadBaseBinding) mBinding).recyclerView.getItemAnimator() != null) {
            ((DynamicHeadBaseBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        // Only the tapped row is redrawn, with payload "102"; a change duration of zero keeps it
        // from flashing.
        listAdapter.notifyItemChanged(clickedPosition,"102");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        // Events arrive on the main thread, so the adapter is notified directly; types 1 and 101
        // make the same change and differ only in payload, "100" or "102".
        switch (event.getEventType()) {
            case 1:
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity items = listAdapter.getData().get(i);
                    // Event targetId is a post id for types 1, 3, 5, 25 and 101, and an author uid
                    // for types 2 and 7. Only the first matching post is updated, except for types
                    // 2 and 7.
                    if (items.forum_id.equals(event.getTargetId())) {
                        items.is_enjoy = event.getState();
                        // A state of 1 adds one to enjoy_num, and any other state takes one away.
                        items.enjoy_num = event.getState() == 1 ? (items.enjoy_num + 1) : (items.enjoy_num - 1);
                        listAdapter.notifyItemChanged(i,"100");
                        break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity items = listAdapter.getData().get(i);
                    if (items.forum_uid.equals(event.getTargetId())) {
                        items.is_attention = event.getState();
                        listAdapter.notifyItemChanged(i,"103");
                    }
                }
                break;
            case 3:
                // Removes the post the event names, if it is in the list.
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    if (listAdapter.getData().get(i).forum_id.equals(event.getTargetId())) {
                        listAdapter.getData().remove(i);
                        listAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 4:
                // Reloads from page 1, as refreshData does.
                pageIndex = 1;
                loadData();
                break;
            case 5:
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity items = listAdapter.getData().get(i);
                    if (items.forum_id.equals(event.getTargetId())) {
                        // Types 5 and 25 add one reply or take one away on the first matching
                        // post, redrawn with payload "104".
                        items.reply_num++;
                        listAdapter.notifyItemChanged(i,"104");
                        break;
                    }
                }
                break;
            case 25:
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity items = listAdapter.getData().get(i);
                    if (items.forum_id.equals(event.getTargetId())) {
                        items.reply_num--;
                        listAdapter.notifyItemChanged(i,"104");
                        break;
                    }
                }
                break;
            case 101:
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity items = listAdapter.getData().get(i);
                    if (items.forum_id.equals(event.getTargetId())) {
                        items.is_enjoy = event.getState();
                        items.enjoy_num = event.getState() == 1 ? (items.enjoy_num + 1) : (items.enjoy_num - 1);
                        listAdapter.notifyItemChanged(i,"102");
                        break;
                    }
                }
                break;
            case 7:
                // Removes every post by the author the event names, from items, before one full
                // redraw.
                for (Iterator<DynamicLisistBean.ListEntity> iterator = items.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().forum_uid.equals(event.getTargetId())) {
                        iterator.remove();
                    }
                }
                listAdapter.notifyDataSetChanged();
                break;
            case 1285:
                // Closes the bind dialog, then opens the release screen only if the publish flow
                // set pendingRelease.
                if (loginDialog != null) { loginDialog.dismiss(); }
                if (pendingRelease) startActivity(
                        ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
                break;
        }
    }


    @Override public void showError(int ret, String msg) {
        SafeToastUtils.showShortToast(msg);
        hideProgress();
        ((DynamicHeadBaseBinding) mBinding).refreshLayout.finishRefresh();
        // Example: a failed request for page 3 during load-more sets pageIndex back to 2 and marks
        // the load-more as failed; a failed refresh leaves pageIndex alone.
        if (pageIndex > 1 && listAdapter.isLoading()) {
            pageIndex--;
            listAdapter.loadMoreFail();
        }
    }

    @Override public void onError(int errorCode, String entity) {
        // Stops the refresh spinner and progress but, unlike showError, leaves pageIndex and the
        // load-more state unchanged.
        super.onError(errorCode, entity);
        ((DynamicHeadBaseBinding) mBinding).refreshLayout.finishRefresh();
        hideProgress();
    }

    @Override public void onPause() {
        // Playback stops whenever the fragment pauses, as it does when hidden.
        super.onPause();
        MusicPlayerManager.getInstance().stop();
        listAdapter.releaseVoiceTimer();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Closes any dialogs the RoomJoiner opened for this fragment.
        this.helper.dismissDialogs();
        hideProgress();
    }

    public void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new BindPhoneDialog(mContext);
        }
        // pendingRelease is set before the dialog shows, so a bind or event 1285 while it is open
        // leads to the release screen.
        pendingRelease = true;
        loginDialog.setBindListener(() -> startReleaseAfterLogin());
        loginDialog.setOnDismissListener(dialogInterface -> onLoginDialogDismissed(dialogInterface));
        loginDialog.show();
    }

    private void startReleaseAfterLogin() {
        // The flag is cleared before the release screen opens, so a later event 1285 does not open
        // it a second time.
        pendingRelease = false;
        startActivity(ReleaseDynamicActivity.createIntent(mContext, "", "", ""));
    }

    private void onLoginDialogDismissed(DialogInterface dialogInterface) {
        LogUtils.log("一键绑定-onDismiss--" + pendingRelease);
        // Any dismissal clears the pending release, whether or not the bind succeeded.
        pendingRelease = false;
    }
}
