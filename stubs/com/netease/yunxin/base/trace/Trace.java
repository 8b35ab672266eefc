// Stand-in for the NetEase NRTC / yunxin base SDK (not served): the SDK's log, written to
// android.util.Log.
package com.netease.yunxin.base.trace;

import android.util.Log;

public class Trace {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
