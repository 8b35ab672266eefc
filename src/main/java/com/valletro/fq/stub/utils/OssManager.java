/*
 * Process-wide singleton that holds a map of pending OSS async tasks keyed by string, an OSS
 * client reference, an ApiClient and a Handler on the main looper. releaseClient only drops the
 * client reference.
 */
package com.valletro.fq.stub.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.valletro.fq.core.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class OssManager {

    private Map<String, OSSAsyncTask> pendingTasks;
    private OSSClient ossClient;
    public static volatile OssManager instance;
    private ApiClient httpClient;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private OssManager() {
        pendingTasks = new HashMap<String, OSSAsyncTask>();
        httpClient = new ApiClient();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the recheck inside the lock stops two threads from each constructing one.
     */
    public static OssManager getInstance() {
        if (null == instance) {
            synchronized (OssManager.class) {
                if (null == instance) {
                    instance = new OssManager();
                }
            }
        }
        return instance;
    }



    public void releaseClient() {
        ossClient = null;
    }

}
