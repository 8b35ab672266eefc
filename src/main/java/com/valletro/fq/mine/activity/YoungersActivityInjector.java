package com.valletro.fq.mine.activity;

import com.valletro.fq.stub.utils.ModelFactory;

public final class YoungersActivityInjector {

    public static void setViewModelFactory(YoungersActivity target, ModelFactory factory) {
        // Sets the factory that the activity needs before it builds its view model.
        target.viewModelFactory = factory;
    }
}
