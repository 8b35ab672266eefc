/*
 * Shows a paged feed of posts for one topic, chosen by the topic id, title and tag that arrive as
 * route extras. initView builds the adapter and refresh layout; a refresh goes through refreshData
 * and requestData to the presenter's loadTagDynamics, and the presenter answers through the
 * DynamicFeedView callbacks, mainly showTagDynamics, which replaces the list on page 1 and appends
 * on later pages. Row taps reach onClick, which stores the row index and post and author ids in
 * fields that the later follow, like, delete and block result callbacks read. onEvent applies
 * RedPacketInfo events from EventBus to matching rows, and the screen posts such events itself
 * after its own follow and like results.
 */
package com.valletro.fq.dynamic.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.adapter.DynamicListAdapter;
import com.valletro.fq.dynamic.binding.DynamicTitleBaseBinding;
import com.valletro.fq.dynamic.dialog.DeleteDialog;
import com.valletro.fq.dynamic.dialog.MoreDialog;
import com.valletro.fq.dynamic.dialog.ReportDialog;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/topic")
@RuntimeTypeMarker
public class DynamicTopicActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        DynamicContract.DynamicFeedView, OnActionClickListener {


    /**
     * Sent with every page request and compared with the topic id handed to showTagDynamics, so
     * pages for any other topic are dropped.
     */
    @Autowired(name = "TOPIC_ID")
    String topicId;

    /**
     * Shown as the title bar text and passed on to the release screen.
     */
    @Autowired(name = "TOPIC")
    String topic;

    /**
     * Only passed on to ReleaseDynamicActivity along with topic and topicId.
     */
    @Autowired(name = "TAG")
    String tag;

    /**
     * The list given to the adapter's constructor; some code edits it directly and then notifies
     * the adapter, other code goes through adapter.getData().
     */
    List<DynamicLisistBean.ListEntity> dynamicList;
    DynamicListAdapter adapter;

    /**
     * Created once and reused; showReportDialog sets a new listener on each opening so the
     * callbacks use the current userId.
     */
    MoreDialog tagDialog;
    /**
     * Post id of the last tapped row; the report request sends it.
     */
    String forumId;
    /**
     * Author uid of the last tapped row; onBlocked removes every row by this author.
     */
    String forumUid;
    /**
     * Data index of the last tapped row, read by onDeleted, showCareResult and showPraiseResult
     * when their responses arrive.
     */
    int clickedPosition;
    /**
     * Set only by row action 5; the scroll listener compares the first visible row with it to
     * decide whether to stop audio.
     */
    int lastClickPosition;
    /**
     * Created once and reused by showDeleteDialog.
     */
    DeleteDialog reportDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_topic_activity;
    }

    /**
     * Report reasons loaded once in initView; while it is null or empty the report sheet is not
     * shown.
     */
    List<ReportListBean> reportList;
    /**
     * Page size sent as a string with each request; page is 1-based, and page 1 means the response
     * replaces the list.
     */
    String pageSize = "10";
    int page = 1;

    @Override
    protected void initView() {
        // Must exist before initRecyclerView, because the adapter is built over this list.
        dynamicList = new ArrayList<>();
        ((DynamicTitleBaseBinding) mBinding).titleBar.setTitle(topic);
        // The adapter has to exist before the refresh layout is set up, since its refresh listener
        // leads to requestData, which uses adapter.
        initRecyclerView();
        initRefreshLayout();
        ((DynamicTitleBaseBinding) mBinding).titleBar.getTitleTv().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((DynamicTitleBaseBinding) mBinding).titleBar.getLeftImg().setVisibility(View.VISIBLE);
        ((DynamicTitleBaseBinding) mBinding).titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
        ((DynamicTitleBaseBinding) mBinding).titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.F313131));
        ((DynamicPresenter) mPresenter).loadReportList();
        // The add button opens the release screen prefilled with this topic's tag, title and id.
        subscribeClick(((DynamicTitleBaseBinding) mBinding).addDynamicImg, this::onReleaseClick);
        subscribeClick(((DynamicTitleBaseBinding) mBinding).titleBar.getLeftImg(), this::onBackClick);
    }

    private void onReleaseClick(Object o) throws Exception {
        startActivity(ReleaseDynamicActivity.createIntent(mContext, tag, topic, topicId));
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    private void initRecyclerView() {
        // Row action taps come back to onClick through setActionListener, and reaching the end of
        // the list calls onLoadMoreRequested.
        adapter = new DynamicListAdapter(dynamicList, 1);
        ((DynamicTitleBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DynamicTitleBaseBinding) mBinding).recyclerView.setAdapter(adapter);
        adapter.setActionListener(this);
        adapter.setOnLoadMoreListener(this, ((DynamicTitleBaseBinding) mBinding).recyclerView);
    }

    /**
     * Pull-up loading on the refresh layout is turned off because paging runs through the
     * adapter's load-more; autoRefresh starts the first page load.
     */
    private void initRefreshLayout() {
        ((DynamicTitleBaseBinding) mBinding).refreshLayout.setEnableLoadMore(false);
        ((DynamicTitleBaseBinding) mBinding).refreshLayout.autoRefresh();
        ((DynamicTitleBaseBinding) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);

        ((DynamicTitleBaseBinding) mBinding).recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // On each scroll state change, reads the layout position of the first attached
                // child; if it differs from lastClickPosition, music and the voice timer stop.
                // Example: lastClickPosition 3 and first child at position 5 stops playback. Any
                // exception is swallowed so scrolling carries on.
                super.onScrollStateChanged(recyclerView, newState);
                //当前第一个可见的ItemView
                if (((DynamicTitleBaseBinding) mBinding).recyclerView == null || ((DynamicTitleBaseBinding) mBinding).recyclerView.getChildCount() <= 0) {
                    return;
                }
                try {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((DynamicTitleBaseBinding) mBinding).recyclerView.getChildAt(0).getLayoutParams();
                    int position = layoutParams.getViewLayoutPosition();
                    if (lastClickPosition != position) {
                        MusicPlayerManager.getInstance().stop();
                        adapter.releaseVoiceTimer();
                    }
                } catch (Exception e) {
                    // Ignored
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Every page request first stops playback and the voice timer, then asks for page number page
     * of topicId; nothing is requested when there is no presenter.
     */
    public void requestData() {
        MusicPlayerManager.getInstance().stop();
        adapter.releaseVoiceTimer();
        if (mPresenter != null) {
            ((DynamicPresenter) mPresenter).loadTagDynamics(page, pageSize, topicId);
        }
    }

    /**
     * Resetting page to 1 makes showTagDynamics replace the list instead of appending.
     */
    public void refreshData() {
        page = 1;
        requestData();
    }

    /**
     * Opens the more-actions sheet for another user's post; its onBlock sends a block with a
     * signature built from userId, and its onDelete callback is what opens the report-reason
     * sheet.
     */
    private void showReportDialog(String userId) {
        if (tagDialog == null) {
            tagDialog = new MoreDialog(mContext);
        }
        tagDialog.setListener(new MoreDialog.Listener() {
            @Override
            public void onBlock() {
                // The progress indicator stays up until onBlocked or one of the error callbacks
                // hides it.
                showProgress();
                ((DynamicPresenter) mPresenter).addBlock(userId, TokenUtils.getSignatureWithSuffix(userId));
            }

            @Override
            public void onReport() {

            }

            @Override
            public void onDelete() {
                tagDialog.dismiss();
                // With no reasons loaded, the sheet just closes and nothing else is shown.
                if (reportList == null || reportList.size() <= 0) {
                    return;
                }
                ReportDialog dialog = new ReportDialog(mContext, 0);
                dialog.updateReasons(reportList);
                dialog.getReasonAdapter().setOnItemClickListener((adapter, view, position) -> onReasonClick(dialog, adapter, view, position));
                dialog.showAtBottom();
            }

            // Reports the post in forumId, set by the last onClick, with the chosen reason's
            // content and id, then closes the reason sheet.
            private void onReasonClick(ReportDialog dialog, BaseQuickAdapter adapter, View view, int position) {
                ReportListBean bean = (ReportListBean) dialog.getReasonAdapter().getData().get(position);
                showProgress();
                ((DynamicPresenter) mPresenter).reportDynamic(forumId, bean.content, bean.id, "");
                dialog.dismiss();
            }
        });
        tagDialog.showAtBottom();

    }

    @Override
    public void onClick(int cmd, int dataPosition, String contentValue) {
        // clickedPosition and forumId/forumUid are remembered here because the async callbacks
        // (showCareResult, showPraiseResult, onDeleted, onBlocked) read them, not their arguments.
        DynamicLisistBean.ListEntity bean = adapter.getData().get(dataPosition);
        clickedPosition = dataPosition;
        forumId = bean.forum_id;
        forumUid = bean.forum_uid;
        // cmd 1 toggles follow, 2 toggles like, 4 opens delete for the user's own post or the
        // more-actions sheet otherwise, and 5 records the row for audio tracking; other values
        // only update the stored fields.
        switch (cmd) {
            case 1:
                showProgress();
                ((DynamicPresenter) mPresenter).careUser(bean.forum_uid, bean.is_attention == 1 ? 2 : 1);
                break;
            case 2:
                showProgress();
                ((DynamicPresenter) mPresenter).praise(bean.forum_id, bean.is_enjoy == 1 ? 2 : 1);
                break;
            case 4:
                // The post is the user's own when its author uid equals the signed-in user's uid.
                if (bean.forum_uid.equals(UserManager.getUser().getUid())) {
                    showDeleteDialog(bean.forum_id);
                } else {
                    showReportDialog(bean.forum_uid);
                }
                break;
            case 5:
                lastClickPosition = dataPosition;
                break;
            default:
                break;
        }
    }

    /**
     * The confirm callback deletes dynamicId; the response arrives in onDeleted, which removes the
     * row at clickedPosition.
     */
    private void showDeleteDialog(String dynamicId) {
        if (reportDialog == null) {
            reportDialog = new DeleteDialog(mContext);
        }
        reportDialog.setListener(new DeleteDialog.Listener() {
            @Override
            public void onConfirm() {
                showProgress();
                ((DynamicPresenter) mPresenter).deleteDynamic(dynamicId);
            }

            @Override
            public void onCancel() {
                reportDialog.dismiss();
            }
        });
        reportDialog.showAtBottom();
    }

    @Override
    public void onDeleted() {
        hideProgress();
        // Removes by stored index rather than by post id, then shows the empty-state text when no
        // rows remain.
        adapter.getData().remove(clickedPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() > 0) {
            ((DynamicTitleBaseBinding) mBinding).noDynamicTv.setVisibility(View.GONE);
        } else {
            ((DynamicTitleBaseBinding) mBinding).noDynamicTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBlocked() {
        hideProgress();
        if (tagDialog != null) {
            tagDialog.dismiss();
        }
        SafeToastUtils.showShortToast("拉黑成功");
        // Removes every loaded row by the blocked author, so one block can take out several posts.
        Iterator<DynamicLisistBean.ListEntity> iterator = dynamicList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().forum_uid.equals(forumUid)) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTagDynamics(DynamicLisistBean bean, String topicId) {
        // Responses for another topic are dropped before the refresh spinner is stopped.
        if (!topicId.equals(this.topicId)) {
            return;
        }
        ((DynamicTitleBaseBinding) mBinding).refreshLayout.finishRefresh();
        if (page == 1) {
            // An empty first page leaves the current rows in place and only shows the empty-state
            // text.
            if (bean.list.size() > 0) {
                dynamicList.clear();
                dynamicList.addAll(bean.list);
                adapter.notifyDataSetChanged();
                ((DynamicTitleBaseBinding) mBinding).rootLayout.setFocusable(true);
                ((DynamicTitleBaseBinding) mBinding).rootLayout.setFocusableInTouchMode(true);
                ((DynamicTitleBaseBinding) mBinding).rootLayout.requestFocus();
                ((DynamicTitleBaseBinding) mBinding).recyclerView.scrollToPosition(0);
                // Marks loading done so the adapter can ask for the next page again.
                adapter.loadMoreComplete();
                ((DynamicTitleBaseBinding) mBinding).noDynamicTv.setVisibility(View.GONE);
            } else {
                ((DynamicTitleBaseBinding) mBinding).noDynamicTv.setVisibility(View.VISIBLE);
            }
        } else {
            if (bean.list.size() > 0) {
                // Example: 10 rows, a header count of 0 and 10 new rows give size 20 after addAll,
                // so the insert starts at 20 - 10 + 0 = 10 with count 10.
                dynamicList.addAll(bean.list);
                // Appended rows are signalled as a range inserted after the previous last row.
                adapter.notifyItemRangeInserted(dynamicList.size() - bean.list.size() + adapter.getHeaderLayoutCount(), bean.list.size());
                adapter.loadMoreComplete();
            } else {
                // An empty later page tells the adapter there is nothing more to load.
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showDynamicList(DynamicLisistBean bean) {

    }

    @Override
    public void showReportList(List<ReportListBean> reportList) {
        this.reportList = reportList;
    }

    @Override
    public void showCareResult(String status, String uid) {
        hideProgress();
        // The response is applied to the row stored by onClick, flipping its follow flag between 1
        // and 0.
        DynamicLisistBean.ListEntity bean = adapter.getData().get(clickedPosition);
        if (bean.is_attention == 1) {
            bean.is_attention = 0;
        } else {
            bean.is_attention = 1;
        }
        // A zero change duration keeps the payload updates below from playing a change animation.
        if (((DynamicTitleBaseBinding) mBinding).recyclerView.getItemAnimator() != null) {
            ((DynamicTitleBaseBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        // Copies the new flag to every row whose author matches uid, but notifies every row with
        // payload "103".
        for (int i = 0; i < adapter.getData().size(); i++) {
            DynamicLisistBean.ListEntity listEntity = adapter.getData().get(i);
            if (listEntity.forum_uid.equals(uid)) {
                listEntity.is_attention = bean.is_attention;
            }
            adapter.notifyItemChanged(i, "103");
        }

        // Posts a RedPacketInfo with count 2, the new follow flag and the author uid.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(2);
        redPacketInfo.setRemaining(bean.is_attention);
        redPacketInfo.setSender(bean.forum_uid);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void showPraiseResult(String status) {
        hideProgress();
        DynamicLisistBean.ListEntity bean = adapter.getData().get(clickedPosition);
        if (bean.is_enjoy == 1) {
            bean.is_enjoy = 0;
        } else {
            bean.is_enjoy = 1;
        }
        // Example: is_enjoy 0 with 7 likes becomes is_enjoy 1 with 8; unliking goes back to 7.
        bean.enjoy_num = bean.is_enjoy == 1 ? bean.enjoy_num + 1 : bean.enjoy_num - 1;
        if (((DynamicTitleBaseBinding) mBinding).recyclerView.getItemAnimator() != null) {
            ((DynamicTitleBaseBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        // Only the tapped row is redrawn, with payload "102".
        adapter.notifyItemChanged(clickedPosition, "102");

        // Posts a RedPacketInfo with count 101, the new like flag and the post id.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(101);
        redPacketInfo.setRemaining(bean.is_enjoy);
        redPacketInfo.setSender(bean.forum_id);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void showTagTopics(DynamicTagTopicBean bean) {

    }

    @Override
    public void onReported() {
        hideProgress();
        SafeToastUtils.showShortToast("举报成功");
    }

    @Override
    public void onLoadMoreRequested() {
        ((DynamicTitleBaseBinding) mBinding).recyclerView.postDelayed(this::loadNextPage, 500L);
    }

    private void loadNextPage() {
        // page is advanced before the request; showError rolls it back if the load fails.
        page++;
        requestData();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        SafeToastUtils.showShortToast(errorMsg);
        hideProgress();
        ((DynamicTitleBaseBinding) mBinding).refreshLayout.finishRefresh();
        // Only a failed load-more rolls back. Example: page 3 fails, page returns to 2 and the
        // adapter shows the failed state, so the next attempt requests page 3 again; a failed
        // refresh keeps page 1.
        if (page > 1 && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Besides the base handling, stops the refresh spinner and hides progress so neither stays
        // up.
        super.onError(errorCode, errorMsg);
        ((DynamicTitleBaseBinding) mBinding).refreshLayout.finishRefresh();
        hideProgress();
    }

    /**
     * Runs on the main thread, so rows and the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        switch (redPacketInfo.getEventType()) {
            // Sets the follow flag on every row by the target author.
            case 2:
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity bean = adapter.getData().get(i);
                    if (bean.forum_uid.equals(redPacketInfo.getTargetId())) {
                        bean.is_attention = redPacketInfo.getStatusValue();
                        adapter.notifyItemChanged(i, "103");
                    }
                }
                break;
            // Adds one reply to the first post matching the target id; case 25 below subtracts
            // one.
            case 5:
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity bean = adapter.getData().get(i);
                    if (bean.forum_id.equals(redPacketInfo.getTargetId())) {
                        bean.reply_num++;
                        adapter.notifyItemChanged(i, "104");
                        break;
                    }
                }
                break;
            case 25:
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity bean = adapter.getData().get(i);
                    if (bean.forum_id.equals(redPacketInfo.getTargetId())) {
                        bean.reply_num--;
                        adapter.notifyItemChanged(i, "104");
                        break;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity bean = adapter.getData().get(i);
                    if (bean.forum_id.equals(redPacketInfo.getTargetId())) {
                        bean.is_enjoy = redPacketInfo.getStatusValue();
                        // Uses the same +1/-1 rule as showPraiseResult; the loop stops at the first
                        // matching post.
                        bean.enjoy_num = redPacketInfo.getStatusValue() == 1 ? bean.enjoy_num + 1 : bean.enjoy_num - 1;
                        adapter.notifyItemChanged(i, "100");
                        break;
                    }
                }
                break;
            // Removes every loaded row by the target author, as onBlocked does.
            case 7:
                Iterator<DynamicLisistBean.ListEntity> iterator = dynamicList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().forum_uid.equals(redPacketInfo.getTargetId())) {
                        iterator.remove();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case 3:
                // Removes the post the event names, if it is in the list.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).forum_id.equals(redPacketInfo.getTargetId())) {
                        adapter.getData().remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case 4:
                // Same as refreshData: reloads from page 1, replacing the list.
                page = 1;
                requestData();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops playback and the voice timer when the screen goes to the background.
        MusicPlayerManager.getInstance().stop();
        adapter.releaseVoiceTimer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and drops the list on destroy; hideProgress then closes any indicator still
        // showing.
        if (dynamicList != null) {
            dynamicList.clear();
            dynamicList = null;
        }
        hideProgress();
    }

}
