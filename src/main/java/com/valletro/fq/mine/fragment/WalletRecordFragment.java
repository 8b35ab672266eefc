/*
 * Shows a paged list of wallet records of one type, given through newInstance and read back in
 * initView. Refresh calls loadRecords and load-more calls loadMoreRecords on WalletPresenterImpl,
 * passing only that type; no page number is kept here. The presenter answers with showRecords to
 * replace the list or showMoreRecords to append to it, each with a flag that turns load-more on or
 * off. Errors are shown as a toast and stop the indicator for the failed request.
 */
package com.valletro.fq.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.WalletRecordAdapter;
import com.valletro.fq.mine.binding.RefreshRecyclerPageBinding;
import com.valletro.fq.mine.presenter.WalletPresenterImpl;
import com.valletro.fq.mine.view2.WalletViews;
import com.valletro.fq.stub.entity.WalletRecord;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class WalletRecordFragment extends BaseFragment implements WalletViews.WalletRecordView {
    private WalletRecordAdapter adapter;
    /**
     * Set from the arguments in initView and passed with every record request.
     */
    private String type;
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static BaseFragment newInstance(String type) {
        WalletRecordFragment fragment = new WalletRecordFragment();
        // A newly constructed fragment has no arguments, so the first branch normally runs. Both
        // branches store the type under the key "type" that initView reads.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            args.putString("type", type);
            fragment.setArguments(args);
        } else {
            args.putString("type", type);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_md;
    }

    @Override
    protected void initView(View view) {
        // 获取参数
        type = mBundle.getString("type");
        initRecyclerView();
        // initRefreshLayout runs after type is read, because its autoRefresh starts the first
        // loadRecords(type).
        initRefreshLayout();
    }

    protected WalletPresenterImpl createPresenter() {
        return new WalletPresenterImpl();
    }

    private void initRecyclerView() {
        adapter = new WalletRecordAdapter(mContext);
        adapter.setOnItemClickListener(WalletRecordFragment::onRecordClick);
        ((RefreshRecyclerPageBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((RefreshRecyclerPageBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        ((WalletPresenterImpl) mPresenter).loadRecords(type);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        ((WalletPresenterImpl) mPresenter).loadMoreRecords(type);
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    public void showRecords(List<WalletRecord> list, boolean more) {
        // A refresh reply replaces every row, and more decides whether load-more remains
        // available.
        adapter.setItems(list);
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.finishRefresh();
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.setEnableLoadMore(more);
    }

    @Override
    public void showMoreRecords(List<WalletRecord> list, boolean more) {
        // A load-more reply is appended to the rows already shown, with more again deciding
        // whether further loads are allowed.
        adapter.addItems(list);
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.finishLoadMore();
        ((RefreshRecyclerPageBinding) mBinding).refreshLayout.setEnableLoadMore(more);
    }

    @Override
    public void onError(int method, String message) {
        showToast(message);
        // Code 1 stops the refresh indicator. Every other code is treated as a failed load-more.
        if (method == 1) {
            ((RefreshRecyclerPageBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((RefreshRecyclerPageBinding) mBinding).refreshLayout.finishLoadMore();
        }
    }

    private static void onRecordClick(View view, int position) {
    }
}
