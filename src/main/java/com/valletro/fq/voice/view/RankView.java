/*
 * Inflates a data-bound layout that shows the top three of a ranking as circular avatars. setData
 * and setRanks fill three fixed slots from the first three list entries and ignore any entries
 * after them. A filled slot gets a pink stroke background and a loaded avatar. An empty slot gets
 * a placeholder background chosen by isWeanth, and the first slot also hides its rankNo1 and mask
 * views.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.TotalRank;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.AbstractRankBinding2;

import java.util.ArrayList;
import java.util.List;

public class RankView extends LinearLayout{

    private AbstractRankBinding2 binding;

    public RankView(Context context) {
        this(context, null);
    }

    public RankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this LinearLayout, so the binding's views are its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rank_view, this, true);
    }

    /**
     * Uses the heart-style empty-slot background.
     */
    public void setData(List<TotalRank> list) {
        setRanks(list, false);
    }

    /**
     * A null list is treated as empty. isWeanth picks ic_wealth_place over ic_heart_place as the
     * background of each slot that has no entry.
     */
    public void setRanks(List<TotalRank> list, boolean isWeanth) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int wealthResId = isWeanth ? R.drawable.ic_wealth_place : R.drawable.ic_heart_place;
        // Placeholder and error image used while each avatar loads or when loading fails.
        int heartResId = R.drawable.ic_place_avatar;
        if (list.size() > 0) {
            // Only the first slot toggles rankNo1 and its mask, so they show only when at least
            // one entry exists.
            binding.rankNo1Iv.setBackgroundResource(R.drawable.pink_stroke_2dp);
            ImageLoader.loadCircleThumbnail(binding.rankNo1Iv, list.get(0).getAvatar(), heartResId, heartResId);
            binding.rankNo1.setVisibility(View.VISIBLE);
            binding.rankNo1Mask.setVisibility(View.VISIBLE);
        } else {
            binding.rankNo1Iv.setBackgroundResource(wealthResId);
            binding.rankNo1.setVisibility(View.GONE);
            binding.rankNo1Mask.setVisibility(View.GONE);
        }
        // Example: a two-entry list with isWeanth true fills slots 1 and 2 with avatars and gives
        // slot 3 the ic_wealth_place background.
        if (1 < list.size()) {
            binding.rankNo2Iv.setBackgroundResource(R.drawable.pink_stroke_2dp);
            ImageLoader.loadCircleThumbnail(binding.rankNo2Iv, list.get(1).getAvatar(), heartResId, heartResId);
        } else {
            binding.rankNo2Iv.setBackgroundResource(wealthResId);
        }
        if (2 < list.size()) {
            binding.rankNo3Iv.setBackgroundResource(R.drawable.pink_stroke_2dp);
            ImageLoader.loadCircleThumbnail(binding.rankNo3Iv, list.get(2).getAvatar(), heartResId, heartResId);
        } else {
            binding.rankNo3Iv.setBackgroundResource(wealthResId);
        }
    }
}
