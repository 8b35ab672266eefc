/*
 * Declares the share dialog's views as public final fields that a subclass fills once through the
 * protected constructor. No binding logic lives here: the class only forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view reference as
 * given.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valletro.fq.stub.view.RoundImageView;

/**
 * The share dialog (dialog_share) as ShareDialog uses it: the poster (screenshotView) with cover, avatar, name, title and QR code, and the share buttons. Parameters follow SharePosterBindingImpl.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView toggleView;
    @NonNull
    public final LinearLayout closeButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView blurImage;
    @NonNull
    public final LinearLayout screenshotView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView saveImageButton;
    @NonNull
    public final TextView wechatMomentsButton;
    @NonNull
    public final TextView screenshotButton;
    @NonNull
    public final TextView qqButton;
    @NonNull
    public final TextView copyLinkButton;
    @NonNull
    public final TextView wechatButton;
    @NonNull
    public final ImageView shareAvatarImage;

    protected ShareDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView qrImage
        , RoundImageView coverImage
        , ImageView avatarImage
        , TextView nicknameText
        , TextView toggleView
        , LinearLayout closeButton
        , RelativeLayout rootLayout
        , ImageView blurImage
        , LinearLayout screenshotView
        , TextView titleText
        , TextView saveImageButton
        , TextView wechatMomentsButton
        , TextView screenshotButton
        , TextView qqButton
        , TextView copyLinkButton
        , TextView wechatButton
        , ImageView shareAvatarImage
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; the other bindings in
        // this package pass 0.
        super(bindingComponent, root_, localFieldCount);
        this.qrImage = qrImage;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.toggleView = toggleView;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.blurImage = blurImage;
        this.screenshotView = screenshotView;
        this.titleText = titleText;
        this.saveImageButton = saveImageButton;
        this.wechatMomentsButton = wechatMomentsButton;
        this.screenshotButton = screenshotButton;
        this.qqButton = qqButton;
        this.copyLinkButton = copyLinkButton;
        this.wechatButton = wechatButton;
        this.shareAvatarImage = shareAvatarImage;
    }
}
