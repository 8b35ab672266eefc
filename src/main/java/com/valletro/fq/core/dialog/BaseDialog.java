/*
 * Inflates the data-binding layout in the constructor and keeps the binding, the context and the
 * root view for subclasses. The window's width, gravity, dimming and animation are applied in show
 * just before the dialog appears, so they take effect on every show. Gravity is remembered from
 * the last showAtBottom or showAtCenter call.
 */
package com.valletro.fq.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.R;

/**
 * Base of the app's data-binding dialogs. The layout is inflated and the listeners are set in the
 * constructor, so callers can fill the dialog before showing it. Shown centred (show,
 * showAtCenter) or at the bottom (showAtBottom), getWidthPercent of the screen wide.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {

    protected T mBinding;
    protected Context mContext;
    /** The inflated layout's root. */
    protected View view;
    /**
     * Kept between calls, so a plain show after showAtBottom shows at the bottom again.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Null means no override, and show falls back to getDimAmount.
     */
    private Float dimAmount;

    /**
     * getLayoutId and initListener run inside this constructor, before the subclass's own field
     * initializers. Those overrides must therefore not rely on subclass fields.
     */
    public BaseDialog(@NonNull Context context) {
        // Every dialog uses the R.style.dialog theme.
        super(context, R.style.dialog);
        mContext = context;
        // Inflated with no parent, so the layout's root layout params are not applied; show sets
        // the window size instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        view = mBinding.getRoot();
        setContentView(view);
        initListener();
    }

    protected abstract int getLayoutId();

    /** Sets the views' listeners; runs once, from the constructor. */
    protected void initListener() {
    }

    /** Width as a share of the screen width. */
    protected float getWidthPercent() {
        return 1f;
    }

    /** Dimming of what lies behind the dialog. */
    protected float getDimAmount() {
        return 0.5f;
    }

    /** Sets the dimming for this dialog, in place of getDimAmount. */
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    /** Window animation style; 0 for none. */
    protected int getAnimationResId() {
        return 0;
    }

    public void showAtBottom() {
        gravity = Gravity.BOTTOM;
        show();
    }

    public void showAtCenter() {
        gravity = Gravity.CENTER;
        show();
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is a fraction of the screen width in pixels; for example, a 1080 px screen
            // with getWidthPercent 0.8 gives 864.
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * getWidthPercent());
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = gravity;
            lp.dimAmount = dimAmount != null ? dimAmount : getDimAmount();
            window.setAttributes(lp);
            // Without this flag the dimAmount set above would have no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (getAnimationResId() != 0) {
                window.setWindowAnimations(getAnimationResId());
            }
        }
        // The window attributes are set before super.show so the first frame already has the final
        // size and position.
        super.show();
    }
}
