/*
 * Sets the dear box as selected and the inexpensive box as unselected under the given root view,
 * once, when the object is constructed.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.view.View;

import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;

public class BoxSelectionView implements ResultCallback {

    private Context context;
    private View rootView;

    public BoxSelectionView(Context context, View root){
        this.context = context;
        this.rootView = root;
        initSelectedBoxes();
    }

    private void initSelectedBoxes() {
        rootView.findViewById(R.id.dear_box).setSelected(true);
        rootView.findViewById(R.id.inexpensive_box).setSelected(false);
    }

    /**
     * Incoming results are discarded, so the box selection is set only by the constructor.
     */
    @Override
    public void onResult(String... name) {
    }
}
