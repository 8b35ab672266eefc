// Stand-in for the NetEase NRTC / yunxin base SDK (not served): an event for the statistics
// reporter.
package com.netease.yunxin.report.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsEvent {
    /** Reporter class that sends this event. */
    public abstract Class reportClass();

    /** Writes the event's own fields into json. */
    public abstract void extraJson(JSONObject json) throws JSONException;
}
