package com.valletro.fq.voice.contact;

import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.entity.HomeCreatRoomBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

/**
 * View contracts for music, room creation and the blacklist.
 */
public class MusicContract {
    public interface MusicView extends IView {
        void showMusic(MusicAllBean musicAllBean);

        void showSearchMusic(MusicAllBean musicAllBean);

        void showMusicList(List<MusicAllBean> musicAllBeanList);

        /**
         * Add and removal callbacks pass only the list position, not the full bean.
         */
        void onMusicAdded(int position);

        void onMusicRemoved(int position);
    }


    public interface RoomCreateView extends IView {
        void showCreatedRoom(HomeCreatRoomBean roomBean);

        /**
         * The created room's id comes as a string, separate from the error callback in IView.
         */
        void showRoomCreated(String roomId);

    }

    public interface BlacklistView extends IView {
        void showBlacklist(List<BlacklistBean.ListBean> blacklistBean);

        void showBlacklistItem(BlacklistBean blacklistBean);

        /**
         * A black-list add or removal and a mute (estoppel) change each have their own callback.
         */
        void onBlackUserChanged();

        void onEstoppelChanged();
    }
}
