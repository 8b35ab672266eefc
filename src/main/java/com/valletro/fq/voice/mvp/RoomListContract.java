/*
 * Declares two view contracts with identical callbacks: one for a loaded room list and one for a
 * finished room action, identified by its room id.
 */
package com.valletro.fq.voice.mvp;

import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.mvp.IView;

public class RoomListContract {
    public interface MineRoomsView extends IView {

        void onRoomActionDone(String roomId);

        void onRoomsLoaded(MineRooms rooms);
    }

    public interface RoomActionView extends IView {

        void onRoomActionDone(String roomId);

        void onRoomsLoaded(MineRooms rooms);
    }
}
