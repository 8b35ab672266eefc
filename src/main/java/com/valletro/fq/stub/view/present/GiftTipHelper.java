/*
 * Shows a floating tip for a gift cell while the cell is long-pressed, and hides it when the
 * finger lifts. Each show overload takes the image, name and number from its bean and passes them
 * to bindLongPress. bindLongPress sets a touch listener that hides the tip and a long-click
 * listener that shows it. The helper creates one popup the first time it is needed and reuses it
 * for every cell it is bound to.
 */
package com.valletro.fq.stub.view.present;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.stub.entity.GiftBean;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.utils.ScreenUtils2;

public class GiftTipHelper {

    private Context context;
    /**
     * Null until the first long press; hideTip checks for null, so a release before any long press
     * does nothing.
     */
    private GiftIntroPopup popup;

    public GiftTipHelper(Context context) {
        this.context = context;
    }


    public void show(View itemView, PackBean gift) {
        bindLongPress(itemView, gift.getGift_image(), gift.getGift_name(),gift.getGift_number());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show(View itemView, GiftBean gift) {
        bindLongPress(itemView, gift.getGift_image(), gift.getGift_name(),gift.getGift_number());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindLongPress(View itemView, final String giftIcon, final String giftName, final int giftNumber) {
        // Replaces any listener set on this view by an earlier bind. Returning false leaves the
        // event to the view, so long-press detection still runs, and UP or CANCEL closes the tip.
        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    hideTip();
                }
                return false;
            }
        });
        // showTip returns false, so the framework is told the long press was not consumed.
        itemView.setOnLongClickListener(v -> showTip(giftIcon, giftName,giftNumber, itemView,v));

    }

    private boolean showTip(String giftIcon, String giftName,int giftNumber, View itemView,View clickView){
        if (popup == null){
            popup = new GiftIntroPopup(context);
        }

        popup.setGiftInfo(giftIcon,giftName,giftNumber);
        int gap = DensityUtils.dpToPx(context,20f);
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popup.getContentView().getMeasuredHeight();
        // The negative offset lifts the popup above the item. With a 200 px item, a 150 px popup
        // and a 60 px gap, yOff is -410, so the popup's bottom sits 60 px above the item's top.
        int yOff = -(itemView.getHeight() + popupHeight) - gap;
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        // If the popup would pass the right screen edge, it shifts left by the overflow. For
        // example, an item at x 900 with a 400 px popup on a 1080 px screen gives -220.
        int xOff = location[0] + popup.getWidth() > screenWidth ?
                screenWidth - location[0] - popup.getWidth() : 0;

        popup.showAsDropDown(itemView, xOff, yOff);
        return  false;
    }

    private void hideTip(){
        if (popup != null){
            popup.dismiss();
        }
    }
}
