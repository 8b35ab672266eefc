/*
 * Paged spending history list shown through IncomeAdapter. initView requests page 1.
 * Pull-to-refresh resets the page to 1 and load-more increments it, and both call loadExpense.
 * onExpenseLoaded checks the shared page field to decide whether to replace or append items. It
 * then ends the matching refresh or load-more and enables further loading only while pageInfo.page
 * < totalPage.
 */
package com.valletro.fq.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.IncomeAdapter;
import com.valletro.fq.mine.binding.RefreshListBase;
import com.valletro.fq.stub.contract.ExpenseContract;
import com.valletro.fq.stub.entity.ExpenseData;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.ExpensePresenterImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 消费流水
 */
public class ExpenseActivity extends BaseActivity implements ExpenseContract.ExpenseView {
    /**
     * The last requested page; onExpenseLoaded reads this field rather than the response to choose
     * between replace and append, so it must still equal the requested page when the result
     * arrives.
     */
    private int page = 1;
    private IncomeAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expense;
    }

    @Override
    protected void initView() {
        adapter = new IncomeAdapter(mContext);
        ((RefreshListBase) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshListBase) mBinding).recyclerView.setAdapter(adapter);

        ((ExpensePresenterImpl) mPresenter).loadExpense(page);

        initRefresh();
    }


    private void initRefresh() {
        ((RefreshListBase) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
        ((RefreshListBase) mBinding).refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((ExpensePresenterImpl) mPresenter).loadExpense(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request is sent; a null result leaves it advanced.
        page += 1;
        ((ExpensePresenterImpl) mPresenter).loadExpense(page);
    }

    protected ExpensePresenterImpl createPresenter() {
        return new ExpensePresenterImpl();
    }

    @Override
    public void onExpenseLoaded(ExpenseData expenseData) {
        // Page 1 replaces the list; any later page appends.
        if (page == 1) {
            if (expenseData != null) {
                // pageInfo must be non-null whenever the data is; page 2 of 3 keeps load-more
                // enabled, while page 3 of 3 turns it off.
                ExpenseData.PageInfoBean pageInfo = expenseData.pageInfo;
                //更新列表数据
                adapter.setItems(expenseData.list);
                ((RefreshListBase) mBinding).refreshLayout.finishRefresh();

                ((RefreshListBase) mBinding).refreshLayout.setEnableLoadMore(pageInfo.page < pageInfo.totalPage ? true : false);
            }
        } else {
            // Appended pages finish load-more instead of refresh.
            if (expenseData != null) {
                ExpenseData.PageInfoBean pageInfo = expenseData.pageInfo;
                //更新列表数据
                adapter.addItems(expenseData.list);
                ((RefreshListBase) mBinding).refreshLayout.finishLoadMore();

                ((RefreshListBase) mBinding).refreshLayout.setEnableLoadMore(pageInfo.page < pageInfo.totalPage ? true : false);
            }
        }
    }
}
