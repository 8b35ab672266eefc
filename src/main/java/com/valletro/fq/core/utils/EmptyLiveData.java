/*
 * Creates a LiveData whose only value is null, for use where a source is expected.
 */
package com.valletro.fq.core.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start, for sources with nothing cached.
 */
public class EmptyLiveData<T> extends LiveData<T> {

    private EmptyLiveData() {
        // postValue sets the value through the main thread, so observers receive null once it is
        // dispatched.
        postValue(null);
    }

    public static <T> LiveData<T> createEmpty() {
        return new EmptyLiveData<>();
    }
}
