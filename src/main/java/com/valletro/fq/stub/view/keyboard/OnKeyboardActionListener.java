/*
 * Callbacks from SystemKeyboard: the two action keys, showing and hiding, and each text change of
 * the attached field.
 */
package com.valletro.fq.stub.view.keyboard;

import android.text.Editable;

/**
 * What SystemKeyboard reports: the confirm and cancel keys, showing and hiding, and every change
 * of the attached text.
 */
public interface OnKeyboardActionListener {
    void onConfirm();

    void onCancel();

    void onKeyboardShow();

    void onKeyboardHide();

    void onTextChanged(Editable s);
}
