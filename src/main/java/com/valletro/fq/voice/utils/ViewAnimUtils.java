/*
 * Declares only a Property enum whose three constants are height, width, or both.
 */
package com.valletro.fq.voice.utils;

public class ViewAnimUtils {

    public enum Property {
        HEIGHT, WIDTH, WIDTH_HEIGHT
    }

}
