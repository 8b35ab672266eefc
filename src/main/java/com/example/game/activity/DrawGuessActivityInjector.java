/*
 * Static setters that write collaborators straight into fields of a DrawGuessActivity, so those
 * fields must be reachable from this package. Each call stores its argument as given, null
 * included, and replaces any earlier value.
 */
package com.example.game.activity;

import androidx.lifecycle.ViewModelProvider;

import com.valletro.fq.stub.lifecycle.CountdownTimer;
import com.valletro.fq.stub.room.RoomJoiner;

public final class DrawGuessActivityInjector {
    public static void setStub(DrawGuessActivity obj, RoomJoiner stub) {
        obj.roomRouter = stub;
    }

    public static void setViewModelFactory(DrawGuessActivity obj, ViewModelProvider.Factory factory) {
        obj.viewModelFactory = factory;
    }

    /**
     * setPresenter fills followTimer and setSecondaryPresenter fills pollingTimer. Both take a
     * CountdownTimer, so swapping the two calls still compiles but puts each timer in the other
     * field.
     */
    public static void setPresenter(DrawGuessActivity obj, CountdownTimer presenter) {
        obj.followTimer = presenter;
    }

    public static void setSecondaryPresenter(DrawGuessActivity obj, CountdownTimer secondaryPresenter) {
        obj.pollingTimer = secondaryPresenter;
    }

}
