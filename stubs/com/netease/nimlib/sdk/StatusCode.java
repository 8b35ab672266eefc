// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): online status of the IM
// client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /**
     * Only these two states occur here; the SDK also reports states such as connecting, network
     * broken and kicked out.
     */
    UNLOGIN, LOGINED
}
