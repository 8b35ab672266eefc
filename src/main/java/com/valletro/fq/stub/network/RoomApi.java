/*
 * Retrofit interface for the voice-room endpoints. Every method POSTs a body that the caller
 * builds to a relative path and returns an RxJava Observable of ResponseModel, which sends nothing
 * until it is subscribed. getRoomInfo and gameStart declare a String payload; every other method
 * leaves the payload as Object.
 */
package com.valletro.fq.stub.network;

import com.valletro.fq.stub.mvp.ResponseModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance creates
 * this interface.
 */
public interface RoomApi {
    /**
     * The RequestBody, including its media type, is sent exactly as the caller built it; nothing
     * here adds fields or encodes them.
     */
    @POST("user/checkAuth")
    Observable<ResponseModel<Object>> checkAuth(@Body RequestBody body);

    @POST("push/getRoomInfo")
    Observable<ResponseModel<String>> getRoomInfo(@Body RequestBody body);

    @POST("user/onMic")
    Observable<ResponseModel<Object>> onMic(@Body RequestBody body);

    @POST("user/leaveMic")
    Observable<ResponseModel<Object>> leaveMic(@Body RequestBody body);

    @POST("push/pushRoom")
    Observable<ResponseModel<Object>> pushRoom(@Body RequestBody body);

    @POST("push/getRoomUserListThree")
    Observable<ResponseModel<Object>> getRoomUserListThree(@Body RequestBody body);

    @POST("push/getRoomUserListAll")
    Observable<ResponseModel<Object>> getRoomUserListAll(@Body RequestBody body);

    @POST("user/getRoomUserInfo")
    Observable<ResponseModel<Object>> getRoomUserInfo(@Body RequestBody body);

    @POST("user/lockMic")
    Observable<ResponseModel<Object>> lockMic(@Body RequestBody body);

    @POST("user/banMic")
    Observable<ResponseModel<Object>> banMic(@Body RequestBody body);

    @POST("user/inviteMic")
    Observable<ResponseModel<Object>> inviteMic(@Body RequestBody body);

    /**
     * Asks the user on a mic to leave it (type 12).
     */
    @POST("user/inviteDownMic")
    Observable<ResponseModel<Object>> inviteDownMic(@Body RequestBody body);

    @POST("user/countdownMic")
    Observable<ResponseModel<Object>> countdownMic(@Body RequestBody body);

    @POST("user/banRoomMsg")
    Observable<ResponseModel<Object>> banRoomMsg(@Body RequestBody body);

    @POST("user/gameStart")
    Observable<ResponseModel<String>> gameStart(@Body RequestBody body);

    @POST("user/syncMusicData")
    Observable<ResponseModel<Object>> syncMusicData(@Body RequestBody body);
}
