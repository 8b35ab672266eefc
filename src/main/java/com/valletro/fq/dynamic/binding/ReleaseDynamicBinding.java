/*
 * Abstract binding that exposes seventeen views of activity_release_dynamic as public final fields
 * so screen code can reach them without lookups. ReleaseDynamicBindingImpl passes them in
 * constructor order after the component, the root and the observable-field count. The fields cover
 * the text entry, an image RecyclerView, the voice controls, an agreement checkbox with its text,
 * the location, tag and topic texts, and the TitleBar.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.utils.GradientColorTextView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class ReleaseDynamicBinding extends ViewDataBinding {
    public final LinearLayout addDynamicImg;
    public final LinearLayout addDynamicPhoto;
    public final LinearLayout addVoice;
    public final CheckBox agreeDynamicCh;
    public final TextView agreeDynamicTv;
    public final ImageView closeAddress;
    public final ImageView deleteVoice;
    /**
     * GradientColorTextView from the stub utils package rather than a plain TextView, so the
     * layout's dynamic_tag_tv must be that class.
     */
    public final GradientColorTextView dynamicTagTv;
    public final TextView dynamicTopicTv;
    public final RecyclerView imgRv;
    /**
     * Typed only as View, so any view class fits this slot, and callers get no widget-specific
     * methods without a cast.
     */
    public final View recordAudioV;
    public final ImageView suspendVoice;
    public final EditText textEt;
    public final TextView tvLocation;
    public final TitleBar titleBar;
    public final RelativeLayout voiceLl;
    public final TextView voiceTime;

    /**
     * Parameters follow the field order, not the slot order used by the implementation; adding a
     * view means adding a field, a parameter and an assignment in the same position.
     */
    protected ReleaseDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addDynamicImg, LinearLayout addDynamicPhoto, LinearLayout addVoice,
        CheckBox agreeDynamicCh, TextView agreeDynamicTv, ImageView closeAddress,
        ImageView deleteVoice, GradientColorTextView dynamicTagTv, TextView dynamicTopicTv,
        RecyclerView imgRv, View recordAudioV, ImageView suspendVoice, EditText textEt,
        TextView tvLocation, TitleBar titleBar, RelativeLayout voiceLl, TextView voiceTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDynamicImg = addDynamicImg;
        this.addDynamicPhoto = addDynamicPhoto;
        this.addVoice = addVoice;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeDynamicTv = agreeDynamicTv;
        this.closeAddress = closeAddress;
        this.deleteVoice = deleteVoice;
        this.dynamicTagTv = dynamicTagTv;
        this.dynamicTopicTv = dynamicTopicTv;
        this.imgRv = imgRv;
        this.recordAudioV = recordAudioV;
        this.suspendVoice = suspendVoice;
        this.textEt = textEt;
        this.tvLocation = tvLocation;
        this.titleBar = titleBar;
        this.voiceLl = voiceLl;
        this.voiceTime = voiceTime;
    }
}
