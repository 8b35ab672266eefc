/*
 * Edits the current user's profile. Nickname, intro, birthday and city each go to the same
 * editUser endpoint as a string that PhoneUtils.buildJson builds from one key and one value.
 * Album, avatar and upload-credential requests use their own endpoints. Every result goes to the
 * single profileView field, which onDestroy clears and every callback checks before use. Most
 * success callbacks echo the caller's input to the view rather than read the response; only
 * updateBirthday, loadOssConfig and setAlbum pass response data on.
 */
package com.valletro.fq.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.mine.view2.AvatarUploadViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.PhoneUtils;

import java.util.List;

public class ProfileEditPresenterImpl extends BasePresenter {

    /**
     * This is the only view the class reports to, so every screen using this presenter must be the
     * one held here.
     */
    private AvatarUploadViews.AvatarUploadView profileView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing the view before super.onDestroy lets late callbacks see null and skip the UI
        // call.
        profileView = null;
        super.onDestroy(owner);
    }

    /**
     * The key "nickname" is paired with the new name. The returned UserBean is ignored, and the
     * view is shown the name the caller passed, even if the server returned something else.
     * username is read inside the callback, which compiles only because it is never reassigned.
     */
    public void updateNickname(String username) {
        String params = PhoneUtils.buildJson("nickname", username);
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).editUser(params)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        if (profileView != null){
                            profileView.showNicknameUpdate(username);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            profileView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * This works like updateNickname with the key "intro". The response is dropped, and the
     * caller's intro is echoed to showIntroUpdate.
     */
    public void updateIntro(String intro) {
        String params = PhoneUtils.buildJson("intro", intro);
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).editUser(params)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        if (profileView != null) {
                            profileView.showIntroUpdate(intro);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            profileView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Of the four field edits, this is the only one that hands the returned UserBean to the view,
     * together with the birthday the caller sent.
     */
    public void updateBirthday(final String birthday) {
        String params = PhoneUtils.buildJson("birthday", birthday);
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).editUser(params)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        if (profileView != null){
                            profileView.showBirthdayUpdate(birthday, data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            profileView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * City edit. On success this calls showCityUpdate with the city, and which view method
     * fires for each field is tied to that view's contract.
     */
    public void updateCity(final String city) {
        // The key "city" goes through the same editUser call as the other field edits, and the
        // response is dropped as with nickname and intro.
        String params = PhoneUtils.buildJson("city", city);
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).editUser(params)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        if (profileView != null){
                            profileView.showCityUpdate(city);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            profileView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * This is the same getTokenForOSS request as LoginPresenterImpl.fetchOssConfig, made through
     * getService without a second argument. list is not sent; it is returned to the view unchanged
     * beside the config.
     */
    public void loadOssConfig(final List<String> list) {
        addSubscription(RetrofitClient.getInstance().getService(ApiService.class).getTokenForOSS()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onSuccess(OSSConfigBean data) {
                        if (profileView != null){
                            profileView.showOssConfig(data, list);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            profileView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Calls setAlbum (setalbum) with the album. Errors are sent to showAlbumError with the
     * message only, not to onError, so the error code is dropped.
     */
    public void setAlbum(String album) {
        // album goes out as one string, and the server's reply is a list of strings that
        // showImageList receives as is.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).setAlbum(album)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> list) {
                        if (profileView != null){
                            profileView.showImageList(list);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            profileView.showAlbumError(msg);
                        }
                    }
                }));
    }

    /**
     * Sets the avatar from url. On success the view is shown the caller's local path, and the
     * server response is ignored.
     */
    public void updateAvatar(String url, String localPath) {
        // Only url is sent to changeHeadPic. localPath never goes to the server; it is captured
        // for the success callback.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).changeHeadPic(url)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (profileView != null){
                            profileView.showAvatarUpdate(localPath);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (profileView != null){
                            // Avatar failures go through the normal onError with the server's
                            // code, unlike album failures.
                            profileView.onError(code, msg);
                        }
                    }
                }));
    }
}
