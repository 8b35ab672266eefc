/*
 * Gathers the views of a user information dialog: avatar, nickname, level and sex icon, a row of
 * action text views, and the layouts that group them. The class is abstract and only stores what a
 * subclass passes to its protected constructor. Callers reach the views through these final fields
 * and attach their own text and listeners. Many parameters share a type, so a subclass that swaps
 * two of them still compiles but fills the wrong fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.dialog.UserAvatarDialog;

public abstract class UserInfoBinding extends ViewDataBinding {
    /**
     * This field is not final and the constructor does not assign it, so it stays null until set
     * elsewhere. It is protected so subclasses can read or set it.
     */
    protected UserAvatarDialog userAvatarDialog;

    public final ImageView avatarIv;
    public final LinearLayout centerLayout;
    public final TextView chatTv;
    public final ImageView closeIv;
    public final TextView clearCharmTv;
    public final TextView downMicTv;
    public final TextView followTv;
    public final TextView giftTv;
    public final TextView holdMicTv;
    public final TextView homepageTv;
    public final LinearLayout hostLayout;
    public final TextView kickOutTv;
    public final TextView levelTv;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    public final View line;
    public final LinearLayout managerLayout;
    public final TextView nickTv;
    public final TextView reportTv;
    public final TextView setManagerTv;
    public final ImageView sexIv;
    public final TextView atTv;
    public final TextView blacklistTv;
    public final TextView lockMicTv;
    public final TextView muteTv;

    protected UserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarIv
            , LinearLayout centerLayout
            , TextView chatTv
            , ImageView closeIv
            , TextView clearCharmTv
            , TextView downMicTv
            , TextView followTv
            , TextView giftTv
            , TextView holdMicTv
            , TextView homepageTv
            , LinearLayout hostLayout
            , TextView kickOutTv
            , TextView levelTv
            , View line
            , LinearLayout managerLayout
            , TextView nickTv
            , TextView reportTv
            , TextView setManagerTv
            , ImageView sexIv
            , TextView atTv
            , TextView blacklistTv
            , TextView lockMicTv
            , TextView muteTv) {
        // Twenty-three views arrive in this one call. The framework constructor runs first, then
        // each parameter is copied into the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.centerLayout = centerLayout;
        this.chatTv = chatTv;
        this.closeIv = closeIv;
        this.clearCharmTv = clearCharmTv;
        this.downMicTv = downMicTv;
        this.followTv = followTv;
        this.giftTv = giftTv;
        this.holdMicTv = holdMicTv;
        this.homepageTv = homepageTv;
        this.hostLayout = hostLayout;
        this.kickOutTv = kickOutTv;
        this.levelTv = levelTv;
        this.line = line;
        this.managerLayout = managerLayout;
        this.nickTv = nickTv;
        this.reportTv = reportTv;
        this.setManagerTv = setManagerTv;
        this.sexIv = sexIv;
        // atTv and the three fields after it come after sexIv rather than among the others. The
        // parameter list uses the same order, which any subclass must follow.
        this.atTv = atTv;
        this.blacklistTv = blacklistTv;
        this.lockMicTv = lockMicTv;
        this.muteTv = muteTv;
    }
}
