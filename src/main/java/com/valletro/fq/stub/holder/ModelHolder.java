/*
 * Base holder that gives subclasses a final ApiService reference, set once through the
 * constructor.
 */
package com.valletro.fq.stub.holder;

import com.valletro.fq.stub.api.ApiService;

public class ModelHolder {
    protected final ApiService model;

    public ModelHolder(ApiService model) {
        this.model = model;
    }
}
