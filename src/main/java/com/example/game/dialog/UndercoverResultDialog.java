/*
 * Shows an undercover game's result with winners and losers in two three-column grids. The
 * headings are chosen by resultType, and the dialog closes itself five seconds after construction.
 * Taps on a player are reported through the listener with a flag for which list they came from,
 * and the player's isAttention is flipped. The adapters hold the same lists this dialog edits, so
 * notifyItemChanged redraws the new value.
 */
package com.example.game.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.game.R;
import com.example.game.undercover.adapter.UndercoverLoserAdapter;
import com.example.game.undercover.adapter.UndercoverWinnerAdapter;
import com.example.game.databinding.WinnerListBaseBinding;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.entity.undercover.UndercoverGameResultData;

import java.util.List;

public class UndercoverResultDialog extends BaseDialog<WinnerListBaseBinding> {

    private UndercoverWinnerAdapter winnerAdapter;
    private UndercoverLoserAdapter loserAdapter;
    private List<UndercoverGameResultData.PlayResBean.WinnerBean> winners;
    private List<UndercoverGameResultData.PlayResBean.LoserBean> losers;
    private int resultType;
    private CountDownTimer countDownTimer;

    private UndercoverResultListener listener;

    public UndercoverResultDialog(Context context, List<UndercoverGameResultData.PlayResBean.WinnerBean> winners, List<UndercoverGameResultData.PlayResBean.LoserBean> losers, int resultType) {
        super(context);
        this.winners = winners;
        this.losers = losers;
        this.resultType = resultType;
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_undercover_result;
    }


    private void initViews() {
        // 0 means civilians won, 1 means undercover won, and any other value is a draw. A draw
        // shows only the heading.
        if (resultType == 0) {
            mBinding.winnerTv.setText("平民胜利");
            mBinding.loserTv.setText("卧底失败");
        } else if (resultType == 1) {
            mBinding.winnerTv.setText("卧底胜利");
            mBinding.loserTv.setText("平民失败");
        } else {
            mBinding.winnerTv.setText("平局");
            // INVISIBLE keeps the loser heading's space in the layout, unlike GONE.
            mBinding.loserTv.setVisibility(View.INVISIBLE);
        }

        winnerAdapter = new UndercoverWinnerAdapter(mContext, resultType);
        // Three columns, so for example seven winners fill three rows.
        mBinding.victoryRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Items are set before the adapter is attached, so the first layout already has data.
        winnerAdapter.setItems(winners);
        mBinding.victoryRecycler.setAdapter(winnerAdapter);
        winnerAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // Passes the value before the toggle with isWinner true. For example,
                    // isAttention false is reported as false, then becomes true. Without a
                    // listener, a tap does nothing.
                    listener.onPlayerToggle(position, winners.get(position).isAttention,true);
                    winners.get(position).isAttention = !winners.get(position).isAttention;
                    winnerAdapter.notifyItemChanged(position);
                }
            }
        });

        loserAdapter = new UndercoverLoserAdapter(mContext, resultType);
        mBinding.failureRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        loserAdapter.setItems(losers);
        mBinding.failureRecycler.setAdapter(loserAdapter);
        loserAdapter.setOnItemClickListener(new BindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // As for winners, the pre-toggle isAttention is passed (with isWinner false),
                    // then the flag is flipped and the item redrawn.
                    listener.onPlayerToggle(position, losers.get(position).isAttention,false);
                    losers.get(position).isAttention = !losers.get(position).isAttention;
                    loserAdapter.notifyItemChanged(position);
                }
            }
        });

        //关闭倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Only notifies the listener. Closing is left to the listener or the timer.
        mBinding.attentionAllTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        // Five seconds with ignored one-second ticks, after which the dialog dismisses itself.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };

        countDownTimer.start();
    }


    public void setOnItemClickListener(UndercoverResultListener listener) {
        this.listener = listener;
    }

    /**
     * position indexes the winners list when isWinner is true and the losers list otherwise.
     */
    public interface UndercoverResultListener {
        /**
         * @param isWinner 是否是胜利者
         */
        void onPlayerToggle(int position, boolean isAtte, boolean isWinner);

        void onClose();

    }
}
