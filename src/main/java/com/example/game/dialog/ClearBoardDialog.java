/*
 * Dialog built from dialog_clear_board through BaseDialog's binding, with two text buttons wired
 * to a ClearBoardListener. The listener field is read on every click, so it can be set after
 * construction. Clicks made while it is null are ignored.
 */
package com.example.game.dialog;

import android.content.Context;
import android.view.View;

import com.example.game.R;
import com.example.game.databinding.ConfirmDialogBaseBinding;
import com.valletro.fq.core.dialog.BaseDialog;

public class ClearBoardDialog extends BaseDialog<ConfirmDialogBaseBinding> {
    private ClearBoardListener listener;

    public ClearBoardDialog(Context context) {
        super(context);
        // Relies on mBinding being usable as soon as super(context) returns.
        bindListeners();
    }

    private void bindListeners() {

        mBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        mBinding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_clear_board;
    }

    public void setOnItemClickListener(ClearBoardListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract. Neither click closes the dialog, so the implementer decides whether to
     * dismiss it.
     */
    public interface ClearBoardListener {
        public void onConfirm();

        public void onCancel();
    }
}
