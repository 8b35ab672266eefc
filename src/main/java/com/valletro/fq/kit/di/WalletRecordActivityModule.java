/*
 * Declares a Dagger Android subcomponent whose abstract builder produces the AndroidInjector used
 * for WalletRecordActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.WalletRecordActivity;

import dagger.android.AndroidInjector;

public abstract class WalletRecordActivityModule {

    public interface Subcomponent extends AndroidInjector<WalletRecordActivity> {
        abstract class Builder extends AndroidInjector.Builder<WalletRecordActivity> {
        }
    }
}
