/*
 * Mutable static environment codes, a key string, and the currently selected environment, which
 * starts at envInit.
 */
package com.valletro.fq.stub.utils;

public class EnvConfig {
    public static int envUnset = -1;
    public static int envInit = 0;
    public static int envProduction = 1;
    public static int envTest = 2;

    public static String spEnvKey = "ENV_SET_KEY";
    public static int currentEnv = envInit;
}
