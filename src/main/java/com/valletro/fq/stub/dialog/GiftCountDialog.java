/*
 * Collects a gift count through a custom keyboard view linked to the input field, and hands the
 * trimmed text to a TextSendListener when the dialog closes. Confirm actions, from the submit text
 * or from the keyboard, only close the dialog when the text is non-empty. The text is therefore
 * delivered in the dismiss listener, not in the click handlers. Cancel clears the text before
 * closing, so the listener then receives an empty string.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.KeyboardInputBinding;
import com.valletro.fq.stub.view.keyboard.OnKeyboardActionListener;

public class GiftCountDialog extends BaseDialog<KeyboardInputBinding> {


    public GiftCountDialog(Context context) {
        super(context);
        setupKeyboard();
        // Every dismissal goes through onDismissSend, including ones this class does not start, so
        // the listener sees whatever text is in the field at that moment.
        setOnDismissListener(this::onDismissSend);
    }

    private void onDismissSend(DialogInterface dialog) {
        String inputText = mBinding.input.getText().toString().trim();
        if (textSendListener != null){
            textSendListener.onTextSend(inputText);
        }
        // Clearing after delivery means the next show starts with an empty field.
        mBinding.input.setText("");
        KeyboardUtils2.hideKeyboard(mBinding.input);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_other_count;
    }

    @Override
    protected void initListener() {
        mBinding.submitText.setOnClickListener(this::onConfirmClick);
    }

    //确认
    private void onConfirmClick(View v) {
        String giftCount = mBinding.input.getText().toString().trim();
        if (!TextUtils.isEmpty(giftCount)){
            dismiss();
        }else {
            SafeToastUtils.showShortToast("请输入礼物数量");
        }
    }

    private void setupKeyboard() {

        // Links the keyboard view to the input so its key presses edit that field.
        mBinding.keyboard.setEditText(mBinding.input);
        mBinding.keyboard.setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onConfirm() {
                String giftCount = mBinding.input.getText().toString().trim();
                if (!TextUtils.isEmpty(giftCount)){
                    dismiss();
                }else {
                    SafeToastUtils.showShortToast("请输入礼物数量");
                }
            }

            @Override
            public void onCancel() {
                // Emptying the field first makes onDismissSend deliver "" for a cancel.
                mBinding.input.setText("");
                dismiss();
            }

            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {

            }

            @Override
            public void onTextChanged(Editable s) {
                //禁止输入0开头
                if (mBinding.input.getText().toString().matches("^0")){
                    mBinding.input.setText("");
                }
            }
        });
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    /**
     * Optional; when it is null, dismissal still clears the field and hides the keyboard.
     */
    private TextSendListener textSendListener;

    public void setOnTextSendListener(TextSendListener textSendListener) {
        this.textSendListener = textSendListener;
    }


    public interface TextSendListener{
        void onTextSend(String text);
    }
}
