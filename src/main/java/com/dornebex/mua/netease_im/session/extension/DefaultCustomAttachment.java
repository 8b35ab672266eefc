/*
 * Fallback attachment that keeps the received data object as a JSON string and parses it back when
 * packed. It is built with type 0, so a received type 7 message is packed again as type 0.
 */
package com.dornebex.mua.netease_im.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的自定义消息附件实现，具体可以参考下SnapChatAttachment和StickerAttachment
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content; // 需要发送的消息内容

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString(); // 这里是默认处理，可以根据type做解析
    }

    @Override
    protected JSONObject packData() {
        // If content was never set or fails to parse, this stays null, and
        // CustomAttachParser.packData then leaves out the data field.
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(content);
        } catch (Exception e) {

        }
        return object;
    }

    public String getContent() {
        return content;
    }
}
