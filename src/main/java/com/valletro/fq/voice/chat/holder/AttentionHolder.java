/*
 * Renders a prompt row in the room chat list for message types 2 and 3. It sets a prompt line and
 * a button label from the message, then sends a tap anywhere on the row to the shared
 * ResultCallback with the message's user id. For type 2, a room that is already followed shows a
 * toast instead of calling back. Any exception while binding is swallowed, so a failed bind leaves
 * the row as far as it got.
 */
package com.valletro.fq.voice.chat.holder;

import android.view.View;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.core.view.chat.ChatViewHolder;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;

public class AttentionHolder extends ChatViewHolder<RoomMsgBean> {

    /**
     * May be null; each use checks it first, so without a listener the row still shows its text
     * but taps only ever produce the followed-room toast.
     */
    private ResultCallback listener;

    public AttentionHolder(View itemView, ResultCallback listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(final RoomMsgBean data, int position) {
        try {
            TextView view = (TextView) getView(R.id.attention_tv);
            TextView tv_content = (TextView) getView(R.id.tv_content);
            // tv_content is not checked here; if it is missing, the setText below throws and the
            // outer catch ends the bind early.
            if (data == null || view == null) {
                return;
            }
            LogUtils.d(new Object[]{"refreshAttentionItem----" + data.isAttenRoom() + "--" + position});

            // Types other than 2 and 3 leave both texts untouched by this call.
            switch (data.getType()) {
                //关注
                case 2:
                    tv_content.setText("关注房间，不迷路～");
                    view.setText(data.isAttenRoom() ? "已关注" : "关注");
                    break;
                //麦位需求
                case 3:
                    tv_content.setText("呆了这么久，上麦来玩玩～");
                    view.setText("上麦");
                    break;
            }
            // isAttenRoom() is read when the tap happens, not at bind time, so a bean marked
            // followed after binding gives the toast even if the label was not refreshed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.getType()) {
                        //关注
                        case 2:
                            if (data.isAttenRoom()) {
                                SafeToastUtils.showShortToast("已关注房间");
                            } else {
                                if (null != listener) {
                                    listener.onResult(data.getUserid());
                                }
                            }
                            break;
                        //麦位需求
                        case 3:
                            if (null != listener) {
                                // The mic prompt uses the same onResult callback with the user
                                // id; the listener tells the cases apart.
                                listener.onResult(data.getUserid());
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
        }
    }

}
