package com.valletro.fq.mine.view2;

import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

/**
 * Contract for an avatar upload screen, from getting the storage config through to deleting an
 * image.
 */
public class AvatarUploadViews {
    public interface AvatarUploadView extends IView {
        void showOssConfig(OSSConfigBean bean, List<String> fileList);

        void showMessage(String msg);

        void showUserUpdate(String avatarUrl, UserBean userBean);

        void showImageList(List<String> imageIds);

        /**
         * Progress arrives as a ready-made String, not a number.
         */
        void showUploadProgress(String percentage);

        /**
         * Success and failure are separate calls, so at most one of them should follow a single
         * upload.
         */
        void showUploadSuccess(String avatarUrl);

        void showUploadFailure(String errorMsg);

        void showDeleteResult(String imageId);
    }
}
