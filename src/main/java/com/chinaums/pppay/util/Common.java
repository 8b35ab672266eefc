package com.chinaums.pppay.util;

import com.chinaums.pppay.EnvConfig.Environment2;

/**
 * Settings shared by the UMS plugin: the environment it talks to.
 */
public final class Common {
    /**
     * Static and mutable, so a change affects every later reader in the process.
     */
    public static Environment2 currentEnvironment = Environment2.PRODUCTION;
}
