/*
 * Static setters that write collaborators straight into fields of an UndercoverActivity, so those
 * fields must be reachable from this package. Each call stores its argument as given, null
 * included, and replaces any earlier value.
 */
package com.example.game.activity;

import androidx.lifecycle.ViewModelProvider;

import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomJoiner;

public final class UndercoverActivityInjector {
    public static void setPresenter(UndercoverActivity obj, CountdownTimer presenter) {
        obj.roomRefreshTimer = presenter;
    }

    public static void setViewModelFactory(UndercoverActivity obj, ViewModelProvider.Factory factory) {
        obj.viewModelFactory = factory;
    }

    /**
     * setStub fills roomClient, setPresenter fills roomRefreshTimer, and setSecondaryPresenter
     * fills socketManager. The last two share the CountdownTimer type, so swapping them still
     * compiles.
     */
    public static void setStub(UndercoverActivity obj, RoomJoiner stub) {
        obj.roomClient = stub;
    }

    public static void setSecondaryPresenter(UndercoverActivity obj, CountdownTimer secondaryPresenter) {
        obj.socketManager = secondaryPresenter;
    }

}
