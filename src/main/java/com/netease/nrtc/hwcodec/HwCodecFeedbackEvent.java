/*
 * Snapshots per-user decoder counts and per-type encoder counts of hardware codec feedback into a
 * report event for the cycle event reporter. The constructor copies both input arrays into its own
 * arrays, so later changes by the caller do not reach the event. It also stamps the creation time.
 * extraJson later writes that snapshot together with the local uid and the channel id.
 */
package com.netease.nrtc.hwcodec;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nrtc.engine.impl.EngineSession;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwCodecFeedbackEvent extends AbsEvent {

    private String channelId;
    private long timestamp;
    private LongSparseArray<Integer> decFeedback;
    private SparseArray<Integer> encFeedback;

    public HwCodecFeedbackEvent(long channelId, LongSparseArray<Integer> decFeedback,
                                SparseArray<Integer> encFeedback) {
        // The channel id is stored as a string, so cid is written as a JSON string here, unlike in
        // StatsReportEvent.
        this.channelId = String.valueOf(channelId);
        this.decFeedback = new LongSparseArray<>();
        if (decFeedback != null && decFeedback.size() > 0) {
            for (int index = 0; index < decFeedback.size(); index++) {
                // intValue unboxes each count, so a null value in the source array throws
                // NullPointerException here.
                this.decFeedback.put(decFeedback.keyAt(index), decFeedback.valueAt(index).intValue());
            }
        }
        this.encFeedback = new SparseArray<>();
        if (encFeedback != null && encFeedback.size() > 0) {
            for (int index = 0; index < encFeedback.size(); index++) {
                this.encFeedback.put(encFeedback.keyAt(index), encFeedback.valueAt(index).intValue());
            }
        }
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        // The uid is read from EngineSession when the event is serialized, not when it is
        // constructed.
        json.put("uid", EngineSession.localUid);
        json.put("cid", channelId);
        json.put("time", timestamp);
        // Each section is written only when it is non-empty. For example, decoder counts {1001 →
        // 3} give hw_dec_fb [{"uid":1001,"fb_count":3}], and an empty encoder array leaves
        // hw_enc_fb out entirely.
        if(decFeedback != null && decFeedback.size() > 0){
            JSONArray arrays = new JSONArray();
            for(int i = 0; i < decFeedback.size(); i ++){
                JSONObject itemJson = new JSONObject();
                itemJson.put("uid", decFeedback.keyAt(i));
                itemJson.put("fb_count", decFeedback.valueAt(i));
                arrays.put(itemJson);
            }
            json.put("hw_dec_fb", arrays);
        }

        if(encFeedback != null && encFeedback.size() > 0){
            JSONArray arrays = new JSONArray();
            for(int i = 0; i < encFeedback.size(); i ++){
                JSONObject itemJson = new JSONObject();
                itemJson.put("type", encFeedback.keyAt(i));
                itemJson.put("fb_count", encFeedback.valueAt(i));
                arrays.put(itemJson);
            }
            json.put("hw_enc_fb", arrays);
        }
    }
}
