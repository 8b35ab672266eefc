/*
 * Builds a PopupWindow from options held in fields, shows it under an anchor view, and can lower
 * the host Activity window's alpha while it is open. Builder creates the helper, setContentView
 * supplies the view, and create runs createPopupWindow. createPopupWindow inflates layoutRes when
 * no view was given, applies the stored options, and measures the content when no fixed size is
 * set. It also registers this helper as the popup's dismiss listener. The showAsDropDown methods
 * do nothing until create has run. dismiss restores the window alpha and closes the popup, and it
 * is also reached through onDismiss when the PopupWindow closes by itself.
 */
package com.valletro.fq.stub.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper implements PopupWindow.OnDismissListener {
    private Context context;
    private PopupWindow popupWindow;

    /**
     * -1 means no layout resource; setContentView sets it back to -1 so the given view wins.
     */
    private int layoutRes = -1;
    /**
     * With width and height both 0 the popup wraps its content, and createPopupWindow then fills
     * both in from measurement.
     */
    private int width;
    private int height;
    /**
     * -1 in this field and in the two mode fields means the PopupWindow's own default is kept.
     */
    private int animationStyle = -1;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    private int inputMethodMode = -1;
    private PopupWindow.OnDismissListener dismissListener;
    private int softInputMode = -1;
    private View.OnTouchListener touchInterceptor;
    private boolean touchable = true;
    private View contentView;
    private boolean dimBackground = false;
    /**
     * Kept only when dimming was applied, so dismiss knows which window's alpha to put back.
     */
    private Window window;
    /**
     * Used only when strictly between 0 and 1; anything else falls back to 0.7.
     */
    private float dimAmount = 0f;

    @Override
    public void onDismiss() {
        dismiss();
    }

    public static class Builder {
        private PopupHelper popup;

        public Builder(Context context) {
            popup = new PopupHelper(context);
        }

        public PopupHelper create() {
            popup.createPopupWindow();
            return popup;
        }

        public Builder setContentView(View contentView) {
            popup.contentView = contentView;
            popup.layoutRes = -1;
            return this;
        }
    }

    public void dismiss() {
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }

        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            window.setAttributes(lp);
        }
        // The isShowing check keeps a pass that arrives through onDismiss, after the popup has
        // already closed, from dismissing it again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }


    }

    public boolean isShowing() {
        // Needs create to have run, since popupWindow is only assigned in createPopupWindow.
        return popupWindow.isShowing();
    }

    private PopupHelper(Context context) {
        this.context = context;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private PopupWindow createPopupWindow() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        }

        // The content view's context is unwrapped to find its Activity; null when there is none.
        Activity scanForActivity = findActivity(contentView.getContext());
        // Alpha is changed only when dimming is on and the content view's context leads to an
        // Activity, e.g. dimAmount 0.4 gives alpha 0.4, while 0 or 1.2 gives 0.7.
        if (scanForActivity != null && dimBackground) {
            float dimValue = 0.7f;
            if (dimAmount > 0 && dimAmount < 1) {
                dimValue = dimAmount;
            }
            window = scanForActivity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = dimValue;
            window.setAttributes(lp);
        }

        // A fixed size needs both values nonzero; e.g. width 300 with height 0 builds a
        // wrap-content popup and then overwrites both from measurement.
        if (width != 0 && this.height != 0) {
            popupWindow = new PopupWindow(contentView, width, this.height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        applyOptions(popupWindow);
        popupWindow.setFocusable(focusable);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(outsideTouchable);
        if (width == 0 || this.height == 0) {
            View contentView = popupWindow.getContentView();
            // An unspecified spec lets the content take its natural size, which becomes the
            // reported width and height.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            this.height = popupWindow.getContentView().getMeasuredHeight();
        }
        // Registering this helper replaces any listener set in applyOptions, so the user's
        // dismissListener is called from dismiss instead.
        popupWindow.setOnDismissListener(this);
        popupWindow.update();

        return popupWindow;
    }

    private static Activity findActivity(Context ctx) {
        // Walks down the chain of wrapped base contexts until an Activity is found; a context that
        // is not a ContextWrapper ends the search with null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    private void applyOptions(PopupWindow instance) {
        instance.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            instance.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            instance.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            instance.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            instance.setOnDismissListener(dismissListener);
        }
        if (touchInterceptor != null) {
            instance.setTouchInterceptor(touchInterceptor);
        }
        instance.setTouchable(touchable);
    }

    public PopupHelper showAsDropDown(View anchor) {
        if (this.popupWindow != null) {
            this.popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public PopupHelper showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (this.popupWindow != null) {
            this.popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        }
        return this;
    }
}
