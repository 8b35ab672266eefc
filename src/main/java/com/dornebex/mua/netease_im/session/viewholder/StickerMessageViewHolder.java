/*
 * Shows a sticker message as a bare image in the chat list. inflateContentView finds the image
 * view and caps its width at the thumbnail maximum edge. bindContentView then takes the message's
 * StickerAttachment and passes its catalog and chartlet to StickerManager, which turns them into a
 * URI. Glide loads that URI and shows a failure drawable if the load fails. Both bubble background
 * hooks return 0 instead of a drawable id.
 */
package com.dornebex.mua.netease_im.session.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornebex.mua.R;
import com.dornebex.mua.netease_im.session.extension.StickerAttachment;
import com.netease.nim.uikit.business.session.emoji.StickerManager;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;

public class StickerMessageViewHolder extends MsgViewHolderBase {

    private ImageView stickerImage;

    @Override
    public void inflateContentView() {
        stickerImage = (ImageView) findViewById(R.id.message_item_sticker_image);
        stickerImage.setMaxWidth(MsgViewHolderThumbBase.getImageMaxEdge());
    }

    @Override
    public void bindContentView() {
        // Any other attachment type makes this cast throw ClassCastException, and a null
        // attachment leaves the image view untouched.
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        // Glide's disk cache is turned off for these loads, so only its memory cache can reuse a
        // decoded sticker.
        Glide.with(context).load(StickerManager.getInstance().getStickerUri(attachment.getCatalog(), attachment.getChartlet()))
                .apply(new RequestOptions().error(R.drawable.nim_default_img_failed).diskCacheStrategy(DiskCacheStrategy.NONE)).into(stickerImage);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    protected StickerMessageViewHolder() {
        super(null);
    }
}
