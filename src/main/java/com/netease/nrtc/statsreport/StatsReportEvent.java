/*
 * Bundles one channel's outgoing stats with any number of incoming stats for the cycle event
 * reporter. Callers create it with the transmit stats and then call addStats once for each
 * incoming RTCStats before it is serialized.
 */
package com.netease.nrtc.statsreport;

import com.netease.nrtc.stats.RTCStats;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatsReportEvent extends AbsEvent {

    private long channelId;
    private long uid;
    private RTCStats txStats;
    private List<RTCStats> rxStats;

    public StatsReportEvent(long channelId, long uid, RTCStats txStat) {
        rxStats = new ArrayList<>();
        this.channelId = channelId;
        this.uid = uid;
        this.txStats = txStat;
    }

    public void addStats(RTCStats rxStats) {
        this.rxStats.add(rxStats);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        if(txStats != null){
            json.put("tx", txStats.toJson());
        }
        // Unlike tx, rx is always written, as an empty array when no stats were added; null
        // entries are skipped.
        JSONArray rx = new JSONArray();
        for(RTCStats rtcStats : rxStats){
            if(rtcStats != null){
                rx.put(rtcStats.toJson());
            }
        }
        json.put("rx", rx);
        json.put("uid", uid);
        json.put("cid", channelId);
    }
}
