/*
 * Shows the current user's own posts in a paged list with pull-to-refresh and adapter-driven
 * load-more, and sends row actions such as like, delete, share and room join to a DynamicPresenter
 * whose callbacks then update the list. currentPage decides whether a result replaces the list or
 * is appended, and showError steps it back when a later page fails. clickPosition, set by each row
 * action, is the shared index that later presenter callbacks and event-bus events use to find the
 * row to change. Voice playback is stopped on pause, before each fetch, and when scrolling moves
 * the top row away from lastFirstVisible.
 */
package com.valletro.fq.dynamic.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.ShareHelper;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.adapter.DynamicListAdapter;
import com.valletro.fq.dynamic.binding.MyDynamicBinding;
import com.valletro.fq.dynamic.dialog.DeleteDialog;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.dialog.AgreementDialog;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.ShareDialog;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.UserPrefs;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/dynamic/my")
public class MyDynamicActivity extends BaseActivity
    implements BaseQuickAdapter.RequestLoadMoreListener, DynamicContract.DynamicListView, OnActionClickListener {

  DynamicListAdapter dynamicAdapter;
  /**
   * Backing list handed to the adapter; showDynamicList fills it and then notifies the adapter.
   */
  List<DynamicLisistBean.ListEntity> dynamicList;
  /**
   * 1-based page index: 1 makes the next result replace the list, higher values make it append.
   */
  int currentPage = 1;
  String pageSize = "10";
  /**
   * Adapter index of the last row action, read later by showPraiseResult, onDeleted and onEvent.
   */
  int clickPosition;
  RoomJoiner shareHelper;
  /**
   * Set by action code 5 to the tapped row; the scroll listener stops playback when the top
   * visible position differs from it.
   */
  int lastFirstVisible;
  /**
   * Created on first use and reused for later delete prompts.
   */
  DeleteDialog moreMenu;
  BindPhoneDialog releaseDialog;

  @Override
  protected BasePresenter initPresenter() {
    // Delegates to newPresenter, which a subclass can override; other methods cast mPresenter to
    // DynamicPresenter.
    return newPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mydynamic;
  }

  @Override
  protected void initView() {
    // The list must exist before initRecyclerView hands it to the adapter.
    dynamicList = new ArrayList<>();
    shareHelper = new RoomJoiner();
    // Requests page 1 directly without touching currentPage, which is already 1, so the result
    // replaces the list.
    loadDynamics();
    initRecyclerView();
    initRefresh();
  }

  protected DynamicPresenter newPresenter() {
    return new DynamicPresenter();
  }

  @Override
  protected void initListener() {
    ((MyDynamicBinding) mBinding).titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
    ((MyDynamicBinding) mBinding).titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.F313131));
    // Publishing is gated twice: without a bound mobile the bind dialog is shown, and without a
    // stored agreement the agreement dialog is shown; only when both pass does the release screen
    // open with empty arguments.
    subscribeClick(((MyDynamicBinding) mBinding).titleBar.getRightImg(), aVoid -> {
      if(!UserManager.hasMobile()){
        showLoginDialog();
        return;
      }
      if (!UserPrefs.isAgreed(this)) {
        AgreementDialog agreementDialog = new AgreementDialog(this);
        agreementDialog.setReportListener(
                (index) -> {
                  // The index from the dialog is not used; the same empty release screen opens.
                  openRelease(index);
                });
        agreementDialog.show();
        return;
      }
      startActivity(
              ReleaseDynamicActivity.createIntent(
                      mContext,  "", "", ""));
    });
  }

  private void openRelease(int index) {
      startActivity( ReleaseDynamicActivity.createIntent(
              mContext,  "", "", ""));
  }

  protected void loadDynamics() {
    ((DynamicPresenter) mPresenter).loadDynamicList(1, pageSize, UserManager.getUser().getUid());
  }

  private void initRecyclerView() {
    dynamicAdapter = new DynamicListAdapter(dynamicList, 2);
    ((MyDynamicBinding) mBinding)
        .recyclerView.setLayoutManager(new LinearLayoutManager(MyDynamicActivity.this));
    ((MyDynamicBinding) mBinding).recyclerView.setAdapter(dynamicAdapter);
    dynamicAdapter.setActionListener(this);
    // Paging comes only from the adapter, because initRefresh turns off the refresh layout's own
    // load-more.
    dynamicAdapter.setOnLoadMoreListener(MyDynamicActivity.this, ((MyDynamicBinding) mBinding).recyclerView);
    ((MyDynamicBinding) mBinding)
        .recyclerView.setOnScrollListener(
            new RecyclerView.OnScrollListener() {
              // Stops voice playback once the first visible item is no longer the playing one
              @Override
              public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (((MyDynamicBinding) mBinding).recyclerView != null
                    && ((MyDynamicBinding) mBinding).recyclerView.getChildCount() > 0) {
                  try {
                    // The first attached child is the top visible row; its layout position is
                    // compared with lastFirstVisible, and any exception from this lookup is
                    // swallowed.
                    int firstPosition =
                        ((RecyclerView.LayoutParams)
                                (((MyDynamicBinding) mBinding)
                                    .recyclerView.getChildAt(0)
                                    .getLayoutParams()))
                            .getViewLayoutPosition();
                    if (lastFirstVisible != firstPosition) {
                      MusicPlayerManager.getInstance().stop();
                      dynamicAdapter.releaseVoiceTimer();
                    }
                  } catch (Exception e) {
                  }
                }
              }
            });
  }

  private void initRefresh() {
    ((MyDynamicBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    ((MyDynamicBinding) mBinding)
        .refreshLayout.setOnRefreshListener(
            new OnRefreshListener() {
              @Override
              public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
              }
            });
  }

  private void reloadData() {
    // Resetting to page 1 makes showDynamicList replace the list rather than append.
    currentPage = 1;
    ((MyDynamicBinding) mBinding).refreshLayout.autoRefresh();
    fetchDynamics();
  }

  public void fetchDynamics() {
    // Playback and the adapter's voice timer are stopped before the list data can change.
    MusicPlayerManager.getInstance().stop();
    dynamicAdapter.releaseVoiceTimer();
    if (mPresenter != null) {
      ((DynamicPresenter) mPresenter)
          .loadDynamicList(currentPage, pageSize, UserManager.getUser().getUid());
    }
  }

  @Override
  public void onClick(int actionCode, int clickViewId, String dynamicId) {
    // clickViewId is used as an index into the adapter data, and clickPosition keeps it for the
    // later callbacks (showPraiseResult, onDeleted, onEvent) that change that same row.
    DynamicLisistBean.ListEntity dynamic =
        dynamicAdapter.getData().get(clickViewId);
    this.clickPosition = clickViewId;
    // Code 2 sends 2 when the post is already liked (is_enjoy 1) and 1 otherwise; codes 4, 5, 8
    // and 9 open the delete menu, record the row, join a room or share, and any other code is
    // ignored.
    switch (actionCode) {
      case 2:
        {
          showProgress();
          ((DynamicPresenter) mPresenter).praise(dynamic.forum_id, dynamic.is_enjoy == 1 ? 2 : 1);
        }
        break;
      case 4:
        {
          showReportMenu(dynamic.forum_id);
        }
        break;
      case 5:
        {
          lastFirstVisible = clickViewId;
        }
        break;
      case 8:
        // Passes the callback's dynamicId string rather than the row's forum_id.
        shareHelper.joinRoom(dynamicId, mContext);
        break;
      case 9:
        {
          showShareDialog(dynamic);
        }
        break;
      default:
        break;
    }
  }

  private void showShareDialog(DynamicLisistBean.ListEntity dynamic) {
    // These static fields are set before each share dialog and stay set for any later share.
    ShareHelper.shareTitle = "你的小伙伴正在玩转Zelo语音，集万千宠爱于一身";
    ShareHelper.shareSuffix = " 正在派对中，还不快来围观";
    new ShareDialog(
            mContext,
            dynamic.nickname,
            dynamic.avatar,
            HostUrlsHolder.getInstance().getShareUrl(),
            dynamic.forum_id,
            1)
            .showAtBottom();
  }

  private void showReportMenu(String dynamicId) {
    if (moreMenu == null) {
      moreMenu = new DeleteDialog(mContext);
    }
    // The listener is replaced on every call, so the reused dialog deletes the id of the latest
    // tapped post.
    moreMenu.setListener(
        new DeleteDialog.Listener() {
          @Override
          public void onConfirm() {
            showProgress();
            ((DynamicPresenter) mPresenter).deleteDynamic(dynamicId);
          }

          @Override
          public void onCancel() {
            moreMenu.dismiss();
          }
        });
    moreMenu.showAtBottom();
  }

  @Override
  public void showError(int errorCode, String error) {
    hideProgress();
    ((MyDynamicBinding) mBinding).refreshLayout.finishRefresh();
    // Steps a failed load-more back: if load-more raised the page to 3 and it fails, currentPage
    // returns to 2 so the next load-more asks for 3 again.
    if (currentPage > 1 && dynamicAdapter.isLoading()) {
      currentPage--;
    }
    dynamicAdapter.loadMoreComplete();
  }

  @Override
  public void onLoadMoreRequested() {
    ((MyDynamicBinding) mBinding)
        .recyclerView.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                // The page is raised only when the runnable runs, 800 ms after the request.
                currentPage = currentPage + 1;
                fetchDynamics();
              }
            },
            800);
  }

  @Override
  public void showDynamicList(DynamicLisistBean dynamicLisistBean) {
    hideProgress();
    ((MyDynamicBinding) mBinding).refreshLayout.finishRefresh();
    // A null result still stops the refresh spinner but leaves the list untouched.
    if (dynamicLisistBean == null) return;
    // For page 1 the list scrolls to the top; a non-empty page replaces the contents and hides
    // noDynamic, and an empty page shows noDynamic.
    if (currentPage == 1) {
      ((MyDynamicBinding) mBinding).recyclerView.scrollToPosition(0);
      if (dynamicLisistBean.list.size() > 0) {
        ((MyDynamicBinding) mBinding).noDynamic.setVisibility(View.GONE);
        dynamicList.clear();
        dynamicList.addAll(dynamicLisistBean.list);
        dynamicAdapter.loadMoreComplete();
        dynamicAdapter.notifyDataSetChanged();
      } else {
        dynamicAdapter.notifyDataSetChanged();
        ((MyDynamicBinding) mBinding).noDynamic.setVisibility(View.VISIBLE);
      }
    } else {
      if (dynamicLisistBean.list.size() > 0) {
        dynamicList.addAll(dynamicLisistBean.list);
        dynamicAdapter.loadMoreComplete();
        dynamicAdapter.notifyDataSetChanged();
      } else {
        // An empty later page tells the adapter there are no more pages.
        dynamicAdapter.loadMoreEnd();
      }
    }
  }

  @Override
  public void onDeleted() {
    hideProgress();
    // Removes by clickPosition, so this relies on the rows not shifting between the delete tap and
    // this callback.
    dynamicAdapter.getData().remove(clickPosition);
    dynamicAdapter.notifyDataSetChanged();
    if (dynamicAdapter.getData().size() > 0)
      ((MyDynamicBinding) mBinding).noDynamic.setVisibility(View.GONE);
    else ((MyDynamicBinding) mBinding).noDynamic.setVisibility(View.VISIBLE);
  }

  @Override
  public void showCareResult(String msg, String dynamicId) {
    hideProgress();
  }

  @Override
  public void showPraiseResult(String msg) {
    hideProgress();
    DynamicLisistBean.ListEntity dynamic =
        dynamicAdapter.getData().get(clickPosition);
    // Flips the like and moves the count with it, e.g. is_enjoy 1 and enjoy_num 7 become 0 and 6.
    if (dynamic.is_enjoy == 1) {
      dynamic.is_enjoy = 0;
    } else {
      dynamic.is_enjoy = 1;
    }
    dynamic.enjoy_num = dynamic.is_enjoy == 1 ? dynamic.enjoy_num + 1 : dynamic.enjoy_num - 1;
    // With a zero change duration the partial update with payload "102" redraws the row without a
    // change animation.
    if (((MyDynamicBinding) mBinding).recyclerView.getItemAnimator() != null) {
      ((MyDynamicBinding) mBinding).recyclerView.getItemAnimator().setChangeDuration(0);
    }
    dynamicAdapter.notifyItemChanged(clickPosition, "102");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(RedPacketInfo packetInfo) {
    // Bounds-checked lookup: dynamic is null when clickPosition is outside the data, and branches
    // that need the row then do nothing; the event count picks the branch.
    DynamicLisistBean.ListEntity dynamic =
        clickPosition >= 0 && clickPosition < dynamicAdapter.getData().size()
            ? dynamicAdapter.getData().get(clickPosition)
            : null;
    // Count 5 adds one reply to the clicked row.
    if (dynamic != null && packetInfo.getCount() == 5) {
      dynamic.reply_num++;
      dynamicAdapter.notifyItemChanged(clickPosition);
    } else if (packetInfo.getCount() == 1285) {
      // Count 1285 closes the bind dialog if it was ever created.
      if (releaseDialog != null) releaseDialog.dismiss();
    } else if (dynamic != null && packetInfo.getCount() == 1) {
      // Count 1 sets is_enjoy from getRemaining and moves enjoy_num up by one when that value is
      // 1, down by one otherwise.
      dynamic.is_enjoy = packetInfo.getRemaining();
      dynamic.enjoy_num = (packetInfo.getRemaining() == 1) ? dynamic.enjoy_num + 1 : dynamic.enjoy_num - 1;
      dynamicAdapter.notifyItemChanged(clickPosition);
    } else if (dynamic != null && packetInfo.getCount() == 2) {
      // Count 2 copies getRemaining into is_attention on the clicked row.
      dynamic.is_attention = packetInfo.getRemaining();
      dynamicAdapter.notifyItemChanged(clickPosition);
    } else if (packetInfo.getCount() == 3) {
      // This removes the post the event names, if it is in the list, then updates the empty view
      // to match the new size.
      int i = 0;
      while (i < dynamicAdapter.getData().size() && !dynamicAdapter.getData().get(i).forum_id.equals(packetInfo.getSender())) i++;
      // No row has the sender's id, so nothing changes.
      if (i == dynamicAdapter.getData().size()) return;
      dynamicAdapter.getData().remove(i);
      dynamicAdapter.notifyDataSetChanged();
      if (dynamicAdapter.getData().size() > 0)
        ((MyDynamicBinding) mBinding).noDynamic.setVisibility(View.GONE);
      else ((MyDynamicBinding) mBinding).noDynamic.setVisibility(View.VISIBLE);
    }else if(packetInfo.getCount() == 25){
      // Decrements the reply count of the dynamic whose id the event carries
      for(int i =0;i < dynamicAdapter.getData().size();i++){
        DynamicLisistBean.ListEntity dynamicInfo =
                dynamicAdapter.getData().get(i);
        // Matches the event sender against each row's forum_id and changes only the first match.
        if(dynamicInfo.forum_id.equals(packetInfo.getSender())){
          dynamicInfo.reply_num--;
          dynamicAdapter.notifyItemChanged(i, "104");
          break;
        }

      }

    }
  }

  @Override
  public void onError(int errorCode, String error) {
    super.onError(errorCode, error);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears and drops the list once the activity is destroyed.
    if (dynamicList != null) {
      dynamicList.clear();
      dynamicList = null;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops playback whenever the activity leaves the foreground.
    MusicPlayerManager.getInstance().stop();
    dynamicAdapter.releaseVoiceTimer();
  }
  public void showLoginDialog() {
    // The bind dialog is created once and reused; its listener opens the release screen after
    // binding.
    if (releaseDialog == null) {
      releaseDialog = new BindPhoneDialog(mContext);
    }
    releaseDialog.setBindListener(
            () -> {
              openReleasePage();
            });

    releaseDialog.show();

  }
  private void openReleasePage() {
    startActivity( ReleaseDynamicActivity.createIntent(
            mContext, "", "", ""));
  }
}
