/*
 * A consent dialog that shows a tip text with two highlighted, tappable phrases and reports the
 * user's choice through OnReportListener. setupViews runs from the constructor and wires
 * cancelText, the spanned sureText and contentText. The two clickable texts and the dismiss
 * listener all call onReportA with TAG_A or TAG_B. The reported flag is set before dismiss(),
 * which keeps the dismiss listener from adding a second report. listener is called without a null
 * check, so setListener must be called before the user can click or the dialog can be dismissed.
 */
package com.dornebex.mua.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dornebex.mua.R;
import com.dornebex.mua.databinding.AbstractDialogBinding;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.utils.ClipboardUtils;

public class PrivacyDialog extends BaseDialog<AbstractDialogBinding> {


    /**
     * 点击A
     */
    private static final int TAG_A = 0;
    /**
     * 点击B
     */
    private static final int TAG_B = 1;
    /**
     * Receives every report. It is package-private and stays null until setListener is called.
     */
    OnReportListener listener;
    /**
     * True from a text click's own report until the dismiss callback runs.
     */
    private boolean reported;

    public PrivacyDialog(Context context) {
        super(context);
        setupViews();
        // A dismissal not already reported by one of the texts below reports TAG_A, so the
        // listener receives one callback per dismissal.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!reported) {
                    listener.onReportA(TAG_A);
                }
                // Resetting the flag lets the same instance be shown again and still report its
                // next dismissal.
                reported = false;
            }
        });
    }

    private void setupViews() {
        mBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through cancelText requires agreeCheck to be ticked; otherwise a toast
                // asks for consent and the dialog stays open.
                if (mBinding.agreeCheck.isChecked()) {
                    listener.onReportA(TAG_A);
                    // Set before dismiss() so that the dismiss listener sees it and skips its own
                    // TAG_A report.
                    reported = true;
                    dismiss();
                } else {
                    SafeToastUtils.showShortToast("同意用户协议与隐私保护，才能进入APP ");
                }
            }
        });

        String str = getContext().getResources().getString(R.string.privacy_tip);
        String str1 = getContext().getResources().getString(R.string.privacy_tips_key1);
        String str2 = getContext().getResources().getString(R.string.privacy_tips_key2);
        // indexOf returns -1 when a key phrase is absent from privacy_tip, and setSpan then
        // throws, so both key strings must occur in the tip text. Only the first occurrence of
        // each is styled.
        int start = str.indexOf(str1);
        int start1 = str.indexOf(str2);
        SpannableString spannableString = new SpannableString(str);
        // Each phrase gets three spans over the same range: the FF85A1 color, a 15 dip size (true
        // selects dip units) and a click handler. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at
        // a span's end take on that span.
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.FF85A1)),
                start,
                start + str1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.FF85A1)),
                start1,
                start1 + str2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(15, true),
                start,
                start + str1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(15, true),
                start1,
                start1 + str2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Both phrases go through ClipboardUtils.handleLink and differ only in which
                // HostUrlsHolder URL they pass.
                ClipboardUtils.handleLink(HostUrlsHolder.getInstance().getUserAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super is not called, ClickableSpan's default link color and underline
                // are not applied, so the ForegroundColorSpan color shows without an underline.
                ds.setUnderlineText(false);
            }

        }, start, start + str1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ClipboardUtils.handleLink(HostUrlsHolder.getInstance().getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, start1, start1 + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans, and the transparent highlight
        // hides the selection tint left on a tapped phrase.
        mBinding.sureText.setHighlightColor(Color.TRANSPARENT);
        mBinding.sureText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.sureText.setText(spannableString);
        mBinding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contentText reports TAG_B, and the dismiss listener then reports nothing more.
                listener.onReportA(TAG_B);
                reported = true;
                dismiss();
            }
        });
    }

    public void setListener(OnReportListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_pollcy;
    }

    @Override
    protected float getWidthPercent() {
        return 0.85f;
    }

    /**
     * One callback serves every outcome, and tag is either TAG_A or TAG_B.
     */
    public interface OnReportListener {
        void onReportA(int tag);
    }
}
