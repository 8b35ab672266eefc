/*
 * Keeps a page counter for one room list: loadFirstRooms resets it to page 1, and loadNextRooms
 * moves it one page on before fetching.
 */
package com.valletro.fq.voice.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valletro.fq.core.network.resource.Resource;
import com.valletro.fq.stub.entity.RoomsBean;
import com.valletro.fq.voice.repository.RoomsRepository;

public class RoomsPagingViewModel extends ViewModel {
    
    private final RoomsRepository repository;
    /**
     * Starts at 0, so loadNextRooms before loadFirstRooms requests page 1; the counter advances
     * before each request whatever the outcome.
     */
    public int pageIndex;

    public RoomsPagingViewModel(RoomsRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<RoomsBean>> loadFirstRooms(String roomType) {
        this.pageIndex = 1;
        return repository.fetchRooms(roomType, pageIndex);
    }

    public LiveData<Resource<RoomsBean>> loadNextRooms(String roomType) {
        this.pageIndex++;
        return repository.fetchRooms(roomType, pageIndex);
    }
}
