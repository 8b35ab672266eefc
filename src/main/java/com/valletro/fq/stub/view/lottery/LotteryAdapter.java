/*
 * Drives a 3x3 lottery grid whose centre cell (adapter position 4) is a fixed button image and
 * whose eight outer cells hold rewards. Rewards are packed into the outer cells in list order,
 * skipping the centre. selectReward finds the cell of the requested reward, and startSpin runs a
 * ValueAnimator whose integer steps move the highlight clockwise round the ring through
 * nextRingIndex, rebinding the grid on each step. When the animator ends, the target cell stays
 * highlighted and the listener is called with null. The idle flag stops a second spin from
 * starting while one is running.
 */
package com.valletro.fq.stub.view.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.entity.task.TaskLotteryInitData;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LotteryAdapter extends RecyclerView.Adapter{

    private Random random = new Random();
    private Context context;
    private String centerText = "抽奖";
    private List<TaskLotteryInitData.RewardListBean> rewardList;
    /**
     * Backing array for the nine grid cells, reused by every fillSlots call. Arrays.asList wraps
     * it, so rewardList always has nine entries, and entries not written by a later call keep
     * their earlier values.
     */
    private TaskLotteryInitData.RewardListBean[] rewards = new TaskLotteryInitData.RewardListBean[]{null, null, null
            , null, null/*这个是中间*/, null
            , null, null, null};
    /**
     * Maps each grid cell to its 1-based step on the clockwise ring: top row left to right, down
     * the right side, back along the bottom, then up the left side. The centre has no step.
     */
    private int[] slotOrder = new int[]{1, 2, 3
            , 8, -1/*这个是中间*/, 4
            , 7, 6, 5};
    /**
     * Number of full laps of the ring before landing, plus the animation length in milliseconds;
     * both are changed only by setSpinConfig.
     */
    private int spinRounds = 3;
    private int duration = 3000;
    /**
     * False while a spin's animator is updating and set back to true in onAnimationEnd; startSpin
     * ignores calls while it is false.
     */
    private boolean idle = true;
    private int startIndex = 0;
    /**
     * Grid cell drawn with the selected background; -1 means no cell is highlighted.
     */
    private int selectedIndex = -1;
    /**
     * Inverse of slotOrder: ring step k+1 lands on grid cell ringOrder[k].
     */
    private int[] ringOrder = new int[]{0, 1, 2, 5, 8, 7, 6, 3};
    private int targetIndex = -1;
    private int pendingIndex = 0;
    /**
     * Last animator value acted on, so that repeated frames with the same integer do not advance
     * the ring.
     */
    private int currentIndex = -1;
    /**
     * Index into ringOrder of the last highlighted cell. It starts at -1 so that the first advance
     * lands on cell 0.
     */
    private int ringCursor = -1;

    public LotteryAdapter(Context context, List<TaskLotteryInitData.RewardListBean> list) {
        this.context = context;
        if (list != null) {
            rewardList = fillSlots(list);
        }
    }

    public void setSpinConfig( int spinRounds, int duration) {
        this.spinRounds = spinRounds;
        this.duration = duration;
    }

    public void setRewards(List<TaskLotteryInitData.RewardListBean> list) {
        if (list != null) {
            rewardList = fillSlots(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Copies up to eight rewards into the outer cells in list order, skipping cell 4; for example,
     * five rewards fill cells 0, 1, 2, 3 and 5. Lists with zero or more than eight entries match
     * no case and leave the array as it was.
     */
    private List<TaskLotteryInitData.RewardListBean> fillSlots(List<TaskLotteryInitData.RewardListBean> list) {
        switch (list.size()) {
            case 1:
                rewards[0] = list.get(0);
                break;
            case 2:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                break;
            case 3:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                rewards[2] = list.get(2);
                break;
            case 4:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                rewards[2] = list.get(2);
                rewards[3] = list.get(3);
                break;
            case 5:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                rewards[2] = list.get(2);
                rewards[3] = list.get(3);

                rewards[5] = list.get(4);
                break;
            case 6:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                rewards[2] = list.get(2);
                rewards[3] = list.get(3);

                rewards[5] = list.get(4);
                rewards[6] = list.get(5);
                break;
            case 7:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                rewards[2] = list.get(2);
                rewards[3] = list.get(3);

                rewards[5] = list.get(4);
                rewards[6] = list.get(5);
                rewards[7] = list.get(6);
                break;
            case 8:
                rewards[0] = list.get(0);
                rewards[1] = list.get(1);
                rewards[2] = list.get(2);
                rewards[3] = list.get(3);

                rewards[5] = list.get(4);
                rewards[6] = list.get(5);
                rewards[7] = list.get(6);
                rewards[8] = list.get(7);
                break;
        }
        return Arrays.asList(rewards);
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        notifyDataSetChanged();
    }

    public interface OnRewardClickListener<T> {
        void onRewardClick(T t);
    }

    private OnRewardClickListener listener;

    /**
     * If several rewards match, the last one wins. If none match, no spin is started.
     */
    public void selectReward(int rewardId, int type) {
        targetIndex = -1;
        // rewardList must already have been set by the constructor or by setRewards for this scan
        // to run.
        for (int i = 0; i < rewardList.size(); i++) {
            if (rewardList.get(i) != null) {
                int id = rewardList.get(i).reward_id;
                int t = rewardList.get(i).reward_type;
                if (id == rewardId && t == type) {
                    targetIndex = i;
                }
            }
        }
        if (targetIndex < 0) {
            return;
        }
        // Resetting the cursor makes the new spin's first step highlight cell 0, which matches
        // step 1 in slotOrder.
        ringCursor = -1;
        selectedIndex = -1;
        startSpin(targetIndex);
    }

    public void setPendingIndex(int pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.layout_lottery_item, parent, false);
        return new LotteryAdapter.RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        LotteryAdapter.RewardViewHolder holder = (LotteryAdapter.RewardViewHolder) h;
        // The centre cell shows the fixed centre drawable on a transparent background with no
        // reward image, whatever rewardList holds at that position.
        if (position == 4) {
            holder.rankText.setText("");
            holder.rootLayout.setBackgroundResource(R.color._00000000);
            ImageLoader.loadImage(holder.rewardImage, "");
            holder.avatarImage.setImageResource(R.drawable.ic_draw_lottery_center);
            holder.avatarImage.setVisibility(View.VISIBLE);
        } else {
            if (rewardList != null&&rewardList.size()>0) {

                // An empty outer cell binds nothing, not even its background.
                if (rewardList.get(position) == null){
                    return;
                }
                // The label suffix depends on reward_type: type 1 appends reward_time and 天, type
                // 2 appends reward_num, and type 3 appends reward_num and 个. Any other type leaves
                // the text unchanged.
                if (rewardList.get(position).reward_type == 1) {
                    holder.rankText.setText(rewardList.get(position).reward_name + "*" + rewardList.get(position).reward_time + "天");
                } else if (rewardList.get(position).reward_type == 2) {
                    holder.rankText.setText(rewardList.get(position).reward_name + "*" + rewardList.get(position).reward_num);
                } else if (rewardList.get(position).reward_type == 3) {
                    holder.rankText.setText(rewardList.get(position).reward_name + "*" + rewardList.get(position).reward_num + "个");
                }
                // Type 1 shows its image in the avatar view and every other type uses the reward
                // view; the visibility lines below show only the view in use.
                if (rewardList.get(position).reward_type == 1) {
                    ImageLoader.loadImage(holder.avatarImage, rewardList.get(position).reward_image);
                } else {
                    ImageLoader.loadImage(holder.rewardImage, rewardList.get(position).reward_image);
                }
                holder.avatarImage.setVisibility(rewardList.get(position).reward_type == 1 ? View.VISIBLE : View.GONE);
                holder.rewardImage.setVisibility(rewardList.get(position).reward_type == 1 ? View.GONE : View.VISIBLE);
            }
            if (selectedIndex == position) {
                holder.rootLayout.setBackgroundResource(R.mipmap.bg_draw_award_select);
            } else {
                holder.rootLayout.setBackgroundResource(R.mipmap.bg_draw_award_unselect);
            }
        }



    }

    @Override
    public int getItemCount() {
        // Nine once a list has been set, because fillSlots returns the fixed-size array view; zero
        // until then.
        return rewardList != null ? rewardList.size() : 0;
    }

    private void startSpin(int target) {
        if (!idle) {
            return;
        }
        // ring has 8 slots: full rounds plus the target's step on the ring
        int endIndex = spinRounds * 8 + slotOrder[target];
        // Seeding currentIndex with the start value keeps the animator's first value from counting
        // as a step.
        currentIndex = startIndex;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startIndex, endIndex).setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int position = (int) animation.getAnimatedValue();
                Log.i("animation", "position：" + position);
                // The ring moves one cell per new integer value. If the animator jumps several
                // values in one frame, it still moves only one cell, and onAnimationEnd then sets
                // the final highlight directly.
                if (currentIndex != position) {
                    currentIndex = position;
                    selectedIndex = nextRingIndex();
                    idle = false;
                    notifyDataSetChanged();
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                idle = true;
                // Resetting startIndex to 0 makes the next spin count from the same base.
                startIndex = 0;
                // Puts the highlight on the target however many steps the updates produced.
                selectedIndex = target;
                notifyDataSetChanged();
                if (listener != null) {
                    // The listener receives null; the call marks the end of the spin rather than
                    // passing a reward.
                    listener.onRewardClick(null);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Moves ringCursor cyclically through the eight ring cells and returns the grid cell to
     * highlight.
     */
    private int nextRingIndex() {
        if (ringCursor < ringOrder.length - 1) {
            ringCursor++;
        } else {
            ringCursor = 0;
        }
        return ringOrder[ringCursor];
    }

    public void setOnBtnClickListener(LotteryAdapter.OnRewardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the item's label, the root layout whose background shows selection, and two image
     * views: avatarImage for type 1 rewards and the centre, rewardImage for the other types.
     */
    static class RewardViewHolder extends RecyclerView.ViewHolder {

        private TextView rankText;
        private RelativeLayout rootLayout;
        private ImageView rewardImage;
        private ImageView avatarImage;

        RewardViewHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.txt_ranks);
            rootLayout = view.findViewById(R.id.rl_root);
            rewardImage = view.findViewById(R.id.iv_image);
            avatarImage = view.findViewById(R.id.iv_image_avatar);
        }
    }
}
