/*
 * Binds one losing player's result card. It loads the avatar as a circular thumbnail, shows the
 * nickname and marks the side with a one-character identity label. It also shows a follow toggle
 * on every card except the logged-in user's own.
 */
package com.example.game.undercover.adapter;

import android.content.Context;
import android.view.View;

import com.example.game.R;
import com.example.game.databinding.PlayerCardBinding;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.undercover.UndercoverGameResultData;
import com.valletro.fq.stub.utils.UserManager;

public class UndercoverLoserAdapter  extends BindingRecyclerAdapter<UndercoverGameResultData.PlayResBean.LoserBean, PlayerCardBinding> {
    private int sideType;
    public UndercoverLoserAdapter(Context context, int sideType) {
        super(context);
        this.sideType=sideType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_undercover_result;
    }

    @Override
    protected void bindItem(BindingViewHolder<PlayerCardBinding> holder, UndercoverGameResultData.PlayResBean.LoserBean settleData) {
        // The URL suffix asks the image service for a copy resized to 100 px height. The same
        // placeholder drawable is used while loading and on error.
        ImageLoader.loadCircleThumbnail(holder.binding.userAvatarImage,
                settleData.head + "?x-oss-process=image/resize,h_100", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nickNameText.setText(settleData.uName);
        // 身份
        holder.binding.identityText.setBackgroundResource(R.drawable.bg_identity_villagers);
        // sideType 0 gives the label "卧" and any other value gives "平". UndercoverWinnerAdapter
        // uses the opposite mapping, so a winner list and a loser list built with the same
        // sideType show opposite sides.
        holder.binding.identityText.setText(sideType==0?"卧":"平");
        // 是否关注
        if (settleData.uid.equals(UserManager.getUser().getUid())) {
            holder.binding.attentionText.setVisibility(View.GONE);
        } else {
            holder.binding.attentionText.setVisibility(View.VISIBLE);
            holder.binding.attentionText.setSelected(settleData.isAttention);
        }
    }

}
