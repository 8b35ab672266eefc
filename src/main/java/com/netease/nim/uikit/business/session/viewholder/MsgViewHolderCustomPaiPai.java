/*
 * Renders a pat (拍一拍) message as one line of text, in the receive or send text layout by message
 * direction. The attachment comes from the parsed message attachment or, failing that, from the
 * raw JSON attach string; bind stops early if none is found. Wording depends on whether the
 * signed-in user sent the pat.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.PaiPaiCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.stub.utils.UserManager;

/**
 * 拍一拍消息
 */

public class MsgViewHolderCustomPaiPai extends MsgViewHolderBase {

    private TextView text;

    public MsgViewHolderCustomPaiPai(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return isReceivedMessage() ? R.layout.item_receive_text : R.layout.item_send_text;
    }

    @Override
    public void inflateContentView() {
        text = findViewById(R.id.tv_txt);
    }

    @Override
    public void bindContentView() {
        // 这里解析自定义消息的逻辑
        IMMessage imMessage = message;
        PaiPaiCustomAttachment attachment;
        if (imMessage.getAttachment() != null) {
            // The cast assumes a PaiPaiCustomAttachment; another attachment type throws
            // ClassCastException.
            attachment = (PaiPaiCustomAttachment) imMessage.getAttachment();
        } else {
            String attachStr = imMessage.getAttachStr();
            attachment = JsonUtils.fromJson(attachStr, PaiPaiCustomAttachment.class);
            if (attachment == null) {
                return;
            }
        }

        if (attachment == null){
            return;
        }
        // Calls equals on fromUid, so it must be non-null; a match means the signed-in user is the
        // sender.
        if (attachment.fromUid.equals(UserManager.getUser().getUid())){
            text.setText("你"+attachment.describe+"的戳了一下"+attachment.toName);
        }else {
            // fromName "A" and describe "轻轻" give "A轻轻的戳了一下你".
            text.setText(attachment.fromName + attachment.describe+"的戳了一下你");
        }
    }



}
