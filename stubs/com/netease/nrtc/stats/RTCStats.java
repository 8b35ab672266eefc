// Stand-in for the NetEase NRTC / yunxin base SDK (not served): one stats sample of a stream (no
// engine runs here, so it holds nothing).
package com.netease.nrtc.stats;

import org.json.JSONObject;

public class RTCStats {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
