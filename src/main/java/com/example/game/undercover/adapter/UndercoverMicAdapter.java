/*
 * Renders the seat grid of an undercover-game voice room, one item per seat. A full bind in
 * bindItem runs the steps in a fixed order: user and avatar, seat number, disabled and lock
 * overlays, pending animation, then vote and out state, with later steps overriding visibility set
 * by earlier ones. Partial updates arrive as an integer payload code through onBindViewHolder and
 * rerun only the matching step. Animation URLs are stored on the MicroInfosBean items by the
 * caller and cleared here once played, so a later full bind does not replay them.
 */
package com.example.game.undercover.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.game.R;
import com.example.game.databinding.ItemUndercoverBinding;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.socket.RoomData.MicroInfosBean;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.voice.utils.AudioHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UndercoverMicAdapter extends BindingRecyclerAdapter<MicroInfosBean, ItemUndercoverBinding> {
    /**
     * Created lazily in bindUser the first time an SVGA frame is needed, then reused for every
     * seat.
     */
    AudioHelper audioHelper;
    private boolean enabled = true;
    private boolean showNumbers = true;
    /**
     * Each SVGA view handed to audioHelper for decoding is appended here.
     */
    List<ImageView> svgaViews=new ArrayList<>();


    public UndercoverMicAdapter(Context context) {
        super(context);
    }

    /**
     * Rebinds every row only when items exist, so on an empty adapter this just stores the flag.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (getItemCount() > 0) notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_undercover;
    }



    /**
     * An empty payload list means a full bind through the base class, which ends in bindItem.
     * Otherwise only the first payload is read, so when RecyclerView merges several pending
     * notifications for one row, the later codes are not acted on.
     */
    public void onBindViewHolder(BindingViewHolder<ItemUndercoverBinding> holder, int position, List<Object> payloads) {
        Log.d("onBindViewHolder", "onBindViewHolder: =======" + position);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        MicroInfosBean mic = getItem(position);
        // Every payload sent to this adapter must be a boxed Integer event code; any other type
        // fails this cast with ClassCastException.
        int eventCode = (int) payloads.get(0);
        Log.d("onBindViewHolder", "eventCode: =======" + eventCode);

        switch (eventCode) {
            case 100 -> {
                // 麦克风特效
                if(holder.binding.mic.getVisibility()!=View.VISIBLE)holder.binding.mic.setVisibility(View.VISIBLE);

                // The mic indicator is made visible before it starts, since it may have been
                // hidden.
                holder.binding.mic.start();
            }
            // 麦上特效动画
            case 101,
                    102,
                    104 -> bindResultAnimation(holder, mic);


            // 麦上动画结束
            case 103 -> {
                // Unlike bindResultAnimation, only the action URL is cleared here. The result URL
                // stays on the item, so a later full bind shows the result again.
                mic.setActionUrl(null);
                holder.binding.micAnimView.showResult(mic.getResultUrl());
            }

            case 105 -> bindUser(holder, mic);

            case 107 -> {
                Log.d("锁麦取消锁麦--55", "onBindViewHolder: " + mic.isIsLocked());
                holder.setVisible(holder.binding.lockImage, mic.isIsLocked());
                // INVISIBLE rather than GONE keeps the avatar's space in the layout while the lock
                // image is shown.
                holder.binding.avatarImage.setVisibility(mic.isIsLocked() ? View.INVISIBLE : View.VISIBLE);

            }

            case 108 -> holder.setVisible(holder.binding.micDisabledImage, mic.isIsDisabled());

            case 110 -> {
                Log.d("onBindViewHolder", "onBindViewHolder: " + position);
                bindGameState(holder, mic);
            }

            case 111 -> bindEmptySeat(holder, mic);

            case 113 -> bindRole(holder, mic);

            default -> {
            }
        }
    }

    /**
     * Order matters. bindUser ends in bindEmptySeat, which hides micDisabledImage and the vote and
     * out views, so the disabled state is restored after it. bindGameState runs last to set the
     * final vote, out and lock visibility.
     */
    protected void bindItem(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        // 设置用户信息
        bindUser(holder, mic);
        // 设置号码

        bindSeatNumber(holder, mic);

        holder.setVisible(holder.binding.micDisabledImage, mic.isIsDisabled());
        // 设置锁麦状态
        holder.setVisible(holder.binding.lockImage, mic.isIsLocked());
        holder.binding.avatarImage.setVisibility(mic.isIsLocked()?View.INVISIBLE:View.VISIBLE);

        // 设置麦动画
        bindResultAnimation(holder, mic);

        bindGameState(holder, mic);
    }

    @SuppressLint("ResourceAsColor")
    private void bindUser(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        // Seat id 999 is the host seat. The host image is shown for it and hidden for every
        // other seat.
        holder.binding.hostImage.setVisibility(mic.getMicid() == 999 ? View.VISIBLE : View.GONE);
        // Background and padding are reset first because item views are recycled. The no-frame
        // branch below adds 1 dp padding with a white stroke, and without this reset an empty seat
        // reusing that view would keep the stroke.
        holder.binding.avatarImage.setBackgroundResource(R.color.transparent);
        holder.binding.avatarImage.setPadding(0, 0, 0, 0);
        if (mic.getUser() != null) {
            LogUtils.debug("WolfKillAdapter---" + mic.getUser().getName());
            holder.itemView.setVisibility(View.VISIBLE);
            holder.binding.nameText.setText(mic.getUser().getName());
            // Name colour follows isVip: 0 white, and 1 and 2 each their own colour. Any other
            // value leaves whatever colour the recycled view last had.
            if (mic.getUser().getIsVip() == 0) {//非vip
                holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.white));
            } else if (mic.getUser().getIsVip() == 1) {//vip
                holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.color_vip));
            } else if (mic.getUser().getIsVip() == 2) {//svip
                holder.binding.nameText.setTextColor(context.getResources().getColor(R.color.color_svip));
            }
            ImageLoader.loadCircleThumbnail(holder.binding.avatarImage,
                    mic.getUser().getHeadImageUrl() + "?x-oss-process=image/resize,h_100", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            // An occupied seat never shows the lock image here; bindGameState and bindEmptySeat
            // decide it for empty seats.
            holder.binding.lockImage.setVisibility(View.GONE);

            // 地址为空，此分支与下一分支不会执行
            if (!TextUtils.isEmpty("")) {
                try {
                    if (audioHelper == null) {
                        audioHelper = new AudioHelper(context);
                    }
                    if (audioHelper != null) {
                        svgaViews.add(holder.binding.svgaImage);
                        audioHelper.decodeFromUrl(new URL(""), new AudioHelper.ParseCallback() {
                            @Override
                            public void onParsed(@NotNull SVGAVideoEntity videoItem) {
                                holder.binding.svgaImage.setVideoItem(videoItem);
                                holder.binding.svgaImage.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty("")) {
                ImageLoader.load(holder.binding.frameImage, "");
                holder.setVisible(holder.binding.frameImage, true);
            } else {
                // 1 dp is converted to pixels for the screen density; at density 3.0 it becomes 3
                // px on each side.
                int padding = DensityUtils.dp2px(context, 1.0F);
                holder.binding.avatarImage.setPadding(padding, padding, padding, padding);
                holder.binding.avatarImage.setBackgroundResource(R.drawable.white_stroke_1dp);
                holder.setVisible(holder.binding.frameImage, false);
            }
        } else {
            LogUtils.debug("麦上没人--" + holder.getLayoutPosition());
            holder.binding.avatarImage.setImageResource(R.mipmap.ic_mic_empty);
            holder.binding.svgaImage.stopAnimation();
            holder.setVisible(holder.binding.frameImage, false);
            // An empty seat's label is the host text for micid 999, otherwise micid plus one, so
            // micid 3 gives "4号麦".
            holder.binding.nameText.setText(mic.getMicid() == 999 ? "房主" : (mic.getMicid()+1 )+ "号麦");
            Log.d("麦上没人", "bindUser: " +mic.isIsLocked());
            holder.binding.lockImage.setVisibility(mic.isIsLocked()?View.VISIBLE:View.GONE);
        }
        // bindEmptySeat runs for occupied seats too, clearing the vote, out, role and disabled
        // overlays before later steps set them again.
        bindEmptySeat(holder, mic);
    }

    /**
     * Plays at most one animation per bind, in priority order: result, then action, then effect.
     * Each URL is set to null once it is handed to the view, so the same clip does not start again
     * on the next bind. With nothing pending, the animation view is hidden.
     */
    private void bindResultAnimation(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        if (!TextUtils.isEmpty(mic.getResultUrl())) {
            // 结果动画
            holder.binding.micAnimView.showResult(mic.getResultUrl());
            mic.setActionUrl(null);
            mic.setResultUrl(null);
        } else if (!TextUtils.isEmpty(mic.getActionUrl())) {
            // 动作动画
            holder.binding.micAnimView.playGame(mic.getActionUrl());
            mic.setActionUrl(null);
        } else if (!TextUtils.isEmpty(mic.getAnimUrl())) {
            // 特效
            holder.binding.micAnimView.playAnim(mic.getAnimUrl());
            mic.setAnimUrl(null);
        } else holder.binding.micAnimView.setVisibility(View.GONE);
    }


    /**
     * Resets to the seat-number view, then picks one case. Eliminated players get the out marker
     * and no vote button. The local user's own seat never gets a vote button. Other live players
     * get a vote button shown only when isCanVote is set, with its label and selected state
     * following isVoteState.
     */
    private void bindGameState(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        holder.binding.seatNumberText.setVisibility(View.VISIBLE);
        holder.binding.roleText.setVisibility(View.GONE);
        if (mic.getUser() != null) {
            // 有用户
            Log.d("gameState", "gameState: "+mic.getUser().getUserId());
            if (!mic.isAlive()) {
                // 出局
                holder.binding.outImage.setVisibility(View.VISIBLE);
                holder.binding.voteText.setVisibility(View.GONE);
            } else if (mic.getUser().getUserId().equals(UserManager.getUser().getUid())) {
                // 自己
                holder.binding.voteText.setSelected(mic.isVoteState());
                holder.binding.voteText.setVisibility(View.GONE);
            } else {
                // 投票
                Log.d("gameState", "before: "+mic.isCanVote());

                holder.binding.voteText.setVisibility(mic.isCanVote() ? View.VISIBLE : View.GONE);
                Log.d("gameState", "after: "+mic.isCanVote());
                holder.binding.voteText.setSelected(mic.isVoteState());
                // Once a vote is cast the button is selected and its label offers to cancel it;
                // otherwise it offers to vote.
                holder.binding.voteText.setText(mic.isVoteState() ? "取消" : "投票");
                holder.binding.outImage.setVisibility(View.GONE);
            }
        } else {
            // 无用户
            holder.binding.voteText.setVisibility(View.GONE);
            // An empty seat shows the lock image either when it is locked or once the game has
            // started. While a game runs, an open empty seat therefore looks the same as a locked
            // one.
            if (mic.isIsLocked()) {
                holder.binding.avatarImage.setVisibility(View.GONE);
                holder.binding.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.avatarImage.setVisibility(mic.isGameStart() ? View.GONE : View.VISIBLE);
                holder.binding.lockImage.setVisibility(mic.isGameStart() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Runs for every seat, not only empty ones. It clears the role, vote and out overlays and the
     * disabled marker. Avatar and lock are set only when the seat is locked or has no user, so an
     * occupied unlocked seat keeps what bindUser set.
     */
    private void bindEmptySeat(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        holder.setVisible(holder.binding.micDisabledImage, false);
        holder.binding.seatNumberText.setVisibility(View.VISIBLE);
        holder.binding.roleText.setVisibility(View.GONE);
        holder.binding.voteText.setVisibility(View.GONE);
        holder.binding.outImage.setVisibility(View.GONE);
        if (mic.isIsLocked()) {
            holder.binding.avatarImage.setVisibility(View.GONE);
            holder.binding.lockImage.setVisibility(View.VISIBLE);
        } else if (mic.getUser() == null) {
            holder.binding.avatarImage.setVisibility(mic.isGameStart() ? View.GONE : View.VISIBLE);
            holder.binding.lockImage.setVisibility(mic.isGameStart() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * On occupied seats, swaps the seat number for a role badge. Role 0 and role 1 each get their
     * own background and text colour, and any other role value falls back to showing the seat
     * number. Empty seats only get their avatar and lock refreshed.
     */
    private void bindRole(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        holder.binding.outImage.setVisibility(View.GONE);
        holder.binding.voteText.setVisibility(View.GONE);
        holder.setVisible(holder.binding.micDisabledImage, mic.isIsDisabled());
        if (mic.getUser() != null) {
            holder.binding.seatNumberText.setVisibility(View.GONE);
            holder.binding.roleText.setVisibility(View.VISIBLE);
            if (mic.getPlayer() != null) {
                if (mic.getPlayer().getRole() == 0) {
                    holder.binding.roleText.setBackgroundResource(R.mipmap.ic_ping_min);
                    holder.binding.roleText.setTextColor(context.getResources().getColor(R.color.FF8B572A));
                    // The badge number is the seat number: micid 999 maps to 0 and shows "1", and
                    // micid 4 shows "5".
                    holder.binding.roleText.setText(String.valueOf((mic.getMicid() != 999 ? mic.getMicid() : 0) + 1));
                } else if (mic.getPlayer().getRole() == 1) {
                    holder.binding.roleText.setBackgroundResource(R.mipmap.ic_wo_di);
                    holder.binding.roleText.setTextColor(context.getResources().getColor(R.color.FFFF4343));
                    holder.binding.roleText.setText(String.valueOf((mic.getMicid() != 999 ? mic.getMicid() : 0) + 1));
                } else {
                    holder.binding.seatNumberText.setVisibility(View.VISIBLE);
                    holder.binding.roleText.setVisibility(View.GONE);
                }
            }
        } else {
            // 无用户
            if (mic.isIsLocked()) {
                holder.binding.avatarImage.setVisibility(View.GONE);
                holder.binding.lockImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.avatarImage.setVisibility(mic.isGameStart() ? View.GONE : View.VISIBLE);
                holder.binding.lockImage.setVisibility(mic.isGameStart() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void bindSeatNumber(BindingViewHolder<ItemUndercoverBinding> holder, MicroInfosBean mic) {
        // micid 999 shows "1", the same as micid 0; micid 5 shows "6".
        holder.setVisible(holder.binding.seatNumberText, showNumbers);
        holder.binding.seatNumberText.setText(mic.getMicid() != 999 ? (1 + mic.getMicid()) + "" : 1 + "");
    }
}
