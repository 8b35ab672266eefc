package com.bramelio.plugin.device.info;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device description sent with the pay configuration.
 */
public final class DeviceInfoCollector {
    /**
     * Builds a JSON object with model, os and package, for example {"model":"X","os":"Android
     * <release>","package":"..."}; a null context gives an empty package instead of throwing. A
     * JSONException only prints its trace, and the keys already set are still returned.
     */
    public String collect(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("model", Build.MODEL);
            json.put("os", "Android " + Build.VERSION.RELEASE);
            json.put("package", context == null ? "" : context.getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
