/*
 * Shows a paged list of gold-mall exchange records with pull-to-refresh and load-more. The page
 * field drives every request: initView loads page 1, refreshData resets it to 1, and loadMore
 * increments it, each then asking the presenter for that page. showExchangeRecords replaces the
 * list for page 1 and appends for later pages, and enables load-more only while more pages remain.
 * A null result, which onError also produces, steps page back so the next load-more asks for the
 * same page again.
 */
package com.valletro.fq.mine.activity.task;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter2.GoldMallExchangeAdapter;
import com.valletro.fq.mine.binding.RecordListBase;
import com.valletro.fq.stub.entity.task.GoldMallExchangeData;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoldExchangeRecordActivity extends BaseActivity<RecordListBase, TaskPresenterImpl>
        implements TaskContract.GoldMallExchangeView {
    /**
     * Shared by refreshData, loadMore and showExchangeRecords; it holds the page last requested,
     * and showExchangeRecords uses it to choose between replacing and appending.
     */
    public int page = 1;
    private GoldMallExchangeAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initView() {
        adapter = new GoldMallExchangeAdapter(mContext);
        mBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recordList.setAdapter(adapter);

        mPresenter.loadGoldMallLog(page);

        mBinding.refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
    }

    private void refreshData(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadGoldMallLog(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; if it fails, showExchangeRecords(null) undoes this, so a
        // failed page 3 leaves page at 2.
        page++;
        mPresenter.loadGoldMallLog(page);
    }

    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Passing null rolls page back and still finishes both refresh indicators, so a failed
        // request does not leave a spinner running.
        showExchangeRecords(null);
    }

    @Override
    public void showExchangeRecords(GoldMallExchangeData data) {
        if (data != null) {
            GoldMallExchangeData.PageInfoBean pageInfo = data.pageInfo;
            if (page == 1) {
                adapter.setItems(data.list);
            } else {
                adapter.addItems(data.list);
            }
            // For example, page 2 of 5 keeps load-more enabled, while page 5 of 5 turns it off.
            mBinding.refreshLayout.setEnableLoadMore(pageInfo.page < pageInfo.totalPage);
        } else if (page > 1) {
            page--;
        }

        // Both indicators are finished because the result does not say whether a refresh or a
        // load-more asked for it.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}
