package com.chinaums.pppay.util;

import java.nio.charset.StandardCharsets;

/**
 * Turns a key text into its bytes as given (UTF-8); nothing is decoded.
 */
public final class StringCodec {
    public static byte[] decode(String text) {
        // The same conversion as keys.ByteCodec, but public; null gives an empty array, not null.
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
