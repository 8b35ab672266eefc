/*
 * Renders the voice room's seats: the occupant or an empty or boss placeholder, a heart count,
 * lock and disabled marks, a one-shot animation and an optional countdown. A full bind goes
 * through bindMicroInfo, which calls each per-aspect binder in turn. Partial updates arrive as
 * integer payload codes, and applyMicroEvent reruns only the binder for that code, so effects
 * running on other parts of the seat are not restarted. Avatar-frame animations are decoded
 * through a lazily created AudioHelper, and their views are tracked in svgaViews until releaseSvga
 * stops them.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.stub.view.LayoutParamsUtils;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.MicSeatBaseBinding;
import com.valletro.fq.voice.utils.AudioHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class MicroAdapter extends BindingRecyclerAdapter {
    /**
     * Whether an empty eighth seat is drawn as the boss seat; bindUser reads it.
     */
    private boolean showBoss = true;
    /**
     * Whether the heart counter is visible on each seat; bindHeart reads it.
     */
    private boolean showHeart = true;
    /**
     * Created on the first avatar-frame animation that is bound, and dropped by releaseSvga.
     */
    AudioHelper svgaLoader;
    /**
     * Each frame view that was given an animation. A view is added on every such bind, so the same
     * view can appear more than once.
     */
    List<ImageView> svgaViews = new ArrayList();

    @Override
    protected void bindItem(BindingViewHolder holder, Object item) {
        bindMicroInfo(holder, (RoomData.MicroInfosBean) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindPayloads((BindingViewHolder) holder, position, payloads);
    }

    public MicroAdapter(Context context) {
        super(context);
    }

    public void setShowBoss(boolean showBoss) {
        this.showBoss = showBoss;
        // Rebinds every seat so the new setting shows; skipped when there are no items.
        if (getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setShowHeart(boolean showHeart) {
        this.showHeart = showHeart;
        if (getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_room_micro;
    }


    /**
     * 闪烁和广播动画等表情的不刷新
     */
    public void bindPayloads(final BindingViewHolder<MicSeatBaseBinding> holder, final int position, final List<Object> payloads) {
        // An empty payload list means a full update, which is handed to the base adapter's
        // binding.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            LogUtils.log("广播动画表情   onBindViewHolder--->>" + payloads.toString());
            // 每个payload都是一个麦位事件码
            int code = 0;
            // Each payload must be an Integer code, and the codes are applied in order. A payload
            // of any other type throws a ClassCastException at the cast.
            for (int i = 0; i < payloads.size(); i++) {
                code = (int) payloads.get(i);
                applyMicroEvent(holder, position, code);
            }
        }


    }

    private void applyMicroEvent(final BindingViewHolder<MicSeatBaseBinding> holder, final int position, int code) {
        // The event is applied from the current item at this position, not from data in the
        // payload.
        final RoomData.MicroInfosBean item = (RoomData.MicroInfosBean) getItem(position);
        LogUtils.log("广播动画表情   onForBindViewHolder--->>" + code);
        // Codes not listed fall through and change nothing.
        switch (code) {
            case 100:
                if (holder.binding.waveView.getVisibility() != View.VISIBLE) {
                    holder.binding.waveView.setVisibility(View.VISIBLE);
                }
                // If the voice print can't be applied, the wave falls back to a fixed color
                // instead of failing the update.
                try {
                    LogUtils.log("麦位光圈---》》》" + item.getVoicePrint());
                    holder.binding.waveView.setVoicePrint(item.getVoicePrint());
                } catch (Exception e) {
                    holder.binding.waveView.setWaveColor(Color.parseColor("#66FFFFFF"));
                }
                break;
            case 101:
            case 102:
            case 104: {
                LogUtils.log("广播动画表情   onGameEmojiAnima---IMicroEvent.GiftAnima>>");
                bindAnimation(holder, item);
            }
            break;
            case 103: {
                // Clears the pending action so a later full bind does not replay it; the result is
                // shown directly.
                item.setActionUrl(null);
                holder.binding.microAnimView.showResult(item.getResultUrl());
            }
            break;
            case 107: {
                // 麦位锁定
                holder.setVisible(holder.binding.lockIv, item.isIsLocked());
                holder.binding.avatarIv.setVisibility(item.isIsLocked() ? View.INVISIBLE : View.VISIBLE);
            }
            break;
            case 108: {
                // 麦位禁用
                holder.setVisible(holder.binding.forbidMicroIv, item.isIsDisabled());
            }
            break;
            case 109: {
                bindHeart(holder, item);
            }
            break;
            case 106: {
                bindCountdown(holder, item);
            }
            break;
            case 105: {
                bindUser(holder, item);
            }
            break;
            case 112: {
                // Codes 112 and 116 show and hide the weak-network mark. Nothing else here shows
                // it, while every full bind and user bind hides it.
                holder.setVisible(holder.binding.weakNetworkIv, true);
            }
            break;
            case 117: {
                holder.setVisible(holder.binding.sendGiftGb, item.isSendGiftBgSel());
                holder.setVisible(holder.binding.sendGiftIv, item.isSendGiftBgSel());
            }
            break;
            case 116: {
                holder.setVisible(holder.binding.weakNetworkIv, false);
            }
            break;
        }
    }

    protected void bindMicroInfo(BindingViewHolder<MicSeatBaseBinding> holder, RoomData.MicroInfosBean item) {
        LogUtils.log("onUpdateMicro--bind-" + item.getMicid());
        LogUtils.log("广播动画表情   onBindViewHolder---bind>>" + item.getMicid());
        // Any exception silently skips the remaining steps of this bind, so order matters: the
        // user is bound first and the countdown last.
        try {
            //用户信息
            bindUser(holder, item);

            // 心动值
            bindHeart(holder, item);
            // 麦位禁用
            holder.setVisible(holder.binding.forbidMicroIv, item.isIsDisabled());
            // 麦位锁定
            holder.setVisible(holder.binding.lockIv, item.isIsLocked());
            holder.binding.avatarIv.setVisibility(item.isIsLocked() ? View.INVISIBLE : View.VISIBLE);
            // 显示动画
            bindAnimation(holder, item);
            bindCountdown(holder, item);
            holder.setVisible(holder.binding.weakNetworkIv, false);
        } catch (Exception ignored) {
        }
    }

    private void bindUser(BindingViewHolder<MicSeatBaseBinding> holder, RoomData.MicroInfosBean item) {
        try {
            // Background and padding are reset first because a recycled view may still carry the
            // outline set below for a seat with no frame image.
            holder.binding.avatarIv.setBackgroundResource(R.color.transparent);
            holder.binding.avatarIv.setPadding(0, 0, 0, 0);
            holder.setVisible(holder.binding.weakNetworkIv, false);
            LogUtils.log("onUpdateMicro--bindUser-" + item.getUser());
            // A null user means an empty seat.
            if (item.getUser() != null) {
                //用户名称
                holder.itemView.setVisibility(View.VISIBLE);
                holder.binding.nickTv.setText(item.getUser().getName());
                switch (item.getUser().getIsVip()) {
                    case 0:
                        holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case 1:
                        holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.color_vip));
                        break;
                    case 2:
                        holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.color_svip));
                        break;
                }
                ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, ImageUrlUtils.appendResizeParam(item.getUser().getHeadImageUrl()), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                //头像框
                int white = DensityUtils.dp2px(context, 1.0F);
                String svgaUrl = item.getUser().getUserAvatarSvga();
                // Both frame views are sized from the avatar and the user's scale before either is
                // chosen, so whichever one shows matches the avatar.
                LayoutParamsUtils.copyScaledSize(holder.binding.avatarIv, holder.binding.prettyAvatarSvga, item.getUser().getUserAvatarScale());
                LayoutParamsUtils.copyScaledSize(holder.binding.avatarIv, holder.binding.prettyAvatarIv, item.getUser().getUserAvatarScale());
                // A non-empty animation URL takes precedence over a static frame image. With
                // neither, the avatar gets a thin white outline.
                if (!TextUtils.isEmpty(svgaUrl)) {
                    holder.setVisible(holder.binding.prettyAvatarSvga, true);
                    try {
                        if (svgaLoader == null)
                            svgaLoader = new AudioHelper(context);
                        if (svgaLoader != null) {
                            svgaViews.add(holder.binding.prettyAvatarSvga);
                            // Decoding is asynchronous. On success the animation is set on this
                            // holder's frame view and stepped to frame 0. A failed decode leaves
                            // the view visible with whatever it already held.
                            svgaLoader.decodeFromUrl(new URL(svgaUrl), new AudioHelper.ParseCallback() {
                                @Override
                                public void onParsed(@NotNull SVGAVideoEntity videoItem) {
                                    holder.binding.prettyAvatarSvga.setVideoItem(videoItem);
                                    holder.binding.prettyAvatarSvga.stepToFrame(0, true);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.setVisible(holder.binding.prettyAvatarSvga, false);
                    String headImg = item.getUser().getUserAvatar();
                    if (!TextUtils.isEmpty(headImg)) {
                        ImageLoader.loadImage(holder.binding.prettyAvatarIv, headImg);
                        holder.setVisible(holder.binding.prettyAvatarIv, true);
                    } else {
                        holder.binding.avatarIv.setPadding(white, white, white, white);
                        holder.binding.avatarIv.setBackgroundResource(R.drawable.white_stroke_1dp);
                        holder.setVisible(holder.binding.prettyAvatarIv, false);
                    }
                }
            } else {
                holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.white));
                // Layout position 7 is the eighth seat, and with showBoss it becomes the boss
                // placeholder. Every other empty seat is labelled with its one-based number; for
                // example, position 2 shows "3号麦".
                if (showBoss && (holder.getLayoutPosition() + 1) == 8) {
                    //第八个麦设置为老板麦
                    holder.binding.avatarIv.setImageResource(R.drawable.ic_boss);
                    holder.binding.nickTv.setText("老板麦");
                    holder.itemView.setVisibility(View.VISIBLE);

                } else {
                    holder.binding.avatarIv.setImageResource(R.drawable.ic_micro_unfree);
                    holder.binding.nickTv.setText((holder.getLayoutPosition() + 1) + "号麦");
                }
                // Stops any frame animation left from a previous occupant, and hides the static
                // frame and gift marks.
                holder.binding.prettyAvatarSvga.stopAnimation();
                holder.setVisible(holder.binding.prettyAvatarIv, false);
                holder.setVisible(holder.binding.sendGiftGb, false);
                holder.setVisible(holder.binding.sendGiftIv, false);
            }
        } catch (Exception e) {
        }
    }

    private void bindHeart(BindingViewHolder<MicSeatBaseBinding> holder, RoomData.MicroInfosBean item) {
        try {
            holder.setVisible(holder.binding.microXdTv, showHeart);
            holder.binding.microXdTv.setText(item.getXinDongZhi() + "");
            // Only a negative value swaps in the negative-heart drawable. Other values leave the
            // left drawable as the view already had it.
            if (item.getXinDongZhi() < 0) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.micro_heart_negative_iv);
                holder.binding.microXdTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } catch (Exception e) {
        }
    }

    private void bindAnimation(BindingViewHolder<MicSeatBaseBinding> holder, RoomData.MicroInfosBean item) {
        try {
            LogUtils.log("广播动画表情   bindAnimation---IMicroEvent.GiftAnima>getResultUrl>" + item.getResultUrl() + " -getActionUrl- " + item.getActionUrl() + " -getAnimUrl- " + item.getAnimUrl());
            // One effect plays per bind, in the priority order result, action, animation. Each URL
            // used is cleared on the item so a later rebind does not play it again, and showing a
            // result also clears the action. With nothing pending, the animation view is hidden.
            if (!TextUtils.isEmpty(item.getResultUrl())) {
                holder.binding.microAnimView.showResult(item.getResultUrl());
                item.setActionUrl(null);
                item.setResultUrl(null);
            } else if (!TextUtils.isEmpty(item.getActionUrl())) {
                holder.binding.microAnimView.playGame(item.getActionUrl());
                item.setActionUrl(null);
            } else if (!TextUtils.isEmpty(item.getAnimUrl())) {
                holder.binding.microAnimView.playAnim(item.getAnimUrl());
                item.setAnimUrl(null);
            } else {
                holder.binding.microAnimView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    private void bindCountdown(BindingViewHolder<MicSeatBaseBinding> holder, RoomData.MicroInfosBean item) {
        try {
            // A zero or negative duration means no countdown.
            if (item.getDaojishiShichang() > 0) {
                // Remaining whole seconds until the end time, truncated toward zero. An end time
                // 45.8 s away gives 45, and a duration of 30 caps that at 30. An end time passed
                // by less than a second also gives 0 and still starts a countdown.
                Date date = new DateTime(item.getDaojishiShijiandian()).toDate();
                long now = System.currentTimeMillis();
                long l = (date.getTime() - now) / 1000;
                if (l < 0) {
                    holder.setVisible(holder.binding.skipTv, false);
                } else {
                    l = l > item.getDaojishiShichang() ? item.getDaojishiShichang() : l;
                    holder.setVisible(holder.binding.skipTv, true);
                    holder.binding.skipTv.setSkipListener(new SkipTextView.SkipListener() {
                        @Override
                        public void onTick(SkipTextView skipTextView, long time) {
                            // The label is hidden both on a zero tick and on finish.
                            if (time == 0) {
                                holder.setVisible(holder.binding.skipTv, false);
                            }
                            holder.binding.skipTv.setText(time + "s");
                        }

                        @Override
                        public void onFinish() {
                            holder.setVisible(holder.binding.skipTv, false);
                        }
                    });
                    holder.binding.skipTv.setSkipDuration(l);
                    holder.binding.skipTv.startCountdown();
                }
            } else {
                holder.setVisible(holder.binding.skipTv, false);
            }
        } catch (Exception e) {
        }
    }


    public void releaseSvga() {
        try {
            // Nothing is released unless a loader was created. Afterwards the view list is null
            // and the loader is gone.
            if (svgaLoader != null) {
                if (svgaViews != null) {
                    for (int i = 0; i < svgaViews.size(); i++) {
                        ((SVGAImageView) (svgaViews.get(i))).stopAnimation();
                    }
                    svgaViews.clear();
                    svgaViews = null;
                }
                svgaLoader = null;
            }
        } catch (Exception e) {
        }
    }
}
