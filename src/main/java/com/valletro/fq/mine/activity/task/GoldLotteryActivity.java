/*
 * Runs the gold-coin lottery screen: loads the prize wheel and draw options, sends single or multi
 * draws, spins the wheel to each won prize, then shows a result dialog. showInitData stores
 * initData, and a draw button sets drawType and drawing, disables both buttons and calls
 * openGoldCoinBox with the count from conf. showDrawResult maps the returned prizes to wheel
 * positions in winIndexes and spins to the one at winPosition. The wheel's reward callback then
 * either spins to the next position after one second or, at the end, resets the sequence, shows
 * the dialog and reloads init data. onError re-enables the buttons and clears drawing.
 */
package com.valletro.fq.mine.activity.task;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.LotteryBinding;
import com.valletro.fq.mine.dialog.LotteryResultDialog;
import com.valletro.fq.stub.entity.task.TaskGoldLotteryData;
import com.valletro.fq.stub.entity.task.TaskLotteryInitData;
import com.valletro.fq.stub.contract.TaskContract;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.presenter.TaskPresenterImpl;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.view.lottery.LotteryAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoldLotteryActivity extends BaseActivity<LotteryBinding, TaskPresenterImpl> implements TaskContract.LotteryView {

    /**
     * Rows for the rolling message flipper, rebuilt from log_list on each showInitData.
     */
    private List<View> rollViews;
    /**
     * An empty placeholder until showInitData replaces it with the loaded wheel, draw options,
     * balance and room id.
     */
    private TaskLotteryInitData initData;
    /**
     * The latest draw result, handed to the result dialog.
     */
    private TaskGoldLotteryData lotteryData;
    /**
     * Positions in initData.reward_list of the won prizes, in reward_list order; cleared once
     * every position has been spun to.
     */
    private List<Integer> winIndexes;

    /**
     * Joins initData.room_id from the dialog's use-now action; its dialogs are dismissed in
     * onDestroy.
     */
    private RoomJoiner lotteryHelper;

    //  0单抽  1连抽
    private int drawType;
    /**
     * Index into winIndexes of the prize the wheel is currently spinning to.
     */
    private int winPosition;
    /**
     * True from a draw click until the result dialog or an error; while set, the title bar's right
     * button does not open the winning records.
     */
    boolean drawing;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_lottery;
    }

    @Override
    protected void initView() {
        initData = new TaskLotteryInitData();
        rollViews = new ArrayList<>();
        winIndexes = new ArrayList<>();
        lotteryData = new TaskGoldLotteryData();
        lotteryHelper = new RoomJoiner();

        // Fills the wheel, roll messages, balance and draw labels through showInitData.
        mPresenter.loadLotteryInit();

        mBinding.lrvGetPrize.setOnBtnClickListener(new LotteryAdapter.OnRewardClickListener() {
            @Override
            public void onRewardClick(Object object) {
                // The callback can arrive after the screen starts finishing, when no dialog or new
                // request should start.
                if (isFinishing()) return;
                // A single draw ends after one spin, so the dialog follows straight away.
                if (drawType == 0) {
                    winPosition = 0;
                    winIndexes.clear();

                    setButtonsState(true, false);
                    showResultDialog(0);
                    // Reloading refreshes the balance and roll messages after the draw.
                    mPresenter.loadLotteryInit();
                } else if (drawType == 1) {
                    // For example, with winIndexes [2, 5, 7], the first stop moves winPosition to
                    // 1 and spins to slot 5; after the third stop it reaches 3, which is not below
                    // the size 3, so the sequence ends.
                    winPosition++;
                    if (winPosition >= winIndexes.size()) {
                        winPosition = 0;
                        winIndexes.clear();

                        setButtonsState(true, false);
                        showResultDialog(1);
                        mPresenter.loadLotteryInit();
                    } else {
                        // The one-second delay leaves each stopped prize visible before the next
                        // spin starts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.lrvGetPrize.selectReward(initData.reward_list.get(winIndexes.get(winPosition)).reward_id,
                                        initData.reward_list.get(winIndexes.get(winPosition)).reward_type);
                            }
                        }, 1000);
                    }
                }
            }
        });

        mBinding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawType = 0;
                drawing = true;
                setButtonsState(false, true);
                // Conf entry 0 holds the single-draw count.
                if (initData.conf != null && initData.conf.size() > 0) {
                    mPresenter.openGoldCoinBox(initData.conf.get(0).num);
                }
            }
        });

        mBinding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads conf entry 1, so conf needs at least two entries.
                if (initData.conf != null && initData.conf.size() > 1) {
                    drawType = 1;
                    drawing = true;
                    setButtonsState(false, true);
                    mPresenter.openGoldCoinBox(initData.conf.get(1).num);
                }
            }
        });

        mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar gets a background once scrolled 300 px or more, and a transparent
                // one above that.
                if (scrollY >= 300) {
                    mBinding.titleBar.setBackground(mContext.getResources().getDrawable(R.drawable.bg_scroll_top));
                } else {
                    mBinding.titleBar.setBackground(mContext.getResources().getDrawable(R.color._00000000));
                }
            }
        });

        subscribeClick(mBinding.titleBar.getLeftImg(), object -> {
            finish();
        });

        subscribeClick(mBinding.titleBar.getRightTv(), object -> {
            if (!drawing) {
                startActivity(new Intent(mContext, GoldWinningRecordActivity.class));
            }
        });
    }

    protected TaskPresenterImpl createPresenter() {
        return new TaskPresenterImpl();
    }

    private void showResultDialog(int drawType) {
        // Cleared before the dialog so the winning records can be opened again.
        drawing = false;
        LotteryResultDialog dialog = new LotteryResultDialog(mContext, drawType, lotteryData);
        dialog.showAtCenter();

        dialog.setOnAgainClickListener(new LotteryResultDialog.LotteryResultListener() {
            @Override
            public void onUseNow() {
                lotteryHelper.joinRoom(initData.room_id, mContext);
            }

            @Override
            public void onDrawAgain(int drawType) {
                // The dialog's draw type also indexes conf, 0 for single and 1 for multi, and it
                // is stored so the reward callback follows the matching path.
                GoldLotteryActivity.this.drawType = drawType;
                setButtonsState(false, true);
                mPresenter.openGoldCoinBox(initData.conf.get(drawType).num);
            }
        });
    }

    private void showRollMessages(List<TaskLotteryInitData.LogListBean> messages) {
        rollViews.clear();
        for (int i = 0; i < messages.size(); i++) {
            // Each message becomes a row with the nickname and "reward_name*reward_num".
            RelativeLayout rl = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_gold_lottery_roll_msg, null);
            TextView tvName = (TextView) rl.findViewById(R.id.tv_name);
            TextView tvAward = (TextView) rl.findViewById(R.id.tv_award);
            tvName.setText(messages.get(i).nickname);
            tvAward.setText(messages.get(i).reward_name + "*" + messages.get(i).reward_num);
            rollViews.add(rl);
        }

        mBinding.rollingViewFlipper.setViews(rollViews);
    }

    @Override
    protected void onDestroy() {
        lotteryHelper.dismissDialogs();
        super.onDestroy();
    }

    @Override
    public void showInitData(TaskLotteryInitData initData) {
        this.initData = initData;

        mBinding.lrvGetPrize.setPrizeList(this.initData.reward_list);

        showRollMessages(initData.log_list);

        mBinding.tvMyGold.setText(initData.self_gold_num + "");

        // Conf entry 0 labels the single draw and entry 1 the multi draw, each with its count and
        // price per draw.
        if (initData.conf != null && initData.conf.size() > 0) {
            mBinding.tvDrawOneCount.setText("抽" + initData.conf.get(0).num + "次");
            mBinding.tvDrawPriceOne.setText(initData.conf.get(0).gold_coin + "金币/次");

            if (initData.conf.size() > 1) {
                mBinding.tvDrawMoreCount.setText("抽" + initData.conf.get(1).num + "次");
                mBinding.tvDrawPriceMore.setText(initData.conf.get(1).gold_coin + "金币/次");
            }
        }
    }

    @Override
    public void showDrawResult(TaskGoldLotteryData lotteryData) {
        this.lotteryData = lotteryData;
        mBinding.tvMyGold.setText(lotteryData.self_gold_num + "");
        //匹配中奖位置
        for (int i = 0; i < initData.reward_list.size(); i++) {
            for (int j = 0; j < lotteryData.list.size(); j++) {
                if (initData.reward_list.get(i).reward_id == lotteryData.list.get(j).reward_id
                        && initData.reward_list.get(i).reward_type == lotteryData.list.get(j).reward_type) {
                    winIndexes.add(i);
                }
            }
        }

        //开始抽奖
        if (winIndexes.size() > 0) {
            // Single and multi draws use different spin settings.
            if (drawType == 0) {
                mBinding.lrvGetPrize.setSpinConfig(3, 3000);
            } else {
                mBinding.lrvGetPrize.setSpinConfig(2, 2000);
            }
            // winPosition is 0 here, because the previous sequence reset it, so the first matched
            // slot is spun to first.
            mBinding.lrvGetPrize.selectReward(initData.reward_list.get(winIndexes.get(winPosition)).reward_id,
                    initData.reward_list.get(winIndexes.get(winPosition)).reward_type);
        }
    }

    @Override
    public void onError(int errCode, String msg) {
        super.onError(errCode, msg);
        setButtonsState(true, false);
        drawing = false;
    }

    /**
     * The first flag enables both draw buttons and the second marks them selected; draws call it
     * with (false, true) and their ends with (true, false).
     */
    private void setButtonsState(boolean state, boolean selected) {
        mBinding.llOne.setEnabled(state);
        mBinding.llMore.setEnabled(state);
        mBinding.llOne.setSelected(selected);
        mBinding.llMore.setSelected(selected);
    }
}
