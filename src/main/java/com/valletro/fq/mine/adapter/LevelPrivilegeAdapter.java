/*
 * Shows level privileges as rows and dims those above the level passed to the constructor. An
 * unreached entry gets a grayscale icon and 0.3 alpha, and a reached one gets a normal icon at
 * full alpha. Name colour, level text and title come out the same in both cases.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.LevelItemBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.LevelData;

public class LevelPrivilegeAdapter extends BindingRecyclerAdapter<LevelData, LevelItemBinding> {

    /**
     * This is the viewer's level, set once in the constructor, and the class has no setter to
     * change it.
     */
    private int level;

    public LevelPrivilegeAdapter(Context context, int level) {
        super(context);
        this.level = level;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_level_privilege;
    }

    @Override
    protected void convert(BindingViewHolder<LevelItemBinding> helper, LevelData item) {
        // The comparison is strict: with level 5, an item at level 5 counts as reached and one at
        // level 6 is dimmed. Alpha is set in both branches so that recycled rows don't keep 0.3.
        if (level < item.level) {
            helper.binding.nameText.setTextColor(context.getResources().getColor(R.color.FFECE9D9));
            helper.binding.levelText.setText("LV." + item.level);
            helper.binding.nameText.setText(item.title);
            ImageLoader.loadGrayscaleImage(helper.binding.iconView, item.picture);
            helper.binding.iconView.setAlpha(0.3f);
            helper.binding.nameText.setAlpha(0.3f);
            helper.binding.nameText.setAlpha(0.3f);

        } else {
            helper.binding.nameText.setTextColor(context.getResources().getColor(R.color.FFECE9D9));
            helper.binding.levelText.setText("LV." + item.level);
            helper.binding.nameText.setText(item.title);
            ImageLoader.loadImage(helper.binding.iconView, item.picture);
            helper.binding.iconView.setAlpha(1f);
            helper.binding.nameText.setAlpha(1f);
            helper.binding.nameText.setAlpha(1f);
        }
        helper.binding.levelText.setText("LV." + item.level);
        helper.binding.nameText.setText(item.title);
    }
}
