/*
 * Collects a custom count from a one-field dialog, accepts values between 5 and 200, and hands the
 * result to a HammerSubmitListener. Each showing resets the field to "5", and a text watcher
 * clamps anything above 200 while the user types. The submit handler rejects empty, zero or
 * below-five input with a toast; otherwise it calls the listener, hides the keyboard and
 * dismisses. Submit does nothing until a listener has been set.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.PasswordInputBinding;
import com.valletro.fq.stub.utils.NumberUtils;

public class HammerCountDialog extends BaseDialog<PasswordInputBinding> {




    /**
     * Called from onSubmitClick only with a parsed value of at least 5.
     */
    public interface HammerSubmitListener{
        void subimt(int count);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hammer_count_input;
    }

    public HammerCountDialog(@NonNull Context context) {
        super(context);
        // ADJUST_NOTHING keeps the dialog window from being resized or panned when the soft
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so every showing starts from the minimum of 5 instead of the
        // previous entry. This setText also runs the watcher, which leaves 5 unchanged.
        mBinding.lineView.setText("5");
    }

    @Override
    protected void initListener() {
        mBinding.inputPassText.setOnClickListener(this::onSubmitClick);
        mBinding.cancelText.setOnClickListener(this::onCancelClick);
        mBinding.lineView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-numeric text counts as 0 and is left alone. Typing "250" gives 250, which is
                // above 200, so the text becomes "200". That setText fires the watcher again, but
                // 200 is not above the limit, so it stops there.
                String x = mBinding.lineView.getText().toString();
                int count = NumberUtils.isNumeric(x) ? Integer.parseInt(x):0;
                if(count > 200){
                    mBinding.lineView.setText(String.valueOf(200));
                    // Moves the cursor after the clamped digits so that typing continues at the
                    // end.
                    mBinding.lineView.setSelection(mBinding.lineView.getText().length());
                }

            }
        });
    }

    HammerSubmitListener listener;
    /**
     * With no listener the click is ignored entirely. Empty or zero text gets a prompt toast.
     * Numeric text of 5 or more goes to the listener, so "12" submits 12, while "3" only shows the
     * at-least-5 toast. Text that is none of these falls through with no feedback.
     */
    private void onSubmitClick(View view) {

        if(listener != null){
            String p = mBinding.lineView.getText().toString();
            if(TextUtils.isEmpty(p) || NumberUtils.isZero(p)){
                SafeToastUtils.showShortToast("请输入开箱次数");
                return;
            }
            if(NumberUtils.isNumeric(p)){
                int count = Integer.parseInt(p);
                if(count > 4){
                    listener.subimt(count);
                    // The keyboard is hidden before dismissing, in the same way as on the cancel
                    // path.
                    KeyboardUtils2.hideKeyboard(mBinding.lineView);
                    dismiss();
                }else{
                    SafeToastUtils.showShortToast("自定义数量必须大于等于5");
                }

            }
        }


    }

    private void onCancelClick(View view) {
        KeyboardUtils2.hideKeyboard(mBinding.lineView);
        dismiss();
    }


    public void setListener(HammerSubmitListener listener){
        this.listener = listener;
    }

    @Override
    protected float getWidthPercent() {
        return 0.7F;
    }
}
