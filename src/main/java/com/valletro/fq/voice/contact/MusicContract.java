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

        void showMusicDetail(MusicAllBean musicAllBean);

        void showMusicList(List<MusicAllBean> musicAllBeanList);

        /**
         * Change and removal callbacks pass only the music id, not the full bean.
         */
        void onMusicChanged(int musicId);

        void onMusicRemoved(int musicId);
    }


    public interface RoomCreateView extends IView {
        void showCreatedRoom(HomeCreatRoomBean roomBean);

        /**
         * Creation errors come as a content string, separate from the error callback in IView.
         */
        void showCreateError(String content);

    }

    public interface BlacklistView extends IView {
        void showBlacklist(List<BlacklistBean.ListBean> blacklistBean);

        void showBlacklistItem(BlacklistBean blacklistBean);

        /**
         * An empty blacklist and an updated blacklist each have their own callback.
         */
        void onBlacklistEmpty();

        void onBlacklistUpdated();
    }
}
