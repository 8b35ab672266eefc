/*
 * Builds a confirmation dialog on BaseDialog with a chainable API: each setter fills a text view
 * or wires a button and returns the dialog. Buttons come either as a left/right pair or as a
 * single button, and every button is wired through bindButton, which dismisses when no listener is
 * given. Two helpers build the coin-exchange and success messages with coloured spans.
 */
package com.valletro.fq.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.ButtonPanelBinding;
import com.valletro.fq.stub.utils.ViewUtils;

public class AlertDialog extends BaseDialog<ButtonPanelBinding> {

    public AlertDialog(Context context) {
        super(context);
        // Clicks on imageView pass through ViewUtils.throttleClicks and only dismiss the dialog.
        ViewUtils.throttleClicks(mBinding.imageView, this::onConfirmClick);
    }

    private void onConfirmClick(Object o)throws Exception{
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    /**
     * Receives the dialog as well as the view; a supplied listener has to dismiss it itself if the
     * dialog should close.
     */
    public interface ButtonListener {
        void onClick(View v, Dialog dialog);
    }

    /**
     * Colour overloads apply the colour resource first, then delegate to the plain setter for text
     * and click handling.
     */
    public AlertDialog setLeftButton(String text, int color, ButtonListener listener) {
        ViewUtils.setTextColorRes(mBinding.firstButton, color);
        return setLeftButton(text, listener);
    }

    public AlertDialog setLeftButton(String text, ButtonListener listener) {
        // Choosing a side button hides the single button; the other side button's visibility is
        // left unchanged.
        ViewUtils.setVisibleState(mBinding.secondButton, false);
        bindButton(mBinding.firstButton, text, listener);
        return this;
    }

    public AlertDialog setRightButton(String text, int color, ButtonListener listener) {
        ViewUtils.setTextColorRes(mBinding.thirdButton, color);
        return setRightButton(text, listener);
    }

    public AlertDialog setRightButton(String text, ButtonListener listener) {
        ViewUtils.setVisibleState(mBinding.secondButton, false);
        bindButton(mBinding.thirdButton, text, listener);
        return this;
    }

    public AlertDialog setSingleButton(String text, int color, ButtonListener listener) {
        ViewUtils.setTextColorRes(mBinding.secondButton, color);
        return setSingleButton(text, listener);
    }

    public AlertDialog setSingleButton(String text, ButtonListener listener) {
        // Shows secondButton and hides both side buttons; a later side-button setter hides
        // secondButton again.
        ViewUtils.setVisibleState(mBinding.secondButton, true);
        ViewUtils.setVisibleState(mBinding.firstButton, false);
        ViewUtils.setVisibleState(mBinding.thirdButton, false);
        bindButton(mBinding.secondButton, text, listener);
        return this;
    }

    private void bindButton(Button btn, String text, ButtonListener listener) {
        btn.setText(text);
        // A null listener falls back to onDefaultClick, which only dismisses.
        if (listener == null) {
            listener = this::onDefaultClick;
        }
        // Copied into an effectively final local so the lambda can capture it.
        ButtonListener finalListener = listener;
        btn.setOnClickListener(v -> invokeClick(finalListener, v));
    }

    private void onDefaultClick(View v, Dialog dlg) {
        dismiss();
    }

    private void invokeClick(ButtonListener listener, View v) {
        listener.onClick(v, this);
    }

    public AlertDialog setCoinExchangeMessage(String coinNum, String coinName) {
        // The fixed prefix is five characters, so the span from 5 to coinNum.length() + 7 covers
        // the amount plus the two characters after it. For coinNum "100" it colours indices 5 to
        // 9. length() is called on coinNum and coinName, so neither may be null.
        String title = "是否要消耗" + coinNum + "金币兑换";
        SpannableString mtitle = new SpannableString(title);
        SpannableString msubTitle = new SpannableString(coinName);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.FFF5A623));
        mtitle.setSpan(span, 5, coinNum.length() + 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.FFF5A623));
        msubTitle.setSpan(span2, 0, coinName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The coin name goes into messageText, coloured over its whole length, and the question
        // into subtitleText, which is hidden when coinNum is empty.
        mBinding.messageText.setText(msubTitle);
        mBinding.subtitleText.setText(mtitle);
        mBinding.messageText.setVisibility(View.VISIBLE);
        ViewUtils.setVisibleState(mBinding.subtitleText, !TextUtils.isEmpty(coinNum));
        return this;
    }

    /**
     * 兑换成功提示
     */
    public AlertDialog setSuccessMessage(String coinNum) {
        String title = "成功兑换" + coinNum + "\n已为您放入背包中";
        SpannableString mtitle = new SpannableString(title);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.FFF5A623));
        // The prefix is four characters, so the span from 4 to 4 + coinNum.length() colours
        // exactly the amount; for "10" that is indices 4 and 5.
        mtitle.setSpan(span, 4, coinNum.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.subtitleText.setText(mtitle);
        ViewUtils.setVisibleState(mBinding.subtitleText, !TextUtils.isEmpty(coinNum));
        return this;
    }

    public AlertDialog setMessage(String msg) {
        // Message text goes into subtitleText and sub-message text into titleText, matching
        // getMessageView and getSubMessageView; each view is hidden when its text is empty.
        ViewUtils.setText(mBinding.subtitleText, msg);
        ViewUtils.setVisibleState(mBinding.subtitleText, !TextUtils.isEmpty(msg));
        return this;
    }

    public AlertDialog setMessage(String msg, int color, float textSize) {
        ViewUtils.setTextColorRes(mBinding.subtitleText, color);
        ViewUtils.setText(mBinding.subtitleText, msg);
        ViewUtils.setVisibleState(mBinding.subtitleText, !TextUtils.isEmpty(msg));
        // Size is in sp units.
        mBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return this;
    }

    public AlertDialog setSubMessage(String msg) {
        ViewUtils.setText(mBinding.titleText, msg);
        ViewUtils.setVisibleState(mBinding.titleText, !TextUtils.isEmpty(msg));
        return this;
    }

    public AlertDialog setSubMessage(String msg, int color) {
        ViewUtils.setTextColorRes(mBinding.titleText, color);
        ViewUtils.setText(mBinding.titleText, msg);
        ViewUtils.setVisibleState(mBinding.titleText, !TextUtils.isEmpty(msg));
        return this;
    }

    public AlertDialog setSubMessage(String msg, int color, int textSize) {
        ViewUtils.setTextColorRes(mBinding.titleText, color);
        ViewUtils.setText(mBinding.titleText, msg);
        ViewUtils.setVisibleState(mBinding.titleText, !TextUtils.isEmpty(msg));
        mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return this;
    }

    public AlertDialog setLeftButtonVisible(boolean visible) {
        // GONE removes the button from the layout entirely instead of leaving blank space.
        mBinding.firstButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setProgressVisible(boolean visible) {
        ViewUtils.setVisibleState(mBinding.divider, visible);
    }

    public TextView getMessageView() {
        return mBinding.subtitleText;
    }

    public TextView getSubMessageView(){
        return mBinding.titleText;
    }

    public Button getRightButton() {
        return mBinding.thirdButton;
    }

    public Button getLeftButton() {
        return mBinding.firstButton;
    }


    public AlertDialog asDialog() {
        return this;
    }

    @Override
    protected float getDimAmount() {
        return 0.2f;
    }

    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }
}
