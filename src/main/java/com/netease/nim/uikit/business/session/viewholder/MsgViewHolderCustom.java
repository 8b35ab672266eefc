/*
 * Renders a gift chat message. It picks a receive or send layout by message direction and caches
 * its four views once, then each bind reads the gift attachment and fills the caption, diamond
 * value, sender name and gift image. The attachment is taken from the already parsed message
 * attachment or, failing that, parsed from the raw JSON attach string. If neither yields one, bind
 * returns early and the views keep whatever they showed before. Binding relies on the views looked
 * up in inflateContentView.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.GiftCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.JsonUtils;

/**
 * 礼物消息
 */

public class MsgViewHolderCustom extends MsgViewHolderBase {

    private ImageView giftImageView;

    private TextView giftTxt;

    private TextView userName;

    private TextView tvValue;

    public MsgViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // The view ids read in inflateContentView are looked up in whichever of these two layouts
        // is chosen.
        return isReceivedMessage() ? R.layout.item_receive_gift : R.layout.item_give_gift;
    }

    @Override
    public void inflateContentView() {
        giftImageView = findViewById(R.id.iv_gift);
        giftTxt = findViewById(R.id.tv_txt);
        userName = findViewById(R.id.tv_user_name);
        tvValue = findViewById(R.id.tv_value);
    }

    @Override
    public void bindContentView() {
        // 这里解析自定义消息的逻辑
        IMMessage imMessage = message;
        GiftCustomAttachment attachment;
        if (imMessage.getAttachment() != null) {
            // The cast assumes the message carries a GiftCustomAttachment; any other attachment
            // type throws ClassCastException here.
            attachment = (GiftCustomAttachment) imMessage.getAttachment();
        } else {
            String attachStr = imMessage.getAttachStr();
            attachment = JsonUtils.fromJson(attachStr, GiftCustomAttachment.class);
            if (attachment == null) {
                return;
            }
        }

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF058A"));
        // Spans are applied only when both count and name are present; otherwise giftTxt is not
        // set in this bind.
        if (!TextUtils.isEmpty(attachment.getGiftCount()) && !TextUtils.isEmpty(attachment.getGiftName())){
            SpannableString spannableString = new SpannableString("送" + attachment.getGiftCount() + "个“" + attachment.getGiftName() + "”");
            // The count starts at index 1, right after "送", so the span covers exactly the count:
            // count "3" and name "Rose" give "送3个“Rose”" with only "3" (index 1 to 2) coloured,
            // enlarged 1.7x and bolded.
            spannableString.setSpan(foregroundColorSpan, 1, attachment.getGiftCount().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);
            spannableString.setSpan(sizeSpan, 1, attachment.getGiftCount().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 1, attachment.getGiftCount().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            giftTxt.setText(spannableString);
        }
        if (!TextUtils.isEmpty(attachment.getDiamond())) {
            boolean isReceive = this.isReceivedMessage();
            if (isReceive){
                SpannableString spannableString = new SpannableString("获得\"" + attachment.getDiamond() + "\"钻石");
                // Colouring from index 2 covers everything after "获得": diamond "50" gives
                // "获得\"50\"钻石" with the quotes, number and "钻石" coloured.
                spannableString.setSpan(foregroundColorSpan, 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvValue.setText(spannableString);
                tvValue.setVisibility(View.VISIBLE);
            }else {
                // Sent gifts never show the diamond line; when the diamond is empty, the
                // visibility is left unchanged.
                tvValue.setVisibility(View.GONE);
            }
        }
        userName.setText(attachment.getUserName());
        Log.d("bindContentView", "bindContentView: " + attachment.getGiftUrl());
        // The gift image is fetched with disk caching off and shows ic_image if loading fails.
        Glide.with(context)
                .load(attachment.getGiftUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(giftImageView);
    }


}
