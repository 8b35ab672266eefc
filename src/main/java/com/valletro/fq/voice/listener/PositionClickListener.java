/*
 * Turns a view click into a callback call that carries the position given at construction.
 */
package com.valletro.fq.voice.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final PositionClickCallback callback;
    /**
     * Final, so a recycled view needs a new listener to report a different position.
     */
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}
