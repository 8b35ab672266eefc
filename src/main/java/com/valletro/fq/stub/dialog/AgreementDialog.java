/*
 * Builds a dialog whose agreement text has one highlighted, tappable phrase, with a confirm button
 * gated by a check box. The constructor builds the styled text and wires both listeners, and
 * relies on mBinding already existing once super(context) returns. Tapping the phrase copies the
 * dynamic rules URL from HostUrlsHolder to the clipboard. With a listener set, confirming with the
 * box checked saves the agreement in UserPrefs and reports id 0, while confirming unchecked shows
 * a toast.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.AgreementBindingBase;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.UserPrefs;

public class AgreementDialog extends BaseDialog<AgreementBindingBase> {

    /**
     * Read only at click time, so setReportListener can be called any time before the user taps
     * confirm.
     */
    ReportListener reportListener;
    public AgreementDialog(@NonNull Context context) {
        super(context);

        setupAgreementText();
    }

    private void setupAgreementText() {
        String string = getContext().getResources().getString(R.string.add_dynamic);
        String string1 = getContext().getResources().getString(R.string.add_dynamic_key);
        // The key string must occur inside the full string, because start is used directly as the
        // bound of all three spans, each covering start to start plus the key length.
        int start = string.indexOf(string1);
        SpannableString spannableString=new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.F44BFFF)), start, start + string1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 13 a dp size, so the phrase stays 13dp whatever size the rest of the
        // text uses.
        spannableString.setSpan(new AbsoluteSizeSpan(13,true),start, start + string1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ClipboardUtils.copyText(HostUrlsHolder.getInstance().getDynamicRulesUrl());
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 设置是否显示下划线
            }

        }, start, start + string1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // color stops it from painting a pressed background over the phrase.
        mBinding.agreeTextView.setHighlightColor(Color.TRANSPARENT);
        mBinding.agreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.agreeTextView.setText(spannableString);

        // The check box has already toggled itself when this runs, so the setChecked calls only
        // restate the new state. The real work is swapping the confirm button background to the
        // selected or unselected drawable.
        mBinding.agreeCheckBox.setOnClickListener(v -> {
            if (mBinding.agreeCheckBox.isChecked()) {
                mBinding.agreeCheckBox.setChecked(true);
                mBinding.tvSure.setBackgroundResource(R.drawable.bg_dynamic_doc_select);
            } else {
                mBinding.tvSure.setBackgroundResource(R.drawable.bg_dynamic_doc_unselect);
                mBinding.agreeCheckBox.setChecked(false);
            }
        });
        // With no listener, a tap only closes the dialog. With one, an unchecked box shows the
        // toast, but the dialog still closes, so the user has to open it again to agree.
        mBinding.tvSure.setOnClickListener(v -> {
            if (reportListener!=null) {
                if (mBinding.agreeCheckBox.isChecked()) {
                    //已同意
                    UserPrefs.setAgreement(getContext(),true);
                    reportListener.onReportA(0);
                }else {
                    SafeToastUtils.showShortToast("同意发布准则，才能发动态哦");
                }
            }
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_deal;
    }

    public void setReportListener(ReportListener listener) {
        this.reportListener = listener;
    }



    @Override
    protected float getWidthPercent() {
        return 0.75f;
    }

    public interface ReportListener {

        void onReportA(int reportId);

    }

}
