/*
 * Sizes and empties the internal and external cache folders. Both walk the trees recursively, and
 * the folders themselves are kept.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class CacheUtils {

    /**
     * The total size, formatted, e.g. "0K", "12.5MB".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // Null when shared storage is not available; then only the internal cache counts.
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += folderSize(external);
        }
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        // Deletes only what is inside the cache folder, never the folder.
        deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteContents(external);
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A single file contributes its length; unreadable entries contribute 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error, and that folder then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Emptied first, because File.delete fails on a non-empty directory.
                deleteContents(child);
            }
            // Failures are ignored, so what is left over is simply kept.
            child.delete();
        }
    }

    private static String formatSize(long size) {
        double kb = size / 1024.0;
        // Less than 1024 bytes shows "0K": 500 bytes gives "0K".
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // 1536 bytes gives 1.5 kb, shown as "1.50KB"; 3,145,728 bytes gives "3.00MB".
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
