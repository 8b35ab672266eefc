/*
 * Binds each microphone seat of a draw-and-guess room to a PlayerSeatBinding row: avatar and
 * nickname, lock and mute icons, the per-round state badge, the running score and seat animations.
 * A full bind runs bindItem, then bindMicroInfo, then bindUser, which ends with bindGameState. A
 * partial bind arrives through onBindViewHolder with an int payload, and onBindPayload routes it
 * to one helper. Every helper reads the seat's RoomData.MicroInfosBean, so callers change the bean
 * before notifying, and bindAnimation consumes one-shot URLs stored on it. audioHelper and
 * svgaViews are shared by all rows and dropped by release().
 */
package com.example.game.drawguess;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.game.R;
import com.example.game.databinding.PlayerSeatBinding;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.socket.DrawGuess;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.voice.utils.AudioHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DrawGuessAdapter extends BindingRecyclerAdapter {

    private boolean showBorder = true;
    private boolean showNameTag = true;

    public DrawGuessAdapter(Context context) {
        super(context);
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        // The flag affects every row, so a full notifyDataSetChanged is used; with no items there
        // is nothing to redraw, and the call is skipped.
        if (getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setShowNameTag(boolean showNameTag) {
        this.showNameTag = showNameTag;
        // Same rebind rule as setShowBorder.
        if (getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_draw_guess;
    }

    /**
     * Full bind, with no payload. The item is cast to MicroInfosBean and the holder used as a seat
     * binding, so other item types fail here.
     */
    @Override
    protected void bindItem(BindingViewHolder holder, Object item) {
        BindingViewHolder<PlayerSeatBinding> holders = holder;
        RoomData.MicroInfosBean bean = (RoomData.MicroInfosBean) item;
        bindMicroInfo(holders, bean);
    }

    /**
     * Replaces RecyclerView's three-argument bind so that every bind, with or without payload,
     * passes through onBindPayload.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder w, int position, List list) {
        onBindPayload((BindingViewHolder<PlayerSeatBinding>) w, position, list);
    }

    /**
     * An empty payload list means a full rebind and goes to the base class's bind. Otherwise only
     * the first payload is read, as an int, so when RecyclerView merges several notifies into one
     * bind only the first code is applied.
     */
    public void onBindPayload(BindingViewHolder<PlayerSeatBinding> holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RoomData.MicroInfosBean bean = (RoomData.MicroInfosBean) getItem(position);
            Log.d("answerWord", "onBindViewHolder: "+holder.getLayoutPosition());
            // Payload codes match the notify calls in DrawGuessNotifier
            switch ((int) payloads.get(0)) {
                case 100:
                    // Makes the wave view visible only if needed, then starts it on every call.
                    if (holder.binding.waveView.getVisibility() != View.VISIBLE) {
                        holder.binding.waveView.setVisibility(View.VISIBLE);
                    }
                    holder.binding.waveView.start();
                    break;

                // The three animation codes share one path; bindAnimation picks what to play from
                // whichever URL is set on the bean.
                case 101:
                case 102:
                case 104:
                    bindAnimation(holder, bean);
                    break;

                // Shows the result at once and drops the pending action URL. The result URL stays
                // on the bean, so a later 101, 102 or 104 shows it again through bindAnimation and
                // only then clears it.
                case 103:
                    bean.setActionUrl(null);
                    holder.binding.animView.showResult(bean.getResultUrl());
                    break;

                case 105:
                    bindUser(holder, bean);
                    break;

                case 107:
                    Log.d("锁麦取消锁麦--"+"55", "onBindViewHolder: "+bean.isIsLocked());

                    // Lock and avatar are exclusive here: a locked seat hides the avatar with
                    // INVISIBLE, which keeps its space, unlike the GONE used on empty seats in
                    // bindUser.
                    holder.setVisible(holder.binding.lockImage, bean.isIsLocked());
                    holder.binding.avatarImage.setVisibility(bean.isIsLocked() ? View.INVISIBLE : View.VISIBLE);
                    break;

                case 108:
                    // Only the mute icon changes.
                    holder.setVisible(holder.binding.forbidMicroImage, bean.isIsDisabled());
                    break;
                case 114:
                    Log.d("answerWord", "DRAWGUESSSTATE: "+holder.getLayoutPosition());
                    // Re-runs the full badge and score logic for this seat.
                    bindGameState(holder, bean);
                    break;
                case 115:
                    // Score-only refresh: hides the state badge and shows the total unless it is
                    // 0.
                    bindScore(holder,bean);
                    break;
            }
        }
    }

    /**
     * Full-bind entry: mute icon, then user, then game state.
     */
    protected void bindMicroInfo(BindingViewHolder<PlayerSeatBinding> holder, RoomData.MicroInfosBean bean) {
        holder.setVisible(holder.binding.forbidMicroImage, bean.isIsDisabled());
        bindUser(holder, bean);
        bindGameState(holder, bean);
    }

    /**
     * Created lazily in bindUser and shared by every row; release() sets it to null.
     */
    AudioHelper audioHelper;
    /**
     * Views handed to audioHelper, kept so release() can stop their animations.
     */
    List<ImageView> svgaViews = new ArrayList<>();

    /**
     * Draws the seat's occupant or its empty state, then calls bindGameState so a user change also
     * refreshes the badge and score.
     */
    @SuppressLint("ResourceAsColor")
    private void bindUser(BindingViewHolder<PlayerSeatBinding> holder, RoomData.MicroInfosBean bean) {
        holder.setVisible(holder.binding.forbidMicroImage, bean.isIsDisabled());
        // Background and padding are reset first because a recycled row may still carry the 1dp
        // border set further down.
        holder.binding.avatarImage.setBackgroundResource(R.color.transparent);
        holder.binding.avatarImage.setPadding(0, 0, 0, 0);
        if (bean.getUser() != null) {
            com.valletro.fq.core.utils.LogUtils.log("getIsVip---" + bean.getUser().getName());
            com.valletro.fq.core.utils.LogUtils.log("getIsVip---" + bean.getUser().getIsVip());
            holder.itemView.setVisibility(View.VISIBLE);
            holder.binding.nickText.setText(bean.getUser().getName());
            // isVip 0, 1 and 2 each pick a color resource; any other value leaves the color from
            // the previous bind.
            if (bean.getUser().getIsVip() == 0) {
                holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.FF666666));
            } else if (bean.getUser().getIsVip() == 1) {
                holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.color_vip));
            } else if (bean.getUser().getIsVip() == 2) {
                holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.color_svip));
            }
            // A resize query (h_100) is appended to the avatar URL, and the same placeholder is
            // used while loading and on error.
            ImageLoader.loadCircleThumbnail(holder.binding.avatarImage, bean.getUser().getHeadImageUrl() + "?x-oss-process=image/resize,h_100",
                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

            if (!TextUtils.isEmpty("")) {
                try {
                    if (audioHelper == null) {
                        audioHelper = new AudioHelper(context);
                    }
                    if (audioHelper != null) {
                        svgaViews.add(holder.binding.prettyAvatarSvga);
                        audioHelper.decodeFromUrl(new URL(""), new AudioHelper.ParseCallback() {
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
            } else if (!(TextUtils.isEmpty(""))) {
                ImageLoader.loadImage(holder.binding.prettyAvatarImage, "");
                holder.setVisible(holder.binding.prettyAvatarImage, true);
            } else {
                // A 1dp padding lets the white 1dp stroke background show as a ring around the
                // circular avatar, and the overlay image is hidden.
                int offset = DensityUtils.dip2px(context, 1);
                holder.binding.avatarImage.setPadding(offset, offset, offset, offset);
                holder.binding.avatarImage.setBackgroundResource(R.drawable.white_stroke_1dp);
                holder.setVisible(holder.binding.prettyAvatarImage, false);
            }
        } else {
            // Empty seat: placeholder icon, overlay animation stopped and overlay hidden, and the
            // seat label used as the nickname.
            com.valletro.fq.core.utils.LogUtils.log("麦上没人--" + holder.getLayoutPosition());

            holder.binding.avatarImage.setImageResource(R.mipmap.ic_draw_guess_mic_empty);
            holder.binding.prettyAvatarSvga.stopAnimation();
            holder.setVisible(holder.binding.prettyAvatarImage, false);
            // Seat 999 gets a fixed label. Any other seat shows micid + 1, added before the string
            // is joined, followed by a suffix, so micid 0 shows 1.
            holder.binding.nickText.setText(bean.getMicid() == 999 ? "房主" : bean.getMicid() + 1 + "号麦");
            holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.white));
            // A locked empty seat shows only the lock; GONE also removes the avatar from layout.
            holder.binding.lockImage.setVisibility(bean.isIsLocked() ? View.VISIBLE : View.GONE);
            holder.binding.avatarImage.setVisibility(bean.isIsLocked() ? View.GONE : View.VISIBLE);
        }

        bindGameState(holder, bean);
    }

    /**
     * Hides the badge and its drawable, then shows totalScore only when non-zero: 12 shows "12", 0
     * hides the view. getDrawGuess() must be non-null here.
     */
    private void bindScore(BindingViewHolder<PlayerSeatBinding> holder, RoomData.MicroInfosBean bean) {
        holder.binding.userStateText.setCompoundDrawables(null, null, null, null);
        holder.binding.userStateText.setVisibility(View.GONE);
        if (bean.getDrawGuess().totalScore != 0) {
            holder.binding.totalScoreText.setVisibility(View.VISIBLE);
            holder.binding.totalScoreText.setText("" + bean.getDrawGuess().totalScore);
        } else {
            holder.binding.totalScoreText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the mute icon, then branches on whether the seat has DrawGuess data and an occupant.
     * Each gameState branch sets only the views it touches, so any other view keeps what an
     * earlier bind left on it.
     */
    private void bindGameState(BindingViewHolder<PlayerSeatBinding> holder, RoomData.MicroInfosBean bean) {
        holder.setVisible(holder.binding.forbidMicroImage, bean.isIsDisabled());
        DrawGuess drawGuess = bean.getDrawGuess();
        if (drawGuess != null) {
            if (bean.getUser() != null) {
                // The total is shown first for every state; state 1 then hides it again.
                if (bean.getDrawGuess().totalScore != 0) {
                    Log.d("totalScore", "gameState: " + bean.getUser().getName() + "-----" + bean.getDrawGuess().totalScore);
                    holder.binding.totalScoreText.setVisibility(View.VISIBLE);
                    holder.binding.totalScoreText.setText("" + bean.getDrawGuess().totalScore);
                } else {
                    holder.binding.totalScoreText.setVisibility(View.GONE);
                }
                // State 0 only clears the badge.
                if (bean.getDrawGuess().gameState == 0) {
                    holder.binding.userStateText.setCompoundDrawables(null, null, null, null);
                    holder.binding.userStateText.setVisibility(View.GONE);
                } else if (bean.getDrawGuess().gameState == 1) {
                    holder.binding.totalScoreText.setText("");
                    holder.binding.totalScoreText.setVisibility(View.GONE);
                    holder.binding.userStateText.setCompoundDrawables(null, null, null, null);
                    holder.binding.userStateText.setBackgroundResource(R.mipmap.ic_draw_guess_already);
                    holder.binding.userStateText.setVisibility(View.VISIBLE);
                    holder.binding.userStateText.setText("");
                } else if (bean.getDrawGuess().gameState == 2) {
                    // States 2 to 6 all hide the mute icon, whatever isIsDisabled says.
                    holder.setVisible(holder.binding.forbidMicroImage, false);
                    holder.binding.userStateText.setVisibility(View.GONE);
                } else if (bean.getDrawGuess().gameState == 3) {
                    // State 3 shows the ic_drawing badge with no text.
                    holder.setVisible(holder.binding.forbidMicroImage, false);
                    holder.binding.userStateText.setText("");
                    holder.binding.userStateText.setCompoundDrawables(null, null, null, null);
                    holder.binding.userStateText.setVisibility(View.VISIBLE);
                    holder.binding.userStateText.setBackgroundResource(R.mipmap.ic_drawing);
                } else if (bean.getDrawGuess().gameState == 4) {
                    // State 4: a non-zero round score shows "+score" on the bg_guess_word_true
                    // background with a check icon on its left, so score 3 gives "+3"; a zero
                    // score hides the badge.
                    holder.setVisible(holder.binding.forbidMicroImage, false);
                    Log.d("answerWord", "gameState: " + holder.getLayoutPosition());

                    if (bean.getDrawGuess().totalScore != 0) {
                        holder.binding.totalScoreText.setVisibility(View.VISIBLE);
                        holder.binding.totalScoreText.setText("" + bean.getDrawGuess().totalScore);
                    }
                    if (bean.getDrawGuess().score != 0) {
                        holder.binding.userStateText.setVisibility(View.VISIBLE);
                        holder.binding.userStateText.setBackgroundResource(R.mipmap.bg_guess_word_true);
                        holder.binding.userStateText.setTextColor(context.getResources().getColor(R.color.white));
                        holder.binding.userStateText.setText("+" + bean.getDrawGuess().score);
                        holder.binding.userStateText.setPadding(8, 0, 8, 0);
                        Drawable trueDrawable = context.getResources().getDrawable(R.mipmap.ic_guess_word_true);
                        // setCompoundDrawables draws a drawable only within its bounds, so these
                        // are set to its minimum size first.
                        trueDrawable.setBounds(0, 0, trueDrawable.getMinimumWidth(), trueDrawable.getMinimumHeight());
                        holder.binding.userStateText.setCompoundDrawables(trueDrawable, null, null, null);
                    } else {
                        holder.binding.userStateText.setCompoundDrawables(null, null, null, null);
                        holder.binding.userStateText.setVisibility(View.GONE);
                    }
                } else if (bean.getDrawGuess().gameState == 5) {
                    // State 5 shows the bean's word on the bg_guess_word_false background, and
                    // only when the word is non-empty; otherwise the badge keeps its earlier look.
                    holder.setVisible(holder.binding.forbidMicroImage, false);
                    if (!TextUtils.isEmpty(bean.getDrawGuess().word)) {
                        holder.binding.userStateText.setCompoundDrawables(null, null, null, null);
                        holder.binding.userStateText.setPadding(6, 0, 6, 0);
                        holder.binding.userStateText.setVisibility(View.VISIBLE);
                        holder.binding.userStateText.setBackgroundResource(R.mipmap.bg_guess_word_false);
                        holder.binding.userStateText.setTextColor(context.getResources().getColor(R.color.white));
                        holder.binding.userStateText.setText(bean.getDrawGuess().word);
                    }
                } else if (bean.getDrawGuess().gameState == 6) {
                    // State 6 shows "+score" on the painter-score background with the same check
                    // icon, even when score is 0.
                    holder.setVisible(holder.binding.forbidMicroImage, false);
                    holder.binding.userStateText.setPadding(8, 0, 8, 0);
                    holder.binding.userStateText.setVisibility(View.VISIBLE);
                    holder.binding.userStateText.setBackgroundResource(R.mipmap.ic_guess_painter_score);
                    holder.binding.userStateText.setTextColor(context.getResources().getColor(R.color.white));
                    holder.binding.userStateText.setText("+" + bean.getDrawGuess().score);

                    Drawable trueDrawable = context.getResources().getDrawable(R.mipmap.ic_guess_word_true);
                    trueDrawable.setBounds(0, 0, trueDrawable.getMinimumWidth(), trueDrawable.getMinimumHeight());
                    holder.binding.userStateText.setCompoundDrawables(trueDrawable, null, null, null);
                }
            } else {
                // No occupant: score and badge are cleared. A locked seat shows the lock, and an
                // unlocked seat also shows it once the game has started.
                holder.binding.userStateText.setVisibility(View.GONE);
                holder.binding.totalScoreText.setText("");
                holder.binding.totalScoreText.setVisibility(View.GONE);
                if (bean.isIsLocked()) {
                    holder.binding.lockImage.setVisibility(View.VISIBLE);
                    holder.binding.avatarImage.setVisibility(View.GONE);
                } else {
                    holder.binding.lockImage.setVisibility(bean.isGameStart() ? View.VISIBLE : View.GONE);
                    holder.binding.avatarImage.setVisibility(bean.isGameStart() ? View.GONE : View.VISIBLE);
                }
            }
        } else if (!bean.isGameStart()) {
            holder.setVisible(holder.binding.forbidMicroImage, false);
            if (holder.getLayoutPosition() == 0) {
                if (bean.getUser() != null) {
                    holder.binding.totalScoreText.setText("");
                    holder.binding.totalScoreText.setVisibility(View.GONE);
                    holder.binding.userStateText.setBackgroundResource(R.mipmap.ic_draw_guess_already);
                    holder.binding.userStateText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Plays at most one thing per call, in the order result, action, idle animation. It clears the
     * URL it used, so a later rebind of the row does not replay it, and a result also drops any
     * pending action. With no URL set, the animation view is hidden.
     */
    private void bindAnimation(BindingViewHolder<PlayerSeatBinding> holder, RoomData.MicroInfosBean bean) {
        if (!TextUtils.isEmpty(bean.getResultUrl())) {
            holder.binding.animView.showResult(bean.getResultUrl());
            bean.setActionUrl(null);
            bean.setResultUrl(null);
        } else if (!TextUtils.isEmpty(bean.getActionUrl())) {
            holder.binding.animView.playGame(bean.getActionUrl());
            bean.setActionUrl(null);
        } else if (!TextUtils.isEmpty(bean.getAnimUrl())) {
            holder.binding.animView.playAnim(bean.getAnimUrl());
            bean.setAnimUrl(null);

        } else {
            holder.binding.animView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops each collected SVGA view, then empties the list and drops both the list and the
     * helper. Does nothing if audioHelper was never created.
     */
    public void release() {
        try {
            if (audioHelper != null) {
                if (svgaViews != null) {
                    for (int i = 0; i < svgaViews.size(); ++i) {
                        ((SVGAImageView) svgaViews.get(i)).stopAnimation();
                    }
                    svgaViews.clear();
                    svgaViews = null;
                }
                audioHelper = null;
            }
        } catch (Exception e) {
        }
    }
}
