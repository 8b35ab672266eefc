/*
 * Popup with no dimmed background, 105 dp wide, whose single tappable area opens a lucky-box
 * description dialog anchored at the bottom of the screen.
 */
package com.valletro.fq.stub.view.present;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BasePopupWindow;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.dialog.LuckyBoxDescDialog;

public class GiftLuckyBoxPopup extends BasePopupWindow {

    private View luckyBoxView;

    /**
     * Created on the first tap and kept in this field. Later taps show the same dialog instance
     * again instead of building a new one.
     */
    LuckyBoxDescDialog bottomDialog;
    public GiftLuckyBoxPopup(Context context) {
        super(context);
    }

    @Override
    protected boolean isDimBackground() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_gift_luckybox_popup;
    }

    @Override
    protected int getPopupWidth() {
        return DensityUtils.dpToPx(context, 105);
    }

    @Override
    protected void initViews() {
        luckyBoxView = findView(R.id.giftluckybox_ll);
        luckyBoxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(bottomDialog == null){
                    bottomDialog = new LuckyBoxDescDialog(context);
                }
                bottomDialog.showAtBottom();
            }
        });
    }

}
