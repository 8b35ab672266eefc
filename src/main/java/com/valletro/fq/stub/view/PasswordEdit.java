/*
 * Fixes a numeric password input type and a 4-character length filter in the constructor. One
 * TextWatcher reports every edit, so the caller learns of both progress and completion from the
 * same place.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a 4-digit numeric password: the listener hears every change and, once 4 digits are in,
 * the complete password.
 */
public class PasswordEdit extends AppCompatEditText {
    private static final int LENGTH = 4;

    public interface InputListener {
        void onInputComplete(String password);

        void onInputChanged(String password);
    }

    private InputListener inputListener;

    public PasswordEdit(Context context) {
        this(context, null);
    }

    public PasswordEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter keeps the text to at most 4 characters, so the fourth digit reaches
        // completion and never goes past it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not replayed later.
                if (inputListener == null) {
                    return;
                }
                String text = s.toString();
                // onInputChanged always comes first, so on the fourth digit the listener hears the
                // change and then the completion.
                inputListener.onInputChanged(text);
                // Fires on every edit that leaves exactly 4 characters, including setting a
                // 4-digit text in code, so completion can be reported more than once.
                if (text.length() == LENGTH) {
                    inputListener.onInputComplete(text);
                }
            }
        });
    }

    public void setOnInputListener(InputListener listener) {
        this.inputListener = listener;
    }
}
