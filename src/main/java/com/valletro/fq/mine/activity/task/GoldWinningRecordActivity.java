/*
 * Shows the user's lottery winning records as a paged list with pull-to-refresh and load-more. The
 * page field drives each request: initView loads page 1, refreshData sets it back to 1, and
 * loadMore increments it before asking the presenter. showWinningRecords replaces the list for
 * page 1, appends for later pages and keeps load-more enabled only while pages remain. A null
 * result, which onError also passes in, steps page back so the failed page is asked for again next
 * time.
 */
package com.valletro.fq.mine.activity.task;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter2.WinningRecordAdapter;
import com.valletro.fq.mine.binding.RefreshListBinding;
import com.valletro.fq.stub.entity.task.TaskLotteryRecordData;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoldWinningRecordActivity extends BaseActivity<RefreshListBinding, TaskPresenterImpl>
        implements TaskContract.LotteryRecordView {

    /**
     * Read by showWinningRecords to decide between replacing and appending, so it must match the
     * page last requested.
     */
    public int page = 1;

    private WinningRecordAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_winning_record;
    }

    @Override
    protected void initView() {
        adapter = new WinningRecordAdapter(mContext);
        mBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvRecord.setAdapter(adapter);

        mPresenter.loadLotteryRecords(page);

        mBinding.refreshLayout.setOnRefreshListener(layout -> refreshData(layout));
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> loadMore(layout));
    }

    private void refreshData(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadLotteryRecords(page);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Raised before the request; a failure rolls it back, so a failed page 4 leaves page at 3.
        page++;
        mPresenter.loadLotteryRecords(page);
    }

    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // With null, page is restored and both refresh indicators still stop.
        showWinningRecords(null);
    }

    @Override
    public void showWinningRecords(TaskLotteryRecordData recordData) {
        if (recordData != null) {
            TaskLotteryRecordData.PageInfoBean pageInfo = recordData.pageInfo;
            if (page == 1) {
                adapter.setItems(recordData.list);
            } else {
                adapter.addItems(recordData.list);
            }
            // For example, page 3 of 3 turns load-more off, and page 1 of 3 leaves it on.
            mBinding.refreshLayout.setEnableLoadMore(pageInfo.page < pageInfo.totalPage);
        } else if (page > 1) {
            page--;
        }

        // Both indicators are finished, since either gesture may have made the request.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}
