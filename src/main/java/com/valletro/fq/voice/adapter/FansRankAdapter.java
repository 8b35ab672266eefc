/*
 * Renders one row of a fan contribution ranking. The row shows a zero-padded rank, a possibly
 * shortened nickname, the avatar, the level, the contribution value, the user id, VIP and duke
 * badges, and an animated go-to-room icon. Every styling choice is made per bind from the item and
 * the adapter position. Recycled row views are made consistent again only for the properties that
 * each branch below sets.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.FansRankBean;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;

import java.util.List;
import java.util.Locale;

public class FansRankAdapter extends BaseQuickAdapter<FansRankBean, BaseViewHolder> {
    public FansRankAdapter(Context context, int activity_fans_rank, List<FansRankBean> data) {
        super(activity_fans_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansRankBean item) {
        // Adds one to the position and pads it to two digits. Position 4 gives "05" and position
        // 11 gives "12"; ranks of 100 or more are shown unchanged.
        String index = "" + (holder.getAdapterPosition() + 1);
        if (index.length() == 1) {
            index = "0" + index;
        }
        holder.setText(R.id.rank_tv, index);
        TextView nick = holder.getView(R.id.rank_nick_tv);

        // Long names are cut only when the user holds a duke rank. VIP holders keep four
        // characters and others keep five, so a seven-character name becomes its first five
        // characters plus "..." for a non-VIP duke. Names of five characters or fewer, and all
        // names of users without a duke rank, are shown in full.
        if (item.getNickname() != null && item.getNickname().length() > 5 && item.getDukeId() != 0) {
            if (item.getVip_lv() > 0) {
                nick.setText(item.getNickname().substring(0, 4) + "...");
            } else {
                nick.setText(item.getNickname().substring(0, 5) + "...");

            }
        } else {
            nick.setText(item.getNickname());

        }
        ImageLoader.loadCircleThumbnail((ImageView) holder.getView(R.id.rank_iv), item.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);


        TextView textView = holder.getView(R.id.level_tv);
        LevelUtils.applyLevelStyle(mContext, textView, item.getUser_lv());

        // The rank text is marked selected on every row, so its selected-state styling always
        // applies in this list.
        holder.getView(R.id.rank_tv).setSelected(true);
        holder.getView(R.id.number_tv).setVisibility(View.VISIBLE);
        // The contribution value goes on a second line, below its label.
        holder.setText(R.id.number_tv, String.format(Locale.CHINA, "贡献值\n%s", item.getCoin()));
        holder.setText(R.id.uid_tv, "ID: " + item.getUser_id());

        TextView rank_tv = holder.getView(R.id.rank_tv);
        // 2 dp converted to pixels. It pads the avatar on the top three rows so that the colored
        // stroke background shows as a ring around the picture.
        int padding = DensityUtils.dpToPx(mContext, 2);
        int adapterPosition = holder.getAdapterPosition();
        // Positions 0, 1 and 2 each get their own rank color, crown image, avatar ring and row
        // background.
        switch (adapterPosition) {
            case 0:
                rank_tv.setTextColor(mContext.getResources().getColor(R.color.FFCD732));
                holder.getView(R.id.rank_crown).setVisibility(View.VISIBLE);
                holder.getView(R.id.rank_iv).setPadding(padding, padding, padding, padding);
                holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.fce167_stroke_2dp);
                holder.getView(R.id.rank_crown).setBackgroundResource(R.drawable.rank_crown_aa);
                holder.setBackgroundRes(R.id.rank_cl, R.drawable.item_room_rank_bg_a);
                break;
            case 1:
                rank_tv.setTextColor(mContext.getResources().getColor(R.color.FC4C4C4));
                holder.getView(R.id.rank_crown).setVisibility(View.VISIBLE);
                holder.getView(R.id.rank_iv).setPadding(padding, padding, padding, padding);
                holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.c4c4c4_stroke_2dp);
                holder.getView(R.id.rank_crown).setBackgroundResource(R.drawable.rank_crown_bb);
                holder.setBackgroundRes(R.id.rank_cl, R.drawable.item_room_rank_bg_b);
                break;
            case 2:
                rank_tv.setTextColor(mContext.getResources().getColor(R.color.F997D4F));
                holder.getView(R.id.rank_crown).setVisibility(View.VISIBLE);
                holder.getView(R.id.rank_iv).setPadding(padding, padding, padding, padding);
                holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.f997d4f_stroke_2dp);
                holder.getView(R.id.rank_crown).setBackgroundResource(R.drawable.rank_crown_cc);
                holder.setBackgroundRes(R.id.rank_cl, R.drawable.item_room_rank_bg_c);
                break;
            // Resets every property that the top-three branches set: padding, crown visibility,
            // avatar background and row background. Without this, a recycled top-three view would
            // carry its crown and ring into a lower row.
            default:
                holder.getView(R.id.rank_iv).setPadding(0, 0, 0, 0);
                rank_tv.setTextColor(mContext.getResources().getColor(R.color.FC4C4C4));
                holder.getView(R.id.rank_crown).setVisibility(View.GONE);
                holder.getView(R.id.rank_iv).setBackgroundResource(0);
                holder.setBackgroundRes(R.id.rank_cl, R.color.white);
                break;

        }
        // The pretty-id badge is visible whenever pretty_id differs from the user id.
        // TextUtils.equals also treats a single null as different, so that case shows the badge
        // too.
        holder.setVisible(R.id.iv_pretty, !TextUtils.equals(item.pretty_id, item.getUser_id()));
        ImageView imageView = holder.getView(R.id.to_room);
        // A room_id of 0 means the user has no room, so the icon is hidden and no animation is
        // built.
        imageView.setVisibility(item.room_id == 0 ? View.GONE : View.VISIBLE);
        if (item.room_id != 0) {
            try {
                // The APNG asset is decoded again on each bind. If building the animated drawable
                // throws, a static drawable is set as the background instead.
                AssetStreamLoader byteBufferSource = new AssetStreamLoader(mContext, "ic_home_room_ripple.png");
                APNGDrawable apngDrawable = new APNGDrawable(byteBufferSource);
                imageView.setImageDrawable(apngDrawable);
                apngDrawable.setLoopLimit(0);

            } catch (Exception e) {
                imageView.setBackgroundResource(R.drawable.ic_home_room_ripplea);
            }
        }


        // The badge is visible for any level above 0, but only levels 1 and 2 pick an icon and a
        // nickname color. No branch sets them for other levels.
        holder.setVisible(R.id.iv_vip, item.getVip_lv() > 0);

        if (item.getVip_lv() == 1) {
            holder.setImageResource(R.id.iv_vip, R.mipmap.ic_vip);
            holder.setTextColor(R.id.rank_nick_tv, mContext.getResources().getColor(R.color.color_vip));
        } else if (item.getVip_lv() == 2) {
            holder.setImageResource(R.id.iv_vip, R.mipmap.ic_svip);
            holder.setTextColor(R.id.rank_nick_tv, mContext.getResources().getColor(R.color.color_svip));

        }
        ImageView duck_le_iv = holder.getView(R.id.duck_le_iv);
        // The duke badge shows only for a non-zero duke id, and its drawable comes from LevelUtils
        // by that id.
        duck_le_iv.setVisibility(item.getDukeId() != 0 ? View.VISIBLE : View.GONE);
        duck_le_iv.setBackgroundResource(LevelUtils.getDukeIcon(item.getDukeId()));

        int dukeid = item.getDukeId();
        int roomId = item.getState_online();
        // A duke id of 8 or more together with an online state of 1 hides the go-to-room icon,
        // even when room_id is set. This runs after the visibility set above, so it overrides it.
        if (dukeid >= 8 && roomId == 1) {
            holder.setGone(R.id.to_room, false);
        }


    }

}
