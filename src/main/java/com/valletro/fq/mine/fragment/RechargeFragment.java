/*
 * Shows a paged list of records from WalletPresenterImpl. initView sets page 1 and requests it,
 * and each load-more raises page after 500 ms. showRecordList replaces or appends rows, and
 * onError steps page back. The progress overrides are empty, so the hideProgress and showProgress
 * calls made here do nothing.
 */
package com.valletro.fq.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.RecyclerOnlyBaseBinding;
import com.valletro.fq.mine.presenter.WalletPresenterImpl;
import com.valletro.fq.mine.view2.WalletViews;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.RecordListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.util.Collection;

public class RechargeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        WalletViews.RecordListView {


    MixedItemAdapter recordAdapter;
    /**
     * 1-based page last requested. It is raised before each load-more request and lowered again on
     * error.
     */
    int page = 1;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initView(View view) {
        recordAdapter = new MixedItemAdapter(10, R.layout.item_charge_recordlist);
        ((RecyclerOnlyBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerOnlyBaseBinding) mBinding).recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnLoadMoreListener(this, ((RecyclerOnlyBaseBinding) mBinding).recyclerView);
        // Resetting here makes the first reply replace the list rather than append to it.
        page = 1;
        loadRecords();
    }


    private void loadRecords() {
        ((WalletPresenterImpl) mPresenter).loadRecordList(page);
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    protected WalletPresenterImpl createPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    public void showRecordList(RecordListBean recordListBean) {
        hideProgress();
        if (page == 1) {
            // An empty first page leaves the adapter's rows as they are and does not call
            // loadMoreComplete.
            if (recordListBean.getList().size() > 0) {
                recordAdapter.replaceData(recordListBean.getList());
            }
        } else {
            // A non-empty later page is appended and re-enables load-more. An empty one marks the
            // end, so pages of rows followed by an empty page stop further requests.
            if (recordListBean.getList().size() > 0) {
                recordAdapter.addData((Collection) recordListBean.getList());
                recordAdapter.loadMoreComplete();
            } else {
                recordAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void onError(int code, String message) {
        hideProgress();
        // An error only ends the current load-more. page steps back so the same page is requested again.
        if (page > 1) {
            page--;
        }
        // loadMoreComplete is called even when page is 1, re-enabling load-more after any error.
        recordAdapter.loadMoreComplete();
    }


    @Override
    public void onLoadMoreRequested() {
        ((RecyclerOnlyBaseBinding) mBinding).recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadRecords();
            }
        }, 500L);
    }


    /**
     * Empty overrides turn off the base progress indicator for this fragment; showRecordList and
     * onError still call hideProgress.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }
}
