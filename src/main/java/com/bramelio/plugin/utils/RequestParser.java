package com.bramelio.plugin.utils;

import com.bramelio.plugin.manager.route.dto.RequestParams;

/**
 * Reads a signed request string ("key=value&..."), values URL-encoded, into RequestParams.
 * Returns null for an empty string.
 */
public final class RequestParser {
    public static RequestParams parse(String preSignStr) {
        if (StringUtils.isEmpty(preSignStr)) {
            return null;
        }
        RequestParams params = new RequestParams();
        // Each pair is split at its first '=', so a decoded value may contain '='; in
        // "appId=a%3Db&x" the value is "a=b", and "x" is skipped.
        for (String pair : preSignStr.split("&")) {
            int eq = pair.indexOf('=');
            // eq of -1 means there is no '=' and 0 means an empty key; both pairs are ignored.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            // Only the value is decoded, so keys must match exactly; a repeated key keeps its last
            // value, and '+' in a value becomes a space.
            String value = EncodeUtils.decode(pair.substring(eq + 1));
            switch (key) {
                case "appId":
                    params.appId = value;
                    break;
                case "mhtOrderNo":
                    params.mhtOrderNo = value;
                    break;
                case "mhtOrderAmt":
                    params.mhtOrderAmt = value;
                    break;
                case "payChannelType":
                    params.payChannelType = value;
                    break;
                case "version":
                    params.version = value;
                    break;
                default:
                    break;
            }
        }
        return params;
    }
}
