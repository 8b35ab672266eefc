/*
 * setPosition treats WIDTH as the x axis and any other value as the y axis.
 */
package com.valletro.fq.core.view.floatwindow.enums;

/**
 * Which screen dimension a size or position ratio is taken of.
 */
public enum Screen {
    WIDTH,
    HEIGHT
}
