/*
 * Lists the words the drawer can choose from; bindItem copies bean.word into wordText and sets
 * nothing else.
 */
package com.example.game.drawguess;

import android.content.Context;

import com.example.game.R;
import com.example.game.databinding.WordItemBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.drawguess.DrawGuessCanWordBean;

public class DrawGuessWordAdapter extends BindingRecyclerAdapter<DrawGuessCanWordBean, WordItemBinding> {
    public DrawGuessWordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_draw_guess_word;
    }

    @Override
    protected void bindItem(BindingViewHolder<WordItemBinding> holder, DrawGuessCanWordBean bean) {
        holder.binding.wordText.setText(bean.word);
    }
}
