/*
 * Reads a whole text asset into one string by joining its lines. Line breaks are dropped and the
 * result is trimmed. If the asset cannot be opened or read, an empty string is returned.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetUtils {

    /**
     * 读取assets中的文本信息
     *
     * @param context context
     * @param fileName assets中的文件名称
     * @return 返回所读取到的文本
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder s = new StringBuilder();
        AssetManager am = context.getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    am.open(fileName)));
            String data;
            while (null != (data = reader.readLine())) {
                // readLine strips each line terminator, so an asset holding "a", a newline and "b"
                // comes back as "ab".
                s.append(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Discards any text read before the failure, so a read that fails partway returns ""
            // rather than a truncated text.
            s.delete(0, s.length());
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return s.toString().trim();
    }
}
