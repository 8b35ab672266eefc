/*
 * Shows a song's title and singer. The binding receives the dialog itself as its item, so the
 * layout can call close(), which dismisses it.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemBaseBinding;

public class PlayMusicDialog extends BaseDialog<ItemBaseBinding> {

    public PlayMusicDialog(@NonNull Context context) {
        super(context);
        mBinding.setItem(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_play;
    }

    public void close(){
        dismiss();
    }


    public void setPlayInfo(String title, String singer) {
        mBinding.titleText.setText(title);
        // The singer goes into the binding's title variable, while the title is written straight
        // to titleText.
        mBinding.setTitle(singer);
    }

    @Override
    protected float getWidthPercent() {
        return 0.70f;
    }
}
