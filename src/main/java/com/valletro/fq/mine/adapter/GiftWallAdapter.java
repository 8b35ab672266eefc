/*
 * Renders one card per gift-wall category: a header with the category name and its owned/total
 * counts, and a nested four-column grid of that category's gifts. Each bind attaches a fresh
 * MixedItemAdapter and GridLayoutManager to the nested RecyclerView, replacing whatever a recycled
 * holder carried.
 */
package com.valletro.fq.mine.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.mine.R;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.entity.ProfileGiftWallBean;

public class GiftWallAdapter extends BaseQuickAdapter<ProfileGiftWallBean, BaseViewHolder> {

    public GiftWallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileGiftWallBean item) {

        // For example, name "A", userHaveCount 3 and giftCount 10 give "A(3/10)".
        helper.setText(R.id.present_count_tv, item.name + "(" + item.userHaveCount + "/" + item.giftCount + ")");
        MixedItemAdapter adapter = new MixedItemAdapter(22,R.layout.present_wall_item_two);
        RecyclerView presentWallView = helper.getView(R.id.gift_wall_two);
        presentWallView.setLayoutManager(new GridLayoutManager(mContext, 4));
        presentWallView.setAdapter(adapter);
        if (item.list != null) adapter.addData(item.list);
    }
}
