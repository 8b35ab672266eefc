/*
 * Turns the JSON of custom messages into attachment objects and builds that JSON for sending. The
 * root holds an int type and an optional data object. Type 2 yields a SnapChatAttachment, 3 a
 * StickerAttachment and any other value a DefaultCustomAttachment. The attachments here call
 * packData from toJson to write the same shape back.
 */
package com.dornebex.mua.netease_im.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息的解析器，阅后即焚也需要
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        // If any step throws, the catch returns whatever this holds at that point. A missing type
        // field unboxes null and throws, so the result is null. A null data object for type 2
        // fails inside the SnapChatAttachment constructor, which also gives null.
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger("type");
            JSONObject data = object.getJSONObject("data");
            switch (type) {
                case 2:
                    return new SnapChatAttachment(data);
                case 3:
                    attachment = new StickerAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            attachment.fromJson(data);
        } catch (Exception e) {

        }
        return attachment;
    }

    /**
     * 打包要发送的自定义json数据和对应的type
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }
}
