/*
 * Small View helpers that cast, toggle visibility or state, apply HTML or colour resources, and
 * throttle clicks through RxBinding.
 */
package com.valletro.fq.stub.utils;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.DensityUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ViewUtils {
    /**
     * The view must be a TextView, or the cast throws ClassCastException.
     */
    public static void setText(View view, String text) {
        ((TextView) view).setText(text);
    }

    public static void setHtmlText(TextView textView, String htmlStr){
        if (textView!=null){
            // API 24 and later need an explicit flag, and legacy mode matches the older
            // single-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY));
            }else {
                textView.setText(Html.fromHtml(htmlStr));
            }
        }

    }
    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setEnabledState(View view, boolean enableCond) {
        view.setEnabled(enableCond);
    }

    /**
     * color is a colour resource id, resolved through DensityUtils with the application context.
     */
    public static void setTextColorRes(View view, int color) {
        ((TextView) view).setTextColor(DensityUtils.getColor(ApplicationUtils.getApplication(), color));
    }

    /**
     * Showing turns GONE or INVISIBLE into VISIBLE. Hiding turns only a VISIBLE view into GONE, so
     * an INVISIBLE view stays INVISIBLE.
     */
    public static void setVisibleState(View view, boolean visibleCond) {
        if (visibleCond) {
            if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the first click in each 500 ms window reaches onNext, and disposing the returned
     * Disposable stops delivery.
     */
    public static Disposable throttleClicks(View view, Consumer<Object> onNext) {
        return com.jakewharton.rxbinding2.view.RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(onNext);
    }
}
