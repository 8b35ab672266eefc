/*
 * Assigns the given ModelFactory to a FeedbackActivity's viewModelFactory field from outside that
 * class, with no other logic.
 */
package com.valletro.fq.mine.activity;

import com.valletro.fq.stub.utils.ModelFactory;

public final class FeedbackActivityInjector {

    public static void setViewModelFactory(FeedbackActivity target, ModelFactory factory) {
        target.viewModelFactory = factory;
    }
}
