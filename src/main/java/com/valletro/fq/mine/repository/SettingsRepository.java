/*
 * Holds the injected ApiService through ModelHolder but defines no calls of its own.
 */
package com.valletro.fq.mine.repository;

import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.holder.ModelHolder;

public class SettingsRepository extends ModelHolder {

    public SettingsRepository(ApiService model) {
        super(model);
    }
}
