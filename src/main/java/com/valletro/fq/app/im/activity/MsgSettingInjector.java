/*
 * Supplies MsgSettingActivity's view model factory, which its initView needs already set.
 */
package com.valletro.fq.app.im.activity;

import com.valletro.fq.stub.utils.ModelFactory;

public final class MsgSettingInjector {
    public static void injectFactory(MsgSettingActivity activity, ModelFactory factory){
        activity.factory = factory;
    }


}
