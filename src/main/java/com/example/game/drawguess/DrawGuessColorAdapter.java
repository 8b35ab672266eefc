/*
 * Fills the drawing board's color picker: each row's text view gets one of nine fixed swatch
 * backgrounds, chosen by layout position. The Integer item is not read, so row 0 always gets the
 * first swatch whatever its item holds.
 */
package com.example.game.drawguess;

import android.content.Context;

import com.example.game.R;
import com.example.game.databinding.ContentTextBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;

public class DrawGuessColorAdapter extends BindingRecyclerAdapter<Integer, ContentTextBinding> {
    public DrawGuessColorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_draw_guess_pop;
    }

    @Override
    protected void bindItem(BindingViewHolder<ContentTextBinding> holder, Integer item) {
        // Positions past 8 match no case and keep the background of whichever row the view was
        // recycled from.
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff000102));
                break;
            case 1:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_e7e7e7));
                break;
            case 2:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_fffeaf21));
                break;
            case 3:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ffeb0e27));
                break;
            case 4:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff0g8bfd));
                break;
            case 5:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff61b700));
                break;
            case 6:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_fff8e71c));
                break;
            case 7:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff006609));
                break;
            case 8:
                holder.binding.contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_color_ff9013fe));
                break;
        }
    }
}
