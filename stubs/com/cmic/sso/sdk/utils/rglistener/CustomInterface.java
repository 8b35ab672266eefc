// Stand-in for the China Mobile SSO SDK (com.cmic.sso.sdk): click listener of a view added to the
// carrier auth page. The stand-ins open no auth page, so nothing calls it.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
