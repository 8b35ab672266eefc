/*
 * Shows the rewards from one egg smash in a three-column grid and closes on almost any tap. setup
 * runs from the constructor, so the list and its adapter exist before setResults fills them. The
 * close button, an item tap, a near-stationary tap on the list and the dismiss area all dismiss
 * the dialog.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.databinding.MultiSmashBindingBase;

import java.util.List;

/**
 * 描述：砸蛋结果
 */
public class SmashResultDialog extends BaseDialog<MultiSmashBindingBase> {

    /**
     * Adapter kind 22 with the reward item layout; its data comes only from setResults.
     */
    MusicListAdapter rewardAdapter;

    public SmashResultDialog(Context context) {
        super(context);
        setup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_result_a;
    }

    @Override
    protected int getAnimationResId() {
        // The dialog opens and closes with the scale pop animation style.
        return R.style.PopScaleAnim;
    }

    @Override
    protected void initListener() {
        mBinding.closeButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void setup() {
        initRewardList();
    }


    private void initRewardList() {
        rewardAdapter = new MusicListAdapter(22, R.layout.item_smash_reward);
        mBinding.rewardList.setLayoutManager(new GridLayoutManager(mContext, 3));

        mBinding.rewardList.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
            }
        });

        try {
            mBinding.rewardList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // The down event records the start point in downX and downY for the following
                    // up event.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                    }
                    // a tap (barely moved between down and up) closes the dialog
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // The up event counts as a tap when it moved at most 5 px on each axis.
                        // Down at (100, 200) and up at (103, 198) dismisses; up at (100, 240) does
                        // not. The listener returns false, so the list still scrolls and gets its
                        // own touch handling.
                        if (view.getId() != 0) {
                            if (Math.abs(downX - motionEvent.getX()) <= 5
                                    && Math.abs(downY - motionEvent.getY()) <= 5) {
                                dismiss();
                            }
                        }
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            // If installing the listener throws, the dialog closes instead of staying open without
            // tap handling.
            dismiss();
        }
        mBinding.dismissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    float downX, downY;

    /**
     * A null list is ignored and keeps the current rewards; any other list replaces them.
     */
    public void setResults(List<BoxGiftResultsBean> boxGiftsList) {
        if (boxGiftsList == null) {
            return;
        }
        rewardAdapter.setNewData((List) boxGiftsList);
    }

}
