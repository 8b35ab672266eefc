/*
 * Declares four callback contracts, each extending IView. OssUserView and UserCountryView both
 * declare showUserInfo(UserBean). UserCountryView and CountryListView share showSendCodeResult and
 * showCountryCodes with the same signatures, so one class can serve both with a single method for
 * each.
 */
package com.valletro.fq.mine.view2;

import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.UpPerfectBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

public class UserInfoViews {
    public interface OssUserView extends IView {
        void showOssConfig(OSSConfigBean bean, List<String> fileList);

        void showUpPerfect(UpPerfectBean bean);

        void showUserInfo(UserBean userBean);
    }

    public interface UserCountryView extends IView {
        void showUserInfo(UserBean userBean);

        void showSendCodeResult(Object data);

        void showCountryCodes(List<CountryCodeBean> list);

        /**
         * Called when the flow finishes.
         */
        void onFinish();
    }

    public interface CountryListView extends IView {
        void showSendCodeResult(Object data);

        /**
         * Reports the reset-password result as a plain String.
         */
        void showResetPasswordResult(String msg);

        void showCountryCodes(List<CountryCodeBean> list);
    }

    public interface TextResultView extends IView {
        void showSetPasswordResult(String msg);
    }
}
