/*
 * Queues entrant records and shows them as banner lines in the entrance view. Each banner advances
 * on a single Runnable posted to a main-looper Handler. The `showing` flag marks a running chain,
 * so `show` only starts one when the helper is idle. `pause` cancels the pending post and empties
 * the queue. `release` also drops the view and callback, so any later `show` or `showNext` returns
 * at once.
 */
package com.valletro.fq.voice.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows "X entered the room" banners one after another in the room's entrance view (a TextView,
 * or the first TextView inside it); each stays for a short while, then the next one shows. The
 * callback hears when the queue has run empty.
 */
public class EntranceEffectHelper {
    private static final long SHOW_MILLIS = 2500L;

    private final Context context;
    private View entranceView;
    private final List<GiftGivingPresentBean> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that `removeCallbacks(next)` in `pause` cancels exactly the post
     * made by `showNext`.
     */
    private final Runnable next = this::showNext;
    private Callback callback;
    /**
     * True from the first banner until `showNext` finds the queue empty. This stops `show` from
     * starting a second timer chain while one is running.
     */
    private boolean showing;

    public EntranceEffectHelper(Context context, View entranceView) {
        this.context = context;
        this.entranceView = entranceView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(GiftGivingPresentBean data) {
        if (data == null || entranceView == null) {
            return;
        }
        queue.add(data);
        // Only an idle helper starts the chain. Otherwise the item waits for the pending post to
        // reach it: `show(A)` then `show(B)` displays A at 0 ms, B at 2500 ms, and hides the view
        // and calls back at 5000 ms.
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        if (entranceView == null) {
            return;
        }
        if (queue.isEmpty()) {
            showing = false;
            entranceView.setVisibility(View.GONE);
            if (callback != null) {
                callback.onEntranceFinished();
            }
            return;
        }
        showing = true;
        GiftGivingPresentBean data = queue.remove(0);
        TextView text = findText(entranceView);
        if (text != null) {
            text.setText(data.getNickName() + " 进入了房间");
        }
        entranceView.setVisibility(View.VISIBLE);
        // Each banner reposts the same runnable, so the chain ends only at the empty-queue branch
        // or in `pause`.
        handler.postDelayed(next, SHOW_MILLIS);
    }

    /**
     * Searches depth-first and returns the first TextView in child order. If there is none it
     * returns null, and the view is still made visible with its own content.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Drops the waiting banners and hides the view (the screen went to the background).
     */
    public void pause() {
        // Cancelling first keeps a pending step from showing the view again after it is hidden.
        handler.removeCallbacks(next);
        queue.clear();
        showing = false;
        if (entranceView != null) {
            entranceView.setVisibility(View.GONE);
        }
    }

    public void release() {
        pause();
        // With the view null, `show` and any stray `showNext` return immediately.
        entranceView = null;
        callback = null;
    }

    public interface Callback {
        default void onEntranceFinished() {
        }
    }
}
