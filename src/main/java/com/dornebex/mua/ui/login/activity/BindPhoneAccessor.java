package com.dornebex.mua.ui.login.activity;

import com.valletro.fq.stub.utils.ModelFactory;

/**
 * 为 BindPhoneActivityA 注入 modelFactory 字段
 */
public final class BindPhoneAccessor {
    /**
     * Assigns BindPhoneActivityA's non-private modelFactory field from outside the activity.
     */
    public static void injectHelper(BindPhoneActivityA activity, ModelFactory modelFactory) {
        activity.modelFactory = modelFactory;
    }

}
