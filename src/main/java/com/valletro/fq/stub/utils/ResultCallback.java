/*
 * Callback that receives any number of string results in one call.
 */
package com.valletro.fq.stub.utils;

public interface ResultCallback {

    /**
     * 结果回调
     */
    void onResult(String... results);

}
