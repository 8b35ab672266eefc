/*
 * Shows a paged list of like entries, loading pages through DynamicMsgPresenter into a
 * DynamicEnjoyAdapter inside a refresh layout. A pull-to-refresh resets pageIndex to 1 and a
 * load-more increments it. onLikeListLoaded then replaces or appends the data and enables
 * load-more only while pages remain, and onError with code 2 steps pageIndex back. On the first
 * page and in onFinish it posts a RedPacketInfo with count 1282 on the default EventBus. onEvent
 * reacts to a RedPacketInfo with count 1 by adding or removing the current user in the matching
 * item's forum_enjoy list, then refreshes that row.
 */
package com.valletro.fq.app.im.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.app.im.R;
import com.valletro.fq.app.im.activity.DynamicEnjoyMsgActivity;
import com.valletro.fq.app.im.binding.RefreshRecyclerBaseBinding;
import com.valletro.fq.app.im.viewmodel.DynamicMsgContract;
import com.valletro.fq.app.im.viewmodel.DynamicMsgPresenter;
import com.valletro.fq.stub.adapter.DynamicEnjoyAdapter;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class DynamicEnjoyMsgFragment extends BaseFragment<DynamicMsgPresenter, RefreshRecyclerBaseBinding> implements DynamicMsgContract.DynamicEnjoyView {
    DynamicEnjoyAdapter adapter;
    /**
     * Holds the last requested page; 1 marks a refresh and decides whether results replace or
     * extend the list.
     */
    public int pageIndex;

    @Override
    protected DynamicMsgPresenter initPresenter() {
        // Goes through the protected createPresenter, which a subclass can override to supply
        // another presenter.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_msg;
    }

    @Override
    protected void initView(View view) {
        setupRecyclerView();
        setupRefresh();

    }

    protected DynamicMsgPresenter createPresenter() {
        return new DynamicMsgPresenter();
    }

    private void setupRecyclerView() {
        // Starts with no data; rows arrive through setNewData and addData.
        adapter = new DynamicEnjoyAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                MsgDynamicEnjoyListBean.Like_listEntity like_listEntity = DynamicEnjoyMsgFragment.this.adapter.getData().get(i);
                // Tapping a row copies its id to the clipboard, turned into a string by
                // concatenation.
                ClipboardUtils.copy("" + like_listEntity.getId(), false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter  adapter, View view, int i) {
                // Only the enjoy_ran_ll child opens DynamicEnjoyMsgActivity, passing the row's id
                // as the string extra ID.
                if (view.getId() == R.id.enjoy_ran_ll) {
                    MsgDynamicEnjoyListBean.Like_listEntity like_listEntity = DynamicEnjoyMsgFragment.this.adapter.getData().get(i);
                    Intent intent = new Intent(DynamicEnjoyMsgFragment.this.mContext, DynamicEnjoyMsgActivity.class);
                    intent.putExtra("ID", "" + like_listEntity.getId());
                    startActivity(intent);
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        mBinding.recyclerView.setAdapter(adapter);
    }


    private void setupRefresh() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> this.onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> this.onLoadMore(refreshLayout));
        // Triggers onRefresh, so the first page loads as soon as the view is set up.
        mBinding.refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.getLikeList(pageIndex);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request. onError with code 2 lowers it again, so a failed page 3
        // leaves pageIndex at 2 and the next load-more asks for 3 again.
        pageIndex++;
        mPresenter.getLikeList(pageIndex);
    }

    @Override
    public void onDynamicMsgLoaded(DynamicMsgBean pageInfo) {

    }

    @Override
    public void onLikeListLoaded(MsgDynamicEnjoyListBean bean) {
        if (pageIndex == 1) {
            RedPacketInfo redPacketInfo = new RedPacketInfo();
            redPacketInfo.setCount(1282);
            // onEvent below acts only on count 1, so it ignores this 1282 post.
            EventBus.getDefault().post(redPacketInfo);

            if (bean != null) {
                MsgDynamicEnjoyListBean.PageInfoEntity pageInfo2 = bean.getPageInfo();
                // A refresh replaces the whole list with this page.
                this.adapter.setNewData((List) bean.getLike_list());
                this.mBinding.refreshLayout.finishRefresh();
                // Load-more stays on only while page < totalPage: page 2 of 3 keeps it enabled,
                // and page 3 of 3 turns it off.
                this.mBinding.refreshLayout.setEnableLoadMore(pageInfo2.getPage() >= pageInfo2.getTotalPage() ? false : true);
                return;
            }
        } else if (bean != null) {
            MsgDynamicEnjoyListBean.PageInfoEntity pageInfo2 = bean.getPageInfo();
            // Later pages are appended after the existing rows.
            adapter.addData((Collection) bean.getLike_list());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.setEnableLoadMore(pageInfo2.getPage() >= pageInfo2.getTotalPage() ? false : true);
        }

    }

    @Override
    public void onFinish() {
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(1282);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void onError(int err, String message) {
        // Hides any progress indicator before the base class handles the error.
        hideProgress();
        super.onError(err, message);
        // Code 1 ends the refresh animation; code 2 ends load-more and undoes the pageIndex
        // increment from onLoadMore.
        if (err == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else if (err == 2) {
            mBinding.refreshLayout.finishLoadMore();
            pageIndex--;
        }
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    /**
     * Delivered on the main thread, so the adapter data change and row update below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        int count = redPacketInfo.getCount();
        int remaining;
        if (count == 1) {
            remaining = 0;
            // Scans in order for the first row whose id equals the event's sender;
            // TextUtils.equals also accepts nulls.
            while (remaining < adapter.getData().size()) {
                MsgDynamicEnjoyListBean.Like_listEntity liveListBean = adapter.getData().get(remaining);
                if (TextUtils.equals(liveListBean.getId(), redPacketInfo.getSender())) {
                    int j = 0;
                    if (liveListBean.getForum_enjoy() != null) {
                        // A getRemaining() of 1 puts the current user at the front of forum_enjoy.
                        // Any other value removes entries whose id equals the current uid.
                        if (redPacketInfo.getRemaining() == 1) {
                            MsgDynamicEnjoyListBean.Like_listEntity.Forum_enjoyEntity forumEnjoyEntity = new MsgDynamicEnjoyListBean.Like_listEntity.Forum_enjoyEntity();
                            forumEnjoyEntity.setId(UserManager.getUser().getUid());
                            forumEnjoyEntity.setAvatar(UserManager.getUser().getAvatar());
                            forumEnjoyEntity.setNickname(UserManager.getUser().getNickname());
                            liveListBean.getForum_enjoy().add(0, forumEnjoyEntity);
                        } else {
                            while (j < liveListBean.getForum_enjoy().size()) {
                                if (liveListBean.getForum_enjoy().get(j) != null) {
                                    if (liveListBean.getForum_enjoy().get(j).getId().equals(UserManager.getUser().getUid())) {
                                        liveListBean.getForum_enjoy().remove(j);
                                    }
                                }
                                j++;
                            }
                        }
                    }
                    // Sends a partial update with payload "28" for the matched row only, and the
                    // scan stops at this first match.
                    adapter.notifyItemChanged(remaining, "28");
                    return;
                }
                remaining++;
            }
        }
    }
}
