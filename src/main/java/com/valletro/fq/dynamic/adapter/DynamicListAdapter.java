/*
 * Binds feed posts into rows of one layout and turns taps on a row into either direct navigation
 * or numbered actions sent to an OnActionClickListener. convert fills every widget of a row and
 * attaches fresh click handlers, while convertPayloads refreshes only the like, comment or follow
 * parts when a payload code arrives. Handlers that forward actions dereference clickListener, so
 * setActionListener must run before the first such tap. Voice playback goes through
 * MusicPlayerManager, and the countdown that drives the seconds label is kept in the shared
 * voiceTimer field until stop, completion or releaseVoiceTimer cancels it.
 */
package com.valletro.fq.dynamic.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.utils.VoiceCountDownTimer;
import com.valletro.fq.dynamic.view.MultiImageView;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.PhotoInfo;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.CountFormatter;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.view.ExpandTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DynamicListAdapter extends BaseMultiItemQuickAdapter<DynamicLisistBean.ListEntity, BaseViewHolder> {
    /**
     * Receives action codes with the row's layout position and a string argument: 1 follow, 2
     * like, 4 more, 5 voice, 7 detail, 8 room state, 9 share.
     */
    private OnActionClickListener clickListener;
    int layoutType;
    /**
     * Created on the first showVoiceDialog call and reused after that, being reconfigured on every
     * show.
     */
    AlertDialog tipDialog;
    /**
     * Holds only the countdown from the latest playback start, and each start replaces it; stop,
     * completion and releaseVoiceTimer cancel whichever timer it holds at that moment.
     */
    VoiceCountDownTimer voiceTimer;

    /**
     * 动态adpter
     *
     * @param data       数据
     * @param layoutType 布局类型
     */
    public DynamicListAdapter(List<DynamicLisistBean.ListEntity> data, int layoutType) {
        super(data);
        this.layoutType = layoutType;
        // Only item type 0 gets a layout, and convert binds rows only when the view type is 0.
        addItemType(0, R.layout.home_dynamic_item);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, DynamicLisistBean.ListEntity item, List<Object> payload) {
        for (Object type : payload) {
            String typeStr = String.valueOf(type);
            switch (typeStr) {
                case "100":
                    ImageView thumb = helper.getView(R.id.like_iv);
                    TextView num = helper.getView(R.id.like_tv);
                    num.setText(CountFormatter.formatCount(item.enjoy_num + "", false));
                    thumb.setBackgroundResource(item.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);
                    break;
                case "101":
                    helper.setText(R.id.content_count, CountFormatter.formatCount(item.reply_num + "", false));
                    break;
                case "102":
                    ImageView thumb2 = helper.getView(R.id.like_iv);
                    TextView num1 = helper.getView(R.id.like_tv);
                    thumb2.setBackgroundResource(item.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);
                    num1.setText(CountFormatter.formatCount(item.enjoy_num + "", false));
                    break;
                case "103":
                    TextView focus = helper.getView(R.id.focus_tv);
                    focus.setVisibility(item.is_attention == 0 ? View.VISIBLE : View.GONE);
                    focus.setText(item.is_attention == 0 ? "+关注" : "已关注");
                    if (item.is_attention == 0) {
                        // A post that is not yet followed still hides its follow button when the
                        // poster is the logged-in user.
                        focus.setVisibility(item.forum_uid.equals(UserManager.getUser().getUid()) ? View.GONE : View.VISIBLE);
                    }
                    break;
                case "104":
                    helper.setText(R.id.comments_tv, CountFormatter.formatCount(item.reply_num + "", false));
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, DynamicLisistBean.ListEntity item) {
        int type = helper.getItemViewType();
        if (type == 0) {
            //动态
            helper.setText(R.id.topic_name, "#" + item.topic_name);
            helper.getView(R.id.vice_rl).setVisibility(TextUtils.isEmpty(item.topic_name) ? View.GONE : View.VISIBLE);
            ExpandTextView contentTv = helper.getView(R.id.content_tv);
            if (!TextUtils.isEmpty(item.forum_content)) {
                contentTv.setVisibility(View.VISIBLE);
                // Collapses the text on every bind, so a recycled row does not stay expanded from
                // another post.
                contentTv.setExpand(false);
                contentTv.setText(item.forum_content);
            } else {
                contentTv.setVisibility(View.GONE);
            }
            // This second visibility write on vice_rl, keyed on forum_voice, is the value that
            // holds after convert.
            helper.getView(R.id.vice_rl).setVisibility(TextUtils.isEmpty(item.forum_voice) ? View.GONE : View.VISIBLE);
            // forum_voice_time is parsed as whole seconds only when a voice clip exists; a
            // non-numeric value throws NumberFormatException here.
            helper.setText(R.id.voice_seconds_tv, TextUtils.isEmpty(item.forum_voice) ? "" : TimeUtils.formatMinutesSeconds(Integer.parseInt(item.forum_voice_time)));
            ImageView voiceImg = helper.getView(R.id.voice_play_tv);
            // Resets the play icon to the paused drawable, so a recycled row does not keep showing
            // the playing animation.
            Glide.with(mContext).load(Integer.valueOf(R.drawable.suspend)).into(voiceImg);
            // Adds an OSS resize query, which asks for a 150 by 150 filled thumbnail instead of
            // the full avatar.
            ImageLoader.loadCircleThumbnail((ImageView) helper.getView(R.id.head_iv), item.avatar + "?x-oss-process=image/resize,m_fill,h_150,w_150", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            helper.getView(R.id.focus_tv).setVisibility(item.forum_uid.equals(UserManager.getUser().getUid()) ? View.GONE : View.VISIBLE);
            helper.getView(R.id.item_more_ll).setVisibility(View.VISIBLE);
            // createtime must match the yyyy-MM-dd HH:mm:ss pattern; it is parsed to milliseconds
            // and then shown as a relative time.
            helper.setText(R.id.release_time_tv, DateUtils.formatTimeAgo(DateUtils.parseDateMillis(item.createtime, "yyyy-MM-dd HH:mm:ss")));
            helper.setText(R.id.name_tv, item.nickname);
            ImageView thumb = helper.getView(R.id.like_iv);
            TextView num = helper.getView(R.id.like_tv);
            // Counts of 10000 and above are shown in units of 万 with one decimal: 12345 becomes
            // 1.2345 and then "1.2万". Smaller counts are shown raw. String.format uses the default
            // locale, so the decimal separator can vary.
            if (item.reply_num >= 10000) {
                helper.setText(R.id.comments_tv, String.format("%.1f", Double.parseDouble(item.reply_num + "") / 10000.0) + "万");
            } else {
                helper.setText(R.id.comments_tv, item.reply_num + "");
            }
            num.setText(CountFormatter.formatCount(item.enjoy_num + "", false));
            TextView focus = helper.getView(R.id.focus_tv);
            TextView del_tv = helper.getView(R.id.tv_check);

            // Status 3 hides share, like and comment and shows tv_check. Other statuses set these
            // rows back to VISIBLE.
            helper.getView(R.id.ll_share).setVisibility(item.forum_status == 3 ? View.GONE : View.VISIBLE);
            helper.getView(R.id.like_ll).setVisibility(item.forum_status == 3 ? View.GONE : View.VISIBLE);
            helper.getView(R.id.comment_ll).setVisibility(item.forum_status == 3 ? View.GONE : View.VISIBLE);
            del_tv.setVisibility(item.forum_status == 3 ? View.VISIBLE : View.GONE);
            // is_attention 0 shows "+关注" unless the poster is the current user. Any other value
            // hides the button, so the "已关注" text is set but not visible.
            focus.setVisibility(item.is_attention == 0 ? View.VISIBLE : View.GONE);
            focus.setText(item.is_attention == 0 ? "+关注" : "已关注");
            if (item.is_attention == 0) {
                focus.setVisibility(item.forum_uid.equals(UserManager.getUser().getUid()) ? View.GONE : View.VISIBLE);
            }
            thumb.setBackgroundResource(item.is_enjoy == 1 ? R.drawable.like : R.drawable.like_no);
            Drawable dra;
            // Only sex "1" gets the male icon and the unselected state; every other value gets the
            // female icon. A null sex throws.
            if (item.sex.equals("1")) {
                helper.getView(R.id.sex_iv).setSelected(false);
                helper.setText(R.id.sex_iv, item.age);
                dra = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_male);
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first.
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                TextView tv = helper.getView(R.id.sex_iv);
                tv.setCompoundDrawables(dra, null, null, null);
            } else {
                helper.getView(R.id.sex_iv).setSelected(true);
                helper.setText(R.id.sex_iv, item.age);
                dra = mContext.getResources().getDrawable(R.mipmap.ic_dynamic_female);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                TextView tv = helper.getView(R.id.sex_iv);
                tv.setCompoundDrawables(dra, null, null, null);
            }
            // The badge is shown for any is_vip above zero. Value 1 selects the VIP icon and name
            // color, 2 the SVIP ones, and 0 the default name color.
            helper.setVisible(R.id.iv_vip, item.is_vip > 0);
            if (item.is_vip == 0) {
                helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.FF333333));
            } else if (item.is_vip == 1) {
                helper.setImageResource(R.id.iv_vip, R.mipmap.ic_vip);
                helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.color_vip));
            } else if (item.is_vip == 2) {
                helper.setImageResource(R.id.iv_vip, R.mipmap.ic_svip);
                helper.setTextColor(R.id.name_tv, mContext.getResources().getColor(R.color.color_svip));
            }
            ImageView duckIv = helper.getView(R.id.duck_le_iv);
            // duke_id 0 hides the rank icon, and LevelUtils still resolves an icon for it.
            duckIv.setVisibility(item.duke_id == 0 ? View.GONE : View.VISIBLE);
            duckIv.setImageResource(LevelUtils.getDukeIcon(item.duke_id));

            helper.setText(R.id.tv_share, item.share_num);
            helper.setText(R.id.tv_location, item.location);
            helper.getView(R.id.tv_user_state).setVisibility(item.room_id == 0 ? View.GONE : View.VISIBLE);
            // Handlers are attached on each bind so they capture this bind's item and holder
            // rather than those of a recycled row.
            helper.getView(R.id.tv_user_state).setOnClickListener(v -> {
                onUserStateClick(helper, item, v);
            });
            helper.getView(R.id.head_iv).setOnClickListener(v -> {
                onAvatarClick(item, v);
            });
            helper.getView(R.id.tv_hi).setOnClickListener(v -> {
                onSayHiClick(item, v);
            });
            helper.getView(R.id.ll_share).setOnClickListener(v -> {
                onShareClick(item, helper, v);
            });
            focus.setOnClickListener(v -> {
                onFocusClick(helper, item, v);
            });
            helper.getView(R.id.like_ll).setOnClickListener(v -> {
                onLikeClick(item, helper, v);
            });
            helper.getView(R.id.item_more_ll).setOnClickListener(v -> {
                onMoreClick(helper, item, v);
            });
            helper.getView(R.id.comment_ll).setOnClickListener(v -> {
                onCommentClick(item, helper, v);
            });
            // A tap anywhere else on the row opens the post detail, unless the post has status 3.
            helper.itemView.setOnClickListener(v -> {
                onItemViewClick(item, helper, v);
            });
            helper.getView(R.id.vice_rl).setOnClickListener(v -> {
                onVoiceClick(helper, item, voiceImg, v);
            });
            MultiImageView multiImageView = helper.getView(R.id.multi_image);
            if (!TextUtils.isEmpty(item.forum_image)) {
                multiImageView.setVisibility(View.VISIBLE);
                // The image field holds comma-separated URLs, one cell per URL.
                List<String> lists = splitImages(item.forum_image);
                //定义图片信息列表
                List<PhotoInfo> photoInfos = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    PhotoInfo photoInfo;
                    photoInfo = new PhotoInfo();
                    // Width and height go only to the sole image, or to index 1 when there are
                    // several. With three URLs, only the second PhotoInfo gets sizes. A missing
                    // img_h becomes 400 by 400 and is written back into the item.
                    if (lists.size() == 1 || i == 1) {
                        if (item.img_h == 0) {
                            item.img_h = 400;
                            item.img_w = 400;
                        }
                        photoInfo.h = item.img_h;
                        photoInfo.w = item.img_w;
                    }
                    photoInfo.url = lists.get(i);
                    photoInfos.add(photoInfo);
                }
                multiImageView.setList(photoInfos);
                // The same URL list is captured so the preview opens on the tapped image.
                multiImageView.setOnItemClickListener((view, position) -> {
                    onImageClick(item, lists, view, position);
                });
            } else {
                multiImageView.setVisibility(View.GONE);
            }
        }
    }

    private void onUserStateClick(BaseViewHolder helper, DynamicLisistBean.ListEntity item, View v) {
        // Action 8 passes room_id as a string. The view that triggers it is shown only when
        // room_id is non-zero.
        clickListener.onClick(8, helper.getLayoutPosition(), String.valueOf(item.room_id));
    }

    private static void onAvatarClick(DynamicLisistBean.ListEntity item, View v) {
        // Opens the poster's profile directly, without going through clickListener.
        ClipboardUtils.openUserPage(item.forum_uid);
    }

    /**
     * 打招呼
     */
    private void onSayHiClick(DynamicLisistBean.ListEntity item, View v) {
        // Opens a one-to-one chat with the poster.
        NimUIKit.startP2PSession(mContext, item.forum_uid);
    }

    private void onShareClick(DynamicLisistBean.ListEntity item, BaseViewHolder helper, View v) {
        // Status 3 posts ignore share taps, matching the hidden share row.
        if (item.forum_status == 3) {
            return;
        }
        clickListener.onClick(9, helper.getLayoutPosition(), item.forum_uid);
    }

    private void onFocusClick(BaseViewHolder helper, DynamicLisistBean.ListEntity item, View v) {
        // Action 1 passes the poster's uid, while like, more and detail actions pass forum_id.
        clickListener.onClick(1, helper.getLayoutPosition(), item.forum_uid);
    }

    private void onLikeClick(DynamicLisistBean.ListEntity item, BaseViewHolder helper, View v) {
        if (item.forum_status == 3) {
            return;
        }
        clickListener.onClick(2, helper.getLayoutPosition(), item.forum_id);
    }

    private void onMoreClick(BaseViewHolder helper, DynamicLisistBean.ListEntity item, View v) {
        clickListener.onClick(4, helper.getLayoutPosition(), item.forum_id);
    }

    private void onCommentClick(DynamicLisistBean.ListEntity item, BaseViewHolder helper, View v) {
        if (item.forum_status == 3) {
            return;
        }
        // The comment button opens the detail with true, while a row tap uses false. Both then
        // report the same action 7.
        ClipboardUtils.openDynamicDetail(item.forum_id, true);
        clickListener.onClick(7, helper.getLayoutPosition(), item.forum_id);
    }

    private void onItemViewClick(DynamicLisistBean.ListEntity item, BaseViewHolder helper, View v) {
        if (item.forum_status == 3) {
            return;
        }
        ClipboardUtils.openDynamicDetail(item.forum_id, false);
        clickListener.onClick(7, helper.getLayoutPosition(), item.forum_id);
    }

    /**
     * 点击播放语音，已开启房间时先提示关闭
     */
    private void onVoiceClick(BaseViewHolder helper, DynamicLisistBean.ListEntity item, ImageView voiceImg, View v) {
        // While a mini room is open, the tap only shows the close-room prompt and playback does
        // not start.
        if (!MiniWindowManager.getInstance().isMiniRoomOpen()) {
            // Action 5 is reported with the voice URL before playback is toggled.
            clickListener.onClick(5, helper.getLayoutPosition(), item.forum_voice);

            MusicPlayerManager.getInstance().togglePlayback(item.forum_voice, new MusicPlayerManager.PlaybackListener() {
                @Override
                public void onPlayStart() {
                    Glide.with(mContext).asGif().load(Integer.valueOf(R.drawable.voice_pay)).into(voiceImg);
                    // The countdown runs one second longer than the clip and ticks each second:
                    // forum_voice_time "15" gives 1000 + 15000 = 16000 ms.
                    voiceTimer = new VoiceCountDownTimer(1000L + Long.valueOf(item.forum_voice_time) * 1000L, 1000L, (TextView) helper.getView(R.id.voice_seconds_tv), null);
                    voiceTimer.start();
                }

                @Override
                public void onPlayStop() {
                    Glide.with(mContext).load(Integer.valueOf(R.drawable.suspend)).into(voiceImg);
                    // Cancels the timer started by onPlayStart and restores the full duration
                    // label.
                    voiceTimer.cancel();
                    helper.setText(R.id.voice_seconds_tv, TextUtils.isEmpty(item.forum_voice) ? "" : TimeUtils.formatMinutesSeconds(Integer.parseInt(item.forum_voice_time)));
                }

                @Override
                public void onPlayComplete() {
                    Glide.with(mContext).load(Integer.valueOf(R.drawable.suspend)).into(voiceImg);
                    voiceTimer.cancel();
                    helper.setText(R.id.voice_seconds_tv, TextUtils.isEmpty(item.forum_voice) ? "" : TimeUtils.formatMinutesSeconds(Integer.parseInt(item.forum_voice_time)));
                }
            });
        } else {
            showVoiceDialog();
        }
    }


    /**
     * 点击图片
     */
    private void onImageClick(DynamicLisistBean.ListEntity item, List lists, View view, int position) {
        //判断是否有图片
        if (!TextUtils.isEmpty(item.forum_image)) {
            //定义图片信息列表
            List<ImageInfo> imageInfos = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                ImageInfo imageInfo;
                imageInfo = new ImageInfo();
                imageInfo.setOriginUrl((String) lists.get(i));
                imageInfo.setThumbnailUrl((String) lists.get(i));
                imageInfos.add(imageInfo);
            }
            if (imageInfos.size() > 0) {
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageInfoList(imageInfos)
                        .setShowDownButton(true)
                        .setShowCloseButton(false)
                        .setFolderName("FQ_Download")
                        .setScaleLevel(1, 3, 8)
                        .setZoomTransitionDuration(500)
                        .start();
            }
        }
    }

    /**
     * Cancels the current countdown if playback has ever started; it does not stop the player
     * itself.
     */
    public void releaseVoiceTimer() {
        // 停止并清理定时器
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
    }

    /**
     * Must be called before any tap that forwards an action code.
     */
    public void setActionListener(OnActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * String.split drops trailing empty pieces, so "a,b," gives [a, b]. The returned list is
     * fixed-size.
     */
    private List<String> splitImages(String imageStr) {
        return Arrays.asList(imageStr.split(","));
    }

    /**
     * Confirming dismisses the dialog and destroys the open room without starting playback, so a
     * later voice tap finds no room open and plays. The left button has no listener.
     */
    private void showVoiceDialog() {
        if (tipDialog == null) {
            tipDialog = new AlertDialog(mContext);
        }
        tipDialog.getMessageView().setVisibility(View.GONE);
        tipDialog.getSubMessageView().setTextColor(Color.BLACK);
        tipDialog.setSubMessage("您收听动态语音将关闭当前已开启房间，是否关闭？");
        tipDialog.getSubMessageView().setGravity(Gravity.LEFT);
        tipDialog.setLeftButton("再想想", R.color.FF333333, null);
        tipDialog.setRightButton("确认", R.color.white, (view, dialog) -> {
            dialog.dismiss();
            MiniWindowManager.getInstance().destroyCurrentRoom();
        });
        tipDialog.show();
    }


}
