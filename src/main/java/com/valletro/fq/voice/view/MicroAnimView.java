/*
 * Shows a microphone overlay image in one of three modes: a loaded animation (NORMAL), a game
 * background (GAME) or a game result icon (GAMERESULT), recorded in status. GAME and GAMERESULT
 * count as busy. While busy, playAnim does nothing and the loader's callbacks leave the view
 * alone. Otherwise either loader callback hides the view through reset. showResult with an empty
 * icon and reset both return the view to NONE.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.utils.AnimationLoader;

public class MicroAnimView extends ImageView {
    private AnimationLoader loader = new AnimationLoader();
    private AnimStatus status;

    public MicroAnimView(Context context) {
        this(context, null);
    }

    public MicroAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Either load callback hides the view, unless a game background or result is on screen and
        // has to stay.
        loader.setOnLoadListener(new AnimationLoader.OnLoadListener() {
            @Override
            public void onLoad(int number) {
                if (!isBusy()) {
                    reset();
                }
            }

            @Override
            public void onLoad(String url) {
                if (!isBusy()) {
                    reset();
                }
            }
        });
    }

    private boolean isBusy() {
        return status == AnimStatus.GAME || status == AnimStatus.GAMERESULT;
    }

    /**
     * Does nothing while busy. The loader is cleared before the new load so earlier animation
     * state is dropped, and any exception hides the view through reset.
     */
    public void playAnim(String animation) {
        if (!isBusy()) {
            try {
                setVisibility(View.VISIBLE);
                loader.clear();
                loader.load(animation, this);
                status = AnimStatus.NORMAL;
            } catch (Exception e) {
                e.printStackTrace();
                reset();
            }
        }
    }

    /**
     * Shows the background even if an animation is playing; once status is GAME, loader callbacks
     * no longer hide the view.
     */
    public void playGame(String background) {
        setVisibility(View.VISIBLE);
        ImageLoader.loadCircleImage(this, background, R.color.transparent, R.color.transparent);
        status = AnimStatus.GAME;
    }

    public void showResult(String icon) {
        // An empty or null icon ends the game mode through reset instead of showing a blank
        // result.
        if (TextUtils.isEmpty(icon)) {
            reset();
        } else {
            setVisibility(View.VISIBLE);
            ImageLoader.loadCircleThumbnail(this, icon, R.drawable.ic_place, R.drawable.ic_place);
            status = AnimStatus.GAMERESULT;
        }
    }

    public void reset() {
        setVisibility(View.GONE);
        status = AnimStatus.NONE;
        // The transparent colour replaces the last frame or icon, so nothing stale shows when the
        // view becomes visible again.
        setImageResource(R.color.transparent);
    }

    @Override
    protected void onAttachedToWindow() {
        // Re-attaching clears any busy state, so playAnim works again; visibility and image are
        // left unchanged.
        status = AnimStatus.NONE;
        super.onAttachedToWindow();
    }

    public enum AnimStatus {
        NORMAL,
        GIFT,
        GAME,
        GAMERESULT,
        NONE
    }
}
