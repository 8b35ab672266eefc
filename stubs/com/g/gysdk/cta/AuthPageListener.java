// Stand-in for the Getui one-click login SDK's auth-page listener (com.g.gysdk.cta). The stand-in
// never opens an auth page, so these are never called.
package com.g.gysdk.cta;

import android.app.Activity;

public interface AuthPageListener {

    void onPrivacyClick(String name, String url);

    void onPrivacyCheckBoxClick(boolean checked);

    void onLoginButtonClick();

    void onAuthActivityCreate(Activity activity);

    void onAuthWebActivityCreate(Activity activity);
}
