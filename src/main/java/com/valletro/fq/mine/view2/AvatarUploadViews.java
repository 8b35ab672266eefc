package com.valletro.fq.mine.view2;

import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

/**
 * Contract for the profile edit screen: the storage config, one callback per edited field, the
 * album and the avatar.
 */
public class AvatarUploadViews {
    public interface AvatarUploadView extends IView {
        void showOssConfig(OSSConfigBean bean, List<String> fileList);

        void showAvatarUpdate(String localPath);

        void showBirthdayUpdate(String birthday, UserBean userBean);

        void showImageList(List<String> album);

        void showNicknameUpdate(String nickname);

        void showIntroUpdate(String intro);

        void showCityUpdate(String city);

        void showAlbumError(String msg);
    }
}
