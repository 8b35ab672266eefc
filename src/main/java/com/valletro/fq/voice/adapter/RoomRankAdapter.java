/*
 * Renders one row of a room ranking list. The row shows a zero-padded rank, nickname, level,
 * avatar, pretty id, VIP and duke badges, and an animated go-to-room icon whose taps go to the
 * adapter's child click listener. setWealthMode stores a mode that convert reads for the rank
 * text's selected state. A final check can replace the visible identity with an anonymous
 * placeholder.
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
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;

import java.util.List;

public class RoomRankAdapter extends BaseQuickAdapter<RoomRank.RankListBean, BaseViewHolder> {
    /**
     * Starts as the heart-value wording, and setWealthMode switches it to the wealth-value
     * wording.
     */
    private String rankLabel = "心动值";
    private boolean wealthMode;

    public RoomRankAdapter(Context context, int itemResId, List<RoomRank.RankListBean> data) {
        super(itemResId, data);
    }

    /**
     * Only stores the mode. Rows that are already bound keep their old selected state until the
     * adapter rebinds them.
     */
    public void setWealthMode(boolean wealthMode) {
        this.wealthMode = wealthMode;
        rankLabel = wealthMode ? "财富值" : "心动值";
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRank.RankListBean item) {

        // Adds one to the position and pads it to two digits, so position 0 shows "01" and
        // position 9 shows "10".
        String index = "" + (holder.getAdapterPosition() + 1);
        if (index.length() == 1) {
            index = "0" + index;
        }
        holder.setText(R.id.rank_tv, index);
        holder.setText(R.id.rank_nick_tv, item.nickname);

        TextView levelView = holder.getView(R.id.level_tv);

        // The level badge is hidden for a level of 0 or less, but it is still styled so that a
        // visible badge is up to date.
        holder.setGone(R.id.level_tv, item.lv_dengji > 0);
        LevelUtils.applyLevelStyle(mContext, levelView, item.lv_dengji);
        holder.getView(R.id.rank_tv).setSelected(wealthMode);

        TextView rank_tv = holder.getView(R.id.rank_tv);
        // 2 dp in pixels, used to pad the avatar so that the stroke background forms a ring on the
        // top three rows.
        int padding = DensityUtils.dpToPx(mContext, 2);
        int adapterPosition = holder.getAdapterPosition();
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
            // Undoes everything the top-three branches set, so a recycled top-three view loses its
            // crown, ring and tinted background.
            default:
                holder.getView(R.id.rank_iv).setPadding(0, 0, 0, 0);
                rank_tv.setTextColor(mContext.getResources().getColor(R.color.FC4C4C4));
                holder.getView(R.id.rank_crown).setVisibility(View.GONE);
                holder.getView(R.id.rank_iv).setBackgroundResource(0);
                holder.setBackgroundRes(R.id.rank_cl, R.color.white);
                break;

        }

        // The avatar URL first goes through the resize helper, and a placeholder covers both
        // loading and failure.
        ImageLoader.loadCircleThumbnail((ImageView) holder.getView(R.id.rank_iv), ImageUrlUtils.appendResizeParam(item.avatar), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);


        // This list never shows a contribution number.
        holder.getView(R.id.number_tv).setVisibility(View.GONE);
        holder.setText(R.id.uid_tv, "ID: " + item.pretty_id);
        // to_room stays registered as a child click target even when it is hidden below.
        holder.addOnClickListener(new int[]{R.id.to_room});
        // The pretty-id badge is visible when pretty_id differs from user_id, including when
        // exactly one of them is null.
        holder.setVisible(R.id.iv_pretty, !TextUtils.equals(item.pretty_id, item.user_id));
        ImageView imageView = holder.getView(R.id.to_room);
        imageView.setVisibility(item.room_id == 0 ? View.GONE : View.VISIBLE);
        // The APNG asset is decoded on each bind, and a static background drawable is used if
        // building it throws.
        if (item.room_id != 0) {
            try {
                AssetStreamLoader byteBufferSource = new AssetStreamLoader(mContext, "ic_home_room_ripple.png");
                APNGDrawable apngDrawable = new APNGDrawable(byteBufferSource);
                imageView.setImageDrawable(apngDrawable);
                apngDrawable.setLoopLimit(0);

            } catch (Exception e) {
                imageView.setBackgroundResource(R.drawable.ic_home_room_ripplea);
            }
        }
        holder.setVisible(R.id.iv_vip, item.is_vip > 0);
        // VIP level 0 resets the nickname to black. Levels 1 and 2 set the matching icon and
        // color, and no other value changes them.
        if (item.is_vip == 0) {
            holder.setTextColor(R.id.rank_nick_tv, mContext.getResources().getColor(R.color.black));
        } else if (item.is_vip == 1) {
            holder.setImageResource(R.id.iv_vip, R.mipmap.ic_vip);
            holder.setTextColor(R.id.rank_nick_tv, mContext.getResources().getColor(R.color.color_vip));
        } else if (item.is_vip == 2) {
            holder.setImageResource(R.id.iv_vip, R.mipmap.ic_svip);
            holder.setTextColor(R.id.rank_nick_tv, mContext.getResources().getColor(R.color.color_svip));

        }
        holder.getView(R.id.duck_le_iv).setVisibility(item.duke_id != 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.duck_le_iv).setBackgroundResource(LevelUtils.getDukeIcon(item.duke_id));
        int dukeid = item.duke_id;
        int roomId = item.state_rank;
        int state_online = item.state_online;
        // Duke 8 or higher with an online state of 1 hides the go-to-room icon, overriding the
        // room_id check above.
        if (dukeid >= 8 && state_online == 1) {
            holder.setGone(R.id.to_room, false);
        }
        // Duke 6 or higher with state_rank 1 anonymizes the row. The name is replaced by a fixed
        // "low-key big shot" text, the level, id and badges are hidden, and the avatar is reloaded
        // with a null URL so the placeholder shows. It runs last, so it overrides everything set
        // earlier in this bind.
        if (dukeid >= 6 && roomId == 1) {

            holder.setText(R.id.rank_nick_tv, "低调的大佬");
            holder.setGone(R.id.level_tv, false);
            holder.setGone(R.id.uid_tv, false);
            holder.setGone(R.id.duck_le_iv, false);
            holder.setGone(R.id.iv_vip, false);
            holder.setGone(R.id.iv_pretty, false);
            holder.setGone(R.id.sex_iv, false);
            holder.setGone(R.id.iv_pretty, false);
            ImageLoader.loadCircleThumbnail((ImageView) holder.getView(R.id.rank_iv), null, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }


    }
}
