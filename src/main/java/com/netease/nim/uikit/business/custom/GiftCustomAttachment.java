/*
 * Gift attachment with five string fields. parseData and packData map these to and from the data
 * object under the same CustomAttachmentType keys, so a packed attachment parses back to the same
 * values. Its type is fixed to Gift, which is the code the parser uses to rebuild it.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

/**
 * 礼物
 */
public class GiftCustomAttachment extends CustomAttachment {
    private String giftUrl;
    private String giftName;
    /**
     * The count is kept as a string, exactly as it appears in the JSON; nothing checks that it is
     * numeric.
     */
    private String giftCount;
    private String userName;
    private String diamond;

    public GiftCustomAttachment() {
        // Gift must match the case in the parser's switch, or received messages of this kind are
        // not rebuilt as gift attachments.
        super(CustomAttachmentType.Gift);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString yields null for an absent key, so a partial payload leaves the matching fields
        // null instead of failing.
        giftUrl = data.getString(CustomAttachmentType.KEY_URL);
        giftName = data.getString(CustomAttachmentType.KEY_GIFTNAME);
        giftCount = data.getString(CustomAttachmentType.KEY_COUNT);
        userName = data.getString(CustomAttachmentType.KEY_USERNAME);
        diamond = data.getString(CustomAttachmentType.KEY_DIAMOND);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CustomAttachmentType.KEY_URL, giftUrl);
        data.put(CustomAttachmentType.KEY_GIFTNAME, giftName);
        data.put(CustomAttachmentType.KEY_COUNT, giftCount);
        data.put(CustomAttachmentType.KEY_USERNAME, userName);
        data.put(CustomAttachmentType.KEY_DIAMOND, diamond);
        return data;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }
}
