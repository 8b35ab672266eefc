/*
 * Generic single-field text editor. The caller passes hint text, a title and a maximum length as
 * extras, and these are saved and restored when the screen is recreated. The hint text becomes the
 * starting content of the field. The title "修改昵称" selects a byte-length filter and hides the
 * counter. Any other title uses a character-length filter with a live "n/max" counter. Save trims
 * the input and, if it is not empty, returns it as the "INPUT" extra with RESULT_OK.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.LengthEditBase;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.utils.ByteLengthInputFilter;

import java.util.Locale;

public class EditActivity extends BaseActivity<LengthEditBase> {
    /**
     * Placed in the field as its starting text rather than shown as a hint; it may be null, and
     * the counter then starts at 0.
     */
    private String hintText;
    private String titleText;
    private int maxLength;

    @Override
    protected void parseIntent(Intent intent, boolean isNewIntent) {
        hintText = intent.getStringExtra("HINT");
        titleText = intent.getStringExtra("TITLE");
        // A missing "MAX" extra gives 0, and a LengthFilter of 0 then rejects all typing.
        maxLength = intent.getIntExtra("MAX", 0);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        hintText = savedInstanceState.getString("HINT");
        titleText = savedInstanceState.getString("TITLE");
        maxLength = savedInstanceState.getInt("MAX", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("HINT", hintText);
        outState.putString("TITLE", titleText);
        outState.putInt("MAX", maxLength);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(titleText);
        mBinding.editText.setText(hintText);
        mBinding.editText.setSelection(mBinding.editText.length());
        // The TITLE extra is required here, because the string is dereferenced without a null
        // check.
        if (titleText.equals("修改昵称")) {
            mBinding.editText.setFilters(new InputFilter[]{new ByteLengthInputFilter(mContext, maxLength)});
        } else {
            mBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // Shows the starting count, e.g. hint "abc" with max 30 gives "3/30".
            mBinding.lengthText.setText(String.format(Locale.CHINA, "%d/%d", hintText != null ? hintText.length() : 0, maxLength));
        }
        if (titleText.equals("修改昵称")) {
            // Integer division: a max of 20 gives "最多输入10个汉字或20个数字英文！", and a max of 21 still
            // gives 10.
            mBinding.editText.setHint("最多输入"+maxLength/2+"个汉字或"+maxLength+"个数字英文！");
            mBinding.lengthText.setVisibility(View.GONE);
        } else {
            mBinding.lengthText.setVisibility(View.VISIBLE);
            mBinding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // do nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // do nothing
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Counts UTF-16 characters in the field after each edit, matching what
                    // LengthFilter limits.
                    mBinding.lengthText.setText(editable.length() + "/" + maxLength);
                }
            });
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.titleBar.getRightTv(), this::onSaveClick);
    }

    private void onSaveClick(Object o) throws Exception {
        String input = mBinding.editText.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            // The launching intent is reused, so the caller gets back its own extras along with
            // "INPUT".
            Intent intent = getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            intent.putExtra("INPUT", input);
            setResult(RESULT_OK, intent);
        }
        // Finishing without setResult leaves the default RESULT_CANCELED, which is what happens
        // for empty or blank input.
        finish();
    }

}
