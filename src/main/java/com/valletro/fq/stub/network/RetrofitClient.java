/*
 * Double-checked singleton that creates Retrofit service proxies. A static initializer configures
 * one shared OkHttp builder with header, token and logging interceptors, default TLS checks and
 * 10-second timeouts. createService then builds a fresh OkHttpClient, Gson and Retrofit for the
 * base URL chosen by urlType. getService caches proxies by class name for urlType 0 only, while
 * getServiceForUrl builds a new proxy on each call. Bodies can be plain scalars or Gson-parsed,
 * and service methods may return RxJava 2, RxJava 1 or LiveData types.
 */
package com.valletro.fq.stub.network;

import android.annotation.SuppressLint;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.utils.IntegerStringTypeAdapter;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    /**
     * Keyed by the interface's fully qualified name; it holds only proxies created for urlType 0.
     */
    private Map<String, Object>  serviceCache = new ConcurrentHashMap<>();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile RetrofitClient instance;
    private static OkHttpClient.Builder okHttpBuilder;

    private RetrofitClient(){

    }

    public static RetrofitClient getInstance(){
        if(instance == null){
            synchronized (RetrofitClient.class){
                if(instance == null){
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T getService(Class<T> clz) {
        String clzName = clz.getName();
        // A cached proxy is returned even if the host for urlType 0 has changed since the proxy
        // was built.
        if (serviceCache.containsKey(clzName)) {
            return (T) serviceCache.get(clzName);
        }
        T service = createService(clz, 0);
        serviceCache.put(clzName, service);
        return service;
    }

    /**
     * Never cached: each call reads the current URL for urlType and builds a new Retrofit.
     */
    public <T> T getServiceForUrl(Class<T> clz, int urlType) {
        return createService(clz, urlType);
    }

    static {
        // Runs once when the class loads. If defaultTrustManager throws here, class initialization
        // fails and getInstance cannot be used.
        initClient();
    }

    private static void initClient() {
        //log日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(message -> RetrofitClient.logMessage(message));
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        okHttpBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order added: headers first, then token parameters, then logging,
        // so the log shows the fully signed request.
        okHttpBuilder
                .addInterceptor(HeaderInterceptor.create())
                .addInterceptor(TokenInterceptor.create())
                .addInterceptor(httpLoggingInterceptor)
                .sslSocketFactory(createSslSocketFactory(), defaultTrustManager())
                .hostnameVerifier(new PlatformHostnameVerifier())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }

    /**
     * 日志输出
     *
     * @param message
     */
    private static void logMessage(String message) {
        LogUtils.log("QQQ =Request_PhP=>", new Object[]{message});
    }

    private <T> T createService(Class<T> clz, int urlType) {
        if (okHttpBuilder == null) {
            initClient();
        }

        String baseUrl = HostUrlsHolder.getInstance().getUrl(urlType);
        if (urlType == 1) {
            System.out.println("HttpHelper.prepare_baseUrl---" + baseUrl);
        }

        //自定义解析反序列化类型为 int 和 Integer 的类型适配器
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .registerTypeAdapter(int.class, new IntegerStringTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerStringTypeAdapter())
                .create();

        // Converters and call adapters are tried in the order added. Scalars takes String and
        // primitive bodies before Gson. A return type is adapted by the first factory that accepts
        // it: RxJava 2, then RxJava 1, then LiveData.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(okHttpBuilder.build())
                .build();
        return retrofit.create(clz);
    }

    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSslSocketFactory() {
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

    /**
     * The system's default certificate check, which the TLS context above also uses (OkHttp needs
     * it named when a socket factory is given).
     */
    private static javax.net.ssl.X509TrustManager defaultTrustManager() {
        try {
            javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(
                    javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            factory.init((java.security.KeyStore) null);
            // Returns the first X509TrustManager from the default factory; init with a null
            // KeyStore loads the system's trusted certificates.
            for (javax.net.ssl.TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof javax.net.ssl.X509TrustManager) {
                    return (javax.net.ssl.X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no X509 manager exists or the lookup threw; the exception aborts client
        // setup.
        throw new IllegalStateException("no default X509TrustManager");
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
