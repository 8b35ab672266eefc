/*
 * Lists followed users with pull-to-refresh and paging, and lets a row open that user's room.
 * onRefresh sets page to 1 and onLoadMore increments it before loadFollowFan is called.
 * showFollowFan replaces or appends rows according to that page field, and keeps load-more enabled
 * while the reply's page is below its total. Tapping a row copies the user id to the clipboard,
 * tapping its to_room child joins the room through the RoomJoiner, and onDetach dismisses that
 * joiner's dialogs.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.FanAdapter;
import com.valletro.fq.mine.binding.RefreshRecyclerBinding3;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Followed-users list; it asks for kind "1" and shows no follow toggle, so showCareResult does
 * nothing.
 */
public class FollowFragment2 extends BaseFragment implements ProfileViews.FollowFanView {
    /**
     * Page last requested. onError decrements it when a load-more fails, so the same page is asked
     * for again.
     */
    public int page;
    private FanAdapter adapter;
    /**
     * Created in initRecyclerView and read again in onDetach to dismiss its dialogs.
     */
    RoomJoiner roomJumper;
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initRefreshLayout();
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    private void initRecyclerView() {
        roomJumper = new RoomJoiner();
        adapter = new FanAdapter(mContext);
        adapter.setOnItemClickListener((view,pos)->{
            openUserCard(view,pos);
        });
        adapter.setOnItemChildClickListener(new BindingRecyclerAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, int position) {
                if (v.getId() == R.id.to_room) {
                    // The empty-string prefix converts the room id to a String before joinRoom is
                    // called.
                    String roomId = "" + adapter.getItem(position).getRoom_id();
                    roomJumper.joinRoom(roomId, mContext);
                }
            }
        });
        ((RefreshRecyclerBinding3) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshRecyclerBinding3) mBinding).recyclerView.setAdapter(adapter);
    }

    private void openUserCard(View view, int pos) {
        ClipboardUtils.copy(adapter.getItem(pos).getUser_id());
    }

    /**
     * autoRefresh comes after the listeners are attached, so the initial load goes through
     * onRefresh with page 1.
     */
    private void initRefreshLayout() {
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.autoRefresh();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((ProfilePresenterImpl) mPresenter).loadFollowFan("1",  page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((ProfilePresenterImpl) mPresenter).loadFollowFan("1", page);
    }

    @Override
    public void showCareResult(String message) {
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    public void showFollowFan(FollowFanBean followFanBean) {
        // Example: after two load-mores page is 3, so the reply is appended. If its page info says
        // 3 of 3, load-more is switched off. A null reply changes neither the list nor the
        // indicators.
        if (page == 1) {
            if (followFanBean != null) {
                FollowFanBean.PageInfoBean pageInfo = followFanBean.getPageInfo();
                adapter.setItems(followFanBean.getList());
                ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishRefresh();
                ((RefreshRecyclerBinding3) mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        } else {
            if (followFanBean != null) {
                FollowFanBean.PageInfoBean pageInfo = followFanBean.getPageInfo();
                adapter.addItems(followFanBean.getList());
                ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishLoadMore();
                ((RefreshRecyclerBinding3) mBinding).refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        }
    }

    @Override
    public void onError(int method, String message) {
        super.onError(method, message);
        // Code 1 stops the refresh indicator. Code 2 stops the load-more indicator and undoes the
        // increment made in onLoadMore. Other codes only reach the base class.
        if (method == 1) {
            ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishRefresh();
        } else if (method == 2) {
            ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishLoadMore();
            page--;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // roomJumper is null until initRecyclerView has run, hence the check.
        if (roomJumper != null){
            roomJumper.dismissDialogs();
        }
    }
}
