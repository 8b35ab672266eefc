/*
 * Sends changes to the room name, description and welcome message as raw JSON strings straight to
 * the RoomSocketManager singleton, without the mode-based routing that RoomViewModel uses.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.voice.repository.GuestRepository;

public class RoomSettingsViewModel extends ViewModel {

  private final GuestRepository repository;

  public RoomSettingsViewModel(GuestRepository repository) {
    this.repository = repository;
  }

  public void setRoomName(String name) {
    JsonObject json = new JsonObject();
    // Keys here are capitalised ("MsgId", "Name"), unlike the "msgId" keys RoomViewModel builds.
    // The text is sent as given, with no check for empty input.
    json.addProperty("MsgId", 49);
    json.addProperty("Name", name);
    RoomSocketManager.getInstance().sendSocketRaw(json.toString());
  }

  public void setRoomDesc(String desc) {
    JsonObject json = new JsonObject();
    json.addProperty("MsgId", 51);
    json.addProperty("Desc", desc);
    RoomSocketManager.getInstance().sendSocketRaw(json.toString());
  }

  public void setWelcomeMessage(String welcomeMessage) {
    JsonObject json = new JsonObject();
    json.addProperty("MsgId", 34);
    json.addProperty("WelcomMsg", welcomeMessage);
    RoomSocketManager.getInstance().sendSocketRaw(json.toString());
  }
}
