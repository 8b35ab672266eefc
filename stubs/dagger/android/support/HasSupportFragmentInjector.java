// Stand-in for dagger-android-support (dagger.android.support.HasSupportFragmentInjector). The
// served 2.23.2 artifact is built on the pre-AndroidX support library (android.support.v4.app.
// Fragment), so it cannot hold injectors of androidx fragments; this is the androidx form.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** An activity (or fragment, or application) that hands out the injector of its fragments. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
