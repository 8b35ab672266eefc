/*
 * Groups integer mode codes in one place; the values jump from three to seven.
 */
package com.valletro.fq.voice;

public class ModeConstants {
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public final static int MODE_THREE = 3;
    public final static int MODE_SEVEN = 7;
}
