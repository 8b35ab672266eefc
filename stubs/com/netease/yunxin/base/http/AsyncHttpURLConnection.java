// Stand-in for the NetEase NRTC / yunxin base SDK (not served): one HTTP POST of a text body on a
// background thread, done with HttpURLConnection; the answer goes to the events.
package com.netease.yunxin.base.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AsyncHttpURLConnection {

    public interface AsyncHttpEvents {
        void onHttpError(int errorCode, String errorMessage);

        void onHttpComplete(String response);
    }

    private final String url;
    private final String body;
    private final AsyncHttpEvents events;
    private Map<String, String> head = new HashMap<>();
    private int timeOut = 8000;

    public AsyncHttpURLConnection(String url, String body, AsyncHttpEvents events) {
        this.url = url;
        this.body = body;
        this.events = events;
    }

    public void setHead(Map<String, String> head) {
        this.head = head != null ? head : new HashMap<String, String>();
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void send() {
        new Thread(this::sendNow, "AsyncHttpURLConnection").start();
    }

    private void sendNow() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(timeOut);
            connection.setReadTimeout(timeOut);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> entry : head.entrySet()) {
                if (entry.getValue() != null) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            byte[] bytes = (body != null ? body : "").getBytes("UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String response = read(in);
            if (code == HttpURLConnection.HTTP_OK) {
                events.onHttpComplete(response);
            } else {
                events.onHttpError(code, response);
            }
        } catch (Exception e) {
            events.onHttpError(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
