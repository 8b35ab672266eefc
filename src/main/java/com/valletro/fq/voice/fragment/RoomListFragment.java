/*
 * Shows a two-column grid of rooms for one room type, with pull-to-refresh, pull-up paging and
 * tap-to-join. initView wires up the view model, the adapters and the refresh callbacks.
 * tryLazyLoad then fetches the first page and loadMoreRooms appends later pages, and both use the
 * page info to decide whether paging stays on. While the page is visible, the first load posts a
 * RedPacketInfo on EventBus on success and on failure. onEvent reloads only for a different count,
 * so a refresh request from elsewhere reaches only the visible list. Each refresh also asks a
 * HomeFragment parent to reload its banners.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.HeaderFooterAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.HomeInfo;
import com.valletro.fq.stub.entity.RoomsBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ApiManager;
import com.valletro.fq.stub.utils.GridSpacingItemDecoration;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.HomeRoomPartyAdapter;
import com.valletro.fq.voice.databinding.RecyclerRefreshBaseBinding;
import com.valletro.fq.voice.viewmodel.RoomsPagingViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间列表页面
 */

@RuntimeTypeMarker
public class RoomListFragment extends BaseFragment2<RecyclerRefreshBaseBinding> {

    /**
     * Set from outside through RoomListInjector; it must be present before initView, which hands
     * it to ViewModelProviders.
     */
    ModelFactory viewModelFactory;

    private RoomsPagingViewModel roomViewModel;

    /**
     * Read from the fragment arguments in initView and passed to every page request.
     */
    private String roomType;
    private HomeRoomPartyAdapter roomAdapter;
    /**
     * Wraps roomAdapter so the grid gains a footer; this wrapper, not roomAdapter, is the adapter
     * set on the RecyclerView.
     */
    private HeaderFooterAdapter loadMoreAdapter;

    /**
     * Can also be set through RoomListInjector, but initView always replaces it with a new
     * RoomJoiner, and onDestroy dismisses that joiner's dialogs.
     */
    RoomJoiner roomEnterHelper;

    /**
     * Stores roomType under the "roomType" key that initView reads, creating a Bundle when the
     * fragment has none and reusing the existing one otherwise.
     */
    public static BaseFragment2 newInstance(String roomType) {
        final RoomListFragment fragment = new RoomListFragment();
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putString("roomType",roomType);
            fragment.setArguments(arguments);
        } else {
            arguments.putString("roomType",roomType);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: the view model must exist before tryLazyLoad runs, and lazyLoad must have
        // built the adapters before any page result arrives.
        roomViewModel = ViewModelProviders.of(this, viewModelFactory).get(RoomsPagingViewModel.class);
        roomType = arguments.getString("roomType");
        roomEnterHelper = new RoomJoiner();
        lazyLoad();
        initRefresh();
        tryLazyLoad();
        notifyParentRefreshed();
    }

    private void lazyLoad() {  //初始化房间列表
        roomAdapter = new HomeRoomPartyAdapter(context);
        roomAdapter.setOnItemClickListener((view, position) -> onItemClick(view, position));  //点击进入房间

        // The column count 2 appears here, in the spacing decoration and in setSpanCount; change
        // all three together.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(context, 13.0f)));
        loadMoreAdapter = new HeaderFooterAdapter(roomAdapter); //有加载更多的Adapter
        loadMoreAdapter.setSpanCount(2);
        loadMoreAdapter.attachRecyclerView(binding.recyclerView); //设置RecyclerView
        binding.recyclerView.setAdapter(loadMoreAdapter);
        addNoMoreFooter();
    }

    private void onItemClick(View view, int position) { //进入房间
        // Looks up the tapped room by its position in roomAdapter and joins it, then reports that
        // position to ApiManager with request code 102.
        roomEnterHelper.joinRoom(roomAdapter.getItem(position).getRoom_id(), context);
        ApiManager.getInstance().requestPaged(102, position);
    }

    private void initRefresh() { // 下拉刷新与上拉加载
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout)); //刷新数据
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout)); //加载更多数据
    }

    /**
     * A pull-down repeats the pair initView ends with: reload page one, then ask the parent to
     * reload banners.
     */
    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) { //刷新数据
        tryLazyLoad();
        notifyParentRefreshed();
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) { //加载更多数据
        loadMoreRooms();
    }

    /**
     * Added once at setup, with the wrapper's load-more flag off; each page result later sets that
     * flag to !hasMore.
     */
    private void addNoMoreFooter() {
        View footer = View.inflate(context, R.layout.item_no_more_data, null);
        loadMoreAdapter.addFooterView(footer);
        loadMoreAdapter.setLoadMoreEnabled(false);
    }

    public void tryLazyLoad() {
        roomViewModel.loadFirstRooms(roomType).observe(this, new ResourceObserver<RoomsBean>() {
            @Override //成功
            public void onSuccess(RoomsBean bean) {
                // Posts count 2385 only while this page is visible, and the error path does the
                // same; onEvent ignores 2385, so this post never triggers a reload here.
                if (userVisible2) {
                    RedPacketInfo redPacketInfo = new RedPacketInfo();
                    redPacketInfo.setCount(2385);
                    EventBus.getDefault().post(redPacketInfo);
                }
                if (bean != null) {
                    RoomsBean.PageInfoBean pageinfo = bean.getPageInfo();
                    // setItems replaces the whole list, while loadMoreRooms appends with addItems.
                    roomAdapter.setItems(bean.getRoom_list()); //派对直播房间列表
                    binding.refreshLayout.finishRefresh();
                    // Example: page 1 of totalPage 3 gives hasMore true, so pull-up stays on and
                    // the wrapper flag goes false. Page 3 of 3 turns pull-up off and sets the flag
                    // true.
                    boolean hasMore = pageinfo.getPage() < pageinfo.getTotalPage();
                    binding.refreshLayout.setEnableLoadMore(hasMore);
                    loadMoreAdapter.setLoadMoreEnabled(!hasMore);
                    LogUtils.log("refreshParty", bean.getRoom_list().size());
                }
            }

            @Override //失败
            public void onError(String message, int code) {
                showToast(message);
                binding.refreshLayout.finishRefresh();
                if (userVisible2) {
                    RedPacketInfo redPacketInfo = new RedPacketInfo();
                    redPacketInfo.setCount(2385);
                    EventBus.getDefault().post(redPacketInfo);
                }
            }
        });
    }

    private void notifyParentRefreshed() {  // 通知父页面刷新
        Fragment parentFragment = getParentFragment();
        // Only a HomeFragment parent is told to reload banners; any other parent, or none, is
        // skipped.
        if (parentFragment instanceof HomeFragment) {
            ((HomeFragment) parentFragment).loadBanners();
        }
    }

    private void loadMoreRooms() { //加载更多
        roomViewModel.loadNextRooms(roomType).observe(this, new ResourceObserver<RoomsBean>() {
            @Override
            public void onSuccess(RoomsBean bean) {
                if (bean != null) {
                    RoomsBean.PageInfoBean pageinfo = bean.getPageInfo();
                    roomAdapter.addItems(bean.getRoom_list());
                    binding.refreshLayout.finishLoadMore();
                    boolean hasMore = pageinfo.getPage() < pageinfo.getTotalPage();
                    binding.refreshLayout.setEnableLoadMore(hasMore);
                    loadMoreAdapter.setLoadMoreEnabled(!hasMore);
                }
            }

            @Override
            public void onError(String message, int code) {
                showToast(message);
                binding.refreshLayout.finishLoadMore();
                // Only the failure path steps the view model's pageIndex back by one; the success
                // path leaves it untouched.
                roomViewModel.pageIndex--;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismisses the joiner's dialogs before the superclass teardown runs.
        roomEnterHelper.dismissDialogs();
        super.onDestroy();
    }

    /**
     * 监听派对刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // Reloads only for count 2384 and only while userVisible2 is true, so a list that is not
        // shown skips the request.
        if (redPacketInfo.getCount() == 2384) {
            if (userVisible2) {
                LogUtils.log("派对刷新通知到二级列表qqqqqqq",userVisible2,roomType);
                tryLazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Copies the hint into userVisible2, the flag that onEvent and the first-page callbacks
        // check.
        userVisible2 = isVisibleToUser;
        LogUtils.log("派对刷新通知到二级列表1111",isVisibleToUser);
    }
    boolean userVisible2; //是否对用户可见
}
