/*
 * Hashes a string with the standard MessageDigest MD5 and renders it as hex text, returning empty
 * text when the input is null or MD5 is unavailable.
 */
package com.valletro.fq.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes as 32 hex digits (upper case); null input gives an empty string.
     */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff keeps the byte unsigned, so -1 prints FF rather than a
                // sign-extended FFFFFFFF.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
