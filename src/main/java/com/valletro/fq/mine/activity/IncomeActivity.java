/*
 * Shows the user's income records in a paged list with pull-to-refresh and load-more. pageNumber
 * is shared by the refresh and load-more listeners and by onIncomeLoaded. onIncomeLoaded uses it
 * to decide whether to replace rows or append them. IncomePresenterImpl.loadIncome requests a
 * page, and its results arrive in onIncomeLoaded.
 */
package com.valletro.fq.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.IncomeAdapter2;
import com.valletro.fq.mine.binding.RefreshListBinding2;
import com.valletro.fq.stub.contract.view.IncomeView;
import com.valletro.fq.stub.entity.IncomeData;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.IncomePresenterImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IncomeActivity extends BaseActivity implements IncomeView {

    private IncomeAdapter2 adapter;

    /**
     * Counts from 1. It is reset to 1 on refresh and incremented before each load-more request.
     */
    private int pageNumber = 1;

    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initView() {
        adapter = new IncomeAdapter2(mContext);
        ((RefreshListBinding2) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshListBinding2) mBinding).recyclerView.setAdapter(adapter);
        ((IncomePresenterImpl) mPresenter).loadIncome(pageNumber);
        initRefresh();
    }

    private void initRefresh() {
        ((RefreshListBinding2) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((RefreshListBinding2) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        pageNumber = 1;
        ((IncomePresenterImpl) mPresenter).loadIncome(pageNumber);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        ((IncomePresenterImpl) mPresenter).loadIncome(pageNumber);
    }

    protected IncomePresenterImpl createPresenter() {
        return new IncomePresenterImpl();
    }

    @Override
    public void onIncomeLoaded(IncomeData data) {
        // Page 1 replaces the adapter's items and ends the refresh animation, while later pages
        // are appended and end the load-more animation. Load-more stays enabled while page <
        // totalPage, so page 2 of 3 keeps it on and page 3 of 3 turns it off.
        if (pageNumber == 1) {
            if (data != null) {
                IncomeData.PageInfoBean pageInfo = data.pageInfo;
                adapter.setItems(data.list);
                ((RefreshListBinding2) mBinding).refreshLayout.finishRefresh();
                ((RefreshListBinding2) mBinding).refreshLayout.setEnableLoadMore(pageInfo.page < pageInfo.totalPage);
            }
        } else {
            if (data != null) {
                IncomeData.PageInfoBean pageInfo = data.pageInfo;
                adapter.addItems(data.list);
                ((RefreshListBinding2) mBinding).refreshLayout.finishLoadMore();
                ((RefreshListBinding2) mBinding).refreshLayout.setEnableLoadMore(pageInfo.page < pageInfo.totalPage);
            }
        }
    }

}
