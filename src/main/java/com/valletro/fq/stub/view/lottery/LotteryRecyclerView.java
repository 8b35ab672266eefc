/*
 * Shows lottery prizes in a three-column grid that does not scroll vertically. It forwards every
 * setting and call to its one LotteryAdapter, which the constructor creates empty. Prizes, spin
 * settings, the chosen reward and the click listener all live in the adapter, and the view keeps
 * no state of its own.
 */
package com.valletro.fq.stub.view.lottery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.entity.task.TaskLotteryInitData;

import java.util.List;

/**
 * The 3x3 prize grid of the gold lottery; the spin itself is LotteryAdapter's.
 */
public class LotteryRecyclerView extends RecyclerView {
    private final LotteryAdapter lotteryAdapter;

    public LotteryRecyclerView(Context context) {
        this(context, null);
    }

    public LotteryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Vertical scrolling is turned off so the grid stays fixed and shows its cells without
        // moving.
        setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lotteryAdapter = new LotteryAdapter(context, null);
        setAdapter(lotteryAdapter);
    }

    public void setPrizeList(List<TaskLotteryInitData.RewardListBean> list) {
        lotteryAdapter.setRewards(list);
    }

    /**
     * Rounds run before stopping and the spin's length in ms.
     */
    public void setSpinConfig(int spinRounds, int duration) {
        lotteryAdapter.setSpinConfig(spinRounds, duration);
    }

    public void selectReward(int rewardId, int type) {
        lotteryAdapter.selectReward(rewardId, type);
    }

    public void setOnBtnClickListener(LotteryAdapter.OnRewardClickListener listener) {
        lotteryAdapter.setOnBtnClickListener(listener);
    }
}
