/*
 * Callback that receives a click identified by an integer id.
 */
package com.valletro.fq.stub.utils;

public interface EasyClickListener {
    void onEasyClick(int id);
}
