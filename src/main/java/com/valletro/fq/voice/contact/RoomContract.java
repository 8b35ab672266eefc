/*
 * Declares the callbacks that room screens implement, one nested interface per screen. Each
 * extends IView, which supplies the onError(int, String) that RoomPresenterImpl calls on failure.
 * RoomPresenterImpl keeps one field per interface and, after each request, calls the matching
 * method on success. onRoomClosed, onRoomThemeEmpty and onRedPacketEmpty carry no payload; they
 * only signal that a request succeeded.
 */
package com.valletro.fq.voice.contact;

import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.entity.RoomManagers;
import com.valletro.fq.stub.entity.RoomSetBean;
import com.valletro.fq.stub.entity.RoomThemeBean;
import com.valletro.fq.stub.entity.UploadRoomBgImgBean;
import com.valletro.fq.stub.entity.redpacket.RedEnvelopePayBean;
import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveData;
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

public class RoomContract {

    public interface RoomSetView extends IView {
        void showRoomSet(RoomSetBean roomSetBean);

        /**
         * type is the passwordType the presenter sent to lockRoom, passed back unchanged rather
         * than read from the response.
         */
        void onRoomSettingChanged(int type);

        void onRoomClosed();
    }

    public interface RoomManagerView extends IView {
        void showManagers(List<RoomManagers> roomManagers);

        void showManager(RoomManagers roomManager);

        /**
         * Gets the list from the search in loadBlockedManagers; showBlockedManager below gets the
         * single entry that removeRoomManager returns.
         */
        void showBlockedManagers(List<RoomManagers> roomManagers);

        void showBlockedManager(RoomManagers roomManagers);
    }

    public interface RoomRankView extends IView {
        void showRoomRank(RoomRank roomRank);
    }

    public interface RoomThemeView extends IView {
        void showRoomThemes(List<RoomThemeBean> roomThemeList);

        /**
         * list is the file-path list the caller gave loadOssConfig, handed back unchanged with the
         * fetched config.
         */
        void showOssConfig(OSSConfigBean bean, List<String> list);

        void onRoomThemeEmpty();

        void showUploadResult(UploadRoomBgImgBean bean);

        /**
         * result is the String that the deletePhoto request returns in loadRoomBgImgUrl.
         */
        void showRoomBgImgUrl(String result);
    }

    public interface RoomBaseView extends IView {

    }

    public interface BoxView extends IView {
        void showOpenBoxInit(OpenBoxInitBean bean);

        void showBoxRank(BoxRankBean bean);

        void showBoxRules(BoxRulesBean bean);

        void showBoxGiftResults(List<BoxGiftResultsBean> list);

        void showBoxJackPot(BoxJackPotBean bean);
    }

    public interface RedEnvelopeView extends IView {
        void showRedEnvelopePaid(RedEnvelopePayBean bean);

        void showRedPacketData(RedPacketData data);
    }

    public interface RedPacketReceiveView extends IView {
        void showRedPacketReceived(RedPacketReceiveData data);

        void onRedPacketEmpty();
    }
}
