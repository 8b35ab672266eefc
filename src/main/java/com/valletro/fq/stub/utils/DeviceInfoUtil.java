/*
 * Collects fixed Build fields, the device id from DeviceIdUtils and the emulator flag from
 * AppInfoUtil into one JSON object and returns it as a string. Nothing is cached, so each call
 * reads every value again.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonObject;

/**
 * The device facts sent with sign-in (the server's "simulator_info"): maker, model, build
 * fingerprint, Android version, device id and whether it looks like an emulator, as JSON.
 */
public class DeviceInfoUtil {

    public String getDeviceInfo(Context context) {
        JsonObject info = new JsonObject();
        info.addProperty("brand", Build.BRAND);
        info.addProperty("manufacturer", Build.MANUFACTURER);
        info.addProperty("model", Build.MODEL);
        info.addProperty("fingerprint", Build.FINGERPRINT);
        info.addProperty("hardware", Build.HARDWARE);
        info.addProperty("release", Build.VERSION.RELEASE);
        // The device id and the emulator check come from the other helpers, and they are the only
        // values that need the context.
        info.addProperty("deviceId", DeviceIdUtils.getDeviceId(context));
        info.addProperty("simulator", AppInfoUtil.isSimulator(context));
        return info.toString();
    }
}
