package com.bramelio.plugin.precheck;

/**
 * Holds a single PrecheckStep created when this class is first used.
 */
final class PrecheckHolder {

    static final PrecheckStep instance = new PrecheckStep();
}
