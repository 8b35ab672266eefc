/*
 * Callback that hands an item of type T to its listener when that item is selected.
 */
package com.valletro.fq.stub.view.present;

public interface SelectListener<T> {
    void onSelected(T item);
}
