/*
 * Builds an OkHttp interceptor that stamps each outgoing request with device, app and user headers
 * before passing it down the chain. The token header is empty when no user or token is stored.
 * header() replaces any same-named header already on the request.
 */
package com.valletro.fq.stub.network;

import android.content.Context;
import android.os.Build;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.AppInfoUtil;
import com.valletro.fq.stub.utils.DeviceIdUtils;
import com.valletro.fq.stub.utils.SegmentUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor {
    public static Interceptor create() {
        return chain -> intercept(chain);
    }

    private static Response intercept(Interceptor.Chain chain) throws IOException {
        User user = UserManager.getUser();
        String token = "";
        if (user != null) {
            if (user.getToken() != null) {
                token = user.getToken();
            }
        }
        Context context = ApplicationUtils.getApplication().getApplicationContext();
        Request.Builder builder = chain.request().newBuilder();
        // The version header carries the app's version name, while platform carries the OS
        // release.
        builder.header("platform",
                "Android," + Build.VERSION.RELEASE)
                .header("channel", AppInfoUtil.getChannel(context))
                .header("device", SegmentUtils.joinSegments(Build.MODEL))
                .header("id", context.getPackageName())
                .header("deviceId", DeviceIdUtils.getDeviceId(context))
                .header("version", AppInfoUtil.getVersionName(context))
                .header("token", token).header("source", "qingning");
        // The simulator check runs in its own try block, so if it throws, the request still goes
        // out, just without that header.
        try {
            builder.header("simulator", AppInfoUtil.isSimulator(ApplicationUtils.getApplication()
                    .getApplicationContext()) + "");
        } catch (Exception e) {
        }
        Request build = builder.build();

        return chain.proceed(build);
    }
}
