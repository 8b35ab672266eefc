/*
 * Serves a voice room in two ways: care, attention, gift, emoji, banner, room data and
 * first-charge requests pass straight to VoiceHomeRepository and return its LiveData, while mic,
 * seat and room-control actions are built as JSON messages and sent through dispatchMessage. The
 * mode field, set by setMode, routes those messages to RoomController for 3 or RoomController2 for
 * 4. setMode must therefore be called before any socket action has an effect. Every socket message
 * carries an integer msgId, and most also carry roomId.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.room.RoomController;
import com.valletro.fq.stub.room.RoomController2;
import com.valletro.fq.stub.room.RoomSocketListeners.ResultCallback;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.repository.VoiceHomeRepository;

import java.util.List;

public class RoomViewModel extends ViewModel {

  private final VoiceHomeRepository repository;
  /**
   * Public holder that callers can post to and observe directly; no method in this class touches
   * it.
   */
  public MutableLiveData<Integer> index = new MutableLiveData<>();
  /**
   * Chooses the route in dispatchMessage: 3 and 4 send, while the default 0 and any other value
   * drop socket messages. It is changed only through setMode.
   */
  private int mode;

  public RoomViewModel(VoiceHomeRepository repository) {
    this.repository = repository;
  }

  /**
   * This method and the fetch methods below pass their arguments straight to VoiceHomeRepository
   * and return its LiveData. fetchEmojiList and fetchBannerList call the repository's fetchEmojis
   * and fetchBanners.
   */
  public LiveData<Resource<BaseApiResult>> careUser(String userId, String type) {
    return repository.careUser(userId, type);
  }

  public LiveData<Resource<BaseApiResult>> attentionRoom(String roomId) {
    return repository.attentionRoom(roomId);
  }

  public LiveData<Resource<GiftInfoBean>> fetchGiftInfo(int type) {
    return repository.fetchGiftInfo(type);
  }

  public LiveData<Resource<List<EmojiBean>>> fetchEmojiList() {
    return repository.fetchEmojis();
  }

  public LiveData<Resource<List<VoiceBanner.BannerListBean>>> fetchBannerList() {
    return repository.fetchBanners();
  }

  public LiveData<Resource<RoomData>> fetchRoomData(String id) {
    return repository.fetchRoomData(id);
  }

  public LiveData<Resource<GiftInfoBean>> fetchNewUserPackList() {
    return repository.fetchNewUserPackList();
  }

  /**
   * The gift values are passed on in this order to repository.sendRoomGift, so the argument
   * order must match that signature.
   */
  public LiveData<Resource<String>> sendRoomGift(
      String roomId,
      String giftId,
      String toUid,
      String isPack,
      String skip,
      String mic,
      String num) {
    return repository.sendRoomGift(roomId, giftId, toUid, isPack, skip, mic, num);
  }

  public LiveData<Resource<FirstChargeData>> fetchFirstCharge() {
    return repository.fetchFirstCharge();
  }

  /**
   * Each socket method builds a JSON string and calls this. It parses the string back to read
   * msgId, so every message must carry an integer "msgId" field. The parse runs before the mode
   * check, so it still happens when the message is then dropped. Every caller in this class passes
   * a null callback.
   */
  private void dispatchMessage(String content, ResultCallback callback) {
    JsonObject object = new JsonParser().parse(content).getAsJsonObject();
    int msgId = object.get("msgId").getAsInt();
    // Route the message through the controller that matches the current room mode
    switch (mode) {
      // For example, after setMode(3), requestMic sends msgId 6 through RoomController.sendMsg;
      // after setMode(4) the same call goes to RoomController2.sendRoomMsg instead.
      case 3:
        RoomController.getInstance().sendMsg(msgId, content, callback);
        break;
      case 4:
        RoomController2.getInstance().sendRoomMsg(msgId, content, callback);
        break;
      // Any other mode, including the default 0 before setMode is called, sends nothing and
      // reports nothing back.
      default:
        break;
    }
  }

  /**
   * position is sent as "micId". This method and leaveMic read the current user's token from
   * UserManager each time they are called.
   */
  public void requestMic(int roomId, int position) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 6);
    json.addProperty("micId", position);
    json.addProperty("roomId", roomId);
    json.addProperty("authToken", UserManager.getUser().getToken());
    dispatchMessage(json.toString(), null);
  }

  public void leaveMic(int roomId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 7);
    json.addProperty("roomId", roomId);
    json.addProperty("authToken", UserManager.getUser().getToken());
    dispatchMessage(json.toString(), null);
  }

  /**
   * Unlike requestMic and leaveMic, this message and those below carry no authToken.
   */
  public void requestUserCard(int userId, int roomId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 46);
    json.addProperty("roomId", roomId);
    json.addProperty("userId", userId);
    dispatchMessage(json.toString(), null);
  }

  /**
   * banMic and unbanMic differ only in msgId 10 or 11 and a "ban" value of 1 or 2. lockMic and
   * unlockMic follow the same pattern with 14 or 15 and "lock".
   */
  public void banMic(int roomId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 10);
    json.addProperty("ban", 1);
    json.addProperty("roomId", roomId);
    json.addProperty("micId", micId);
    dispatchMessage(json.toString(), null);
  }

  public void unbanMic(int roomId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 11);
    json.addProperty("ban", 2);
    json.addProperty("roomId", roomId);
    json.addProperty("micId", micId);
    dispatchMessage(json.toString(), null);
  }

  /**
   * seconds is sent as "duration". cancelMicTimer sends msgId 39 with "cancel" 2, a fixed duration
   * of 0 and the same roomId and micId fields.
   */
  public void startMicTimer(int roomId, int micId, int seconds) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 38);
    json.addProperty("roomId", roomId);
    json.addProperty("micId", micId);
    json.addProperty("cancel", 1);
    json.addProperty("duration", seconds);
    dispatchMessage(json.toString(), null);
  }

  public void cancelMicTimer(int roomId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 39);
    json.addProperty("roomId", roomId);
    json.addProperty("micId", micId);
    json.addProperty("cancel", 2);
    json.addProperty("duration", 0);
    dispatchMessage(json.toString(), null);
  }

  public void lockMic(int roomId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 14);
    json.addProperty("lock", 1);
    json.addProperty("micId", micId);
    json.addProperty("roomId", roomId);
    dispatchMessage(json.toString(), null);
  }

  public void unlockMic(int roomId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 15);
    json.addProperty("lock", 2);
    json.addProperty("micId", micId);
    json.addProperty("roomId", roomId);
    dispatchMessage(json.toString(), null);
  }

  /**
   * Sends msgId 8 with "cancel" 1. takeUserOffMic sends msgId 9 with "cancel" 2. Both carry the same
   * fields.
   */
  public void putUserOnMic(int roomId, int userId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 8);
    json.addProperty("roomId", roomId);
    json.addProperty("micId", micId);
    json.addProperty("cancel", 1);
    json.addProperty("userId", userId);
    dispatchMessage(json.toString(), null);
  }

  public void takeUserOffMic(int roomId, int userId, int micId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 9);
    json.addProperty("roomId", roomId);
    json.addProperty("micId", micId);
    json.addProperty("cancel", 2);
    json.addProperty("userId", userId);
    dispatchMessage(json.toString(), null);
  }

  /**
   * The type value goes out as given under msgId 1004, with no range check here.
   */
  public void setRoomType(int roomId, int type) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 1004);
    json.addProperty("roomId", roomId);
    json.addProperty("type", type);
    dispatchMessage(json.toString(), null);
  }

  /**
   * The msgType is always 2 here, and faceId goes into "msg" as it is given.
   */
  public void sendSeatEmoji(int roomId, String faceId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 61);
    json.addProperty("msg", faceId);
    json.addProperty("roomId", roomId);
    json.addProperty("msgType", 2);
    dispatchMessage(json.toString(), null);
  }

  /**
   * disable is sent as given; it is not mapped to the 1 or 2 values that the mic methods use.
   */
  public void setPublicScreenDisabled(int roomId, int disable) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 12);
    json.addProperty("roomId", roomId);
    json.addProperty("disable", disable);
    dispatchMessage(json.toString(), null);
  }

  /**
   * pluginId is passed unchanged with msgId 200.
   */
  public void usePlugin(int roomId, int pluginId) {
    JsonObject json = new JsonObject();
    json.addProperty("msgId", 200);
    json.addProperty("roomId", roomId);
    json.addProperty("pluginId", pluginId);
    dispatchMessage(json.toString(), null);
  }

  /**
   * Only later dispatchMessage calls see the new value, and messages already sent are not
   * rerouted. Only 3 or 4 lets the socket methods send.
   */
  public void setMode(int mode){
    this.mode = mode;
  }
}
