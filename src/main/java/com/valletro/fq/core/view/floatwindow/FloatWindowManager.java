/*
 * Keeps floating windows in a static map, one per tag, where a null tag in find and remove means
 * the default tag. A Builder collects the view, start position, move type and drag switch. Its
 * show creates a FloatWindow, stores it and puts it on screen. findWindow reads the map, and
 * removeWindow takes the entry out and dismisses its window.
 */
package com.valletro.fq.core.view.floatwindow;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.view.floatwindow.enums.MoveType;
import com.valletro.fq.core.view.floatwindow.enums.Screen;
import com.valletro.fq.core.view.floatwindow.impl.FloatWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds floating windows and keeps them by tag, so any screen can find, show, hide or remove the
 * one window of a tag.
 */
public class FloatWindowManager {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    /**
     * Shared by all callers. An entry lives until removeWindow, even while its window is hidden.
     */
    private static final Map<String, FloatWindow> windows = new HashMap<>();

    private FloatWindowManager() {
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static FloatWindow findWindow(String tag) {
        return windows.get(tag == null ? DEFAULT_TAG : tag);
    }

    /** Takes the window of the tag off the screen and forgets it. */
    public static void removeWindow(String tag) {
        FloatWindow window = windows.remove(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int x;
        private int y;
        /**
         * Defaults: fixed at the top-left corner (x and y are 0), not draggable, and stored under
         * the default tag.
         */
        private MoveType moveType = MoveType.FIXED;
        private boolean draggable;
        private String tag = DEFAULT_TAG;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Places the window at ratio of the screen's width (x) or height (y). */
        public Builder setPosition(Screen screen, float ratio) {
            // Any value other than WIDTH sets y. Example: widthPixels 1080 and ratio 0.5 give x =
            // 540; the cast drops any fraction.
            if (screen == Screen.WIDTH) {
                x = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
            } else {
                y = (int) (context.getResources().getDisplayMetrics().heightPixels * ratio);
            }
            return this;
        }

        /**
         * Puts the window's top at ratio of the screen height (Screen.HEIGHT) or its left at ratio
         * of the width (Screen.WIDTH), the alternative to setYOffset.
         */
        public Builder setSize(Screen screen, float ratio) {
            return setPosition(screen, ratio);
        }

        /**
         * Overwrites y directly in pixels, so whichever of this and a HEIGHT position is called
         * last wins.
         */
        public Builder setYOffset(int yOffset) {
            this.y = yOffset;
            return this;
        }

        public Builder setMoveType(MoveType moveType) {
            this.moveType = moveType;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Builds and shows the window under its tag. A tag that already has a window keeps the
         * old one.
         */
        public void show() {
            // Checked before the view, so calling show again for a tag that is already taken
            // returns quietly, even with no view set.
            if (windows.containsKey(tag)) {
                return;
            }
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            FloatWindow window = new FloatWindow(context, view, x, y, moveType, draggable);
            // Stored before it is added to the screen, so findWindow finds it from here on.
            windows.put(tag, window);
            window.show();
        }
    }
}
