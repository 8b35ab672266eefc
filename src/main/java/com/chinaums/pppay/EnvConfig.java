package com.chinaums.pppay;

/**
 * The UMS pay plugin's server environments.
 */
public final class EnvConfig {
    /**
     * Common.currentEnvironment holds one of these, PRODUCTION by default.
     */
    public enum Environment2 {
        PRODUCTION,
        TEST
    }
}
