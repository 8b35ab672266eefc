package com.valletro.fq.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 工具类：安全的 Toast 展示工具
 * 该工具类提供了在主线程中展示 Toast 的方法，确保每次调用都只显示一个 Toast，避免重叠。
 */
public class SafeToastUtils {
    /**
     * Holds the last shown toast so each call replaces it rather than stacking; only touched on
     * the main thread.
     */
    private static Toast toast;
    // 主线程的 Handler
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 安全地显示一个短时间的 Toast 消息。
     * @param text 要展示的文本内容。
     */
    public static void showShortToast(CharSequence text) {
        // Null or empty text is ignored without touching the current toast.
        if (!TextUtils.isEmpty(text)) {
            Context context = ApplicationUtils.getApplication();
            showToast(context, text, Toast.LENGTH_SHORT); // 显示短时间的 Toast
        }
    }

    /**
     * Same as showShortToast.
     */
    public static void show(CharSequence text) {
        showShortToast(text);
    }

    /**
     * 安全地显示一个长时间的 Toast 消息。
     * @param text 要展示的文本内容。
     */
    public static void showLongToast(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Context context = ApplicationUtils.getApplication();
            showToast(context, text, Toast.LENGTH_LONG); // 显示长时间的 Toast
        }
    }

    /**
     * 安全地显示 Toast，如果当前不是主线程，会通过 Handler 在主线程中执行。
     * @param context 当前应用程序的上下文，用于创建 Toast。
     * @param text 要展示的文本内容。
     * @param duration 显示的时长，可以是 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG。
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        // Calls from worker threads are posted to the main looper, so they show later and in
        // posting order.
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
     * @param context 当前应用程序的上下文，用于创建 Toast。
     * @param text 要展示的文本内容。
     * @param duration 显示的时长，可以是 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG。
     */
    private static void showToastInternal(Context context, CharSequence text, int duration) {
        displayToast(context, text, duration);
    }

    /**
     * 创建并展示 Toast。
     * @param context 当前应用程序的上下文，用于创建 Toast。
     * @param text 要展示的文本内容。
     * @param duration 显示的时长，可以是 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG。
     */
    private static void displayToast(Context context, CharSequence text, int duration) {
        // Any exception while cancelling, creating or showing is swallowed, so a failed toast
        // never reaches the caller.
        try {
            if (toast != null) {
                toast.cancel(); // 如果已有 Toast 显示，取消之前的 Toast
            }
            toast = Toast.makeText(context, text, duration); // 创建新的 Toast
            toast.setText(text);
            toast.show(); // 显示 Toast
        } catch (Exception e) {
            // 忽略显示 Toast 时出现的异常
        }
    }
}
