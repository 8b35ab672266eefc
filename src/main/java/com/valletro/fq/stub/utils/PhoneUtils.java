/*
 * String helpers, mostly for phone numbers written as an area code, a space, then the number, such
 * as "+86 13800000000". formatPhone combines getAreaCode and getPhone, and the rest handle JSON,
 * case, length and backslash-u escapes.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import com.valletro.fq.core.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneUtils {
    /**
     * Returns the first space-separated token only when there are at least two, so "13800000000"
     * alone gives "". The input is not trimmed here.
     */
    public static String getAreaCode(String phone) {
        String areaCode = "";
        try {

            if (!TextUtils.isEmpty(phone)) {
                String phones[] = phone.split(" ");
                if (phones.length > 1) {
                    areaCode = phones[0];
                }

                LogUtils.log("areaCode", "getAreaCodeForPhone:" + areaCode);
            } else {
                areaCode = "";
            }

        } catch (Exception e) {

        }
        return areaCode;
    }

    /**
     * After trimming, takes the second token when a space is present and otherwise the whole
     * string, so "+86 138" and "138" both give "138".
     */
    public static String getPhone(String phone) {
        String phoneTxt = "";
        try {
            if (!TextUtils.isEmpty(phone)) {
                String phones[] = phone.trim().split(" ");
                if (phones.length > 1) {
                    phoneTxt = phones[1];
                } else {
                    phoneTxt = phones[0];
                }
                LogUtils.log("areaCode", "getPhoneForPhone:" + phoneTxt);
            } else {
                phoneTxt = "";
            }


        } catch (Exception e) {

        }
        return phoneTxt;
    }

    /**
     * +86 numbers lose their area code, while others keep it with "+" turned into "00" and spaces
     * removed, so "+1 555" becomes "001555". A null phone throws inside the try and comes back as
     * null.
     */
    public static String formatPhone(String phone) {
        try {
            String phoneFormat = "";
            if (getAreaCode(phone).equals("+86")) {
                phoneFormat = getPhone(phone);
            } else {
                phoneFormat = phone.replace("+", "00");

                phoneFormat = phoneFormat.replace(" ", "");
            }
            LogUtils.log("areaCode", "phoneFormat:" + phoneFormat);


            return phoneFormat;
        } catch (Exception e) {
            return phone;
        }

    }

    public static boolean isValidPhone(String phone) {
        // Checks length only: any 11-character string passes, whether or not it is digits.
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    public static String buildJson(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String toLowerCase(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str.toLowerCase();
        }

        // Null or empty input yields null rather than an empty string.
        return null;
    }

    public static int textLength(String text) {
        return TextUtils.isEmpty(text) ? 0 : text.length();
    }

    /**
     * Each backslash-u escape with four hex digits becomes its character, then any leftover
     * backslashes are removed and the result is trimmed.
     */
    public static String decodeUnicode(String unicodeStr) {
        Pattern p = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher m = p.matcher(unicodeStr);
        char ch;
        while (m.find()) {
            ch = (char) Integer.parseInt(m.group(2), 16);
            unicodeStr = unicodeStr.replace(m.group(1), ch + "");
        }
        return unicodeStr.replace("\\", "").trim();
    }
}
