/*
 * Shows a paged list of the user's followed rooms, loaded through
 * VoicePresenterImpl.loadFollowRooms. A pull-to-refresh resets to page 1 and load-more moves one
 * page forward. The presenter calls back onRoomsLoaded, which replaces or appends items, or
 * onError, which undoes a failed page step. Tapping a row joins that room through RoomJoiner. The
 * adapter reports an unfollow request through onResult, which asks for confirmation, and
 * onRoomActionDone then removes the matching room. The header text view fetches the user's profile
 * and then routes to the main screen.
 */
package com.valletro.fq.voice.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MineRoomAdapter;
import com.valletro.fq.voice.databinding.RefreshRecyclerBaseBinding;
import com.valletro.fq.voice.dialog.ManageRoomDialog;
import com.valletro.fq.voice.mvp.RoomListContract;
import com.valletro.fq.voice.mvp.VoicePresenterImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MineRoomsFragment2 extends BaseFragment
        implements ResultCallback, RoomListContract.MineRoomsView {

  /**
   * Page last requested: onRefresh sets it to 1, onLoadMore adds 1, and a failed load-more
   * subtracts 1. onRoomsLoaded replaces the list when it is 1 and appends otherwise.
   */
  public int pageNumber;

  /** True while a load-more request is outstanding. */
  private boolean loadingMore;

  MineRoomAdapter roomAdapter;

  /**
   * Created on the first onResult and reused after that; only its listener is replaced on each
   * call.
   */
  ManageRoomDialog manageDialog;

  /**
   * Joins a room when a row is tapped, and its dialogs are dismissed in onDestroy.
   */
  RoomJoiner ignored;

  @Override
  protected BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_rooms;
  }

  @Override
  protected void initView(View contentView) {
    // The presenter is attached and the adapter built before setupRefresh, because autoRefresh
    // there starts the first load and its result is written into roomAdapter.
    ignored = new RoomJoiner();
    ((VoicePresenterImpl) mPresenter).onAttach(this);

    setupAdapter();
    setupRefresh();
  }

  @Override
  protected void initListener() {
    subscribeClick(((RefreshRecyclerBaseBinding) mBinding).textView, this::handleClick);
  }

  private void handleClick(Object unit) throws Exception {
    navigateToMain();
  }

  /**
   * Requests the current user's profile by uid, with a signature built from the uid, on the io
   * scheduler and handles the reply on the main thread. A non-null profile is stored in
   * UserManager and then the app routes to "/main/main" with index 1. A null profile does nothing,
   * and an error only shows the server message as a toast.
   */
  public void navigateToMain() {
    String uid = UserManager.getUser().getUid();
    RetrofitClient.getInstance()
        .getServiceForUrl(ApiService.class, 1)
        .getUserInfo(uid, TokenUtils.getSignatureWithSuffix(uid), "0")
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new NewSubscriberCallBack() {
              @Override
              protected void onSuccess(Object po) {
                handleProfile((ProfileBean) po);
              }

              protected void handleProfile(ProfileBean profileBean) {
                if (profileBean != null) {
                  UserManager.setUserInfo(profileBean.getUser_info());
                  ARouterUtils.buildRoute("/main/main")
                      .withInt("index", 1)
                      .navigation();
                }
              }

              @Override
              protected void onError(int code, String msg) {
                SafeToastUtils.showShortToast(msg);
              }
            });
  }

  protected VoicePresenterImpl createPresenter() {
    return new VoicePresenterImpl();
  }

  private void setupRefresh() {
    ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.setOnRefreshListener(
        refreshLayout -> onRefresh(refreshLayout));
    ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.setOnLoadMoreListener(
        refreshLayout -> onLoadMore(refreshLayout));
    ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.autoRefresh();
  }

  /**
   * Only the page number is reset here; onRoomsLoaded then replaces the adapter's items because
   * pageNumber is 1.
   */
  private void onRefresh(RefreshLayout refreshLayout) {
    pageNumber = 1;
    ((VoicePresenterImpl) mPresenter).loadFollowRooms(pageNumber);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    // The page number is advanced before the request is sent. A failed load-more steps it
    // back, so the next attempt asks for the same page again.
    pageNumber++;
    // Tells onError that the pending request was a load-more, so it knows whether to step the page
    // back.
    loadingMore = true;
    ((VoicePresenterImpl) mPresenter).loadFollowRooms(pageNumber);
  }

  private void setupAdapter() {
    // Passing this as the ResultCallback routes the adapter's unfollow requests to onResult.
    roomAdapter = new MineRoomAdapter(mContext, 1, this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // vertical orientation
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
    ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setAdapter(roomAdapter);
    roomAdapter.setOnItemClickListener((view, position) -> onRoomClick(view, position));
  }

  private void onRoomClick(View view, int position) {
    // Looks the room up by adapter position and joins it by room id.
    MineRooms.MyroomListBean data = roomAdapter.getItem(position);
    ignored.joinRoom(data.getRoom_id(), mContext);
  }

  @Override
  public void onError(int type, String msg) {
    super.onError(type, msg);
    // Rolls back only a load-more and never below page 1. For example, a failed request for page 3
    // leaves pageNumber at 2, so the next load-more asks for 3 again.
    if (loadingMore && pageNumber > 1) {
      pageNumber--;
    }
    loadingMore = false;
    // Type 0 only stops the refresh indicator without a message; every other type shows msg as a
    // toast.
    if (type == 0) {
      ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.finishRefresh();
    } else {
      SafeToastUtils.showShortToast(msg);
    }
  }

  @Override
  public void onResult(String... msg) {
    if (manageDialog == null) {
      manageDialog = new ManageRoomDialog(mContext);
      manageDialog.setTitle("不再关注房间？");
    }

    // The listener is set again on each call so that it captures this call's msg; msg[0] is the
    // room id to unfollow.
    manageDialog.setReportListener(position -> onUnfollowConfirmed(msg, position));
    manageDialog.showAtBottom();
  }

  private void onUnfollowConfirmed(String[] msg, int position) {
    ((VoicePresenterImpl) mPresenter).removeAttentionRoom(msg[0]);
    // The list is not changed here; the row is removed only when the presenter reports back
    // through onRoomActionDone.
    manageDialog.dismiss();
  }

  @Override
  public void onRoomsLoaded(MineRooms rooms) {
    loadingMore = false;
    // Page 1 replaces the items and other pages append them. In both cases load-more stays enabled
    // only while page < totalPage: page 2 of 5 keeps it on, page 5 of 5 turns it off. A null
    // result leaves the list as it is.
    if (pageNumber == 1) {
      if (rooms != null) {
        MineRooms.PageInfoBean bean = rooms.getPageInfo();
        roomAdapter.setItems(rooms.getFollow_list());
        ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.finishRefresh();
        ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.setEnableLoadMore(bean.getPage() < bean.getTotalPage());
      }
    } else if (rooms != null) {
      MineRooms.PageInfoBean bean = rooms.getPageInfo();
      roomAdapter.addItems(rooms.getFollow_list());
      ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.finishLoadMore();
      ((RefreshRecyclerBaseBinding) mBinding).refreshLayout.setEnableLoadMore(bean.getPage() < bean.getTotalPage());
    }
    // Shows the empty layout instead of the list when there are no items.
    if (roomAdapter.getItems().size() != 0) {
      ((RefreshRecyclerBaseBinding) mBinding).emptyLayout.setVisibility(View.GONE);
      ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setVisibility(View.VISIBLE);
    } else {
      ((RefreshRecyclerBaseBinding) mBinding).emptyLayout.setVisibility(View.VISIBLE);
      ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onRoomActionDone(String id) {
    // Removes only the first room whose id matches, then stops, since removal shifts later
    // indexes. If no room matches, the list is left unchanged. notifyDataSetChanged is needed
    // because the adapter's list is changed directly.
    for (int i = 0; i < roomAdapter.getItems().size(); i++) {
      if (roomAdapter.getItems().get(i).getRoom_id().equals(id)) {
        roomAdapter.getItems().remove(i);
        roomAdapter.notifyDataSetChanged();
        break;
      }
    }

    if (roomAdapter.getItems().size() != 0) {
      ((RefreshRecyclerBaseBinding) mBinding).emptyLayout.setVisibility(View.GONE);
      ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setVisibility(View.VISIBLE);
    } else {
      ((RefreshRecyclerBaseBinding) mBinding).emptyLayout.setVisibility(View.VISIBLE);
      ((RefreshRecyclerBaseBinding) mBinding).recyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    // Dismisses the joiner's dialogs before the fragment's own teardown runs.
    ignored.dismissDialogs();
    super.onDestroy();
  }
}
