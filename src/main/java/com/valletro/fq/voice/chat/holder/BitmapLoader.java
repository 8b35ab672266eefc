/*
 * Downloads an image on a fresh background thread and hands the decoded Bitmap to the caller's
 * Handler as msg.obj, with arg1 set to 1, so the result arrives on the Handler's thread. A
 * malformed URL or any exception during the download prints the stack trace and sends no message,
 * so the caller gets no callback on failure. When the bytes are not a decodable image,
 * decodeStream returns null and a message with a null obj is still sent.
 */
package com.valletro.fq.voice.chat.holder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 异步加载图片
 */
public class BitmapLoader {

    /**
     * Every call starts its own thread with no caching, so loading the same URL twice downloads it
     * twice.
     */
    public static void loadBitmap(final String bitmap_url,Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    url = new URL(bitmap_url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (url == null) {
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    Message msg = handler.obtainMessage();
                    msg.obj = bitmap;
                    msg.arg1 = 1;
                    handler.sendMessage(msg);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }).start();
    }
}
