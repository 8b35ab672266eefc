/*
 * Shows a paged list of online users for one channel through HomePresenter.loadOnlineUsers. Each
 * request sends the channelId, the dataFrom value returned by the last response, and the page.
 * Tapping a row joins that row's room, or shows the user's info when the row has no roomId; the
 * avatar and name show the info, and the pai-pai button calls takeShot. loadingMore links
 * loadMoreList to showOnlineUser and onError, so a failed or empty load-more rolls page back. The
 * view is lazy, and nothing is set up when channelId is empty.
 */
package com.valletro.fq.voice.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.entity.HomeHallBean;
import com.valletro.fq.stub.entity.OnLineUserBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ApiManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.OnlineUserAdapter;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.RefreshListBaseBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeChildFragment extends BaseFragment implements HomeContract.HomeHallView {
    private OnlineUserAdapter adapter;
    /**
     * Starts as "1" and is overwritten from every non-null response, so the next request echoes
     * what the server last returned.
     */
    String dataFrom = "1";
    int page = 1;
    /** True while a load-more request is outstanding; a failed poke must not lower page. */
    private boolean loadingMore;
    private String channelId;
    RoomJoiner roomEnterHelper;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * channelId is stored directly on the field rather than in the arguments bundle.
     */
    public static HomeChildFragment newInstance(String channelId) {

        HomeChildFragment fragment = new HomeChildFragment();
        fragment.channelId = channelId;
        return fragment;
    }

    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void initView(View view) {
        LogUtils.log("HomeVpChildFragment=在线==>>>" + channelId);
        roomEnterHelper = new RoomJoiner();
        // With an empty channelId, no adapter, listeners or request are set up. Otherwise the
        // first page is requested directly, without the refresh animation.
        if (!TextUtils.isEmpty(channelId)) {
            setupAdapter();
            setupRefresh();
            requestList();
        }
    }


    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initListener() {
    }

    private void setupAdapter() {
        adapter = new OnlineUserAdapter(mContext);
        ((RefreshListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshListBaseBinding) mBinding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips taps when there is no item list or the row at that position is null.
                if (adapter.getItems() == null || (adapter.getItems().get(position) == null)) {
                    return;
                }
                // A row with a roomId joins that room and reports id 108 through
                // ApiManager.requestById; a row without one shows the user's info instead.
                if (!TextUtils.isEmpty(adapter.getItems().get(position).roomId)) {
                    roomEnterHelper.joinRoom(adapter.getItems().get(position).roomId, mContext);
                    ApiManager.getInstance().requestById(108);
                } else {
                    ClipboardUtils.showUserInfo(adapter.getItems().get(position).userId);
                }

            }
        });

        adapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                if (adapter.getItems() == null || (adapter.getItems().get(position) == null)) {
                    return;
                }
                // Other child views of the row are ignored here.
                if (view.getId() == R.id.iv_avatar || view.getId() == R.id.tv_name) {
                    ClipboardUtils.showUserInfo(adapter.getItems().get(position).userId);
                }
            }
        });
        adapter.setPaiPaiOnClickListener(new OnlineUserAdapter.PaiPaiClickListener() {
            @Override
            public void onPaiPaiClick(int position) {
                if (adapter.getItems() == null || (adapter.getItems().get(position) == null)) {
                    return;
                }
                ((HomePresenter) mPresenter).takeShot(adapter.getItems().get(position).userId);
            }
        });
    }

    private void setupRefresh() {

        ((RefreshListBaseBinding) mBinding).refreshLayout.setOnRefreshListener(this::refreshList);
        ((RefreshListBaseBinding) mBinding).refreshLayout.setOnLoadMoreListener(this::loadMoreList);
    }

    private void refreshList(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing loadingMore means a failed refresh leaves page at 1 instead of dropping it to
        // 0.
        loadingMore = false;
        ((HomePresenter) mPresenter).loadOnlineUsers(channelId, dataFrom, page);
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        // The page is raised before the request; showOnlineUser or onError lowers it again if that
        // page yields nothing.
        page++;
        loadingMore = true;
        ((HomePresenter) mPresenter).loadOnlineUsers(channelId, dataFrom, page);
    }

    private void requestList() {
        ((HomePresenter) mPresenter).loadOnlineUsers(channelId, dataFrom, page);
    }

    @Override
    public void showOnlineUser(OnLineUserBean data) {
        loadingMore = false;
        ((RefreshListBaseBinding) mBinding).refreshLayout.finishRefresh();
        ((RefreshListBaseBinding) mBinding).refreshLayout.finishLoadMore();
        if (page == 1) {
            if (data != null) {
                dataFrom = data.dataFrom;
                ((RefreshListBaseBinding) mBinding).refreshLayout.setEnableLoadMore(data.pageInfo.page < (data.pageInfo.totalPage));
                adapter.setItems(data.allOnlineList);
            }
        } else {
            if (data != null) {
                dataFrom = data.dataFrom;
                ((RefreshListBaseBinding) mBinding).refreshLayout.setEnableLoadMore(data.pageInfo.page < (data.pageInfo.totalPage));
                adapter.addItems(data.allOnlineList);
            } else {
                // A null result on a later page undoes the increment, so page 3 becomes 2 and the
                // next load-more retries 3.
                page -= 1;
            }
        }
    }

    /**
     * Left empty; this list only uses showOnlineUser and showTakeShotDone.
     */
    @Override
    public void showHallList(HomeHallBean hallList) {

    }

    @Override
    public void showTakeShotDone() {
        // This callback shows the "发送成功" toast after takeShot, the pai-pai click action.
        SafeToastUtils.showShortToast("发送成功");
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Ends both the refresh and the load-more animation whichever one failed, and a failed
        // load-more rolls page back so the next load-more asks for the same page.
        super.onError(errorCode, msg);
        if (loadingMore) {
            loadingMore = false;
            page -= 1;
        }
        ((RefreshListBaseBinding) mBinding).refreshLayout.finishRefresh();
        ((RefreshListBaseBinding) mBinding).refreshLayout.finishLoadMore();
    }
}
