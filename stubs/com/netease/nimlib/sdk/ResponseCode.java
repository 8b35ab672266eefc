// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib, not served): result codes that the
// stand-in reports.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** Not logged in, or no such service. */
    int RES_EUNKNOWN = 1000;
    int RES_EXCEPTION = 1001;
}
