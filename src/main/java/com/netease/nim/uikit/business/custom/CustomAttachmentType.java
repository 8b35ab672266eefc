/*
 * Holds the Gift type code the parser switches on, plus the gift attachment's JSON keys.
 */
package com.netease.nim.uikit.business.custom;

public interface CustomAttachmentType {
    /**
     * 礼物消息
     */
    int Gift = 1;

    String KEY_URL = "giftUrl";
    String KEY_GIFTNAME = "giftName";
    String KEY_COUNT = "giftCount";
    String KEY_USERNAME = "userName";
    String KEY_DIAMOND = "diamond";
}
