/*
 * Shows a share card for one piece of content: the user's nickname and avatars, a cover, a blurred
 * background and a QR code of qrContent. The card can go to WeChat, WeChat Moments or QQ, or its
 * link can be copied. Webpage shares call reportShare, which sends contentId to the server and
 * dismisses on success or on error. The screenshot button switches the card to screenshot mode,
 * where the WeChat buttons share a bitmap captured from screenshotView and the save button stores
 * one.
 */
package com.valletro.fq.stub.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.ShareHelper;
import com.valletro.fq.core.utils.ShareListener;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.activity.ActivityTrackerImpl;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.binding.ShareDialogBinding;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ClipboardUtils2;
import com.valletro.fq.stub.utils.ImageSaveUtils;
import com.valletro.fq.stub.utils.ScreenshotUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述：分享弹窗
 */
public class ShareDialog extends BaseDialog<ShareDialogBinding> {
    /**
     * 分享信息: 标题，图片地址，二维码内容，上报用的ID
     */
    private String title;
    /**
     * imageUrl is the cover image, the source of the blurred background with a resize suffix, and
     * the last argument of the web share content. qrContent is encoded in the QR code, passed to
     * the web share content and copied by the copy-link button.
     */
    private String imageUrl;
    private String qrContent;
    private String contentId;
    /**
     * 分享工具类
     */
    private ShareHelper shareHelper;
    /**
     * 分享监听回调接口
     */
    private ShareListener shareCallback;
    /**
     * 腾讯授权对象
     */
    private com.tencent.tauth.Tencent tencentAuth;
    /**
     * 拿到当前的Activity对象
     */
    private Activity activity;
    /**
     * Set to true only by the screenshot button and never reset in this class, so from then on the
     * WeChat buttons share images for the rest of this dialog's life.
     */
    boolean inScreenshotMode = false;

    /**
     * 构造函数
     *
     * @param title    分享标题
     * @param imageUrl 分享图片
     * @param qrStr    分享二维码地址
     * @param code     上报分享时使用的标识
     */
    public ShareDialog(@NonNull Context context, String title, String imageUrl, String qrStr, String code, int daysigned) {
        super(context);
        // Captured once, at construction, as whatever ActivityTrackerImpl reports as current; it
        // is later passed to shareToQQ.
        activity = ActivityTrackerImpl.getInstance().getCurrentActivity();
        this.title = title;
        this.imageUrl = imageUrl;
        this.qrContent = qrStr;
        this.contentId = code;
        boolean isSignChecked = (daysigned != 1);  // 不是1时选中，否则不选中
        // 设置复选框的选中状态
        mBinding.toggleView.setSelected(isSignChecked);
        setupViews();
    }

    /**
     * 初始化所有的Views
     */
    private void setupViews() {
        // 实例化分享工具类
        shareHelper = new ShareHelper(mContext);
        // 创建腾讯授权对象
        tencentAuth = com.tencent.tauth.Tencent.createInstance("", mContext.getApplicationContext());
        // 设置昵称
        mBinding.nicknameText.setText(UserManager.getUser().getNickname());
        // 设置头像
        ImageLoader.loadCircleThumbnail(mBinding.avatarImage, UserManager.getUser().getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // 设置封面
        ImageLoader.loadImage(mBinding.coverImage, imageUrl, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        // 设置底部的信息框头像
        ImageLoader.loadCircleThumbnail(mBinding.shareAvatarImage, UserManager.getUser().getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // 设置模糊图片作为弹窗背景
        Glide.with(mContext).load(imageUrl + "?x-oss-process=image/resize,p_10") //对图片进行压缩
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(10)))
                .into(mBinding.blurImage);
        // Builds a 200 by 200 code from qrContent, passing the launcher icon as the image
        // argument, and keeps the bitmap in qrBitmap.
        qrBitmap = CodeUtils.createImage(qrContent, 200, 200,
                BitmapFactory.decodeResource(mContext.getResources(),  R.drawable.ic_launcher));

        mBinding.qrImage.setImageBitmap(qrBitmap);

        // 设置分享标题
        mBinding.titleText.setText(title);
        // 微信分享
        mBinding.wechatButton.setOnClickListener(v -> {
            // In screenshot mode the card is captured again on each tap, so the image matches the
            // current view. This branch neither reports the share nor dismisses the dialog, unlike
            // the webpage branch.
            if (inScreenshotMode) {
                screenshot = ScreenshotUtils.captureView(mBinding.screenshotView);

                ShareHelper.ImageContent imageContent = (ShareHelper.ImageContent) shareHelper.createImageContent(screenshot);
                shareHelper.share(imageContent, 0);

            } else {
                ShareHelper.WebpageContent shareContent = createShareContent();
                shareHelper.share(shareContent, 0);
                // Closes the dialog, via reportShare's callbacks, once the request finishes either
                // way.
                reportShare();
            }
        });
        // 关闭分享弹窗
        mBinding.closeButton.setOnClickListener(v -> dismiss());
        // 朋友圈分享
        mBinding.wechatMomentsButton.setOnClickListener(v -> {
            if (inScreenshotMode) {
                screenshot = ScreenshotUtils.captureView(mBinding.screenshotView);
                // 根据Bitmap对象创建ShareHelper.ImageContent对象
                ShareHelper.ImageContent imageContent = (ShareHelper.ImageContent) shareHelper.createImageContent(screenshot);
                // 分享到场景1
                shareHelper.share(imageContent, 1);
            } else {
                ShareHelper.WebpageContent shareContent = createShareContent();
                shareHelper.share(shareContent, 1);
                // 上报分享动作
                reportShare();
            }
        });
        // QQ分享
        mBinding.qqButton.setOnClickListener(v -> {
            // The QQ share runs only when tencentAuth.isSessionValid() returns false. Otherwise the
            // click does nothing.
            if (!tencentAuth.isSessionValid()) {
                // 初始化分享回调对象（只初始化一次）
                if (shareCallback == null) {
                    // Whatever result type QQ reports, the callback closes the dialog. It is
                    // created on the first tap and reused afterwards.
                    shareCallback = new ShareListener(type -> {
                        dismiss();//收到分享回调之后关闭分享弹窗
                    });
                }
                // 添加QQ要求指定的Activity参数
                ShareHelper.WebpageContent shareContent = createShareContent();
                tencentAuth.shareToQQ(activity, shareHelper.buildQqBundle(shareContent), shareCallback);
                // The report is sent right away instead of waiting for QQ's callback, so whichever
                // of the two finishes first closes the dialog.
                reportShare();
            }
        });

        mBinding.copyLinkButton.setOnClickListener(v -> {
            ClipboardUtils2.copyShareText(qrContent);
            dismiss();  // 关闭弹窗
        });

        // 截图
        mBinding.screenshotButton.setOnClickListener(v -> {

            // Showing the blurred background and screenshotView while hiding the copy and
            // screenshot buttons turns the card into the layout that the share and save actions
            // capture.
            mBinding.blurImage.setVisibility(View.VISIBLE);
            inScreenshotMode = true;
            mBinding.copyLinkButton.setVisibility(View.GONE);
            mBinding.screenshotButton.setVisibility(View.GONE);
            mBinding.screenshotView.setVisibility(View.VISIBLE);
            mBinding.saveImageButton.setVisibility(View.VISIBLE);

        });

        mBinding.saveImageButton.setOnClickListener(v -> {
            // Captures screenshotView fresh on each tap and leaves the dialog open after saving.
            Bitmap bitmap = ScreenshotUtils.captureView(mBinding.screenshotView);
            ImageSaveUtils.saveImage(mContext, bitmap);
        });

    }

    /**
     * 创建分享内容对象（分享到微信和QQ）
     */
    private ShareHelper.WebpageContent createShareContent() {
        // The same content object serves WeChat and QQ. It is built from an empty first argument,
        // the title, qrContent, the launcher icon and imageUrl.
        return (ShareHelper.WebpageContent) shareHelper.createWebContent("",
                title, qrContent, R.drawable.ic_launcher, imageUrl);
    }

    /**
     * 上报分享动作
     */
    private void reportShare() {
        // 上报分享数量
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .shareForum(contentId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    // The report runs on the io scheduler and its result arrives on the main
                    // thread. Both outcomes only dismiss the dialog; the response data and error
                    // details are ignored.
                    @Override
                    protected void onSuccess(Object data) {
                        dismiss();//上报成功之后，关闭分享弹窗
                    }

                    @Override
                    protected void onError(int code, String message) {
                        dismiss();//上报失败，也关闭分享弹窗
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    /**
     * 设置关闭监听，弹窗关闭时释放分享工具类
     */
    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // shareHelper is cleared when the dialog is dismissed, including with a null listener.
        super.setOnDismissListener(dialog -> {
            //释放引用
            if (shareHelper != null) {
                shareHelper = null;
            }
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recreates the helper after the wrapped dismiss listener has cleared it, so a dialog
        // shown again can share. On the first show, setupViews has already created one, so this
        // does nothing.
        if (shareHelper == null) {
            shareHelper = new ShareHelper(mContext);
        }
    }

    /**
     * qrBitmap is the generated code shown in qrImage; screenshot is the last capture made for a
     * WeChat image share.
     */
    Bitmap qrBitmap;
    Bitmap screenshot;

}
