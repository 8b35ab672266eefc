/*
 * Binds a list of image URL strings into circular thumbnails, one per row, giving the first three
 * rows distinct outline backgrounds.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.utils.ImageUrlUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RankItemBaseBinding;

public class RankingAdapter extends BindingRecyclerAdapter<String, RankItemBaseBinding> {

    public RankingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ranking;
    }

    @Override
    protected void convert(BindingViewHolder<RankItemBaseBinding> helper, String item) {
        if(item ==null){
            return;
        }
        int i = helper.getAdapterPosition();
        int ic_gold_bg = R.drawable.ic_gold_bg;
        int ic_place = R.drawable.ic_place;
        // An empty string shows the ic_place drawable and skips padding, background and loading; a
        // null item has already returned without touching the view.
        if(TextUtils.isEmpty(item)){
            helper.binding.rankIv.setImageResource(ic_place);
        }else{
            // A 1dp inset on every side keeps the image inside its background drawable.
            int pad = DensityUtils.dpToPx(context,1.0F);
            helper.binding.rankIv.setPadding(pad,pad,pad,pad);
            // Only positions 0, 1 and 2 get a stroke background; later rows keep whatever
            // background the view already had.
            switch (i){
                case 0:
                    helper.binding.rankIv.setBackgroundResource(R.drawable.stroke_f8e7_1dp);
                    break;
                case 1:
                    helper.binding.rankIv.setBackgroundResource(R.drawable.stroke_6b_1dp);
                    break;
                case 2:
                    helper.binding.rankIv.setBackgroundResource(R.drawable.stroke_af8f_1dp);
                    break;
            }
            // The URL gets a resize parameter appended before loading, with ic_place_avatar passed
            // for both fallback images.
            ImageLoader.loadCircleThumbnail(helper.binding.rankIv, ImageUrlUtils.appendResizeParam(item), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }
    }
}
