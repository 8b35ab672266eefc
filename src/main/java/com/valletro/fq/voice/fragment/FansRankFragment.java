/*
 * Shows a fans ranking list with pull-to-refresh for the status string given to newInstance.
 * FansRankFragmentInjector must set viewModelFactory before initView builds the view model from
 * it. Each refresh asks the view model for the list, observes the result with this fragment's
 * lifecycle, and then fills the adapter or shows the empty view. Tapping a row copies the user id
 * when its room_id is 0, and otherwise joins that room.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.base.BaseFragment2;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.FansRankBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.FansRankAdapter;
import com.valletro.fq.voice.databinding.RankRefreshBinding;
import com.valletro.fq.voice.viewmodel.FansRankViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class FansRankFragment extends BaseFragment2<RankRefreshBinding> {

    private String status;
    RoomJoiner roomJoiner;

    ModelFactory viewModelFactory;
    private FansRankViewModel viewModel;

    /**
     * If the fragment already has arguments, the status is written into that Bundle; otherwise a
     * new Bundle is created and set.
     */
    public static BaseFragment2 newInstance(String type) {
        BaseFragment2 fragment = new FansRankFragment();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("status", type);
            fragment.setArguments(bundle);
        } else {
            bundle.putString("status", type);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_rank;
    }

    @Override
    protected void initView(View root) {
        // Needs viewModelFactory to have been injected before this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FansRankViewModel.class);
        status = arguments.getString("status");
        roomJoiner = new RoomJoiner();
        // The adapter must exist before lazyLoad's autoRefresh, because showRankList writes into
        // it.
        tryLazyLoad();
        lazyLoad();
    }

    private FansRankAdapter rankAdapter;

    private void tryLazyLoad() {
        rankAdapter = new FansRankAdapter(context, R.layout.item_room_rank, null);
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            FansRankBean bean = rankAdapter.getItem(position);
            // A room_id of 0 means the row has no room to join, so the user id is copied instead.
            if (bean.room_id == 0) {
                ClipboardUtils.copy(bean.getUser_id());
            } else {
                roomJoiner.joinRoom(bean.room_id + "", context);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(rankAdapter);
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    private void lazyLoad() {
        // Every refresh calls loadRank; load more is turned off and autoRefresh() starts the first
        // refresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadRank(refreshLayout));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
    }

    private void loadRank(RefreshLayout refreshLayout) {
        // Each refresh registers a new observer on the value fetchFansRank returns, tied to this
        // fragment's lifecycle.
        viewModel.fetchFansRank(status).observe(this, new ResourceObserver<List<FansRankBean>>() {
            @Override
            public void onSuccess(List<FansRankBean> fansRankBeans) {
                showRankList(fansRankBeans);
                // finishRefresh runs on success and on error, so the refresh indicator always
                // stops.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void showRankList(List<FansRankBean> list) {
        LogUtils.print(new Object[]{"虚位以待-->>" + ((list != null && list.size() > 0) + "")});
        // A null or empty list shows the empty view, and the list is passed to the adapter in both
        // cases.
        if (list != null && list.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        rankAdapter.setNewData(list);
    }
}
