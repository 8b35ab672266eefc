package com.valletro.fq.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class CenterToastUtils {
    /**
     * Only the last toast is kept so a new one cancels the previous instead of queuing behind it.
     */
    private static Toast toast;
    // 主线程的 Handler
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 安全地显示一个 Toast 消息，确保在主线程中展示。
     *
     * @param text 要展示的文本内容，如果为空则不会显示 Toast。
     */
    public static void showToast(CharSequence text) {
        // Null or empty text shows nothing; the three-argument overload has no such check.
        if (!TextUtils.isEmpty(text)) {
            Context context = ApplicationUtils.getApplication();
            showToast(context, text, Toast.LENGTH_SHORT); // 显示短时间的 Toast
        }
    }

    /**
     * 安全地显示 Toast，如果当前不是主线程，会通过 Handler 在主线程中执行。
     *
     * @param context  当前应用程序的上下文，用于创建 Toast。
     * @param text     要展示的文本内容。
     * @param duration 显示的时长，可以是 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG。
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        // Toast must be created on a looper thread; other threads hand the work to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果在主线程直接显示 Toast
            displayToast(context, text, duration);
        } else {
            // 如果在非主线程，使用 Handler 切换到主线程
            mainHandler.post(() -> showToastInternal(context, text, duration));
        }
    }

    /**
     * 内部方法，确保在主线程中展示 Toast。
     *
     * @param context  当前应用程序的上下文，用于创建 Toast。
     * @param text     要展示的文本内容。
     * @param duration 显示的时长，可以是 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG。
     */
    private static void showToastInternal(Context context, CharSequence text, int duration) {
        displayToast(context, text, duration);
    }

    /**
     * 创建并展示 Toast。
     *
     * @param context  当前应用程序的上下文，用于创建 Toast。
     * @param text     要展示的文本内容。
     * @param duration 显示的时长，可以是 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG。
     */
    private static void displayToast(Context context, CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel(); // 如果已有 Toast 显示，取消之前的 Toast
        }
        toast = Toast.makeText(context, text, duration); // 创建新的 Toast
        toast.setGravity(Gravity.CENTER, 0, 0);// 设置Toast居中显示
        // Text is set again after makeText; makeText already received the same text.
        toast.setText(text);
        toast.show(); // 显示 Toast
    }
}
