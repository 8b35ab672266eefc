/*
 * Builds a four-row grid of TextView keys in code and routes each tap through onKey. onKey edits
 * the attached EditText's text at its selection, or reports confirm and cancel to the listener.
 * setEditText moves one shared TextWatcher to the new field, so only that field forwards text
 * changes. onVisibilityChanged turns the view's own showing and hiding into listener calls. The
 * listener is optional, and every report checks it for null.
 */
package com.valletro.fq.stub.view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad (1-9, 0, delete, cancel, confirm) that types into the EditText it is given, in
 * place of the system keyboard.
 */
public class SystemKeyboard extends LinearLayout {
    private static final String DELETE = "删除";
    private static final String CANCEL = "取消";
    private static final String CONFIRM = "确定";
    /**
     * Each key gets weight 1 and width 0, so the first three rows split the width in four and the
     * single confirm key fills its row.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3", DELETE},
            {"4", "5", "6", CANCEL},
            {"7", "8", "9", "0"},
            {CONFIRM}};

    private EditText editText;
    private OnKeyboardActionListener listener;
    /**
     * A single watcher instance, kept so it can be removed from the previous field; it reads
     * listener when text changes, not when it is added.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (listener != null) {
                listener.onTextChanged(s);
            }
        }
    };

    public SystemKeyboard(Context context) {
        this(context, null);
    }

    public SystemKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#FFF2F2F2"));
        // 48 dp converted to pixels and truncated: at density 2.75 that is 132.
        int keyHeight = (int) (48 * getResources().getDisplayMetrics().density);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextColor(Color.parseColor("#FF333333"));
                keyView.setTextSize(18);
                // The lambda captures the key's label, and onKey tells keys apart only by that
                // text.
                keyView.setOnClickListener(v -> onKey(key));
                line.addView(keyView, new LayoutParams(0, keyHeight, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The field the keys type into; its system keyboard is not shown.
     */
    public void setEditText(EditText editText) {
        // The previous field stops reporting, so changes from two fields never reach the listener
        // together.
        if (this.editText != null) {
            this.editText.removeTextChangedListener(watcher);
        }
        this.editText = editText;
        // editText must not be null here; its own soft keyboard is turned off so only these keys
        // type into it.
        editText.setShowSoftInputOnFocus(false);
        editText.addTextChangedListener(watcher);
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    private void onKey(String key) {
        if (CONFIRM.equals(key)) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (CANCEL.equals(key)) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (editText != null) {
            Editable text = editText.getText();
            // Selection positions are -1 when the field has none, so both are clamped to 0. start
            // can be greater than end after a backwards selection, which is why min and max are
            // used below.
            int start = Math.max(0, editText.getSelectionStart());
            int end = Math.max(0, editText.getSelectionEnd());
            if (DELETE.equals(key)) {
                // A selection is removed as a whole; otherwise the character before the cursor
                // goes, and nothing happens at position 0.
                if (start != end) {
                    text.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
            } else {
                // A digit replaces the selection or is inserted at the cursor: "1234" with 2..4
                // selected and key 9 gives "129".
                text.replace(Math.min(start, end), Math.max(start, end), key);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility changes of ancestors also arrive here; only this view's own are reported, and
        // any state other than VISIBLE counts as hidden.
        if (listener != null && changedView == this) {
            if (visibility == VISIBLE) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
    }
}
