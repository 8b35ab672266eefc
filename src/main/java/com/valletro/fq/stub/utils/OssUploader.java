/*
 * Builds an OSS client from one set of STS credentials and uploads one local file per call. The
 * endpoint follows the current web host, and the object key is built from the file kind, the day
 * and a random id. The public URL of the stored object is posted to the listener on the main
 * thread. The singleton keeps no state, so callers call createClient first and pass the client it
 * returns to upload.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.valletro.fq.stub.host.HostUrlsHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads files to OSS with the temporary credentials the server hands out (OSSConfigBean) and
 * reports the file's public URL.
 */
public class OssUploader {
    /**
     * OSS address of the release environment; the debug environments use "oss." on their own
     * domain (for example http://oss.test.app.example).
     */
    private static final String RELEASE_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile OssUploader instance;

    /**
     * upSuccessFile and upOnFailure arrive on the main thread, but upProgress arrives on the SDK's
     * worker thread, so upProgress must not touch views directly.
     */
    public interface UploadListener {
        void upSuccessFile(String url);

        void upProgress(long currentSize, long totalSize);

        void upOnFailure();
    }

    private OssUploader() {
    }

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    private String getEndpoint() {
        String web = HostUrlsHolder.getInstance().getWebHost();
        // Any https web host counts as release, whatever its domain.
        if (web.startsWith("https://")) {
            return RELEASE_ENDPOINT;
        }
        // http://test.py.app.example/ -> http://oss.test.app.example
        String host = web.substring("http://".length()).replace("/", "");
        // The host is cut at its first dot, so only the leading label (for example "test")
        // survives and the rest of the web domain is dropped.
        String env = host.substring(0, host.indexOf('.'));
        return "http://oss." + env + ".app.example";
    }

    /**
     * A client signed with the STS token (expiration is not used: a new token comes per upload).
     */
    public OSS createClient(Context context, String accessKeyId, String accessKeySecret,
                            String securityToken, String expiration) {
        OSSCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // The 15-second connect and read timeouts, the limit of 5 parallel requests and the 2
        // retries on error apply to every call made with this client.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // Using the application context keeps the client from holding an activity alive.
        return new OSSClient(context.getApplicationContext(), getEndpoint(), credentialProvider, conf);
    }

    /**
     * Object folder by kind of file.
     */
    private static String folderOf(int type) {
        // Any type other than 1 or 4, including 0, lands in image/.
        switch (type) {
            case 1:
                return "audio/";
            case 4:
                return "avatar/";
            default:
                return "image/";
        }
    }

    /**
     * Puts the local file at path into the bucket. type: 0 picture or video, 1 audio, 4 avatar or
     * photo. The listener's result (upSuccessFile, upOnFailure) is handed to the main thread;
     * upProgress is called on the upload thread.
     */
    public OSSAsyncTask<PutObjectResult> upload(int type, String path, final OSS oss, final String bucketName,
                                                final UploadListener listener) {
        String ext = "";
        int dot = path.lastIndexOf('.');
        // A dot counts only when it comes after the last slash, so "/data/a.b/file" gets no
        // extension while "/sdcard/pic.jpg" keeps ".jpg".
        if (dot >= 0 && dot > path.lastIndexOf('/')) {
            ext = path.substring(dot);
        }
        // For type 4 and "pic.jpg" the key is "avatar/", then today's yyyyMMdd in the device time
        // zone, then "/", 32 hex characters and ".jpg". The random id keeps same-day uploads of
        // files with the same name apart.
        final String objectKey = folderOf(type)
                + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, path);
        // The SDK calls back on its own threads, so the results are posted through this handler.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        request.setProgressCallback((putRequest, currentSize, totalSize) -> {
            if (listener != null) {
                listener.upProgress(currentSize, totalSize);
            }
        });
        // The returned task lets the caller cancel the upload or wait on it.
        return oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                if (listener != null) {
                    // The URL is computed on the callback thread before posting, and it is built
                    // from the bucket and key alone.
                    String url = oss.presignPublicObjectURL(bucketName, objectKey);
                    mainHandler.post(() -> listener.upSuccessFile(url));
                }
            }

            @Override
            public void onFailure(PutObjectRequest putRequest, ClientException clientException,
                                  ServiceException serviceException) {
                // Only the client-side exception is printed; a server error only leads to
                // upOnFailure.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (listener != null) {
                    mainHandler.post(listener::upOnFailure);
                }
            }
        });
    }
}
