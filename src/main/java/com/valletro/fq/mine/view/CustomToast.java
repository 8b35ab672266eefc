/*
 * Centered toast with a data-bound custom layout; makeText builds it with createView. Through the
 * static currentToast, show cancels the toast that was shown before, and cancel clears the
 * reference.
 */
package com.valletro.fq.mine.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TipsBase;

public class CustomToast extends Toast {

    private static Toast currentToast;

    public CustomToast(Context context) {
        super(context);
    }

    public static CustomToast makeText(Context context, CharSequence text, int duration) {
        CustomToast result = new CustomToast(context);

        result.setGravity(Gravity.CENTER, 0, 0);
        result.setDuration(duration);
        result.setView(createView(context,text));
        return result;
    }

    /**
     * 显示toast
     */
    @Override
    public void show() {
        if (currentToast != null) {
            // The overridden cancel sets currentToast to null, and it is then set to this toast
            // only after super.show.
            currentToast.cancel();
        }
        super.show();
        currentToast = this;
    }

    /**
     * 取消toast显示
     */
    @Override
    public void cancel() {
        super.cancel();
        currentToast = null;
    }

    public static View createView(Context context, CharSequence text){
        // 取出context的inflater服务,用于加载布局
        TipsBase tipsBase = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.toast_mark, null, false);
        // TipsBase is the binding generated for toast_mark; the text goes into its tipsText view,
        // and the root becomes the toast's view.
        tipsBase.tipsText.setText(text);
        return  tipsBase.getRoot();

    }
}
