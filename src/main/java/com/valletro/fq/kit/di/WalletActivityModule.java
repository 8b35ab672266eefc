/*
 * Declares a Dagger Android subcomponent and abstract builder that create an AndroidInjector for
 * WalletActivity.
 */
package com.valletro.fq.kit.di;

import com.valletro.fq.mine.activity.WalletActivity;

import dagger.android.AndroidInjector;

public abstract class WalletActivityModule {

    public interface Subcomponent extends AndroidInjector<WalletActivity> {
        abstract class Builder extends AndroidInjector.Builder<WalletActivity> {
        }
    }
}
