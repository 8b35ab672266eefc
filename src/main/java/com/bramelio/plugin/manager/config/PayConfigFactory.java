/*
 * Keeps one current configuration in a static field that create replaces as a whole. Until create
 * runs, getInstance returns a configuration whose three fields are all null. Each build method
 * adds its own keys to the three configuration values and serialises the result through message.
 */
package com.bramelio.plugin.manager.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pay configuration of one merchant app and channel, and the request messages built from it.
 */
public final class PayConfigFactory {
    private static PayConfigFactory instance = new PayConfigFactory(null, null, null);

    private final String appId;

    private final String payChannelType;

    private final String deviceInfo;

    private PayConfigFactory(String appId, String payChannelType, String deviceInfo) {
        this.appId = appId;
        this.payChannelType = payChannelType;
        this.deviceInfo = deviceInfo;
    }

    public static PayConfigFactory getInstance() {
        return instance;
    }

    /**
     * Builds the configuration for a request and makes it the current one.
     */
    public static PayConfigFactory create(String appId, String payChannelType, String deviceInfo) {
        instance = new PayConfigFactory(appId, payChannelType, deviceInfo);
        return instance;
    }

    public String buildQueryResultMessage(String mhtOrderNo, String mhtOrderAmt) {
        return message("mhtOrderNo", mhtOrderNo, "mhtOrderAmt", mhtOrderAmt);
    }

    public String buildOrderInitMessage(String orderJson) {
        return message("order", orderJson);
    }

    public String buildVoucherGetMessage(String mhtOrderNo, String mhtOrderTime, String mhtOrderAmt, String appId) {
        // The appId argument is put after the configuration's appId under the same key, so it
        // replaces that value.
        return message("mhtOrderNo", mhtOrderNo, "mhtOrderTime", mhtOrderTime, "mhtOrderAmt", mhtOrderAmt,
                "appId", appId);
    }

    private String message(String... kv) {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so with an unset configuration
            // these three keys are missing from the output.
            json.put("appId", appId);
            json.put("payChannelType", payChannelType);
            json.put("deviceInfo", deviceInfo);
            // Reads keys and values in pairs; an odd trailing key is dropped, so three arguments
            // give one pair.
            for (int i = 0; i + 1 < kv.length; i += 2) {
                json.put(kv[i], kv[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
