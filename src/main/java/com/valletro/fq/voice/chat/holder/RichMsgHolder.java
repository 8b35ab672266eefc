/*
 * Binds a rich chat message into one TextView: the background comes from the bg type, then
 * optional suffixes are added to the content. A highlighted end string is added when a SmashBean
 * list is present, or a gift image plus an "X<count>" label when a URL is present. For msg type 2
 * the text is split into two ClickableSpans: the original content reports the user id and the
 * appended part reports "-2". Other types get a plain view click, handled by onUserClick, which
 * also passes the red-packet and room ids for type 1. LinkMovementMethod is set so the spans
 * receive taps.
 */
package com.valletro.fq.voice.chat.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.chat.ChatViewHolder;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.entity.socket.SmashBean;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.level.GiftImageSpan;
import com.valletro.fq.voice.R;

import java.util.List;
import java.util.Locale;

public class RichMsgHolder extends ChatViewHolder<RoomMsgBean> {

    private Context context;
    private ResultCallback listener;

    public RichMsgHolder(View itemView, ResultCallback listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;
    }

    @Override
    public void bind(final RoomMsgBean data, int position) {
        TextView tvMessage = (TextView) getView(R.id.room_msg_tv);
        if (data == null) {
            return;
        }
        // A transparent highlight keeps a tapped span from flashing a colored background.
        tvMessage.setHighlightColor(Color.TRANSPARENT);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // The background is cleared first, so the default bg type shows none even if an earlier
        // bind on this view set one.
        tvMessage.setBackgroundResource(0);
        switch (data.getTextviewBgType()) {
            case 1:
                tvMessage.setBackgroundResource(R.drawable.room_msg_vot_bg);
                break;
            case 2:
                tvMessage.setBackgroundResource(R.drawable.bg_draw_guess_msg);
                break;
            case 3:
                tvMessage.setBackgroundResource(R.drawable.nim_bg_message_tip);
                break;
            default:
                break;
        }
        SpannableStringBuilder spanStr = data.getMsgContent();
        if (spanStr == null) {
            return;
        }
        // Length before any append marks where the original content ends; the two spans below
        // split at it. Example: 8 content chars, then a 4-char end string gives a user span of 0
        // to 8 and a "-2" span of 8 to 12.
        int length = spanStr.length();
        List<SmashBean> spans = data.getList();

        // Same getStart() guard as the gift image below. When an end string is appended here, the
        // length no longer equals start, so the gift-image block is skipped for that bind; an
        // empty end string leaves the length unchanged and lets the image through.
        if (spans != null && spanStr.length() == data.getStart()) {
            for (SmashBean span : spans) {
                if (span != null) {
                    span.getGiftData();
                }
            }
            if (!TextUtils.isEmpty(data.getEndString())) {
                spanStr.append(data.getEndString());
                spanStr.setSpan(new ForegroundColorSpan(0xfffff574), spanStr.length() - data.getEndString().length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        if (!TextUtils.isEmpty(data.getUrl()) && spanStr.length() == data.getStart()) {
            GiftImageSpan span = new GiftImageSpan(context, tvMessage, data.getUrl());
            spanStr.append("\ufffc");
            spanStr.setSpan(span, spanStr.length() - "\ufffc".length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (data.getCount() > 0) {
                // Example: count 3 gives "X3 " with a trailing space; a count of zero or less adds
                // no label.
                String string = String.format(Locale.CHINA, "X%d ", data.getCount());
                spanStr.append(string);
                spanStr.setSpan(new ForegroundColorSpan(0xff25fffb), spanStr.length() - string.length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The two spans replace a view click for this type, so a tap on the name part and a tap on
        // the suffix can report different values.
        if (data.getMsgType() == 2) {
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除超链接的下划线
                }

                @Override
                public void onClick(View v) {
                    if (null != listener && data.getMsgType() == 2) {
                        listener.onResult(data.getUserid());
                    }
                    LogUtils.d(new Object[]{"TYPE00---->>>", "昵称---" + data.getUserid()});
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // If nothing was appended, this range runs from length to length and gives no tappable
            // area.
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除超链接的下划线
                }

                @Override
                public void onClick(View v) {
                    if (null != listener && data.getMsgType() == 2) {
                        listener.onResult("-2");
                    }
                    LogUtils.d(new Object[]{"TYPE00---->>>", "砸蛋礼物---" + data.getUserid()});
                }
            }, length, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvMessage.setGravity(Gravity.LEFT);
        tvMessage.setText(data.getMsgContent());
        // Type 2 gets no view click here, so taps reach the listener only through the spans above.
        if (data.getMsgType() != 2) {
            tvMessage.setOnClickListener(v -> onUserClick(data, v));
        }
    }

    /**
     * Type 1 is a red-packet message and sends the user id with its red-packet and room ids
     * through the three-argument onResult; every other type sends only the user id.
     */
    private void onUserClick(final RoomMsgBean data, View v) {
        if (null != listener) {
            LogUtils.d(new Object[]{"TYPE00---->>>" + data.getMsgType() + "---" + data.getUserid()});

            //红包
            if (data.getMsgType() == 1) {
                listener.onResult(data.getUserid(), data.getRedPacketId(), data.getRoomId());
            } else {
                listener.onResult(data.getUserid());
            }
        }
    }
}
