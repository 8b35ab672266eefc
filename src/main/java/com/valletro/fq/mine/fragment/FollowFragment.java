/*
 * Shows a paged list of blocked users, loaded through ProfilePresenterImpl.loadBlackList, with
 * pull-to-refresh, load-more, and a delete action that calls delBlock and drops the row. pageIndex
 * is the shared state: refresh resets it to 1, load-more advances it, onError steps it back, and
 * showBlackList reads it to decide between replacing and appending. initView requests page 1
 * directly, and autoRefresh in initRefresh also fires onRefresh, which requests page 1 again.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.BlackUserAdapter;
import com.valletro.fq.mine.binding.RefreshRecyclerBinding3;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.BlackUserData;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowFragment extends BaseFragment implements ProfileViews.BlackListView {

    private BlackUserAdapter blackUserAdapter;
    /**
     * 1-based number of the page last requested; showBlackList compares it with 1 to choose
     * between replacing and appending.
     */
    int pageIndex = 1;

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
        // The adapter is attached before any request, so the first result has a list to fill.
        initBlackList();
        initRefresh();
        loadBlackUsers();
    }

    private void initBlackList() {
        blackUserAdapter = new BlackUserAdapter(mContext, R.layout.item_black_user);
        // position indexes the adapter's current data, and the user id is read from that row
        // rather than from bean.
        blackUserAdapter.setOnManagersListener(new BlackUserAdapter.OnManagerListener() {
            @Override
            public void onDeleteClick(int position, BlackUserData.ListBean bean) {
                ((ProfilePresenterImpl) mPresenter).delBlock(String.valueOf(blackUserAdapter.getData().get(position).user_id));
                // The unblock request is sent before the row is removed locally, and the row is
                // not restored if that request fails.
                blackUserAdapter.getData().remove(position);
                // A full redraw rebinds every remaining row after the removal.
                blackUserAdapter.notifyDataSetChanged();
            }
        });
        ((RefreshRecyclerBinding3) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshRecyclerBinding3) mBinding).recyclerView.setAdapter(blackUserAdapter);
    }

    private void loadBlackUsers() {
        ((ProfilePresenterImpl) mPresenter).loadBlackList(pageIndex);
    }

    private void initRefresh() {
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showBlackList replace the list instead of appending to it.
        pageIndex = 1;
        loadBlackUsers();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; onError steps it back so the same page is
        // requested again.
        pageIndex++;
        loadBlackUsers();
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        // Ends the refresh and load-more indicators so a failed load does not keep spinning.
        hideProgress();
        // The guard keeps the page at 1 or above. Example: load-more moves 2 to 3, the request
        // fails, and the page returns to 2; a failed refresh at page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishRefresh();
        ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishLoadMore();
    }

    @Override
    public void showBlackList(BlackUserData data) {
        // Progress is hidden for every result, including null.
        hideProgress();
        if (data != null) {
            // Page 1 replaces the adapter data with setNewData, and later pages append with
            // addData. A null list leaves the current rows and disables load-more, while an empty
            // non-null list keeps load-more enabled.
            if (pageIndex == 1) {
                if (data.list != null) {
                    blackUserAdapter.setNewData(data.list);
                    ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishRefresh();
                }
                ((RefreshRecyclerBinding3) mBinding).refreshLayout.setEnableLoadMore(data.list != null);
            } else {
                if (data.list != null) {
                    blackUserAdapter.addData(data.list);
                    ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishLoadMore();
                }
                ((RefreshRecyclerBinding3) mBinding).refreshLayout.setEnableLoadMore(data.list != null);
            }
        } else {
            ((RefreshRecyclerBinding3) mBinding).refreshLayout.finishRefresh();
        }
    }

}
