/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.valletro.fq.stub.utils;

public interface ApplyCallback {
    void apply();
}
