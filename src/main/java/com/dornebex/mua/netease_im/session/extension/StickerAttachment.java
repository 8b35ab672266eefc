/*
 * A custom IM attachment with two string fields, a catalog and a chartlet name. parseData reads
 * the same two JSON keys that packData writes, so data packed by one instance parses back into
 * equal fields.
 */
package com.dornebex.mua.netease_im.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 贴图消息附件 (type 3): the sticker's catalog and its picture name in that catalog.
 */
public class StickerAttachment extends CustomAttachment {

    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        // Passes type 3 to CustomAttachment; this is the type number the attachment carries.
        super(3);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString returns null for an absent key, so a payload without either key
        // leaves that field null instead of failing.
        catalog = data.getString(KEY_CATALOG);
        chartlet = data.getString(KEY_CHARTLET);
    }

    @Override
    protected JSONObject packData() {
        // A fresh object is built on each call, so callers never share or change the fields
        // through it.
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }
}
