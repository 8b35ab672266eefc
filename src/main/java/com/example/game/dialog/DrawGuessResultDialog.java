/*
 * Lists a draw-and-guess game's players in a vertical RecyclerView and lets a tap flip a player's
 * isSelect through the listener. It dismisses itself five seconds after construction. Everything
 * is set up in the constructor, so gameOverData and its gameInfo.palyer list must be non-null when
 * it is passed in. The adapter shares that same list, so edits made here show on redraw.
 */
package com.example.game.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.game.R;
import com.example.game.drawguess.DrawGuessResultAdapter;
import com.example.game.databinding.VictoryListBaseBinding;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.entity.drawguess.DrawGuessGameOverData;

public class DrawGuessResultDialog extends BaseDialog<VictoryListBaseBinding> {

    private DrawGuessGameOverData gameOverData;
    private CountDownTimer countDownTimer;

    private DrawGuessResultAdapter playerAdapter;

    private DrawGuessResultListener listener;

    public DrawGuessResultDialog(Context context, DrawGuessGameOverData gameOverData) {
        super(context);
        this.gameOverData = gameOverData;
        initViews();
    }

    private void initViews() {
        playerAdapter = new DrawGuessResultAdapter(mContext);
        mBinding.victoryRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.victoryRecycler.setAdapter(playerAdapter);
        playerAdapter.setItems(gameOverData.gameInfo.palyer);
        playerAdapter.setOnItemClickListener((view, position) -> {
            if (listener != null) {
                // Reports the value before the flip. For example, isSelect false is sent as false,
                // then set to true and that row redrawn. With no listener set, a tap changes
                // nothing.
                listener.onPlayerToggle(position, gameOverData.gameInfo.palyer.get(position).isSelect);
                gameOverData.gameInfo.palyer.get(position).isSelect = !gameOverData.gameInfo.palyer.get(position).isSelect;
                playerAdapter.notifyItemChanged(position);
            }
        });

        // Only notifies the listener and does not dismiss the dialog itself.
        mBinding.attentionAllTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        //关闭倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // 5000 ms total with 1000 ms ticks. The ticks do nothing, so the only effect is dismiss()
        // after five seconds.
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

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_draw_guess_result;
    }

    public void setOnItemClickListener(DrawGuessResultListener listener) {
        this.listener = listener;
    }
    public interface DrawGuessResultListener {

        void onPlayerToggle(int position, boolean isAtte);

        void onClose();
    }
}
