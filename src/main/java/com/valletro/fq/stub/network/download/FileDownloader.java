/*
 * Downloads one file over HTTP and writes it to a local path, reporting through a
 * DownloadCallback. download builds a new Retrofit instance for each call and starts an
 * asynchronous streaming GET through DownloadService. Its response callback runs on a new
 * single-thread executor, so the copy in writeStream happens there rather than on the caller's
 * thread. A successful response passes through saveResponse into writeStream, which creates the
 * file if needed, copies it in chunks with progress reports and closes both streams. HTTP errors
 * and transport failures go straight to onFailure.
 */
package com.valletro.fq.stub.network.download;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import com.valletro.fq.stub.host.HostUrlsHolder;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FileDownloader {

    /**
     * Chunk size for each read; progress is reported once per read, so updates are at most this
     * many bytes apart.
     */
    private static int BUFFER_SIZE = 8192;

    public static void download(final String path, final String filepath, final DownloadCallback callback) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(HostUrlsHolder.getInstance().getHostUrl(0)).callbackExecutor(Executors.newSingleThreadExecutor()).build();

        Call<ResponseBody> call = retrofit.create(DownloadService.class).fetchFile(path);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    saveResponse(filepath, response, callback);
                } else {
                    // Fallback message used when the error body is absent or cannot be read.
                    String error = "下载失败";
                    if (response.errorBody() != null) {
                        try {
                            error = response.errorBody().string();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(t.getMessage());
                }
            }

        });
    }

    private static void saveResponse(String filepath, Response<ResponseBody> response, DownloadCallback callback) {
        // contentLength is -1 when the server sends no length, and that value is passed unchanged
        // to every onProgress call.
        writeStream(new File(filepath), response.body().byteStream(), response.body().contentLength(), callback);
    }

    // Copies the stream into the file, reporting progress; both streams are closed afterwards.
    private static void writeStream(File file, InputStream is, long contentLength, DownloadCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure("createNewFile IOException");
                }
            }
        }
        OutputStream output = null;
        try {
            output = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[BUFFER_SIZE];
            int readBytes = 0;
            long totalByteRead = 0;
            // Example: a 20000-byte body read in full 8192-byte chunks reports 8192, 16384, then
            // 20000. A read may return fewer bytes, which only adds more progress calls.
            while (readBytes != -1) {
                readBytes = is.read(buffer, 0, BUFFER_SIZE);
                if (readBytes != -1) {
                    totalByteRead += readBytes;
                    output.write(buffer, 0, readBytes);
                    if (callback != null) {
                        callback.onProgress(contentLength, totalByteRead);
                    }
                }
            }
            output.flush();
            if (callback != null) {
                // onSuccess is sent only after the whole stream is copied and the output is
                // flushed; the output is closed in finally.
                callback.onSuccess(file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure("IOException");
            }
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
