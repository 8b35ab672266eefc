/*
 * Binds room ranking entries into rows that show the rank number, a crown for the top three, the
 * avatar, nickname, level badge, formatted coin value with a label, pretty id and VIP styling.
 * setWealthMode sets state that convert reads for every row, so rows bound before the call keep
 * the old label until they are rebound.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.utils.NumberUtils;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;

import java.util.List;
import java.util.Locale;

public class RoomRankAdapter2 extends BaseQuickAdapter<RoomRank.RankListBean, BaseViewHolder> {
    private boolean wealthMode;
    /**
     * Shown until setWealthMode is first called; after that it is "财富值" when wealthMode is true
     * and "魅力值" otherwise.
     */
    private String valueLabel = "心动值";

    public RoomRankAdapter2(Context context, int layoutResId, List<RoomRank.RankListBean> dataList) {
        super(layoutResId, dataList);
    }

    public void setWealthMode(boolean wealthMode) {
        this.wealthMode = wealthMode;
        this.valueLabel = wealthMode ? "财富值" : "魅力值";
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRank.RankListBean item) {
        int position = helper.getAdapterPosition();
        // Rank text is one-based: adapter position 0 shows "1".
        helper.setText(R.id.rank_tv, String.valueOf(position + 1));
        ImageView duckLeIv = helper.getView(R.id.duck_le_iv);
        ImageView sexIv = helper.getView(R.id.sex_iv);
        // Only sex value 2 uses icon_men; every other value, including 0 or an unknown one, uses
        // icon_man.
        if (item.sex == 2) {
            sexIv.setBackgroundResource(R.drawable.icon_men);
        } else {
            sexIv.setBackgroundResource(R.drawable.icon_man);
        }
        ImageView rankCrown = helper.getView(R.id.rank_crown);
        rankCrown.setBackgroundResource(R.drawable.rank_crown_a);
        TextView rankTv = helper.getView(R.id.rank_tv);
        // Rows 0 to 2 show the crown with drawables a, b and c and their own number colors. From
        // the fourth row on, the crown is hidden and its background cleared, so a recycled view
        // does not keep a top-three crown.
        switch (helper.getLayoutPosition()) {
            case 0:
                rankCrown.setVisibility(View.VISIBLE);
                rankTv.setTextColor(mContext.getResources().getColor(R.color.FFCE167));
                rankCrown.setBackgroundResource(R.drawable.rank_crown_a);
                break;
            case 1:
                rankCrown.setVisibility(View.VISIBLE);
                rankTv.setTextColor(mContext.getResources().getColor(R.color.FC4C4C4));
                rankCrown.setBackgroundResource(R.drawable.rank_crown_b);
                break;
            case 2:
                rankCrown.setVisibility(View.VISIBLE);
                rankTv.setTextColor(mContext.getResources().getColor(R.color.F997D4F));
                rankCrown.setBackgroundResource(R.drawable.rank_crown_c);
                break;
            default:
                rankCrown.setVisibility(View.GONE);
                rankTv.setTextColor(mContext.getResources().getColor(R.color.F997D4F));
                rankCrown.setBackgroundResource(0);
                break;

        }
        ImageLoader.loadCircleThumbnail(helper.getView(R.id.rank_iv), item.avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        TextView rankNickTv = helper.getView(R.id.rank_nick_tv);

        // A missing nickname is logged with length 0.
        LogUtils.print("财富值---->>>"+(item.nickname == null ? 0 : item.nickname.length())+"--->>"+item.nickname);
        rankNickTv.setText(item.nickname);
        TextView levelTv = helper.getView(R.id.level_tv);
        // setGone here takes a visible flag: the level view is shown only when lv_dengji is above
        // 0 and is GONE otherwise.
        helper.setGone(R.id.level_tv, item.lv_dengji > 0);
        LevelUtils.applyLevelStyle(mContext, levelTv, item.lv_dengji);
        helper.getView(R.id.rank_tv).setSelected(wealthMode);
        // The value text is the coin count formatted by formatWanCount, then a newline, then the
        // current label, for example the formatted count over "魅力值".
        helper.setText(R.id.number_tv, String.format(Locale.CHINA, "%s\n%s", NumberUtils.formatWanCount(item.coin), valueLabel));
        helper.setText(R.id.uid_tv, "ID: " + item.pretty_id);

        // setVisible(false) makes the VIP icon INVISIBLE, so it keeps its space. An is_vip value
        // other than 0, 1 or 2 leaves the nickname color from the previous binding.
        helper.setVisible(R.id.iv_vip,false);
        if(item.is_vip==0){
            helper.setTextColor(R.id.rank_nick_tv,mContext.getResources().getColor(R.color.white));
        }else if(item.is_vip==1){
            helper.setImageResource(R.id.iv_vip,R.mipmap.ic_vip);
            helper.setTextColor(R.id.rank_nick_tv,mContext.getResources().getColor(R.color.color_vip));
        }else if(item.is_vip==2){
            helper.setImageResource(R.id.iv_vip,R.mipmap.ic_svip);
            helper.setTextColor(R.id.rank_nick_tv,mContext.getResources().getColor(R.color.color_svip));
        }
        // The duck_le_iv view is hidden for every row.
        duckLeIv.setVisibility(View.GONE);
    }
}
