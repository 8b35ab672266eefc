/*
 * Builds a focusable PopupWindow around an inflated layout in its constructor and then lets the
 * subclass set up its views. After the popup appears through showAsDropDown with gravity or
 * showAtLocation, it adds dim-behind to the popup's own window through the WindowManager.
 * Subclasses use findView for typed lookups in the content view.
 */
package com.valletro.fq.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base of small popups: inflates getLayoutId as the content, getPopupWidth wide and as tall as its
 * content, closes on an outside touch, and dims what lies behind while shown when
 * isDimBackground says so.
 */
public abstract class BasePopupWindow extends PopupWindow {

    /**
     * Passed as-is to the window's dimAmount, from 0 for none to 1 for full.
     */
    private static final float DIM_AMOUNT = 0.5f;

    protected Context context;

    /**
     * getLayoutId, getPopupWidth and initViews run inside this constructor, before subclass field
     * initializers. They must not rely on subclass fields.
     */
    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the layout root's own size params are ignored; width and
        // height come from the setters below.
        setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null, false));
        setWidth(getPopupWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input and the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background leaves the look to the content layout while still giving the
        // popup a background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected boolean isDimBackground() {
        return true;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        // Unchecked cast: a wrong type fails with ClassCastException where the caller assigns the
        // result, and an unknown id gives null.
        return (V) getContentView().findViewById(id);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Dimming runs after super, because only then does the popup have a window whose params
        // can change.
        dimBehind();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBehind();
    }

    /** Dims the screen behind the popup's own window. */
    private void dimBehind() {
        if (!isDimBackground()) {
            return;
        }
        // The root view of the content is the popup's top-level view, which carries the window's
        // layout params.
        View root = getContentView().getRootView();
        // Before the popup is shown the params are not window params, and the dimming is skipped.
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = DIM_AMOUNT;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                // Pushes the changed flags and amount to the live window.
                wm.updateViewLayout(root, lp);
            }
        }
    }
}
