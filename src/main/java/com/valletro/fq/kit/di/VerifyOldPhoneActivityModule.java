/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for VerifyOldPhoneActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.VerifyOldPhoneActivity;

import dagger.android.AndroidInjector;

public abstract class VerifyOldPhoneActivityModule {

    public interface Subcomponent extends AndroidInjector<VerifyOldPhoneActivity> {
        abstract class Builder extends AndroidInjector.Builder<VerifyOldPhoneActivity> {
        }
    }
}
