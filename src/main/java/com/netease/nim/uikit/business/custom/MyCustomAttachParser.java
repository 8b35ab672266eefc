/*
 * Turns received attachment JSON into typed attachments, and builds the envelope that
 * CustomAttachment.toJson sends: a type integer plus an optional data object.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class MyCustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing or non-numeric type throws here, and so does any other parse failure; the
            // catch below turns each of these into a null result.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // An unknown type code leaves attachment null, so null is returned.
            switch (type) {
                case CustomAttachmentType.Gift:
                    attachment = new GiftCustomAttachment();
                    break;
            }

            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }

        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // The data key is left out when packData returns null; parse then passes null to fromJson,
        // which skips parsing.
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
