/*
 * Hooks into the application's activity lifecycle callbacks to inject each activity in
 * onActivityCreated. It then registers fragment callbacks on that activity's FragmentManager.
 * Fragments are injected through the activity's own fragment injector. install must run before the
 * first activity is created, because earlier activities are never seen. Each call registers
 * another callback, so calling it twice would inject twice.
 */
package com.valletro.fq.core.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Injects every activity as it is created (through the application's activity injector), and the
 * Injectable fragments of each FragmentActivity as they are created.
 */
public class ActivityInjector {

    /**
     * Only static members, so it is never instantiated.
     */
    private ActivityInjector() {
    }

    public static void install(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // This callback is dispatched from the activity's super.onCreate, so injected
                // fields can be used only after that call returns.
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static void handleActivity(Activity activity) {
        Application application = activity.getApplication();
        // An application without an activity injector skips activity injection, but its fragments
        // are still watched below.
        if (application instanceof HasActivityInjector) {
            AndroidInjector<Activity> injector = ((HasActivityInjector) application).activityInjector();
            if (injector instanceof DispatchingAndroidInjector) {
                // Activities without a binding (library screens) are left as they are.
                ((DispatchingAndroidInjector<Activity>) injector).maybeInject(activity);
            } else {
                // For any other injector type, injection goes through AndroidInjection, which
                // looks the injector up again itself.
                AndroidInjection.inject(activity);
            }
        }
        // The true argument makes the callback recursive, so child fragments of nested fragment
        // managers are covered too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                            // Fragments not marked Injectable are never injected here.
                            // onFragmentCreated fires after the fragment's own onCreate, so
                            // injected fields are not yet set inside onCreate.
                            if (f instanceof Injectable) {
                                injectFragment(activity, f);
                            }
                        }
                    }, true);
        }
    }

    private static void injectFragment(Activity activity, Fragment fragment) {
        // The injector comes from the hosting activity, not the application. An activity without a
        // support fragment injector gives null, and nothing is injected.
        AndroidInjector<Fragment> injector = activity instanceof HasSupportFragmentInjector
                ? ((HasSupportFragmentInjector) activity).supportFragmentInjector() : null;
        if (injector instanceof DispatchingAndroidInjector) {
            // As with activities, fragments without a binding are left as they are.
            ((DispatchingAndroidInjector<Fragment>) injector).maybeInject(fragment);
        } else if (injector != null) {
            // AndroidSupportInjection looks up the injector itself, through the parent fragments,
            // the activity and the application.
            AndroidSupportInjection.inject(fragment);
        }
    }
}
