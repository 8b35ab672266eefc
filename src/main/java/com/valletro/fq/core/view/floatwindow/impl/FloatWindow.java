/*
 * Wraps one view as a system overlay window whose LayoutParams hold its screen position. show adds
 * the view to the WindowManager once and afterwards only changes its visibility; hide keeps it
 * added but gone, and dismiss removes it. When dragging is on and the move type is not FIXED, a
 * touch listener moves the window with the finger and turns a tap that does not move into a click.
 * On release it calls settle to animate the window to a side or back to its start.
 */
package com.valletro.fq.core.view.floatwindow.impl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.valletro.fq.core.view.floatwindow.enums.MoveType;

/**
 * One floating window: a view added to the WindowManager as an overlay, shown, hidden and
 * dragged. A tap that does not move still clicks the view.
 */
public class FloatWindow {

    private final Context context;
    private final View view;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final MoveType moveType;
    private final boolean draggable;
    private boolean added;
    private ValueAnimator snapAnimator;

    public FloatWindow(Context context, View view, int x, int y, MoveType moveType, boolean draggable) {
        this.context = context.getApplicationContext();
        this.view = view;
        this.moveType = moveType == null ? MoveType.FIXED : moveType;
        this.draggable = draggable;
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // Android O and later allow only TYPE_APPLICATION_OVERLAY for app overlays; older releases
        // use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys and input focus stay with the app beneath. No layout limits lets
        // the window reach past the screen edges while it is dragged.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Top-left gravity makes x and y plain pixel offsets from the screen's top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = x;
        params.y = y;
        if (draggable && this.moveType != MoveType.FIXED) {
            view.setOnTouchListener(new DragListener());
        }
    }

    public View getView() {
        return view;
    }

    public int getX() {
        return params.x;
    }

    public int getY() {
        return params.y;
    }

    public boolean isShowing() {
        return added && view.getVisibility() == View.VISIBLE;
    }

    /** Adds the window on the first call; later calls make it visible again. */
    public void show() {
        if (!added) {
            windowManager.addView(view, params);
            added = true;
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (added) {
            // The view stays added to the WindowManager, so a later show only makes it visible
            // again.
            view.setVisibility(View.GONE);
        }
    }

    /** Takes the window off the screen for good. */
    public void dismiss() {
        // A running snap is stopped here because it would otherwise keep changing params.
        if (snapAnimator != null) {
            snapAnimator.cancel();
        }
        if (added) {
            windowManager.removeView(view);
            added = false;
        }
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        // Before show, the new position is only stored; it is used when the view is added.
        if (added) {
            windowManager.updateViewLayout(view, params);
        }
    }

    private class DragListener implements View.OnTouchListener {
        /**
         * The distance in pixels a finger may travel before a touch counts as a drag rather than a
         * tap.
         */
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downRawX;
        private float downRawY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Grabbing the window during a snap stops the animation, so the drag starts
                    // from where the window is now.
                    if (snapAnimator != null) {
                        snapAnimator.cancel();
                    }
                    // Raw screen coordinates are used because the view itself moves under the
                    // finger, which would shift coordinates taken relative to the view.
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Until the slop is passed the window stays put. Once it has moved, it follows
                    // every event, even back inside the slop.
                    if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        return true;
                    }
                    moved = true;
                    // Example: start x 20, down at raw 100 and the finger now at raw 130 give x
                    // 50.
                    moveTo(startX + (int) dx, startY + (int) dy);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        // This listener consumes the whole gesture, so the view's own click
                        // handling never runs; a tap that does not move is turned into a click
                        // here.
                        v.performClick();
                    } else {
                        settle();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (moved) {
                        settle();
                    }
                    return true;
                default:
                    return false;
            }
        }

        /** ACTIVE snaps to the nearer side of the screen, BACK returns to the start. */
        private void settle() {
            int targetX;
            int targetY = params.y;
            if (moveType == MoveType.ACTIVE) {
                // Example: screen 1080 wide, view 200 wide. x 300 gives center 400, left of 540,
                // so the target is 0. x 700 gives center 800, so the target is 880.
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                int center = params.x + view.getWidth() / 2;
                targetX = center < screenWidth / 2 ? 0 : screenWidth - view.getWidth();
            } else if (moveType == MoveType.BACK) {
                targetX = startX;
                targetY = startY;
            } else {
                // FREE ends here, leaving the window where the drag stopped.
                return;
            }
            final int fromX = params.x;
            final int fromY = params.y;
            final int toX = targetX;
            final int toY = targetY;
            // Each update places the window at that fraction of the way from start to target; from
            // x 300 to 0, a fraction of 0.5 gives 150.
            snapAnimator = ValueAnimator.ofFloat(0f, 1f);
            snapAnimator.setDuration(200);
            snapAnimator.addUpdateListener(animation -> {
                float f = (float) animation.getAnimatedValue();
                moveTo(fromX + (int) ((toX - fromX) * f), fromY + (int) ((toY - fromY) * f));
            });
            snapAnimator.start();
        }
    }
}
