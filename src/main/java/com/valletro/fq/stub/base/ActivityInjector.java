/*
 * Static helper that writes a DispatchingAndroidInjector into a BaseActivity's fragmentInjector
 * field from outside the activity.
 */
package com.valletro.fq.stub.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityInjector<T extends ViewDataBinding> {

    public static <T extends ViewDataBinding> void setFragmentInjector(BaseActivity<T> activity, DispatchingAndroidInjector<Fragment> injector) {
        activity.fragmentInjector = injector;
    }
}
