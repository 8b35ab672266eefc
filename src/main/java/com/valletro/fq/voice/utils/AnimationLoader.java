package com.valletro.fq.voice.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Plays one mic animation (a gif/webp/png address) in an ImageView and reports through
 * OnLoadListener once it has run for its play time; clear() drops the pending report.
 */
public class AnimationLoader {
    /** How long one animation is shown before the listener hears of its end. */
    private static final long PLAY_MILLIS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadListener onLoadListener;
    private Runnable pending;

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void load(final String animation, ImageView view) {
        clear();
        Glide.with(view).load(animation).into(view);
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (onLoadListener != null) {
                    onLoadListener.onLoad(animation);
                }
            }
        };
        handler.postDelayed(pending, PLAY_MILLIS);
    }

    public void clear() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public interface OnLoadListener {
        void onLoad(int number);

        void onLoad(String url);
    }
}
