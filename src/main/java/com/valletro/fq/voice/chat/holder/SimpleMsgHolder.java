/*
 * Binds a plain chat message: the content is shown left-aligned with no background and no spans
 * added. For types other than 2, a tap on the text reports the sender's user id through the
 * ResultCallback; for type 2 the view click is cleared.
 */
package com.valletro.fq.voice.chat.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.chat.ChatViewHolder;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;

public class SimpleMsgHolder extends ChatViewHolder<RoomMsgBean> {

    private Context context;
    private ResultCallback listener;

    public SimpleMsgHolder(View itemView, ResultCallback listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;
    }

    @Override
    public void bind(final RoomMsgBean data, int position) {
        TextView tvMessage = (TextView) getView(R.id.room_msg_tv);
        if (data == null) {
            return;
        }
        // Any clickable spans already inside the content can take taps through LinkMovementMethod,
        // and tapping them shows no highlight color.
        tvMessage.setHighlightColor(Color.TRANSPARENT);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears any background left from an earlier bind on this view.
        tvMessage.setBackgroundResource(0);
        tvMessage.setGravity(Gravity.LEFT);
        tvMessage.setText(data.getMsgContent());
        // Type 2 is left without a view click so a click on the text does not go to onResult.
        if (data.getMsgType() != 2) {
            tvMessage.setOnClickListener(v -> onUserClick(data, v));
        } else {
            tvMessage.setOnClickListener(null);
        }
    }

    /**
     * With no listener set, a tap neither logs nor calls back.
     */
    private void onUserClick(final RoomMsgBean data, View v) {
        if (null != listener) {
            LogUtils.d(new Object[]{"TYPE00---->>>" + data.getMsgType() + "---" + data.getUserid()});
            listener.onResult(data.getUserid());
        }
    }
}
