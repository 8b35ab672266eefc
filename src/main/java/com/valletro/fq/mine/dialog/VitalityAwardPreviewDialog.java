/*
 * Shows a preview of one of two vitality reward tiers in a three-column grid. awardType 1 loads
 * active_degree_desc_300 with the 300 artwork and colour, and 2 loads active_degree_desc_600 with
 * the 600 set. The claim button appears only when that tier's active_degree flag equals 1, and
 * clicking it reports 300 or 600 to the listener. startPreview runs a three-second timer that
 * walks a single highlight over the first three grid items, then calls onPreviewFinished and
 * closes the dialog. The listener must be set before startPreview or any click, since both read it
 * only when they fire.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.TaskBoxGift300Adapter;
import com.valletro.fq.mine.adapter.TaskBoxGift600Adapter;
import com.valletro.fq.mine.binding.GiftAwardBinding;
import com.valletro.fq.stub.entity.task.TaskData;

public class VitalityAwardPreviewDialog extends BaseDialog<GiftAwardBinding> {

    private int awardType; // 1: 300, 2: 600
    private TaskData taskData;
    private CountDownTimer countDownTimer;
    /**
     * Grid position the next tick highlights; it counts 0, 1, 2 and wraps to 0. It is not reset
     * when the countdown restarts, so a new preview continues from where the last one stopped.
     */
    private int tickIndex;
    /**
     * Position currently highlighted; it starts at 0, so the first tick at position 0 clears
     * nothing.
     */
    private int selectedIndex;
    public AwardListener listener;

    public interface AwardListener {
        void onAwardSelected(int award);

        void onPreviewFinished();
    }

    private TaskBoxGift300Adapter adapter300;
    private TaskBoxGift600Adapter adapter600;

    public VitalityAwardPreviewDialog(Context context, int awardType, TaskData taskData) {
        super(context);
        this.awardType = awardType;
        this.taskData = taskData;
        // Runs from the constructor, so it relies on mBinding and mContext being ready once the
        // BaseDialog constructor returns, and on taskData being non-null.
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vitality_award_preview;
    }

    private void setupViews() {
        mBinding.rvGift.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (awardType == 1) {
            adapter300 = new TaskBoxGift300Adapter(mContext);
            mBinding.rvGift.setAdapter(adapter300);
            adapter300.setItems(taskData.active_degree_desc_300);
            mBinding.llBg.setBackgroundResource(R.mipmap.bg_vitality_award300);
            mBinding.tvGetAward.setBackgroundResource(R.mipmap.bg_get_award_but300);
            mBinding.tvTop.setBackgroundResource(R.mipmap.ic_task_award_top300);
            mBinding.tvTopText.setTextColor(mContext.getResources().getColor(R.color.BF9D86FF));
            mBinding.tvGetAward.setVisibility(taskData.active_degree_300 == 1 ? View.VISIBLE : View.GONE);
        } else if (awardType == 2) {
            adapter600 = new TaskBoxGift600Adapter(mContext);
            mBinding.rvGift.setAdapter(adapter600);
            adapter600.setItems(taskData.active_degree_desc_600);
            mBinding.llBg.setBackgroundResource(R.mipmap.bg_vitality_award600);
            mBinding.tvGetAward.setBackgroundResource(R.mipmap.bg_get_award_but600);
            mBinding.tvTop.setBackgroundResource(R.mipmap.ic_task_award_top600);
            mBinding.tvTopText.setTextColor(mContext.getResources().getColor(R.color.BFFF5353));
            mBinding.tvGetAward.setVisibility(taskData.active_degree_600 == 1 ? View.VISIBLE : View.GONE);
        }

        // One click listener serves both tiers; with no listener set, a click does nothing.
        mBinding.tvGetAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (awardType == 1) {
                        listener.onAwardSelected(300);
                    } else if (awardType == 2) {
                        listener.onAwardSelected(600);
                    }
                }
            }
        });
    }

    public void startPreview() {
        startCountdown();
    }

    private void startCountdown() {
        // Cancelling first keeps two timers from moving the highlight at once if startPreview is
        // called again.
        if (countDownTimer != null) countDownTimer.cancel();

        // 3000 ms at 100 ms intervals gives roughly 30 ticks, so the highlight cycles through the
        // three positions about ten times.
        countDownTimer = new CountDownTimer(3000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // The wrap check runs before the lookup, so tickIndex stays in 0..2 whenever
                    // it indexes the items.
                    if (tickIndex == 3) {
                        tickIndex = 0;
                    }
                    if (awardType == 1) {
                        // Example: with tickIndex 1 and selectedIndex 0, item 1 is set, item 0 is
                        // cleared and selectedIndex becomes 1, which leaves exactly one
                        // highlighted item.
                        adapter300.getItems().get(tickIndex).select = true;
                        if (selectedIndex != tickIndex) {
                            adapter300.getItems().get(selectedIndex).select = false;
                            selectedIndex = tickIndex;
                        }
                        adapter300.notifyDataSetChanged();
                    } else {
                        adapter600.getItems().get(tickIndex).select = true;
                        if (selectedIndex != tickIndex) {
                            adapter600.getItems().get(selectedIndex).select = false;
                            selectedIndex = tickIndex;
                        }
                        adapter600.notifyDataSetChanged();
                    }
                    tickIndex++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // The listener hears about the end before the dialog closes.
                if (listener != null) listener.onPreviewFinished();
                dismiss();
            }
        }.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling on dismissal stops further ticks from touching the adapter after the dialog
        // closes. When this is reached from onFinish, the timer has already ended and the cancel
        // has no effect.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void setListener(AwardListener listener) {
        this.listener = listener;
    }
}
