/*
 * Adds or replaces query parameters in URLs given to H5 pages. appendUserParams reads the current
 * user from UserManager and runs appendParam twice, once for uid and once for token. appendParam
 * either appends a missing key or rewrites the value of the first occurrence of an existing one.
 * It works on plain strings, not a parsed URI.
 */
package com.valletro.fq.stub.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

import com.valletro.fq.stub.data.User;

/**
 * H5相关工具类
 */
public class WebViewUtils {
    /**
     * 添加数据埋点所需参数，如uid和token，也可用于官方H5添加特定参数
     *
     * @param inputUrl 原始url
     * @return 添加过参数的url
     */
    public static String appendUserParams(final String inputUrl) {
        String desUrl = inputUrl;
        // A null or empty URL, or no logged-in user, returns the input unchanged.
        if (!TextUtils.isEmpty(inputUrl)) {
            User user = UserManager.getUser();
            if (user != null) {
                // enableNullVal is true, so a null uid or token is written literally as "null".
                desUrl = appendParam(appendParam(desUrl, "uid", user.getUid(), true), "token", user.getToken(), true);
            }
        }
        return desUrl;
    }

    /**
     * 向原有的一个url添加新的参数
     *
     * @param desParam       要添加的参数名 ex. name
     * @param desValue       要添加的参数值
     * @param enableNullVal  拼接空值的key的开关，设为true允许拼为key
     * @param originalString 原始url的字符串内容 ex. http://www.baidu.com
     * @return 返回附加好新参数的字符串 ex. http://www.baidu.com?name=value
     */
    public static String appendParam(String originalString, String desParam, String desValue, boolean enableNullVal) {
        // originalString must be non-null. A key only counts as present when "?" or "&" comes
        // before it, so "myname=" does not match "name=".
        String param = desParam + "=";

        String outputUrl = originalString;
        if (!outputUrl.contains("?" + param) && !outputUrl.contains("&" + param)) {
            if (enableNullVal || !TextUtils.isEmpty(desValue)) {
                // For example, "h/p" with name=v gives "h/p?name=v", and "h/p?a=1" gives
                // "h/p?a=1&name=v".
                if (outputUrl.contains("?")) {
                    outputUrl += "&" + desParam + "=" + desValue;
                } else {
                    outputUrl += "?" + desParam + "=" + desValue;
                }
            }
        } else {
            // The lookbehind leaves the "?" or "&" at the end of splits[0], and the limit of 2
            // means only the first occurrence is replaced.
            String[] splits = outputUrl.split("(?<=[?&])" + Pattern.quote(param), 2);
            StringBuilder builder = new StringBuilder(splits[0]);

            if (enableNullVal || !TextUtils.isEmpty(desValue)) {
                builder.append(desParam).append("=");
            }

            if (splits.length >= 2 && !TextUtils.isEmpty(splits[1])) {
                String end = splits[1];
                int endIndex = end.indexOf("&");
                // With no later "&", the old value runs to the end of the string and is simply
                // dropped.
                if (endIndex < 0) {
                    if (enableNullVal || !TextUtils.isEmpty(desValue)) {
                        builder.append(desValue);
                    }
                } else {
                    if (enableNullVal || !TextUtils.isEmpty(desValue)) {
                        builder.append(desValue);
                    }
                    // For example, "h?name=old&x=1" with value "new" splits into "h?" and
                    // "old&x=1". The first "&" is at index 3, so the result is "h?name=new&x=1".
                    // If the value is empty and enableNullVal is false, the key is left out as
                    // well, which gives "h?&x=1".
                    builder.append(end.substring(endIndex));
                }
            } else {
                if (enableNullVal || !TextUtils.isEmpty(desValue)) {
                    builder.append(desValue);
                }
            }
            outputUrl = builder.toString();
        }
        return outputUrl;
    }
}
