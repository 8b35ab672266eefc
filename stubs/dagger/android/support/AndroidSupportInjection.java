// Stand-in for dagger-android-support (dagger.android.support.AndroidSupportInjection), androidx
// form: the served 2.23.2 artifact only takes android.support.v4.app.Fragment.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Injects a fragment with the injector of its nearest holder. */
public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * Looks for a HasSupportFragmentInjector among the parent fragments, then the activity, then
     * the application, and injects the fragment with its injector.
     *
     * @throws IllegalArgumentException when none of them holds an injector
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector holder = findHolder(fragment);
        AndroidInjector<Fragment> injector = holder.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(holder.getClass().getName() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHolder(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
            parent = parent.getParentFragment();
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null) {
            Application application = activity.getApplication();
            if (application instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) application;
            }
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
