/*
 * Hides, shows or toggles the soft keyboard through the InputMethodManager taken from a view's
 * context; each method does nothing when the view or the service lookup is null.
 */
package com.valletro.fq.core.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils2 {

    /**
     * 隐藏键盘
     * @param view 输入法弹出时获得焦点的View
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The window token ties the hide request to the window holding the view; flag 0
                // adds no extra hide condition.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隐藏键盘
            }
        }
    }

    /**
     * 显示键盘
     * @param view 输入法弹出时获得焦点的View
     */
    public static void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_FORCED asks the input method to show even though the user did not
                // explicitly request it.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED); // 显示键盘
            }
        }
    }

    /**
     * 切换键盘的显示状态（如果键盘已显示则隐藏，否则显示）
     * @param view 输入法弹出时获得焦点的View
     */
    public static void toggleKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // toggleSoftInput acts on the current input method window, so the view only
                // supplies the context and is not passed to this call.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); // 切换键盘显示状态
            }
        }
    }
}
