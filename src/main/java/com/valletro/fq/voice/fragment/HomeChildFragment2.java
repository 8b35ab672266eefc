/*
 * Shows one category's rooms as a paged list that grows with load-more and resets on
 * pull-to-refresh. newInstance stores the category, and initView builds the list and refresh
 * listeners, then asks HomePresenter for page 1. The presenter answers through showHallList or
 * onError. The page field is the state these share: it holds the page last requested, showHallList
 * reads it to choose between replacing and appending, and failures step it back. Tapping a room
 * joins it and passes its position to ApiManager.requestPaged.
 */
package com.valletro.fq.voice.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.stub.entity.HomeHallBean;
import com.valletro.fq.stub.entity.OnLineUserBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ApiManager;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.HomeRoomAdapter;
import com.valletro.fq.voice.contact.HomeContract;
import com.valletro.fq.voice.databinding.RefreshListBaseBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeChildFragment2 extends BaseFragment implements HomeContract.HomeHallView {
    private HomeRoomAdapter roomAdapter;
    /**
     * Category sent with every loadHall request; set only by newInstance.
     */
    private String category;
    RoomJoiner roomRouter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    public static HomeChildFragment2 newInstance(String category) {
        HomeChildFragment2 homeChildFragment = new HomeChildFragment2();
        homeChildFragment.category = category;
        return homeChildFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void initView(View view) {
        roomRouter = new RoomJoiner();
        // With no category the view stays bare: no adapter, no refresh listeners and no request.
        if (TextUtils.isEmpty(category))
            return;
        initRoomList();
        initRefresh();
        loadPage();
    }

    private void initRoomList() {
        roomAdapter = new HomeRoomAdapter(mContext);
        ((RefreshListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshListBaseBinding) mBinding).recyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this::onRoomClick);
    }

    private void onRoomClick(View v, int pos) {
        // pos is the tapped adapter position, used both to look up the room and as the second
        // argument to requestPaged.
        HomeHallBean.Room_list room = roomAdapter.getItem(pos);
        roomRouter.joinRoom(room.room_id,mContext);
        ApiManager.getInstance().requestPaged(102,pos);

    }

    private void loadPage() {
        ((HomePresenter) mPresenter).loadHall(category, page);
    }

    /**
     * 1-based number of the page most recently requested; starts at 1 so the first loadPage
     * fetches page 1.
     */
    int page = 1;

    private void initRefresh() {
        ((RefreshListBaseBinding) mBinding).refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        ((RefreshListBaseBinding) mBinding).refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Back to 1 so showHallList replaces the list instead of appending to it.
        page = 1;
        ((HomePresenter) mPresenter).loadHall(category, page);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Raised before the request; showHallList and onError lower it again if that page fails to
        // arrive, so the next load-more asks for the same page.
        page++;
        ((HomePresenter) mPresenter).loadHall(category, page);
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    public void showHallList(HomeHallBean homeHallBean) {
        // Page 1 means a first load or a refresh: replace the items and close both indicators. Any
        // later page appends and closes only load-more.
        if (page == 1) {
            if (homeHallBean != null) {
                // Load-more stays on while pages remain: page 2 of totalPage 3 gives true, and
                // page 3 of 3 gives false and turns it off.
                boolean hasMore = homeHallBean.pageInfo.page < homeHallBean.pageInfo.totalPage;
                ((RefreshListBaseBinding) mBinding).refreshLayout.setEnableLoadMore(hasMore);
                roomAdapter.setItems(homeHallBean.room_list);
            }
            ((RefreshListBaseBinding) mBinding).refreshLayout.finishLoadMore();
            ((RefreshListBaseBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            // A null result on a later page undoes the increment made by loadNextPage.
            if (homeHallBean != null) {
                boolean hasMore = homeHallBean.pageInfo.page < homeHallBean.pageInfo.totalPage;
                ((RefreshListBaseBinding) mBinding).refreshLayout.setEnableLoadMore(hasMore);
                roomAdapter.addItems(homeHallBean.room_list);
            } else
                page--;
            ((RefreshListBaseBinding) mBinding).refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showTakeShotDone() {

    }

    @Override
    public void showOnlineUser(OnLineUserBean onLineUserBean) {

    }

    /**
     * Resets both refresh and load-more indicators, and a failed load-more lowers page so it
     * can be retried.
     */
    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // On page 1 the number stays at 1, so a failed first load is retried by pulling to refresh
        // again.
        if (page > 1)
            page--;
        ((RefreshListBaseBinding) mBinding).refreshLayout.finishRefresh();
        ((RefreshListBaseBinding) mBinding).refreshLayout.finishLoadMore();
    }
}
