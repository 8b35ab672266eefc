/*
 * Base for custom attachments that carry an int type and a data object. fromJson hands non-null
 * data to the subclass's parseData, and toJson wraps the subclass's packData output together with
 * the type through CustomAttachParser.packData.
 */
package com.dornebex.mua.netease_im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息的附件基类，主要用来实现消息基本类型的解析，消息内容的解析以及对应的Json封装。
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 解析附加json数据
     */
    public void fromJson(JSONObject data) {
        // Null data is skipped, so parseData implementations can assume a non-null object.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    /**
     * 组装消息数据
     */
    protected abstract JSONObject packData();

    /**
     * 解析root的   "data" 字段
     */
    protected abstract void parseData(JSONObject data);

}
