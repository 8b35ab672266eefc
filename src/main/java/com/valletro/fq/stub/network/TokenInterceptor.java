/*
 * Builds an OkHttp interceptor that adds token, device and version parameters to every request
 * before it is sent. POST requests carry them in the body and other methods in the query string.
 * The token is empty when no user or token is stored. Here version is the OS release, unlike the
 * app version header set by HeaderInterceptor.
 */
package com.valletro.fq.stub.network;

import android.os.Build;

import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.UserManager;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor {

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

        Request request = chain.request();
        Request signedRequest = null;
        //POST请求添加 token 等参数
        if (request.method().equals("POST")) {
            if (request.body() instanceof FormBody) { //普通表单

                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();
                // The form is rebuilt from the original pairs so the three fields are appended
                // after them; for example, a=1 becomes a=1 followed by token, device and version.
                for (int i = 0; i < formBody.size(); i++) {
                    builder.add(formBody.name(i), formBody.value(i));
                }
                formBody = builder.add("token", token)
                        .add("device", Build.MODEL)
                        .add("version", Build.VERSION.RELEASE).build();
                signedRequest = request.newBuilder()
                        .post(formBody)
                        .build();
            } else if (request.body() instanceof MultipartBody) { //文件表单

                // The new multipart body is forced to the form type and reuses each original part
                // unchanged, so a file part keeps its headers and content.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                MultipartBody multipartBody = (MultipartBody) request.body();
                for (int i = 0; i < multipartBody.size(); i++) {
                    multipartBuilder.addPart(multipartBody.part(i));
                }
                multipartBody = multipartBuilder.addFormDataPart("token", token)
                        .addFormDataPart("device", Build.MODEL)
                        .addFormDataPart("version", Build.VERSION.RELEASE).build();
                signedRequest = request.newBuilder()
                        .post(multipartBody)
                        .build();
            } else { //其他请求体，替换为表单

                // A POST with any other body type, such as JSON, or with no body at all, is sent
                // as a form holding only these three fields; the original body is dropped.
                FormBody formBody = new FormBody.Builder().add("token", token)
                        .add("device", Build.MODEL)
                        .add("version", Build.VERSION.RELEASE).build();
                signedRequest = request.newBuilder()
                        .post(formBody)
                        .build();
            }
        } else {
            // Applies to GET and every other non-POST method; any body those requests carry is
            // left as it is.
            HttpUrl signUrl = request.url().newBuilder()
                    .addQueryParameter("token", token)
                    .addQueryParameter("device", Build.MODEL)
                    .addQueryParameter("version", Build.VERSION.RELEASE).build();
            signedRequest = request.newBuilder()
                    .url(signUrl)
                    .build();
        }
        return chain.proceed(signedRequest);
    }
}
