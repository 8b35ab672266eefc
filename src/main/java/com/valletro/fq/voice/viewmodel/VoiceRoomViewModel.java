/*
 * Gives the voice room UI two kinds of operations. Repository-backed methods return LiveData of
 * Resource results for follows, gifts, emojis, banners, room data and first-charge offers. Send
 * methods build Gson JsonObject commands for mic seats, user cards, online lists, seat emojis and
 * the public screen, serialize them, and pass them to sendSocketMessage. That method parses the
 * string again only to read its msgId, then sends it through the shared RoomSocketManager. Every
 * socket send passes a null callback, so no reply is observed here.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.room.RoomSocketListeners.ResultCallback;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.repository.VoiceHomeRepository;

import java.util.List;

public class VoiceRoomViewModel extends ViewModel {
    
    private final VoiceHomeRepository repository;

    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public VoiceRoomViewModel(VoiceHomeRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<BaseApiResult>> careUser(String userId, String type) {
        // Pass-through: the repository's LiveData is returned directly, so loading and error
        // states come from the repository, as in the methods below.
        return repository.careUser(userId, type);
    }

    public LiveData<Resource<BaseApiResult>> attentionRoom(String roomId) {
        return repository.attentionRoom(roomId);
    }

    public LiveData<Resource<GiftInfoBean>> getGiftInfo(int type) {
        return repository.fetchGiftInfo(type);
    }

    public LiveData<Resource<List<EmojiBean>>> getEmojiList() {
        return repository.fetchEmojis();
    }

    public LiveData<Resource<List<VoiceBanner.BannerListBean>>> getBannerList() {
        return repository.fetchBanners();
    }

    public LiveData<Resource<RoomData>> getRoomData(String roomId) {
        return repository.fetchRoomData(roomId);
    }

    public LiveData<Resource<GiftInfoBean>> getNewUserPackList() {
        return repository.fetchNewUserPackList();
    }

    public LiveData<Resource<String>> sendRoomGift(String roomId, String giftId, String toUid, String isPack, String skip, String mic, String num) {
        // All seven string arguments are forwarded unchanged and in the same order.
        return repository.sendRoomGift(roomId, giftId, toUid, isPack, skip, mic, num);
    }

    public LiveData<Resource<FirstChargeData>> getFirstChargeData() {
        return repository.fetchFirstCharge();
    }

    /**
     * 发送 socket 消息
     */
    private void sendSocketMessage(String message, ResultCallback callback) {
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        // The message must be JSON object text: malformed JSON makes Gson's parser throw, and a
        // non-object makes getAsJsonObject throw.
        com.google.gson.JsonObject jsonObject = parser.parse(message).getAsJsonObject();
        // Without a msgId field, get returns null and this line throws NullPointerException, so
        // every builder must add msgId.
        int msgId = jsonObject.get("msgId").getAsInt();
        // The original string is sent unchanged, with the msgId passed alongside it.
        RoomSocketManager.getInstance().sendSocketMsg(msgId, message, callback);
    }

    /**
     * 提交上麦
     */
    public void sendJoinMic(int roomId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // msgId selects the command; join and leave are the only commands here that also carry the
        // user's auth token.
        json.addProperty("msgId", Integer.valueOf(6));
        json.addProperty("micId", Integer.valueOf(micId));
        json.addProperty("roomId", Integer.valueOf(roomId));
        // The token is read from UserManager each time a command is built, not cached.
        json.addProperty("authToken", UserManager.getUser().getToken());
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 退出麦位
     */
    public void sendLeaveMic(int roomId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // Unlike joining, leaving names no micId, only the room.
        json.addProperty("msgId", Integer.valueOf(7));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("authToken", UserManager.getUser().getToken());
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 获取用户资料
     */
    public void sendUserCardRequest(int userId, int roomId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // Unlike join and leave, no authToken is included.
        json.addProperty("msgId", Integer.valueOf(46));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("userId", Integer.valueOf(userId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 封麦
     */
    public void sendBanMic(int roomId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(10));
        // Ban and unban share the ban field, 1 here and 2 in sendUnbanMic, under separate msgIds
        // 10 and 11.
        json.addProperty("ban", Integer.valueOf(1));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("micId", Integer.valueOf(micId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 解除封麦
     */
    public void sendUnbanMic(int roomId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(11));
        json.addProperty("ban", Integer.valueOf(2));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("micId", Integer.valueOf(micId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 开始麦位计时
     */
    public void sendMicTimerStart(int roomId, int micId, int duration) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(38));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("micId", Integer.valueOf(micId));
        // Start sends cancel=1 with the caller's duration: roomId 5, micId 2 and duration 60 give
        // {"msgId":38,"roomId":5,"micId":2,"cancel":1,"duration":60}.
        json.addProperty("cancel", Integer.valueOf(1));
        json.addProperty("duration", Integer.valueOf(duration));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 取消麦位计时
     */
    public void sendMicTimerCancel(int roomId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(39));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("micId", Integer.valueOf(micId));
        json.addProperty("cancel", Integer.valueOf(2));
        // Cancelling always sends cancel=2 and duration 0 under msgId 39, so the caller supplies
        // no duration.
        json.addProperty("duration", Integer.valueOf(0));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 锁麦
     */
    public void sendLockMic(int roomId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(14));
        // Lock sends lock=1 under msgId 14; sendUnlockMic sends lock=2 under 15 with the same
        // micId and roomId fields.
        json.addProperty("lock", Integer.valueOf(1));
        json.addProperty("micId", Integer.valueOf(micId));
        json.addProperty("roomId", Integer.valueOf(roomId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 解除锁麦
     */
    public void sendUnlockMic(int roomId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(15));
        json.addProperty("lock", Integer.valueOf(2));
        json.addProperty("micId", Integer.valueOf(micId));
        json.addProperty("roomId", Integer.valueOf(roomId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 抱上麦
     */
    public void sendPutUserOnMic(int roomId, int userId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // msgId=8, roomId, micId, cancel=1 (up)
        json.addProperty("msgId", Integer.valueOf(8));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("micId", Integer.valueOf(micId));
        json.addProperty("cancel", Integer.valueOf(1));
        // The target userId is added last; unlike sendJoinMic, no authToken is sent.
        json.addProperty("userId", Integer.valueOf(userId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 抱下麦
     */
    public void sendTakeUserOffMic(int roomId, int userId, int micId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // msgId=9, roomId, micId, cancel=2 (down)
        json.addProperty("msgId", Integer.valueOf(9));
        json.addProperty("roomId", Integer.valueOf(roomId));
        json.addProperty("micId", Integer.valueOf(micId));
        json.addProperty("cancel", Integer.valueOf(2));
        // Same shape as sendPutUserOnMic, differing only in msgId 9 and cancel 2.
        json.addProperty("userId", Integer.valueOf(userId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 获取在线用户
     */
    public void sendOnlineUsersRequest(int roomId, int onlineUserType, int pageNum) {
        // Logs the requested type before the message is built.
        LogUtils.log("\u5728\u7ebf\u7528\u6237---" + onlineUserType);
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();

        // Type 1 sends msgId 21 with only roomId. Any other value sends msgId 22 with paging: type
        // 2, pageNum 3 and roomId 7 give {"msgId":22,"pageNum":10,"pageIndex":3,"roomId":7}.
        if (onlineUserType == 1) {
            json.addProperty("msgId", Integer.valueOf(21));
        } else {
            json.addProperty("msgId", Integer.valueOf(22));
            // The JSON field pageNum is fixed at 10, while the method's pageNum argument is sent
            // as pageIndex.
            json.addProperty("pageNum", Integer.valueOf(10));
            json.addProperty("pageIndex", Integer.valueOf(pageNum));
        }
        // Added after the branch, so both variants carry roomId.
        json.addProperty("roomId", Integer.valueOf(roomId));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 发送麦上表情
     */
    public void sendSeatEmoji(int roomId, String faceId) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(61));
        // The face id goes in msg as a string, while roomId is numeric.
        json.addProperty("msg", faceId);
        json.addProperty("roomId", Integer.valueOf(roomId));
        // Every seat emoji is sent with msgType 2.
        json.addProperty("msgType", Integer.valueOf(2));
        sendSocketMessage(json.toString(), null);
    }

    /**
     * 公屏开关
     */
    public void sendPublicScreenDisable(int roomId, int disableType) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("msgId", Integer.valueOf(12));
        json.addProperty("roomId", Integer.valueOf(roomId));
        // disableType is sent unchanged; this method has no fixed on or off value of its own.
        json.addProperty("disable", Integer.valueOf(disableType));
        sendSocketMessage(json.toString(), null);
    }
}
