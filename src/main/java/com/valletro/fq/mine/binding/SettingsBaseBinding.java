/*
 * Holds typed references to the 31 views of the settings screen. Most rows are RelativeLayouts,
 * three are ConstraintLayouts, and the rest are text views and images beside them. A subclass
 * passes every view once through the constructor, which assigns them to final public fields in
 * parameter order. No other method reads or changes the fields, so callers get the same view
 * objects for the binding's whole life.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that can supply every view creates it.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final RelativeLayout aboutLayout;
    public final RelativeLayout agreementLayout;
    /**
     * authLayout, parentLayout and youngerLayout are ConstraintLayouts while the other rows are
     * RelativeLayouts, so a subclass must cast those three slots to ConstraintLayout.
     */
    public final ConstraintLayout authLayout;
    public final TextView authTv;
    public final RelativeLayout cancellationAccountLayout;
    public final RelativeLayout chatLayout;
    public final RelativeLayout checkUpdateLayout;
    public final TextView clearDataTv;
    public final RelativeLayout clearLayout;
    public final RelativeLayout closeEffectLayout;
    /**
     * closeEffectIv, invisibilityIv, nextIv and noticeIv are the four ImageViews; each belongs to
     * a row held in another field.
     */
    public final ImageView closeEffectIv;
    public final RelativeLayout feedLayout;
    public final TextView hasNewTv;
    public final TextView isPasswordTv;
    public final ImageView invisibilityIv;
    public final ImageView nextIv;
    public final TextView logoutTv;
    public final ImageView noticeIv;
    public final RelativeLayout notifyLayout;
    public final RelativeLayout officialAccountsLayout;
    public final ConstraintLayout parentLayout;
    public final TextView parentTv;
    public final RelativeLayout resetInvisibilityLayout;
    public final RelativeLayout resetPhoneLayout;
    public final RelativeLayout setPasswordLayout;
    public final TextView phoneInvisibilityTv;
    public final TextView phoneTxtTv;
    /**
     * userPhoneNumberTv and phoneTxtTv are two separate TextViews; the subclass sets which view
     * goes into each.
     */
    public final TextView userPhoneNumberTv;
    public final RelativeLayout yinsiLayout;
    public final ConstraintLayout youngerLayout;
    public final TextView youngerTv;

    /**
     * The 31 parameters follow the field order above, mostly alphabetical. Many share a type, such
     * as eleven of them that are RelativeLayout, so a wrong order compiles but binds rows to the
     * wrong fields.
     */
    protected SettingsBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout aboutLayout
            , RelativeLayout agreementLayout
            , ConstraintLayout authLayout
            , TextView authTv
            , RelativeLayout cancellationAccountLayout
            , RelativeLayout chatLayout
            , RelativeLayout checkUpdateLayout
            , TextView clearDataTv
            , RelativeLayout clearLayout
            , RelativeLayout closeEffectLayout
            , ImageView closeEffectIv
            , RelativeLayout feedLayout
            , TextView hasNewTv
            , TextView isPasswordTv
            , ImageView invisibilityIv
            , ImageView nextIv
            , TextView logoutTv
            , ImageView noticeIv
            , RelativeLayout notifyLayout
            , RelativeLayout officialAccountsLayout
            , ConstraintLayout parentLayout
            , TextView parentTv
            , RelativeLayout resetInvisibilityLayout
            , RelativeLayout resetPhoneLayout
            , RelativeLayout setPasswordLayout
            , TextView phoneInvisibilityTv
            , TextView phoneTxtTv
            , TextView userPhoneNumberTv
            , RelativeLayout yinsiLayout
            , ConstraintLayout youngerLayout
            , TextView youngerTv
    ) {
        // The superclass is set up with the component, root and local field count before any view
        // field is written.
        super(bindingComponent, root, localFieldCount);
        this.aboutLayout = aboutLayout;
        this.agreementLayout = agreementLayout;
        this.authLayout = authLayout;
        this.authTv = authTv;
        this.cancellationAccountLayout = cancellationAccountLayout;
        this.chatLayout = chatLayout;
        this.checkUpdateLayout = checkUpdateLayout;
        this.clearDataTv = clearDataTv;
        this.clearLayout = clearLayout;
        this.closeEffectLayout = closeEffectLayout;
        this.closeEffectIv = closeEffectIv;
        this.feedLayout = feedLayout;
        this.hasNewTv = hasNewTv;
        this.isPasswordTv = isPasswordTv;
        this.invisibilityIv = invisibilityIv;
        this.nextIv = nextIv;
        this.logoutTv = logoutTv;
        this.noticeIv = noticeIv;
        this.notifyLayout = notifyLayout;
        this.officialAccountsLayout = officialAccountsLayout;
        this.parentLayout = parentLayout;
        this.parentTv = parentTv;
        this.resetInvisibilityLayout = resetInvisibilityLayout;
        this.resetPhoneLayout = resetPhoneLayout;
        this.setPasswordLayout = setPasswordLayout;
        this.phoneInvisibilityTv = phoneInvisibilityTv;
        this.phoneTxtTv = phoneTxtTv;
        this.userPhoneNumberTv = userPhoneNumberTv;
        this.yinsiLayout = yinsiLayout;
        this.youngerLayout = youngerLayout;
        this.youngerTv = youngerTv;
    }
}
