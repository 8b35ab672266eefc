/*
 * A dialog that shows the rewards from one lottery draw as items in a flow layout. The mode passed
 * to the constructor changes the buttons: mode 0 labels the cancel button from the first reward's
 * type, while mode 1 restyles it and hides the draw-again button. Each reward is inflated from an
 * item layout and labelled with a suffix chosen by its reward_type. The cancel button calls
 * onUseNow only in mode 0 when the first reward has type 3. The draw-again button sends the mode
 * back through onDrawAgain.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.FlowLayoutBinding;
import com.valletro.fq.stub.entity.task.TaskGoldLotteryData;

public class LotteryResultDialog extends BaseDialog<FlowLayoutBinding> {

    public interface LotteryResultListener {
        void onUseNow();
        void onDrawAgain(int mode);
    }

    /**
     * Set through setOnAgainClickListener, which covers both callbacks, not only draw-again.
     */
    public LotteryResultListener listener;
    private int mode;
    private TaskGoldLotteryData lotteryData;

    public LotteryResultDialog(Context context, int mode, TaskGoldLotteryData lotteryData) {
        super(context);
        this.mode = mode;
        this.lotteryData = lotteryData;
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gold_lottery_result;
    }

    private void initViews() {
        mBinding.sqlFlowLayout.setDefaultDisplayMode(0);
        if (mode == 0) {
            // In mode 0 the list must hold at least one reward. A first reward of type 3 gets the
            // "立即使用" label, and the click handler below checks the same condition.
            if (lotteryData.list.get(0).reward_type == 3) {
                mBinding.tvCancel.setText("立即使用");
            } else {
                mBinding.tvCancel.setText("确定");
            }
        } else if (mode == 1) {
            // In mode 1 the cancel button becomes the only visible action.
            mBinding.tvCancel.setText("确定");
            mBinding.tvCancel.setTextColor(mContext.getResources().getColor(R.color.white));
            mBinding.tvCancel.setBackgroundResource(R.mipmap.bg_draw_again);
            mBinding.tvAgain.setVisibility(View.GONE);
        }
        for (int i = 0; i < lotteryData.list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_lottery_result, mBinding.sqlFlowLayout, false);
            RelativeLayout itemLayout = view.findViewById(R.id.rl_group);
            ImageView giftImage = view.findViewById(R.id.iv_gift_image);
            TextView giftName = view.findViewById(R.id.tv_gift_name);
            TextView giftNum = view.findViewById(R.id.tv_gift_num);

            ImageLoader.loadImage(giftImage, lotteryData.list.get(i).reward_image);
            giftName.setText(lotteryData.list.get(i).reward_name);
            // Examples: type 1 with reward_time 7 shows "x7天", type 2 with reward_num 3 shows
            // "x3", and type 3 with reward_num 3 shows "x3个". Any other type leaves the count text
            // as the layout set it.
            if (lotteryData.list.get(i).reward_type == 1) {
                giftNum.setText("x" + lotteryData.list.get(i).reward_time + "天");
            } else if (lotteryData.list.get(i).reward_type == 2) {
                giftNum.setText("x" + lotteryData.list.get(i).reward_num);
            } else if (lotteryData.list.get(i).reward_type == 3) {
                giftNum.setText("x" + lotteryData.list.get(i).reward_num + "个");
            }

            ((RelativeLayout)itemLayout.getParent()).removeView(itemLayout);
            mBinding.sqlFlowLayout.addView(itemLayout);
        }
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 1, and in mode 0 when the first reward is not type 3, this button only
                // closes the dialog.
                if (mode == 0 && lotteryData.list.get(0).reward_type == 3) {
                    if (listener != null) {
                        listener.onUseNow();
                    }
                }
                dismiss();
            }
        });
        mBinding.tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onDrawAgain(mode);
                    dismiss();
                }
            }
        });
    }

    public void setOnAgainClickListener(LotteryResultListener listener) {
        this.listener = listener;
    }
}
