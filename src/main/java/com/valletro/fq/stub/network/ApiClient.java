/*
 * Lazily created singleton that owns one Retrofit instance and its RoomApi proxy. The constructor
 * reads the base URL from HostUrlsHolder once, so this client never sees a host change made after
 * the first getInstance call. Requests pass through the header interceptor and then a body-level
 * logger, and they use the platform's default certificate and hostname checks. Each phase times
 * out after 3 seconds. Replies are parsed by a plain Gson converter and adapted to RxJava 1 types.
 */
package com.valletro.fq.stub.network;

import android.annotation.SuppressLint;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.host.HostUrlsHolder;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static ApiClient instance;
    private RoomApi apiService;
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private ApiClient() {
        final String baseUrl = HostUrlsHolder.getInstance().getBaseUrl();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        apiService = retrofit.create(RoomApi.class);
    }

    private OkHttpClient buildClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            // If creating the header interceptor throws, the client is built without those headers
            // rather than failing.
            builder.addInterceptor(HeaderInterceptor.create());
        } catch (Exception e) {
        }

        //log日志拦截器
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> logMessage(message));
        // BODY level logs full request and reply bodies through logMessage under this client's own
        // tag.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        builder.addInterceptor(httpLoggingInterceptor);

        builder.retryOnConnectionFailure(true);
        builder.sslSocketFactory(createSslSocketFactory());
        builder.hostnameVerifier(new PlatformHostnameVerifier());
        // These 3-second connect, read and write limits are much shorter than RetrofitClient's 10
        // seconds, so slow replies fail quickly with a timeout.
        builder.connectTimeout(3L, TimeUnit.SECONDS)
                .readTimeout(3L, TimeUnit.SECONDS)
                .writeTimeout(3L, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * 日志输出
     *
     * @param message
     */
    private static void logMessage(String message) {
        LogUtils.log("QQQ =Request_Socket=>", new Object[]{message});
    }

    @SuppressLint("TrulyRandom")
    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null,
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }


    public RoomApi getApiService() {
        return apiService;
    }

    private static class PlatformHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // Delegates to the platform default verifier, so host names are checked as
            // HttpsURLConnection would check them.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
