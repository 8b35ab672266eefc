/*
 * Sends one room command to the room server over asynchronous HTTP and turns the reply into a
 * result code and message for an IRtcRoomServerHandler. The base address is static and shared by
 * every call, so setRoomServerUrl changes where all later commands go.
 */
package com.netease.nrtc.engine.impl;

import android.text.TextUtils;

import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.yunxin.base.http.AsyncHttpURLConnection;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomServerClient {

    /**
     * Default endpoint; the channel id is appended as a path segment per request. The system
     * property nrtc.roomServerUrl, when set, points it elsewhere (e.g. a server on this machine).
     */
    private static String roomServerUrl = System.getProperty("nrtc.roomServerUrl", "https://roomserver.example/v1/sdk/command/rooms");

    public static void setRoomServerUrl(String roomServerUrl) {
        // Empty values and values not starting with "http" are ignored, leaving the previous
        // address in place.
        if(TextUtils.isEmpty(roomServerUrl) || !(roomServerUrl.startsWith("http") || roomServerUrl.startsWith("https"))){
            return;
        }
        RoomServerClient.roomServerUrl = roomServerUrl;
    }

    /**
     * 发送房间相关命令
     */
    public static void sendRoomCommand(long localUid,long channelId, String signalToken,long suid,
                                       final IRtcRoomServerHandler handler) throws Exception {
        // The channel id becomes the last path segment, e.g. channel 42 gives the base address
        // followed by "/42".
        String url = String.format(Locale.US,"%s/%d", roomServerUrl, channelId);
        Map<String, String> head = new HashMap<>();
        // The signal token is sent as a request header, not in the JSON body.
        head.put("Token", signalToken);

        JSONObject body = new JSONObject();
        body.put("suid", suid);
        body.put("cid", channelId);
        body.put("uid", localUid);
        body.put("cmd", 10001);
        AsyncHttpURLConnection conn = new AsyncHttpURLConnection(url, body.toString(), new AsyncHttpURLConnection.AsyncHttpEvents() {
            @Override
            public void onHttpError(int errorCode, String errorMessage) {
                // With a null handler, errors and replies are both dropped without notice.
                if(handler!=null) {
                    handler.onResult(errorCode, errorMessage);
                }
            }

            @Override
            public void onHttpComplete(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A reply with no code field reads as -1, so it is reported as a failure
                    // carrying whatever errmsg holds.
                    int code = json.optInt("code", -1);
                    if(handler != null){
                        if(code == 200){
                            handler.onResult(200,"success");
                        }else{
                            handler.onResult(code,json.optString("errmsg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(handler != null){
                        handler.onResult(400, response);
                    }
                }
            }
        });
        conn.setHead(head);
        conn.setTimeOut(3000);
        conn.send();
    }
}
