/*
 * Static helpers that read the server's BaseApiResult envelope from a Retrofit response. isSuccess
 * does more than test: it broadcasts a token-expired notice for codes 5000–5002 and opens the
 * update screen for 3000, then returns whether the code is 200. A body of any other type,
 * including a null body, counts as success, with no description and an error code of 500.
 */
package com.valletro.fq.stub.network;

import android.content.Context;
import android.content.Intent;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.utils.ARouterUtils;

import retrofit2.Response;

public class ResponseHelper {
    /**
     * 成功判定
     */
    public static <R> boolean isSuccess(Response<R> response) {

        R body = response.body();
        if (body instanceof BaseApiResult) {
            BaseApiResult baseApiResult = (BaseApiResult) body;
            int code = baseApiResult.getCode();

            handleAuthError(code);

            if (code == 3000) { //有新版本需要更新
                navigateToUpdate(baseApiResult.getApk_url());
            }

            // Example: code 3000 opens the update route and then returns false, so the caller
            // still treats the reply as an error.
            return code == 200;
        }

        return true;
    }

    public static <R> String getErrorDesc(Response<R> response) {
        R body = response.body();
        if (body instanceof BaseApiResult) {
            BaseApiResult baseApiResult = (BaseApiResult) body;
            return baseApiResult.getDesc();
        }
        return null;
    }

    public static <R> int getErrorCode(Response<R> response) {
        R body = response.body();
        if (body instanceof BaseApiResult) {
            BaseApiResult baseApiResult = (BaseApiResult) body;
            return baseApiResult.getCode();
        }
        return 500;
    }

    /**
     * Sends the same broadcast action as NewSocketSubscriberCallBack, so receivers registered for
     * it react to both paths.
     */
    private static void handleAuthError(int code) {
        if (code == 5000
                || code == 5001
                || code == 5002) {// token 失效，发送广播
            Context context = ApplicationUtils.getApplication().getApplicationContext();
            Intent intent = new Intent();
            intent.setAction("com.dornebex.mua.token_expired_a");
            context.sendBroadcast(intent);
        }
    }

    private static void navigateToUpdate(String apkUrl) {
        ARouterUtils.buildRoute("/mine/update")
                .withString("url", apkUrl)
                .navigation();
    }
}
