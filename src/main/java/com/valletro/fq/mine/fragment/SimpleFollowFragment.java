/*
 * A paged user list for kind "3", with no room joining and no follow toggle. Refresh sets page to
 * 1 and load-more increments it before loadFollowFan is called. showFollowFan replaces the rows on
 * page 1 and appends them otherwise, and keeps load-more enabled while the reply's page is below
 * its total page. A row click copies that user's id to the clipboard, and showCareResult does
 * nothing.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.FanAdapter;
import com.valletro.fq.mine.binding.RefreshRecyclerBinding3;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SimpleFollowFragment extends BaseFragment implements ProfileViews.FollowFanView {
    /**
     * Page last requested, reset to 1 on each refresh. showFollowFan reads it to choose between
     * replacing and appending.
     */
    public int page;
    private FanAdapter adapter;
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
        adapter = new FanAdapter(mContext);
        // Only the row click is wired here, and it copies the user id.
        adapter.setOnItemClickListener((view,pos)->{
            openUserCard(view,pos);
        });
        ((RefreshRecyclerBinding3) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshRecyclerBinding3) mBinding).recyclerView.setAdapter(adapter);
    }

    private void openUserCard(View view, int pos) {
        ClipboardUtils.copy(adapter.getItem(pos).getUser_id());
    }

    /**
     * The listeners go on before autoRefresh, so the first load runs onRefresh and fetches page 1.
     */
    private void initRefreshLayout() {
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.autoRefresh();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((ProfilePresenterImpl) mPresenter).loadFollowFan("3",  page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((ProfilePresenterImpl) mPresenter).loadFollowFan("3", page);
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
        // Example: a refresh reply for page 1 of 4 replaces the rows and keeps load-more on. A
        // later reply for page 4 of 4 is appended and turns load-more off. A null reply is
        // ignored.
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
        // Code 1 stops the refresh indicator. Code 2 stops load-more and decrements page, so the
        // failed page is asked for again next time.
        if (method == 1) {
            ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishRefresh();
        } else if (method == 2) {
            ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishLoadMore();
            page--;
        }
    }
}
