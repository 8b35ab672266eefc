/*
 * Binds the home list of online users, with bean.type choosing the row. Type 1 fills a user card:
 * age with a sex-coloured icon, avatar, nickname, intro, status line and action button. Type 2
 * shows a three-column grid of recommended rooms. An onlineType of 2 shows the room mode, ripple
 * animations and a second action label; other values show an idle prompt. The action button joins
 * roomId when it is non-empty; otherwise it reports the row position to the PaiPaiClickListener
 * and shakes the card. The ripple Animation objects and the RoomJoiner are adapter fields shared
 * by all rows.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.OnLineUserBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.stub.view.SinRotateAnimation;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RoomOnlineItemBinding;

public class OnlineUserAdapter extends BindingRecyclerAdapter<OnLineUserBean.AllOnlineListBean, RoomOnlineItemBinding> {
    RoomJoiner roomJumper = new RoomJoiner();

    /**
     * Each animation is loaded once per adapter. The same instance can be running on several views
     * at once, for example ripple1Iv and ripple3Iv in one row.
     */
    Animation animation = AnimationUtils.loadAnimation(context, R.anim.img_animation);
    Animation animationA = AnimationUtils.loadAnimation(context, R.anim.img_animation_a);
    Animation animationB = AnimationUtils.loadAnimation(context, R.anim.img_animation_b);
    Animation animationC = AnimationUtils.loadAnimation(context, R.anim.img_animation_c);
    LinearInterpolator linearInterpolator = new LinearInterpolator();

    public OnlineUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_on_line_user;
    }


    @Override
    protected void convert(BindingViewHolder<RoomOnlineItemBinding> holder, OnLineUserBean.AllOnlineListBean bean) {
        // Layout position 0 gets a transparent card and the first-line view; every other row gets
        // white. Both branches set both properties, so a recycled row is always reset.
        if (holder.getLayoutPosition() == 0) {
            holder.binding.firstLine.setVisibility(View.VISIBLE);
            holder.binding.userCard.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            holder.binding.userCard.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.firstLine.setVisibility(View.GONE);
        }

        LogUtils.print("HomeOnLineUserAdapter---->>" + bean.type + "--->>" + (bean != null));

        if (bean.type == 1) {
            holder.binding.userCard.setVisibility(View.VISIBLE);
            holder.binding.rvHotRoom.setVisibility(View.GONE);

            holder.binding.ageTv.setText(" " + bean.age + " ");

            // sex 1 gets the male colour and icon; any other value, including 0, gets the female
            // styling.
            if (bean.sex == 1) {
                holder.binding.ageTv.setSelected(true);
                holder.binding.ageTv.setTextColor(context.getResources().getColor(R.color.FF55A4FF));
                Drawable news_top = context.getResources().getDrawable(R.drawable.ic_user_online_male);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; otherwise the bounds would be empty and no icon would
                // show.
                news_top.setBounds(0, 0, news_top.getMinimumWidth(), news_top.getMinimumHeight());
                holder.binding.ageTv.setCompoundDrawables(news_top, null, null, null);
            } else {
                holder.binding.ageTv.setSelected(false);
                holder.binding.ageTv.setTextColor(context.getResources().getColor(R.color.FFFF7BA9));
                Drawable news_top = context.getResources().getDrawable(R.drawable.ic_user_online_female);
                news_top.setBounds(0, 0, news_top.getMinimumWidth(), news_top.getMinimumHeight());
                holder.binding.ageTv.setCompoundDrawables(news_top, null, null, null);
            }

            ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, ImageUrlUtils.appendResizeParam(bean.avatar), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            holder.binding.nickTv.setText(bean.nickName);
            holder.binding.introTv.setText(bean.intro);
            holder.binding.statusTv.setVisibility(View.VISIBLE);

            // For onlineType 0 the status icon is hidden; for any other value except 2 it is
            // shown. Both cases use the three-colour idle prompt. onlineType 2 uses grey and wraps
            // roomModeName in a coloured font span.
            if (bean.onlineType != 2) {
                holder.binding.chatBtn.setVisibility(View.GONE);
                if (bean.onlineType == 0) {
                    holder.binding.statusIcon.setVisibility(View.GONE);
                } else {
                    holder.binding.statusIcon.setVisibility(View.VISIBLE);
                }
                holder.binding.statusTv.setColor(new int[]{0xFF4ACAFE, 0xFFD88FFF, 0xFFFDB8D8});
                holder.binding.statusTv.setText("空闲中，快来撩我～");
            } else {
                holder.binding.statusIcon.setVisibility(View.GONE);
                holder.binding.chatBtn.setVisibility(View.GONE);
                holder.binding.statusTv.setColor(new int[]{0XFF999999, 0XFF999999, 0XFF999999});
                holder.binding.statusTv.setText(Html.fromHtml("正在<font color=\"#C350F4\">[" + bean.roomModeName + "房]</font>"));
            }
            // Only onlineType 2 shows the ripple layout and starts the animations. Other rows hide
            // it, so a recycled row stops showing ripples from a previous user.
            if (bean.onlineType != 2) {
                holder.binding.actionTv.setText("戳一下");
                holder.binding.rippleLayout.setVisibility(View.GONE);
            } else {
                holder.binding.rippleLayout.setVisibility(View.VISIBLE);
                LogUtils.print("-------------");
                animation.setInterpolator(linearInterpolator);
                animationA.setInterpolator(linearInterpolator);

                holder.binding.ripple1Iv.startAnimation(animation);
                holder.binding.ripple2Iv.startAnimation(animationB);
                holder.binding.ripple3Iv.startAnimation(animation);
                holder.binding.ripple4Iv.startAnimation(animationC);

                holder.binding.actionTv.setText("去找Ta");
            }
            // Registers avatar and nickname with the holder's child-click handling, separately
            // from the action button's own listener.
            holder.setChildClickListeners(holder.binding.avatarIv, holder.binding.nickTv);
            holder.binding.actionTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch depends on roomId, not onlineType: an empty or null roomId
                    // notifies the listener and shakes the card, and any other value joins that
                    // room.
                    if (TextUtils.isEmpty(bean.roomId)) {
                        if (paiPaiClickListener != null) {
                            // Read at click time, so the listener gets the row's position when
                            // tapped, not the position it had when bound.
                            paiPaiClickListener.onPaiPaiClick(holder.getLayoutPosition());
                        }
                        playClickAnimation(holder.binding.userCard);
                    } else {
                        roomJumper.joinRoom(bean.roomId, context);
                    }
                }
            });
        } else if (bean.type == 2) {
            holder.binding.userCard.setVisibility(View.GONE);
            // A null or empty list hides the grid. Otherwise a new grid adapter is built for each
            // bind and filled with this row's rooms.
            if (bean.hotRoomList != null && bean.hotRoomList.size() > 0) {
                holder.binding.rvHotRoom.setVisibility(View.VISIBLE);
                MusicListAdapter musicListAdapter = new MusicListAdapter(12, R.layout.item_room_recommend);
                holder.binding.rvHotRoom.setLayoutManager(new GridLayoutManager(context, 3));
                holder.binding.rvHotRoom.setAdapter(musicListAdapter);
                musicListAdapter.addData(bean.hotRoomList);
                musicListAdapter.setOnItemClickListener((adapter2, view2, position) -> onHotRoomClick(bean, adapter2, view2, position));
            } else {
                holder.binding.rvHotRoom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * position indexes the same hotRoomList that was added to the inner adapter, so it selects the
     * tapped room.
     */
    private void onHotRoomClick(OnLineUserBean.AllOnlineListBean bean, BaseQuickAdapter adapter, View view, int position) {
        roomJumper.joinRoom(bean.hotRoomList.get(position).room_id, context);
    }

    /**
     * Uses the object returned by SinRotateAnimation.getInstance. A 200 ms duration with a repeat
     * count of 1 plays twice, about 400 ms in all, and onAnimationEnd then clears the animation
     * from the view.
     */
    private void playClickAnimation(View view) {
        SinRotateAnimation rotateAnimation = SinRotateAnimation.getInstance();
        rotateAnimation.setDuration(200L);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        view.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Optional; while it is null, a tap on a row with an empty roomId only shakes the card.
     */
    PaiPaiClickListener paiPaiClickListener;

    public interface PaiPaiClickListener {
        void onPaiPaiClick(int position);
    }

    public void setPaiPaiOnClickListener(PaiPaiClickListener listener) {
        this.paiPaiClickListener = listener;
    }
}
