/*
 * Keeps the injected ApiService through ModelHolder and adds no requests of its own.
 */
package com.valletro.fq.voice.repository;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.holder.ModelHolder;

public class GuestRepository extends ModelHolder {
    public GuestRepository(ApiService model) {
        super(model);
    }
}
