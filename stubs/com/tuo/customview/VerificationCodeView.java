// Stand-in for VerificationCodeView (com.tuo.customview.VerificationCodeView), not served: a numeric
// input of etNumber (4) digits; getInputContent() gives what was typed, initView() clears it.
package com.tuo.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerificationCodeView extends EditText {
    private final int etNumber = 4;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(etNumber)});
    }

    public void initView() {
        setText("");
    }

    public String getInputContent() {
        return getText().toString();
    }
}
