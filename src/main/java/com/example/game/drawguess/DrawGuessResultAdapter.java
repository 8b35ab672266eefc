/*
 * Binds the game-over ranking, one row per PalyerBean in list order: rank number, gender icon,
 * nickname, score, avatar and a follow toggle. Rows 0 to 2 get crown images and rank colors; other
 * rows have the crown removed. The current user's own row hides the follow toggle, found by
 * comparing userId with UserManager's uid.
 */
package com.example.game.drawguess;

import android.content.Context;
import android.view.View;

import com.example.game.R;
import com.example.game.databinding.RankItemBinding;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.drawguess.DrawGuessGameOverData;
import com.valletro.fq.stub.utils.UserManager;

public class DrawGuessResultAdapter extends BindingRecyclerAdapter<DrawGuessGameOverData.GameInfoBean.PalyerBean, RankItemBinding> {
    public DrawGuessResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_draw_guess_result;
    }

    @Override
    protected void bindItem(BindingViewHolder<RankItemBinding> holder, DrawGuessGameOverData.GameInfoBean.PalyerBean bean) {

        // The rank follows list order: row 0 shows 1.
        holder.binding.rankText.setText(String.valueOf(holder.getLayoutPosition() + 1));
        // sex 2 selects icon_men; any other value, including 0, selects icon_man.
        holder.binding.sexImage.setBackgroundResource(bean.sex == 2 ? R.drawable.icon_men : R.drawable.icon_man);
        holder.binding.rankNickText.setText(bean.nickname);
        // The score follows a fixed label and a plus sign, so score 5 ends in "+5".
        holder.binding.scoreText.setText("分数 +" + bean.score);
        ImageLoader.loadCircleThumbnail(holder.binding.rankImage, bean.avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar, com.valletro.fq.voice.R.drawable.ic_place_avatar);
        if (bean.userId.equals(UserManager.getUser().getUid())) {
            holder.binding.attentionText.setVisibility(View.GONE);

        } else {
            holder.binding.attentionText.setVisibility(View.VISIBLE);
            // The follow toggle's selected state mirrors isSelect.
            holder.binding.attentionText.setSelected(bean.isSelect);

        }
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.binding.rankCrownImage.setVisibility(View.VISIBLE);
                holder.binding.rankText.setTextColor(context.getResources().getColor(com.valletro.fq.voice.R.color.FFCE167));
                holder.binding.rankCrownImage.setBackgroundResource(com.valletro.fq.voice.R.drawable.rank_crown_a);
                break;
            case 1:
                holder.binding.rankCrownImage.setVisibility(View.VISIBLE);
                holder.binding.rankText.setTextColor(context.getResources().getColor(com.valletro.fq.voice.R.color.FC4C4C4));
                holder.binding.rankCrownImage.setBackgroundResource(com.valletro.fq.voice.R.drawable.rank_crown_b);
                break;
            case 2:
                holder.binding.rankCrownImage.setVisibility(View.VISIBLE);
                holder.binding.rankText.setTextColor(context.getResources().getColor(com.valletro.fq.voice.R.color.F997D4F));
                holder.binding.rankCrownImage.setBackgroundResource(com.valletro.fq.voice.R.drawable.rank_crown_c);
                break;
            // Rows past the third reset crown visibility, text color and background, because a
            // recycled view may still carry a top-three look.
            default:
                holder.binding.rankCrownImage.setVisibility(View.GONE);
                holder.binding.rankText.setTextColor(context.getResources().getColor(com.valletro.fq.voice.R.color.FF666666));
                holder.binding.rankCrownImage.setBackgroundResource(0);
                break;
        }
    }
}
