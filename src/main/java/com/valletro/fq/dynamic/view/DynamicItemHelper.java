/*
 * Fills one feed item view from a DynamicLisistBean.ListEntity: text, topic, voice clip, avatar,
 * name, counters, follow button, gender and age tag, VIP name colour and an image grid. bind looks
 * up the child views, keeps several of them and the reply and like counts in fields, and wires
 * click handlers that either act directly (profile, chat, image preview, voice playback) or
 * forward a numeric action code to the OnActionClickListener, which must be set before those
 * clicks happen. After the caller processes an action, updateFocus, updateLike and the reply
 * counters patch the stored views without a full rebind. Voice playback shares the
 * MusicPlayerManager singleton and is refused while a mini room is open, offering a dialog to
 * close the room first.
 */
package com.valletro.fq.dynamic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.utils.VoiceCountDownTimer;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.PhotoInfo;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CountFormatter;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态列表项辅助类
 * 负责绑定单个动态列表项的所有UI逻辑
 */
public class DynamicItemHelper {

    /**
     * Used for resources, Glide, chat sessions, the preview library and the dialog; it must stay
     * valid while the item is on screen.
     */
    private Context context;
    private View rootView;
    private OnActionClickListener actionListener;

    // 子view
    ImageView likeIv, commentsIv;
    /**
     * Set by bind and used afterwards by the update methods, so updateFocus, updateLike and the
     * reply counters must not run before bind.
     */
    TextView hiTv, focusTv, likeCountTv, contentCountTv, timeTv;
    AlertDialog dialog;
    /**
     * Countdown for the voice label of this item; replaced on each play start and stopped through
     * cancelCountDown.
     */
    VoiceCountDownTimer countDownTimer;


    /**
     * Local copies of the entity's counts, adjusted by the update methods so the labels can change
     * without re-reading the entity.
     */
    int replyNum, enjoyNum;

    /**
     * The position argument is accepted but not stored.
     */
    public DynamicItemHelper(Context context, View rootView, int position) {
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * 绑定数据到UI
     */
    public void bind(DynamicLisistBean.ListEntity entity) {
        // 内容文本
        TextView contentTv = rootView.findViewById(R.id.content_tv);
        boolean isEmpty = TextUtils.isEmpty(entity.forum_content);
        if (!isEmpty) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(entity.forum_content);
        } else {
            contentTv.setVisibility(View.GONE);
        }

        // 话题
        TextView topicTv = rootView.findViewById(R.id.dynamic_topic);
        topicTv.setText("#" + entity.topic_name);
        // The text is set even when the topic is empty, but the view is then hidden, so a bare "#"
        // is never shown.
        topicTv.setVisibility(TextUtils.isEmpty(entity.topic_name) ? View.GONE : View.VISIBLE);

        // 音频区域
        RelativeLayout viceRl = rootView.findViewById(R.id.vice_rl);
        viceRl.setVisibility(TextUtils.isEmpty(entity.forum_voice) ? View.GONE : View.VISIBLE);
        TextView voiceSecondsTv = rootView.findViewById(R.id.voice_seconds_tv);
        // forum_voice_time is parsed only when a voice URL exists; it must then be an integer
        // string of seconds, or parseInt throws.
        voiceSecondsTv.setText(TextUtils.isEmpty(entity.forum_voice) ? ""
            : TimeUtils.formatMinutesSeconds(Integer.parseInt(entity.forum_voice_time)));
        ImageView playImageView = rootView.findViewById(R.id.voice_play_tv);
        // Shows the static paused icon; onVoiceClick swaps it for an animated GIF while playing.
        Glide.with(context).load(Integer.valueOf(R.drawable.suspend)).into(playImageView);

        // 头像
        ImageView headIv = rootView.findViewById(R.id.head_iv);
        // Appends an image-processing query asking the image host for a 150 by 150 fill crop, so a
        // plain URL without its own query string is expected.
        ImageLoader.loadCircleThumbnail(headIv, entity.avatar + "?x-oss-process=image/resize,m_fill,h_150,w_150", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        // 昵称
        TextView nameTv = rootView.findViewById(R.id.name_tv);
        nameTv.setText(entity.nickname);

        likeCountTv = rootView.findViewById(R.id.like_count);
        likeIv = rootView.findViewById(R.id.like_iv);
        hiTv = rootView.findViewById(R.id.tv_hi);
        commentsIv = rootView.findViewById(R.id.comments_iv);
        timeTv = rootView.findViewById(R.id.time_tv);
        timeTv.setText(entity.createtime);
        contentCountTv = rootView.findViewById(R.id.content_count);
        replyNum = entity.reply_num;
        enjoyNum = entity.enjoy_num;
        contentCountTv.setText(CountFormatter.formatCount(replyNum + "", false));
        likeCountTv.setText(CountFormatter.formatCount(enjoyNum + "", false));
        likeIv.setBackgroundResource(entity.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);

        focusTv = rootView.findViewById(R.id.focus_tv);
        // Of these visibility calls only the later ones count: a followed user (is_attention not
        // 0) hides the button, and for an unfollowed one the button shows unless the post belongs
        // to the current user.
        focusTv.setVisibility(entity.forum_uid.equals(UserManager.getUser().getUid()) ? View.GONE : View.VISIBLE);
        focusTv.setVisibility(entity.is_attention == 0 ? View.VISIBLE : View.GONE);
        focusTv.setText(entity.is_attention == 0 ? "" : "");
        if (entity.is_attention == 0) {
            focusTv.setVisibility(entity.forum_uid.equals(UserManager.getUser().getUid()) ? View.GONE : View.VISIBLE);
        }

        // 性别、年龄标签
        TextView sexIv = rootView.findViewById(R.id.sex_iv);
        if (entity.sex.equals("1")) {
            sexIv.setSelected(false);
            sexIv.setText(entity.age);
            Drawable maleDrawable = context.getResources().getDrawable(R.mipmap.ic_dynamic_male);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic minimum size first; without this the icon would not appear.
            maleDrawable.setBounds(0, 0, maleDrawable.getMinimumWidth(), maleDrawable.getMinimumHeight());
            sexIv.setCompoundDrawables(maleDrawable, null, null, null);
        } else {
            sexIv.setSelected(true);
            sexIv.setText(entity.age);
            Drawable femaleDrawable = context.getResources().getDrawable(R.mipmap.ic_dynamic_female);
            femaleDrawable.setBounds(0, 0, femaleDrawable.getMinimumWidth(), femaleDrawable.getMinimumHeight());
            sexIv.setCompoundDrawables(femaleDrawable, null, null, null);
        }

        // VIP昵称颜色
        if (entity.is_vip == 0) {
            nameTv.setTextColor(context.getResources().getColor(R.color.FF333333));
        } else if (entity.is_vip == 1) {
            nameTv.setTextColor(context.getResources().getColor(R.color.color_vip));
        } else if (entity.is_vip == 2) {
            nameTv.setTextColor(context.getResources().getColor(R.color.color_svip));
        }

        // 设置点击监听
        rootView.findViewById(R.id.head_iv).setOnClickListener(v -> onAvatarClick(entity, v));
        focusTv.setOnClickListener(v -> onFocusClick(entity, v));
        hiTv.setOnClickListener(v -> onChatClick(entity, v));
        likeIv.setOnClickListener(v -> onLikeClick(entity, v));
        commentsIv.setOnClickListener(v -> onCommentClick(entity, v));
        // The play icon and seconds label are passed in so the playback callbacks can update this
        // item's views directly.
        viceRl.setOnClickListener(v -> onVoiceClick(entity, playImageView, voiceSecondsTv, v));

        // 多图展示区域
        MultiImageView multiImageView = rootView.findViewById(R.id.multi_image);
        if (!TextUtils.isEmpty(entity.forum_image)) {
            multiImageView.setVisibility(View.VISIBLE);
            List<String> imageUrls = splitImages(entity.forum_image);
            List<PhotoInfo> photoInfos = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                PhotoInfo info = new PhotoInfo();
                // Only a single image, or the second of several, receives a size. For
                // "a.jpg,b.jpg,c.jpg" the three PhotoInfo objects get URLs but only b.jpg gets
                // img_w and img_h.
                if (imageUrls.size() == 1 || i == 1) {
                    // A zero height falls back to 400 by 400, and the fallback is written back
                    // into the entity, so later binds of the same entity see 400.
                    if (entity.img_h == 0) {
                        entity.img_h = 400;
                        entity.img_w = 400;
                    }
                    info.h = entity.img_h;
                    info.w = entity.img_w;
                }
                info.url = imageUrls.get(i);
                photoInfos.add(info);
            }
            multiImageView.setList(photoInfos);
            // The preview receives the same URL list used for the grid, so pos lines up with the
            // tapped image.
            multiImageView.setOnItemClickListener((view, pos) -> previewImage(entity, imageUrls, view, pos));
        } else {
            multiImageView.setVisibility(View.GONE);
        }
    }

    private static void onAvatarClick(final DynamicLisistBean.ListEntity dynamicData, View v) {
        ClipboardUtils.openUserPage(dynamicData.forum_uid);
    }

    private void onFocusClick(final DynamicLisistBean.ListEntity dynamicData, View v) {
        // Forwards action code 1 with the poster's uid; the listener owner handles following and
        // later calls updateFocus.
        actionListener.onClick(1, 0, dynamicData.forum_uid);
    }

    private void onChatClick(final DynamicLisistBean.ListEntity dynamicData, View v) {
        NimUIKit.startP2PSession(context, dynamicData.forum_uid);
    }

    private void onLikeClick(final DynamicLisistBean.ListEntity dynamicData, View v) {
        // Action codes 31 and 32 forward like and comment taps the same way, with the result
        // applied through updateLike or the reply counters.
        actionListener.onClick(31, 0, dynamicData.forum_uid);
    }

    private void onCommentClick(final DynamicLisistBean.ListEntity dynamicData, View v) {
        actionListener.onClick(32, 0, dynamicData.forum_uid);
    }

    private void onVoiceClick(final DynamicLisistBean.ListEntity dynamicData, final ImageView playImageView, final TextView voiceSecondsTv, View v) {
        // Playing a feed voice is refused while a mini room window is open; the user is asked to
        // close the room instead.
        if (!MiniWindowManager.getInstance().isMiniRoomOpen()) {
            MusicPlayerManager.getInstance().togglePlayback(dynamicData.forum_voice, new MusicPlayerManager.PlaybackListener() {
                @Override
                public void onPlayStart() {
                    Glide.with(context).asGif().load(Integer.valueOf(R.drawable.voice_pay)).into(playImageView);
                    // Countdown length is the clip's seconds plus one, in milliseconds:
                    // forum_voice_time "12" gives 13000 ms ticking each second into the seconds
                    // label.
                    countDownTimer = new VoiceCountDownTimer(1000 + Long.valueOf(dynamicData.forum_voice_time) * 1000, 1000, voiceSecondsTv, null);
                    countDownTimer.start();
                }

                @Override
                public void onPlayStop() {
                    Glide.with(context).load(Integer.valueOf(R.drawable.suspend)).into(playImageView);
                    // Both stop and complete cancel the countdown and restore the label to the
                    // full clip length, so the next play starts from the original value.
                    countDownTimer.cancel();
                    voiceSecondsTv.setText(TextUtils.isEmpty(dynamicData.forum_voice)
                        ? ""
                        : TimeUtils.formatMinutesSeconds(Integer.parseInt(dynamicData.forum_voice_time)));
                }

                @Override
                public void onPlayComplete() {
                    Glide.with(context).load(Integer.valueOf(R.drawable.suspend)).into(playImageView);
                    countDownTimer.cancel();
                    voiceSecondsTv.setText(TextUtils.isEmpty(dynamicData.forum_voice)
                        ? ""
                        : TimeUtils.formatMinutesSeconds(Integer.parseInt(dynamicData.forum_voice_time)));
                }
            });
        } else {
            showCloseRoomDialog();
        }
    }

    /**
     * Each URL serves as both original and thumbnail; the preview opens at the tapped position
     * with download and close buttons hidden.
     */
    private void previewImage(final DynamicLisistBean.ListEntity dynamicData, final List<String> splitList, View view, int position) {
        if (!TextUtils.isEmpty(dynamicData.forum_image)) {
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (int i = 0; i < splitList.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(splitList.get(i));
                imageInfo.setThumbnailUrl(splitList.get(i));
                imageInfos.add(imageInfo);
            }
            if (imageInfos.size() > 0) {
                ImagePreview.getInstance()
                    .setContext(context)
                    .setIndex(position)
                    .setImageInfoList(imageInfos)
                    .setShowDownButton(false)
                    .setShowCloseButton(false)
                    .setFolderName("FQ_Download")
                    .setScaleLevel(1, 3, 8)
                    .setZoomTransitionDuration(500)
                    .start();
            }
        }
    }

    private List<String> splitImages(String imgPath) {
        // Splits on commas only, with no trimming; the list from Arrays.asList is fixed-size.
        return Arrays.asList(imgPath.split(","));
    }

    public void setActionListener(OnActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 更新关注状态
     */
    public void updateFocus(int isAttention) {
        focusTv.setVisibility(isAttention == 0 ? View.VISIBLE : View.GONE);
        // Both branches set an empty string, so only the visibility changes here.
        focusTv.setText(isAttention == 0 ? "" : "");
    }

    /**
     * 更新点赞状态
     */
    public void updateLike(int isEnjoy) {
        // Any value other than 1 counts as un-liking: with enjoyNum 9, updateLike(1) shows 10 and
        // updateLike(0) shows 8. The caller must pass the new state exactly once per change.
        enjoyNum = isEnjoy == 1 ? enjoyNum + 1 : enjoyNum - 1;
        likeCountTv.setText(CountFormatter.formatCount(enjoyNum + "", false));
        likeIv.setBackgroundResource(isEnjoy == 1 ? R.drawable.like : R.drawable.like_no);
    }

    /**
     * 更新评论数（+1）
     */
    public void incrementReplyCount() {
        // Adds one to the cached reply count and reformats the label; the entity itself is not
        // changed.
        replyNum = replyNum + 1;
        contentCountTv.setText(CountFormatter.formatCount(replyNum + "", false));
    }

    public void decrementReplyCount() {
        // Mirrors incrementReplyCount; nothing stops the count going below zero.
        replyNum = replyNum - 1;
        contentCountTv.setText(CountFormatter.formatCount(replyNum + "", false));
    }

    private void showCloseRoomDialog() {
        // The dialog is created once per helper and reconfigured on every show.
        if (dialog == null) {
            dialog = new AlertDialog(context);
        }
        dialog.getMessageView().setVisibility(View.GONE);
        dialog.getSubMessageView().setTextColor(Color.BLACK);
        dialog.setSubMessage("您收听动态语音将关闭当前已开启房间，是否关闭？");
        dialog.getSubMessageView().setGravity(Gravity.LEFT);
        dialog.setLeftButton("", R.color.FF333333, null);
        // The confirm button only dismisses and destroys the room; playback does not start, so the
        // user taps the voice area again.
        dialog.setRightButton("", R.color.white, DynamicItemHelper::onCloseConfirm);
        dialog.show();
    }

    private static void onCloseConfirm(View v, Dialog d) {
        d.dismiss();
        MiniWindowManager.getInstance().destroyCurrentRoom();
    }

    /**
     * 取消正在进行的倒计时
     */
    public void cancelCountDown() {
        // Null until a clip of this item has started playing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
