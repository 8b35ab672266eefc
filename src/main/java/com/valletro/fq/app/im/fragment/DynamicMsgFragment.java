/*
 * Shows a paged list of reply messages, loading pages through DynamicMsgPresenter into a
 * MixedItemAdapter inside a refresh layout. Refresh sets page to 1 and load-more raises it.
 * onDynamicMsgLoaded replaces or appends rows and enables load-more while pages remain, and
 * onError with code 2 lowers page again. It posts a RedPacketInfo with count 1282 when the first
 * page arrives and one with count 1281 when the fragment is destroyed. Tapping a row copies its
 * forum id and marks an unread reply as read.
 */
package com.valletro.fq.app.im.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.binding.RefreshRecyclerBaseBinding;
import com.valletro.fq.app.im.viewmodel.DynamicMsgContract;
import com.valletro.fq.app.im.viewmodel.DynamicMsgPresenter;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicMsgFragment extends BaseFragment<DynamicMsgPresenter, RefreshRecyclerBaseBinding> implements DynamicMsgContract.DynamicEnjoyView {
    MixedItemAdapter adapter;
    /**
     * Holds the last requested page; page 1 means results replace the list instead of extending
     * it.
     */
    public int page;

    @Override
    protected DynamicMsgPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_msg;
    }

    @Override
    protected void initView(View view) {
        setupRecyclerView();

    }

    protected DynamicMsgPresenter createPresenter() {
        return new DynamicMsgPresenter();
    }

    private void setupRecyclerView() {
        // Rows use the item_dynamic_like layout.
        adapter = new MixedItemAdapter(20, R.layout.item_dynamic_like);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Each data element is cast to Reply_listEntity, so any other element type throws
                // ClassCastException.
                final DynamicMsgBean.Reply_listEntity bean = (DynamicMsgBean.Reply_listEntity) DynamicMsgFragment.this.adapter.getData().get(i);
                ClipboardUtils.copy("" + bean.getForum_id(), false);
                // Only unread replies (is_read 0) trigger setMsgRead with 1; the local bean is not
                // updated here.
                if (bean.getIs_read() == 0) {
                    mPresenter.setMsgRead(bean.getMsg_reply_id(), 1);
                }
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // The refresh listeners are wired here too, and autoRefresh runs onRefresh so the first
        // page loads at once.
        mBinding.refreshLayout.autoRefresh();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getDynamicMsgList(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onError steps it back, so a failed load-more is retried.
        page++;
        mPresenter.getDynamicMsgList(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, as the last step of tearing down this fragment.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(1281);
        EventBus.getDefault().post(redPacketInfo);

    }

    @Override
    public void onDynamicMsgLoaded(DynamicMsgBean pageInfo) {
        if (page == 1) {
            RedPacketInfo redPacketInfo = new RedPacketInfo();
            redPacketInfo.setCount(1282);
            EventBus.getDefault().post(redPacketInfo);

            if (pageInfo != null) {
                DynamicMsgBean.PageInfoEntity pageInfo2 = pageInfo.getPageInfo();
                adapter.setNewData((List) pageInfo.getReply_list());
                mBinding.refreshLayout.finishRefresh();
                // Load-more stays on only while page < totalPage; for example, page 1 of 1 turns
                // it off.
                mBinding.refreshLayout.setEnableLoadMore(pageInfo2.getPage() >= pageInfo2.getTotalPage() ? false : true);
                return;
            }
        } else if (pageInfo != null) {
            DynamicMsgBean.PageInfoEntity pageInfo2 = pageInfo.getPageInfo();
            // Later pages are appended to the rows already shown.
            adapter.addData((Collection) pageInfo.getReply_list());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.setEnableLoadMore(pageInfo2.getPage() >= pageInfo2.getTotalPage() ? false : true);
        }

    }

    @Override
    public void onLikeListLoaded(MsgDynamicEnjoyListBean pageInfo) {

    }

    @Override
    public void onError(int err, String message) {
        // Code 1 ends the refresh. Code 2 ends load-more and lowers page, so the next load-more
        // requests the same page again.
        super.onError(err, message);
        if (err == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else if (err == 2) {
            mBinding.refreshLayout.finishLoadMore();
            page--;
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected boolean isLazyView() {
        return true;
    }
}
