/*
 * Shows one room ranking list in a pull-to-refresh RecyclerView, chosen by a type and a status
 * string passed as arguments. newInstance stores both values. initView reads them back from
 * mBundle, asks the presenter for the ranking and builds the list. showRoomRank is the presenter's
 * callback: it fills the adapter and ends any pull refresh. Tapping a row copies the user id,
 * except for entries that meet the hidden-entry check. Tapping the to_room child joins that row's
 * room through RoomJoiner.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.binding.BaseRankBinding;
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomRankAdapter;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.BottomListBaseBinding;

import java.util.List;

public class RoomRankFragment2 extends BaseFragment implements RoomContract.RoomRankView {
    /**
     * Read from the "type" and "status" arguments and sent unchanged on every rank request.
     */
    private String timeType, statusType;
    /**
     * True only when the type is "1". It puts the adapter into wealth mode.
     */
    private boolean isWealthRank;
    private RoomRankAdapter rankAdapter;
    private BaseRankBinding headerBinding;
    RoomJoiner roomJoiner;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Both branches write the same "type" and "status" keys that initView reads back.
     */
    public static RoomRankFragment2 newInstance(String time, String total) {
        RoomRankFragment2 fragment = new RoomRankFragment2();
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            args.putString("type", time);
            args.putString("status", total);
            fragment.setArguments(args);
        } else {
            args.putString("type", time);
            args.putString("status", total);
        }
        return fragment;
    }


    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView(View view) {
        timeType = mBundle.getString("type");
        statusType = mBundle.getString("status");
        // TextUtils.equals tolerates a null type, which then counts as not wealth.
        isWealthRank = TextUtils.equals(timeType, "1");
        roomJoiner = new RoomJoiner();
        ((RoomPresenterImpl) mPresenter).loadRoomRank("0", timeType, statusType);
        setupRankList();
        setupRefresh();
    }

    private void setupRankList() {
        // The adapter starts with null data. showRanks later supplies the list through setNewData.
        rankAdapter = new RoomRankAdapter(mContext, R.layout.item_room_rank, null);
        rankAdapter.setWealthMode(isWealthRank);
        rankAdapter.setOnItemClickListener(this::onRankItemClick);
        rankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.to_room) {
                    // A room_id of 0 means the row has no room to join. Other ids are passed on as
                    // strings.
                    if (rankAdapter.getItem(i).room_id != 0) {
                        roomJoiner.joinRoom(rankAdapter.getItem(i).room_id + "", mContext);
                    }
                }
            }
        });
        ((BottomListBaseBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((BottomListBaseBinding) mBinding).recyclerView.setAdapter(rankAdapter);

        // The header background depends on the type: "1" uses the wealth image, "2" the charm
        // image, and any other value keeps the layout default. The type must be non-null here, or
        // equals throws.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.header_total_rank, null, false);
        if (timeType.equals("1")) {
            headerBinding.rootLayout.setBackgroundResource(R.mipmap.bg_rank_wealth);
        } else if (timeType.equals("2")) {
            headerBinding.rootLayout.setBackgroundResource(R.mipmap.bg_rank_charm);
        }
        if (isWealthRank) {
        } else {
        }
    }

    private void onRankItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows with a null item are ignored.
        if (rankAdapter.getItem(position) != null) {
            int duke_id = rankAdapter.getItem(position).duke_id;
            int rank = rankAdapter.getItem(position).state_rank;
            int state_online = rankAdapter.getItem(position).state_online;
            LogUtils.log(TAG, "=============>榜单隐身不做处理！duke_id：" + duke_id + "   rank:" + rank);
            // Rows with duke_id 6 or more and state_rank 1 are only logged. For example, duke_id 7
            // with rank 1 is skipped, while duke_id 7 with rank 2, or duke_id 5 with rank 1, has
            // its user id copied.
            if (duke_id >= 6 && rank == 1) {
                LogUtils.log(TAG, "=============>榜单隐身不做处理！");
            } else {
                copyUserId(rankAdapter.getItem(position).user_id);
            }
        }
    }

    /**
     * Pulling down repeats the same request. Load-more is turned off, so refresh is the only
     * gesture.
     */
    private void setupRefresh() {
        ((BottomListBaseBinding) mBinding).refreshLayout.setOnRefreshListener(this::refreshRanks);
        ((BottomListBaseBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    private void refreshRanks(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((RoomPresenterImpl) mPresenter).loadRoomRank("0", timeType, statusType);
    }

    private void showRanks(List<RoomRank.RankListBean> ranks) {
        rankAdapter.getHeaderLayout();
        // The empty layout shows for a null or empty list. The adapter still receives that list
        // afterwards.
        if (ranks == null || ranks.size() <= 0) {
            ((BottomListBaseBinding) mBinding).rankEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            ((BottomListBaseBinding) mBinding).rankEmptyLayout.setVisibility(View.GONE);
        }
        rankAdapter.setNewData(ranks);
    }

    private void copyUserId(String userId) {
        ClipboardUtils.copyText(userId);
    }

    @Override
    public void showRoomRank(RoomRank roomRank) {
        // roomRank must be non-null. finishRefresh stops the pull indicator after both the first
        // load and pulled reloads.
        showRanks(roomRank.rank_list);
        ((BottomListBaseBinding) mBinding).refreshLayout.finishRefresh();
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }
}
