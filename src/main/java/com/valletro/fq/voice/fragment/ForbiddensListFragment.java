/*
 * Shows one room's paged user list, loaded through RoomSettingPresenter.loadBlacklist with the
 * roomId and tag taken from the fragment arguments. Pull-to-refresh, both change callbacks and a
 * RedPacketInfo with count 2128 all cancel the adapter's timers, reset page to 1 and reload.
 * Load-more raises page first. showBlacklistItem replaces the rows on page 1 and appends them on
 * later pages, and onError undoes a failed load-more. initView must run before any request,
 * because it sets roomId and tag and builds the adapter that every reload path touches.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.BlacklistAdapter;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.RefreshRecyclerBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class ForbiddensListFragment extends BaseFragment implements MusicContract.BlacklistView {

    /**
     * Created in setupAdapter; it also owns the timers that each reload and onDestroy stop through
     * cancelTimers.
     */
    BlacklistAdapter adapter;
    /**
     * 1-based page sent with every request; showBlacklistItem compares it with 1 to choose between
     * replacing and appending.
     */
    int page = 1;
    /**
     * Set by loadMoreList and cleared by the next response or error; onError lowers page only
     * while it is true.
     */
    private boolean loadingMore = false;
    String roomId;
    /**
     * Read from the "mTag" argument and passed to both adapter and presenter; a value of 1 makes a
     * row's kick call delBlackUser.
     */
    private int tag;

    /**
     * The keys "mTag" and "roomId" must match the ones initView reads back, so change them
     * together.
     */
    public static ForbiddensListFragment newInstance(int tag, String roomId) {
        Bundle args = new Bundle();
        ForbiddensListFragment fragment = new ForbiddensListFragment();
        args.putInt("mTag", tag);
        args.putString("roomId", roomId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forbiddens_list;
    }

    @Override
    protected void initView(View view) {
        // getArguments is non-null only for instances built with newInstance.
        Bundle arguments = getArguments();
        tag = arguments.getInt("mTag");
        roomId = arguments.getString("roomId");
        // The adapter is built before setupRefresh because autoRefresh leads to refreshList, which
        // calls adapter.cancelTimers.
        setupAdapter();

        setupRefresh();
    }

    private void setupRefresh() {
        ((RefreshRecyclerBinding) mBinding).refreshLayout.setOnRefreshListener(this::refreshList);
        ((RefreshRecyclerBinding) mBinding).refreshLayout.setOnLoadMoreListener(this::loadMoreList);
        //手动刷新一次
        ((RefreshRecyclerBinding) mBinding).refreshLayout.autoRefresh();
    }

    private void refreshList(RefreshLayout refreshLayout) {
        // Stops the timers of the rows about to be replaced before page 1 is requested.
        adapter.cancelTimers();
        page = 1;
        requestList();
    }

    /**
     * page goes up before the request; onError lowers it again if that request fails.
     */
    private void loadMoreList(RefreshLayout refreshLayout) {
        page++;
        loadingMore = true;
        requestList();
    }

    /**
     * Every load goes through here with the current page; the answer arrives in showBlacklistItem
     * or in onError, and both hide the progress.
     */
    private void requestList() {
        ((RoomSettingPresenter) mPresenter).loadBlacklist(roomId, page, tag);
    }

    @Override
    protected void initListener() {
    }

    private void setupAdapter() {
        adapter = new BlacklistAdapter(mContext,R.layout.item_room_blacklist, tag);
        adapter.setOnManagersListener(new BlacklistAdapter.KickListener() {

            @Override
            public void onKick(int position, BlacklistBean.ListBean item) {
                // The progress shown here is hidden by the next showBlacklistItem or onError.
                showProgress();
                // Tag 1 removes the user's entry; any other tag calls estoppel with 0L and 2 for
                // that user.
                if (tag == 1)
                ((RoomSettingPresenter) mPresenter).delBlackUser(roomId, "" + item.user_id);
                else ((RoomSettingPresenter) mPresenter).estoppel(roomId, "" + item.user_id, 0L, 2);

            }
        });
        ((RefreshRecyclerBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshRecyclerBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    /**
     * Left empty; this view receives its rows through showBlacklistItem.
     */
    @Override
    public void showBlacklist(List<BlacklistBean.ListBean> blacklist) {

    }

    @Override
    public void showBlacklistItem(BlacklistBean item) {
        hideProgress();
        loadingMore = false;
        // A null list still ends the animation but disables load-more. For example, page 3 with 20
        // rows appends them and keeps load-more on, while a null list on page 3 turns it off.
        if (item != null) {
            if (page == 1) {
                if (item.list != null) {
                    adapter.setNewData(item.list);
                }
                ((RefreshRecyclerBinding) mBinding).refreshLayout.finishRefresh();
                ((RefreshRecyclerBinding) mBinding).refreshLayout.setEnableLoadMore(item.list != null);
            } else {
                if (item.list != null) {
                    adapter.addData(item.list);
                }
                ((RefreshRecyclerBinding) mBinding).refreshLayout.finishLoadMore();
                ((RefreshRecyclerBinding) mBinding).refreshLayout.setEnableLoadMore(item.list != null);
            }
        } else {
            ((RefreshRecyclerBinding) mBinding).refreshLayout.finishRefresh();
        }

    }



    @Override
    public void onBlackUserChanged() {
        // Whether a black-list entry or a mute changed, both callbacks reload from page 1 with the
        // timers stopped.
        this.showProgress();
        adapter.cancelTimers();
        page = 1;
        requestList();
    }

    @Override
    public void onEstoppelChanged() {
        this.showProgress();
        adapter.cancelTimers();
        page = 1;
        requestList();
    }

    @Override
    public void onDestroy() {
        // The timers are cancelled here so none keeps running after the fragment is destroyed.
        super.onDestroy();
        this.hideProgress();
        LogUtils.log("ForbiddensListFragment---onDestroy");
        adapter.cancelTimers();
    }

    @Override
    public void onError(int errorCode, String msg) {
        super.onError(errorCode, msg);
        hideProgress();
        ((RefreshRecyclerBinding) mBinding).refreshLayout.finishRefresh();
        if (loadingMore) {
            loadingMore = false;
            page--;
            ((RefreshRecyclerBinding) mBinding).refreshLayout.finishLoadMore();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo messageEvent) {
        // Any other count is ignored; 2128 reloads from page 1 the same way as the change
        // callbacks.
        if (messageEvent.getCount() == 2128) {

            adapter.cancelTimers();
            page = 1;
            requestList();
        }
    }


}
