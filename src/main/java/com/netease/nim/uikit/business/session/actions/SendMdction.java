/*
 * Input-panel action whose click only posts a RedPacketInfo event, with its count set to 1641, on
 * the default EventBus.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.EventBus;

public class SendMdction extends BaseAction {

    protected transient VideoMessageHelper videoMessageHelper;

    /**
     * 构造函数
     */
    public SendMdction() {
        super(R.drawable.nim_message_plus_video_selector, R.string.input_panel_md);
    }

    @Override
    public void onClick() {
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(1641);
        // Each click posts a new event object, and nothing here waits for a reply.
        EventBus.getDefault().post(redPacketInfo);
    }
}
