/*
 * Applies a theme and takes an ApplyCallback for the outcome.
 */
package com.valletro.fq.stub.utils;

public interface ThemeConfigurer {

    void apply(ApplyCallback applyCallback);
}
