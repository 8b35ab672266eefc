/*
 * Chat list row that holds a header view in place of a message: setView moves the given view into
 * the row's FrameLayout, and bind ignores both the message and the position.
 */
package com.valletro.fq.voice.chat.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valletro.fq.core.view.chat.ChatViewHolder;
import com.valletro.fq.stub.entity.model.RoomMsgBean;

/**
 * Holds one header row of the room chat list: an empty frame that setView fills with the header
 * view; it binds no message.
 */
public class EmptyViewHolder extends ChatViewHolder<RoomMsgBean> {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Moves the header into this row's frame, taking it out of a frame it was shown in before.
     */
    public void setView(View view) {
        if (view == null || !(itemView instanceof FrameLayout)) {
            return;
        }
        FrameLayout frame = (FrameLayout) itemView;
        if (view.getParent() == frame) {
            return;
        }
        // Android allows only one parent per view, so addView below would throw if the header were
        // still attached to an earlier row.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears any previous header so the frame keeps exactly one child.
        frame.removeAllViews();
        frame.addView(view);
    }

    @Override
    public void bind(RoomMsgBean entity, int pos) {
    }
}
