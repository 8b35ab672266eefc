package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.entity.RoomTags;
import com.valletro.fq.stub.entity.VoiceRoomBean;
import com.valletro.fq.voice.repository.RoomRepository;

/**
 * Creates a room and loads the room tags through RoomRepository. Each call returns that repository's
 * LiveData unchanged.
 */
public class RoomInfoViewModel extends ViewModel {

  private final RoomRepository repository;

  public RoomInfoViewModel(RoomRepository repository) {
    this.repository = repository;
  }

  /**
   * All three arguments are strings and are passed on in the same order the repository expects.
   */
  public LiveData<Resource<VoiceRoomBean.RoomInfoBean>> createRoom(String roomName, String roomMode,
      String roomType) {
    return repository.createRoom(roomName, roomMode, roomType);
  }

  public LiveData<Resource<RoomTags>> fetchRoomTags() {
    return repository.fetchRoomTags();
  }
}
