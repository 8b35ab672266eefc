/*
 * Attachment for burn-after-reading messages, backed by the SDK's FileAttachment fields path, md5,
 * url and size. toJson writes these fields into a data object packed as type 2, which
 * CustomAttachParser maps back to the JSON constructor. restoreFromJson reads the same keys in
 * return.
 */
package com.dornebex.mua.netease_im.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * 阅后即焚自定义消息附件实现了FileAttachment
 */
public class SnapChatAttachment extends FileAttachment {


    public SnapChatAttachment() {
    }

    public SnapChatAttachment(JSONObject dataObject) {
        restoreFromJson(dataObject);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            // The local path is written only when the JSON is built for local storage (send is
            // false), so a sent message never carries it.
            if (!send && !TextUtils.isEmpty(path)) {
                object.put("path", path);
            }
            if (!TextUtils.isEmpty(md5)) {
                object.put("", md5);
            }
            object.put("url", url);
            object.put("size", size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(2, object); // 返回json并附带附属消息的type
    }

    private void restoreFromJson(JSONObject object) {
        path = object.getString("path");
        md5 = object.getString("");
        url = object.getString("url");
        // A missing size becomes 0 instead of failing on a null unbox.
        size = object.containsKey("size") ? object.getLong("size") : 0L;
    }
}
