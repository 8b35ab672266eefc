/*
 * Sets the ModelFactory a HomeTabFragment needs before its initView runs.
 */
package com.valletro.fq.voice.fragment;

import com.valletro.fq.stub.utils.ModelFactory;

public final class HomeTabFragmentInjector {

    public static void injectUserHelper(HomeTabFragment target, ModelFactory instance) {
        target.userHelper = instance;
    }

}
