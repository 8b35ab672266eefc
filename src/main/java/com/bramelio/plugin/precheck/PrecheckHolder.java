package com.bramelio.plugin.precheck;

/**
 * Holds a single PayPrecheck created when this class is first used.
 */
final class PrecheckHolder {

    static final PayPrecheck instance = new PayPrecheck();
}
