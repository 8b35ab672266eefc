/*
 * Holds static key byte arrays decoded once when the class loads; the first two pick their encoded
 * source by whether Common.currentEnvironment equals PRODUCTION, and the last two fields are
 * fixed.
 */
package com.chinaums.pppay.keys;

import com.chinaums.pppay.EnvConfig.Environment2;
import com.chinaums.pppay.util.Common;
import com.chinaums.pppay.util.StringCodec;

public final class KeyConfig {

    // Key material is chosen by the current environment
    public static byte[] prodKey = ByteCodec.decode(
            Common.currentEnvironment.equals(Environment2.PRODUCTION) ?
                    "" : "");

    /**
     * Decoded with StringCodec, unlike the other two arrays, which go through ByteCodec.
     */
    public static byte[] testKey = StringCodec.decode(
            Common.currentEnvironment.equals(Environment2.PRODUCTION) ?
                    "" : "");

    public static byte[] defaultKey = ByteCodec.decode(
            "");

    public static String emptyText = "";
}
