/*
 * Holds one shared integer constant for the stub package.
 */
package com.valletro.fq.stub;

/**
 *  常量类
 *
 */
public class StubConstants {
    public static final int DEFAULT_SIZE = 9;

}
