/*
 * Shows the user's pack items in a four-column grid and reloads them on pull-to-refresh. initView
 * obtains PackViewModel, builds the grid and then sets up refreshing. autoRefresh fires the first
 * load, so the list fills without a manual pull.
 */
package com.valletro.fq.mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.PackAdapter;
import com.valletro.fq.mine.binding.ContentListBinding;
import com.valletro.fq.mine.viewmodel.PackViewModel;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@Route(path = "/mine/mePack")
public class MePackActivity extends BaseActivity<ContentListBinding> {
    /**
     * Passed to ViewModelProviders.of as the factory that builds PackViewModel.
     */
    ModelFactory viewModelFactory;

    private PackViewModel viewModel;

    private PackAdapter packAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_pack;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PackViewModel.class);
        // viewModel must be set before initRefresh, because autoRefresh leads to loadPacks, which
        // uses it.
        initRecycler();
        initRefresh();
    }

    private void initRecycler() {
        packAdapter = new PackAdapter(mContext);
        packAdapter.setOnItemClickListener(MePackActivity::onPackClick);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(packAdapter);
    }

    private void initRefresh() {
        // Only pull-to-refresh loads data; there is no paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::loadPacks);
        mBinding.refreshLayout.autoRefresh();
    }

    private void loadPacks(RefreshLayout refreshLayout) {
        // Each refresh calls loadPacks again and observes the returned LiveData with this activity
        // as the lifecycle owner.
        viewModel.loadPacks().observe(this, new ResourceObserver<List<PackBean>>() {
            @Override
            public void onSuccess(List<PackBean> result) {
                // The header is visible only for a non-null, non-empty list; the adapter gets the
                // result either way.
                ViewUtils.setVisibleState(mBinding.headerView, (result != null && !result.isEmpty()));
                packAdapter.setItems(result);
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(String message, int type) {
                super.onError(message, type);
                // Both paths end the refresh, so the spinner stops even when loading fails.
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Static no-op; tapping a pack has no effect.
     */
    private static void onPackClick(View v, int position) {
        // do nothing.
    }
}
