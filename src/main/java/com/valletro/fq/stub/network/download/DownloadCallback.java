/*
 * Receives the stages of a download: start, byte progress, the saved file's path, or an error
 * message.
 */
package com.valletro.fq.stub.network.download;

public interface DownloadCallback {
    void onStart();
    void onProgress(long totalSize, long downloadSize);
    void onSuccess(String filePath);
    void onFailure(String error);
}
