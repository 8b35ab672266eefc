/*
 * Binds a chat message shown as a bubble: a user-name line, the message text with an optional
 * trailing gift image, and a background picked by the message's bg type. For the default bg type
 * the bubble image is fetched through BitmapLoader, whose Handler runs on the main looper and
 * turns the bitmap into a nine-patch or plain drawable for bgView. Taps on the name line and on
 * the text both report the sender's user id to the ResultCallback. Exceptions during bind are
 * swallowed.
 */
package com.valletro.fq.voice.chat.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.chat.ChatViewHolder;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.stub.utils.level.GiftImageSpan;
import com.valletro.fq.voice.R;

public class BubbleMsgHolder extends ChatViewHolder<RoomMsgBean> {

    /**
     * Taken from itemView; used for the GiftImageSpan and for resources when building the bubble
     * drawable.
     */
    public Context context;
    private ResultCallback listener;

    public BubbleMsgHolder(View itemView, ResultCallback listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;
    }

    @Override
    public void bind(final RoomMsgBean data, int position) {
        try {

            TextView tvMessage = (TextView) getView(R.id.tv_normal_text_msg);
            if (data == null || tvMessage == null) {
                return;
            }

            TextView risphead = (TextView) getView(R.id.tv_user_info);
            // A message with no user info returns before any view is set, leaving the row's views
            // as they were.
            if (data == null || risphead == null || data.getUserMsg() == null) {
                return;
            }

            final ImageView bgView = (ImageView) getView(R.id.normal_text_msg_bg);
            if (data == null || risphead == null || data.getUserMsg() == null) {
                return;
            }

            risphead.setGravity(Gravity.LEFT);
            risphead.setText(data.getUserMsg());
            risphead.setOnClickListener(v -> onUserNameClick(data, v));

            SpannableStringBuilder spanStr = data.getMsgContent();
            // The image is appended only while the builder's length equals getStart(). Once it has
            // been appended to that builder, the length is one past start (for example 10 becomes
            // 11), so a later bind on the same builder does not add a second image.
            if (!TextUtils.isEmpty(data.getUrl()) && spanStr.length() == data.getStart()) {
                GiftImageSpan span = new GiftImageSpan(context, tvMessage, data.getUrl());
                // U+FFFC is the object replacement character; the image span is drawn in place of
                // this single character.
                spanStr.append("\ufffc");
                spanStr.setSpan(span, spanStr.length() - "\ufffc".length(), spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tvMessage.setGravity(Gravity.LEFT);
            tvMessage.setText(data.getMsgContent());


            // Bg types 1 to 3 set the text view's background and never touch bgView; only the
            // default branch sets the bubble image.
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
                    LogUtils.d(new Object[]{"getBubbleBox--->>"+data.getBubbleBox()+"-->>"+data.getBubble()});
                    if (TextUtils.isEmpty(data.getBubble())) {
                        // With no bubble URL, the bundled default bubble is used and no download
                        // happens.
                        bgView.setBackgroundResource(R.drawable.bubble_defadlt_a);
                    } else {
                        try {
                            // The Handler is built on the main looper, so handleMessage can update
                            // bgView; it applies the image whenever the download finishes, and
                            // nothing here links it to the bind that started it.
                            BitmapLoader.loadBitmap(data.getBubble(), new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message msg) {
                                    //   子线程中回调过来的数据(来源于子线程中的msg.obj)
                                    super.handleMessage(msg);

                                    Bitmap bitmap = (Bitmap) msg.obj;
                                    // the download may not be a decodable image
                                    if (bitmap == null) {
                                        return;
                                    }
                                    bgView.setBackgroundDrawable(applyBubble(bitmap, context));

                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
            // Tapping the text reports the same user id as tapping the name line.
            tvMessage.setOnClickListener(v -> onUserInfoClick(data, v));
        } catch (Exception e) {
        }
    }

    private void onUserNameClick(final RoomMsgBean data, View v) {
        if (null != listener) {
            listener.onResult(data.getUserid());
        }
    }

    private void onUserInfoClick(final RoomMsgBean data, View v) {
        if (null != listener) {
            listener.onResult(data.getUserid());
        }
    }

    /**
     * 应用气泡框
     */
    private Drawable applyBubble(Bitmap bitmap, Context context) {
        // Only a bitmap decoded from a compiled nine-patch PNG carries a chunk; for any other
        // image this is null, isNinePatchChunk returns false, and the bitmap is used unstretched
        // as a BitmapDrawable.
        byte[] chunk = bitmap.getNinePatchChunk();

        boolean available = NinePatch.isNinePatchChunk(chunk);
        if (available) {
            // 图片可用，作适当处理
            return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

}
