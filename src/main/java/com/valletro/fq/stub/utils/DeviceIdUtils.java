/*
 * Produces a persistent device identifier and caches it in a .DEVICES file. getDeviceId first
 * reads that file and returns its content unless it is empty, missing or equal to one fixed
 * rejected value. Otherwise it takes the telephony device id, or a dash-free random UUID when none
 * is available, hashes it to lowercase MD5 hex, and writes the result back through saveDeviceId so
 * later calls return it. getDeviceFile puts the file on external storage when that is mounted,
 * otherwise under the app's files directory, and creates the directory path first.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdUtils {

    public static String cachedDeviceId = "";

    /**
     * 兼容各个版本生成deviceID
     */
    public static String getDeviceId(Context context) {
        String deviceId = readDeviceIdFile(context);
        // 文件中为空字符串、null 或固定的无效值时重新生成
        LogUtils.log("deviceId==0=>>" + deviceId);
        // readDeviceIdFile returns null when the file cannot be read, so a missing file and an
        // empty file both fall through to regeneration.
        if ((deviceId != null && !"".equals(deviceId))
                && !deviceId.equals("37a6259cc0c1dae299a7866489dff0bd")) {
            return deviceId;
        }

        // 读取IMEI
        String tmDevice = "";
        try {
            // Any exception thrown by the telephony lookup is only printed, which leaves tmDevice
            // empty so the UUID fallback below is used.
            tmDevice = getTelephonyDeviceId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.log("deviceId==00=>>" + tmDevice);

        // 如没有IMEI，用随机UUID当作ID
        if (TextUtils.isEmpty(tmDevice)) {
            UUID uuid = UUID.randomUUID();
            tmDevice = uuid.toString().replace("-", "");
            LogUtils.log("deviceId==1111=>>" + tmDevice);
        }

        LogUtils.log("deviceId==2222=>>" + tmDevice);
        // MD5 gives 16 bytes, so the id is always 32 lowercase hex characters, whatever the length
        // of the source string.
        deviceId = md5Hex(tmDevice.toString(), false);
        LogUtils.log("deviceId==333=>>" + deviceId);

        // tmDevice is never empty here because the UUID fallback fills it, so every newly
        // generated id is saved.
        if (tmDevice.length() > 0) {
            saveDeviceId(deviceId, context);
        }

        return deviceId;
    }

    // 读取设备ID文件
    public static String readDeviceIdFile(Context context) {
        File devicefile = getDeviceFile(context);

        StringBuffer deviceID = new StringBuffer();
        try {
            // Reads the file char by char as UTF-8 and returns the content exactly, with no
            // trimming. A missing file raises FileNotFoundException, an IOException, so the method
            // returns null.
            FileInputStream fis = new FileInputStream(devicefile);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            int ch = 0;

            while ((ch = br.read()) > -1) {

                deviceID.append((char) ch);
            }
            br.close();

            return deviceID.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 读TelephonyDeviceID
    private static String getTelephonyDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // TelephonyManager.getDeviceId can return null, and getDeviceId treats null the same as
        // empty.
        return tm.getDeviceId();
    }

    // 保存生成的设备ID

    public static void saveDeviceId(String deviceID, Context context) {
        File devicefile = getDeviceFile(context);

        try {
            // FileOutputStream truncates the file, so it ends up holding only the new id. A write
            // failure is only printed, which means the next call regenerates the id.
            FileOutputStream fos = new FileOutputStream(devicefile);
            OutputStreamWriter isr = new OutputStreamWriter(fos, "UTF-8");
            isr.write(deviceID);
            isr.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 生成md5
    public static String md5Hex(String str, boolean isUpperCase) {
        MessageDigest md;
        String hash = "";
        try {
            md = MessageDigest.getInstance("MD5");
            return toHexString(md.digest(str.getBytes()), isUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    // 转换为十六进制字符串
    public static String toHexString(byte[] b, boolean isUpperCase) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Java bytes are signed, so adding 256 maps -1 to 255 and keeps every value in the
            // range 0..255.
            int v = b[i];
            if (v < 0) {
                v += 256;
            }
            // Values below 16 get a leading zero so that each byte gives two digits, e.g. 10
            // becomes "0a".
            if (v < (1 << 4)) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(v));
        }
        if (isUpperCase) {
            return sb.toString().toUpperCase();
        } else {
            return sb.toString().toLowerCase();
        }
    }

    // 创建或取得硬盘设备ID存储文件路径
    private static File getDeviceFile(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File sdcardPath = new File(
                    android.os.Environment.getExternalStorageDirectory(),
                    "Mua/cache/devices");

            if (!sdcardPath.exists()) {// 创建目录
                File parent = new File(sdcardPath.getParent());
                // mkdirs also creates missing ancestors, so the climb stops once it reaches a
                // directory that exists.
                while (!parent.exists()) {
                    parent.mkdirs();
                    parent = new File(parent.getParent());
                }
                sdcardPath.mkdirs();
            }
            return new File(sdcardPath, ".DEVICES");
        } else {
            // The fallback uses the same relative path and file name, so the file location depends
            // on the storage state at the moment of each call.
            File filesDir = new File(context.getFilesDir(),
                    "Mua/cache/devices");
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
            return new File(filesDir, ".DEVICES");
        }
    }
}
