/*
 * Picks an image, uploads it to OSS storage and has the server check the uploaded URL; only then
 * does it hand the message to the talk-count check. The steps are chained: onPicked builds the
 * message and shows a loading dialog, getOssToken fetches temporary credentials, upLoadImg uploads
 * on a new thread, and checkMessage decides the outcome. The shared mLoadingDialog is dismissed at
 * each end point: a token error, an upload failure, a rejection, a check error or the talk-count
 * callback.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.CheckMessageTalkTimes;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.stub.dialog.LoadingDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.P2PMsgLimit;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.OssUploader;
import com.valletro.fq.stub.utils.UserManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageAction extends PickImageAction {

    /**
     * Used to build the loading dialog and the OSS client.
     */
    private Context mContext;
    /**
     * Holds the running upload so a failure can cancel it; it is assigned on the upload thread.
     */
    OSSAsyncTask ossAsyncTask;
    /**
     * Created anew in each onPicked; every later step dismisses this same field.
     */
    LoadingDialog mLoadingDialog;

    public ImageAction(Context context, int type) {
        // Type 0 selects the photo icon and label, and any other value selects the camera ones;
        // type is also passed on to PickImageAction.
        super(type == 0 ? R.drawable.nim_message_plus_photo_selector : R.drawable.nim_message_plus_camera_selector,
                type == 0 ? R.string.mine_input_panel_photo : R.string.mine_input_panel_camera, true, type);
        mContext = context;
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message;
        // Chat rooms use the chat-room builder. Every other session type, and a null container,
        // falls through to the ordinary builder with the action's session type.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        mLoadingDialog = new LoadingDialog(mContext, "发送中");
        // The message is only built here, not sent; it is carried through the token, upload and
        // check steps.
        mLoadingDialog.show();
        getOssToken(file, message);
    }

    private void getOssToken(File file, IMMessage message) {
        // Credentials are fetched on the io scheduler and handled on the main thread.
        RetrofitClient.getInstance().getService(ApiService.class)
                .getTokenForOSS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onSuccess(OSSConfigBean t) {
                        upLoadImg(t, file, message);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // A token error ends the flow after the dialog is closed, and no toast is
                        // shown.
                        mLoadingDialog.dismiss();
                    }
                });
    }

    private void upLoadImg(final OSSConfigBean bean, final File file, IMMessage message) {
        // Client creation and the upload call run on a new thread instead of the main thread.
        new Thread(() -> {
            OSS oss = OssUploader.getInstance().
                    createClient(mContext, bean.AccessKeyId, bean.AccessKeySecret,
                            bean.SecurityToken, bean.Expiration);

            // The upload starts only if the file still exists at its path.
            if (new File(file.getPath()).exists())
                ossAsyncTask = OssUploader.getInstance().upload(0, file.getPath(), oss, bean.BucketName,
                        new OssUploader.UploadListener() {
                            @Override
                            public void upSuccessFile(String url) {
                                LogUtils.log("upLoadImg---upSuccessFile=====" + url);
                                // The uploaded URL is checked with the current user's uid as
                                // sender, the message's session id as recipient, and empty text.
                                checkMessage(url, UserManager.getUser().getUid(), message.getSessionId(), "", message);

                            }

                            @Override
                            public void upProgress(long p, long z) {
                                LogUtils.log("upLoadImg---upProgress");
                            }

                            @Override
                            public void upOnFailure() {
                                // The task is cancelled and cleared, so the field no longer refers
                                // to the failed upload.
                                if (ossAsyncTask != null) {
                                    ossAsyncTask.cancel();
                                    ossAsyncTask = null;
                                }
                                mLoadingDialog.dismiss();
                                SafeToastUtils.showShortToast("发送失败");
                            }
                        });
        }).start();


    }

    // 校验图片消息，通过后再按聊天次数限制发送
    final void checkMessage(String url, String fromUid, String toUid, String context, IMMessage message) {
        // The check runs on io and reports back on the main thread.
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .checkMessage(url, fromUid, toUid, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<P2PMsgLimit>() {
                    @Override
                    protected void onSuccess(P2PMsgLimit t) {
                        // Type 0 means rejected; the message is tagged with a limit extension and
                        // the dialog is dismissed here.
                        if (t.type == 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("limit", "limit");
                            message.setRemoteExtension(map);
                            mLoadingDialog.dismiss();
                            SafeToastUtils.showShortToast("有敏感词不能发送");
                        } else {
                            // Sending is delegated to the talk-count check; the dialog closes
                            // once it reports back.
                            CheckMessageTalkTimes.getInstance().getTalkTimes(fromUid, toUid, message,
                                    getContainer(), isSend -> {
                                        // isSend is not examined; the dialog closes whether or not
                                        // the message went out.
                                        mLoadingDialog.dismiss();
                                    });
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        mLoadingDialog.dismiss();
                        // The server's error text is shown as it was received.
                        SafeToastUtils.showShortToast(msg);
                    }
                });
    }

}
