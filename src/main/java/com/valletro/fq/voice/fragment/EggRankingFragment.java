/*
 * Shows an egg ranking list in a RecyclerView, with a header that switches between two box kinds,
 * "BreakEgg1" and "BreakEgg0". The arguments from newInstance set rankTag and rankType. rankTag
 * decides whether the presenter gets "0" or "1" as its second argument, and only tag 0 shows the
 * week label and the prize-pool digits. rankType picks the box selected first. Every box switch
 * reloads through the presenter, and onRankingLoaded receives the result, replaces the adapter
 * data and rebuilds the pool row. Scrolling posts RedPacketInfo events with counts 20, 21 and 22
 * on EventBus, and box switches on tag 0 post count 23 carrying the chosen box type.
 */
package com.valletro.fq.voice.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.stub.mvp.BaseFragment;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.RecyclerViewBinding;
import com.valletro.fq.voice.mvp.EggRankingContract;
import com.valletro.fq.voice.mvp.EggRankingPresenterImpl;
import com.valletro.fq.voice.view.BoxSelectionView;

import org.greenrobot.eventbus.EventBus;

public class EggRankingFragment extends BaseFragment<EggRankingPresenterImpl, RecyclerViewBinding> implements EggRankingContract.EggRankingView {

    // type
    private int rankType;

    /**
     * Read from the "mTag" argument. A value of 0 selects adapter mode 1, request argument "0",
     * the week label and the pool row; any other value selects mode 5 and "1".
     */
    private int rankTag;

    /**
     * Box type sent with every load. setupHeader sets it from rankType, and the two box taps
     * overwrite it.
     */
    String breakEggType="BreakEgg1";
    @Override
    protected EggRankingPresenterImpl initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_egg_ranking;
    }

    private MusicListAdapter musicListAdapter;

    @Override
    protected void initView(View mRoot) {
        // Expects the arguments set by newInstance; if no Bundle was set, getArguments() returns
        // null and this call fails.
        Bundle arguments = getArguments();
        rankTag = arguments.getInt("mTag", 0);
        rankType = arguments.getInt("mType");
        // setup recycler view
        musicListAdapter = new MusicListAdapter(rankTag==0?1:5, R.layout.item_eggranking_room);

        // Must run after the adapter is created, because it adds the header to that adapter.
        setupHeader();
        // setupHeader has already set breakEggType from rankType and issued this same request, so
        // the list is requested twice with identical arguments.
        if (rankTag == 0) {
            mPresenter.loadEggRanking(breakEggType,"0");
        } else {
            mPresenter.loadEggRanking(breakEggType,"1");
        }
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //带下方向
                if (!mBinding.recyclerView.canScrollVertically(1)){
                    LogUtils.print("=当前状态为停止滑动=到达底部");
                    RedPacketInfo info=new RedPacketInfo();
                    info.setCount(21);
                    EventBus.getDefault().post(info);
                }else{
                    RedPacketInfo info=new RedPacketInfo();
                    info.setCount(22);
                    EventBus.getDefault().post(info);
                }
                //带上方向
                if (!mBinding.recyclerView.canScrollVertically(-1)){
                    LogUtils.print("=当前状态为停止滑动=到达顶部");
                    RedPacketInfo info=new RedPacketInfo();
                    info.setCount(20);
                    EventBus.getDefault().post(info);
                }else{
                    LogUtils.print("=当前状态为停止滑动=到达中部");
                    RedPacketInfo info=new RedPacketInfo();
                    info.setCount(22);
                    EventBus.getDefault().post(info);
                }
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private void setupHeader() {
        // The header is inflated against the RecyclerView's parent only to get layout params. It
        // is not attached there; the adapter adds it as its header view.
        ViewGroup parent = (ViewGroup) mBinding.recyclerView.getParent();
        View header = getLayoutInflater().inflate(R.layout.eggranking_room_head, parent, false);
        rankHeader = new BoxSelectionView(getContext(), header);
        musicListAdapter.addHeaderView(header);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(musicListAdapter);

        TextView dearBox=header.findViewById(R.id.dear_box);
        TextView weekRanking=header.findViewById(R.id.zhou_bang);
        TextView inexpensive=header.findViewById(R.id.inexpensive_box);
        poolContainer=header.findViewById(R.id.lladd);
        contentContainer=header.findViewById(R.id.content);
        // This default styling is immediately overridden by the rankType branch below.
        dearBox.setSelected(true);
        dearBox.setTextColor(getResources().getColor(R.color.white));
        inexpensive.setSelected(false);
        inexpensive.setTextColor(getResources().getColor(R.color.F999999));
        weekRanking.setVisibility(rankTag==0?View.VISIBLE:View.GONE);

        // rankType 1 selects the dear box and "BreakEgg1"; any other value selects the inexpensive
        // box and "BreakEgg0". Either way a load is issued.
        if (rankType != 1) {
            dearBox.setSelected(false);
            inexpensive.setSelected(true);
            inexpensive.setTextColor(getResources().getColor(R.color.white));
            dearBox.setTextColor(getResources().getColor(R.color.F999999));
            breakEggType="BreakEgg0";
            if (rankTag == 0) {
                mPresenter.loadEggRanking(breakEggType,"0");
            } else {
                mPresenter.loadEggRanking(breakEggType,"1");
            }
        }else{
            dearBox.setSelected(true);
            dearBox.setTextColor(getResources().getColor(R.color.white));
            inexpensive.setSelected(false);
            inexpensive.setTextColor(getResources().getColor(R.color.F999999));
            breakEggType="BreakEgg1";
            if (rankTag == 0) {
                mPresenter.loadEggRanking(breakEggType,"0");
            } else {
                mPresenter.loadEggRanking(breakEggType,"1");
            }
        }

        // A tap restyles both boxes, stores the new type and reloads. On tag 0 it also posts count
        // 23 with the type as sender so listeners can follow the switch.
        dearBox.setOnClickListener(v -> {
            dearBox.setSelected(true);
            dearBox.setTextColor(getResources().getColor(R.color.white));
            inexpensive.setSelected(false);
            inexpensive.setTextColor(getResources().getColor(R.color.F999999));
            breakEggType="BreakEgg1";
            if (rankTag == 0) {
                mPresenter.loadEggRanking(breakEggType,"0");
                RedPacketInfo info=new RedPacketInfo();
                info.setCount(23);
                info.setSender(breakEggType);
                EventBus.getDefault().post(info);
            } else {
                mPresenter.loadEggRanking(breakEggType,"1");
            }
        });
        inexpensive.setOnClickListener(v -> {
            dearBox.setSelected(false);
            inexpensive.setSelected(true);
            inexpensive.setTextColor(getResources().getColor(R.color.white));
            dearBox.setTextColor(getResources().getColor(R.color.F999999));
            breakEggType="BreakEgg0";
            if (rankTag == 0) {
                mPresenter.loadEggRanking(breakEggType,"0");
                RedPacketInfo info=new RedPacketInfo();
                info.setCount(23);
                info.setSender(breakEggType);
                EventBus.getDefault().post(info);
            } else {
                mPresenter.loadEggRanking(breakEggType,"1");
            }
        });

    }

    protected EggRankingPresenterImpl createPresenter() {
        return new EggRankingPresenterImpl();
    }

    /**
     * The keys "mTag" and "mType" must match the ones initView reads.
     */
    public static EggRankingFragment newInstance(int rankTag, int rankType) {
        Bundle args = new Bundle();
        EggRankingFragment fragment = new EggRankingFragment();
        args.putInt("mTag", rankTag);
        args.putInt("mType", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListener() {
        // Registers a click subscription on the list with an empty handler.
        subscribeClick(mBinding.recyclerView, o -> {
        });
    }

    /**
     * Assigned in setupHeader; onRankingLoaded relies on poolContainer and contentContainer.
     */
    BoxSelectionView rankHeader;

    LinearLayout poolContainer;

    LinearLayout contentContainer;

    @Override
    public void onRankingLoaded(EggRanKingBean eggRanKingBean) {
        // Replaces the list rows; the header view added to the adapter is kept.
        musicListAdapter.replaceData(eggRanKingBean.getList());
        LogUtils.print(new Object[]{"onEggRanklist--" + rankTag});
        // poolContainer stays null until setupHeader has run, so results that arrive earlier only
        // update the list.
        if (poolContainer != null) {
            // The old digits are cleared first so that repeated loads do not stack boxes.
            poolContainer.removeAllViews();
            // The pool row is hidden when the total is empty or the tag is not 0. Otherwise each
            // character gets its own box: for example, "1520" yields four boxes showing 1, 5, 2
            // and 0.
            if (TextUtils.isEmpty(eggRanKingBean.getTotalpool())||rankTag!=0) {
                contentContainer.setVisibility(View.GONE);
            } else {
                contentContainer.setVisibility(View.VISIBLE);
                for (int i = 0; i < eggRanKingBean.getTotalpool().length(); i++
                ) {
                    LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.add_textview, null);
                    TextView textView = linearLayout.findViewById(R.id.tv);
                    // One digit of the total per box.
                    textView.setText("" + eggRanKingBean.getTotalpool().charAt(i));
                    poolContainer.addView(linearLayout);
                }
            }
        }
    }

}
