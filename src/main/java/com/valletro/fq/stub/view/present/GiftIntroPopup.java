/*
 * Shows a small popup with no dimmed background that describes one gift. After initViews binds the
 * picture, name and intro views, setGiftInfo fills them. The intro is an HTML line that says by
 * how much the gift changes the host's heart value, colored green for a decrease and red for an
 * increase.
 */
package com.valletro.fq.stub.view.present;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletro.fq.core.dialog.BasePopupWindow;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.Locale;

public class GiftIntroPopup extends BasePopupWindow {

    private ImageView giftImage;
    private TextView giftNameText;
    private TextView giftIntroText;

    public GiftIntroPopup(Context context) {
        super(context);
    }

    @Override
    protected boolean isDimBackground() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_gift_intro_popup;
    }

    @Override
    protected int getPopupWidth() {
        // The fixed width of 177 dp is converted to pixels for the current screen density.
        return DensityUtils.dpToPx(context, 177);
    }

    @Override
    protected void initViews() {
        giftImage = findView(R.id.gift_iv);
        giftNameText = findView(R.id.gift_name_tv);
        giftIntroText = findView(R.id.gift_intro_tv);
    }

    /**
     * Writes straight into the fields bound in initViews, so it only works once those views have
     * been found.
     */
    public void setGiftInfo(String giftImageUrl, String giftName, int propHeart) {
        ImageLoader.loadImage(giftImage, giftImageUrl);
        giftNameText.setText(giftName);
        String format;
        // A negative value picks the decrease wording and any value of zero or more picks the
        // increase wording. Math.abs then prints only the magnitude, so -30 shows as "30" inside
        // the decrease text.
        if (propHeart < 0) {
            format = "给主播<font color=\"#00D386\">降低%d</font>心动值";
        } else {
            format = "给主播<font color=\"#F8705F\">增加%d</font>心动值";
        }
        ViewUtils.setHtmlText(giftIntroText, String.format(Locale.CHINA, format, Math.abs(propHeart)));
    }

}
