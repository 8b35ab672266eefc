/*
 * Binds one winning player's result card the same way as UndercoverLoserAdapter, but with a
 * different identity background and the side label mapping reversed.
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

public class UndercoverWinnerAdapter extends BindingRecyclerAdapter<UndercoverGameResultData.PlayResBean.WinnerBean, PlayerCardBinding> {
    private int sideType;

    public UndercoverWinnerAdapter(Context context, int sideType) {
        super(context);
        this.sideType = sideType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_undercover_result;
    }

    @Override
    public void bindItem(BindingViewHolder<PlayerCardBinding> holder, UndercoverGameResultData.PlayResBean.WinnerBean settleData) {
        ImageLoader.loadCircleThumbnail(holder.binding.userAvatarImage,
                settleData.head + "?x-oss-process=image/resize,h_100", R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nickNameText.setText(settleData.uName);
        // 身份
        holder.binding.identityText.setBackgroundResource(R.drawable.bg_identity_wolf);
        // sideType 0 gives "平" here, while the loser list gives "卧". Any other value swaps both,
        // so the two lists always show opposite sides.
        holder.binding.identityText.setText(sideType==0?"平":"卧");
        // 是否关注
        if (settleData.uid.equals(UserManager.getUser().getUid())) {
            holder.binding.attentionText.setVisibility(View.GONE);
        } else {
            holder.binding.attentionText.setVisibility(View.VISIBLE);
            holder.binding.attentionText.setSelected(settleData.isAttention);
        }
    }
}
