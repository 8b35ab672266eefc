/*
 * Binds income and expense history rows. timeText gets the creation time, valueText gets a signed
 * amount with a unit label and colour, and primaryText gets a description chosen by data.action.
 * Four gift actions build a spannable with the gift picture inline through GiftImageSpan, and the
 * other actions set plain strings. type and action must be non-null, because equals is called on
 * them directly.
 */
package com.valletro.fq.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TextRowBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.IncomeData;
import com.valletro.fq.stub.utils.level.GiftImageSpan;

public class IncomeAdapter2 extends BindingRecyclerAdapter<IncomeData.ListBean, TextRowBinding> {

    public IncomeAdapter2(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_income;
    }


    @Override
    protected void convert(BindingViewHolder<TextRowBinding> holder, IncomeData.ListBean data) {
        holder.binding.timeText.setText(data.createTime);
        // "incre" gets a leading plus and FFFF5353, and "expend" gets a minus and FF666666. unit 1
        // and unit 2 pick between the two label suffixes, so incre, unit 1 and coin 50 give "+50"
        // followed by the unit-1 label. If type or unit matches neither, valueText keeps what a
        // recycled holder last showed.
        if (data.type.equals("incre")) {
            holder.binding.valueText.setTextColor(context.getResources().getColor(R.color.FFFF5353));
            if (data.unit == 1) {
                holder.binding.valueText.setText("+" + data.coin + "钻石");
            } else if (data.unit == 2) {
                holder.binding.valueText.setText("+" + data.coin + "M豆");
            }
        } else if (data.type.equals("expend")) {
            holder.binding.valueText.setTextColor(context.getResources().getColor(R.color.FF666666));
            if (data.unit == 1) {
                holder.binding.valueText.setText("-" + data.coin + "钻石");
            } else if (data.unit == 2) {
                holder.binding.valueText.setText("-" + data.coin + "M豆");
            }
        }
        // Each action reads data.ext, which must be non-null for every action except
        // "getRedPackets"; an unmatched action clears primaryText.
        if (data.action.equals("changes")) {
            holder.binding.primaryText.setText("兑换"+data.ext.giftCount+"M豆");
        } else if (data.action.equals("other")) {
            // The spannable is built in three parts: the sender prefix, one object replacement
            // character (U+FFFC) for the ImageSpan to cover, and a trailing suffix.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("收到"+data.ext.fromNickname+"赠送的");
            // start records the length before the placeholder is appended, so the span covers
            // exactly that one character.
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("\uFFFC");
            @SuppressLint({"NewApi", "LocalSuppress"}) ImageSpan imgSpan = new GiftImageSpan(context, holder.binding.primaryText, data.ext.giftImage);
            // The exclusive end keeps the gift text appended next outside the image span.
            spannableStringBuilder.setSpan(imgSpan, start, start + "\uFFFC".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(data.ext.giftName + "*" + data.ext.giftCount);
            holder.binding.primaryText.setText(spannableStringBuilder);
        } else if (data.action.equals("guildCharge")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("收到"+data.ext.fromNickname+"赠送的");
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("\uFFFC");
            @SuppressLint({"NewApi", "LocalSuppress"}) ImageSpan imgSpan = new GiftImageSpan(context, holder.binding.primaryText, data.ext.giftImage);
            spannableStringBuilder.setSpan(imgSpan, start, start + "\uFFFC".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(data.ext.giftCount + "豆");
            holder.binding.primaryText.setText(spannableStringBuilder);
        } else if (data.action.equals("getRedPackets")) {
            holder.binding.primaryText.setText("领红包");
        } else if (data.action.equals("getGift")) {  //礼物
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("收到"+data.ext.fromNickname+"赠送的");
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("\uFFFC");
            @SuppressLint({"NewApi", "LocalSuppress"}) ImageSpan imgSpan = new GiftImageSpan(context, holder.binding.primaryText, data.ext.giftImage);
            spannableStringBuilder.setSpan(imgSpan, start, start + "\uFFFC".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(data.ext.giftName + "*" + data.ext.giftCount);
            holder.binding.primaryText.setText(spannableStringBuilder);
        } else if (data.action.equals("sendgiftgame")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("收到"+data.ext.fromNickname+"赠送的");
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("\uFFFC");
            @SuppressLint({"NewApi", "LocalSuppress"}) ImageSpan imgSpan = new GiftImageSpan(context, holder.binding.primaryText, data.ext.giftImage);
            spannableStringBuilder.setSpan(imgSpan, start, start + "\uFFFC".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(data.ext.giftName + "*" + data.ext.giftCount);
            holder.binding.primaryText.setText(spannableStringBuilder);
        } else if (data.action.equals("getGiftBox")) {
            holder.binding.primaryText.setText("收到" + data.ext.fromNickname + "送的幸运盒子开出" + data.ext.giftName + "*" + data.ext.giftCount);
        } else if (data.action.equals("guildPersonGift")) {
            holder.binding.primaryText.setText("通过成员 " + data.ext.fromNickname + " 获得分成");
        } else if (data.action.equals("guildRoomGift")) {
            holder.binding.primaryText.setText("通过房间 " + data.ext.roomId + " 获得分成");
        } else {
            holder.binding.primaryText.setText("");
        }
    }
}
