/*
 * Assigns the package-private factory and room-joiner fields of a RoomListFragment from outside
 * the fragment; the factory must be set before initView runs.
 */
package com.valletro.fq.voice.fragment;

import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ModelFactory;

public final class RoomListInjector {

    public static void setViewModelFactory(RoomListFragment thisOne, ModelFactory viewModelFactory) {
        thisOne.viewModelFactory = viewModelFactory;
    }

    public static void setRoomEnterHelper(RoomListFragment thisOne, RoomJoiner RoomEnterHelper) {
        thisOne.roomEnterHelper = RoomEnterHelper;
    }
}
