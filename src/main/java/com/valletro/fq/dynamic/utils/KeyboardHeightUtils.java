/*
 * Registers a global-layout listener on an activity's decor view. On every layout pass it compares
 * the window's visible frame with the root height and reports only changes between keyboard shown
 * and hidden.
 */
package com.valletro.fq.dynamic.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of its height the keyboard counts as shown, and as hidden when it grows
 * back. Each change is reported once, with the keyboard's height (0 when hidden).
 */
public class KeyboardHeightUtils {

    public interface KeyboardHeightListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public static void register(Activity activity, KeyboardHeightListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Kept per registration and starts false, so a first layout without a keyboard reports
            // nothing.
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getHeight();
                // Before the first layout the height is 0, and the quarter test would mean
                // nothing.
                if (rootHeight <= 0) {
                    return;
                }
                int keyboardHeight = rootHeight - visible.bottom;
                // Example: a root 2000 high with visible bottom 1200 gives 800, which is above
                // 500, so the keyboard is reported shown with height 800.
                boolean nowShown = keyboardHeight > rootHeight / 4;
                if (nowShown == shown) {
                    return;
                }
                shown = nowShown;
                if (listener != null) {
                    if (nowShown) {
                        listener.onKeyboardShown(keyboardHeight);
                    } else {
                        listener.onKeyboardHidden(0);
                    }
                }
            }
        });
    }
}
