/*
 * Binds emoji category entries into list rows. Each row shows the category icon and dims it unless
 * the entry is selected. The icon is registered as a child click target, so taps reach the
 * adapter's item-child click listener.
 */
package com.valletro.fq.voice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.voice.R;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {
    public EmojiAdapter(int layoutResId, List<EmojiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiBean item) {
        int position = helper.getLayoutPosition();
        // The first row never shows the divider line. Later rows show it only when the entry has
        // an icon URL.
        if (position == 0) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(item.getMold_icon() != null ? View.VISIBLE : View.GONE);
        }

        helper.setGone(R.id.iv_but, item.getMold_icon() != null);
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_but), item.getMold_icon());
        // Alpha is set in both branches because a recycled row would otherwise keep the opacity of
        // whatever item it showed before.
        if (item.isSelect()) {
            helper.getView(R.id.iv_but).setAlpha(1);

        } else {
            helper.getView(R.id.iv_but).setAlpha(0.5f);
        }

        helper.addOnClickListener(new int[]{R.id.iv_but});

    }


}
